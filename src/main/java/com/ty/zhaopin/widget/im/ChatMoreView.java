/*
 * Builds the extra-actions panel of the chat input. It inflates layout_more into itself, fills the
 * grid with one item per drawable in resIds and tags each item with its index. A shared click
 * listener reads that tag back and reports it to OnItemClickListener, so positions follow the
 * order of resIds.
 */
package com.ty.zhaopin.widget.im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ty.zhaopin.R;

import java.util.ArrayList;
import java.util.List;

public class ChatMoreView extends LinearLayout {
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;

    private Context mContext;

    public ChatMoreView(Context context) {
        super(context);
        initView(context);
    }

    public ChatMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private OnItemClickListener onItemClickListener;
    /**
     * 设置条目点击监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onClickListener is set by a field initializer, which runs before the constructor body, so it
     * already exists when the loop assigns it.
     */
    private void initView(Context context) {
        mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.layout_more, this, true);
        ButterKnife.bind(this, root);

        List<Integer> resIds = new ArrayList<>();
        resIds.add(R.drawable.ico_gallery);
        // Clears whatever the layout placed in the grid, so positions start at 0.
        gridLayout.removeAllViews();
        for (int i = 0; i < resIds.size(); i++) {
            // Inflating with a null parent means the layout params of the item's XML root are not
            // applied.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_more, null);
            ImageView imageView = view.findViewById(R.id.iv_more);
            imageView.setImageResource(resIds.get(i));

            view.setTag(i);
            view.setOnClickListener(onClickListener);
            gridLayout.addView(view, i);
        }
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // The Integer tag round-trips through its string form, so tag 0 becomes "0" and
                // then 0 again; with no listener set, clicks are ignored.
                onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
            }
        }
    };

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
