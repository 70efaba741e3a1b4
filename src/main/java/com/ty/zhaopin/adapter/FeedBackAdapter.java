/*
 * Shows a grid of feedback photos in which a null item stands for the upload slot and every other
 * item shows a picture with a delete control. Each bind tags the delete frame with its position
 * under the default tag and the image with its position under the IMAGE_TAG key. One shared click
 * listener tells the two apart by view id and calls delClick or itemClick.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.FileBean;
import com.ty.zhaopin.utils.GlideUtil;

public class FeedBackAdapter extends BaseRecyclerViewAdapter<FileBean, BaseRecyclerViewHolder> {
    public interface OnItemClickListener {
        void delClick(int position);
        void itemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    private View.OnClickListener onClickListener = view -> {
        // Each bound view carries one of the two tags, so this returns only for views that were
        // never bound. The tag values are Integer positions and are cast directly.
        if (view.getTag() == null&&view.getTag(R.id.IMAGE_TAG)==null) return;
        if (view.getId()==R.id.fl_del){
            onItemClickListener.delClick((Integer) view.getTag());
        }else {
            onItemClickListener.itemClick((Integer) view.getTag(R.id.IMAGE_TAG));
        }
    };

    public FeedBackAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, FileBean item) {
        ImageView image = holder.getView(R.id.iv_photo);
        FrameLayout fl = holder.getView(R.id.fl_del);
        // A null item is the add-photo slot: the delete frame is hidden, and the upload drawable
        // replaces any earlier background and image.
        if (item==null){
            fl.setVisibility(View.GONE);
            image.setBackground(null);
            image.setImageResource(R.drawable.btn_upload_h);
        }else {
            fl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getImgUrl())){
                // The image key is appended to the storage host with a processing query that
                // auto-orients, fits to width 250 and converts to PNG.
                GlideUtil.display(mContext, image, "https://oss.example/" + item.getImgUrl() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
            }else {
                // Without a remote key, the local path is loaded at 480 by 480.
                GlideUtil.display(mContext, image, item.getImgPath(),480,480);
            }
        }
        fl.setTag(position);
        fl.setOnClickListener(onClickListener);

        image.setTag(R.id.IMAGE_TAG,position);
        image.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_feedback));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
