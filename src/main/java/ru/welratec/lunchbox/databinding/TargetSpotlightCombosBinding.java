/*
 * Wraps a ConstraintLayout layout holding a button, a line image and two text views, and gives
 * typed access to each of them. inflate inflates without attaching, adds the root to the parent
 * only on request, and then calls bind. bind looks up the four children in a fixed order. The
 * first one that is missing ends the lookups and causes a NullPointerException that names its
 * resource id.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.welratec.lunchbox.R;

public final class TargetSpotlightCombosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final ImageView spotlightLine;

  @NonNull
  public final TextView spotlightSubtitle;

  @NonNull
  public final TextView spotlightTittle;

  private TargetSpotlightCombosBinding(@NonNull ConstraintLayout rootView, @NonNull Button okBtn,
      @NonNull ImageView spotlightLine, @NonNull TextView spotlightSubtitle,
      @NonNull TextView spotlightTittle) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.spotlightLine = spotlightLine;
    this.spotlightSubtitle = spotlightSubtitle;
    this.spotlightTittle = spotlightTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetSpotlightCombosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetSpotlightCombosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is always passed here, attaching happens only through addView below. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.target_spotlight_combos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetSpotlightCombosBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. A break therefore leaves id pointing at the first
    // missing view, and later views are not searched.
    missingId: {
      // Lookup order is okBtn, spotlightLine, spotlightSubtitle, spotlightTittle. When several
      // views are missing, the message names the earliest one in this order.
      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.spotlightLine;
      ImageView spotlightLine = ViewBindings.findChildViewById(rootView, id);
      if (spotlightLine == null) {
        break missingId;
      }

      id = R.id.spotlightSubtitle;
      TextView spotlightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (spotlightSubtitle == null) {
        break missingId;
      }

      id = R.id.spotlightTittle;
      TextView spotlightTittle = ViewBindings.findChildViewById(rootView, id);
      if (spotlightTittle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException. Arguments
      // follow the constructor's parameter order.
      return new TargetSpotlightCombosBinding((ConstraintLayout) rootView, okBtn, spotlightLine,
          spotlightSubtitle, spotlightTittle);
    }
    // getResourceName can itself throw if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
