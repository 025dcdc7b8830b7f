/*
 * Specializes UiStateFees for StatusCategoryAdapter, taking its count from the owner's inherited
 * category count instead of the adapter's overridden getItemCount.
 */
package com.freshchat.consumer.sdk.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.listener.StatusViewListener;

class StatusDelegateAdapter extends UiStateFees{

    final StatusCategoryAdapter owner;

    public StatusDelegateAdapter(StatusCategoryAdapter owner, RecyclerView.Adapter adapter, StatusViewListener adapterListener) {
        super(adapter, adapterListener);
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.callSuperGetItemCount();
    }
}
