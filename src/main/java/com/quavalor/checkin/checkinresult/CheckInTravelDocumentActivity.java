/*
 * Shows the travel document screen: a message with one phrase linked to a travel document page,
 * which opens in the in-app WebViewActivity, plus a button. Callers start it for a result, and
 * when the presenter calls finishScreen the screen returns RESULT_OK and closes. Button taps and
 * the back key go to the injected presenter, which drives dialogs and the spinner through the View
 * methods. Injection in setUpContent must come before initialize, which uses presenter. The
 * lifecycle overrides report to a monitoring Callback before super.
 */
package com.quavalor.checkin.checkinresult;

import android.app.Activity;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.checkin.SessionGuardActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CheckInTravelDocumentActivity extends SessionGuardActivity implements CheckInTravelDocumentContract.View {
    @Inject CheckInTravelDocumentContract.Presenter presenter;
    @Inject AlertDialogFactory alertDialogFactory;
    @BindView(R.id.notcheckin_travel_document_subtitle) TextView travelDocumentMessage;

    /**
     * requestCode comes back unchanged to the caller's onActivityResult, together with the result
     * code set in finishScreen.
     */
    public static void launchForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CheckInTravelDocumentActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        presenter.attachView(this);
        // The second string is the phrase inside the first that becomes the link.
        addLinkToTextView(getString(R.string.checkin_summary_not_checkedin_show_travel_document_page_message),
                getString(R.string.checkin_summary_not_checkedin_show_travel_document_page_message_website_link));
    }

    @Override
    public void setUpContent() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
        // The presenter hears of the pause after the base class has handled it.
        presenter.onViewPaused();
    }

    @Override
    public void onBackPressed() {
        // Without super the default finish is skipped, and the presenter decides what follows.
        presenter.onViewDestroyed();
    }

    @Override
    public void finishScreen() {
        // The result must be set before finish so the caller receives RESULT_OK instead of the
        // default RESULT_CANCELED.
        setResult(Activity.RESULT_OK);
        finish();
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

    @OnClick(R.id.checkin_completed_view_summary_travel_document_error_button)
    public void onViewSummaryButtonClick() {
        presenter.onViewResumed();
    }

    private void addLinkToTextView(String fullText, String clickableText) {
        int startIndex = fullText.indexOf(clickableText);
        // For example, fullText "Read this page" with clickableText "this page" gives startIndex 5
        // and endIndex 14.
        int endIndex = startIndex + clickableText.length();

        Spannable spanText = new SpannableString(fullText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openTravelDocumentPage();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super sets the link color and underline. Only the color is replaced here, so the
                // phrase stays underlined.
                ds.setColor(getResources().getColor(R.color.sia_blue));
            }
        };

        // When the phrase is not found, indexOf gives -1. The span is then skipped and the message
        // shows as plain text with no link.
        if (startIndex != -1) {
            spanText.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        travelDocumentMessage.setText(spanText);
        // Needed for taps on the ClickableSpan to reach onClick.
        travelDocumentMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the tapped phrase from flashing a background color.
        travelDocumentMessage.setHighlightColor(Color.TRANSPARENT);
    }

    private void openTravelDocumentPage() {
        // The page URL comes from a string resource, so it can differ per locale.
        WebViewActivity.startInstance(this,
                getString(R.string.checkin_summary_not_checkedin_show_travel_document_URL), null, null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_in_travel_document;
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
