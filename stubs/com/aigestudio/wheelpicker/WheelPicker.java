// Stand-in for WheelPicker (com.aigestudio.wheelpicker), which no registry serves; written from this app's calls.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list of items with the selected one in the middle, its neighbours above and below.
 * Dragging by whole rows, or tapping a neighbour, selects another item and tells the listener;
 * setSelectedItemPosition selects without telling it.
 */
public class WheelPicker extends View {
    private static final int VISIBLE_ROWS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List data = new ArrayList();
    private int selected;
    private boolean atmospheric;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        invalidate();
    }

    public boolean isAtmospheric() {
        return atmospheric;
    }

    /** Rows further from the middle are drawn fainter. */
    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The animated flag is ignored in this stub: the row changes at once, where the library's
     * picker scrolls the wheel to it.
     */
    public void setSelectedItemPosition(int position, boolean animated) {
        if (position < 0 || position >= data.size()) return;
        selected = position;
        invalidate();
    }

    private float rowHeight() {
        return Math.max(paint.getFontSpacing(), paint.getTextSize()) * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float middle = getHeight() / 2f;
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2; offset++) {
            int position = selected + offset;
            if (position < 0 || position >= data.size()) continue;
            int alpha = offset == 0 || !atmospheric ? 255 : 255 / (Math.abs(offset) + 1);
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            paint.setAlpha(alpha);
            float baseline = middle + offset * row - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(position)), getWidth() / 2f, baseline, paint);
        }
    }

    /**
     * The library's wheel follows the finger and flings. This stub moves only on release, by whole
     * rows.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dragged = downY - event.getY();
                int rows = Math.round(dragged / rowHeight());
                if (rows == 0) {
                    // A tap on a row above or below the middle selects that row.
                    rows = Math.round((event.getY() - getHeight() / 2f) / rowHeight());
                }
                select(Math.max(0, Math.min(data.size() - 1, selected + rows)));
                return true;
            default:
                return true;
        }
    }

    private void select(int position) {
        if (position == selected) return;
        selected = position;
        invalidate();
        if (listener != null) listener.onItemSelected(this, data.get(position), position);
    }
}
