/*
 * Holds the sticker row with two images: a RelativeLayout root, an icon and a round frame
 * ImageView. The row is built by inflating list_item_sticker_double_frame or by finding both
 * images in an existing view. The inflate overloads finish in bind, which checks icon, then
 * roundFrame, and throws NullPointerException naming the first one that is absent. The container
 * field and the root are one and the same view.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.welratec.lunchbox.R;

public final class ListItemStickerDoubleFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView roundFrame;

  private ListItemStickerDoubleFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView icon, @NonNull ImageView roundFrame) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.roundFrame = roundFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStickerDoubleFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStickerDoubleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params.
    // Adding it afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_sticker_double_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStickerDoubleFrameBinding bind(@NonNull View rootView) {
    // The root view doubles as the container
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    // Each lookup overwrites id, so a break leaves it holding the ID that could not be found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Only reached when the icon exists, so the message names roundFrame only when it alone is
      // missing.
      id = R.id.roundFrame;
      ImageView roundFrame = ViewBindings.findChildViewById(rootView, id);
      if (roundFrame == null) {
        break missingId;
      }

      return new ListItemStickerDoubleFrameBinding((RelativeLayout) rootView, container, icon,
          roundFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
