/*
 * Generic RecyclerView adapter over a caller-supplied list. Subclasses give a layout per view type
 * and bind each position; the base class inflates item views and wraps them in BaseViewHolder. It
 * also routes item clicks to one OnItemClickListener, using the RecyclerView captured when the
 * adapter is attached. The add, remove and clear methods change the same list the caller passed in
 * and send the matching change notification.
 */
package com.ixdalia.moneycomehere.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter
        implements View.OnClickListener {
    /**
     * The list passed to the constructor is used directly, so it must be mutable for addItem,
     * addItems, removeItem and clearItems to work.
     */
    protected List<T> items;

    protected Context context;

    protected RecyclerView recyclerView;

    protected OnItemClickListener itemClickListener;

    public BaseRecyclerAdapter( Context context,  List<T> items) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Layout resource to inflate for a view type; return the same layout for every type if the
     * list has only one.
     */
    protected abstract int getItemLayout(int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Returns BaseViewHolder because onBindViewHolder casts every holder to that type, so an
     * override must keep returning one.
     */
    public BaseViewHolder createHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getItemLayout(viewType), parent, false);
        // The adapter itself is the click listener for every item view; onClick finds the position
        // from the view.
        view.setOnClickListener(this);
        return new BaseViewHolder(context, view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Called for each bind with the position in items; getItem(position) gives the matching
     * element.
     */
    protected abstract void bindItem(BaseViewHolder holder, int position);

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    public void bindHolder( BaseViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept so onClick can map a clicked view back to its adapter position.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a view that is
            // being removed, so listeners should check the position before using it.
            itemClickListener.onItemClick(recyclerView.getChildAdapterPosition(v), v);
        }
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void addItem(T item, int position) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Appends at the end but refreshes the whole list instead of sending a range insert.
     */
    public void addItems( List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Removes by position only; the item argument is not consulted.
     */
    public void removeItem(T item, int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * These helpers look up a child by id in the holder, set its text and return it so callers can
     * configure it further.
     */
    protected TextView setTextView(BaseViewHolder holder, int resId, String text) {
        TextView tv = holder.findView(resId);
        tv.setText(text);
        return tv;
    }

    protected Button setButton(BaseViewHolder holder, int resId, String text) {
        Button btn = holder.findView(resId);
        btn.setText(text);
        return btn;
    }

    protected CheckBox setCheckBox(BaseViewHolder holder, int resId, String text) {
        CheckBox checkBox = holder.findView(resId);
        checkBox.setText(text);
        return checkBox;
    }

    /**
     * Receives the adapter position and the clicked item view.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position, View itemView);
    }
}
