/*
 * Drives the job seeker's search end to end. One company posts two unpaid positions and a second
 * company posts none. The seeker then taps a hot word on the search history screen, checks that
 * exactly one position row comes back and what city it shows, and switches to a company search by
 * typed name to open that company's page. A second test starts the result screen directly to check
 * the toasts for a missing keyword and for a blank one.
 */
package com.ty.zhaopin.seeker;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.CompanyPageActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.PersonalSearchHistoryActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.PersonalSearchResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Searching positions and companies, from the hot words or a typed keyword. */
public class SearchTest extends SeekerTest {

    @Test
    public void hotWordFindsPositionsAndATypedNameFindsTheCompany() throws Exception {
        String company = company("13900000001");
        // Type "0" takes the unpaid branch of post. The extra pair is appended after the default
        // occupationId, and only this post is expected to match the hot word tapped below.
        post(company, "Java后端", "0", "occupationId", "10101");
        post(company, "Android工程师", "0");
        // This company posts nothing, so its row in the company search shows that it has no open
        // positions.
        company("13900000002");
        MainActivity main = seekerHome();
        click(main, R.id.btn_search);
        PersonalSearchHistoryActivity history = next(main, PersonalSearchHistoryActivity.class);
        // The hot-word tags fill in after the screen opens, so tapping before any child exists
        // would find nothing.
        await(() -> ((ViewGroup) history.findViewById(R.id.v_tag2)).getChildCount() > 0);
        tap(history, "Java开发工程师");
        PersonalSearchResultActivity result = next(history, PersonalSearchResultActivity.class);
        // The rows are compared as a whole list, so the Android post appearing as well would fail
        // the check.
        await(() -> rows(result).equals(List.of("Java后端")));
        assertEquals("深圳", texts(result, R.id.tv_city).get(0));

        // Typing alone starts no search; the editor action below is what submits the keyword.
        type(result, R.id.et_search, "公司13900000002");
        ((TextView) result.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword search lands on positions first, so the company tab has to be chosen before
        // the company row can be found.
        tap(result, "搜公司");
        await(() -> texts(result, R.id.tv_hot_position).equals(List.of("没有在招职位")));
        tap(result, "公司13900000002");
        CompanyPageActivity page = next(result, CompanyPageActivity.class);
        await(() -> texts(page, R.id.tv_company_name).contains("公司13900000002"));
    }

    @Test
    public void aSearchNeedsAKeyword() {
        signUp(SEEKER, StringConfig.PERSONAL);
        // The intent carries no keyword extra at all, which the screen refuses before any search
        // with the "传参异常" toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalSearchResultActivity.class);
        Robolectric.buildActivity(PersonalSearchResultActivity.class, intent).setup();
        assertEquals("传参异常", lastToast());

        // A blank word (a history or hot word label) passes the screen's check but not the search's.
        Robolectric.buildActivity(PersonalSearchResultActivity.class, intent.putExtra("keyword", "  ")).setup();
        await(() -> "请输入关键字".equals(lastToast()));
    }
}
