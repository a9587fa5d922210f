/*
 * Holds a FrameLayout root whose single required child is an included profile sub-layout, and
 * wraps that child as a nested LayoutTargetSpotlightProfileBinding. inflate inflates detached,
 * attaches through addView on request, and then calls bind. bind throws NullPointerException with
 * the resource name when the child is not found.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.welratec.lunchbox.R;

public final class TargetSpotlightProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutTargetSpotlightProfileBinding layoutSpotlightProfile;

  private TargetSpotlightProfileBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutTargetSpotlightProfileBinding layoutSpotlightProfile) {
    this.rootView = rootView;
    this.layoutSpotlightProfile = layoutSpotlightProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetSpotlightProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetSpotlightProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.target_spotlight_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetSpotlightProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the error path with id already set to the id
    // that was sought.
    missingId: {
      id = R.id.layout_spotlight_profile;
      View layoutSpotlightProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpotlightProfile == null) {
        break missingId;
      }
      // Binding the child runs the nested class's own checks, which may throw for views missing
      // within it.
      LayoutTargetSpotlightProfileBinding binding_layoutSpotlightProfile = LayoutTargetSpotlightProfileBinding.bind(layoutSpotlightProfile);

      // Any root that is not a FrameLayout fails this cast with ClassCastException.
      return new TargetSpotlightProfileBinding((FrameLayout) rootView, binding_layoutSpotlightProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
