package com.ty.zhaopin.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ty.zhaopin.AppTest;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.IdentityCache;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.MainTabActivity;
import com.ty.zhaopin.utils.IdentityUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Two or three users who take turns on the device, each signed in as the app's login leaves them
 * (the IM client logged in as the identity's IM user and its conversations loaded), and the
 * message tab of their home screen.
 */
public abstract class MessageTest extends AppTest {
    protected View tab;

    /**
     * A new EventBus, as a new app process has: screens of earlier tests are never destroyed and
     * would still hear the events of this one.
     */
    @Before
    public void newEventBus() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** A new approved company whose recruiter is named 王经理 (signed up, not in). */
    protected UserBean company(String mobile) {
        String token = signUp(mobile, StringConfig.COMPANY).getToken();
        api("POST app/user/companyRegister", "token", token, "nickName", "王经理");
        return new Gson().fromJson(api("GET app/user/loginIdentity", "token", token), UserBean.class);
    }

    /** Signs the user in on the device as the identity, the IM client included. */
    protected static void signIn(UserBean user, String identity) {
        UserCache.putUser(user);
        IdentityCache.putIdentity(identity);
        EMClient im = EMClient.getInstance();
        im.logout(true, null);
        boolean[] done = {false};
        im.login(IdentityUtil.chatUserName(), user.getHxPassword(), new EMCallBack() {
            @Override
            public void onSuccess() {
                im.chatManager().loadAllConversations();
                done[0] = true;
            }

            @Override
            public void onError(int code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        await(() -> done[0]);
    }

    /** Signs a new user of the identity up and in. */
    protected UserBean user(String mobile, String identity) {
        UserBean user = signUp(mobile, identity);
        signIn(user, identity);
        return user;
    }

    /** Starts the home screen and opens its message tab (the third). */
    protected FragmentActivity openMessages(Class<? extends MainTabActivity> home) {
        FragmentActivity activity = Robolectric.buildActivity(home).setup().get();
        ((ViewGroup) activity.findViewById(R.id.ly_tabs)).getChildAt(2).performClick();
        idleFor(0);
        tab = activity.getSupportFragmentManager().findFragmentByTag(StringConfig.MESSAGE_FRAGMENT).getView();
        return activity;
    }

    /** Waits until the condition holds, letting the main looper's clock run for delayed updates. */
    protected static void until(BooleanSupplier condition) {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Waits until the list holds the given number of rows and returns row i, laid out. */
    protected static View row(RecyclerView list, int rows, int i) {
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return rows == 0 ? null : list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps a view, then lets the main looper run. */
    protected static void tap(View view) {
        view.performClick();
        idleFor(0);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static void assertText(String expected, View view, int id) {
        assertEquals(expected, text(view, id));
    }
}
