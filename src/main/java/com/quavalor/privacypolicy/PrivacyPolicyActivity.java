/*
 * Shows a privacy policy screen whose header text carries one tappable link, and tapping that link
 * opens the policy URL in WebViewProgressActivity. The layout, toolbar title and back button come
 * from the BaseActivity hooks overridden at the bottom. onCreate swaps the home indicator for a
 * close icon and then builds the link. addLinkToTextView relies on privacyPolicyMoreDetails being
 * bound by the time it runs. Other screens open this one through startInstance.
 */
package com.quavalor.privacypolicy;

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

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.base.webview.WebViewLauncher;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.BaseActivity;

public class PrivacyPolicyActivity extends BaseActivity {

    @BindView(R.id.privacy_policy_header_more_details)
    TextView privacyPolicyMoreDetails;

    /**
     * Set by the injector that the privacy policy module's subcomponent runs.
     */
    WebViewLauncher webViewLauncher;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

        // The message and the link label are both string resources, and the label must occur
        // somewhere inside the message.
        addLinkToTextView(getString(R.string.checkin_summary_confirmation_view_privacy_policy_message_more),
                getResources().getString(R.string.checkin_summary_confirmation_view_privacy_policy_message_more_website_link));
    }

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        context.startActivity(intent);
    }

    private void showPrivacyPolicy() {
        // The URL is a separate resource from the visible link label, so the label can change
        // without changing where the tap leads.
        String url = getResources().getString(R.string.checkin_summary_confirmation_view_privacy_policy_message_more_website_url);
        WebViewProgressActivity.Companion.startInstance(this, url, null, "",
                "SQAPPTYPE=mobile", 3);
    }

    private void addLinkToTextView(String text, String stringSpan) {
        // Example: for the text "Read more on our website" and the label "our website", the index
        // is 13, so the span covers 13 up to 24 (end exclusive). The label must be found, because
        // a -1 start cannot be used as a span bound.
        int startIndexOfLink = text.indexOf(stringSpan);

        SpannableString UnderlinedLink = new SpannableString(text);
        ClickableSpan clickableForgotUsername = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                showPrivacyPolicy();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // The super call keeps the default link styling, including the underline, and only
                // the colour is then overridden.
                super.updateDrawState(textPaint);
                textPaint.setColor(getResources().getColor(R.color.sia_blue));
            }
        };

        UnderlinedLink.setSpan(clickableForgotUsername,
                startIndexOfLink,
                startIndexOfLink + stringSpan.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        privacyPolicyMoreDetails.setText(UnderlinedLink);
        // Without LinkMovementMethod the TextView ignores taps on the span, and onClick never
        // runs.
        privacyPolicyMoreDetails.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the tapped link from flashing a background colour.
        privacyPolicyMoreDetails.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.checkin_summary_confirmation_view_privacy_policy_page_title;
    }
}
