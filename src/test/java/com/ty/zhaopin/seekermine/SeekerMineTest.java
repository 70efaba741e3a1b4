package com.ty.zhaopin.seekermine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ty.zhaopin.AppTest;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.MainActivity;

import org.robolectric.Robolectric;

/**
 * A signed-up job seeker on the Mine tab of the home screen, and the steps the tests share.
 */
public abstract class SeekerMineTest extends AppTest {
    protected UserBean seeker;
    protected View mine;

    /** A company, signed up before the seeker (whom openMine leaves signed in on the device). */
    protected UserBean company() {
        return signUp("13900000002", StringConfig.COMPANY);
    }

    /** The page of a pager that is shown now: the only one resumed. */
    protected static Fragment shownPage(FragmentManager fragments) {
        idleFor(0);
        for (Fragment f : fragments.getFragments()) if (f.isResumed()) return f;
        throw new AssertionError("no page is shown");
    }

    /** Starts the home screen of the job seeker (signed up now unless a test did it first) and opens the Mine tab. */
    protected FragmentActivity openMine() {
        if (seeker == null) seeker = signUp("13900000001", StringConfig.PERSONAL);
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = home.findViewById(R.id.ly_tabs);
        tabs.getChildAt(3).performClick();
        idleFor(0);
        mine = home.getSupportFragmentManager().findFragmentByTag(StringConfig.MINE_FRAGMENT).getView();
        return home;
    }

    /** Taps a row of the Mine tab and starts the screen it opens. */
    protected <T extends Activity> T openFromMine(Activity home, int id, Class<T> expected) throws ClassNotFoundException {
        mine.findViewById(id).performClick();
        idleFor(0);
        return next(home, expected);
    }

    /** Waits until the screen finishes, then hands its result back to the screen that started it. */
    protected static void finished(Activity from, Activity screen) {
        String toast = lastToast();
        await(() -> screen.isFinishing() || !toast.equals(lastToast()));
        assertEquals("finished, last toast: " + lastToast(), true, screen.isFinishing());
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idleFor(0);
    }

    /** Answers the screen that the activity started for a result, as that screen would: RESULT_OK with the extras. */
    protected static void answer(Activity from, String... extras) {
        Intent data = new Intent();
        for (int i = 0; i < extras.length; i += 2) data.putExtra(extras[i], extras[i + 1]);
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        idleFor(0);
    }

    /** Waits until the list holds the given number of rows and returns row i, laid out. */
    protected static View row(RecyclerView list, int rows, int i) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return rows == 0 ? null : list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps a view anywhere (a dialog, a row), then lets the main looper run. */
    protected static void tap(View view) {
        view.performClick();
        idleFor(0);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static void assertText(String expected, Activity activity, int id) {
        assertEquals(expected, text(activity, id));
    }
}
