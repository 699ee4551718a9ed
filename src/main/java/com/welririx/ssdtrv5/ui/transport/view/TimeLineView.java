/*
 * Draws a timeline marker: a dot icon centred in the view, with an optional vertical line above it
 * and one below it. updateLayout turns the current size, padding and line flags into icon bounds
 * and line endpoints, and onDraw only paints those cached values. setPosition chooses which lines
 * show, setColor sets both line colours, and the companion converts dp sizes to pixels.
 */
package com.welririx.ssdtrv5.ui.transport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.welririx.ssdtrv5.R;

import androidx.core.content.res.ResourcesCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeLineView extends View {

    /**
     * Needs non-null attrs, as when inflated from XML; a null value fails the Kotlin check with an
     * exception before init runs.
     */
    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        init();

    }

    /**
     * Where an item sits in the timeline; decides which connecting lines are drawn.
     */
    @Retention(RetentionPolicy.RUNTIME)
    private @interface Position {
        Values INSTANCE = Values.shared;

        final class Values {
            /**
             * Position codes are MIDDLE 0, FIRST 1 and LAST 2; setPosition treats any other value
             * like MIDDLE.
             */
            private static int MIDDLE = 0;
            private static int FIRST = 1;
            private static int LAST = 2;

            static final Values shared = new Values();

            private Values() {
            }

            public final int last() {
                return LAST;
            }

            public final int middle() {
                return MIDDLE;
            }

            public final int first() {
                return FIRST;
            }
        }
    }

    /**
     * Painted in the centre; init loads the dot resource when none is set, and each updateLayout
     * rewrites its bounds.
     */
    private Drawable icon;

    /**
     * Largest side of the icon in pixels, and also the measured content size before padding.
     */
    private int maxSize;

    private boolean showTopLine;

    private boolean showBottomLine;


    /**
     * Cached line endpoints, written by updateLayout and read by onDraw; a line's values change
     * only while its flag is on.
     */
    private float topLineStartX;

    private float topLineStartY;

    private float topLineEndX;

    private float topLineEndY;

    private float bottomLineStartX;

    private float bottomLineStartY;

    private float bottomLineEndX;

    private float bottomLineEndY;

    /**
     * ARGB colours of the upper and lower line; both start at 0, fully transparent, until setColor
     * runs.
     */
    private int lineColor;
    private int bottomLineColor;

    private int strokeWidth;

    private Rect iconBounds;

    private void init() {

        // At density 2 this gives 40 px for the icon and 10 px for the stroke.
        maxSize = Companion.dpToPx(20.0F, getContext());
        strokeWidth = Companion.dpToPx(5.0F, getContext());

        // Editor previews show both lines, so the marker looks like a middle item.
        if (isInEditMode()) {
            showTopLine = true;
            showBottomLine = true;
        }

        if (icon == null) {
            icon = ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_dot, null);
        }
        // Runs before the view has a size, so width and height are 0 here; onMeasure and
        // onSizeChanged compute the geometry again.
        updateLayout();
        configurePaint();

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private final Paint paint = new Paint();

    private void configurePaint() {
        paint.setAlpha(0);
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    private void updateLayout() {

        Drawable drawable;

        final int topPadding = getPaddingTop();


        final int w = getWidth();
        final int h = getHeight();

        final int availableWidth = w - getPaddingLeft() - getPaddingRight();

        final int availableHeight = h - topPadding - getPaddingBottom();

        // The icon side is the smallest of maxSize and the padded width and height. For example,
        // 40 px in a 100 x 60 view with no padding gives 40, a centre of (50, 30) and bounds (30,
        // 10, 70, 50).
        final int circleSize = Math.min(maxSize, Math.min(availableWidth, availableHeight));

        if ((drawable = icon) != null) {
            if (drawable != null) {
                // Centred on the whole view, not the padded area; an odd size loses a pixel, since
                // 41 / 2 truncates to 20.
                final int xMiddle = w / 2;
                final int yMiddle = h / 2;
                final int halfSize = circleSize / 2;
                drawable.setBounds(xMiddle - halfSize, yMiddle - halfSize, xMiddle + halfSize, yMiddle + halfSize);
            }
            iconBounds = icon != null ? icon.getBounds() : null;
        }


        // Runs down the dot's centre from the top padding to the dot's top edge; in the example
        // above, from (50, 0) to (50, 10).
        if (this.showTopLine) {
            topLineStartX = iconBounds != null ? iconBounds.centerX() : 0;
            topLineStartY = topPadding;

            topLineEndX = iconBounds != null ? iconBounds.centerX() : 0;

            topLineEndY = iconBounds != null ? iconBounds.top : 0;
        }

        // Runs from the dot's bottom edge to the view's bottom, ignoring bottom padding; in the
        // example, from (50, 50) to (50, 60).
        if (this.showBottomLine) {
            bottomLineStartX = iconBounds != null ? iconBounds.centerX() : 0;
            bottomLineStartY = iconBounds != null ? iconBounds.bottom : 0;

            bottomLineEndX = iconBounds != null ? iconBounds.centerX() : 0;
            bottomLineEndY = getHeight();
        }

        invalidate();
    }


    private void setBottomLineVisible(boolean visible) {
        this.showBottomLine = visible;
        updateLayout();
    }

    private void setTopLineVisible(boolean visible) {
        this.showTopLine = visible;
        updateLayout();
    }

    /**
     * FIRST shows only the lower line, LAST only the upper one, and any other code both.
     */
    public final void setPosition(int position) {


        if (position == Position.INSTANCE.first()) {
            setTopLineVisible(false);
            setBottomLineVisible(true);
        } else if (position == Position.INSTANCE.last()) {
            setTopLineVisible(true);
            setBottomLineVisible(false);
        } else {
            setTopLineVisible(true);
            setBottomLineVisible(true);
        }

        updateLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        if (icon != null) {

            if (icon != null) {
                icon.draw(canvas);
            }
        }

        // The shared paint is recoloured before each line, so the two lines can differ; stroke
        // width and style stay as configurePaint set them.
        if (showTopLine) {
            paint.setColor(lineColor);
            invalidate();

            canvas.drawLine(topLineStartX, topLineStartY, topLineEndX, topLineEndY, paint);

        }

        if (showBottomLine) {
            paint.setColor(bottomLineColor);
            invalidate();
            canvas.drawLine(bottomLineStartX, bottomLineStartY, bottomLineEndX, bottomLineEndY, paint);

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Desired size: the icon plus padding
        int minw = maxSize + this.getPaddingLeft() + this.getPaddingRight();
        int minh = maxSize + this.getPaddingTop() + this.getPaddingBottom();

        // Reconcile the desired size with the measure specs
        int w = View.resolveSizeAndState(minw, widthMeasureSpec, 0);
        int h = View.resolveSizeAndState(minh, heightMeasureSpec, 0);

        setMeasuredDimension(w, h);

        // getWidth and getHeight still hold the last laid-out size here, so onSizeChanged is what
        // applies a new size.
        updateLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLayout();
    }

    /**
     * Both lines get the same colour; onDraw puts it on the paint, and updateLayout triggers the
     * redraw.
     */
    public final void setColor(int color) {
        lineColor = color;
        bottomLineColor = color;
        updateLayout();
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final int positionOf(int index, int count) {
            if (index == 2) {
                return Position.INSTANCE.first();
            }
            return index == count - 1 ? Position.INSTANCE.last() : Position.INSTANCE.middle();
        }

        public final int dpToPx(float dp, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            // Multiplies by the display density and truncates, so 5 dp at density 2.75 gives
            // 13.75, returned as 13.
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
            return px;

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
