// Stand-in for MaterialRangeBar (com.appyvet:materialrangebar, not served): a bar of ticks from
// tickStart to tickEnd (interval 1) with a left and a right pin. It draws the bar and the pins,
// moves the nearer pin to the touched tick, and tells its listener the pins' indexes and their
// values, as the pin text formatter writes them; the pin that a touch takes follows the finger's
// drag, onto or past the other pin. A new tick range puts the pins at its ends.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {
    private static final float TICK_INTERVAL = 1f;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float tickStart = 0f;
    private float tickEnd = 5f;
    private int leftIndex = 0;
    private int rightIndex = 5;
    private boolean draggingRight;
    private OnRangeBarChangeListener listener;
    private PinTextFormatter formatter;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        // The XML attributes go only to View here, so the tick range, interval and colours stay at
        // this stub's fixed defaults (ticks 0 to 5, interval 1) whatever the layout sets;
        // MaterialRangeBar reads its own attributes for these.
        super(context, attrs);
        barPaint.setColor(Color.LTGRAY);
        barPaint.setStrokeWidth(4f);
        pinPaint.setColor(Color.rgb(0x00, 0x96, 0x88));
    }

    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        resetPins();
    }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        resetPins();
    }

    public void setRangePinsByValue(float leftValue, float rightValue) {
        setPins(indexOf(leftValue), indexOf(rightValue));
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public void setPinTextFormatter(PinTextFormatter formatter) {
        this.formatter = formatter;
    }

    private int tickCount() {
        return Math.max(1, (int) ((tickEnd - tickStart) / TICK_INTERVAL) + 1);
    }

    private int indexOf(float value) {
        int index = Math.round((value - tickStart) / TICK_INTERVAL);
        return Math.max(0, Math.min(tickCount() - 1, index));
    }

    private String valueText(int index) {
        float value = tickStart + index * TICK_INTERVAL;
        String text = value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
        return formatter != null ? formatter.getText(text) : text;
    }

    private void resetPins() {
        leftIndex = 0;
        rightIndex = tickCount() - 1;
        invalidate();
    }

    private void setPins(int left, int right) {
        leftIndex = Math.min(left, right);
        rightIndex = Math.max(left, right);
        invalidate();
        if (listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex, valueText(leftIndex), valueText(rightIndex));
        }
    }

    private float xOf(int index) {
        float usable = getWidth() - getPaddingLeft() - getPaddingRight();
        int last = tickCount() - 1;
        return getPaddingLeft() + (last == 0 ? 0f : usable * index / last);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(xOf(0), y, xOf(tickCount() - 1), y, barPaint);
        canvas.drawCircle(xOf(leftIndex), y, 12f, pinPaint);
        canvas.drawCircle(xOf(rightIndex), y, 12f, pinPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            int last = tickCount() - 1;
            float usable = getWidth() - getPaddingLeft() - getPaddingRight();
            int index = usable <= 0 ? 0 : Math.round((event.getX() - getPaddingLeft()) / usable * last);
            index = Math.max(0, Math.min(last, index));
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                draggingRight = !(Math.abs(index - leftIndex) <= Math.abs(index - rightIndex) && index <= rightIndex);
            }
            int other = draggingRight ? leftIndex : rightIndex;
            if (index != (draggingRight ? rightIndex : leftIndex)) {
                draggingRight = index > other || (index == other && draggingRight);
                setPins(other, index);
            }
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_UP;
    }

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);
    }

    public interface PinTextFormatter {
        String getText(String value);
    }
}
