/*
 * Shows one DepartDateHeaderItem: the constructor wires the four annotated views through
 * ButterKnife, and bind copies the item's title, date and day into them and tints the container by
 * selection. A holder is reused across rows, so bind must set every view each time.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.departheader;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class DepartDateHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.flexibledate_departure_header_container)
    LinearLayout dateContainer;
    @BindView(R.id.flexibledate_departure_header_title)
    TextView titleText;
    @BindView(R.id.flexibledate_departure_header_date)
    TextView dateText;
    @BindView(R.id.flexibledate_departure_header_day)
    TextView dayText;

    public DepartDateHeaderViewHolder(View itemView) {
        super(itemView);
        // Must run after super so itemView exists; ButterKnife fills the @BindView fields, and
        // bind would hit null views without it.
        ButterKnife.bind(this, itemView);
    }

    public void bind(DepartDateHeaderItem item) {
        titleText.setText(item.getTitle());
        dateText.setText(item.getDate());
        dayText.setText(item.getDay());
        // Selected headers get light_grey, others pale_grey; both branches set a colour so a
        // recycled holder never keeps the previous row's shade.
        dateContainer.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), item.isSelected() ? R.color.light_grey : R.color.pale_grey));
    }
}
