/*
 * Keeps a private item list for a RecyclerView and routes onBindViewHolder to the subclass's
 * bindDataToItemView with the item at that position, so subclasses only create holders and fill
 * one row. Every change to the list calls notifyDataSetChanged, which rebinds all visible rows.
 * The nested holder caches child views by id and offers chainable setters.
 */
package com.ty.zhaopin.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter: holds the items, subclasses make the holder and bind one item.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseRecyclerViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    private final List<T> mList = new ArrayList<>();

    public BaseRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    protected abstract void bindDataToItemView(VH holder, int position, T item);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Positions come from RecyclerView, which learns the size only through getItemCount, so
        // getItem stays within the list's bounds.
        bindDataToItemView(holder, position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    /**
     * 替换全部数据（第一页）
     */
    public void updateData(List<T> list) {
        // Clearing first means a null list empties the adapter; the elements are copied into
        // mList, so later changes to the passed list are not seen here.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据（下一页）
     */
    public void update(List<T> list) {
        // Appends after the existing rows; a null list still triggers a full refresh.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void add(T item) {
        mList.add(item);
        notifyDataSetChanged();
    }

    public void add(T item, int position) {
        // position may run from 0 to getItemCount(); any other value throws
        // IndexOutOfBoundsException.
        mList.add(position, item);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // This is the int overload, so it removes by index rather than by object, and an invalid
        // index throws.
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    protected View inflateItemView(ViewGroup parent, int layoutId) {
        return inflateItemView(parent, layoutId, false);
    }

    protected View inflateItemView(ViewGroup parent, int layoutId, boolean attachToRoot) {
        // Passing parent lets the row's root layout parameters from XML apply; attachToRoot stays
        // false for list rows because RecyclerView attaches them itself.
        return LayoutInflater.from(mContext).inflate(layoutId, parent, attachToRoot);
    }

    /**
     * Caches the item's views by id.
     */
    public static class SparseArrayViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public SparseArrayViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            // A missing id stores null, so the lookup is repeated on every call for that id.
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // The cast is unchecked, so asking for the wrong view type fails with
            // ClassCastException where the caller assigns the result.
            return (V) view;
        }

        public SparseArrayViewHolder setText(int id, CharSequence text) {
            TextView view = getView(id);
            view.setText(text);
            return this;
        }

        public SparseArrayViewHolder setTextColor(int id, int color) {
            TextView view = getView(id);
            view.setTextColor(color);
            return this;
        }

        public SparseArrayViewHolder setVisible(int id, boolean visible) {
            // Hidden means GONE, so the view also gives up its layout space.
            getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        public SparseArrayViewHolder setDrawable(int id, Drawable left, Drawable top, Drawable right, Drawable bottom) {
            TextView view = getView(id);
            view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
            return this;
        }

        public SparseArrayViewHolder setCheckBox(int id, boolean checked) {
            CheckBox view = getView(id);
            view.setChecked(checked);
            return this;
        }
    }
}
