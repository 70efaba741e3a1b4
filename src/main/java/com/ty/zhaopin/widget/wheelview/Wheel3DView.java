package com.ty.zhaopin.widget.wheelview;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;

/**
 * 3D 滚轮. Same behaviour as WheelView, but the entries sit on a drum: they tilt and shrink as
 * they turn away from the middle, and the view is as tall as the drum's visible half.
 */
public class Wheel3DView extends WheelView {
    /**
     * 每个条目占的角度; 7 entries cover the visible half of the drum.
     */
    private static final float ITEM_DEGREE = 180f / 7;
    private final Camera camera = new Camera();
    private final Matrix matrix = new Matrix();
    private final float radius;

    public Wheel3DView(Context context) {
        this(context, null);
    }

    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Arc length of one entry equals its flat height.
        radius = (float) (itemHeight / Math.toRadians(ITEM_DEGREE));
    }

    @Override
    protected int getWheelHeight() {
        return (int) (radius * 2);
    }

    @Override
    protected void drawItem(Canvas canvas, String text, float offset, float centerX, float centerY) {
        float angle = offset / itemHeight * ITEM_DEGREE;
        if (Math.abs(angle) >= 90) {
            return;
        }
        float y = (float) (radius * Math.sin(Math.toRadians(angle)));
        camera.save();
        // 下方的条目上沿朝向观察者, 上方的相反
        camera.rotateX(-angle);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, 0);
        matrix.postTranslate(centerX, centerY + y);
        applyItemColor(offset, (float) Math.cos(Math.toRadians(angle)));
        canvas.save();
        canvas.concat(matrix);
        canvas.drawText(text, centerX, -textCenterShift(), textPaint);
        canvas.restore();
    }
}
