package com.freshchat.consumer.sdk.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.CalendarDay;
import com.freshchat.consumer.sdk.formatter.CalendarItemFormatter;
import com.freshchat.consumer.sdk.ui.NonScrollableGridView;
import com.freshchat.consumer.sdk.ui.StickyHeaderHandler;
import com.freshchat.consumer.sdk.util.ErrorLogger;
import com.freshchat.consumer.sdk.util.ListUtils;

import java.util.List;

/**
 * Renders a flat list in which each HEADER item (a day label) comes before its PART_OF_DAY items.
 * The item type also serves as the RecyclerView view type, and the sticky header lookup depends on
 * this ordering.
 */
public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderHandler {

    /**
     * The list of calendar items to render.
     */
    private final List<CalendarItem> items;

    /**
     * The listener for time slot selection events.
     */
    private final TimeSlotAdapter.OnTimeSlotListener listener;

    /**
     * An integer representing the number of columns to use for the time slot grid.
     */
    private int numColumns;

    /**
     * An integer representing the layout id for the header item view.
     */
    private final int headerLayoutId = R.layout.freshchat_calendar_day_header;

    /**
     * Constructor
     *
     * @param days     - the list of days
     * @param listener - the listener for time slot selection events.
     */
    public CalendarAdapter(List<CalendarItem> days, TimeSlotAdapter.OnTimeSlotListener listener) {
        // The list is kept by reference and never copied, so the caller and this adapter share one
        // list.
        this.listener = listener;
        this.items = days;
    }

    /**
     * Method return the {@link #numColumns}
     *
     * @return an integer representing the number of columns to use for the time slot grid.
     */
    int getNumColumns() {
        // This is 0 until setNumColumns is called. Each part-of-day grid reads it when it binds,
        // so set it before items are bound.
        return numColumns;
    }

    /**
     * Method return the {@link #listener}
     *
     * @return the listener for time slot selection events.
     */
    TimeSlotAdapter.OnTimeSlotListener getListener() {
        return listener;
    }

    /**
     * Retrieves the data at the specified position in the adapter.
     *
     * @param position The position of the item in the adapter.
     * @return The CalendarItem at the specified position, or null if the list is empty.
     */
    private CalendarItem getItem(int position) {
        // A null or empty list gives null. A position past the end of a non-empty list still
        // throws from List.get.
        if (ListUtils.isEmpty(items)) {
            return null;
        }
        return items.get(position);
    }

    /**
     * Sets the day label of the item at the given position on the sticky header.
     *
     * @param stickyHeader the header view to set the label on
     * @param position     the adapter position of the item
     */
    @Override
    public void bindText(View stickyHeader, int position) {
        CalendarItem item = getItem(position);
        if (item != null) {
            // A new formatter is built for every call, using the sticky header view's context.
            CalendarItemFormatter dayFormatter = new CalendarItemFormatter(stickyHeader.getContext());
            dayFormatter.setItem(item);
            ((TextView) stickyHeader).setText(dayFormatter.getDayText());
        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return the total number of items in the adapter
     */
    @Override
    public int getItemCount() {
        return ListUtils.size(items);
    }

    /**
     * Returns the view type of the item at the given position.
     * This method is called by the LayoutManager to determine which view to use for the item.
     *
     * @param position the position of the item
     * @return the view type of the item
     */
    @Override
    public int getItemViewType(int position) {
        // This reads the list directly without getItem's empty check, so the position must be in
        // range. A null entry gets the part-of-day layout.
        CalendarItem item = items.get(position);
        if(item==null) {
            return PART_OF_DAY;
        }
        return item.getType();
    }

    /**
     * Creates a new ViewHolder instance to be used as the item view for the specified position.
     * This method is called by the RecyclerView when it needs a ViewHolder to represent the
     * data at a particular position. It is the responsibility of this method to create a new
     * ViewHolder instance with the appropriate layout, and return it to the RecyclerView.
     *
     * @param parent   the ViewGroup that the ViewHolder's view will be attached to
     * @param viewType the view type of the new View
     * @return a new ViewHolder instance with the appropriate layout for the specified view type
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than HEADER gets the part-of-day layout.
        if (viewType == HEADER) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View headerView = LayoutInflater.from(parent.getContext()).inflate(headerLayoutId, parent, false);
            holder = new HeaderViewHolder(headerView);
        } else {
            View calendarItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.freshchat_calendar_part_of_day_item, parent, false);
            holder = new PartOfDayViewHolder(calendarItemView);
        }

        return holder;
    }

    /**
     * Binds the data for the given position to the ViewHolder.
     *
     * @param holder   The ViewHolder to render the data for.
     * @param position The position of the item in the adapter.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is logged and swallowed so one item cannot crash the list.
        // The holder then keeps whatever it showed before, and the same is true for a null item.
        try {
            CalendarItem item = getItem(position);
            if(item == null) {
                return;
            }

            CalendarItemFormatter formatter = new CalendarItemFormatter(holder.itemView.getContext());
            formatter.setItem(item);

            // onCreateViewHolder picks the holder class from the view type, so this instanceof
            // check follows the item's type.
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).bindHeaderItem(formatter);
            } else if (holder instanceof PartOfDayViewHolder) {
                ((PartOfDayViewHolder) holder).bindItem(formatter);
            }

        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Sets the number of columns for the grid layout.
     *
     * @param numColumns the number of columns to set
     */
    public void setNumColumns(int numColumns) {
        // This does not notify the adapter. Grids already bound keep their old column count until
        // they are bound again.
        this.numColumns = numColumns;
    }

    /**
     * Returns the position of the header item for the given adapter position.
     * Headers are considered to be items with the {@code HEADER} view type.
     *
     * @param position the adapter position to check for the header item
     * @return the position of the header item, or 0 if no header item exists for the given position
     */
    @Override
    public int getHeaderPositionForItem(int position) {
        // Walks backwards to the nearest header. Position 0 is never checked and is returned as
        // the fallback. Example: for [H, P, P, H, P], position 4 gives 3 and position 2 gives 0.
        while (position > 0) {
            if (isHeader(position)) {
                return position;
            }
            position--;
        }
        return 0;
    }

    /**
     * Returns the layout id for the header item with the given position.
     *
     * @param headerPosition the position of the header item in the adapter
     * @return the layout id for the header item
     */
    @Override
    public int getHeaderLayoutId(int headerPosition) {
        // Every header position uses the same layout.
        return headerLayoutId;
    }

    /**
     * Returns whether the given position in the adapter is a header item.
     *
     * @param position the adapter position to check
     * @return true if the given position is a header item, false otherwise
     */
    @Override
    public boolean isHeader(int position) {
        // There is no empty check here, so the position must be a valid index.
        CalendarItem item = items.get(position);
        return (item != null) && (item.getType() == HEADER);
    }

    /**
     * These values are view types and are also the type stored in each CalendarItem and written to
     * parcels. Changing them changes how parcelled items are read back.
     */
    private static final int HEADER = 0;

    private static final int PART_OF_DAY = 1;

    /**
     * ViewHolder for a calendar item that represents a part of a day. It contains a
     * TextView for the header and a NonScrollableGridView for the time slots grid.
     */
    public class PartOfDayViewHolder extends RecyclerView.ViewHolder {
        /**
         * The TextView for the header of the part of day.
         */
        private final TextView headerView;
        /**
         * The NonScrollableGridView for the time slots of the part of day.
         */
        private final NonScrollableGridView timeSlotsGrid;

        /**
         * Constructs a new PartOfDayViewHolder instance.
         *
         * @param view The view of the calendar item to be displayed.
         */
        private PartOfDayViewHolder(@NonNull View view) {
            super(view);
            headerView = view.findViewById(R.id.freshchat_calendar_part_of_day_header);
            timeSlotsGrid = view.findViewById(R.id.freshchat_calendar_timeslots_grid_view);
        }

        /**
         * Binds the data from the given formatter to this PartOfDayViewHolder.
         *
         * @param item The formatter to bind.
         */
        private void bindItem(CalendarItemFormatter item) {
            headerView.setText(item.getPartOfDayText());
            // The column count is read at bind time, not when the holder is created.
            timeSlotsGrid.setNumColumns(CalendarAdapter.this.getNumColumns());
            // A new TimeSlotAdapter is built on every bind, using this item's slots and the shared
            // listener.
            TimeSlotAdapter timeSlotsAdapter =
                    new TimeSlotAdapter(item.getTimeSlots(), CalendarAdapter.this.getListener());
            timeSlotsGrid.setAdapter(timeSlotsAdapter);
        }
    }


    /**
     * Holder for a day header. The inflated header view itself is the TextView.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * The TextView that displays the day header text.
         */
        private final TextView headerTextView;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            // The header layout's root view must be a TextView, or this cast throws.
            headerTextView = (TextView) itemView;
        }

        /**
         * Binds the given header data to the view holder.
         *
         * @param headerItem the formatter which carries the data to be bound to the view
         */

        private void bindHeaderItem(CalendarItemFormatter headerItem) {
            headerTextView.setText(headerItem.getDayText());
        }
    }

    /**
     * Represents an abstract calendar item, which can be either a header or a part of a day.
     * Implements the Parcelable interface to allow it to be passed between components.
     */
    public static abstract class CalendarItem implements Parcelable {
        /**
         * The type of the calendar item (HEADER or PART_OF_DAY).
         */
        private final int type;

        /**
         * Creates a new calendar item with the given type.
         *
         * @param type The type of the calendar item (HEADER or PART_OF_DAY).
         */
        public CalendarItem(int type) {
            // Callers pass HEADER or PART_OF_DAY. This value is also returned as the view type.
            this.type = type;
        }

        /**
         * Creates a new calendar item from the given Parcel object.
         *
         * @param in The Parcel object to read the calendar item data from.
         */
        public CalendarItem(Parcel in) {
            // Reads the type first, so every subclass must write its type before its own fields.
            this.type = in.readInt();
        }

        /**
         * Writes the type of the calendar item to the given Parcel object.
         *
         * @param dest The Parcel object to write the calendar item type to.
         */
        public void writeTypeToParcel(Parcel dest) {
            // Subclasses call this first in writeToParcel so the write order matches the Parcel
            // constructor.
            dest.writeInt(this.type);
        }

        /**
         * Returns the type of the calendar item (HEADER or PART_OF_DAY).
         *
         * @return The type of the calendar item.
         */
        public int getType() {
            return type;
        }
    }

    /**
     * Represents a header item in the calendar view.
     */
    public static class HeaderItem extends CalendarItem {
        // The label of the header item.
        private final String label;

        /**
         * Creates a new HeaderItem with the given label.
         *
         * @param label the label of the header item
         */
        public HeaderItem(String label) {
            // Header items always carry the HEADER type.
            super(HEADER);
            this.label = label;
        }

        /**
         * Returns the label of the header item.
         *
         * @return the label of the header item
         */
        public String getLabel() {
            return label;
        }

        /**
         * Creates a new instance of HeaderItem from the given Parcel.
         *
         * @param in the Parcel containing the state of the HeaderItem to be created
         */
        private HeaderItem(Parcel in) {
            // Reads the type and then the label, the same order writeToParcel uses.
            super(in);
            this.label = in.readString();
        }
        /**
         * A Creator object that generates instances of HeaderItem from a Parcel.
         */
        public static final Creator<HeaderItem> CREATOR = new HeaderItemCreator();

        @Override
        public int describeContents() {
            // No file descriptors are written, so this is 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeTypeToParcel(dest);
            dest.writeString(label);
        }
    }

    /**
     * A class representing an item in the calendar view that corresponds to a part of a day.
     */
    public static class PartOfDayItem extends CalendarItem {
        // The part of day item contains a part of day and a list of time slots for that part of day.
        private final CalendarDay.PartOfDay partOfDay;
        private final List<CalendarDay.TimeSlot> timeSlots;

        /**
         * Creates a new instance of PartOfDayItem from the given Parcel.
         *
         * @param in the Parcel containing the state of the PartOfDayItem to be created
         */
        private PartOfDayItem(Parcel in) {
            super(in);
            // The part of day is stored by enum ordinal. Example: ordinal 2 reads back
            // values()[2]. Reordering the enum constants changes what stored data means, and an
            // out-of-range ordinal throws.
            this.partOfDay = CalendarDay.PartOfDay.values()[in.readInt()];
            this.timeSlots = in.createTypedArrayList(CalendarDay.TimeSlot.CREATOR);
        }

        /**
         * Creates a new PartOfDayItem with the given part of day and time slots.
         *
         * @param partOfDay the part of day for the item
         * @param timeSlots the list of time slots for the item
         */
        public PartOfDayItem(CalendarDay.PartOfDay partOfDay, List<CalendarDay.TimeSlot> timeSlots) {
            // Part-of-day items always carry the PART_OF_DAY type.
            super(PART_OF_DAY);
            this.partOfDay = partOfDay;
            this.timeSlots = timeSlots;
        }

        /**
         * Returns the part of day for the item.
         *
         * @return the part of day for the item
         */
        public CalendarDay.PartOfDay getPartOfDay() {
            return partOfDay;
        }

        /**
         * Returns the list of time slots for the item.
         *
         * @return the list of time slots for the item
         */
        public List<CalendarDay.TimeSlot> getTimeSlots() {
            return timeSlots;
        }

        /**
         * A Creator object that generates instances of PartOfDayItem from a Parcel.
         */
        public static final Creator<PartOfDayItem> CREATOR = new PartOfDayItemCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeTypeToParcel(dest);
            // partOfDay must be non-null here, because ordinal() is called on it.
            dest.writeInt(partOfDay.ordinal());
            // Parcel writes a null list as -1, and createTypedArrayList reads that back as null.
            dest.writeTypedList(timeSlots);
        }
    }

}
