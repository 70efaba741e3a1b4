/*
 * Lists the addresses supplied by setData in a bottom sheet; the adapter's row taps are the only
 * path to the constructor's callback, and cancel closes without reporting.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.CompanyAddressAdapter;
import com.ty.zhaopin.base.BaseDialog;
import com.ty.zhaopin.bean.LatngBean;

import java.util.List;

/**
 * 公司地址列表. Tapping an address closes the dialog and reports it.
 */
public class CompanyAddressDialog extends BaseDialog {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private CompanyAddressAdapter adapter;
    private CallBack callBack;

    public CompanyAddressDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        setContentView(R.layout.dialog_company_address, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);

        this.callBack = callBack;
        adapter = new CompanyAddressAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            // Dismissed before the callback runs; position indexes the adapter's current list.
            dismiss();
            // Uses the constructor parameter captured by the lambda, not the field.
            callBack.setChoose(adapter.getItem(position));
        });
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View view) {
        dismiss();
    }

    public void setData(List<LatngBean> list) {
        adapter.updateData(list);
    }

    public interface CallBack {
        void setChoose(LatngBean bean);
    }
}
