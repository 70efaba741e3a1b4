/*
 * Fills each collected-company row with an avatar built from the company head image key, the
 * company name, and the city and area. Tapping the row reports its position to itemClick.
 * setOnItemClickListener has to be called before any tap, because the handler calls the listener
 * directly.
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

// 收藏-公司

public class CompanyCompanyCollectionAdapter extends BaseRecyclerViewAdapter<CollectionCompanyBean, BaseRecyclerViewHolder> {
    /**
     * Target of itemClick, set through setOnItemClickListener.
     */
    private OnItemClickListener onItemClickListener;

    public CompanyCompanyCollectionAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, final int position, CollectionCompanyBean bean) {
        ImageView avatar = holder.getView(R.id.iv_avatar);
        // The avatar address is a fixed host prefix, then the head image key, then a query asking
        // for auto-orientation, a fit resize to width 250 and PNG output.
        GlideUtil.display_circle(avatar, "https://images.example/" + bean.getCompanyHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        holder.setText(R.id.tv_company_name, bean.getCompanyName() + "");
        // City and area are joined with a single space.
        holder.setText(R.id.tv_address, bean.getCompanyCity() + " " + bean.getCompanyArea());

        // The position is stored on the whole row so the click handler can recover it.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_company_company_collection));
    }

    /**
     * Untagged views are ignored. Otherwise the tag is parsed back into an int and passed to
     * itemClick.
     */
    private View.OnClickListener onClickListener =  view-> {
        if (view.getTag() == null) {
            return;
        }

        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
