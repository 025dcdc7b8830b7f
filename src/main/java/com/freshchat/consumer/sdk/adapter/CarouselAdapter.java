/*
 * Shows message fragments as carousel cards in a RecyclerView, with one CarouselCardView per item.
 * Listeners are attached once when a card is created. Each bind writes the carousel mode onto the
 * fragment before handing it and the whole list to the card. setItems replaces the list contents
 * and lets DiffUtil send granular updates. Changed items carry a payload, so they are refreshed in
 * place instead of fully rebound.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.beans.fragment.CarouselCardDefaultFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.ui.CarouselCardView;
import com.freshchat.consumer.sdk.util.CarouselUtils;
import com.freshchat.consumer.sdk.util.ListUtils;

import java.util.List;

public class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder> {

    private final Context context;
    /**
     * This is the caller's own list, not a copy, because the constructor keeps the reference and
     * setItems clears and refills this same list object.
     */
    private List<MessageFragment> items;
    private final CarouselCardView.CardListener listener;
    private final CarouselCardView.MultiselectCardListener multiSelectListener;
    private final CarouselCardView.OnFragmentSelectedListener selectListener;

    /**
     * holds the carousel view state.
     */
    private final CarouselUtils.CarouselMode mode;

    public CarouselAdapter(Context context, List<MessageFragment> items, CarouselCardView.CardListener listener,
                           CarouselCardView.MultiselectCardListener multiSelectListener,
                           CarouselCardView.OnFragmentSelectedListener selectListener,
                           CarouselUtils.CarouselMode mode) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.multiSelectListener = multiSelectListener;
        this.selectListener = selectListener;
        this.mode = mode;
    }

    @NonNull
    @Override
    public CarouselViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored, so every row is a card built in code with the adapter's
        // context. Listeners are wired here once per holder, so rebinding never has to reattach
        // them.
        CarouselViewHolder holder = new CarouselViewHolder(new CarouselCardView(context));
        getCarouselView(holder).setListener(listener);
        getCarouselView(holder).setMultiselectCardListener(multiSelectListener);
        getCarouselView(holder).setOnFragmentSelectedlistener(selectListener);
        return holder;
    }

    public void setItems(final List<MessageFragment> newItems) {
        // The diff runs before the clear because the callback holds items itself and not a copy.
        // Reversing the order would diff an empty list against the new one.
        DiffUtil.DiffResult diffResult = calculateDiff(items,newItems);
        items.clear();
        items.addAll(newItems);
        // Turns the diff into insert, remove, move and change notifications on this adapter, after
        // the backing list already matches the new contents.
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    public DiffUtil.DiffResult calculateDiff(
            final List<MessageFragment> oldItems,
            final List<MessageFragment> newItems) {
        return DiffUtil.calculateDiff(new CarouselDiffCallback(oldItems, newItems));
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(items);
    }

    @Override
    public void onBindViewHolder(@NonNull CarouselViewHolder holder, int position) {
        bindCard(holder, position);
    }

    /**
     * bind the carousel card
     * @param holder an instance of CarouselAdapter.CarouselViewHolder
     * @param position an integer representing the position of the carousel card in the recycler view
     */
    public void bindCard(final CarouselViewHolder holder, final int position) {

        // Every item is assumed to be a CarouselCardDefaultFragment, and any other MessageFragment
        // type fails this cast.
        final CarouselCardDefaultFragment fragment = (CarouselCardDefaultFragment) items.get(position);
        // Each bind rewrites both flags from mode. For example, CAROUSEL_MULTI_SELECT gives
        // readOnly false and multiSelect true, while CAROUSEL_READ_ONLY gives readOnly true and
        // multiSelect false.
        boolean isReadOnly = mode == CarouselUtils.CarouselMode.CAROUSEL_READ_ONLY;
        fragment.setReadOnly(isReadOnly);
        fragment.setMultiSelect(mode == CarouselUtils.CarouselMode.CAROUSEL_MULTI_SELECT);
        // The card receives the full item list along with its own fragment.
        getCarouselView(holder).bind(fragment, items);
    }
    @Override
    public void onBindViewHolder(@NonNull CarouselViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads come from CarouselDiffCallback.getChangePayload, which always returns true, so
        // any item diffed as changed lands in bindCardWithPayload. With no payload, the base
        // implementation forwards to the two-argument onBindViewHolder and so reaches bindCard.
        if (!payloads.isEmpty()) {
            bindCardWithPayload(holder, position, payloads);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Refreshes the carousel card at the given position when a change payload is present.
     * @param holder an instance of CarouselAdapter.CarouselViewHolder
     * @param position an integer representing the position of the carousel card in the recycler view
     * @param payloads An instance of list of update action
     */
    private void bindCardWithPayload(final CarouselViewHolder holder, final int position, List<Object> payloads) {

        final CarouselCardDefaultFragment fragment = (CarouselCardDefaultFragment) items.get(position);
        boolean isReadOnly = mode == CarouselUtils.CarouselMode.CAROUSEL_READ_ONLY;
        fragment.setReadOnly(isReadOnly);
        fragment.setMultiSelect(mode == CarouselUtils.CarouselMode.CAROUSEL_MULTI_SELECT);
        // Stamps the mode flags the same way as bindCard, but refresh updates the existing card
        // instead of doing a full bind.
        getCarouselView(holder).refresh(fragment, items);
    }


    public class CarouselViewHolder extends RecyclerView.ViewHolder {
        private final CarouselCardView carouselView;

        public CarouselViewHolder(@NonNull CarouselCardView carouselView) {
            super(carouselView);
            this.carouselView = carouselView;
        }
    }

    /**
     * Static accessor for the card held by a holder, used by onCreateViewHolder and by both bind
     * paths.
     */
    public static CarouselCardView getCarouselView(CarouselViewHolder holder) {
        return holder.carouselView;
    }

    public static class CarouselDiffCallback extends DiffUtil.Callback {
        private final List<MessageFragment> oldItems;
        private final List<MessageFragment> newItems;

        public CarouselDiffCallback(List<MessageFragment> oldItems, List<MessageFragment> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return ListUtils.size(oldItems);
        }

        @Override
        public int getNewListSize() {
            return ListUtils.size(newItems);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity is plain equals on the fragments. Contents are judged only by the selected
            // flag, so toggling selection on one card yields a single change event for that card.
            return ((CarouselCardDefaultFragment) oldItems.get(oldItemPosition))
                    .equals((CarouselCardDefaultFragment) newItems.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Boolean.valueOf(((CarouselCardDefaultFragment)oldItems.get(oldItemPosition)).isSelected())
                    .equals(((CarouselCardDefaultFragment)newItems.get(newItemPosition)).isSelected());
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Any non-null payload routes changed items through the partial refresh path, and the
            // value itself is never read in this adapter.
            return true;
        }
    }
}
