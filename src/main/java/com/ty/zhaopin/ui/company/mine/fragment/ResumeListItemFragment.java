/*
 * Lists resumes the company has received, optionally limited to one classification's position ids,
 * in a paged pull-to-refresh list with a swipe delete menu. pageNum and loadedPage drive paging as
 * in the positions list. getData sends the token, page, size 20 and the joined ids to
 * CompanyMinePresenter, which answers through getListSuccess. A swipe delete calls delResume, and
 * delSuccess then removes the matching row locally without reloading. Tapping a row opens an
 * online or offline resume, and the two chat buttons open a private chat with the candidate or the
 * headhunter, tagged with a position id.
 */
package com.ty.zhaopin.ui.company.mine.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.ResumeListAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.CompanyResumeBean;
import com.ty.zhaopin.bean.CompanyResumeClassifyBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.interfaces.IResumeListView;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.message.activity.PrivateChatActivity;
import com.ty.zhaopin.ui.personal.mine.activity.OffLineResumePhotoViewActivity;
import com.ty.zhaopin.ui.personal.mine.activity.ViewOfflineResumeActivity;
import com.ty.zhaopin.vo.CompanyHomeResp;
import com.ty.zhaopin.vo.DelResumeResp;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class ResumeListItemFragment extends BaseFragment implements IResumeListView {
    @BindView(R.id.recycler)
    SwipeRecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    public boolean isLoad = false;

    private CompanyMinePresenter presenter;
    private UserBean userBean;

    private ResumeListAdapter resumeListAdapter;

    /**
     * Classification given to newInstance. When it is null, requests carry no position-id filter.
     * Its id list also supplies a fallback positionId for chats.
     */
    private CompanyResumeClassifyBean resumeClassifyBean;

    //删除左滑菜单
    private SwipeMenuCreator menuCreator = (leftMenu, rightMenu, position) -> {
        // Width is 169 mm converted to pixels. Height is 180 mm when the item's headhunter user id
        // is empty and 320 mm otherwise, so the creator reads the adapter item at this position.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 169, getResources().getDisplayMetrics());
        int height = TextUtils.isEmpty(resumeListAdapter.getItem(position).getHeadhunterAppUserId())?
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 180, getResources().getDisplayMetrics()):
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 320, getResources().getDisplayMetrics());

        //右侧添加菜单
        SwipeMenuItem del = new SwipeMenuItem(mActivity)
                .setBackground(R.drawable.bg_rect_red)
                .setImage(R.drawable.ico_swipe_del)
                .setTextColor(Color.WHITE)
                .setTextSize(16)
                .setWeight(1)
                .setHeight(height)
                .setWidth(width);
        // Only the right menu gets an item, a single delete button; the left menu stays empty.
        rightMenu.addMenuItem(del); // 添加删除按钮
    };

    /**
     * The bean is stored as a Parcelable under "resumeClassifyBean" and read back in init.
     */
    public static ResumeListItemFragment newInstance(CompanyResumeClassifyBean bean) {
        ResumeListItemFragment fragment = new ResumeListItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("resumeClassifyBean",bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        presenter = new CompanyMinePresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            resumeClassifyBean = getArguments().getParcelable("resumeClassifyBean");
        }
        userBean = UserCache.getUser();
        initRecyclerView();
        // Refresh restarts at page 1, and load-more asks for the page after the last one answered,
        // e.g. page 3 once page 2 has arrived.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads page 1 on each resume until getListSuccess sets isLoad.
        if(!isLoad)
            getData(true);
    }

    private void initRecyclerView() {
        resumeListAdapter = new ResumeListAdapter(mActivity);
        recycler.setSwipeItemMenuEnabled(true);
        // The null check passes on first setup because setAdapter is called last in this method,
        // after the creator and the menu listener are set.
        if(recycler.getAdapter() == null)
            recycler.setSwipeMenuCreator(menuCreator);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        //菜单点击事件
        recycler.setOnItemMenuClickListener((menuBridge, position) -> {
            DelResumeResp resumeResp = new DelResumeResp(userBean.getToken());
            resumeResp.setVitaeId(resumeListAdapter.getItem(position).getVitaeId());
            presenter.delResume(this,resumeResp);
        });
        resumeListAdapter.setOnItemClickListener(new ResumeListAdapter.OnItemClickListener() {

            @Override
            public void itemClick(int position) {
                // An empty offline vitae value means an online resume, opened with the candidate's
                // user id; otherwise the value is passed on as the file reference.
                if (TextUtils.isEmpty(resumeListAdapter.getItem(position).getSingletonOffLineVitae())) {
                    //个人简历
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", resumeListAdapter.getItem(position).getSingletonAppUserId());
                    openActivity(ResumeActivity.class, bundle);
                } else {
                    String str = resumeListAdapter.getItem(position).getSingletonOffLineVitae();
                    Bundle bundle = new Bundle();
                    // Values containing ".PDF", ".pdf", ".doc" or ".docx" open the document viewer
                    // with the nickname. Any other value goes to the photo viewer, starting at
                    // index 0.
                    if (str.contains(".PDF") || str.contains(".pdf") || str.contains(".doc") || str.contains(".docx")) {
                        bundle.putString("url", str);
                        bundle.putString("nickName", resumeListAdapter.getItem(position).getSingletonNickName());
                        openActivity(ViewOfflineResumeActivity.class, bundle);
                    } else {
                        bundle.putString("strs", str);
                        bundle.putInt("index",0);
                        openActivity(OffLineResumePhotoViewActivity.class,bundle);
                    }
                }
            }

            @Override
            public void personChatClick(int position) {
                CompanyResumeBean companyResumeBean = resumeListAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("chatUserName", companyResumeBean.getHxSingletonUserName());
                //0代表个人,1代表公司,2代表猎头
                bundle.putString("identity", "0");//点击个人的聊天
                bundle.putString("avatar", companyResumeBean.getSingletonHeadImage());
                bundle.putString("userId", companyResumeBean.getSingletonAppUserId());
                bundle.putString("nickName", companyResumeBean.getSingletonNickName());
                if (!TextUtils.isEmpty(companyResumeBean.getCompanyOccupationId())) {
                    bundle.putString("positionId", companyResumeBean.getCompanyOccupationId());
                } else {
                    if (resumeClassifyBean != null && resumeClassifyBean.getCompanyOccupationIds() != null && resumeClassifyBean.getCompanyOccupationIds().size() > position) {
                        bundle.putString("positionId", resumeClassifyBean.getCompanyOccupationIds().get(position));
                    } else {
                        return;
                    }
                }
                openActivity(PrivateChatActivity.class, bundle);
            }

            @Override
            public void hunterChatClick(int position) {
                CompanyResumeBean companyResumeBean = resumeListAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("chatUserName", companyResumeBean.getHxHeadhunterUsername());
                //0代表个人,1代表公司,2代表猎头
                bundle.putString("identity", "2");//点击猎头的聊天
                bundle.putString("avatar", companyResumeBean.getHeadhunterIdHeadPortrait());
                bundle.putString("userId", companyResumeBean.getHeadhunterAppUserId());
                bundle.putString("nickName", companyResumeBean.getHeadhunterName());
                if (!TextUtils.isEmpty(companyResumeBean.getCompanyOccupationId())) {
                    bundle.putString("positionId", companyResumeBean.getCompanyOccupationId());
                } else {
                    if (resumeClassifyBean != null && resumeClassifyBean.getCompanyOccupationIds() != null && resumeClassifyBean.getCompanyOccupationIds().size() > position) {
                        bundle.putString("positionId", resumeClassifyBean.getCompanyOccupationIds().get(position));
                    } else {
                        return;
                    }
                }
                openActivity(PrivateChatActivity.class, bundle);
            }
        });
        recycler.setAdapter(resumeListAdapter);
    }

    /**
     * Builds the request from the token, pageNum and size "20". With a classification, the ids are
     * joined by commas: ["7","9"] gives "7" and then "7,9".
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        CompanyHomeResp companyHomeResp = new CompanyHomeResp(userBean.getToken());
        companyHomeResp.setCurrent(pageNum+"");
        companyHomeResp.setSize("20");
        if(resumeClassifyBean!=null){//根据分类请求数据
            String ids = "";
            for (int i = 0; i < resumeClassifyBean.getCompanyOccupationIds().size(); i++) {
                ids += TextUtils.isEmpty(ids)?resumeClassifyBean.getCompanyOccupationIds().get(i):
                        ","+resumeClassifyBean.getCompanyOccupationIds().get(i);
            }
            companyHomeResp.setCompanyOccupationIds(ids);
        }
        presenter.companyResumeList(this, companyHomeResp);
    }

    @Override
    public void getListSuccess(List<CompanyResumeBean> datas) {
        // Set before the null check, so a null list still stops onResume from fetching again.
        isLoad = true;
        if (datas == null) {
            return;
        }
        // Only a non-null response moves loadedPage forward, which sets the next load-more page.
        loadedPage = pageNum;
        // Page 1 replaces or clears the rows. resetNoMoreData runs only when page 1 has rows, so
        // an empty refresh keeps any earlier no-more-data state.
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (datas.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                resumeListAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                resumeListAdapter.updateData(datas);
                lyRefresh.resetNoMoreData();
            }
        } else {
            // Later pages append; an empty one marks the end so load-more stops.
            if (datas.size() > 0) {
                lyRefresh.finishLoadMore(true);
                resumeListAdapter.update(datas);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void delSuccess(String id) {
        if (TextUtils.isEmpty(id))
            return;
        if (resumeListAdapter != null) {
            for (int i = 0; i < resumeListAdapter.getItemCount(); i++) {
                if (id.equals(resumeListAdapter.getItem(i).getVitaeId())) {
                    resumeListAdapter.remove(i);
                    break;
                }
            }
            if (resumeListAdapter.getItemCount() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Classification results are not used by this fragment, so the body is empty.
     */
    @Override
    public void getClassierSuccess(List<CompanyResumeClassifyBean> companyResumeClassifyBeans) {

    }

    @Override
    public int getLayoutResId() {
        // This layout must hold the recycler as a SwipeRecyclerView, plus tv_empty and ly_refresh.
        return R.layout.fragment_resume_item;
    }

}
