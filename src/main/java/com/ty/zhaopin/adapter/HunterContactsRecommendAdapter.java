/*
 * Fills recommendation rows from ContactsBean, using person fields when getSingletonAppUserId is
 * non-empty and company fields otherwise. A tap on btn_operation goes to recommendClick and a tap
 * anywhere else on the row goes to itemClick. Both receive the row position, which bind stores in
 * the view tags and the shared handler parses back. No listener, no callbacks.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.utils.GlideUtil;

public class HunterContactsRecommendAdapter extends BaseRecyclerViewAdapter<ContactsBean, BaseRecyclerViewHolder> {

    private HunterContactsRecommendAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void itemClick(int position);

        void recommendClick(int position);
    }

    public void setOnItemClickListener(HunterContactsRecommendAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HunterContactsRecommendAdapter(Context context) {
        super(context);
    }

    /**
     * Untagged views are ignored, and so is any click while no listener is set. btn_operation goes
     * to recommendClick and every other tagged view, such as holder.itemView, goes to itemClick,
     * with the position parsed from the Integer tag.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        if (null != onItemClickListener) {
            if (R.id.btn_operation == view.getId()) {
                //操作
                onItemClickListener.recommendClick(Integer.parseInt(String.valueOf(view.getTag())));
            } else {
                //item
                onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
            }
        }
    };

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, ContactsBean bean) {
        // A null or empty user id selects the company fields. Prefixing "" turns null getter
        // results into text.
        if (!TextUtils.isEmpty(bean.getSingletonAppUserId())) {
            //自然人
            GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://media.example/" + bean.getHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
            holder.setText(R.id.tv_company_name, "" + bean.getSingletonNickName());
            holder.setText(R.id.tv_name, "" + bean.getLookOccupation());
        } else {
            //企业
            GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://media.example/" + bean.getHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
            holder.setText(R.id.tv_company_name, "" + bean.getCompanyName());
            holder.setText(R.id.tv_name, "" + bean.getCompanyNickName());
        }
        Button mBtnOperation = holder.getView(R.id.btn_operation);

        // Tags are rewritten on each bind because holders are reused for other positions.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);

        mBtnOperation.setTag(position);
        mBtnOperation.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout for all rows; viewType is not consulted.
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_hunter_contact_recommend));
    }
}
