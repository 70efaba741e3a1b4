package com.ty.zhaopin.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;
import com.ty.zhaopin.bean.VersionBean;

/**
 * 版本更新. Shows the new version's notes with 取消 / 更新. After 更新 the buttons give way to a
 * progress bar that the caller drives with setProgress while it downloads the APK from getUrl.
 */
public class UpdateDialog extends BaseDialog {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_progress)
    TextView tvProgress;

    private CallBack callBack;
    private String url;

    public UpdateDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        // An outside tap must not close it while downloading; the callers also block back.
        setContentView(R.layout.dialog_update, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        setGravity(Gravity.CENTER);

        this.callBack = callBack;
        progressBar.setMax(100);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                callBack.cancel();
                break;
            case R.id.tv_update:
                // Stays open and switches to the progress bar.
                setProgress(0);
                callBack.update();
                break;
        }
    }

    public void setInfo(VersionBean versionBean) {
        tvContent.setText(versionBean == null || versionBean.getContent() == null ? "" : versionBean.getContent());
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * @param progress 0-100
     */
    public void setProgress(int progress) {
        llButton.setVisibility(View.GONE);
        llProgress.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
        tvProgress.setText(progress + "%");
    }

    public interface CallBack {
        void update();

        void cancel();
    }
}
