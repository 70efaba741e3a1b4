/*
 * Feeds a ListView with letter sections, each row pairing a letter header with a three-column grid
 * of that section's cities built by CityNameAdapter. updateData replaces the sections,
 * updateLocateState puts a located-city section at the top, and getLetterPosition turns an index
 * letter into the row to scroll to. Taps in row 0 go to onLocateClick and all other rows to
 * onCityClick.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.bean.CityBean;
import com.ty.zhaopin.bean.LetterCity;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<LetterCity> mCities = new ArrayList<>();

    private static final int VIEW_TYPE_COUNT = 3;
    private String type;

    public static class CityViewHolder {
        RecyclerView recycler;
        TextView letter;
    }

    public CityListAdapter(Context context, String type) {
        this.type = type;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces every section, including a located-city section at the top, so updateLocateState
     * has to be called after this to keep it.
     */
    public void updateData(List<LetterCity> cities) {
        mCities.clear();
        mCities.addAll(cities);
        notifyDataSetChanged();
    }

    public void updateLocateState(String locating) {
        List<CityBean> cityCities = new ArrayList<>();
        cityCities.add(new CityBean(locating));
        // The 全国 entry is added for every type except wishCity, giving two cities in the section
        // otherwise.
        if (!"wishCity".equals(type)) {
            cityCities.add(new CityBean("全国"));
        }
        if (mCities.size() > 0) {
            // Only row 0 is checked for an older located-city section, which is dropped so
            // repeated calls keep a single one at the top.
            if ("定位城市".equals(mCities.get(0).getFirstLetter())) {
                mCities.remove(0);
            }

            mCities.add(0, new LetterCity("定位城市", cityCities));
        } else {
            mCities.add(new LetterCity("定位城市", cityCities));
        }


        notifyDataSetChanged();
    }

    /**
     * Matches case-insensitively and returns the first hit; with sections 定位城市, A, B the letter b
     * gives 2. An unknown letter or an empty list gives 0, the same as the first row. letter must
     * not be null.
     */
    public int getLetterPosition(String letter) {
        int position = 0;
        if (mCities == null || mCities.size() == 0) {
            return position;
        }
        for (int i = 0; i < mCities.size(); i++) {
            String firstWord = mCities.get(i).getFirstLetter();
            if (letter.equalsIgnoreCase(firstWord)) {
                position = i;
                break;
            }
        }
        return position;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public LetterCity getItem(int i) {
        return mCities == null ? null : mCities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows 0 and 1 get their own type and every later row shares type 2; row 5, for example,
        // gives 2.
        return (position >= VIEW_TYPE_COUNT - 1) ? VIEW_TYPE_COUNT - 1 : position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView = view;
        CityViewHolder holder;
        if (itemView == null) {
            holder = new CityViewHolder();
            itemView = inflater.inflate(R.layout.item_city_pinyin, viewGroup, false);
            holder.recycler = itemView.findViewById(R.id.recycler);
            holder.letter = itemView.findViewById(R.id.tv_letter);
            itemView.setTag(holder);
        } else {
            holder = (CityViewHolder) itemView.getTag();
        }
        int type = getItemViewType(i);
        // A new grid adapter and layout manager are created on each call, including for recycled
        // views, so the click lambdas below capture the current row index i.
        CityNameAdapter cityNameAdapter = new CityNameAdapter(mContext);
        holder.recycler.setLayoutManager(new GridLayoutManager(mContext,3));
        holder.recycler.setAdapter(cityNameAdapter);
        holder.letter.setText(mCities.get(i).getFirstLetter());
        cityNameAdapter.update(mCities.get(i).getCities());
        if (type != 0) { //非定位
            // The lambda reads mCities when the tap happens and calls the listener without a null
            // check, so setOnCityClickListener must be called first.
            cityNameAdapter.setOnItemClickListener(position -> onCityClickListener.onCityClick(mCities.get(i).getCities().get(position)));
        } else {//定位
            cityNameAdapter.setOnItemClickListener(position -> onCityClickListener.onLocateClick(mCities.get(i).getCities().get(position)));
        }

        return itemView;
    }

    public interface OnCityClickListener {
        void onCityClick(CityBean city);

        void onLocateClick(CityBean city);
    }

    private OnCityClickListener onCityClickListener;

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }
}
