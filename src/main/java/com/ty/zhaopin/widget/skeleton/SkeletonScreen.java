/*
 * Puts an animated placeholder in a view's place. show takes the target out of its parent and
 * inserts a SkeletonView at the same index with the same layout params, then starts its animator.
 * Each animator tick rotates and slides one gradient shader across the grey rows, and leaving the
 * window cancels the animation.
 */
package com.ty.zhaopin.widget.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

/**
 * 骨架屏. While shown, the bound view is swapped out of its parent for grey placeholder rows with
 * a light band sweeping across them; hide() puts the view back.
 */
public class SkeletonScreen {
    private final View target;
    private final SkeletonView skeletonView;
    /**
     * The parent the target was taken out of; non-null means the placeholder is in place.
     */
    private ViewGroup parent;

    SkeletonScreen(View target, int rows, int duration, int shimmerColor, int angle) {
        this.target = target;
        skeletonView = new SkeletonView(target.getContext(), rows, duration, shimmerColor, angle);
    }

    void show() {
        // A second show, or a target without a ViewGroup parent, does nothing, so the placeholder
        // is never inserted twice.
        if (parent != null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        parent = (ViewGroup) target.getParent();
        // The index is read before removeView, because once removed the target is no longer a
        // child and indexOfChild would give -1.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        parent.removeView(target);
        parent.addView(skeletonView, index, lp);
        skeletonView.start();
    }

    /**
     * 占位行: a round avatar block and two text bars per row.
     */
    private static class SkeletonView extends View {
        private final int rows;
        private final int rowHeight;
        private final float density;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix shaderMatrix = new Matrix();
        private final ValueAnimator animator;
        private final int shimmerColor;
        private final int angle;
        private float progress;

        SkeletonView(Context context, int rows, int duration, int shimmerColor, int angle) {
            super(context);
            // At least one row is drawn, so zero or negative counts act as one.
            this.rows = Math.max(rows, 1);
            this.shimmerColor = shimmerColor;
            this.angle = angle;
            density = getResources().getDisplayMetrics().density;
            // Rows are 80 dp apart, e.g. 160 px each at density 2.
            rowHeight = (int) (80 * density);
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(duration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
        }

        void start() {
            animator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            animator.cancel();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // The gradient depends on the width, so it exists only after the first size change;
            // onDraw draws nothing until then.
            int base = Color.parseColor("#EEEEEE");
            // 底色 - 闪光 - 底色, one view-width wide
            paint.setShader(new LinearGradient(0, 0, w, 0, new int[]{base, shimmerColor, base},
                    new float[]{0.3f, 0.5f, 0.7f}, Shader.TileMode.CLAMP));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (paint.getShader() == null) {
                return;
            }
            int w = getWidth();
            shaderMatrix.setRotate(angle, w / 2f, getHeight() / 2f);
            // Progress 0 to 1 slides the shader from -w to +w. With w 400, the band centre moves
            // from -200 to 600, so the shine enters at the left edge and leaves on the right.
            shaderMatrix.postTranslate((progress * 2 - 1) * w, 0);
            paint.getShader().setLocalMatrix(shaderMatrix);
            float pad = 16 * density;
            float avatar = 48 * density;
            float bar = 12 * density;
            float radius = 4 * density;
            // Each row gets a circular 48 dp avatar, a bar running to the right padding and a bar
            // 60% as wide, all drawn with the same shaded paint.
            for (int i = 0; i < rows; i++) {
                float top = i * rowHeight + pad;
                canvas.drawRoundRect(pad, top, pad + avatar, top + avatar, avatar / 2, avatar / 2, paint);
                float left = pad * 2 + avatar;
                canvas.drawRoundRect(left, top + 6 * density, w - pad, top + 6 * density + bar, radius, radius, paint);
                canvas.drawRoundRect(left, top + 30 * density, left + (w - pad - left) * 0.6f,
                        top + 30 * density + bar, radius, radius, paint);
            }
        }
    }
}
