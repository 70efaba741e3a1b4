/*
 * Lists contacts from a search, one line each: the nickname followed by the last four characters
 * of the mobile number in full-width brackets. A tap on a row is reported by its position. A
 * number that is missing or four characters or shorter leaves only the nickname.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.ContactsBean;

/**
 * 我的联系人
 */
public class SearchContactsAdapter extends BaseRecyclerViewAdapter<ContactsBean, BaseRecyclerViewHolder> {

    public SearchContactsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, ContactsBean bean) {
        // The check needs more than four characters, so a number of exactly four characters shows
        // no brackets.
        if(!TextUtils.isEmpty(bean.getMobile()) && bean.getMobile().length() > 4){

            int length = bean.getMobile().length();
            // The mobile "12345678901" has length 11, so substring(7, 11) gives "8901", and
            // nickname "A" is shown as "A（8901）".
            holder.setText(R.id.tv_name_phone, bean.getNickName() + "（" + bean.getMobile().substring(length - 4,length) + "）");

        }else{
            // Concatenating with "" shows a null nickname as "null".
            holder.setText(R.id.tv_name_phone,""+bean.getNickName());
        }

        // The position tag is reset on each bind so that a recycled row reports its current index
        // to itemClick.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_search_contacts));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) return;
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
    };

    public interface OnItemClickListener {
        void itemClick(int index);
    }
}
