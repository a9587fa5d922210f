/*
 * Wraps a view hierarchy inflated from R.layout.view_badge_button and exposes its price button and
 * two image views as final fields. inflate adds the layout's views straight into the given parent
 * and then calls bind on that parent, so the parent itself becomes the binding's root. bind looks
 * up each child by ID and builds the binding only when all three are found.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.welratec.lunchbox.R;

public final class ViewBadgeButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnPrice;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivHotBg;

  private ViewBadgeButtonBinding(@NonNull View rootView, @NonNull Button btnPrice,
      @NonNull ImageView ivHot, @NonNull ImageView ivHotBg) {
    this.rootView = rootView;
    this.btnPrice = btnPrice;
    this.ivHot = ivHot;
    this.ivHotBg = ivHotBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added into it and the same parent is
    // then used as the root passed to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_badge_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBadgeButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID, so only the first absent view is reported; for example, if ivHot is absent, the ivHotBg
    // lookup never runs.
    missingId: {
      id = R.id.btnPrice;
      Button btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivHotBg;
      ImageView ivHotBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHotBg == null) {
        break missingId;
      }

      return new ViewBadgeButtonBinding(rootView, btnPrice, ivHot, ivHotBg);
    }
    // getResourceName gives the package:type/entry form of the missing ID, and that name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
