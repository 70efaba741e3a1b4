/*
 * Drives the contacts screens of both home screens against the stub server, from the message tab's
 * contacts entry through applications, search and adding. Each test first seeds users and, where
 * needed, a hunter's application through the server, then signs one account in on the device. It
 * opens the message tab and waits on the unread badges before moving on, since the application
 * reaches the screens asynchronously. Results are checked on the screens and toasts, and for the
 * deletion also on the server's contact list.
 */
package com.ty.zhaopin.message;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.message.activity.CompanyContactsApplyActivity;
import com.ty.zhaopin.ui.message.activity.ContactsCompanyActivity;
import com.ty.zhaopin.ui.message.activity.ContactsPersonalActivity;
import com.ty.zhaopin.ui.message.activity.PersonContactsApplyActivity;
import com.ty.zhaopin.ui.message.activity.SearchContactsActivity;
import com.ty.zhaopin.ui.message.activity.SearchResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ContactsApi;

/** M5 and M6: the contacts of a company and of a job seeker (hunters), applications and search. */
public class ContactsTest extends MessageTest {
    /**
     * The hunter's mobile, signed up in the first two tests and expected back in the nickname as
     * "猎头" followed by this number.
     */
    private static final String HUNTER = "13900000003";

    /** Opens the contacts from the message tab of the home screen. */
    private <T extends Activity> T contacts(FragmentActivity home, Class<T> screen) throws ClassNotFoundException {
        // tab is the message tab's view that openMessages sets, so this must only be called after
        // openMessages has opened the home screen.
        tap(tab.findViewById(R.id.tv_contacts));
        return next(home, screen);
    }

    /** Searches hunters for the text on the contacts' search screen and opens the first one found. */
    private static SearchResultActivity search(Activity contacts, String text) throws ClassNotFoundException {
        // The right bar button of either contacts screen opens the search screen.
        click(contacts, R.id.tv_right_bar);
        SearchContactsActivity search = next(contacts, SearchContactsActivity.class);
        type(search, R.id.et_key, text);
        // row waits until the result list holds exactly one entry and returns it, so the text must
        // match only one hunter.
        tap(row(search.findViewById(R.id.recycler), 1, 0));
        return next(search, SearchResultActivity.class);
    }

    @Test
    public void aCompanyAcceptsAHuntersApplicationThenDeletesTheContact() throws Exception {
        UserBean hunter = signUp(HUNTER, StringConfig.HUNTER);
        UserBean company = company("13900000002");
        // The last argument is "1" here, where the application goes to a company, and "0" in the
        // seeker test below.
        ContactsApi.apply(server, hunter.getId(), company.getId(), "1");
        signIn(company, StringConfig.COMPANY);
        FragmentActivity home = openMessages(CompanyMainActivity.class);
        // The application arrives asynchronously, so the tab's contacts badge is polled until it
        // reads 1 before the contacts screen is opened.
        until(() -> "1".equals(text(tab, R.id.tv_contacts_unread)));
        ContactsCompanyActivity contacts = contacts(home, ContactsCompanyActivity.class);
        until(() -> "1".equals(text(contacts, R.id.tv_contacts_unread)));
        click(contacts, R.id.fl_unread_contacts);
        CompanyContactsApplyActivity applications = next(contacts, CompanyContactsApplyActivity.class);
        View application = row(applications.findViewById(R.id.recycler), 1, 0);
        assertText("猎头" + HUNTER, application, R.id.tv_nickname);
        tap(application.findViewById(R.id.tv_confirm));
        // Accepting is confirmed only by the toast; the contacts screen is then opened again from
        // home so its list is loaded anew.
        until(() -> "已同意".equals(lastToast()));

        ContactsCompanyActivity accepted = contacts(home, ContactsCompanyActivity.class);
        View contact = row(accepted.findViewById(R.id.recycler), 1, 0);
        assertText("猎头" + HUNTER, contact, R.id.tv_nickname);
        tap(contact.findViewById(R.id.btn_del));
        // Deleting asks for confirmation in a dialog, whose confirm button is tapped through
        // Robolectric's latest-dialog record.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Asking for zero rows just waits until the list is empty; row then returns null, which is
        // ignored.
        row(accepted.findViewById(R.id.recycler), 0, 0);
        // The deletion must also reach the server: the company's contact list there reports a
        // total of 0.
        assertEquals(0, api("GET app/company/linkmanList", "token", company.getToken()).getAsJsonObject().get("total").getAsInt());
    }

    @Test
    public void aSeekerAcceptsAnApplicationAndAsksAnotherHunter() throws Exception {
        UserBean first = signUp(HUNTER, StringConfig.HUNTER);
        // A second hunter, found later by searching for its mobile.
        signUp("13900000004", StringConfig.HUNTER);
        UserBean seeker = user("13900000001", StringConfig.PERSONAL);
        ContactsApi.apply(server, first.getId(), seeker.getId(), "0");
        FragmentActivity home = openMessages(MainActivity.class);
        until(() -> "1".equals(text(tab, R.id.tv_contacts_unread)));
        ContactsPersonalActivity contacts = contacts(home, ContactsPersonalActivity.class);
        until(() -> "1".equals(text(contacts, R.id.tv_contacts_unread)));
        click(contacts, R.id.fl_unread_contacts);
        PersonContactsApplyActivity applications = next(contacts, PersonContactsApplyActivity.class);
        tap(row(applications.findViewById(R.id.recycler), 1, 0).findViewById(R.id.tv_confirm));
        until(() -> "已同意".equals(lastToast()));
        assertText("猎头" + HUNTER, row(contacts(home, ContactsPersonalActivity.class).findViewById(R.id.recycler), 1, 0),
                R.id.tv_nickname);

        // The search starts from the first contacts screen instance, which is still alive after
        // the second was opened.
        SearchResultActivity found = search(contacts, "13900000004");
        View hunter = row(found.findViewById(R.id.recycler), 1, 0);
        tap(hunter.findViewById(R.id.btn_add));
        // After adding, the same result row is read again until its state reads 待对方通过.
        until(() -> "待对方通过".equals(text(row(found.findViewById(R.id.recycler), 1, 0), R.id.tv_state)));
    }

    @Test
    public void aContactOfTheSameAccountCannotBeAdded() throws Exception {
        UserBean company = company("13900000002");
        // The company's own account is registered as a hunter named 王猎头, so the search finds a
        // contact of the same account.
        api("POST app/user/headhunterRegister", "token", company.getToken(), "name", "王经理", "idCard", "44030519900101123X",
                "nickName", "王猎头");
        signIn(company, StringConfig.COMPANY);
        SearchResultActivity found = search(contacts(openMessages(CompanyMainActivity.class), ContactsCompanyActivity.class), "王猎头");
        tap(row(found.findViewById(R.id.recycler), 1, 0).findViewById(R.id.btn_add));
        // No wait is needed here, since the refusal toast is expected as soon as the tap's looper
        // run ends.
        assertEquals("不可以添加同账号下的联系人", lastToast());
    }
}
