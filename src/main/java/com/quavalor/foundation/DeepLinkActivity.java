/*
 * Routes an incoming link to one screen of the app, then closes itself. The link comes from the
 * string extra set by startInstance or, when that extra is empty, from the intent's data URI. Only
 * the URI host is used, and it is matched against the DeepLinkTargets constants. Each host starts
 * an activity, opens an overflow page, or shows a FoundationActivity tab through
 * gotoFoundationTab. onCreate ends with finish() in every case.
 */
package com.quavalor.foundation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.quavalor.R;
import com.quavalor.elibrary.ELibraryMainActivity;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.translator.assistant.main.LanguageAssistantActivity;
import com.quavalor.ui.BaseAppActivity;

public class DeepLinkActivity extends BaseAppActivity {

    /**
     * The link travels as a string extra rather than as intent data, and onCreate prefers it over
     * any data URI.
     */
    public static void startInstance(String link, Context context) {
        Intent starter = new Intent(context, DeepLinkActivity.class);
        starter.putExtra(IntentExtras.PASSED_LINK, link);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String uri = getIntent().getStringExtra(IntentExtras.PASSED_LINK);

        String subpath = TextUtils.isEmpty(uri)
                ? getIntent().getData() != null ? getIntent().getData().getHost() : DeepLinkTargets.HOME
                : Uri.parse(uri).getHost();

        if (subpath != null) {
            // Hosts that match no case launch nothing and just finish; HOME opens FoundationActivity only as task root.
            switch (subpath) {
                case DeepLinkTargets.MORE:
                    gotoFoundationTab(R.id.action_more);
                    break;
                case DeepLinkTargets.HOME:
                    if (isTaskRoot()) {
                        startActivity(new Intent(this, FoundationActivity.class));
                    }
                    break;
                case DeepLinkTargets.LOGIN:
                    KrisFlyerLoginActivity.startInstance(this);
                    break;
                case DeepLinkTargets.TRANSLATION_ASSISTANT:
                    LanguageAssistantActivity.startInstance(this);
                    break;
                case DeepLinkTargets.FEEDBACK:
                    FoundationOverflowActivity.startInstance(this, OverflowMenu.FEEDBACK);
                    break;
                case DeepLinkTargets.INBOX:
                    FoundationOverflowActivity.startInstance(this, OverflowMenu.INBOX);
                    break;
                case DeepLinkTargets.E_LIBRARY:
                    ELibraryMainActivity.startInstance(this, null);
                    break;
                case DeepLinkTargets.KRISWORLD:
                    KrisWorldMediaListActivity.startInstance(this);
                    break;
                case DeepLinkTargets.FARE_DEALS:
                    FoundationOverflowActivity.startInstance(this, OverflowMenu.FARE_DEALS);
                    break;
                case DeepLinkTargets.FLIGHT_SCHEDULES:
                    FoundationOverflowActivity.startInstance(this, OverflowMenu.FLIGHT_SCHEDULES);
                    break;
                // FOLLOW_A_FLIGHT and FLIGHT_STATUS both lead to the same flight status tab.
                case DeepLinkTargets.FOLLOW_A_FLIGHT:
                    gotoFoundationTab(R.id.action_flight_status);
                    break;
                case DeepLinkTargets.MY_TRIPS:
                    gotoFoundationTab(R.id.action_my_trips);
                    break;
                case DeepLinkTargets.FLIGHT_STATUS:
                    gotoFoundationTab(R.id.action_flight_status);
                    break;
                case DeepLinkTargets.SEARCH_FLIGHTS:
                    gotoFoundationTab(R.id.action_search);
                    break;
            }
        }

        // Finishing keeps this routing screen out of the back stack once the target has been
        // started.
        finish();
    }

    /**
     * As task root there is no earlier screen to return to, so a new FoundationActivity is started
     * with the menu id. Otherwise the id is passed to FoundationActivity.navigateUpTo from this
     * activity.
     */
    private void gotoFoundationTab(int menuId) {
        if (isTaskRoot()) {
            FoundationActivity.startInstance(this, menuId);
        } else {
            FoundationActivity.navigateUpTo(this, menuId);
        }
    }

    /**
     * Supplies the splash screen layout to the base activity while routing runs.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.app_name;
    }

    /**
     * Holds the extra key shared by startInstance and onCreate, and cannot be instantiated.
     */
    static class IntentExtras {
        private IntentExtras() {
            // Hidden constructor
        }

        static final String PASSED_LINK = "PassedLink";
    }
}
