/*
 * Shows an emergency-exit warning screen with a checkbox, a proceed button and a message that
 * holds a tappable terms link. Ticking the box enables the button. A click runs through the
 * presenter, which calls back into onProceedClicked(SeatSelectedData). That callback returns the
 * seat data to the host activity and closes it. The presenter is injected in onAttach and given
 * this view in onViewCreated, so it is ready before any click can arrive.
 */
package com.quavalor.seatmap.emergencyexit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.seatmap.R;
import com.quavalor.seatmap.R2;
import com.quavalor.seatmap.SeatSelectedData;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class EmergencyExitWarningFragment extends BaseFragment implements EmergencyExitWarningContract.View {

    /**
     * Set by AndroidSupportInjection in onAttach through the package-level field assignment in
     * EmergencyExitWarningFragment_MembersInjector.
     */
    @Inject
    EmergencyExitWarningContract.Presenter presenter;

    /**
     * The three bound views are assigned in EmergencyExitWarningFragment_ViewBinding's constructor
     * and set back to null by its unbind.
     */
    @BindView(R2.id.seat_selection_emergency_exit_warning_checkBox)
    CheckBox checkBox;

    @BindView(R2.id.seat_selection_emergency_exit_warning_proceed)
    Button proceedButton;

    @BindView(R2.id.seat_selection_emergency_exit_warning_text)
    TextView emergencyExitWarningTextView;

    public static EmergencyExitWarningFragment newInstance() {
        return new EmergencyExitWarningFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_emergency_exit_warning;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so presenter is non-null by the time onViewCreated
        // calls setView on it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The host activity must be a BaseActivity or these casts throw ClassCastException; the
        // layout must also contain a view with id toolbar.
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).setSupportActionBar(view.findViewById(R.id.toolbar));
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.emergency_exit_row_seat_page_title);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(enableBackButton());

        // Must happen before the first proceed click, because the presenter calls back through
        // this view.
        presenter.setView(this);

        // The listener only reacts to changes, so the button's state before the first tick comes
        // from the layout.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> proceedButton.setEnabled(isChecked));

        setLink();
    }

    /**
     * Bound to the button's click; the result comes back asynchronously through the other
     * onProceedClicked overload below.
     */
    @OnClick(R2.id.seat_selection_emergency_exit_warning_proceed)
    void onProceedClicked() {
        presenter.onProceedClicked();
    }

    /**
     * Returns the seat data under the key "SEAT_SELECTED_DATA" with RESULT_OK, then finishes the
     * activity, so the warning screen closes once proceed is handled.
     */
    @Override
    public void onProceedClicked(SeatSelectedData seatSelectedData) {
        Intent data = new Intent();
        data.putExtra("SEAT_SELECTED_DATA", seatSelectedData);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    /**
     * Formats the message with the link text inserted, then makes only that part clickable and
     * styled. For example, if the link text starts at index 40 and is 12 characters long, the span
     * covers indexes 40 to 52, end exclusive. The formatted message must contain the link text;
     * otherwise indexOf gives -1 and setSpan throws.
     */
    private void setLink() {
        Typeface typefaceBold = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_semibold);
        String linkText = getString(R.string.emergency_exit_row_seat_terms_and_conditions_link);
        String content = getString(R.string.emergency_exit_row_seat_message, linkText);
        SpannableString linkString = new SpannableString(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping the link opens the terms page URL from resources in WebViewActivity.
                WebViewActivity.startInstance(getContext(), getString(R.string.seat_selection_view_terms_and_conditions_url), null, null, null, false);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // super sets the default link styling first; the lines after it then replace the
                // colour and typeface and keep the underline.
                super.updateDrawState(paint);
                paint.setUnderlineText(true);
                paint.setColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
                paint.setTypeface(typefaceBold);
            }
        };
        // indexOf finds the first match, so if the link text also appears earlier in the message,
        // the span lands on that earlier copy.
        int start = getString(R.string.emergency_exit_row_seat_message, linkText).indexOf(linkText);
        int end = start + linkText.length();
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the link outside the clickable
        // range.
        linkString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        emergencyExitWarningTextView.setText(linkString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would not respond.
        emergencyExitWarningTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Transparent highlight stops a coloured background flashing behind the link while it is
        // pressed.
        emergencyExitWarningTextView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Returning true makes onViewCreated show the up arrow in the toolbar.
     */
    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        return 0; // No default title
    }
}
