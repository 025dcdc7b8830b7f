package com.freshchat.consumer.sdk.adapter;

import android.view.View;

import com.freshchat.consumer.sdk.beans.fragment.StaticTemplateFragment;

/**
 * Click listener of one FAQ row: reports the row's fragment with the adapter's title.
 */
final class FaqItemClickListener implements View.OnClickListener {
    private final BotFaqAdapter adapter;
    private final StaticTemplateFragment fragment;

    FaqItemClickListener(BotFaqAdapter adapter, StaticTemplateFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        adapter.getListener().onFaqClick(view, fragment, adapter.getTitle());
    }
}
