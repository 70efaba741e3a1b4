/*
 * Lets a company user invite a candidate to an interview at a chosen day and time for one
 * position. initView reads the position id and the candidate's id and name from the intent. It
 * builds a list of two months, the current one and the next, and gives the ViewPager one
 * seven-column calendar grid per month. LoginPresenter fetches the position detail, which arrives
 * in getDetailSuccess and fills detailBean. Tapping a day sets mDate and opens a shared time
 * dialog that sets mTime. The invite button needs detailBean, taUserId, mDate and mTime, rejects
 * times less than an hour ahead, and sends the request through MessagePresenter;
 * appointInterViewSuccess then closes the screen.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.utils.DateUtil;

import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.DayAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CalendarBean;
import com.ty.zhaopin.bean.PositionDetailBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.bean.YearMonthBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.interfaces.IAppointInterView;
import com.ty.zhaopin.ui.message.presenter.MessagePresenter;
import com.ty.zhaopin.ui.personal.recruit.interfaces.IPositionDetailView;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.AppointInterviewResp;
import com.ty.zhaopin.vo.PositionDetailResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.dialog.InterviewTimeDialog;

import java.util.ArrayList;
import java.util.List;

public class AppointInterViewActivity extends BaseActivity implements IPositionDetailView, IAppointInterView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.et_desc)
    ContainsEmojiEditText etDesc;

    private LoginPresenter presenter;
    private MessagePresenter messagePresenter;

    private UserBean userBean;
    private PositionDetailBean detailBean;
    private String positionId;
    /**
     * mDate is built as year-month-day from the tapped cell, and mTime is set by the
     * InterviewTimeDialog callback; both must be non-empty before an invite is sent.
     */
    private String mDate,mTime;
    /**
     * After a successful initView this holds two entries, and a pager page index is an index into
     * this list.
     */
    private List<YearMonthBean> months = new ArrayList<>();
    /**
     * Captured once when the activity is created; the rollover check below treats startMonth as 1
     * to 12.
     */
    private int startYear = DateUtil.YEAR();
    private int startMonth = DateUtil.MONYH();
    private String taUserId;
    private String taUserName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_interview;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
        messagePresenter = new MessagePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarMode(false);
        userBean = UserCache.getUser();
        positionId = getIntent().getStringExtra("positionId");
        taUserId = getIntent().getStringExtra("taUserId");
        taUserName = getIntent().getStringExtra("taUserName");
        // Returning here leaves months empty and sets no adapter, so no day can be picked, mDate
        // stays empty and the invite click returns early.
        if (TextUtils.isEmpty(taUserId) || TextUtils.isEmpty(taUserName)) {
            ToastUtil.showToast("传参异常");
            return;
        }
        months.add(new YearMonthBean(startYear, startMonth));
        // December rolls over: startMonth 12 gives a second entry of (startYear + 1, 1).
        if (startMonth + 1 > 12) {
            months.add(new YearMonthBean(startYear + 1, 1));
        } else {
            months.add(new YearMonthBean(startYear, startMonth + 1));
        }
        // With only two pages, a limit of 2 keeps both grids alive, so swiping never rebuilds a
        // month and drops its highlighted day.
        vp.setOffscreenPageLimit(2);
        vp.setCurrentItem(0, false);
        vp.setAdapter(new MyPagerAdapter());
        // Without a positionId no detail is requested, detailBean stays null and the invite button
        // does nothing.
        if (!TextUtils.isEmpty(positionId))
            getPositionDetail();
        tvInviteName.setText("邀请" + taUserName + "参加面试");
    }

    private void getPositionDetail() {
        // The result comes back through getDetailSuccess.
        presenter.positionDetail(this, new PositionDetailResp(userBean.getToken(), positionId));
    }

    @Override
    public void appointInterViewSuccess() {
        ToastUtil.showToast("面试邀请成功", true);
        finish();
    }

    @Override
    public void getDetailSuccess(PositionDetailBean detailBean) {
        if (detailBean == null)
            return;
        this.detailBean = detailBean;
        tvPositionName.setText("岗位：" + detailBean.getOccupationName());
        // The phone number shown is the logged-in user's, not one taken from the position.
        tvPhone.setText("电话：" + userBean.getMobile());
        tvAddress.setText("地址：" + detailBean.getAddress());
    }

    /**
     * Created on the first day tap and then reused by both month pages; its initial position is
     * set only at creation.
     */
    private InterviewTimeDialog timeDialog;

    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without a parent; the page is attached to the container by hand just before
            // it is returned.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_calendar_day, null);
            RecyclerView recyclerView = view.findViewById(R.id.recycler);
            DayAdapter dayAdapter = new DayAdapter(mActivity);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
            recyclerView.setAdapter(dayAdapter);
            YearMonthBean bean = months.get(position);
            dayAdapter.setOnItemClickListener(position1 -> {
                String no = dayAdapter.getItem(position1).getNo();
                // Taps on cells whose getNo is empty are ignored and change neither the highlight
                // nor mDate.
                if (TextUtils.isEmpty(no))
                    return;
                // Single choice within this page only; a highlight on the other month's page is
                // not cleared.
                for (int i = 0; i < dayAdapter.getItemCount(); i++) {
                    dayAdapter.getItem(i).setChoose(position1 == i);
                }
                dayAdapter.notifyDataSetChanged();
                // Month and day are zero-padded, so month 3 and day "7" give the suffix -03-07.
                mDate = bean.getYear() + "-"
                        + (bean.getMonth() < 10 ? "0" + bean.getMonth() : bean.getMonth())
                        + "-" + (no.length() < 2 ? "0" + no : no);
                KLog.d("-----SelectedDate:" + mDate);
                if (timeDialog == null) {
                    timeDialog = new InterviewTimeDialog(mActivity, time -> {
                        mTime = time;
                    });
                    timeDialog.setInitPostion(mTime);
                }
                timeDialog.show();
            });
            List<CalendarBean> days = new ArrayList<>();
            // Column of the first day of the month, weeks start on Monday
            String week = DateUtil.getWeek(DateUtil.parseString(DateUtil.DEFAULT_DAY_FORMAT
                    , DateUtil.getSupportBeginDayofMonth(bean.getYear(), bean.getMonth())));
            // column counts the leading filler cells: a Monday start needs 0, and a Sunday start
            // (the default branch) needs 6.
            int column = 0;
            switch (week) {
                case "一":
                    column = 0;
                    break;
                case "二":
                    column = 1;
                    break;
                case "三":
                    column = 2;
                    break;
                case "四":
                    column = 3;
                    break;
                case "五":
                    column = 4;
                    break;
                case "六":
                    column = 5;
                    break;
                default:
                    column = 6;
                    break;
            }
            // Fill the leading cells with the last days of the previous month
            if (column != 0) {
                // Example: a month starting on Wednesday gives column 2, and with a 31-day
                // previous month the loop adds 30 and then 31 (31 - 2 + 1, then 31 - 1 + 1).
                int monthDays = 0;
                if (bean.getMonth() == 1) {
                    monthDays = DateUtil.getDaysByYearMonth(bean.getYear() - 1, 12);
                } else {
                    monthDays = DateUtil.getDaysByYearMonth(bean.getYear(), bean.getMonth() - 1);
                }
                while (column > 0) {
                    int day = monthDays - column + 1;
                    days.add(new CalendarBean("", day + "", ""));
                    --column;
                }
            }
            int monthDays = DateUtil.getDaysByYearMonth(bean.getYear(), bean.getMonth());
            for (int i = 1; i < monthDays + 1; i++) {
                days.add(new CalendarBean(i + ""));
            }
            week = DateUtil.getWeek(DateUtil.parseString(DateUtil.DEFAULT_DAY_FORMAT
                    , DateUtil.getSupportEndDayofMonth(bean.getYear(), bean.getMonth())));
            // end is the weekday index of the month's last day, and the row is padded with 6 - end
            // next-month cells; a Sunday end needs none.
            int end = 0;
            switch (week) {
                case "一":
                    end = 0;
                    break;
                case "二":
                    end = 1;
                    break;
                case "三":
                    end = 2;
                    break;
                case "四":
                    end = 3;
                    break;
                case "五":
                    end = 4;
                    break;
                case "六":
                    end = 5;
                    break;
                default:
                    end = 6;
                    break;
            }
            // Fill the trailing cells with the first days of the next month, up to six rows
            if (end != 6) {
                int nextDay = 0;
                for (int i = 1; i < 7 - end; i++) {
                    days.add(new CalendarBean("", "", i + ""));
                    nextDay = i;
                }
                // A grid still under 42 cells (six rows of seven) gets one extra row. Example: a
                // 30-day month starting Monday and ending Tuesday has 30 + 5 = 35 cells, so seven
                // more, numbered 6 to 12, bring it to 42.
                if (days.size() < 42) {
                    for (int i = 0; i < 7; i++) {
                        days.add(new CalendarBean("", "", ++nextDay + ""));
                    }
                }
            }
            // The page is added to the container and also returned, so isViewFromObject can match
            // it by identity.
            dayAdapter.updateData(days);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

    }

    @OnClick({R.id.tv_invite})
    public void onViewClicked() {
        // Any missing piece makes the tap a silent no-op.
        if (detailBean == null || TextUtils.isEmpty(taUserId) || TextUtils.isEmpty(mDate) || TextUtils.isEmpty(mTime))
            return;
        // The joined date and time must be at least 3,600,000 ms (one hour) after the current
        // time.
        if (DateUtil.dateToLong(mDate + " " + mTime) < System.currentTimeMillis() + 60 * 60 * 1000) {
            ToastUtil.showToast("面试时间不能早于\n当前时间后1小时");
            return;
        }
        // The request carries the position ids from detailBean, the candidate's id and the joined
        // date-time string.
        AppointInterviewResp resp = new AppointInterviewResp(userBean.getToken());
        resp.setCompanyOccupationId(detailBean.getCompanyOccupationId());
        resp.setInterviewAppUserId(taUserId);
        resp.setInterviewTime(mDate + " " + mTime);
        resp.setOccupationId(detailBean.getOccupationId());
        messagePresenter.appointInterView(this,resp);
    }
}
