/*
 * Binds contact search results into rows with a circular avatar, a nickname and either an add
 * button or a status label. bindDataToItemView picks what to show from each item's isAdd value and
 * stores the row position on the add button. The shared click listener reads that position back
 * and forwards it to the OnItemClickListener, which must be set with setOnItemClickListener before
 * a tagged button is tapped.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.utils.GlideUtil;

public class SearchResultAdapter extends BaseRecyclerViewAdapter<ContactsBean, BaseRecyclerViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * One listener serves every row. The position travels in the view tag, is turned into text and
     * parsed back to an int, and views with no tag are ignored.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        if (R.id.btn_add == view.getId()) {
            onItemClickListener.addClick(Integer.parseInt(String.valueOf(view.getTag())));
        } else {
            onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
        }
    };

    public SearchResultAdapter(Context context) {
        super(context);
    }


    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, ContactsBean item) {
        // The avatar URL is the stored head portrait path plus a query asking for
        // auto-orientation, a fit-resize to width 250 and PNG output.
        GlideUtil.display_circle(holder.<ImageView>getView(R.id.iv_avatar),
                "https://assets.example/" + item.getHeadPortrait()
                + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        holder.setText(R.id.tv_nickname, item.getNickName()+"");
        ImageButton btnAdd = holder.getView(R.id.btn_add);
        TextView tv_state = holder.getView(R.id.tv_state);
        // isAdd 1 shows the added label and 0 shows the awaiting-approval label. Any other value
        // hides the label and shows the add button. Both views are set in every branch, so a
        // recycled row keeps no stale state.
        if(item.getIsAdd() == 1){
            btnAdd.setVisibility(View.GONE);
            tv_state.setText("已添加");
            tv_state.setVisibility(View.VISIBLE);
        }else if(item.getIsAdd() == 0){
            btnAdd.setVisibility(View.GONE);
            tv_state.setText("待对方通过");
            tv_state.setVisibility(View.VISIBLE);
        }else{
            btnAdd.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.GONE);
        }

        btnAdd.setTag(position);
        btnAdd.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_search_contacts_result));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void addClick(int position);
        void itemClick(int position);
    }
}
