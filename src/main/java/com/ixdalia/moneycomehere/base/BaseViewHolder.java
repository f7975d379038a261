/*
 * Wraps one RecyclerView row and lets adapters set its children's text, colour, image, background
 * and visibility by view id. Every setter finds the child through findView, which caches it in a
 * SparseArray so later binds of the same row skip findViewById.
 */
package com.ixdalia.moneycomehere.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder{

    private final Context mContext;
    /**
     * A lookup that finds nothing stores null here, so that id is searched again on the next call.
     */
    private final SparseArray<View> views;
    private View itemView;

    public BaseViewHolder(Context context,View itemView) {
        super(itemView);
        mContext = context;
        views = new SparseArray<View>();
        this.itemView = itemView;
    }


    // looks up a child view once and caches it by id
    protected <T extends View> T findView(int viewId){
        View view = views.get(viewId);
        if (view == null){
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast type comes from the caller's assignment, so asking for the wrong view type
        // throws ClassCastException at the call.
        return (T)view;
    }

    public View getItemView() {
        return itemView;

    }

    public TextView setText(int viewId, String text){
        TextView tv = findView(viewId);
        tv.setText(text);
        return tv;
    }
    public TextView setTextColor(int viewId, int color){
        TextView tv = findView(viewId);
        tv.setTextColor(color);
        return tv;
    }

    public ImageView setImageResource (int viewId, int resId){
        ImageView iv = findView(viewId);
        iv.setImageResource(resId);
        return iv;
    }

    public View setBackgroundColor(int viewId, int colorId) {
        View view = findView(viewId);
        // Takes a colour resource id and resolves it through the context, unlike setTextColor,
        // which takes the colour value itself.
        view.setBackgroundColor(mContext.getResources().getColor(colorId));
        return view;
    }
    public View setBackgroundResource(int viewId, int resId) {
        View view = findView(viewId);
        view.setBackgroundResource(resId);
        return view;
    }

    /**
     * Hidden means GONE, so the view takes no layout space; this setter returns the holder for
     * chaining, while the others return the view.
     */
    public BaseViewHolder setVisible(int viewId, boolean isVisible) {
        View view = findView(viewId);
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }
}
