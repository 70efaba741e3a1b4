/*
 * Shows a bottom-anchored dialog with a year wheel (wheel3d) and a month wheel (wheel). Year
 * labels carry the suffix 年 and month labels 月; each listener strips the suffix and parses the
 * number back into startYear or month. setInitPostion fills the year list, picks the start year
 * and then calls updateYear2 to build the month list. The year list must be filled before the
 * wheels are used, because the year listener and updateYear2 both index into it.
 */
package com.ty.zhaopin.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.sellario.base.utils.DateUtil;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;
import com.ty.zhaopin.widget.wheelview.Wheel3DView;
import com.ty.zhaopin.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期选择对话框
 */
public class WheelDialog extends BaseDialog {
    @BindView(R.id.wheel3d)
    Wheel3DView wheel3d;
    @BindView(R.id.wheel)
    WheelView wheel;

    /**
     * list holds year labels with the highest year first, and list2 holds the month labels for the
     * selected year.
     */
    private List<String> list = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();

    private int month;
    private int startYear;

    private CallBack callBack;

    public interface CallBack {
        void setChoose(int year, int month);
    }

    public WheelDialog(FragmentActivity activity) {
        super(activity);

        setContentView(R.layout.dialog_wheel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            true);

        setGravity(Gravity.BOTTOM);

        setAnimations(R.style.AnimBottom);

        // Any year change rebuilds the months and tries to select 1月, so the month choice resets
        // whenever the year moves.
        wheel3d.setOnWheelChangedListener((view, oldPosition, newPosition) -> {
            startYear = Integer.parseInt(list.get(newPosition).replace("年", ""));
            updateYear2(startYear, 1);
        });
        wheel.setOnWheelChangedListener(
            (view, oldPosition, newPosition) -> month = Integer.parseInt(list2.get(newPosition).replace("月", "")));
    }

    public void setInitPostion(String year, String month) {

        list.clear();

        // Both strings must be non-empty and parse as ints, or parseInt throws. If either one is
        // empty, the year from DateUtil.YEAR() and month 1 are used.
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month)) {
            startYear = Integer.parseInt(year);
            this.month = Integer.parseInt(month);
        } else {
            startYear = DateUtil.YEAR();
            this.month = 1;
        }

        // The strict > 1979 stops at 1980, so a DateUtil.YEAR() value of Y gives Y − 1979 labels.
        for (int i = DateUtil.YEAR(); i > 1979; i--) {
            list.add(i + "年");
        }
        wheel3d.setEntries(list);

        // A startYear outside the list (before 1980, for example) matches no label, and the wheel
        // index is left as it was.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(startYear + "年")) {
                wheel3d.setCurrentIndex(i);
                break;
            }
        }
        updateYear2(startYear, this.month);
    }

    private void updateYear2(int startYear, int startMonth) {
        list2.clear();

        // Only the top year gets the shorter list of 1 to DateUtil.MONYH() months; every other
        // year gets all 12.
        if (list.get(0).equals(startYear + "年")) {
            for (int i = 1; i < DateUtil.MONYH() + 1; i++) {
                list2.add(i + "月");
            }
        } else {
            for (int i = 1; i < 13; i++) {
                list2.add(i + "月");
            }
        }

        wheel.setEntries(list2);

        // If startMonth has no label in list2, both month and the wheel index keep their earlier
        // values.
        if (startYear != 0) {
            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i).equals(startMonth + "月")) {
                    month = Integer.parseInt(list2.get(i).replace("月", ""));
                    wheel.setCurrentIndex(i);
                    break;
                }
            }
        } else {
            month = Integer.parseInt(list2.get(0).replace("月", ""));
            wheel.setCurrentIndex(0);
        }
    }
}
