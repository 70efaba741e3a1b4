/*
 * Shows a company's images as thumbnails, one per row. Each string item is an image key appended
 * to the media host without any resize parameters. A click listener that turns a tagged position
 * into an itemClick callback is kept alongside.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.utils.GlideUtil;

/**
 * 公司缩略图
 */
public class CompanyThumbAdapter extends BaseRecyclerViewAdapter<String, BaseRecyclerViewHolder> {

    public CompanyThumbAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, String bean) {

        ImageView view = holder.getView(R.id.iv_thumb);
        // Unlike the avatar lists, the key is appended bare, so the image is requested without a
        // processing query.
        GlideUtil.display(view, "https://media.example/" + bean);
    }

    /**
     * Reads the row position from the view's tag and passes it to itemClick. Views without a tag
     * are ignored.
     */
    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) return;
        this.onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
    };

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_company_image, false));
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
