/*
 * Inflates a login-warning layout into this LinearLayout, binds its child views with ButterKnife
 * and switches between two states when the warning text or the arrow image is clicked. Each of
 * those clicks flips expanded, and setOdMessageState then swaps the arrow drawable and shows or
 * hides the login link. A click on the link goes to the listener set through setLoginAction, if
 * there is one. Every constructor calls init, because the bound fields stay null until the layout
 * has been inflated and bound.
 */
package com.quavalor.booking.flightsearch.promocode.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class PromoDetailsNotificationWidget extends LinearLayout {

    /**
     * Starts as true, but no view state is applied until the first click, so the arrow and link
     * keep whatever the inflated layout gives them until then.
     */
    private boolean expanded = true;

    @BindView(R.id.promo_login_warning)
    TextView notificationTextView;
    @BindView(R.id.promo_login_notification_link)
    LinearLayout notificationLoginLinkTextView;
    @BindView(R.id.promo_login_notification_accordion_image)
    ImageView notificationAccordionImage;
    @BindView(R.id.promo_login_notification_accordion)
    LinearLayout notificationAccordion;

    public PromoDetailsNotificationWidget(Context context) {
        super(context);
        init();
    }

    public PromoDetailsNotificationWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PromoDetailsNotificationWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PromoDetailsNotificationWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflation has to come before bind, because binding looks the child ids up inside this
        // view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_flight_login_warning, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.promo_login_notification_accordion_image)
    public void notificationButtonClicked() {
        expanded = !expanded;
        setOdMessageState();
    }

    @OnClick(R.id.promo_login_warning)
    public void notificationTextClicked() {
        expanded = !expanded;
        setOdMessageState();
    }

    @OnClick(R.id.promo_login_notification_link)
    public void loginLinkClicked() {
        // Clicks are ignored before setLoginAction has been called, or after it was given null.
        if (loginLinkListener != null) {
            loginLinkListener.loginLinkClicked();
        }
    }


    private void setOdMessageState() {

        if (expanded) {
            notificationAccordionImage.setImageResource(R.drawable.ic_arrow_down_grey);
            notificationLoginLinkTextView.setVisibility(GONE);
        } else {
            notificationAccordionImage.setImageResource(R.drawable.ic_arrow_up_grey);
            notificationLoginLinkTextView.setVisibility(VISIBLE);
        }
    }

    private LoginActionListener loginLinkListener;

    public void setLoginAction(LoginActionListener listener) {
        this.loginLinkListener = listener;
    }

    public interface LoginActionListener {
        void loginLinkClicked();
    }
}
