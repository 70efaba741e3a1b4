/*
 * Shows device files in a RecyclerView, one row each with the file name and a readable size, and
 * turns a row tap into a position callback. All rows share one click listener, which reads the
 * bound position back from the row's tag.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;

import java.io.File;

/**
 * Lists files found on the device, each with its name and size; a tap reports the position.
 */
public class FolderFileAdapter extends BaseRecyclerViewAdapter<File, BaseRecyclerViewHolder> {

    private OnItemClickListener onItemClickListener;

    /**
     * Taps before setOnItemClickListener are ignored.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null || onItemClickListener == null) {
            return;
        }
        // The tag is the Integer set in bindDataToItemView, so its text parses back to that
        // position; the base adapter's full notifyDataSetChanged rebinds keep tags current after
        // inserts and removals.
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    public FolderFileAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, File item) {
        holder.setText(R.id.tv_name, item.getName());
        // File.length returns 0 when the file does not exist, so such a row shows a zero size.
        holder.setText(R.id.tv_size, Formatter.formatFileSize(mContext, item.length()));
        // The tag holds the bound position for the shared listener.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_folder_file));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
