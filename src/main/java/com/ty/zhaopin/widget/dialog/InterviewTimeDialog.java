/*
 * Bottom dialog with a 3D wheel of 48 half-hour times from 00:00 to 23:30. setInitPostion fills
 * the wheel and preselects a given time. The wheel listener keeps the time field in step with
 * scrolling. Confirm dismisses the dialog and passes that field to CallBack.setChoose.
 * setInitPostion must run before the dialog is shown, because until then the list is empty and the
 * wheel has no entries.
 */
package com.ty.zhaopin.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;
import com.ty.zhaopin.widget.wheelview.Wheel3DView;

import java.util.ArrayList;
import java.util.List;

public class InterviewTimeDialog extends BaseDialog {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.wheel3d)
    Wheel3DView wheel3d;

    private CallBack callBack;
    private List<String> list;
    /**
     * Last selected time string. It can stay null when setInitPostion gets an empty time and no
     * wheel change is reported, and confirm then passes null.
     */
    private String time;

    public InterviewTimeDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        setContentView(R.layout.dialog_interview_time, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);

        this.callBack = callBack;

        list = new ArrayList<>();
        wheel3d.setOnWheelChangedListener((wheel, oldIndex, newIndex) -> {
            // Ignores indexes beyond the list, for example a change reported while the list is
            // still empty.
            if (newIndex < list.size())
                time = list.get(newIndex);
        });
    }


    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (callBack != null) {
                    callBack.setChoose(time);
                }
                break;
            case R.id.tv_cancel:
                // do nothing
                break;
        }
    }


    public void setInitPostion(String time) {
        list.clear();
        // half-hour steps from 00:00 to 23:30
        boolean isEntry = true;
        // A 0.5 step is exact in binary floating point, so the loop yields exactly 48 entries.
        // isEntry alternates the minutes: i = 9.5 gives "09:30" and i = 10 gives "10:00".
        for (float i = 0f; i < 24; i += 0.5f) {
            list.add((i < 10 ? "0" + (int) i : (int) i) + ":" + (isEntry ? "00" : "30"));
            isEntry = !isEntry;
        }
        wheel3d.setEntries(list);

        if (!TextUtils.isEmpty(time)) {
            //根据当前的数据进行循环
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(time)) {
                    wheel3d.setCurrentIndex(i);
                    this.time = list.get(i);
                }
            }
        } else {
            // With no time given, the wheel starts at 00:00 but this.time is not assigned here.
            wheel3d.setCurrentIndex(0);
        }
    }


    public interface CallBack {
        void setChoose(String time);
    }
}
