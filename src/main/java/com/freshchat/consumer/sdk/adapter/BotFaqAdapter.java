package com.freshchat.consumer.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.fragment.StaticTemplateFragment;
import com.freshchat.consumer.sdk.util.ListUtils;

import java.util.List;

/**
 * Lists FAQ fragments as rows. A click reports the fragment together with this adapter's title.
 */
public class BotFaqAdapter extends RecyclerView.Adapter<BotFaqAdapter.FaqViewHolder> {
    private final List<StaticTemplateFragment> fragments;
    private final OnFaqClickListener listener;
    private final String title;

    /**
     * Creates a new instance of BotFaqAdapter with the given list of fragments, click listener, and title.
     *
     * @param fragments the list of fragments to display in the RecyclerView
     * @param listener  the click listener to handle faq item clicks
     * @param title     the title handed to the click listener
     */
    public BotFaqAdapter(List<StaticTemplateFragment> fragments, OnFaqClickListener listener, String title) {
        this.fragments = fragments;
        this.listener = listener;
        this.title = title;
    }

    /**
     * Returns the click listener for faq items.
     *
     * @return the click listener for faq items
     */
    OnFaqClickListener getListener() {
        return listener;
    }

    /**
     * Returns the title handed to the click listener.
     *
     * @return the title
     */
    String getTitle() {
        return title;
    }

    /**
     * Returns the StaticTemplateFragment at the given position.
     *
     * @param position the position of the item to return
     * @return the StaticTemplateFragment at the given position, or null if the list is empty
     */
    private StaticTemplateFragment getFragment(final int position) {
        // A null or empty list gives null. Otherwise the position must be a valid index.
        return ListUtils.isNotEmpty(fragments) ? fragments.get(position) : null;
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.freshchat_list_item_bot_faq, parent, false);
        return new FaqViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(fragments);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        final FaqViewHolder faqViewHolder = holder;
        bindFaq(faqViewHolder, position);
    }

    /**
     * Binds the data of a given FAQ fragment to the provided FaqViewHolder.
     * @param holder the ViewHolder to bind the data to
     * @param position the position of the fragment to bind
     */
    public void bindFaq(FaqViewHolder holder, final int position) {
        // Binding only happens when the item count is above 0, so the fragment here comes from a
        // non-empty list.
        final StaticTemplateFragment fragment = getFragment(position);
        holder.getLabelView().setText(fragment.getLabel());
        holder.itemView.setOnClickListener(new FaqItemClickListener(this, fragment));
        // Only the last row hides its divider, so the list ends without a trailing line.
        if (position == fragments.size() - 1) {
            holder.getDividerView().setVisibility(View.GONE);
        } else {
            holder.getDividerView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback interface to handle click events on FAQ items.
     */
    public interface OnFaqClickListener {
        /**
         * title is the title the adapter was constructed with.
         */
        void onFaqClick(View view, StaticTemplateFragment fragment, String title);
    }

    /**
     * ViewHolder class to hold the views for each FAQ item.
     */
    public static class FaqViewHolder extends RecyclerView.ViewHolder {
        private final TextView labelView;
        private final View dividerView;

        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.freshchat_label_text);
            dividerView = itemView.findViewById(R.id.freshchat_bot_list_view_divider);
        }

        public TextView getLabelView() {
            return labelView;
        }

        public View getDividerView() {
            return dividerView;
        }
    }
}
