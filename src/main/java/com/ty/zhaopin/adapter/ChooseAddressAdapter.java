/*
 * Lists Baidu map points of interest, each row showing a location icon, the place name and its
 * address. The icon switches between the selected and normal drawable according to the bean's
 * choose flag. A row tap sends its position to itemClick for the caller to act on.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.search.core.PoiInfo;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.PoiBean;

public class ChooseAddressAdapter extends BaseRecyclerViewAdapter<PoiBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    public ChooseAddressAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, PoiBean contacts) {
        PoiInfo poiInfo = contacts.getPoiInfo();
        // The drawable goes in the first slot with the other three null. It is set before the null
        // check, so even an empty row shows the right icon.
        holder.setDrawable(R.id.tv_title, mContext.getDrawable(contacts.isChoose() ? R.drawable.ico_lo_selected : R.drawable.ico_lo_normal),null,null,null);
        // Without a PoiInfo both texts are cleared, so a recycled row does not keep another
        // place's name.
        if (poiInfo!=null) {
            holder.setText(R.id.tv_title, poiInfo.getName()+"");
            holder.setText(R.id.tv_address, poiInfo.getAddress());
        }else {
            holder.setText(R.id.tv_title, "");
            holder.setText(R.id.tv_address, "");

        }
        //Listener
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_map_address));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
