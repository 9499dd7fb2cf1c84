/*
 * Compound view that shows a notification message collapsed to three lines with an ellipsis, and
 * expands it to full length when the accordion row is tapped. setNotificationText stores the full
 * text, shows it without a line cap, and defers updateAccordion until the text view has been laid
 * out. updateAccordion decides whether the accordion can be tapped, then applies the current
 * expanded or collapsed state. The stored text and the messageExpanded flag form the shared state.
 * Collapsing overwrites the view's text, so expanding restores it from the stored copy.
 */
package com.quavalor.mytrips.details.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.mytrips.MyTripsResources;
import com.quavalor.mytrips.R2;

public class TripDetailsNotificationWidget extends LinearLayout {
    @BindView(R2.id.trip_details_notification_text) TextView notificationTextView;
    @BindView(R2.id.trip_details_notification_accordion_image) ImageView notificationAccordionImage;
    @BindView(R2.id.trip_details_notification_accordion) LinearLayout notificationAccordion;
    /**
     * Full, untruncated message; while collapsed, the text view may hold a shortened copy instead.
     */
    private String notificationText;
    /**
     * Starts false, so a new message is first shown collapsed. setNotificationText does not reset
     * it.
     */
    private boolean messageExpanded = false;

    public TripDetailsNotificationWidget(final Context context) {
        super(context);
        init();
    }

    public TripDetailsNotificationWidget(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TripDetailsNotificationWidget(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(MyTripsResources.Layouts.widget_my_trips_notification_item, this);
        ButterKnife.bind(this);
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
        notificationTextView.setText(notificationText);
        // Removing the cap first lets the layout count every line of the new text before the
        // collapsed state is chosen.
        notificationTextView.setMaxLines(Integer.MAX_VALUE);
        // Posting waits for layout, so the line count read in updateAccordion reflects the new
        // text.
        notificationTextView.post(this::updateAccordion);
    }

    private void updateAccordion() {
        // A message longer than three lines, or a view already capped at three lines, gets a
        // visible, tappable arrow; shorter text gets neither.
        if (notificationTextView.getLineCount() > 3 || notificationTextView.getMaxLines() == 3) {
            notificationAccordion.setClickable(true);
            notificationAccordionImage.setVisibility(View.VISIBLE);
        } else {
            notificationAccordion.setClickable(false);
            notificationAccordionImage.setVisibility(View.GONE);
        }

        setOdMessageState();
    }

    @OnClick(R2.id.trip_details_notification_accordion)
    public void notificationTextClicked() {
        messageExpanded = !messageExpanded;
        setOdMessageState();
    }

    private void setOdMessageState() {
        if (messageExpanded) {
            notificationAccordionImage.setImageResource(MyTripsResources.Drawables.ic_arrow_up_grey);
            notificationTextView.setMaxLines(Integer.MAX_VALUE);
            notificationTextView.setText(notificationText);
        } else {
            notificationAccordionImage.setImageResource(MyTripsResources.Drawables.ic_arrow_down_grey);
            // Collapsed text longer than three lines ends in an ellipsis
            if (notificationTextView.getLineCount() > 3) {
                StringBuilder bulletedItem = new StringBuilder(notificationTextView.getText());
                // Cut the text at the end of the third line, leaving room for the dots.
                bulletedItem.setLength(Math.max(0, notificationTextView.getLayout().getLineEnd(2) - "...".length()));
                // Math.max keeps the length at zero when the third line ends within the first
                // three characters. For example, if the third line ends at offset 120, the text is
                // cut to 117 characters. If the last kept character is a period only two dots
                // follow, otherwise three, so the result is 120 characters either way.
                if (bulletedItem.length() > 0 && bulletedItem.charAt(bulletedItem.length() - 1) == '.') {
                    bulletedItem.append("..");
                } else {
                    bulletedItem.append("...");
                }
                notificationTextView.setText(bulletedItem.toString());
            }
            // The cap is applied after the truncation check, because the getLineCount call above
            // must still see the uncapped line count.
            notificationTextView.setMaxLines(3);
        }
    }
}
