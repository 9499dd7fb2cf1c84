/*
 * Shows or hides a set of contact buttons and wires each visible one to an external intent. The
 * constructor inflates the layout and looks up the six child views once. Each public setter takes
 * a value: null or empty hides the matching view, and anything else makes it visible and attaches
 * a click listener. The link setters build a URI and share openViewByURI, while email and phone
 * build their own send and dial intents. Any failure to start an activity is logged instead of
 * thrown.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evsanor.pressreader.android.R;

import timber.log.Timber;

public class SocialNetworksView extends LinearLayout {

    private final View mFacebookView;
    private final View mTwitterView;
    private final View mGoogleView;
    private final View mWebView;
    private final View mEmailView;
    private final View mPhoneView;

    public SocialNetworksView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated views to this view and returns this, so
        // the lookups below search its own children.
        View layout = LayoutInflater.from(context).inflate(R.layout.social_networks, this);
        mFacebookView = layout.findViewById(R.id.communicate_facebook);
        mTwitterView = layout.findViewById(R.id.communicate_twitter);
        mGoogleView = layout.findViewById(R.id.communicate_google);
        mWebView = layout.findViewById(R.id.communicate_web);
        mEmailView = layout.findViewById(R.id.communicate_email);
        mPhoneView = layout.findViewById(R.id.communicate_phone);
    }

    /**
     * @param view - receiver of click event
     * @param uri  - set null to hide view
     */
    private void openViewByURI(View view, Uri uri) {
        // A null uri means hide: the view goes GONE and keeps any listener that an earlier call
        // attached.
        if (uri != null) {
            view.setVisibility(VISIBLE);
            view.setOnClickListener(v -> {
                Intent open = new Intent(Intent.ACTION_VIEW);
                open.setData(uri);
                // startActivity throws when no app handles the intent, so the click is caught and
                // only logged instead of crashing.
                try {
                    getContext().startActivity(open);
                } catch (Exception e) {
                    Timber.e(e);
                }
            });
        } else {
            view.setVisibility(GONE);
        }
    }

    /**
     * The whole string goes in as a single EXTRA_EMAIL recipient, so several addresses in one
     * string are not split.
     */
    public void email(String emails) {
        if (!TextUtils.isEmpty(emails)) {
            mEmailView.setVisibility(VISIBLE);
            mEmailView.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emails});
                intent.setType("message/rfc822");

                try {
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    Timber.e(e);
                }
            });
        } else {
            mEmailView.setVisibility(GONE);
        }
    }

    public void facebook(String link) {
        // The value is appended unencoded as a path segment, so "news" gives a URL ending in
        // /news.
        openViewByURI(mFacebookView, TextUtils.isEmpty(link) ? null : Uri.parse(String.format("https://www.facebook.com/%s", link)));
    }

    public void google(String link) {
        openViewByURI(mGoogleView, TextUtils.isEmpty(link) ? null : Uri.parse(String.format("https://plus.google.com/%s", link)));
    }

    public void phone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            mPhoneView.setVisibility(VISIBLE);
            mPhoneView.setOnClickListener(v -> {
                // fromParts puts the number in the scheme-specific part of a tel: URI, and
                // ACTION_DIAL opens the dialer prefilled rather than placing a call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                try {
                    getContext().startActivity(callIntent);
                } catch (Exception e) {
                    Timber.e(e);
                }
            });
        } else {
            mPhoneView.setVisibility(GONE);
        }
    }

    public void twitter(String link) {
        // Unlike the other link setters, the value fills the user_id query parameter rather than a
        // path segment.
        openViewByURI(mTwitterView, TextUtils.isEmpty(link) ? null : Uri.parse(String.format("https://twitter.com/intent/user?user_id=%s", link)));
    }

    public void web(String link) {
        Uri uri;
        if (TextUtils.isEmpty(link)) {
            uri = null;
        } else {
            if (!link.toLowerCase().startsWith("http")) {
                link = "http://" + link;
            }
            uri = Uri.parse(link);
        }
        openViewByURI(mWebView, uri);
    }
}
