/*
 * Holds typed references to the views of the list_item_composition_detailed layout: a LinearLayout
 * root with two TextViews, title and titleValue. The inflate methods build the view tree from that
 * layout and hand it to bind, which looks each view up by id and throws if one is absent. No data
 * is bound here; callers fill the TextViews themselves.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.welratec.lunchbox.R;

public final class ListItemCompositionDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleValue;

  private ListItemCompositionDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title, @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.title = title;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCompositionDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCompositionDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added by hand; parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_composition_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCompositionDetailedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip the constructor while id still names the
    // missing view; for example, if titleValue is absent, id holds R.id.titleValue when the error
    // is built.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleValue;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ListItemCompositionDetailedBinding((LinearLayout) rootView, title, titleValue);
    }
    // The numeric id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
