/*
 * Lets the user pay for a posted reward by Alipay, WeChat Pay or wallet balance, using the amount
 * and order id carried by the launching Intent. Each click asks the presenter for the chosen
 * method, and the presenter answers through alipaySuccess, wechatSuccess or walletSuccess. Alipay
 * runs its blocking payV2 call on a new thread and posts the result to mHandler on the main
 * thread. WeChat hands a PayReq to the WeChat app and learns the outcome from an EventBus message,
 * while wallet payment asks for confirmation in a dialog. Every success path shows a toast, opens
 * ApplyRewardSuccessActivity titled 发布悬赏 and closes this screen.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.MessageEvent;
import com.ty.zhaopin.bean.PayResult;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.bean.WeChatPayOrderBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.interfaces.IPayView;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.PayResp;
import com.ty.zhaopin.widget.dialog.ReleaseRemindDialog;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付悬赏
 */
public class PayRewardActivity extends BaseActivity implements IPayView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_alipay)
    TextView tvAliPay;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;

    private LoginPresenter presenter;

    private UserBean userBean;

    /**
     * Order id from the "orderId" extra; every payment request sends it together with the user's
     * token.
     */
    private String sn;
    /**
     * The amount as a string. When it is empty or exactly "0", all three payment buttons do
     * nothing.
     */
    private String amount;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_reward;
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("支付悬赏");

        amount = getIntent().getStringExtra("amount");
        sn = getIntent().getStringExtra("orderId");

        // Without an amount the setup stops here: no user, no WeChat handle and no EventBus
        // registration.
        if (TextUtils.isEmpty(amount)) return;

        userBean = UserCache.getUser();
        try {
            // If the amount cannot be parsed, the raw string is shown instead, without the ¥ sign.
            tvAmount.setText("¥" + BigDecimalUtil.roundHalfUp(Double.valueOf(amount), 2));
        } catch (Exception e) {
            tvAmount.setText(amount);
            e.printStackTrace();
        }

        // Creates the handle wechatSuccess sends requests through. The EventBus registration that
        // follows lets the WeChat result, delivered as a MessageEvent, reach getExitResult.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        registerEventBus();
    }

    @OnClick({R.id.tv_alipay, R.id.tv_wechat, R.id.tv_wallet})
    public void onViewClicked(View view) {
        if(TextUtils.isEmpty(amount) || "0".equals(amount)) return;
        switch (view.getId()) {
            case R.id.tv_alipay:
                presenter.aliPay(this, new PayResp(userBean.getToken(), sn));
                break;
            case R.id.tv_wechat:
                presenter.weChatPay(this, new PayResp(userBean.getToken(), sn));
                break;
            case R.id.tv_wallet:


                // The wallet request is sent only from the dialog's confirm; cancel does nothing.
                ReleaseRemindDialog dialog = new ReleaseRemindDialog(this, new ReleaseRemindDialog.CallBack() {
                    @Override
                    public void confirm() {
                        presenter.walletPay(PayRewardActivity.this, new PayResp(userBean.getToken(), sn));
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialog.setAmount(Double.parseDouble(amount));
                dialog.show();

                break;
        }
    }

    @Override
    public void alipaySuccess(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtil.showToast("数据异常");
            return;
        }

        // payV2 blocks until the Alipay flow ends, so it runs off the main thread. Its result map
        // goes to mHandler under code 1917 to get back to the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = 1917;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void wechatSuccess(WeChatPayOrderBean bean) {
        if (null == bean) {
            KLog.d("Get Wechat OrderInfo error");
            return;
        }
        PayReq payReq = new PayReq();
        payReq.appId = bean.getAppid();
        payReq.partnerId = bean.getPartnerid();
        payReq.prepayId = bean.getPrepayid();
        // The fixed package value is sent for app payments; the remaining fields come from the
        // server's signed order and are passed through unchanged.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = bean.getNoncestr();
        payReq.timeStamp = bean.getTimestamp();
        payReq.sign = bean.getSign();

        // The payment outcome does not come back here; it arrives later as a MessageEvent in
        // getExitResult.
        api.sendReq(payReq);
    }

    @Override
    public void walletSuccess() {
        // The wallet path finishes synchronously on the server, so success goes straight to the
        // result screen.
        ToastUtil.showToast("支付完成");
        Bundle bundle = new Bundle();
        bundle.putString("title", "发布悬赏");
        openActivity(ApplyRewardSuccessActivity.class, bundle);
        finish();
    }

    /**
     * 支付宝
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {

            // Only the Alipay thread posts 1917, and other codes are ignored. Any status other
            // than 9000 leaves the user on this screen with no message.
            if (msg.what == 1917) {
                // The cast is unchecked because Message.obj is an Object; the pay thread always
                // puts the payV2 map there.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                //判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.showToast("支付完成");
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "发布悬赏");
                    openActivity(ApplyRewardSuccessActivity.class, bundle);
                    finish();
                    KLog.d("-----------------支付成功");
                }
            }
        }
    };

    /**
     * 微信
     */
    private IWXAPI api;

    /**
     * Runs on the main thread. Only the message "wx_pay_success" leads anywhere; any other text is
     * logged and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExitResult(MessageEvent event) {
        if (null == event) {
            return;
        }
        String result = event.getMessage();
        if (TextUtils.isEmpty(result)) {
            return;
        }
        KLog.e("执行了getExitResult()");
        switch (result) {
            case "wx_pay_success":
                ToastUtil.showToast("支付完成");
                Bundle bundle = new Bundle();
                bundle.putString("title", "发布悬赏");
                openActivity(ApplyRewardSuccessActivity.class, bundle);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, pairing with the registerEventBus call in
        // initView.
        unregisterEventBus();
        super.onDestroy();
    }
}
