/*
 * Wraps the list_item_load_more_footer layout so callers reach its RelativeLayout root through the
 * ViewBinding interface. Both inflate overloads end in bind, which checks for null and casts the
 * root; the layout exposes no other views or data variables.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.welratec.lunchbox.R;

public final class ListItemLoadMoreFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ListItemLoadMoreFooterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through the explicit
    // addView below; with attachToParent true and a null parent, that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_load_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoadMoreFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a RelativeLayout fails here with ClassCastException.
    return new ListItemLoadMoreFooterBinding((RelativeLayout) rootView);
  }
}
