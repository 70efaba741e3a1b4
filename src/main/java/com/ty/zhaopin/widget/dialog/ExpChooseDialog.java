/*
 * Lets the user pick one work-experience value from a fixed list of seven on a bottom wheel
 * dialog, and reports it through CallBack on confirm. The wheel listener keeps index in step with
 * the wheel, and setInitPostion moves both to a given value. onViewClicked closes the dialog first
 * and then, for confirm only, passes list.get(index) on.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;
import com.ty.zhaopin.widget.wheelview.Wheel3DView;

import java.util.Arrays;
import java.util.List;

/**
 * 工作经验选择
 */
public class ExpChooseDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wheel3d)
    Wheel3DView wheel3d;

    // Same values as the experience filter of the screening pages.
    private final List<String> list = Arrays.asList("在校生", "应届生", "1年以内", "1-3年", "3-5年", "5-10年", "10年以上");
    /**
     * Position of the chosen value in list. It starts at 0, so confirming without moving the wheel
     * reports the first entry.
     */
    private int index;
    private CallBack callBack;

    public ExpChooseDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        setContentView(R.layout.dialog_wheel_choose, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);

        this.callBack = callBack;
        tvTitle.setText("经验要求");
        wheel3d.setEntries(list);
        wheel3d.setOnWheelChangedListener((view, oldIndex, newIndex) -> {
            // Keeps index inside list, so list.get(index) in onViewClicked cannot go out of range.
            if (newIndex < list.size()) {
                index = newIndex;
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        dismiss();
        // Cancel falls through here, so it only closes the dialog and reports nothing.
        if (view.getId() == R.id.tv_confirm) {
            callBack.setChoose(list.get(index));
        }
    }

    /**
     * Selects the given value; unknown or empty text selects the first one.
     */
    public void setInitPostion(String exp) {
        // indexOf gives -1 for a missing value and max turns that into 0, e.g. "3-5年" gives 4 and
        // "" gives 0.
        index = Math.max(0, list.indexOf(exp));
        wheel3d.setCurrentIndex(index);
    }

    public interface CallBack {
        void setChoose(String exp);
    }
}
