/*
 * Binds the view_fading_container_for_produt_detail layout through view binding, giving typed
 * access to a page indicator, a title and a close button under a LinearLayout root. Inflation
 * never lets the inflater attach the view; it adds the view to the parent itself when asked and
 * then calls bind. bind looks up each required child by ID and builds the binding only when all
 * three are found, otherwise it throws.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.ui.views.CustomPageIndicator;

public final class ViewFadingContainerForProdutDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomPageIndicator fadingIndicator;

  @NonNull
  public final TextView fadingTitle;

  @NonNull
  public final ImageButton ibtnClose;

  private ViewFadingContainerForProdutDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomPageIndicator fadingIndicator, @NonNull TextView fadingTitle,
      @NonNull ImageButton ibtnClose) {
    this.rootView = rootView;
    this.fadingIndicator = fadingIndicator;
    this.fadingTitle = fadingTitle;
    this.ibtnClose = ibtnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFadingContainerForProdutDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFadingContainerForProdutDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater itself never attaches. When attaching is requested, addView
    // does it after inflation.
    View root = inflater.inflate(R.layout.view_fading_container_for_produt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFadingContainerForProdutDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id first, so a break leaves id naming the first
    // missing view, checked in the order indicator, title, close button.
    missingId: {
      id = R.id.fadingIndicator;
      CustomPageIndicator fadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fadingIndicator == null) {
        break missingId;
      }

      id = R.id.fadingTitle;
      TextView fadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (fadingTitle == null) {
        break missingId;
      }

      id = R.id.ibtnClose;
      ImageButton ibtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClose == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new ViewFadingContainerForProdutDetailBinding((LinearLayout) rootView,
          fadingIndicator, fadingTitle, ibtnClose);
    }
    // Reached only after a break; the missing ID's resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
