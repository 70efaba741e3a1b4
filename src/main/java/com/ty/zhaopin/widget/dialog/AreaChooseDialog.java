/*
 * Four RecyclerViews share the dialog, one per level, each with its own adapter. A row tap
 * highlights the row through markChosen, empties every column below it and then reports the row,
 * so the callback finds empty lower columns it can refill. The tap handlers refer to lower
 * adapters by field, which works because all four are created in the constructor before any tap
 * can arrive.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.AreasAdapter;
import com.ty.zhaopin.adapter.CitysAdapter;
import com.ty.zhaopin.adapter.ProvincesAdapter;
import com.ty.zhaopin.adapter.StreetsAdapter;
import com.ty.zhaopin.base.BaseDialog;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.bean.CityBean;

import java.util.List;

/**
 * 省/市/区/街道 four-column picker. Every pick reports only that level (the others are null), so
 * the caller can load the next column and hand it back with setCity/setArea/setStreet. Picking
 * a street closes the dialog.
 */
public class AreaChooseDialog extends BaseDialog {
    @BindView(R.id.recycler_province)
    RecyclerView recyclerProvince;
    @BindView(R.id.recycler_city)
    RecyclerView recyclerCity;
    @BindView(R.id.recycler_area)
    RecyclerView recyclerArea;
    @BindView(R.id.recycler_street)
    RecyclerView recyclerStreet;

    private ProvincesAdapter provincesAdapter;
    private CitysAdapter citysAdapter;
    private AreasAdapter areasAdapter;
    private StreetsAdapter streetsAdapter;
    private CallBack callBack;

    public AreaChooseDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_area_choose, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);
        initRecyclerView();
    }

    private void initRecyclerView() {
        provincesAdapter = new ProvincesAdapter(mActivity);
        recyclerProvince.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerProvince.setAdapter(provincesAdapter);
        provincesAdapter.setOnItemClickListener(position -> {
            // Highlight, then clear, then report; the callback may refill the city column right
            // away.
            markChosen(provincesAdapter, position);
            // The lower columns belong to the old province until the new lists arrive.
            citysAdapter.clear();
            areasAdapter.clear();
            streetsAdapter.clear();
            // The callback is optional; with none set, taps still highlight and clear.
            if (callBack != null) {
                callBack.setChoose(provincesAdapter.getItem(position), null, null, null);
            }
        });

        citysAdapter = new CitysAdapter(mActivity);
        recyclerCity.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerCity.setAdapter(citysAdapter);
        citysAdapter.setOnItemClickListener(position -> {
            markChosen(citysAdapter, position);
            areasAdapter.clear();
            streetsAdapter.clear();
            if (callBack != null) {
                callBack.setChoose(null, citysAdapter.getItem(position), null, null);
            }
        });

        areasAdapter = new AreasAdapter(mActivity);
        recyclerArea.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerArea.setAdapter(areasAdapter);
        areasAdapter.setOnItemClickListener(position -> {
            markChosen(areasAdapter, position);
            streetsAdapter.clear();
            if (callBack != null) {
                callBack.setChoose(null, null, areasAdapter.getItem(position), null);
            }
        });

        streetsAdapter = new StreetsAdapter(mActivity);
        recyclerStreet.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerStreet.setAdapter(streetsAdapter);
        streetsAdapter.setOnItemClickListener(position -> {
            // Street rows are not highlighted; the tap closes the dialog before reporting.
            dismiss();
            if (callBack != null) {
                callBack.setChoose(null, null, null, streetsAdapter.getItem(position));
            }
        });
    }

    /**
     * Highlights the tapped row only.
     */
    private void markChosen(BaseRecyclerViewAdapter<CityBean, ?> adapter, int position) {
        // Example: tapping row 2 of 4 sets choose to false, false, true, false.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.getItem(i).setChoose(i == position);
        }
        // Redraws the whole column, since the old highlighted row and the new one both change.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View view) {
        dismiss();
    }

    /**
     * May be set at any time; taps before it is set report nothing.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * A new province list starts the choice over, so the other columns are emptied.
     */
    public void setProvince(List<CityBean> list) {
        provincesAdapter.updateData(list);
        citysAdapter.clear();
        areasAdapter.clear();
        streetsAdapter.clear();
    }

    public void setCity(List<CityBean> list) {
        // Replaces only the city column; the area and street columns keep their rows, which are
        // already empty after a province tap.
        citysAdapter.updateData(list);
    }

    public void setArea(List<CityBean> list) {
        // Same as setCity one level down; the street column was emptied by the city tap.
        areasAdapter.updateData(list);
    }

    public void setStreet(List<CityBean> list) {
        streetsAdapter.updateData(list);
    }

    public interface CallBack {
        /**
         * Exactly one of the four is non-null: the level just picked.
         */
        void setChoose(CityBean province, CityBean city, CityBean area, CityBean street);
    }
}
