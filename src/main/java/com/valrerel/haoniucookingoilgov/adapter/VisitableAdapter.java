/*
 * A RecyclerView adapter over Visitable items in which each item chooses its own row.
 * getItemViewType asks the item for a type through the factory. onCreateViewHolder inflates that
 * value as a layout resource and passes it back to the factory to build the BaseViewHolder.
 * Binding hands the holder the item, its position, this adapter and the payloads. Through those
 * getters the holder can reach the context and the one shared click listener.
 */
package com.valrerel.haoniucookingoilgov.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerel.haoniucookingoilgov.factory.DefaultItemLayoutFactory;
import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;
import com.valrerel.haoniucookingoilgov.model.Visitable;
import com.valrerel.haoniucookingoilgov.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：通用列表Adapter，每个Item通过ItemLayoutFactory得到自己的布局和ViewHolder。
 */
public class VisitableAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Kept by reference: callers change this list in place and then call notifyDataSetChanged.
     */
    private List<Visitable> items;
    private Context context;
    /**
     * The factory decides both the type values and the holder class for each type.
     */
    private ItemLayoutFactory factory = new DefaultItemLayoutFactory();
    /**
     * One listener is shared by every row.
     */
    private View.OnClickListener onClickListener;

    public VisitableAdapter(List<Visitable> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Same as setOnClickListener; both set the single shared listener.
     */
    public void setOnItemClickListener(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type(factory);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is inflated directly as a layout id, so every factory layout method must return
        // a layout resource.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        return factory.createViewHolder(viewType, view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // An empty payload list asks the holder for a full bind.
        onBindViewHolder(holder, position, new ArrayList<Object>());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        holder.bind(items.get(position), position, this, payloads);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
