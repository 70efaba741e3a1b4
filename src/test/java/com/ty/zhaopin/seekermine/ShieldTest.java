/*
 * Shields a company for the seeker through the company search screen and removes it again,
 * checking each step against the server's shield-list total. Companies are signed up before
 * openMine, so they exist when the search runs. The search term "公司1390" is a prefix of every
 * company name the tests assert. The second test pages the search: 21 companies give a first page
 * of 20 and a second page of 1.
 */
package com.ty.zhaopin.seekermine;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.ShieldAdapter;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.ui.company.mine.activity.CompanySearchActivity;
import com.ty.zhaopin.ui.personal.mine.activity.CompanyShieldActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;

/**
 * Shielding a company found by name, and removing it again.
 */
public class ShieldTest extends SeekerMineTest {

    /**
     * Counts the seeker's shielded companies from the server's total field, independent of what
     * the screen shows.
     */
    private int shielded() {
        return api("GET app/singleton/shieldCompanyList", "token", seeker.getToken()).getAsJsonObject().get("total").getAsInt();
    }

    /** Adds from the shield list: searches the companies by "公司1390". */
    private static CompanySearchActivity searchToShield(CompanyShieldActivity shield) throws Exception {
        click(shield, R.id.tv_add);
        CompanySearchActivity search = next(shield, CompanySearchActivity.class);
        TextView box = search.findViewById(R.id.et_search);
        box.setText("公司1390");
        // Fires the keyboard's search action on the box, which is how the search is started here.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void aShieldedCompanyIsListedAndRemoved() throws Exception {
        company();
        FragmentActivity home = openMine();
        CompanyShieldActivity shield = openFromMine(home, R.id.tv_shield, CompanyShieldActivity.class);
        CompanySearchActivity search = searchToShield(shield);
        tap(row(search.findViewById(R.id.recycler), 1, 0).findViewById(R.id.tv_name));
        // Hands the search screen's result back so the shield list adds the chosen company.
        finished(shield, search);
        RecyclerView list = shield.findViewById(R.id.recycler);
        assertEquals("公司13900000002", text(row(list, 1, 0), R.id.tv_name));
        await(() -> shielded() == 1);

        // The added row gets its record id from the list as loaded again, on the same screen.
        ShieldAdapter rows = (ShieldAdapter) ((SwipeRecyclerView) list).getOriginAdapter();
        // Deleting a row needs its record id, and the row added from the search has none until the
        // list reloads, so the test waits for a non-null id before tapping delete.
        await(() -> rows.getItem(0).getId() != null);
        tap(row(list, 1, 0).findViewById(R.id.btn_del));
        // Waits until the list is empty; after that, the server count must also be 0.
        row(list, 0, 0);
        assertEquals(0, shielded());
    }

    @Test
    public void companiesPastTheFirstPageOfTheSearchAreLoaded() throws Exception {
        // The loop runs i = 2..22, which signs up 21 companies with the numbers 13900000002 to
        // 13900000022 (%02d pads the number to two digits).
        for (int i = 2; i <= 22; i++) signUp(String.format("139000000%02d", i), StringConfig.COMPANY);
        FragmentActivity home = openMine();
        CompanyShieldActivity shield = openFromMine(home, R.id.tv_shield, CompanyShieldActivity.class);
        CompanySearchActivity search = searchToShield(shield);
        RecyclerView list = search.findViewById(R.id.recycler);
        // Waits for the full first page of 20 before asking for more, so loadMore acts on a loaded
        // page.
        row(list, 20, 0);
        loadMore(list);
        // 21 companies match: the 21st comes on the second page of 20.
        assertEquals("公司13900000022", text(row(list, 21, 20), R.id.tv_name));
    }
}
