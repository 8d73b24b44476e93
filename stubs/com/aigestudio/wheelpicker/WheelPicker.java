// Stand-in for WheelPicker: com.aigestudio.wheelpicker.WheelPicker, a small vertical wheel of text items.
package com.aigestudio.wheelpicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class WheelPicker extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private List<?> data = Collections.emptyList();
    private int currentItemPosition;
    private int itemTextColor = Color.GRAY;
    /** How far (px) the wheel is drawn away from currentItemPosition while dragged or settling. */
    private float offset;
    private float downY;
    private float downOffset;
    private ValueAnimator settle;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        itemHeight = Math.round(40 * getResources().getDisplayMetrics().density);
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data == null ? Collections.emptyList() : data;
        currentItemPosition = clamp(currentItemPosition);
        offset = 0;
        requestLayout();
        invalidate();
    }

    public int getItemTextColor() {
        return itemTextColor;
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    /** Moves the wheel to position (clamped to the data); does not call the item-selected listener. */
    public void setSelectedItemPosition(int position, boolean animated) {
        moveTo(clamp(position), animated);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private void moveTo(int position, boolean animated) {
        if (settle != null) settle.cancel();
        // keep the drawn place: the old centre item stays where it is, then settles to the new one
        offset = animated ? offset + (position - currentItemPosition) * itemHeight : 0;
        currentItemPosition = position;
        if (offset != 0) {
            settle = ValueAnimator.ofFloat(offset, 0);
            settle.addUpdateListener(a -> {
                offset = (float) a.getAnimatedValue();
                invalidate();
            });
            settle.start();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        setMeasuredDimension(
                resolveSize((int) widest + itemHeight + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        float reach = itemHeight * (VISIBLE_ITEMS + 1) / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - currentItemPosition) * itemHeight + offset;
            float distance = Math.abs(y - centerY);
            if (distance >= reach) continue;
            paint.setColor(itemTextColor);
            paint.setAlpha((int) (Color.alpha(itemTextColor) * (1 - distance / reach)));
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) settle.cancel();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                downOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dragged = downOffset + event.getY() - downY;
                offset = Math.max((currentItemPosition - data.size() + 1) * itemHeight,
                        Math.min(dragged, currentItemPosition * itemHeight));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int old = currentItemPosition;
                // Release settles on the nearest item with no fling, unlike the library's
                // WheelPicker, which keeps scrolling from the release speed.
                moveTo(clamp(currentItemPosition - Math.round(offset / itemHeight)), true);
                if (currentItemPosition != old && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItemPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * This stub's listener gets only the position, while the library's gets the picker, the item
     * data and the position.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
