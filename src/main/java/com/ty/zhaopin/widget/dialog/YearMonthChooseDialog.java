/*
 * Shows a bottom-anchored dialog with a year wheel (wheel3d1) and a month wheel (wheel3d2) and
 * reports the chosen pair through CallBack when confirm is tapped. It works in three modes.
 * setInitPosition gives a plain list. setStartDate sets a lower limit (mStartY/mStartM) with
 * isShowStart false. setEndDate sets an upper limit (mEndY/mEndM) with isShowStart true. Each
 * setter rebuilds list with the year wheel listener detached, selects a year, reattaches the
 * listener and then calls updateMonth. Later year changes go through setWheel1Listener's handler,
 * which decides whether updateMonth must run. At confirm, the month is clamped when the chosen
 * year is the top entry and equals DateUtil.YEAR().
 */
package com.ty.zhaopin.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.utils.DateUtil;

import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;
import com.ty.zhaopin.widget.wheelview.Wheel3DView;

import java.util.ArrayList;
import java.util.List;

/**
 * 年月选择对话框
 */
public class YearMonthChooseDialog extends BaseDialog {

    @BindView(R.id.wheel3d1)
    Wheel3DView wheel3d1;
    @BindView(R.id.wheel3d2)
    Wheel3DView wheel3d2;

    /**
     * list holds the year labels with the first entry highest, and list2 holds the month labels
     * currently on wheel3d2.
     */
    private List<String> list = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();

    /**
     * month and startYear hold the current selection that is passed to CallBack on confirm.
     */
    private int month;
    private int startYear;

    private CallBack callBack;
    /**
     * These are the limits: the start pair is set by setStartDate and the end pair by setEndDate.
     * A year of 0 means that no limit is set.
     */
    private int mStartY;
    private int mStartM;
    private int mEndY;
    private int mEndM;
    /**
     * This is false (its default) after setStartDate and true after setEndDate. setInitPosition
     * leaves it unchanged, so updateMonth keeps using the last mode.
     */
    private boolean isShowStart;

    public interface CallBack {
        void setChoose(int year, int month);
    }

