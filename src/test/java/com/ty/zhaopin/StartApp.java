/*
 * Drives the app from its launcher through the splash screen and, on a first start, the guide,
 * printing the class and visible texts of each screen it reaches. show walks the decor view tree
 * through collect and returns the activity, so it can wrap each launch or follow call.
 */
package com.ty.zhaopin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ty.zhaopin.ui.login.activity.GuideActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): runs the app from its launcher against the server stand-in and prints each
 * screen it reaches. Not part of the test run; `mvn -B test -Dtest=StartApp`.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = show(launch());
        // Advances the main looper's clock two seconds, so whatever the splash schedules within
        // that time runs before follow waits for the next screen.
        idleFor(2);
        screen = show(follow(screen));
        if (screen instanceof GuideActivity) {
            click(screen, R.id.tv_start);
            show(follow(screen));
        }
    }

    private static Activity show(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("[screen] " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
        return activity;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden group's children are skipped along with it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty field shows its hint instead, so the hint is printed.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
