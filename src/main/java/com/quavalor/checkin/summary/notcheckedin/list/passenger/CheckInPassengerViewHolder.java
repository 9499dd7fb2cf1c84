/*
 * Shows one passenger row with a name checkbox, an edit link and a details error line. bind stores
 * the view model and draws it. Checkbox changes are written back into the model and reported to
 * PassengerCheckListener with the passenger index and the adapter position. Edit clicks report the
 * flight and passenger ids unless ClickThrottle reports that a recent click should suppress this
 * one.
 */
package com.quavalor.checkin.summary.notcheckedin.list.passenger;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.booking.ClickThrottle;

public class CheckInPassengerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_passenger_name_checkbox) CheckBox passengerNameCheckbox;
    @BindView(R.id.checkin_passenger_name) TextView passengerName;
    @BindView(R.id.checkin_passenger_details_error) TextView passengerDetailsError;
    @BindView(R.id.checkin_passenger_view_edit) TextView viewEdit;

    private final PassengerCheckListener checkListener;
    private final ViewEditListener viewEditListener;
    /**
     * Null until bind runs; both event handlers dereference it.
     */
    private CheckInPassengerViewModel boundItem;

    public CheckInPassengerViewHolder(View itemView, PassengerCheckListener checkListener,
                                      ViewEditListener viewEditListener) {
        super(itemView);
        this.checkListener = checkListener;
        this.viewEditListener = viewEditListener;

        ButterKnife.bind(this, itemView);


        Typeface boldFont = ResourcesCompat.getFont(itemView.getContext(), R.font.proxima_nova_regular);
        passengerNameCheckbox.setTypeface(boldFont);

    }

    public void bind(CheckInPassengerViewModel item) {

        boundItem = item;

        passengerName.setText(item.getFullName());
        // Detaching the listener first stops setChecked from firing onPassengerCheckChanged, which
        // would write the value back and notify checkListener for a change the user did not make.
        passengerNameCheckbox.setOnCheckedChangeListener(null);
        passengerNameCheckbox.setChecked(item.getChecked());

        // Binding again attaches a new checked-change listener, so it must come after setChecked
        // to keep that call silent.
        ButterKnife.bind(this, itemView);
        // An incomplete passenger shows a disabled checkbox, so the user cannot select it.
        passengerNameCheckbox.setEnabled(item.isComplete());

        passengerDetailsError.setVisibility(View.GONE);
        // The edit link is hidden entirely when the model says not to show it, not just disabled.
        viewEdit.setVisibility(item.getShouldShowEditLink() ?
                View.VISIBLE : View.GONE);
        passengerDetailsError.setVisibility(item.getHighlighted() ?
                View.VISIBLE : View.GONE);

    }

    @OnCheckedChanged(R.id.checkin_passenger_name_checkbox)
    void onPassengerCheckChanged(boolean checked) {
        boundItem.setChecked(checked);
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter has pending
        // changes, so the listener gets both that position and the model's own index.
        checkListener.onPassengerCheckChanged(boundItem.getIndex(), getAdapterPosition(), checked);
    }

    @OnClick(R.id.checkin_passenger_view_edit)
    void onPassengerViewEditClicked() {

        // A second throttle on top of the debouncing click listener in the binding; a debounced
        // click ends here with no callback.
        if (ClickThrottle.isDebounced()) {
            return;
        }

        viewEditListener.onViewEditClicked(boundItem.getFlightId(), boundItem.getPassengerId());
    }
    public interface PassengerCheckListener {
        void onPassengerCheckChanged(int passengerIndex, int position, boolean checked);
    }

    public interface ViewEditListener {
        void onViewEditClicked(String flightId, String passengerId);
    }

}
