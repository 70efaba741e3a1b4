package com.ty.zhaopin.widget.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.OxManAdapter;
import com.ty.zhaopin.base.BaseDialog;
import com.ty.zhaopin.bean.MyItem;

import java.util.List;

/**
 * Lists the items of a tapped map cluster (job seekers or companies). Tapping a row closes the
 * dialog and reports that item.
 */
public class OxManDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private OxManAdapter adapter;
    private CallBack callBack;

    public OxManDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        setContentView(R.layout.dialog_ox_man, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);

        this.callBack = callBack;
        adapter = new OxManAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            dismiss();
            callBack.setChoose(adapter.getItem(position));
        });
    }

    /**
     * The company map passes true and the job-seeker map false; only the title differs.
     */
    public void setOxman(boolean isCompany) {
        tvTitle.setText(isCompany ? "附近公司" : "附近牛人");
    }

    public void setData(List<MyItem> items) {
        adapter.updateData(items);
    }

    public interface CallBack {
        void setChoose(MyItem item);
    }
}
