/*
 * Offers the navigation apps found on the device in a bottom dialog, and forwards the tapped one
 * to CallBack. initView asks MapUtil about each app and shows or hides its row. The constructor
 * does not call it, so the rows match the device only after initView has run. A tap always closes
 * the dialog and then, if a callback is set, calls the method for that row; cancel calls nothing.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;
import com.ty.zhaopin.utils.MapUtil;

/**
 * 选择导航App. Only the map apps that are installed are offered.
 */
public class MapDialog extends BaseDialog {
    @BindView(R.id.tv_gaode)
    TextView tvGaode;
    @BindView(R.id.tv_baidu)
    TextView tvBaidu;
    @BindView(R.id.tv_tencent)
    TextView tvTencent;

    /**
     * Optional. It stays null until setCallBack is called, and while it is null taps only close
     * the dialog.
     */
    private CallBack callBack;

    public MapDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_map, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);
    }

    /**
     * Rechecks which apps are installed; the caller runs it before every show.
     */
    public void initView() {
        // GONE rather than INVISIBLE, so a missing app leaves no empty gap in the list.
        tvGaode.setVisibility(MapUtil.isGdMapInstalled() ? View.VISIBLE : View.GONE);
        tvBaidu.setVisibility(MapUtil.isBaiduMapInstalled() ? View.VISIBLE : View.GONE);
        tvTencent.setVisibility(MapUtil.isTencentMapInstalled() ? View.VISIBLE : View.GONE);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @OnClick({R.id.tv_gaode, R.id.tv_baidu, R.id.tv_tencent, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Dismissing before the null check means every tap closes the dialog, with or without a
        // callback.
        dismiss();
        if (callBack == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_gaode:
                callBack.gaodeMap();
                break;
            case R.id.tv_baidu:
                callBack.baiduMap();
                break;
            case R.id.tv_tencent:
                callBack.tencentMap();
                break;
            case R.id.tv_cancel:
                // do nothing
                break;
        }
    }

    public interface CallBack {
        void gaodeMap();

        void baiduMap();

        void tencentMap();
    }
}
