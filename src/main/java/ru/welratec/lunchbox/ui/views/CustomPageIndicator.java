/*
 * Draws a horizontal row of dots, one per page, and paints the one at the selected index in a
 * different colour. Callers set the count and the selected index, and each setter asks for a
 * redraw. onMeasure and onDraw compute the row width with the same formula, so the requested size
 * and the drawn row agree. Dot size, gap and both colours are fixed when the view is constructed.
 */
package ru.welratec.lunchbox.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ru.welratec.lunchbox.R;

/**
 * Row of itemCount dots centred in the view; the dot at currentIndex is drawn in the accent colour.
 */
public class CustomPageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotSpacing;
    private final int selectedColor;
    private final int normalColor = Color.LTGRAY;
    private int itemCount = 0;
    private int currentIndex = 0;

    public CustomPageIndicator(Context context) {
        this(context, null);
    }

    public CustomPageIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Radius 3 and spacing 8 are dp values scaled to pixels here. At density 2 the radius is 6px,
     * so each dot is 12px across with 16px between dots.
     */
    public CustomPageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 3 * density;
        dotSpacing = 8 * density;
        selectedColor = ContextCompat.getColor(context, R.color.orange);
    }

    public int getItemCount() {
        return itemCount;
    }

    /**
     * The count is not range-checked. A count of zero draws nothing, and a currentIndex at or
     * beyond the count leaves every dot in the normal colour.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Negative values (no fully visible page) keep the previous dot selected.
     */
    public void setCurrentIndex(int currentIndex) {
        if (currentIndex < 0) return;
        this.currentIndex = currentIndex;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width is count diameters plus count-1 gaps, and Math.max keeps zero items at
        // zero gaps. For 4 dots at density 2 that is 4*12 + 3*16 = 96px, plus horizontal padding.
        // resolveSize then fits the result to the parent's spec.
        int width = (int) (itemCount * 2 * dotRadius + Math.max(0, itemCount - 1) * dotSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * dotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = itemCount * 2 * dotRadius + Math.max(0, itemCount - 1) * dotSpacing;
        // The row is centred in the full view width, and one radius is added because drawCircle
        // takes the dot's centre, not its left edge.
        float x = (getWidth() - total) / 2f + dotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i == currentIndex ? selectedColor : normalColor);
            canvas.drawCircle(x, y, dotRadius, paint);
            // Each step moves one diameter plus one gap, matching the width used for centring.
            x += 2 * dotRadius + dotSpacing;
        }
    }
}
