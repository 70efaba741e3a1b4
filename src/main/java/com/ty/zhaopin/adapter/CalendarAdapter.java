/*
 * Draws one calendar cell per interview date. Each cell has a count badge, the weekday name from
 * DateUtil.getWeek, and a CheckBox whose text is the day part of the date and whose checked state
 * mirrors isChoose. Only the whole cell is given a click listener here, and it reports its
 * position to itemClick.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.sellario.base.utils.DateUtil;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.InterviewDateBean;

public class CalendarAdapter extends BaseRecyclerViewAdapter<InterviewDateBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;

    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };
    public CalendarAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, InterviewDateBean date) {
        //bindDateToView
        TextView number = holder.getView(R.id.tv_num);
        number.setText(date.getInterviewNum()+"");
        // The badge is hidden when the count is zero or less, so only days with interviews show a
        // number.
        number.setVisibility(date.getInterviewNum()>0?View.VISIBLE:View.GONE);
        holder.setText(R.id.tv_week_name, DateUtil.getWeek(date.getInterviewTime()));
        CheckBox numNo = holder.getView(R.id.cb_no);
        numNo.setChecked(date.isChoose());
        // The date string is split on hyphens and the third piece is shown; for example a-b-c
        // shows c. With fewer than three pieces the checkbox is hidden instead.
        String[] s = date.getInterviewTime().split("-");
        if (s.length>2){
            numNo.setText(s[2]);
            numNo.setVisibility(View.VISIBLE);
        }else{
            numNo.setVisibility(View.GONE);
        }
        //Listener
        holder.itemView.setTag(position);
        // The listener is invoked without a null check, so it must be registered before taps.
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_calendar));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
