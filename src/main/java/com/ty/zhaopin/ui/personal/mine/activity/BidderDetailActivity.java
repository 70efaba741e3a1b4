package com.ty.zhaopin.ui.personal.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.ServeJoinerBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.interfaces.IConfirmServeJoinerView;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.ConfirmServeOrderResp;
import com.ty.zhaopin.widget.dialog.DeleteRemindDialog;

/**
 * One bidder on a service the user published: the hunter and the advantages they bid with. While
 * the service is open, has places left and this bidder is not chosen yet, the bidder can be
 * chosen; that finishes with RESULT_OK so the service detail reloads.
 */
public class BidderDetailActivity extends BaseActivity implements IConfirmServeJoinerView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private CompanyMinePresenter presenter;
    private UserBean userBean;
    private ServeJoinerBean joinerBean;
    private String companyServeId;
    private String personServeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidder_detail;
    }

    @Override
    protected void initPresenter() {
        presenter = new CompanyMinePresenter();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("竞标详情");
        userBean = UserCache.getUser();
        joinerBean = getIntent().getParcelableExtra("joinerBean");
        int status = getIntent().getIntExtra("status", -1);
        int residueRewardPerson = getIntent().getIntExtra("residueRewardPerson", 0);
        companyServeId = getIntent().getStringExtra("companyServeId");
        personServeId = getIntent().getStringExtra("personServeId");
        // The bidder and one of the two service ids are needed to choose anybody.
        if (joinerBean == null || (TextUtils.isEmpty(companyServeId) && TextUtils.isEmpty(personServeId))) {
            tvConfirm.setVisibility(View.GONE);
            ToastUtil.showToast("传参异常");
            return;
        }
        GlideUtil.display_circle(ivAvatar, "https://oss.example/" + joinerBean.getHeadImage()
                + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        tvName.setText(TextUtils.isEmpty(joinerBean.getNickName()) ? "" : joinerBean.getNickName());
        tvAdvantage.setText(TextUtils.isEmpty(joinerBean.getServerAdvantage()) ? "" : joinerBean.getServerAdvantage());
        // A bidder with status 7 is already chosen (the list marks them). Choosing needs the
        // service open (status 0) and at least one place left.
        boolean canChoose = joinerBean.getStatus() != 7 && status == 0 && residueRewardPerson > 0;
        tvConfirm.setVisibility(canChoose ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        if (joinerBean == null) {
            return;
        }
        DeleteRemindDialog dialog = new DeleteRemindDialog(mActivity, new DeleteRemindDialog.CallBack() {
            @Override
            public void confirm() {
                ConfirmServeOrderResp resp = new ConfirmServeOrderResp(userBean.getToken());
                resp.setOrderOccupationId(joinerBean.getOrderOccupationId());
                // A person service is confirmed on the person endpoint, otherwise on the company
                // one, the same choice MineServiceDetailActivity makes for the bidder list.
                if (!TextUtils.isEmpty(personServeId)) {
                    resp.setSingletonOccupationId(personServeId);
                    presenter.personServiceJoinerConfirm(BidderDetailActivity.this, resp);
                } else {
                    resp.setCompanyOccupationId(companyServeId);
                    presenter.companyServiceJoinerConfirm(BidderDetailActivity.this, resp);
                }
            }

            @Override
            public void cancel() {

            }
        });
        dialog.setTvContent("确认选择TA为您服务？");
        dialog.show();
    }

    @Override
    public void confirmSuccess() {
        ToastUtil.showToast("已确认");
        setResult(Activity.RESULT_OK);
        finish();
    }
}
