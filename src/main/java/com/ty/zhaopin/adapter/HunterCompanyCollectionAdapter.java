/*
 * Binds a headhunter's saved companies into rows showing avatar, name, city and area, and a
 * reformatted creation time. Row taps are forwarded by position to a listener, which must be set
 * before any tap.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.CollectionCompanyBean;
import com.ty.zhaopin.utils.GlideUtil;

/**
 * 描    述：猎头端收藏公司
 */

public class HunterCompanyCollectionAdapter extends BaseRecyclerViewAdapter<CollectionCompanyBean, BaseRecyclerViewHolder> {

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) return;
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    public HunterCompanyCollectionAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CollectionCompanyBean item) {
        // The avatar URL is built from the head image key with auto-orient, width-250 fit and PNG
        // conversion.
        GlideUtil.display_circle(holder.getView(R.id.iv_avatar),"https://oss.example/"+item.getCompanyHeadImage()+"?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        holder.setText(R.id.tv_company_name, item.getCompanyName()+"");
        // City and area are joined by a single space.
        holder.setText(R.id.tv_address,item.getCompanyCity()+" "+item.getCompanyArea());
        // The creation time is converted to text, its last three characters are cut off, and every
        // '-' becomes '.', so a value "ab-cd-efXYZ" shows as "ab.cd.ef".
        holder.setText(R.id.tv_create_time,(item.getCreateTime()+"").substring(0,(item.getCreateTime()+"").length()-3).replace("-","."));

        // The position tag is what the click listener parses back for itemClick.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_hunter_company_collection));
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
