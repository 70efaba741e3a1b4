/*
 * Hunter's personal-center screen: it shows the cached nickname and avatar, routes each menu tap
 * to its screen and opens the in-app customer-service chat once a storage permission is granted.
 * It also toggles the unread dots for the job-seeker and company chats. The user is read from
 * UserCache in init and reloaded on every onResume, so profile changes made on other screens
 * appear on return. setUnRead is public so a host can push unread counts.
 */
package com.ty.zhaopin.ui.hunter.mine.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meiqia.meiqiasdk.imageloader.MQGlideImageLoader4;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.HeadhunterDataBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.hunter.mine.activity.HunterInfoActivity;
import com.ty.zhaopin.ui.hunter.mine.activity.HunterMineCollectionActivity;
import com.ty.zhaopin.ui.hunter.mine.activity.HunterMineRewardActivity;
import com.ty.zhaopin.ui.message.activity.HunterContactsActivity;
import com.ty.zhaopin.ui.personal.mine.activity.AboutActivity;
import com.ty.zhaopin.ui.personal.mine.activity.FeedBackActivity;
import com.ty.zhaopin.ui.personal.mine.activity.InviteActivity;
import com.ty.zhaopin.ui.personal.mine.activity.MyWalletActivity;
import com.ty.zhaopin.ui.personal.mine.activity.SetupActivity;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.widget.FakeBoldTextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * description : 猎头 个人中心
 */
public class HunterMineFragment extends BaseFragment {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    FakeBoldTextView tvName;
    @BindView(R.id.tv_company_unread)
    TextView tvCompanyUnread;
    @BindView(R.id.tv_person_unread)
    TextView tvPersonUnread;

    /**
     * Snapshot of the logged-in user; it stays null if no user was cached at init, and in that
     * case onResume never fills the header.
     */
    private UserBean userBean;

    @Override
    public void init(Bundle savedInstanceState) {
        userBean = UserCache.getUser();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine_hunter;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the cache here picks up profile changes made on other screens; the null guard
        // checks the value from init, not the freshly read one.
        if (userBean != null) {
            userBean = UserCache.getUser();
            updateView();
        }
    }

    private void updateView() {
        // Without headhunter data, the header keeps its previous text and image.
        HeadhunterDataBean data = userBean.getHeadhunterDataEntity();
        if (data != null) {
            tvName.setText(data.getNickName() == null ? "" : data.getNickName());
            // The avatar URL is the media host plus the stored image path, followed by an
            // image-processing query that asks for auto-orientation, a fit-resize to 250 px wide
            // and PNG output.
            GlideUtil.display_circle(ivAvatar, "https://media.example/" + data.getHeadPortrait()
                    + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        }
    }

    @OnClick({R.id.fl_user, R.id.tv_reward, R.id.tv_wallet, R.id.tv_mine_collection, R.id.tv_invite,
            R.id.tv_feedback, R.id.tv_service, R.id.tv_about, R.id.btn_setup, R.id.tv_person_data, R.id.tv_company_data})
    public void onViewClicked(View view) {
        // Each bound id opens one screen; the two chat-list entries open the same
        // HunterContactsActivity and differ only in the type extra.
        switch (view.getId()) {
            case R.id.btn_setup: //设置
                openActivity(SetupActivity.class);
                break;
            case R.id.fl_user: //个人信息
                openActivity(HunterInfoActivity.class);
                break;
            case R.id.tv_reward: //赏金记录
                openActivity(HunterMineRewardActivity.class);
                break;
            case R.id.tv_wallet: //我的钱包
                openActivity(MyWalletActivity.class);
                break;
            case R.id.tv_mine_collection: //我的收藏
                openActivity(HunterMineCollectionActivity.class);
                break;
            case R.id.tv_invite: //邀请
                openActivity(InviteActivity.class);
                break;
            case R.id.tv_feedback: //意见反馈
                openActivity(FeedBackActivity.class);
                break;
            case R.id.tv_about: //关于我们
                openActivity(AboutActivity.class);
                break;
            case R.id.tv_person_data: //求职者对话页
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "求职者");
                openActivity(HunterContactsActivity.class, bundle1);
                break;
            case R.id.tv_company_data: //企业对话页
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "企业");
                openActivity(HunterContactsActivity.class, bundle2);
                break;
            case R.id.tv_service: //在线客服
                // requestEach emits one Permission per requested name, here exactly one for
                // storage write; the chat opens only when it is granted, and a denial or an error
                // does nothing.
                new RxPermissions(this)
                        .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Permission>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Permission permission) {
                                if (permission.granted) {
                                    // Client info handed to the chat: nickname, identity text,
                                    // mobile number and an avatar URL built with the same media
                                    // host prefix.
                                    HashMap<String, String> clientInfo = new HashMap<>();
                                    clientInfo.put("name", IdentityUtil.nickName());
                                    clientInfo.put("identity", IdentityUtil.identityInfo());
                                    clientInfo.put("tel", userBean.getMobile());
                                    clientInfo.put("avatar", "https://media.example/" + IdentityUtil.avatar());

                                    // The name check matches the single permission that was
                                    // requested, so it passes whenever that permission is granted.
                                    if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        // 以用户 id 作为客服自定义 id，并附带用户信息打开客服对话
                                        Intent intent = new MQIntentBuilder(getContext()).setCustomizedId(userBean.getId()).setClientInfo(clientInfo).build();
                                        // 设置客服 SDK 使用的图片加载实现
                                        MQImage.setImageLoader(new MQGlideImageLoader4());
                                        startActivity(intent);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });

                break;
        }
    }

    /**
     * The null checks cover calls that arrive before the views are bound or after unbind.
     * INVISIBLE rather than GONE keeps the dot's space, so the layout does not shift. Example:
     * setUnRead(0, 3) hides the seeker dot and shows the company dot.
     */
    public void setUnRead(int numPerson, int numCompany) {
        if (tvPersonUnread != null)
            tvPersonUnread.setVisibility(numPerson > 0 ? View.VISIBLE : View.INVISIBLE);
        if (tvCompanyUnread != null)
            tvCompanyUnread.setVisibility(numCompany > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
