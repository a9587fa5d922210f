package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.welratec.lunchbox.R;

/**
 * Wraps the order history tab text layout, whose root is itself a TextView with no child views.
 * The row is built by inflating order_history_tab_text_layout or by wrapping an existing view.
 */
public final class OrderHistoryTabTextLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private OrderHistoryTabTextLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryTabTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryTabTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, and attaching by hand needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_history_tab_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryTabTextLayoutBinding bind(@NonNull View rootView) {
    // Fails early with the message rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a TextView.
    return new OrderHistoryTabTextLayoutBinding((TextView) rootView);
  }
}
