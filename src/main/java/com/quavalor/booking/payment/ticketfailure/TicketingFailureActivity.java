/*
 * Shows the screen reached when ticketing fails, choosing the subtitle and message from an integer
 * failure type carried in the launch intent. Injection happens in onSessionReady, then initContent
 * attaches this activity to the presenter and hands it the type, and the presenter answers by
 * calling showFailure or showTimeoutFailure back on this view. System back is swallowed, so the
 * flight search button is the way off the screen. The timeout variant turns part of its subtitle
 * into a tappable link that opens contact us.
 */
package com.quavalor.booking.payment.ticketfailure;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.odpicker.OdPickerActivity;

import javax.inject.Inject;

public class TicketingFailureActivity extends BaseBookingActivity implements TicketingFailureContract.TicketingFailureView {

    private static final String TICKETING_FAILURE_TYPE = "failureType";
    /**
     * Failure type used when the intent carries none; the presenter maps 2 to the plain subtitle
     * and assistance message pair.
     */
    private static final int FAIL_TYPE_PAYMENT_ERROR = 2;

    /**
     * Filled by the injection in onSessionReady; initContent dereferences it, so injection has to
     * have run before content is set up.
     */
    @Inject TicketingFailureContract.TicketingFailurePresenter presenter;
    @BindView(R.id.ticketingfailure_error_subtitle) TextView failureErrorSubtitle;
    @BindView(R.id.ticketingfailure_error_message) TextView failureErrorMessage;
    /**
     * Launches with no failure type extra, so getFailureType falls back to
     * FAIL_TYPE_PAYMENT_ERROR.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, TicketingFailureActivity.class);
        context.startActivity(intent);
    }

    public static void startInstance(Context context, int ticketingFailureType) {
        Intent intent = new Intent(context, TicketingFailureActivity.class);
        intent.putExtra(TICKETING_FAILURE_TYPE, ticketingFailureType);
        context.startActivity(intent);
    }

    @Override
    public void onSessionReady() {
        ((SqApplication) getApplication())
                .getAppComponent()
                .scopeManager()
                .getFlightSearchComponent()
                .inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ticketing_failure;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Attach before setting the type: setFailureType calls straight back into the view, which
        // must already be present.
        presenter.attachView(this);
        presenter.setFailureType(getFailureType());
    }

    @Override
    public void onBackPressed() {
        //Do nothing since system back is not allowed in this screen
    }

    @Override
    public void showFailure(@StringRes int subtitle, @StringRes int message) {
        failureErrorSubtitle.setText(subtitle);
        failureErrorMessage.setText(message);
    }

    @Override
    public void showTimeoutFailure(@StringRes int subtitle, @StringRes int message) {
        failureErrorMessage.setText(message);
        // Both strings are resolved first because the link is located by searching for the link
        // text inside the subtitle text, so that text must occur within the subtitle.
        this.addLinkToTextView(getString(subtitle), getString(R.string.payment_ticketing_failure_for_timeout_extension_subtitle_link));
    }

    @OnClick(R.id.ticketingfailure_go_to_flight_search)
    public void onGoToFlightSearchButtonClicked() {
        goToFlightSearch();
    }

    private void goToFlightSearch() {
        FoundationActivity.navigateUpTo(this, R.id.action_search);
    }

    @SuppressWarnings("ConstantConditions")
    public int getFailureType() {
        // Reads the extra written by the two-argument startInstance; a launch without it yields 2.
        return getIntent().getIntExtra(TICKETING_FAILURE_TYPE, FAIL_TYPE_PAYMENT_ERROR);
    }


    private void addLinkToTextView(String errorTxt, String linktxt) {
        int linkStartIndex = errorTxt.indexOf(linktxt);
        SpannableString formattedErrorTxt = new SpannableString(errorTxt);
        ClickableSpan cs = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                openContactUs();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Calling super first keeps the default link drawing and only the color is
                // replaced.
                ds.setColor(getResources().getColor(R.color.sia_blue));
            }
        };
        // End index is exclusive: with link text found at offset 10 and 7 characters long, the
        // span covers characters 10 through 16.
        int linkEndIndex = linkStartIndex + linktxt.length();
        formattedErrorTxt.setSpan(cs, linkStartIndex, linkEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        failureErrorSubtitle.setText(formattedErrorTxt);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        failureErrorSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the background highlight the movement method paints behind a pressed link.
        failureErrorSubtitle.setHighlightColor(Color.TRANSPARENT);
    }

    private void openContactUs() {
        OdPickerActivity.startInstanceForResult(this, "HELP","contact_us",null);
    }
}