    public YearMonthChooseDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);

        setContentView(R.layout.dialog_salary, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            true);

        setGravity(Gravity.BOTTOM);

        setAnimations(R.style.AnimBottom);

        this.callBack = callBack;

        // The listener is attached before any list is filled. Its newPosition < list.size() check
        // skips events while the list is empty.
        setWheel1Listener(true);
        wheel3d2.setOnWheelChangedListener((view, oldPosition, newPosition) -> {
            if (newPosition < list2.size()) {
                month = Integer.parseInt(list2.get(newPosition).replace("月", ""));
            }
        });

    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Both buttons dismiss the dialog. Only confirm goes on to report a value.
        dismiss();
        if (view.getId() != R.id.tv_confirm) {
            return;
        }
        // list.get(0) is the highest year on the wheel. When that year is DateUtil.YEAR(), the month
        // is clamped to DateUtil.MONYH(), e.g. 8 becomes 5 when that returns 5.
        if ((startYear + "年").equals(list.get(0)) && startYear == DateUtil.YEAR()) {
            if (month > DateUtil.MONYH()) {
                month = DateUtil.MONYH();
            }
        }
        callBack.setChoose(startYear, month);
        // Zeroing the limit years makes updateMonth and the year listener act as if no limit were
        // set, until setStartDate or setEndDate sets them again. Cancel leaves them in place.
        mStartY = 0;
        mStartM = 0;
        mEndY = 0;
        mStartM = 0;
    }

    /**
     * 设置初始显示
     *
     * @param year  年
     * @param month 月
     */
    public void setInitPosition(String year, String month) {
        // The year listener stays off while list is cleared, refilled and indexed, so no change
        // event runs updateMonth against a half-built list.
        setWheel1Listener(false);

        list.clear();

        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month)) {
            startYear = Integer.parseInt(year);
            this.month = Integer.parseInt(month);
        } else {
            startYear = DateUtil.YEAR();
            this.month = 1;
        }

        // This gives years from DateUtil.YEAR() down to 1980.
        for (int i = DateUtil.YEAR(); i > 1979; i--) {
            list.add(i + "年");
        }
        wheel3d1.setEntries(list);

        for (int i = 0; i < list.size(); i++) {
            // The match uses contains. If nothing matches, the wheel index is left as it was.
            if (list.get(i).contains(startYear + "")) {
                wheel3d1.setCurrentIndex(i);
                break;
            }
        }
        setWheel1Listener(true);
        updateMonth(startYear, this.month);
    }

    /**
     * Rebuilds the month labels for startYear and selects month. Limits apply only when startYear
     * is the first year entry or the start limit year; every other year gets 1月..12月.
     */
    private void updateMonth(int startYear, int month) {
        list2.clear();

        // Limits are considered only for the top entry, or in start mode when startYear equals the
        // start limit year.
        if (list.get(0).equals(startYear + "年") || (!isShowStart && startYear == mStartY)) {
            if (isShowStart) {
                // In end mode, the end year gets 1月 up to mEndM月, so mEndM 5 gives five labels.
                // Because setEndDate puts mEndY first in list, the top entry is normally that
                // year.
                if (mEndY > 0) {
                    if (startYear == mEndY) {
                        for (int i = 1; i <= mEndM; i++) {
                            list2.add(i + "月");
                        }
                    } else {
                        for (int i = 1; i < 13; i++) {
                            list2.add(i + "月");
                        }
                    }
                } else {
                    // With no end limit, the top year gets 1 to DateUtil.MONYH() months.
                    for (int i = 1; i < DateUtil.MONYH() + 1; i++) {
                        list2.add(i + "月");
                    }
                }
            } else {
                KLog.d("--------" + startYear);
                KLog.d("--------" + mStartY);

                if (mStartY > 0) {
                    if (startYear == mStartY) {
                        // For example, mStartM 4 gives 4月..12月, nine entries. This runs whether or
                        // not mStartY is the first year entry.
                        for (int i = mStartM; i <= 12; i++) {
                            list2.add(i + "月");
                        }
                    } else {
                        for (int i = 1; i < 13; i++) {
                            list2.add(i + "月");
                        }
                    }
                } else {
                    // With no start limit, the top year gets 1 to DateUtil.MONYH() months.
                    for (int i = 1; i < DateUtil.MONYH() + 1; i++) {
                        list2.add(i + "月");
                    }
                }
            }
        } else {
            for (int i = 1; i < 13; i++) {
                list2.add(i + "月");
            }
        }

        wheel3d2.setEntries(list2);

        // The listener passes 0 when it wants the current month kept. 0月 is never a label, so
        // this.month and the wheel index stay unchanged. The same happens when the month falls
        // outside the new list.
        if (startYear != 0) {
            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i).equals(month + "月")) {
                    this.month = Integer.parseInt(list2.get(i).replace("月", ""));
                    wheel3d2.setCurrentIndex(i);
                    break;
                }
            }
        } else {
            // A startYear of 0 selects the first month instead of searching.
            this.month = Integer.parseInt(list2.get(0).replace("月", ""));
            wheel3d2.setCurrentIndex(0);
        }
    }

    /**
     * 设置工作开始年月与选定年月
     *
     * @param startYear  开始
     * @param startMonth 开始
     * @param year       选定
     * @param month      选定
     */
    public void setStartDate(String startYear, String startMonth, String year, String month) {
        // Start mode: later month lists start at mStartM when the selected year equals mStartY.
        isShowStart = false;
        setWheel1Listener(false);

        list.clear();

        if (!TextUtils.isEmpty(startYear) && !TextUtils.isEmpty(startMonth)) {
            mStartY = Integer.parseInt(startYear);
            mStartM = Integer.parseInt(startMonth);
        } else {
            mStartY = 0;
            mStartM = 0;
        }

        // With no start limit, the years run down to 1979 inclusive (≥), which is one label more
        // than setInitPosition builds.
        if (mStartY == 0) {
            if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month)) {
                this.startYear = Integer.parseInt(year);
                this.month = Integer.parseInt(month);
            } else {
                this.startYear = DateUtil.YEAR();
                this.month = 1;
            }
            for (int i = DateUtil.YEAR(); i >= 1979; i--) {
                list.add(i + "年");
            }
        } else {
            // With a limit and no chosen date, the limit itself is selected. The years run from
            // DateUtil.YEAR() down to mStartY, so mStartY = YEAR() − 2 gives three labels.
            if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month)) {
                this.startYear = Integer.parseInt(year);
                this.month = Integer.parseInt(month);
            } else {
                this.startYear = mStartY;
                this.month = mStartM;
            }

            for (int i = DateUtil.YEAR(); i >= mStartY; i--) {
                list.add(i + "年");
            }
        }

        wheel3d1.setEntries(list);

        // p starts at 0, so a year that matches no label selects the top entry.
        int p = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).contains(this.startYear + "")) {
                p = i;
                break;
            }
        }
        wheel3d1.setCurrentIndex(p);
        setWheel1Listener(true);
        updateMonth(this.startYear, this.month);
    }

    /**
     * 工作结束年月与选定年月
     *
     * @param mEndY   结束年
     * @param mEndM   结束月
     * @param startY  选定
     * @param startMo 选定
     */
    public void setEndDate(String mEndY, String mEndM, String startY, String startMo) {
        // End mode: the year list is capped at mEndY, and that year's months stop at mEndM.
        isShowStart = true;
        setWheel1Listener(false);

        list.clear();

        if (!TextUtils.isEmpty(mEndY) && !TextUtils.isEmpty(mEndM)) {
            this.mEndY = Integer.parseInt(mEndY);
            this.mEndM = Integer.parseInt(mEndM);
        } else {
            this.mEndY = 0;
            this.mEndM = 0;
        }

        // With no end limit, the list matches setInitPosition's range of down to 1980.
        if (this.mEndY == 0) {
            if (!TextUtils.isEmpty(startY) && !TextUtils.isEmpty(startMo)) {
                startYear = Integer.parseInt(startY);
                month = Integer.parseInt(startMo);
            } else {
                startYear = DateUtil.YEAR();
                month = 1;
            }
            for (int i = DateUtil.YEAR(); i > 1979; i--) {
                list.add(i + "年");
            }
        } else {
            if (!TextUtils.isEmpty(startY) && !TextUtils.isEmpty(startMo)) {
                startYear = Integer.parseInt(startY);
                month = Integer.parseInt(startMo);
            } else {
                // With a limit and no chosen date, the end limit itself is selected.
                startYear = this.mEndY;
                month = this.mEndM;
            }

            // Here the list starts at mEndY, so list.get(0) refers to the end year rather than the
            // current year.
            for (int i = this.mEndY; i >= 1979; i--) {
                list.add(i + "年");
            }
        }
        wheel3d1.setEntries(list);

        // As in setStartDate, a year that matches no label falls back to index 0.
        int p = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).contains(startYear + "")) {
                p = i;
                break;
            }
        }
        wheel3d1.setCurrentIndex(p);
        setWheel1Listener(true);
        updateMonth(startYear, month);
    }

    /**
     * true installs the year change handler and false removes it. Callers switch it off around
     * list rebuilds.
     */
    private void setWheel1Listener(boolean isOpen) {
        if (isOpen) {
            wheel3d1.setOnWheelChangedListener((view, oldPosition, newPosition) -> {
                if (newPosition < list.size()) {
                    startYear = Integer.parseInt(list.get(newPosition).replace("年", ""));
                    if (isShowStart) {
                        // When the newly selected year equals the limit year, the handler asks for
                        // the limit month. For any other year it passes 0, which keeps the current
                        // month if the rebuilt list still has it.
                        if (mEndY > 0) {
                            if (mEndY == startYear) {
                                updateMonth(startYear, mEndM);
                            } else {
                                updateMonth(startYear, 0);
                            }
                        } else {
                            // With no limit, months are rebuilt only when the wheel lands on the
                            // top year (which has a short list) or leaves it (list2 then has fewer
                            // than 12 labels). Moving between two other years keeps the 12 labels
                            // already shown.
                            if (list.get(0).equals(startYear + "年") || list2.size() < 12) {
                                updateMonth(startYear, 0);
                            }
                        }
                    } else {
                        // Start mode follows the same pattern as end mode, using mStartY and
                        // mStartM.
                        if (mStartY > 0) {
                            if (mStartY == startYear) {
                                updateMonth(startYear, mStartM);
                            } else {
                                updateMonth(startYear, 0);
                            }
                        } else {
                            if (list.get(0).equals(startYear + "年") || list2.size() < 12) {
                                updateMonth(startYear, 0);
                            }
                        }
                    }
                }
            });
        } else {
            wheel3d1.setOnWheelChangedListener(null);
        }
    }
}
