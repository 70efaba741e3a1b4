/*
 * Fills each company row with the logo or a default icon, the name, the city with optional scale
 * and industry, welfare text, and a hot-positions line. Only the whole row gets the shared click
 * listener in this binding, so taps arrive through itemClick. addContacts fires only for a tagged
 * view whose id is btn_add.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.CompanyBean;
import com.ty.zhaopin.utils.GlideUtil;

public class CompanyAdapter extends BaseRecyclerViewAdapter<CompanyBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;

    public CompanyAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, final int position, CompanyBean bean) {
        ImageView avatar = holder.getView(R.id.iv_avatar);
        if (TextUtils.isEmpty(bean.getLogo())) {
            GlideUtil.display_circle(avatar, "drawable://" + R.drawable.ico_company_default);
        } else {
            GlideUtil.display_circle(avatar, "https://images.example/" + bean.getLogo() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        }
        holder.setText(R.id.tv_company_name, bean.getCompanyName() + "");
        // Scale and industry are skipped when empty. City "X", scale "50-99" and industry "IT"
        // give "X · 50-99  IT", and an empty scale gives "X  IT".
        holder.setText(R.id.tv_company_info, bean.getCompanyCity() + (TextUtils.isEmpty(bean.getPersonScale()) ? "" : (" · " + bean.getPersonScale())) +"  "+ (TextUtils.isEmpty(bean.getIndustry()) ? "" : bean.getIndustry()));
        holder.setText(R.id.tv_company_tag, bean.getWelfare() + "");
        // A non-null, non-zero count shows the occupation name in blue with the total, for example
        // "热招<name>等3个职位". A null or zero count shows the no-openings text.
        if (bean.getNumber() != null && bean.getNumber() != 0) {
            holder.setText(R.id.tv_hot_position, Html.fromHtml("<font color= '#5F6976'>热招</font><font color= '#1787FB'>" + bean.getOccupationName() + "</font><font color= '#5F6976'>等" + bean.getNumber() + "个职位</font>"));
        } else {
            holder.setText(R.id.tv_hot_position, Html.fromHtml("<font color= '#5F6976'>没有在招职位</font>"));
        }


        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_company));
    }

    /**
     * Ignores untagged views and an unset listener. A btn_add id goes to addContacts, and anything
     * else goes to itemClick.
     */
    private View.OnClickListener onClickListener =  view-> {
        if (view.getTag() == null) {
            return;
        }

        if (onItemClickListener != null) {
            if (view.getId() == R.id.btn_add) {
                onItemClickListener.addContacts(Integer.parseInt(String.valueOf(view.getTag())));
            } else {
                onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
            }
        }
    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void addContacts(int position);
        void itemClick(int position);
    }
}
