package com.ty.zhaopin.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;
import com.ty.zhaopin.widget.wheelview.Wheel3DView;

import java.util.ArrayList;
import java.util.List;

/**
 * 薪资选择. The left wheel is the minimum ("面议", 1K ... 50K), the right one the maximum, which
 * always lies above the minimum (up to 100K). "面议" is reported as both values.
 */
public class SalaryDialog extends BaseDialog {
    private static final String NEGOTIABLE = "面议";
    private static final int MIN_TOP = 50;
    private static final int MAX_TOP = 100;

    @BindView(R.id.wheel3d1)
    Wheel3DView wheel3d1;
    @BindView(R.id.wheel3d2)
    Wheel3DView wheel3d2;

    private final List<String> minList = new ArrayList<>();
    private final List<String> maxList = new ArrayList<>();
    // minIndex is also the minimum in K, since entry 0 is "面议".
    private int minIndex;
    private int maxIndex;
    private CallBack callBack;

    public SalaryDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        setContentView(R.layout.dialog_salary, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);

        this.callBack = callBack;

        minList.add(NEGOTIABLE);
        for (int i = 1; i <= MIN_TOP; i++) {
            minList.add(i + "K");
        }
        wheel3d1.setEntries(minList);
        wheel3d1.setOnWheelChangedListener((view, oldIndex, newIndex) -> {
            if (newIndex < minList.size() && newIndex != minIndex) {
                minIndex = newIndex;
                // Keeps the chosen maximum when it is still above the new minimum.
                updateMax(maxIndex < maxList.size() ? maxList.get(maxIndex) : null);
            }
        });
        wheel3d2.setOnWheelChangedListener((view, oldIndex, newIndex) -> {
            if (newIndex < maxList.size()) {
                maxIndex = newIndex;
            }
        });
        updateMax(null);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        dismiss();
        if (view.getId() != R.id.tv_confirm) {
            return;
        }
        if (minIndex == 0) {
            callBack.setChoose(NEGOTIABLE, NEGOTIABLE);
        } else {
            callBack.setChoose(minList.get(minIndex), maxList.get(maxIndex));
        }
    }

    /**
     * Selects min and max, e.g. ("5K", "8K") or ("面议", ""). Empty or unknown values select the
     * first entry.
     */
    public void setInitPostion(String min, String max) {
        minIndex = Math.max(0, minList.indexOf(min));
        wheel3d1.setCurrentIndex(minIndex);
        updateMax(max);
    }

    private void updateMax(String max) {
        maxList.clear();
        if (minIndex == 0) {
            maxList.add(NEGOTIABLE);
        } else {
            for (int i = minIndex + 1; i <= MAX_TOP; i++) {
                maxList.add(i + "K");
            }
        }
        wheel3d2.setEntries(maxList);
        maxIndex = Math.max(0, maxList.indexOf(max));
        wheel3d2.setCurrentIndex(maxIndex);
    }

    public interface CallBack {
        void setChoose(String min, String max);
    }
}
