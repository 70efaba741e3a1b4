/*
 * Shows a bottom sheet with year, month and day wheels whose entries are rebuilt as the selection
 * changes. Turning the year wheel calls updateMonths, which trims the months and calls updateDays;
 * turning the month wheel calls updateDays directly. The year, month and day fields hold the
 * current pick and are clamped into the visible range on every rebuild.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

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
 * 出生日期选择: year, month and day wheels. Years run from this year down to 1950, and no date
 * after today can be picked.
 */
public class BirthChooseDialog extends BaseDialog {
    private static final int FIRST_YEAR = 1950;

    @BindView(R.id.wheel3d1)
    Wheel3DView wheel3d1;
    @BindView(R.id.wheel3d2)
    Wheel3DView wheel3d2;
    @BindView(R.id.wheel3d3)
    Wheel3DView wheel3d3;

    private final List<String> years = new ArrayList<>();
    private final List<String> months = new ArrayList<>();
    private final List<String> days = new ArrayList<>();
    private int year;
    private int month;
    private int day;
    private CallBack callBack;

    public BirthChooseDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_birth_choose, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);

        // Index 0 is the current year.
        for (int i = DateUtil.YEAR(); i >= FIRST_YEAR; i--) {
            years.add(i + "年");
        }
        wheel3d1.setEntries(years);
        wheel3d1.setOnWheelChangedListener((view, oldIndex, newIndex) -> {
            if (newIndex < years.size()) {
                // Inverse of the list order: with current year Y, index i is year Y − i, so the
                // last index is 1950.
                year = DateUtil.YEAR() - newIndex;
                updateMonths();
            }
        });
        wheel3d2.setOnWheelChangedListener((view, oldIndex, newIndex) -> {
            if (newIndex < months.size()) {
                // Wheel indices are 0-based, months and days 1-based.
                month = newIndex + 1;
                updateDays();
            }
        });
        wheel3d3.setOnWheelChangedListener((view, oldIndex, newIndex) -> {
            if (newIndex < days.size()) {
                day = newIndex + 1;
            }
        });
        // Selects the default date and builds the month and day wheels, which start empty.
        setDate(0, 0, 0);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        dismiss();
        // Reports the fields as they stand, so confirming without turning a wheel returns the date
        // from setDate or the default.
        if (view.getId() == R.id.tv_confirm && callBack != null) {
            callBack.setChoose(year, month, day);
        }
    }

    /**
     * Selects a date; a year of 0 (no date yet) selects 1 January twenty years ago.
     */
    public void setDate(int year, int month, int day) {
        if (year <= 0) {
            year = DateUtil.YEAR() - 20;
            month = 1;
            day = 1;
        }
        // Clamped to 1950 through this year, so the year always has a wheel index.
        this.year = Math.min(Math.max(year, FIRST_YEAR), DateUtil.YEAR());
        this.month = month;
        this.day = day;
        wheel3d1.setCurrentIndex(DateUtil.YEAR() - this.year);
        updateMonths();
    }

    private void updateMonths() {
        // The current year only offers months up to this one.
        int count = year == DateUtil.YEAR() ? DateUtil.MONYH() : 12;
        months.clear();
        for (int i = 1; i <= count; i++) {
            months.add(i + "月");
        }
        // Example: if the year is the current one and DateUtil.MONYH() returns 3, a month of 5
        // becomes 3 and the wheel shows index 2.
        month = Math.min(Math.max(month, 1), count);
        wheel3d2.setEntries(months);
        wheel3d2.setCurrentIndex(month - 1);
        updateDays();
    }

    private void updateDays() {
        // Runs after month is clamped, so the count is for a month the wheel shows.
        int count = DateUtil.getDaysByYearMonth(year, month);
        // The current month only offers days up to today.
        if (year == DateUtil.YEAR() && month == DateUtil.MONYH()) {
            count = Math.min(count, DateUtil.DAY());
        }
        days.clear();
        for (int i = 1; i <= count; i++) {
            days.add(i + "日");
        }
        // A day past the month's end drops to its last day, e.g. 31 becomes the count for a
        // shorter month.
        day = Math.min(Math.max(day, 1), count);
        wheel3d3.setEntries(days);
        wheel3d3.setCurrentIndex(day - 1);
    }

    public interface CallBack {
        void setChoose(int year, int month, int day);
    }
}
