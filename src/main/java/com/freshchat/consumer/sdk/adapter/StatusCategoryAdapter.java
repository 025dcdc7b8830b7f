/*
 * Extends the category adapter so its rows can include status views. Item count, view types and
 * non-category rows are handed to a StatusDelegateAdapter. Category rows still use the inherited
 * layouts and binding. The delegate reads the raw category count back through
 * callSuperGetItemCount.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.beans.ICategory;
import com.freshchat.consumer.sdk.listener.StatusViewListener;
import com.freshchat.consumer.sdk.service.Status;

import java.util.List;

public class StatusCategoryAdapter<T extends ICategory> extends CategoryAdapter<T> {

    private final UiStateFees delegate;

    public StatusCategoryAdapter(Context context, List<T> items,
                                 boolean isGrid,
                                 OnCategoryClickListener listener, StatusViewListener surveyOptionListener) {
        super(context, items, isGrid, listener);
        // This adapter is passed twice: once as the owner whose raw count is read, and once as the
        // RecyclerView adapter the delegate works with.
        delegate = new StatusDelegateAdapter(this, this, surveyOptionListener);
    }

    public void setStatus(Status status) {
        delegate.setStatus(status);
    }

    @Override
    public int getItemCount() {
        return delegate.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any holder not created as a CategoryViewHolder belongs to the delegate.
        boolean isStatusHolder = !(holder instanceof CategoryViewHolder);
        if (isStatusHolder) {
            delegate.onBindViewHolder(holder, position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is the category row, and every other type is built by the delegate.
        boolean isStatusHolder = viewType != 0;
        if (isStatusHolder) {
            return delegate.onCreateViewHolder(parent,viewType);
        } else {
            return super.onCreateViewHolder(parent,viewType);
        }
    }

    /**
     * Bypasses this class's getItemCount override, which would route back into the delegate
     * instead of to the category list.
     */
    int callSuperGetItemCount() { return super.getItemCount(); }
}
