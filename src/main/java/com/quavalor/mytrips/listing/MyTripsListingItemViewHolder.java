/*
 * Shows one trip in the My Trips list. ButterKnife fills the view fields, and bind copies the view
 * model's image, booking reference, route and departure text into them. A tap on the row goes to
 * the more-action listener. The overflow button opens a popup whose remove entry calls the remove
 * listener with the stored position and the booking's reference, last name and PNR date. Both
 * setters must be called before the user can tap, because the click handlers call the listeners
 * directly.
 */
package com.quavalor.mytrips.listing;

import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.mytrips.R;
import com.quavalor.mytrips.R2;
import com.squareup.picasso.Picasso;

public class MyTripsListingItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.my_trips_listing_image) AppCompatImageView image;
    @BindView(R2.id.my_trips_booking_reference) TextView bookingReference;
    @BindView(R2.id.my_trips_upcoming_flight) TextView upcomingFlight;
    @BindView(R2.id.my_trips_departing) TextView departing;
    @BindView(R2.id.my_trips_listing_item_more_button) AppCompatImageView moreButton;
    @BindView(R2.id.my_trips_listing_last_item_margin_container) View lastItemMargin;

    private MoreActionListener moreActionListener;
    private RemoveListener removeListener;
    /**
     * Adapter position captured by setRemoveListener; bind does not update it, so it holds the
     * value from the latest setRemoveListener call.
     */
    private int position;

    public interface MoreActionListener {
        void onMoreAction(MyTripsListingItemViewModel listingItemViewModel);
    }

    public interface RemoveListener {
        void remove(int position, String bookingRefNo, String lastName, String pnrDate);
    }

    public MyTripsListingItemViewHolder(View itemView) {
        super(itemView);

        // Fills the @BindView fields from itemView; they stay null until this runs.
        ButterKnife.bind(this, itemView);
    }

    public void bind(MyTripsListingItemViewModel model) {
        Picasso.get().load(model.getImageUrl()).into(image);

        bookingReference.setText(model.getBookingRef());
        upcomingFlight.setText(model.getUpcomingFlight());
        departing.setText(model.getDepartingDate());

        // Only the final row shows the margin container. Rows are recycled, so visibility is set
        // in both branches rather than only when it is the last item.
        if (!model.isLastItem()) {
            lastItemMargin.setVisibility(View.GONE);
        } else {
            lastItemMargin.setVisibility(View.VISIBLE);
        }

        // Listeners are reattached on every bind so they capture the current model, not one from
        // an earlier use of this recycled holder.
        itemView.setOnClickListener(view -> onItemClicked(model, view));
        moreButton.setOnClickListener(view -> showPopupMenu(model, view));
    }

    private void onItemClicked(MyTripsListingItemViewModel model, View view) {
        moreActionListener.onMoreAction(model);
    }

    private void showPopupMenu(MyTripsListingItemViewModel model, View view) {
        // Wraps the context in the popup menu style so the menu takes that theme.
        ContextThemeWrapper ctx = new ContextThemeWrapper(itemView.getContext(), R.style.MyTripsListingItemPopupMenu);
        PopupMenu popupMenu = new PopupMenu(ctx, moreButton);

        // setGravity is called only on API 23 and above; older versions keep the popup's default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupMenu.setGravity(Gravity.END);
        }

        popupMenu.inflate(R.menu.my_trips_listing_item_menu);

        popupMenu.setOnMenuItemClickListener(item -> onMenuItemClicked(model, item));

        popupMenu.show();
    }

    /**
     * Returns true to mark the remove click as handled; any other item returns false.
     */
    private boolean onMenuItemClicked(MyTripsListingItemViewModel model, MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.my_trips_listing_item_menu_remove) {
            removeListener.remove(position, model.getBookingRef(), model.getLastName(), model.getPnrDate());
            return true;
        }
        return false;
    }

    public void setMoreActionListener(MoreActionListener moreActionListener) {
        this.moreActionListener = moreActionListener;
    }

    /**
     * Stores the position reported on remove; it must be set again on each adapter bind so a
     * recycled holder reports its current row.
     */
    public void setRemoveListener(RemoveListener removeListener, int position) {
        this.removeListener = removeListener;
        this.position = position;
    }
}
