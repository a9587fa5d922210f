/*
 * Wraps a ConstraintLayout layout with four LinearLayout groups, three plain divider views and
 * eight text views, and gives each of them a typed public field. The layout pairs title with
 * titleValue, title2 with titleValue2, and so on up to 4. inflate inflates without attaching, adds
 * the root to the parent only on request, and then calls bind. bind looks up all fifteen children
 * in a fixed order and builds the binding only when every one is present. Otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.welratec.lunchbox.R;

public final class TestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four composition fields are looked up as LinearLayout; a view of an incompatible type
   * under that id fails at assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout composition1;

  @NonNull
  public final LinearLayout composition2;

  @NonNull
  public final LinearLayout composition3;

  @NonNull
  public final LinearLayout composition4;

  /**
   * The dividers are typed as plain View, so any view type under these ids is accepted.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  /**
   * The titles without a number and the ones numbered 2 to 4 are separate ids; nothing here ties
   * title to titleValue other than the names.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView titleValue;

  @NonNull
  public final TextView titleValue2;

  @NonNull
  public final TextView titleValue3;

  @NonNull
  public final TextView titleValue4;

  /**
   * Every parameter is stored unchanged in a final field, so the references are fixed once the
   * binding exists.
   */
  private TestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout composition1, @NonNull LinearLayout composition2,
      @NonNull LinearLayout composition3, @NonNull LinearLayout composition4,
      @NonNull View div1, @NonNull View div2, @NonNull View div3, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4,
      @NonNull TextView titleValue, @NonNull TextView titleValue2, @NonNull TextView titleValue3,
      @NonNull TextView titleValue4) {
    this.rootView = rootView;
    this.composition1 = composition1;
    this.composition2 = composition2;
    this.composition3 = composition3;
    this.composition4 = composition4;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.titleValue = titleValue;
    this.titleValue2 = titleValue2;
    this.titleValue3 = titleValue3;
    this.titleValue4 = titleValue4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done through addView. A true attachToParent with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fifteen lookups sets id first and breaks out on null. The error path therefore
    // always knows which id was missing, and later lookups are skipped.
    missingId: {
      // Order: the compositions 1 to 4, then div1 to div3, then the titles, then the titleValues.
      // Example: if div2 and title3 are both missing, the message names div2.
      id = R.id.composition1;
      LinearLayout composition1 = ViewBindings.findChildViewById(rootView, id);
      if (composition1 == null) {
        break missingId;
      }

      id = R.id.composition2;
      LinearLayout composition2 = ViewBindings.findChildViewById(rootView, id);
      if (composition2 == null) {
        break missingId;
      }

      id = R.id.composition3;
      LinearLayout composition3 = ViewBindings.findChildViewById(rootView, id);
      if (composition3 == null) {
        break missingId;
      }

      id = R.id.composition4;
      LinearLayout composition4 = ViewBindings.findChildViewById(rootView, id);
      if (composition4 == null) {
        break missingId;
      }

      // The dividers are fetched as plain View, so only their absence, never their type, can stop
      // the binding here.
      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.titleValue;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      id = R.id.titleValue2;
      TextView titleValue2 = ViewBindings.findChildViewById(rootView, id);
      if (titleValue2 == null) {
        break missingId;
      }

      id = R.id.titleValue3;
      TextView titleValue3 = ViewBindings.findChildViewById(rootView, id);
      if (titleValue3 == null) {
        break missingId;
      }

      id = R.id.titleValue4;
      TextView titleValue4 = ViewBindings.findChildViewById(rootView, id);
      if (titleValue4 == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root must be a ConstraintLayout or the cast
      // throws ClassCastException, and the argument order must match the constructor.
      return new TestLayoutBinding((ConstraintLayout) rootView, composition1, composition2,
          composition3, composition4, div1, div2, div3, title, title2, title3, title4, titleValue,
          titleValue2, titleValue3, titleValue4);
    }
    // getResourceName can throw for an id that the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
