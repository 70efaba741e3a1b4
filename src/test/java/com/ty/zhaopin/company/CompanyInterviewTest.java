/*
 * Drives the company side of interview booking against the app's server API: a company and a
 * seeker are created, and an interview is either booked through the appointment screen or created
 * by a direct API call. The outcome is checked both on screen and through API queries. The choose
 * helper does what a user would: it picks the day in the calendar pager, drags the time wheel and
 * confirms the dialog, so it must run after the appointment screen has loaded. The second test
 * follows the mine tab count into the schedule and the interview detail, and ends in the dial
 * intent.
 */
package com.ty.zhaopin.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.DayAdapter;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.company.mine.activity.AppointInterViewActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyInterViewDetailActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyInterviewScheduleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

public class CompanyInterviewTest extends CompanyAppTest {

    /** Taps the day in the calendar (this month's page or the next) and then the time, so many half hours on the wheel. */
    private static void choose(AppointInterViewActivity appoint, LocalDate day, int halfHours) {
        ViewPager months = appoint.findViewById(R.id.vp);
        // The pager holds this month at page 0 and the next month at page 1. Only the month number
        // is compared, so if today is the 31st, tomorrow falls on the 1st of the next month and
        // page 1 is used.
        int page = day.getMonthValue() == LocalDate.now().getMonthValue() ? 0 : 1;
        RecyclerView days = ((ViewGroup) months.getChildAt(page)).findViewById(R.id.recycler);
        DayAdapter adapter = (DayAdapter) days.getAdapter();
        // Every row whose day label equals the day of the month is clicked. The labels are strings
        // such as "7", so the day number is turned into a string before comparing.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (String.valueOf(day.getDayOfMonth()).equals(adapter.getItem(i).getNo())) {
                row(months.getChildAt(page), R.id.recycler, i).performClick();
            }
        }
        // Picking a day opens a dialog holding the time wheel; the drag below scrolls that wheel.
        View wheel = dialog(R.id.wheel3d).findViewById(R.id.wheel3d);
        long t = SystemClock.uptimeMillis();
        // One wheel step is taken as 40dp, converted to pixels with the screen density, so the
        // drag distance is step × halfHours. With 19 the finger moves up 760dp, which the first
        // test expects to land on 10:00.
        float step = 40 * wheel.getResources().getDisplayMetrics().density;
        // Down, move and up share the down time t and are spaced a second apart, making a slow
        // drag. Moving up to a smaller y advances the time.
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 2000, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 0, 2000 - step * halfHours, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 0, 2000 - step * halfHours, 0));
        // Confirming the dialog puts the chosen day and time on the appointment form.
        tap(dialog(R.id.wheel3d), "确定");
    }

    /**
     * Today plus one half hour is refused by the one-hour rule with a toast. Tomorrow at 10:00 is
     * accepted, and the stored interview carries that time and the seeker name passed in the
     * intent.
     */
    @Test
    public void anInterviewIsAppointedNoEarlierThanAnHourAhead() throws Exception {
        UserBean seeker = seeker("13800000001", "本科", "1-3年");
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        String position = post(company, "0", "安卓工程师");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointInterViewActivity.class)
                .putExtra("positionId", position).putExtra("taUserId", seeker.getId()).putExtra("taUserName", "求职者13800000001");
        AppointInterViewActivity appoint = Robolectric.buildActivity(AppointInterViewActivity.class, intent).setup().get();
        // The form counts as ready once the position name loaded by positionId is shown, and only
        // then is a time chosen.
        await(() -> texts(appoint).contains("岗位：安卓工程师|"));

        choose(appoint, LocalDate.now(), 1);
        click(appoint, R.id.tv_invite);
        assertEquals("面试时间不能早于\n当前时间后1小时", lastToast());

        LocalDate tomorrow = LocalDate.now().plusDays(1);
        choose(appoint, tomorrow, 19);
        click(appoint, R.id.tv_invite);
        await(() -> "面试邀请成功".equals(lastToast()));
        // The company's interviews are queried by tomorrow's date. The first record is the one
        // just booked, because the company has no other.
        JsonObject interview = api("GET app/company/interview", "token", company.getToken(), "interviewTime", tomorrow.toString())
                .getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals(tomorrow + " 10:00", interview.get("interviewTime").getAsString());
        assertEquals("求职者13800000001", interview.get("nickName").getAsString());
    }

    /**
     * An interview created directly through the API must show in the mine tab count, in the
     * schedule on tomorrow's date and in its detail, whose phone button dials the seeker.
     */
    @Test
    public void theScheduleShowsADaysInterviewsAndTheirDetail() throws Exception {
        UserBean seeker = seeker("13800000001", "本科", "1-3年");
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        String position = post(company, "0", "安卓工程师");
        String tomorrow = LocalDate.now().plusDays(1).toString();
        api("POST app/order/pactInterview", "token", company.getToken(), "companyOccupationId", position,
                "interviewAppUserId", seeker.getId(), "interviewTime", tomorrow + " 10:00");
        CompanyMainActivity home = home();
        tab(home, 3);
        await(() -> "1".equals(((TextView) home.findViewById(R.id.tv_interview_num)).getText().toString()));
        click(home, R.id.ll_interview);
        CompanyInterviewScheduleActivity schedule = next(home, CompanyInterviewScheduleActivity.class);
        // Row 1 of the calendar is used as tomorrow's cell. settle() runs before the click so the
        // calendar's pending work has finished.
        View tomorrowInCalendar = row(schedule.getWindow().getDecorView(), R.id.calendar_recycler, 1);
        settle();
        tomorrowInCalendar.performClick();
        await(() -> texts(schedule).contains("安卓工程师 · 10-20K|"));
        tap(schedule, "求职者13800000001");
        CompanyInterViewDetailActivity detail = next(schedule, CompanyInterViewDetailActivity.class);
        await(() -> texts(detail).contains("与求职者13800000001的面试|"));
        assertTrue(texts(detail).contains("时间：" + tomorrow + " 10:00|"));
        assertTrue(texts(detail).contains("待面试|"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The click is retried on each poll until a started activity is recorded. peek leaves the
        // intent queued, so getNextStartedActivity below can still read its tel: data.
        await(() -> { click(detail, R.id.tv_tel_phone); return shadowOf(detail).peekNextStartedActivity() != null; });
        assertEquals("tel:13800000001", shadowOf(detail).getNextStartedActivity().getDataString());
    }
}
