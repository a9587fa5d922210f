// Stand-in for recyclerview-flexibledivider (com.yqritc.recyclerviewflexibledivider), which no registry serves;
// written from this app's calls.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Draws a drawable as a horizontal line under every item but the last. */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable drawable;

    private HorizontalDividerItemDecoration(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (drawable != null && position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, height());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) return;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) continue;
            int top = child.getBottom() + (int) child.getTranslationY();
            drawable.setBounds(left, top, right, top + height());
            drawable.draw(canvas);
        }
    }

    /** A drawable without its own height (a plain colour) is drawn 1 px high. */
    private int height() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    public static class Builder {
        private final Context context;
        private Drawable drawable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder drawable(int drawableRes) {
            drawable = ContextCompat.getDrawable(context, drawableRes);
            return this;
        }

        /**
         * When drawable() was never called, the decoration built here adds no space and draws
         * nothing, whereas the library falls back to the theme's android list divider.
         */
        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(drawable);
        }
    }
}
