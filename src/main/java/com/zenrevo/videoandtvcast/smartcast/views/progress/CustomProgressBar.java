/*
 * Draws a rounded background filling the whole view, then a rounded bar from the left edge whose
 * width is progressBarValue percent of the view width. The value can come from the XML attribute
 * "progressBarValue" read without a namespace, or from setValue, which stores it and redraws.
 */
package com.zenrevo.videoandtvcast.smartcast.views.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.zenrevo.videoandtvcast.smartcast.R;

public class CustomProgressBar extends View {
    int progressBarValue = 0;
    public CustomProgressBar(Context context) {
        super(context);

    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read with a null namespace and a default of 0 when the attribute is absent.
        this.progressBarValue = attrs.getAttributeIntValue(null, "progressBarValue", 0);
    }

    public void setValue(int value) {
        this.progressBarValue = value;
        invalidate();
    }

    public int getValue() {
        return progressBarValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(ResourcesCompat.getColor(getResources(), R.color.progress_background, null));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);

        RectF bg = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());

        // Corners use a fixed radius of 30 pixels, not scaled by display density.
        canvas.drawRoundRect(bg, 30, 30, backgroundPaint);

        Paint progressPaint = new Paint();
        progressPaint.setColor(ResourcesCompat.getColor(getResources(), R.color.progress_color, null));
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);

        // The value is treated as a percent and not clamped, e.g. width 300 and value 40 give a
        // fill 3 × 40 = 120 pixels wide.
        float widthRatio = bg.width() / 100;
        float progressWidth = widthRatio * progressBarValue;

        // The fill's height is the bottom of the current clip bounds, so it spans the same
        // vertical area as the background.
        canvas.drawRoundRect(new RectF(0, 0, progressWidth, canvas.getClipBounds().bottom), 30, 30, progressPaint);

        Paint textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(34);

    }
}
