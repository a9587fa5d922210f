/*
 * Holds the views of layout_target_spotlight_catalog: a LinearLayout root and its okBtn Button,
 * looked up once by id. Both inflate overloads end in bind, which returns the binding or throws
 * NullPointerException when okBtn is absent.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.welratec.lunchbox.R;

public final class LayoutTargetSpotlightCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button okBtn;

  private LayoutTargetSpotlightCatalogBinding(@NonNull LinearLayout rootView, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTargetSpotlightCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTargetSpotlightCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. It is added to parent only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_target_spotlight_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTargetSpotlightCatalogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks out of this block into the throw below. Only a found button
    // reaches the constructor.
    missingId: {
      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout, and any other type fails this cast.
      return new LayoutTargetSpotlightCatalogBinding((LinearLayout) rootView, okBtn);
    }
    // The resource name of the missing id goes into the exception text, so the failure points at
    // okBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
