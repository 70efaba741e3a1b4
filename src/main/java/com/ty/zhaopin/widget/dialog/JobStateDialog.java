/*
 * Bottom dialog with four radio buttons for job-seeking state inside one RadioGroup. Checking a
 * button dismisses the dialog and passes that button's tag, parsed as an int, and its label to
 * CallBack.setChoose. The cancel view only dismisses. setChoose(String) maps a state code "1" to
 * "4" to one of four fixed labels and returns it through hadChoose without changing the buttons.
 * The constructor's callback is used without a null check.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;

public class JobStateDialog extends BaseDialog {
    @BindView(R.id.rb_at_any_time)
    RadioButton rbAtAnyTime;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rb_consider)
    RadioButton rbConsider;
    @BindView(R.id.rb_unconsider)
    RadioButton rbUnconsider;
    @BindView(R.id.rg_state)
    RadioGroup rgState;

    private CallBack callBack;

    public JobStateDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        setContentView(R.layout.dialog_job_state, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);

        this.callBack = callBack;

        // Fires only when the checked button changes, so tapping the button that is already
        // checked does nothing. Each button's tag must hold integer text, or parseInt throws
        // NumberFormatException.
        rgState.setOnCheckedChangeListener((group, checkedId) -> {
            dismiss();
            if (R.id.rb_at_any_time == checkedId) {
                callBack.setChoose(Integer.parseInt(String.valueOf(rbAtAnyTime.getTag())), rbAtAnyTime.getText().toString());
            } else if (R.id.rb_month == checkedId) {
                callBack.setChoose(Integer.parseInt(String.valueOf(rbMonth.getTag())), rbMonth.getText().toString());
            } else if (R.id.rb_consider == checkedId) {
                callBack.setChoose(Integer.parseInt(String.valueOf(rbConsider.getTag())), rbConsider.getText().toString());
            } else {
                callBack.setChoose(Integer.parseInt(String.valueOf(rbUnconsider.getTag())), rbUnconsider.getText().toString());
            }
        });
    }


    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.tv_cancel:
                // do nothing
                break;
        }
    }

    /**
     * Works in two steps: the code string becomes an index from 0 to 3, and the index picks the
     * label. For example, "2" becomes 1, which selects the second label. Unknown codes keep -1 and
     * report an empty string. A null state throws NullPointerException at the string switch.
     */
    public void setChoose(String state){
        int index  = -1;
        switch (state){
            case "1":
                index = 0;
                break;
            case "2":
                index = 1;
                break;
            case "3":
                index = 2;
                break;
            case "4":
                index = 3;
                break;
        }
        switch (index){
            case 0:
                callBack.hadChoose("离职-随时到岗");
                break;
            case 1:
                callBack.hadChoose("在职-月内到岗");
                break;
            case 2:
                callBack.hadChoose("在职-考虑机会");
                break;
            case 3:
                callBack.hadChoose("在职-暂不考虑");
                break;
            default:
                callBack.hadChoose("");
                break;
        }
    }


    public interface CallBack {
        void setChoose(int position, String str);
        void hadChoose(String str);
    }
}
