/*
 * Binds service posts into rows with the poster's circular avatar, title, trimmed creation time,
 * location line, content, reward amount and nickname. The location line depends on the type field,
 * so setType should be called before rows are bound; rows bound earlier keep the old format until
 * they are rebound. The whole row is tagged with its position, and clicks pass that position to
 * the OnItemClickListener.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.ServiceBean;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.TextEmptyUtil;

public class ServiceAdapter extends BaseRecyclerViewAdapter<ServiceBean, BaseRecyclerViewHolder> {

    private OnItemClickListener onItemClickListener;
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Compared against the literal word for company. Any other value, including null, selects the
     * city-only location line.
     */
    private String type;

    public ServiceAdapter(Context context) {
        super(context);
    }


    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, ServiceBean item) {
        GlideUtil.display_circle(holder.<ImageView>getView(R.id.iv_avatar),
                "https://assets.example/" + item.getHeadImage()
                + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        holder.setText(R.id.tv_title,item.getServeTitle()+ "");
        // Drops the last three characters of the creation time text and turns every hyphen into a
        // dot, so for example a time of 12:30:45 is shown as 12:30.
        holder.setText(R.id.tv_create_time, (item.getCreateTime()+"").substring(0, (item.getCreateTime()+"").length()-3).replace("-","."));
        if("公司".equals(type)){
            holder.setText(R.id.tv_company_info,TextEmptyUtil.brandName(item.getBrandName())+""+item.getCompanyCity()+" "+item.getCompanyArea());
        }else {
            holder.setText(R.id.tv_company_info,item.getCompanyCity()+"");
        }
        holder.setText(R.id.tv_content,item.getServeContent()+ "");
        // The reward discount is passed to BigDecimalUtil.roundHalfUpString with scale 2, then
        // prefixed with the reward label and a currency sign.
        holder.setText(R.id.tv_reward_amount,"悬赏 ¥"+ BigDecimalUtil.roundHalfUpString(item.getRewardDiscount(),2));
        holder.setText(R.id.tv_name,item.getNickName()+"");
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_hunter_service));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
