/*
 * Lists positions found for a search term. Every case-insensitive occurrence of the term in a
 * position's value is coloured blue, and the position's overall value is shown below as a
 * description. setKey stores the term used for highlighting. Binding reads whatever term was set
 * last, so rows already on screen keep the old highlighting until they are bound again. Taps on a
 * row pass its position to itemClickListener and are ignored when no listener is set.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.SearchPositionBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索相关职位
 */
public class SearchPositionAdapter extends BaseRecyclerViewAdapter<SearchPositionBean, BaseRecyclerViewHolder> {

    /**
     * Holds the search term, which matcherSearchText reads on every bind, so setKey has to be
     * called before rows are bound.
     */
    private String key;

    public SearchPositionAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, SearchPositionBean bean) {
        TextView tvPosition = holder.getView(R.id.tv_position);
        // The colour is looked up from resources on each bind and passed in, so the helper does
        // not depend on a context.
        tvPosition.setText(matcherSearchText(mContext.getResources().getColor(R.color.blue),bean.getValue(),key));

        holder.setText(R.id.tv_desc,""+bean.getOverallValue());

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_search_position));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) return;
        // The null check means a tap does nothing when no listener has been registered.
        if (onItemClickListener != null)
            onItemClickListener.itemClickListener(Integer.parseInt(String.valueOf(v.getTag())));
    };

    public interface OnItemClickListener {
        void itemClickListener(int index);
    }

    public void setKey(String searchKey) {
        key = searchKey;
    }


    private CharSequence setColor(Context context,String title,String upBooks, String guide){
        int orange = context.getResources().getColor(R.color.colorPrimary);
        int guide_colors = context.getResources().getColor(R.color.colorAccent);

        SpannableStringBuilder b=new SpannableStringBuilder(title);

        b.setSpan(new ForegroundColorSpan(orange), 0, upBooks.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        b.setSpan(new ForegroundColorSpan(guide_colors),upBooks.length() + 6,
                upBooks.length() + 6 + guide.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return b;
    }

    /**
     * 搜索文字高亮显示
     */
    private SpannableString matcherSearchText(int color, String oriText,
                                              String keyword) {
        SpannableString finalText = new SpannableString(oriText);
        // Pattern.quote makes the term match literally, so characters such as "." or "+" typed by
        // the user are not read as regex syntax. CASE_INSENSITIVE lets "java" highlight "Java".
        Pattern p = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(finalText);
        // Each find continues after the previous match, so every non-overlapping occurrence gets
        // its own span. The key "ab" in "abcab" colours the ranges 0–2 and 3–5.
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            // EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted at its edges.
            finalText.setSpan(new ForegroundColorSpan(color), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return finalText;
    }

}
