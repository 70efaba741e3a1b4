/*
 * Bottom sheet for picking a company size from six fixed ranges on a 3D wheel. The wheel listener
 * keeps index in step with the scrolled entry, and setInitPostion can preset it. A confirm tap
 * dismisses the sheet and passes list.get(index) to the CallBack, while cancel only dismisses.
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
 * 公司规模选择
 */
public class ScaleDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wheel3d)
    Wheel3DView wheel3d;

    // Same values as the scale filter of the screening page.
    private final List<String> list = Arrays.asList("0-20人", "20-99人", "100-499人", "500-999人", "1000-9999人", "10000人以上");
    private int index;
    private CallBack callBack;

    public ScaleDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        setContentView(R.layout.dialog_wheel_choose, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);

        this.callBack = callBack;
        tvTitle.setText("公司规模");
        wheel3d.setEntries(list);
        wheel3d.setOnWheelChangedListener((view, oldIndex, newIndex) -> {
            // The bound check keeps index a valid position in list, so the get in onViewClicked
            // stays in range.
            if (newIndex < list.size()) {
                index = newIndex;
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        dismiss();
        if (view.getId() == R.id.tv_confirm) {
            callBack.setChoose(list.get(index));
        }
    }

    /**
     * Selects the given scale; unknown or empty text selects the first one.
     */
    public void setInitPostion(String scale) {
        // indexOf gives -1 for unknown, empty or null text, and max turns that into 0; e.g. "50人"
        // gives 0 and "100-499人" gives 2.
        index = Math.max(0, list.indexOf(scale));
        wheel3d.setCurrentIndex(index);
    }

    public interface CallBack {
        void setChoose(String scale);
    }
}
