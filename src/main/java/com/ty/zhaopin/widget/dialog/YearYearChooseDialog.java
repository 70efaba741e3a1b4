/*
 * Shows a bottom-anchored dialog for a year range. wheel3d1 lists start years from DateUtil.YEAR()
 * down to 1980. wheel3d2 lists end years from the selected start year up to DateUtil.YEAR() + 5.
 * Every start year change runs updateYear2 to rebuild the end list, selecting the start year
 * itself, so the end list never begins before the start. setInitPostion fills both lists with the
 * start year listener detached, and confirm reports the pair through CallBack.
 */
package com.ty.zhaopin.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.utils.DateUtil;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;
import com.ty.zhaopin.widget.wheelview.Wheel3DView;

import java.util.ArrayList;
import java.util.List;

/**
 * 年年选择对话框
 */
public class YearYearChooseDialog extends BaseDialog {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.wheel3d1)
    Wheel3DView wheel3d1;
    @BindView(R.id.wheel3d2)
    Wheel3DView wheel3d2;

    /**
     * list holds the start year labels, highest first. list2 holds the end year labels in
     * ascending order.
     */
    private List<String> list = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();

    private int startYear;
    private int endYear;
    private CallBack callBack;

    public interface CallBack {
        void setChoose(int startYear, int endYear);
    }

    public YearYearChooseDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);

        setContentView(R.layout.dialog_salary, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            true);

        setGravity(Gravity.BOTTOM);

        setAnimations(R.style.AnimBottom);

        this.callBack = callBack;

        // Choosing a start year also resets endYear to that same year, because it is the first
        // label of the rebuilt list.
        wheel3d1.setOnWheelChangedListener((view, oldPosition, newPosition) -> {
            if (newPosition < list.size()) {
                startYear = Integer.parseInt(list.get(newPosition).replace("年", ""));
                updateYear2(startYear, startYear);
            }
        });
        wheel3d2.setOnWheelChangedListener((view, oldPosition, newPosition) -> {
            if (newPosition < list2.size()) {
                endYear = Integer.parseInt(list2.get(newPosition).replace("年", ""));
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        dismiss();
        if (view.getId() != R.id.tv_confirm) {
            return;
        }
        // If startYear is greater than endYear, it is lowered to endYear, so the callback never
        // gets a start after the end.
        if (startYear > endYear) {
            startYear = endYear;
        }
        callBack.setChoose(startYear, endYear);
    }

    /**
     * 设置初始选中年份
     *
     * @param year  开始年份
     * @param year2 结束年份
     */
    public void setInitPostion(String year, String year2) {
        // The listener is detached during the rebuild and reattached with the same body.
        wheel3d1.setOnWheelChangedListener(null);
        list.clear();

        // Both strings must be non-empty, or both years fall back to the value from
        // DateUtil.YEAR(). Non-numeric text makes parseInt throw.
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(year2)) {
            startYear = Integer.parseInt(year);
            endYear = Integer.parseInt(year2);
        } else {
            startYear = DateUtil.YEAR();
            endYear = startYear;
        }

        for (int i = DateUtil.YEAR(); i > 1979; i--) {
            list.add(i + "年");
        }
        wheel3d1.setEntries(list);

        // A start year before 1980 matches no label, and the wheel index is left as it was.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(startYear + "年")) {
                wheel3d1.setCurrentIndex(i);
                break;
            }
        }

        wheel3d1.setOnWheelChangedListener((view, oldPosition, newPosition) -> {
            if (newPosition < list.size()) {
                startYear = Integer.parseInt(list.get(newPosition).replace("年", ""));
                updateYear2(startYear, startYear);
            }
        });

        // Passing endYear keeps the given end year selected when it lies within the range starting
        // at startYear.
        updateYear2(startYear, endYear);
    }

    /**
     * 设置第二组可选区间
     *
     * @param fromYear     区间起始年份
     * @param selectedYear 当前选定值
     */
    private void updateYear2(int fromYear, int selectedYear) {
        list2.clear();

        // End years run from fromYear to DateUtil.YEAR() + 5; with fromYear equal to DateUtil.YEAR(), that
        // gives six entries.
        for (int i = fromYear; i < DateUtil.YEAR() + 6; i++) {
            list2.add(i + "年");
        }
        wheel3d2.setEntries(list2);

        // With fromYear 0, the first entry is selected before the search runs.
        if (fromYear == 0) {
            endYear = Integer.parseInt(list2.get(0).replace("年", ""));
            wheel3d2.setCurrentIndex(0);
        }

        // If selectedYear is not listed, endYear keeps its previous value.
        for (int i = 0; i < list2.size(); i++) {
            if (list2.get(i).equals(selectedYear + "年")) {
                endYear = Integer.parseInt(list2.get(i).replace("年", ""));
                wheel3d2.setCurrentIndex(i);
                break;
            }
        }
    }
}
