/*
 * Tests the hunter's company library, entered from the Mine tab. One test accepts a company's
 * application and then finds that company marked as added. The other checks that a search needs a
 * keyword, and that a hunter cannot add a company registered under the hunter's own account. Both
 * reach the library through the companyLibrary and search helpers. Companies sign up before
 * hunterHome, so that the hunter is the account signed in on the device.
 */
package com.ty.zhaopin.hunter;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.HunterMainActivity;
import com.ty.zhaopin.ui.message.activity.ContactsHunterApplyActivity;
import com.ty.zhaopin.ui.message.activity.HunterContactsActivity;
import com.ty.zhaopin.ui.message.activity.HunterSearchResultActivity;

import org.junit.Test;

import stubserver.HunterContactsApi;

/** The hunter's company library: applications, finding companies and adding them. */
public class ContactsTest extends HunterTest {

    /**
     * The library opens from the Mine tab's company entry. hunterHome(3) must have been called
     * first so that this view is on show.
     */
    private HunterContactsActivity companyLibrary(HunterMainActivity home) throws Exception {
        click(home, R.id.tv_company_data);
        return next(home, HunterContactsActivity.class);
    }

    private HunterSearchResultActivity search(HunterContactsActivity library) throws Exception {
        // The library's right bar button opens the company search.
        click(library, R.id.tv_right_bar);
        return next(library, HunterSearchResultActivity.class);
    }

    @Test
    public void aCompanysApplicationIsAcceptedIntoTheLibrary() throws Exception {
        UserBean company = signUp("13900000001", StringConfig.COMPANY);
        HunterMainActivity home = hunterHome(3);
        // The application is made straight on the stub server, with type "1" for a company, so no
        // company screen is needed.
        HunterContactsApi.apply(server, company.getId(), hunter.getId(), "1");
        // Pausing and resuming the home makes it fetch the unread counts again; without that the
        // badge for the new application would not show.
        hunterHome.pause().resume();
        await(() -> home.findViewById(R.id.tv_company_unread).getVisibility() == View.VISIBLE);
        // The applicant is a company, so only the company badge is raised.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.tv_person_unread).getVisibility());
        HunterContactsActivity library = companyLibrary(home);
        await(() -> "1".equals(text(library, R.id.tv_contacts_unread)));
        click(library, R.id.fl_unread_contacts);
        ContactsHunterApplyActivity applications = next(library, ContactsHunterApplyActivity.class);
        await(() -> texts(applications, R.id.tv_company_name).contains("公司13900000001"));
        tap(applications, "同意");
        await(() -> "已同意".equals(lastToast()));

        HunterSearchResultActivity search = search(library);
        type(search, R.id.et_search, "公司");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> texts(search, R.id.tv_company_name).contains("公司13900000001"));
        // The company accepted above is shown as 已添加 rather than with an add button.
        assertEquals("已添加", text(search, R.id.tv_state));
    }

    @Test
    public void searchNeedsAKeywordAndRefusesOnesOwnCompany() throws Exception {
        signUp("13900000001", StringConfig.COMPANY);
        HunterMainActivity home = hunterHome(3);
        // Registers a company under the hunter's own account, so the search below returns it next
        // to 公司13900000001.
        api("POST app/user/companyRegister", "token", hunter.getToken(), "companyName", "猎头的公司", "businessLicense", "License/hunter");
        HunterSearchResultActivity search = search(companyLibrary(home));
        View list = search.findViewById(R.id.ly_refresh);
        // A press at y 0 and a release at y 500 on the refresh layout make a pull to refresh. With
        // the keyword still empty, it only shows a toast.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 500, 0));
        assertEquals("请输入关键字", lastToast());

        type(search, R.id.et_search, "公司");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both companies match "公司": the hunter's own and 公司13900000001.
        await(() -> texts(search, R.id.tv_company_name).size() == 2);
        row(search.getWindow().getDecorView(), R.id.tv_company_name, "猎头的公司").findViewById(R.id.btn_add).performClick();
        assertEquals("不可以添加同账号下联系人", lastToast());
        View other = row(search.getWindow().getDecorView(), R.id.tv_company_name, "公司13900000001");
        other.findViewById(R.id.btn_add).performClick();
        // A valid add request waits for the other side to accept, so the row shows 待对方通过 rather
        // than 已添加.
        await(() -> "待对方通过".equals(((TextView) other.findViewById(R.id.tv_state)).getText().toString()));
    }
}
