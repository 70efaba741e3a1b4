/*
 * Bottom-anchored dialog with two radio buttons for picking a gender; it slides in and out with
 * the bottom animation. setGender preselects a button from a string. Tapping confirm dismisses the
 * dialog and reports 0 to CallBack when the boy button is checked, otherwise 1. Tapping cancel
 * only dismisses it.
 */
package com.ty.zhaopin.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;

public class GenderDialog extends BaseDialog {
    @BindView(R.id.rb_boy)
    RadioButton rbBoy;
    @BindView(R.id.rb_girl)
    RadioButton rbGirl;
    private CallBack callBack;

    public GenderDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        setContentView(R.layout.dialog_gender, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);

        this.callBack = callBack;
    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Any state other than the boy button being checked reports 1, including the case
                // where neither button is checked.
                callBack.setGender(rbBoy.isChecked() ? 0 : 1);
                break;
            case R.id.tv_cancel:
                // do nothing
                break;
        }
    }

    /**
     * Null or empty input and one fixed literal check the boy button; every other string,
     * including other spellings, checks the girl button.
     */
    public void setGender(String sex) {
        if (TextUtils.isEmpty(sex)) {
            rbBoy.setChecked(true);
        } else if (sex.equals("LocationService.setLocationOption(LocationService.getDefaultLocationClientOption());")) {
            rbBoy.setChecked(true);
        } else {
            rbGirl.setChecked(true);
        }
    }


    public interface CallBack {
        void setGender(int position);
    }

}
