/*
 * Bottom dialog holding two vertical lists of RecordsBean. Tapping a first-level item marks it as
 * the only chosen one, keeps the dialog open and passes the item to CallBack.setOneChoose; the
 * caller can then fill the second list through updateTwo. Tapping a second-level item dismisses
 * the dialog and passes that item to setTwoChoose. setCallBack must be called before any tap,
 * because both click handlers use callBack without a null check.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.PositionOneAdapter;
import com.ty.zhaopin.adapter.PositionTwoAdapter;
import com.ty.zhaopin.base.BaseDialog;
import com.ty.zhaopin.bean.RecordsBean;

import java.util.List;

public class IndustryDialog extends BaseDialog {
    @BindView(R.id.recycler_one)
    RecyclerView recyclerOne;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.recycler_two)
    RecyclerView recyclerTwo;
    @BindView(R.id.tv_empty2)
    TextView tvEmpty2;

    /**
     * Null until setCallBack runs; the constructor does not take one.
     */
    private CallBack callBack;
    private PositionOneAdapter oneAdapter;
    private PositionTwoAdapter twoAdapter;

    public IndustryDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_position, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);
        // Runs after setContentView because the adapters are attached to recyclerOne and
        // recyclerTwo, which come from that layout.
        initRecyclerView();
    }

    private void initRecyclerView() {
        oneAdapter = new PositionOneAdapter(mActivity);
        recyclerOne.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerOne.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(position -> {
            // Single selection: every item's choose flag is rewritten, so tapping position 2 of 4
            // items leaves the flags false, false, true, false; the whole list is then redrawn.
            for (int i = 0; i < oneAdapter.getItemCount(); i++) {
                RecordsBean item = oneAdapter.getItem(i);
                item.setChoose(i == position);
            }
            oneAdapter.notifyDataSetChanged();

            callBack.setOneChoose(oneAdapter.getItem(position));
        });


        twoAdapter = new PositionTwoAdapter(mActivity);
        recyclerTwo.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerTwo.setAdapter(twoAdapter);
        twoAdapter.setOnItemClickListener(position -> {
            // Dismisses before reporting, whereas first-level taps leave the dialog showing.
            dismiss();
            callBack.setTwoChoose(twoAdapter.getItem(position));
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Null or empty input clears the adapter and shows tvEmpty; any other list hides the label and
     * goes to the adapter.
     */
    public void updateOne(List<RecordsBean> mRecords) {
        if (mRecords == null || mRecords.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            oneAdapter.clear();
            return;
        }
        tvEmpty.setVisibility(View.GONE);
        oneAdapter.updateData(mRecords);
    }

    /**
     * Same empty handling as updateOne, but for the second list and its tvEmpty2 label.
     */
    public void updateTwo(List<RecordsBean> mRecords) {
        if (mRecords == null || mRecords.size() == 0) {
            tvEmpty2.setVisibility(View.VISIBLE);
            twoAdapter.clear();
            return;
        }
        tvEmpty2.setVisibility(View.GONE);
        twoAdapter.updateData(mRecords);
    }


    public interface CallBack {
        void setOneChoose(RecordsBean item);

        void setTwoChoose(RecordsBean item);
    }
}
