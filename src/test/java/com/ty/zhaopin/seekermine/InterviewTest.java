/*
 * Checks a single interview from the seeker's side. A company books it two days ahead, and it must
 * show as a count on that day's calendar cell. From there it opens through the day's list into a
 * detail with its time and state, and it also appears in the interview history.
 */
package com.ty.zhaopin.seekermine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.personal.mine.activity.PersonInterViewDetailActivity;
import com.ty.zhaopin.ui.personal.mine.activity.PersonInterviewHistoryActivity;
import com.ty.zhaopin.ui.personal.mine.activity.PersonInterviewScheduleActivity;

import org.junit.Test;

import java.time.LocalDate;

import stubserver.SeekerOrdersApi;

/**
 * The interview calendar, the day's list, the detail and the history.
 */
public class InterviewTest extends SeekerMineTest {

    @Test
    public void anInterviewACompanyMadeShowsOnItsDay() throws Exception {
        UserBean company = company();
        FragmentActivity home = openMine();
        // LocalDate.toString gives yyyy-MM-dd, which the server call below takes with a time
        // appended.
        String day = LocalDate.now().plusDays(2).toString();
        // The interview is recorded after Mine opens but before the schedule screen, so the
        // schedule's first load already includes it.
        SeekerOrdersApi.takeUp(server, seeker.getId(), company.getId(), null, "10201", 1, day + " 10:00");
        PersonInterviewScheduleActivity schedule = openFromMine(home, R.id.ll_interview, PersonInterviewScheduleActivity.class);

        RecyclerView calendar = schedule.findViewById(R.id.calendar_recycler);
        View cell = row(calendar, 31, 2);
        // The count view only becomes visible once the month's data has loaded.
        await(() -> cell.findViewById(R.id.tv_num).getVisibility() == View.VISIBLE);
        assertEquals("1", text(cell, R.id.tv_num));
        tap(cell);
        row(schedule.findViewById(R.id.recycler), 1, 0).performClick();
        PersonInterViewDetailActivity detail = next(schedule, PersonInterViewDetailActivity.class);
        await(() -> text(detail, R.id.tv_date).contains("10:00"));
        // The detail shows the date with dots, so yyyy-MM-dd becomes yyyy.MM.dd before the time.
        assertText("时间：" + day.replace("-", ".") + " 10:00", detail, R.id.tv_date);
        assertText("待面试", detail, R.id.tv_state);

        // The history is opened from the schedule screen, not from the detail.
        click(schedule, R.id.tv_view);
        PersonInterviewHistoryActivity history = next(schedule, PersonInterviewHistoryActivity.class);
        assertEquals("品牌13900000002", text(row(history.findViewById(R.id.recycler), 1, 0), R.id.tv_name));
    }
}
