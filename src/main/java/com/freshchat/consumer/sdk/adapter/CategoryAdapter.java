/*
 * Binds category items into list or grid rows, each showing a title and either a loaded icon or a
 * one-letter fallback. The grid flag, fixed at construction, picks both the row layout and the
 * title alignment. Icons go through the image loader held by ImageLoaderHolder. Each row's click
 * is handed to an IdentityMapper built from the adapter and the bind-time position, and the
 * adapter exposes its click listener through getListener.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.FreshchatImageLoader;
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest;
import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.ICategory;
import com.freshchat.consumer.sdk.util.ImageLoaderHolder;
import com.freshchat.consumer.sdk.util.LocaleUtils;
import com.freshchat.consumer.sdk.util.StringUtils;
import com.freshchat.consumer.sdk.util.LayoutDirectionUtils;

import java.util.List;

public class CategoryAdapter<T extends ICategory> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The context used by the adapter
     */
    private final Context context;
    /**
     * The items to be bound to the recyclerview
     */
    private final List<T> items;

    /**
     * Indicates whether the view should be displayed as a list
     */
    private final boolean isList;

    /**
     * Indicates whether the view should be displayed as a grid
     */
    private final boolean isGrid;

    /**
     * The listener to be notified of category click events
     */
    private final OnCategoryClickListener listener;

    public CategoryAdapter(@NonNull Context context, List<T> items, boolean isGrid,
                           @NonNull OnCategoryClickListener listener) {
        this.listener = listener;
        this.context = context;
        this.items = items;
        this.isGrid = isGrid;
        // isList is always the negation of isGrid, and both stay fixed for the adapter's lifetime.
        this.isList = !isGrid;
    }

    OnCategoryClickListener getListener() {
        return listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        T item = items.get(position);
        // The cast relies on rows coming from onCreateViewHolder, which only produces
        // CategoryViewHolder.
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        holder.getTitleView().setText(item.getTitle());

        // Alignment and direction are set only where the platform supports them. Grid titles are
        // centered and list titles are aligned to the view start.
        if (LayoutDirectionUtils.isTextDirectionSupported()) {
            if (isGrid) {
                holder.getTitleView().setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            } else {
                holder.getTitleView().setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            }
            holder.getTitleView().setTextDirection(LocaleUtils.getTextDirection());
        }

        // Without an icon URL, the first letter of the title is shown instead
        if (StringUtils.isEmpty(item.getIconUrl()) && StringUtils.isNotEmpty(item.getTitle())) {
            holder.getIconView().setVisibility(View.GONE);
            holder.getIconAltTextView().setVisibility(View.VISIBLE);
            // For example, a title of "billing" shows "B", uppercased with the context's locale
            // rather than the default one.
            holder.getIconAltTextView().setText(item.getTitle().substring(0, 1).toUpperCase(LocaleUtils.getLocale(context)));
        } else {
            // This branch runs when an icon URL exists or the title is empty. The request asks the
            // loader to resize the image to a square of the category icon dimension.
            holder.getIconView().setVisibility(View.VISIBLE);
            holder.getIconAltTextView().setVisibility(View.GONE);
            final int categoryIconSize = context.getResources().getDimensionPixelSize(R.dimen.freshchat_category_icon_size);
            final FreshchatImageLoaderRequest request = new FreshchatImageLoaderRequest.Builder(item.getIconUrl())
                    .resize(categoryIconSize, categoryIconSize)
                    .build();

            // Loading the icon with the configured image loader
            final FreshchatImageLoader loader = ImageLoaderHolder.getImageLoader();
            // With no loader registered, the request is skipped and the icon view keeps whatever
            // it already shows.
            if (loader != null) {
                loader.load(request, holder.getIconView());
            }
        }

        // Setting onClickListener
        holder.getItemView().setOnClickListener(new IdentityMapper(this, position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so the grid flag alone picks the row layout.
        int categoryItemLayout = R.layout.freshchat_listitem_category;
        if (isGrid) {
            categoryItemLayout = R.layout.freshchat_listitem_category_for_grid;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(categoryItemLayout, parent,
                false);
        return new CategoryViewHolder(view, isList);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same root view as the base class's itemView field.
         */
        private final View itemView;
        private final TextView titleView;
        private final ImageView iconView;
        private final TextView iconAltTextView;

        public CategoryViewHolder(@NonNull View itemView, boolean isList) {
            super(itemView);
            this.itemView = itemView;
            titleView = itemView.findViewById(R.id.freshchat_category_name);
            iconView = itemView.findViewById(R.id.freshchat_category_icon);
            iconAltTextView = itemView.findViewById(R.id.freshchat_category_icon_alt_text);
        }

        public View getItemView() {
            return itemView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getIconAltTextView() {
            return iconAltTextView;
        }
    }

    /**
     * Receives the clicked row view and the position captured when the row was bound.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(View view, int position);
    }
}
