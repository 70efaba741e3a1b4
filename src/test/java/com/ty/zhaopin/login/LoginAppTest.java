package com.ty.zhaopin.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.ty.zhaopin.AppTest;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.MyApplication;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the login and registration tests: the login screen, SMS codes, dialogs, lists and
 * screens opened for a result.
 */
public abstract class LoginAppTest extends AppTest {

    /** The login screen, with the agreement accepted on an earlier start. */
    protected static LoginActivity loginScreen() {
        Hawk.put("agreement", "1");
        MyApplication.APP_STATUS = MyApplication.APP_STATUS_NORMAL;
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Logs in on the login screen with phone and password. */
    protected static LoginActivity passwordLogin(String mobile, String password) {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_pwd_login);
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_pwd, password);
        click(login, R.id.cb_rule);
        click(login, R.id.tv_login);
        return login;
    }

    /** A new account without a profile, signed in on the device as registering leaves it. */
    protected UserBean newAccount(String mobile) {
        api("GET app/user/getCode", "mobile", mobile);
        UserBean user = new Gson().fromJson(api("POST app/user/register", "mobile", mobile, "password", PASSWORD,
                "code", server.smsCode(mobile)), UserBean.class);
        UserCache.putUser(user);
        MyApplication.APP_STATUS = MyApplication.APP_STATUS_NORMAL;
        return user;
    }

    /** Taps "获取验证码", waits for the countdown and reads the code texted to the phone typed. */
    protected String requestCode(Activity screen) {
        click(screen, R.id.tv_get_code);
        TextView button = screen.findViewById(R.id.tv_get_code);
        await(() -> button.getText().toString().endsWith("s"));
        return server.smsCode(((TextView) screen.findViewById(R.id.et_phone)).getText().toString());
    }

    /** The view of the last dialog shown that has one with this id. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T inDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    protected static void clickInDialog(int id) {
        inDialog(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list shows the row, then taps it (or the part of it that listens). */
    protected static void clickRow(RecyclerView list, int position) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = clickable(((ViewGroup) view).getChildAt(i));
            if (child.hasOnClickListeners()) {
                return child;
            }
        }
        return view;
    }

    /** Taps the view that opens a screen for a result, and starts that screen. */
    protected static Activity openForResult(Activity from, int id) throws ClassNotFoundException {
        click(from, id);
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Hands the finished screen's result back to the screen that opened it. */
    protected static void returnResult(Activity from, Activity opened) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        ShadowActivity shadow = shadowOf(opened);
        shadowOf(from).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view that opens the photo picker and picks a new image there; returns the image. */
    protected static byte[] pickImage(Activity screen, int id) throws IOException {
        click(screen, id);
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), png);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCutPath(file.getPath());
        media.setAndroidQToPath(file.getPath());
        shadowOf(screen).getNextStartedActivity();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        shadowOf(Looper.getMainLooper()).idle();
        return png;
    }

    /** The file the server stand-in's image host keeps under the key. */
    protected byte[] image(String key) throws IOException {
        try (InputStream in = new URL(server.url() + key).openStream()) {
            return in.readAllBytes();
        }
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
