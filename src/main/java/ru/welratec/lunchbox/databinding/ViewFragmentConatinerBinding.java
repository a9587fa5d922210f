/*
 * View binding for the view_fragment_conatiner layout, whose root is itself the FrameLayout
 * exposed as fragmentContainer. Both inflate overloads end in bind, which casts the root and wraps
 * it.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.welratec.lunchbox.R;

public final class ViewFragmentConatinerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ViewFragmentConatinerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFragmentConatinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFragmentConatinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. The view is
    // then added by hand when attachToParent is set, so parent must be non-null in that case or
    // addView throws.
    View root = inflater.inflate(R.layout.view_fragment_conatiner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFragmentConatinerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the container are one object, so a view that is not a FrameLayout fails here
    // with ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ViewFragmentConatinerBinding((FrameLayout) rootView, fragmentContainer);
  }
}
