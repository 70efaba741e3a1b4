/*
 * Shows a bottom wheel of company positions and reports the chosen CompanyPositionBean on confirm.
 * setData copies the given list into beans and builds the parallel names list that the wheel
 * shows, so one index picks both the label and the bean. The wheel listener moves index, and
 * onViewClicked reads beans at that index. While beans is empty, confirm closes the dialog without
 * calling back.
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
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.widget.wheelview.Wheel3DView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择职位. The dialog is usually shown before setData arrives; until then confirm reports
 * nothing.
 */
public class PositionChooseDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wheel3d)
    Wheel3DView wheel3d;

    /**
     * Parallel to names: entry i of names is the label for entry i here.
     */
    private final List<CompanyPositionBean> beans = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    /**
     * Index into both lists; setData resets it to 0.
     */
    private int index;
    private CallBack callBack;

    public PositionChooseDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        setContentView(R.layout.dialog_wheel_choose, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);

        this.callBack = callBack;
        tvTitle.setText("选择职位");
        wheel3d.setOnWheelChangedListener((view, oldIndex, newIndex) -> {
            if (newIndex < names.size()) {
                index = newIndex;
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        dismiss();
        // The size check covers the empty case, e.g. index 0 with no beans reports nothing instead
        // of throwing.
        if (view.getId() == R.id.tv_confirm && index < beans.size()) {
            callBack.setChoose(beans.get(index));
        }
    }

    /**
     * Replaces the positions and selects the first one.
     */
    public void setData(List<CompanyPositionBean> list) {
        beans.clear();
        names.clear();
        // A null list leaves both lists empty, so the wheel shows no entries.
        if (list != null) {
            beans.addAll(list);
        }
        for (CompanyPositionBean bean : beans) {
            // Appending "" makes each entry a String even when the name is null, in which case it
            // shows as "null".
            names.add(bean.getOccupationName() + "");
        }
        wheel3d.setEntries(names);
        index = 0;
        wheel3d.setCurrentIndex(0);
    }

    public interface CallBack {
        void setChoose(CompanyPositionBean bean);
    }
}
