/*
 * Shows the esta error screen: a message with one tappable phrase that opens the esta website in
 * an outside app, plus a summary button. User actions go to the injected presenter, which answers
 * through the View methods here to open the summary with an error flag, show dialogs or toggle the
 * loading spinner. setUpContent's injection fills presenter, so it has to happen before initialize
 * attaches the view. The lifecycle overrides report to a monitoring Callback before calling super.
 */
package com.quavalor.checkin.checkinresult;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.SessionGuardActivity;
import com.quavalor.checkin.summary.CheckInSummaryActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CheckInESTAErrorActivity extends SessionGuardActivity implements CheckInESTAErrorContract.View {
    @Inject CheckInESTAErrorContract.Presenter presenter;
    @Inject AlertDialogFactory alertDialogFactory;
    @BindView(R.id.notcheckin_esta_error_subtitle) TextView usEstaMessage;
    /**
     * Parsed by openEstaWebsite each time the link is tapped.
     */
    private final String estaUrl = "https://esta.cbp.dhs.gov/esta/";

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, CheckInESTAErrorActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        presenter.attachView(this);
        // Both strings are resources. The second is expected to appear inside the first, because
        // its position decides where the link goes.
        addLinkToTextView(getString(R.string.checkin_esta_fail_message), getString(R.string.checkin_esta_fail_us_customs_website_link));
    }

    @Override
    public void setUpContent() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
        // Runs after super.onPause, so the presenter hears of the pause once the base class has
        // handled it.
        presenter.onViewPaused();
    }

    @Override
    public void onBackPressed() {
        // Not calling super skips the default finish, and the presenter decides what happens.
        presenter.onViewDestroyed();
    }

    @Override
    public void finishScreen() {
        // Starts the summary with the error flag set and does not call finish, so this screen
        // stays beneath it in the back stack.
        CheckInSummaryActivity.startWithErrorFlag(this, true);
    }

    public void openEstaWebsite() {
        Uri webpage = Uri.parse(estaUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // Without a matching app the tap does nothing instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void navigateToSummary() {
        alertDialogFactory.getGenericErrorDialog(this).show();
    }

    @Override
    public void showErrorDialog(String title, String message) {
        alertDialogFactory.getOkDialog(this, title, message).show();
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @OnClick(R.id.checkin_completed_view_summary_esta_error_button)
    public void onViewSummaryButtonClick() {
        presenter.onViewResumed();
    }

    private void addLinkToTextView(String fullText, String clickableText) {
        int startIndex = fullText.indexOf(clickableText);
        // For example, fullText "Visit site now" with clickableText "site" gives startIndex 6 and
        // endIndex 10.
        int endIndex = startIndex + clickableText.length();

        Spannable spanText = new SpannableString(fullText);

        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openEstaWebsite();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super applies the link color and underline. This line then swaps only the color,
                // so the underline stays.
                ds.setColor(getResources().getColor(R.color.sia_blue));
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        usEstaMessage.setText(spanText);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without it the
        // span would only be drawn.
        usEstaMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colored flash on the tapped phrase.
        usEstaMessage.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_in_esta_error;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
