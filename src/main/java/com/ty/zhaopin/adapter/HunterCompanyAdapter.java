/*
 * Lists companies for the headhunter side, showing logo, name, a location summary, a welfare tag,
 * a hot-position line and a contact state, and forwards taps to a listener. Each row and its add
 * button are tagged with the row's position. A shared click listener ignores taps when no listener
 * is set, and uses the view id to call addContacts for the button or itemClick for anything else.
 * The isAdd value decides whether the contact controls are hidden, a status text is shown, or the
 * add button is offered.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.CompanyBean;
import com.ty.zhaopin.utils.GlideUtil;

public class HunterCompanyAdapter extends BaseRecyclerViewAdapter<CompanyBean, BaseRecyclerViewHolder> {
    public interface OnItemClickListener {
        void itemClick(int position);
        void addContacts(int position);
    }

    private OnItemClickListener onItemClickListener;

    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null || onItemClickListener == null) return;
        if (R.id.btn_add == view.getId()) {
            onItemClickListener.addContacts(Integer.parseInt(String.valueOf(view.getTag())));
        } else {
            onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
        }
    };

    public HunterCompanyAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CompanyBean companyBean) {
        ImageView head = holder.getView(R.id.iv_avatar);
        // A missing logo falls back to a bundled drawable addressed by its resource id. Otherwise
        // the logo key is loaded from the storage host, fitted to width 250 and converted to PNG.
        if (TextUtils.isEmpty(companyBean.getLogo())) {
            GlideUtil.display_circle(head, "drawable://" + R.drawable.no_company2);
        } else {
            GlideUtil.display_circle(head, "https://oss.example/" + companyBean.getLogo() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        }
        holder.setText(R.id.tv_company_name, "" + companyBean.getCompanyName());
        // Scale and industry are optional. For city "A", an empty scale and industry "B", the line
        // reads "A  B"; with scale "S" it reads "A · S  B".
        holder.setText(R.id.tv_company_info, companyBean.getCompanyCity() +
                (TextUtils.isEmpty(companyBean.getPersonScale()) ? "" : " · " + companyBean.getPersonScale()) +
                "  " + (TextUtils.isEmpty(companyBean.getIndustry()) ? "" : companyBean.getIndustry()));

        // A null or empty welfare value clears and hides the tag view, so a recycled row never
        // keeps an old tag.
        if (TextUtils.isEmpty(companyBean.getWelfare())) {
            holder.setText(R.id.tv_company_tag, "");
            holder.setVisible(R.id.tv_company_tag, false);
        } else {
            holder.setText(R.id.tv_company_tag,  companyBean.getWelfare());
            holder.setVisible(R.id.tv_company_tag, true);
        }

        // A null or zero count shows a plain no-open-positions message. Otherwise the line shows
        // the hot-hiring label, the occupation name in a second colour, then the count, so a count
        // of 3 ends with "等3个职位".
        if (companyBean.getNumber() != null && companyBean.getNumber() != 0) {
            holder.setText(R.id.tv_hot_position,
                    Html.fromHtml("<font color= '#5F6976'>热招</font><font color= '#1787FB'>" + companyBean.getOccupationName() +
                            "</font><font color= '#5F6976'>等" + companyBean.getNumber() + "个职位</font>"));
        } else {
                holder.setText(R.id.tv_hot_position, Html.fromHtml("<font color= '#5F6976'>没有在招职位</font>"));
        }

        ImageButton add = holder.getView(R.id.btn_add);
        TextView state = holder.getView(R.id.tv_state);

        // A null value hides both controls, 1 shows the added label, 0 shows the awaiting-approval
        // label, and any other value shows only the add button.
        if (companyBean.getIsAdd() == null){
            add.setVisibility(View.GONE);
            state.setVisibility(View.GONE);
        }else if (companyBean.getIsAdd() == 1){
            add.setVisibility(View.GONE);
            state.setText("已添加");
            state.setVisibility(View.VISIBLE);
        }else if (companyBean.getIsAdd() == 0){
            add.setVisibility(View.GONE);
            state.setText("待对方通过");
            state.setVisibility(View.VISIBLE);
        }else {
            state.setText("");
            add.setVisibility(View.VISIBLE);
            state.setVisibility(View.GONE);
        }
        // The button gets its own position tag, and the listener tells it apart from the row by
        // its id.
        add.setTag(position);
        add.setOnClickListener(onClickListener);

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_company2));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
