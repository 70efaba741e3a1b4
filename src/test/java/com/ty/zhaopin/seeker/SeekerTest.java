package com.ty.zhaopin.seeker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ty.zhaopin.AppTest;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A company that posts positions through the server stand-in, and what the job seeker's screens
 * show (on a tall screen, so that every row of a short list is on show).
 */
@Config(qualifiers = "h2000dp")
public abstract class SeekerTest extends AppTest {

    protected static final String SEEKER = "13800000001";
    protected ActivityController<MainActivity> home;

    /** Signs the job seeker up (looking for Android开发工程师 in 深圳) and opens their home screen. */
    protected MainActivity seekerHome() {
        signUp(SEEKER, StringConfig.PERSONAL);
        home = Robolectric.buildActivity(MainActivity.class).setup();
        return home.get();
    }

    /** The position rows on show. */
    protected static List<String> rows(Activity activity) {
        return texts(activity, R.id.tv_position_name);
    }

    /** A new approved company (in 深圳 南山区 粤海街道, 科技园1号); returns its token. */
    protected String company(String mobile) {
        return signUp(mobile, StringConfig.COMPANY).getToken();
    }

    /** Posts an open position (Android开发工程师, 深圳 南山区 粤海街道), paid for if it is a reward or service; returns what save answers. */
    protected String post(String token, String name, String type, String... more) {
        List<String> params = new ArrayList<>(List.of("token", token, "type", type, "occupationName", name,
                "occupationId", "10201", "experience", "1-3年", "education", "本科", "compensation", "10K-15K",
                "occupationContent", name + "的职位描述", "address", "科技园1号", "companyProvinceId", "440000",
                "companyCityId", "440300", "companyAreaId", "440305", "companyStreetId", "440305001",
                "lat", "22.54", "lng", "113.95"));
        params.addAll(List.of(more));
        String answer = api("POST app/companyOccupation/save", params.toArray(new String[0])).getAsString();
        return "0".equals(type) ? answer : pay(token, answer);
    }

    /** The company's newest position, as listByUser answers it. */
    protected JsonObject lastPosted(String token) {
        return api("GET app/companyOccupation/listByUser", "token", token).getAsJsonObject()
                .getAsJsonArray("records").get(0).getAsJsonObject();
    }

    /** The texts of the views with this id that are on show in the activity. */
    protected static List<String> texts(Activity activity, int id) {
        List<String> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return found;
    }

    /**
     * The activity started for a result finishes: the one that started it gets the result and
     * comes to the front again.
     */
    protected static void returnResult(ActivityController<?> to, Activity from) {
        to.pause().stop();
        shadowOf(to.get()).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        to.restart().resume();
    }

    /** Taps the row of this position in the list on show and waits for its detail screen to show it. */
    protected static <T extends Activity> T open(Activity list, String name, Class<T> screen) throws ClassNotFoundException {
        await(() -> find(list.getWindow().getDecorView(), name) != null);
        tap(list, name);
        T detail = next(list, screen);
        await(() -> texts(detail, R.id.tv_position).contains(name));
        return detail;
    }

    /** Taps the view on show whose text is this (not a text box) (or the nearest parent that takes taps). */
    protected static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("not on show: " + text + " in " + activity.getClass().getSimpleName());
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, int id, List<String> into) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }
}
