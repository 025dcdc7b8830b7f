package com.freshchat.consumer.sdk.adapter;

import android.view.View;

/**
 * Click listener of one category row: reports the row's view and its bound position to the
 * adapter's listener.
 */
final class IdentityMapper implements View.OnClickListener {
    private final CategoryAdapter<?> adapter;
    private final int position;

    IdentityMapper(CategoryAdapter<?> adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.getListener().onCategoryClick(view, position);
    }
}
