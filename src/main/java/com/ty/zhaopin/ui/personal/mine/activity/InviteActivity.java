/*
 * Shows the user's invitation code and QR code above a paged list of invited users loaded through
 * LoginPresenter.inviteList, with pull-to-refresh and load-more. getData sets pageNum and sends
 * the request. getSuccess and getFailed read pageNum to decide whether a response replaces or
 * extends the list, and getFailed also rolls pageNum back. The invite button asks for storage
 * permissions and opens Invite2Activity once write access is granted. The list entry opens
 * InviteListActivity.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.InviteAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.AppUsersBean;
import com.ty.zhaopin.bean.PageDataBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.interfaces.IInviteView;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.utils.QRCodeUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.PageResp;

public class InviteActivity extends BaseActivity implements IInviteView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_invite_num)
    TextView tvInviteNum;
    @BindView(R.id.tv_money_num)
    TextView tvMoneyNum;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;
    private UserBean userBean;
    private InviteAdapter inviteAdapter;

    /**
     * One-based page of the last request. Load-more raises it before sending, and a failed
     * load-more lowers it again.
     */
    private int pageNum = 1;
    private LoginPresenter presenter;
    @BindView(R.id.iv_invite_code)
    ImageView ivInviteCode;
    /**
     * QR bitmap at 246x246, kept so the long-press save can reuse it and recycled in onDestroy.
     */
    private Bitmap bitmap;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userBean = UserCache.getUser();
        initRecyclerView();
        tvInviteCode.setText(userBean.getUserInvitation().toUpperCase());

        bitmap = QRCodeUtil.createQRCodeBitmap("http://www.invite.example:8013/?userInvitation=" + userBean.getUserInvitation() + "&type=" + IdentityUtil.identity(), 246, 246);
        // The image is set only for a non-null bitmap; the long-press save below still passes the
        // field as it is.
        if (bitmap != null)
            ivInviteCode.setImageBitmap(bitmap);

        // The first load goes out before the refresh listeners are attached and is handled as page
        // 1.
        getData(true);
        ivInviteCode.setOnLongClickListener(v -> {
            if (QRCodeUtil.saveImageToGallery(bitmap) == QRCodeUtil.SAVE_OK) {
                ToastUtil.showToast("已保存到系统相册");
            } else {
                ToastUtil.showToast("保存失败");
            }
            return true;
        });
        // Refresh always restarts at page 1; load-more asks getData for the following page.
        lyRefresh.setOnRefreshListener(layout -> getData(true)).setOnLoadMoreListener(layout -> getData(false));
    }

    private void initRecyclerView() {
        inviteAdapter = new InviteAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(inviteAdapter);
        inviteAdapter.setOnItemClickListener(position -> {

        });
    }

    /**
     * After two load-mores pageNum is 3; a refresh sets it back to 1. Pages are requested 10
     * records at a time, with page and size sent as strings.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }

        presenter.inviteList(this, new PageResp(userBean.getToken(), pageNum + "", "10", 0L));
    }


    @Override
    public void getSuccess(AppUsersBean<UserBean> userBeans) {
        // A response with no page or no records is dropped and handled like a failed request.
        if (userBeans.getAppUsers() == null || userBeans.getAppUsers().getRecords() == null) {
            // Routing through getFailed closes the refresh or load-more indicator and rolls back a
            // load-more page.
            getFailed(null);
            return;
        }
        if (pageNum == 1) {
            lyRefresh.finishRefresh();
            // Clears an earlier no-more-data state so load-more works again after a refresh.
            lyRefresh.resetNoMoreData();
            tvInviteNum.setText(userBeans.getSucceedPerson());

            // A missing award is shown as 0; otherwise it is rounded half-up to two decimals.
            tvMoneyNum.setText(BigDecimalUtil.roundHalfUpString(userBeans.getAccumulativeAward() == null ? 0 :userBeans.getAccumulativeAward().doubleValue(),2));
            if (userBeans.getAppUsers().getRecords().size() == 0) {
                inviteAdapter.clear();
            } else {
                // Page 1 replaces the adapter contents, while later pages are appended through
                // update.
                inviteAdapter.updateData(userBeans.getAppUsers().getRecords());
            }

        } else {
            if (userBeans.getAppUsers().getRecords().size() > 0) {
                lyRefresh.finishLoadMore();
                inviteAdapter.update(userBeans.getAppUsers().getRecords());
            } else {
                // An empty later page ends paging: the footer switches to its no-more-data state.
                lyRefresh.finishLoadMoreWithNoMoreData();
            }

        }
    }

    @Override
    public void getDetailsSuccess(Double accumulativeAward, String succeedPerson, PageDataBean userBeans) {

    }

    @Override
    public void getFailed(String message) {
        // A failed first page only closes the refresh as failed. A failed later page also
        // decrements pageNum, so a failure on page 3 leaves pageNum at 2 and the next load-more
        // asks for page 3 again.
        if (pageNum == 1) {
            lyRefresh.finishRefresh(false);
        } else {
            lyRefresh.finishLoadMore(false);
            pageNum--;
        }
    }

    @Override
    protected void onDestroy() {
        if (bitmap != null && !bitmap.isRecycled())
            bitmap.recycle();
        super.onDestroy();
    }

    @OnClick({R.id.tv_invite,R.id.ll_invite_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_invite_list:
                openActivity(InviteListActivity.class);
            break;
            case R.id.tv_invite:
                // RxPermissions reports each permission separately, and only the write grant opens
                // Invite2Activity, so one click opens it at most once.
                new RxPermissions(this)
                        .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> { // will emit 2 Permission objects
                            if (permission.granted) {
                                KLog.d(TAG, permission.name + " is granted.");
                                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name))
                                    openActivity(Invite2Activity.class);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                KLog.d(TAG, permission.name + " is denied. More info should be provided.");
                            } else {
                                KLog.d(TAG, permission.name + " is denied.");
                            }
                        });
                break;
        }
    }
}
