/*
 * Draws a horizontal progress track with rounded ends: a reached segment in one colour followed by
 * an unreached segment in another. Colours and heights come from styled attributes, falling back
 * to the defaults below. onDraw rebuilds a rounded clip path over the whole track and fills plain
 * rectangles inside it, so only the clip makes the ends look round. measureWidth and measureHeight
 * let the view size itself from those heights and the text metrics of mPaint when the parent does
 * not fix its size.
 */
package com.zenrevo.videoandtvcast.smartcast.views.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.zenrevo.videoandtvcast.R;

public class CustomHorizontalProgressNoNum extends ProgressBar {
    /**
     * Shared paint: it holds the text size for height measuring, then is recoloured for each
     * segment on every draw.
     */
    protected Paint mPaint = new Paint();

    /**
     * 默认文字大小
     */
    protected static final int DEFAULT_PROGRESS_TEXT_SIZE = 10;
    /**
     * 默认文字颜色
     */
    protected static final int DEFAULT_PROGRESS_TEXT_COLOR = 0xffD3D6DA;
    /**
     * 默认文字偏移
     */
    protected static final int DEFAULT_PROGRESS_TEXT_OFFSET = 10;
    /**
     * 默认未到达的颜色
     */
    protected static final int DEFAULT_PROGRESS_UN_REACH_COLOR = 0xffD3D6DA;
    /**
     * 默认到达的颜色
     */
    protected static final int DEFAULT_PROGRESS_REACH_COLOR = 0xfffc00d1;
    /**
     * 默认到达的高度
     */
    private static final int DEFAULT_PROGRESS_REACH_HEIGHT = 10;
    /**
     * 默认未到达的高度
     */
    private static final int DEFAULT_PROGRESS_UN_REACH_HEIGHT = 10;
    /**
     * 默认宽度
     */
    private static final int DEFAULT_PROGRESS_VIEW_WIDTH = 200;

    /**
     * 进度条文字颜色
     */
    protected int mHorizontalProgressTextColor;
    /**
     * 进度条文字大小
     */
    protected int mHorizontalProgressTextSize;
    /**
     * 进度条文字偏移
     */
    protected int mHorizontalProgressTextOffset;
    /**
     * 进度条到达的颜色
     */
    protected int mHorizontalProgressReachColor;
    /**
     * 进度条未到达的颜色
     */
    protected int mHorizontalProgressUnReachColor;
    /**
     * 进度条到达的高度
     */
    private int mHorizontalProgressReachHeight;
    /**
     * 进度条未到达的高度
     */
    private int mHorizontalProgressUnReachHeight;
    protected Path path;
    /**
     * Eight values give an x and y radius for each of the four corners of the clip path, 15 pixels
     * each.
     */
    protected float[] rids = {15.0f, 15.0f, 15.0f, 15.0f, 15.0f, 15.0f, 15.0f, 15.0f};

