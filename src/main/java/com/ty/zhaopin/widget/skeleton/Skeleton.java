/*
 * Fluent builder for a shimmer placeholder. bind stores the view, and the setters replace defaults
 * of one row, a 1000 ms sweep, a half-transparent white shine and a 20 degree tilt. show builds a
 * SkeletonScreen from the current values and shows it straight away, a new screen on each call.
 */
package com.ty.zhaopin.widget.skeleton;

import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 骨架屏构建器: Skeleton.bind(view).load(rows).duration(ms).color(colorRes).angle(deg).show()
 * puts shimmering placeholder rows in the view's place until the screen is hidden.
 */
public class Skeleton {
    private final View view;
    private int rows = 1;
    private int duration = 1000;
    private int color = 0x80FFFFFF;
    private int angle = 20;

    private Skeleton(View view) {
        this.view = view;
    }

    public static Skeleton bind(View view) {
        return new Skeleton(view);
    }

    /**
     * 占位行数
     */
    public Skeleton load(int rows) {
        this.rows = rows;
        return this;
    }

    /**
     * 闪光扫过一次的时间 (毫秒)
     */
    public Skeleton duration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * 闪光颜色 (颜色资源 id)
     */
    public Skeleton color(int colorRes) {
        // The resource is resolved against the bound view's context right away, so a bad id fails
        // here rather than in show.
        this.color = ContextCompat.getColor(view.getContext(), colorRes);
        return this;
    }

    /**
     * 闪光倾斜角度
     */
    public Skeleton angle(int angle) {
        this.angle = angle;
        return this;
    }

    public SkeletonScreen show() {
        SkeletonScreen screen = new SkeletonScreen(view, rows, duration, color, angle);
        screen.show();
        return screen;
    }
}
