/*
 * Shows a bottom sheet with one wheel over seven fixed education levels, reusing the generic wheel
 * layout with its title set in code. The wheel listener keeps index in step with the wheel,
 * setInitPostion moves both, and confirm reports the level text and index together.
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
 * 学历选择. Reports the level's text and its index in the list (初中 = 0 ... 博士 = 6).
 */
public class EducationLevelDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wheel3d)
    Wheel3DView wheel3d;

    // Same levels, in the same order, as the screening pages.
    private final List<String> list = Arrays.asList("初中", "中专", "高中", "大专", "本科", "硕士", "博士");
    /**
     * Starts at 0, so confirming before any turn or setInitPostion reports 初中 with 0.
     */
    private int index;
    private CallBack callBack;

    public EducationLevelDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        setContentView(R.layout.dialog_wheel_choose, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);

        this.callBack = callBack;
        tvTitle.setText("学历");
        wheel3d.setEntries(list);
        wheel3d.setOnWheelChangedListener((view, oldIndex, newIndex) -> {
            // Ignores indices past the list end, keeping list.get(index) in range on confirm.
            if (newIndex < list.size()) {
                index = newIndex;
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        dismiss();
        if (view.getId() == R.id.tv_confirm) {
            callBack.setChoose(list.get(index), index);
        }
    }

    /**
     * Selects the given level; unknown or empty text selects the first one.
     */
    public void setInitPostion(String text) {
        // indexOf gives -1 for text not in the list, which max turns into 0; 本科 gives 4.
        index = Math.max(0, list.indexOf(text));
        wheel3d.setCurrentIndex(index);
    }

    public interface CallBack {
        void setChoose(String text, int position);
    }
}
