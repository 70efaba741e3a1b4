/*
 * Shows one image in an ImageView driven by a single Matrix. fitCenter computes the fit-to-view
 * scale and centring whenever the drawable or size changes, and the pinch, scroll and double-tap
 * callbacks post their changes onto that matrix. Each gesture change then goes through
 * applyMatrix, which maps the drawable bounds to view space via getDisplayRect and shifts the
 * image back into place. onTouchEvent feeds both detectors and, together with onScroll, decides
 * when the parent may intercept the swipe.
 */
package com.ty.zhaopin.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片预览. The image is fitted to the view; when zoom is enabled it can be pinched (up to 4x),
 * double-tapped (2x / back) and dragged while zoomed. A zoomed image keeps the swipe for itself
 * until it reaches its edge, then lets the ViewPager page.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final boolean zoomEnabled;
    private final Matrix matrix = new Matrix();
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * 适应屏幕时的缩放比例
     */
    private float fitScale = 1f;

    public PhotoView(boolean zoomEnabled, Context context) {
        super(context);
        this.zoomEnabled = zoomEnabled;
        // The MATRIX scale type is what makes setImageMatrix take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // 限制在 适应屏幕 ~ MAX_SCALE 倍之间
                float target = Math.max(fitScale, Math.min(scale * factor, fitScale * MAX_SCALE));
                factor = target / scale;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Drags are ignored mid-pinch, so moving fingers do not also pan the image.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // The detector reports distance as the previous position minus the current one,
                // hence the negation.
                matrix.postTranslate(-dx, -dy);
                applyMatrix();
                // 拖到边缘后交给 ViewPager 翻页
                getDisplayRect();
                // After applyMatrix has clamped the image, rect.left at or past 0 while dragging
                // right means the left edge is showing, and likewise for the right edge.
                boolean atEdge = (dx < 0 && rect.left >= 0) || (dx > 0 && rect.right <= getWidth());
                disallowParentIntercept(!atEdge && isZoomed());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles between the fit scale and twice the fit scale, scaling about the tapped
                // point.
                float target = isZoomed() ? fitScale : fitScale * DOUBLE_TAP_SCALE;
                float factor = target / getScale();
                matrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitCenter();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitCenter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A zoomed image claims the gesture from its first event; an unzoomed one lets the
            // pager swipe.
            disallowParentIntercept(isZoomed());
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consuming the event keeps the move and up events coming to the detectors.
        return true;
    }

    /**
     * 居中并缩放到完整显示
     */
    private void fitCenter() {
        Drawable d = getDrawable();
        // Called from the super constructor too, before the fields exist.
        if (matrix == null || d == null || getWidth() == 0 || getHeight() == 0
                || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        // Example: for a 1080x1920 view and a 2000x1000 image, fitScale is min(0.54, 1.92) = 0.54,
        // so the image is shown at 1080x540 and shifted down by 690.
        fitScale = Math.min(getWidth() / (float) dw, getHeight() / (float) dh);
        matrix.setScale(fitScale, fitScale);
        matrix.postTranslate((getWidth() - dw * fitScale) / 2f, (getHeight() - dh * fitScale) / 2f);
        setImageMatrix(matrix);
    }

    /**
     * Keeps the image on screen (centred along an axis where it is smaller than the view) and
     * shows the matrix.
     */
    private void applyMatrix() {
        if (!getDisplayRect()) {
            return;
        }
        float dx = 0;
        float dy = 0;
        // Example: in a view 1080 wide, an image spanning 200 to 1500 after a drag is wider than
        // the view with rect.left > 0, so dx = -200 brings its left edge to 0.
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    private boolean getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return false;
        }
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // Maps the drawable bounds through the matrix into view coordinates, stored in the shared
        // rect.
        matrix.mapRect(rect);
        return true;
    }

    private float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Scaling here is always uniform, so the x scale stands for both axes.
        return values[Matrix.MSCALE_X];
    }

    private boolean isZoomed() {
        // The 1% margin stops float rounding after a return to fit from counting as zoomed.
        return getScale() > fitScale * 1.01f;
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