    public CustomHorizontalProgressNoNum(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgressNoNum(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before the paint is set up, since the text size and colour come from
     * fields filled by getStyleableAttr.
     */
    public CustomHorizontalProgressNoNum(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getStyleableAttr(attrs);
        mPaint.setTextSize(mHorizontalProgressTextSize);
        mPaint.setColor(mHorizontalProgressTextColor);
        path = new Path();
    }

    /**
     * 获取自定义属性
     */
    protected void getStyleableAttr(AttributeSet attrs) {
        // Heights and text size are read as dimensions in pixels; their defaults pass through
        // dp2px or sp2px, except the text offset, whose default is used as raw pixels.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomHorizontalProgressStyle);
        mHorizontalProgressUnReachColor = typedArray.getColor(R.styleable.CustomHorizontalProgressStyle_horizontal_progress_un_reach_color,
                DEFAULT_PROGRESS_UN_REACH_COLOR);
        mHorizontalProgressReachColor = typedArray.getColor(R.styleable.CustomHorizontalProgressStyle_horizontal_progress_reach_color,
                DEFAULT_PROGRESS_REACH_COLOR);
        mHorizontalProgressReachHeight = (int) typedArray.getDimension(R.styleable.CustomHorizontalProgressStyle_horizontal_progress_reach_height,
                dp2px(getContext(), DEFAULT_PROGRESS_REACH_HEIGHT));
        mHorizontalProgressUnReachHeight = (int) typedArray.getDimension(R.styleable.CustomHorizontalProgressStyle_horizontal_progress_un_reach_height,
                dp2px(getContext(), DEFAULT_PROGRESS_UN_REACH_HEIGHT));
        mHorizontalProgressTextColor = typedArray.getColor(R.styleable.CustomHorizontalProgressStyle_horizontal_progress_text_color,
                DEFAULT_PROGRESS_TEXT_COLOR);
        mHorizontalProgressTextSize = (int) typedArray.getDimension(R.styleable.CustomHorizontalProgressStyle_horizontal_progress_text_size,
                sp2px(getContext(), DEFAULT_PROGRESS_TEXT_SIZE));
        mHorizontalProgressTextOffset = (int) typedArray.getDimension(R.styleable.CustomHorizontalProgressStyle_horizontal_progress_text_offset,
                DEFAULT_PROGRESS_TEXT_OFFSET);
        // The TypedArray is recycled only after every attribute has been read.
        typedArray.recycle();

    }


    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measure runs first, but its result is replaced by the custom sizes below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = measureWidth(widthMeasureSpec);
        int measureHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // save and restore bracket the translate and clip so neither leaks into later drawing on
        // this canvas.
        canvas.save();

        // Moving the origin to the vertical centre lets both segments span from minus half their
        // height to plus half.
        canvas.translate(0, getHeight() / 2.0f);

        // Fraction done, e.g. progress 30 of max 100 gives 0.3; with width 220 and padding 10 on
        // each side the reached length is 200 × 0.3 = 60.
        float progressXViewMax = (getProgress() * 1.0f / getMax());
        float progressXView = (getWidth() - getPaddingLeft() - getPaddingRight()) * progressXViewMax;

        // the clip path is rebuilt on every draw so it matches the current size
        path.reset();
        path.addRoundRect(new RectF(getPaddingLeft(), getPaddingTop() - mHorizontalProgressReachHeight / 2.0f,
                getWidth() - getPaddingRight(), mHorizontalProgressReachHeight / 2.0f), rids, Path.Direction.CW);

        // Both rectangles below have square corners, so this clip is what rounds the ends of the
        // bar.
        canvas.clipPath(path);

        mPaint.setColor(mHorizontalProgressReachColor);
        mPaint.setStrokeWidth(mHorizontalProgressReachHeight);
        // The reached rectangle runs from the left padding to the progress point, e.g. x 10 to 70
        // in the example above.
        canvas.drawRoundRect(new RectF(getPaddingLeft(), getPaddingTop() - mHorizontalProgressReachHeight / 2.0f,
                (int) (getPaddingLeft() + progressXView), mHorizontalProgressReachHeight / 2.0f), 0, 0, mPaint);

        // At full progress the reached segment fills the track, so the unreached one is skipped.
        if (progressXView < (getWidth() - getPaddingLeft() - getPaddingRight())) {
            mPaint.setColor(mHorizontalProgressUnReachColor);
            mPaint.setStrokeWidth(mHorizontalProgressUnReachHeight);
            // The unreached segment starts 15 pixels before the progress point, e.g. at x 55
            // rather than 70, and is drawn over that part of the reached one.
            canvas.drawRoundRect(new RectF(getPaddingLeft() + progressXView - 15, getPaddingTop() - mHorizontalProgressUnReachHeight / 2.0f,
                    getWidth() - getPaddingRight(), mHorizontalProgressUnReachHeight / 2.0f), 0, 0, mPaint);
        }


        canvas.restore();
    }

    public static int dp2px(Context context, float dp) {
        // The float result is truncated to int, e.g. 10 dp at density 2 gives 20.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * 测量宽度
     */
    protected int measureWidth(int widthMeasureSpec) {
        // EXACTLY takes the parent's size; otherwise the default of 200 dp is used, capped by the
        // size under AT_MOST, e.g. 400 px at density 2 against a limit of 150 gives 150.
        int result = 0;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = dp2px(getContext(), DEFAULT_PROGRESS_VIEW_WIDTH);
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    /**
     * 测量高度
     */
    protected int measureHeight(int heightMeasureSpec){
        int result = 0;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            // Unless the height is fixed, the view is tall enough for the thicker segment or one
            // line of text at the paint's size, whichever is larger, plus vertical padding.
            int textHeight = (int) (mPaint.descent() - mPaint.ascent());
            result = getPaddingTop() + getPaddingBottom() + Math.max(Math.max(mHorizontalProgressReachHeight, mHorizontalProgressUnReachHeight), textHeight);
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }


}
