package com.ty.zhaopin.company;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ty.zhaopin.AppTest;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyReleaseRewardActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The company's side: other users are made first (signUp signs the device in as each), then the
 * company, whose home screen is CompanyMainActivity.
 */
public abstract class CompanyAppTest extends AppTest {
    protected static final String COMPANY = "13900000001";

    /** The device is in Shenzhen, where the test's seekers look for work, and may use its location. */
    @Before
    public void locateInShenzhen() {
        System.setProperty("zhaopin.location", "22.54,113.95,深圳市");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The screens that listen to the location or to messages, which outlive a test: they are closed after it. */
    private final List<ActivityController<?>> listening = new ArrayList<>();

    @After
    public void forgetLocation() {
        for (ActivityController<?> screen : listening) screen.pause().stop().destroy();
        System.clearProperty("zhaopin.location");
    }

    /** Like next(), for a screen that listens to the location. */
    protected <T extends Activity> T nextListening(Activity from, Class<T> expected) {
        ActivityController<T> screen = Robolectric.buildActivity(expected, started(from, expected)).setup();
        listening.add(screen);
        return screen.get();
    }

    /** A job seeker looking for Android work (10201) in Shenzhen, with the given education and experience. */
    protected UserBean seeker(String mobile, String education, String experience) {
        UserBean user = signUp(mobile, StringConfig.PERSONAL);
        api("POST app/user/singleRegister", "token", user.getToken(), "highestEducation", education,
                "highestExperience", experience, "advantage", "熟悉Kotlin");
        return user;
    }

    /** Posts a position as the company (type "0" normal, "1"-"3" reward, "4" service); answers the id or the order sn. */
    protected String post(UserBean company, String type, String name, String... more) {
        List<String> p = new ArrayList<>(List.of("token", company.getToken(), "type", type, "occupationName", name,
                "occupationId", "10201", "experience", "1-3年", "education", "本科", "compensation", "10-20K",
                "occupationContent", "负责" + name, "address", "科技园1号", "companyCity", "深圳市", "companyCityId", "440300",
                "lat", "22.54", "lng", "113.95"));
        p.addAll(List.of(more));
        return api("POST app/companyOccupation/save", p.toArray(new String[0])).getAsString();
    }

    /** A reward of the company's (type "1"-"3"), paid, that the job seeker took; answers the order's sn. */
    protected String takenReward(UserBean company, UserBean seeker, String type, String name, String... more) {
        pay(company.getToken(), post(company, type, name, more));
        String position = api("GET app/companyOccupation/listByUser", "token", company.getToken(), "type", type)
                .getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString();
        return api("POST app/order/accept", "token", seeker.getToken(), "singletonAppUserId", seeker.getId(),
                "companyOccupationId", position).getAsString();
    }

    /** 我的 → 我发布的悬赏 on a new home screen. */
    protected CompanyReleaseRewardActivity publishedRewards() throws ClassNotFoundException {
        CompanyMainActivity home = home();
        tab(home, 3);
        click(home, R.id.tv_release_reward);
        return next(home, CompanyReleaseRewardActivity.class);
    }

    private ActivityController<CompanyMainActivity> home;

    protected CompanyMainActivity home() {
        home = Robolectric.buildActivity(CompanyMainActivity.class).setup();
        listening.add(home);
        return home.get();
    }

    /** Taps a tab of the home screen's bar (0 人才, 1 悬赏, 2 消息, 3 我的). */
    protected static void tab(CompanyMainActivity home, int index) {
        ((ViewGroup) home.findViewById(R.id.ly_tabs)).getChildAt(index).performClick();
        await(() -> true);
    }

    /** All texts of the shown views under the view, joined by "|". */
    protected static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof RecyclerView) layout((RecyclerView) view);
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    /** The row at the position of the list with the id, laid out. */
    protected static View row(View parent, int listId, int position) {
        RecyclerView list = parent.findViewById(listId);
        await(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The content of the last shown dialog that holds a view with the id. */
    protected static View dialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i).getWindow().getDecorView();
        }
        throw new AssertionError("no dialog with " + id);
    }

    /** Lets pending calls answer when nothing on screen tells (a drawn wheel). */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Types the text into the search box and presses the keyboard's search key. */
    protected static void search(Activity activity, String text) {
        TextView box = activity.findViewById(R.id.et_search);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> true);
    }

    /** Taps the shown text (the first view showing it exactly, or the clickable view holding it). */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no " + text + " in " + texts(root));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        await(() -> true);
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof RecyclerView) layout((RecyclerView) view);
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The screen the activity started next (not run: only its intent). */
    protected static Intent started(Activity from, Class<?> expected) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Hands the finished screen's result to the screen that started it. */
    protected static void returnResult(Activity from, Activity started) {
        ShadowActivity shadow = shadowOf(started);
        shadowOf(from).receiveResult(started.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        await(() -> true);
    }

    /** Returns to the home screen from a screen it started: the result comes in, then home resumes. */
    protected void backHome(Activity started) {
        backHome(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    protected void backHome(Intent started, int resultCode, Intent result) {
        home.pause().stop();
        shadowOf(home.get()).receiveResult(started, resultCode, result);
        home.restart().resume();
        await(() -> true);
    }
}
