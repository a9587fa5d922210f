/*
 * Binds the fragment_order_pager layout, whose ConstraintLayout root is exposed both through
 * getRoot and as the public field frame.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.welratec.lunchbox.R;

public final class FragmentOrderPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frame;

  private FragmentOrderPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so a null parent with attachToParent
    // true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frame is the root view itself, so both fields refer to the same object; a root of another
    // type fails this cast.
    ConstraintLayout frame = (ConstraintLayout) rootView;

    return new FragmentOrderPagerBinding((ConstraintLayout) rootView, frame);
  }
}
