/*
 * Shows the activity_mandatory_document_brazil layout inside the booking flow, supplying
 * BaseBookingActivity with its layout, toolbar title and back-button setting. startInstance
 * launches it with a plain Intent that carries no extras. When the session is ready, it injects
 * itself from the flight search component. initContent swaps the up icon for a close icon and
 * makes links in the description text tappable. Each lifecycle override reports the event to the
 * Dynatrace Callback before calling super, so no screen state is read or changed there.
 */
package com.quavalor.booking.passengerdetails.mandatorydocument;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.BaseBookingActivity;

public class MandatoryDocumentBrazilActivity extends BaseBookingActivity {
    @BindView(R.id.mandantorydocument_linked_description)
    TextView mandatoryDocumentDesc;

    /**
     * The caller's context starts the activity, and nothing is passed in the Intent, so the page
     * has no input data.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, MandatoryDocumentBrazilActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onSessionReady() {
        SqApplication application = (SqApplication) getApplication();
        // The scope manager supplies the flight search component, which performs the injection
        // into this activity.
        application.getAppComponent().scopeManager().getFlightSearchComponent().inject(this);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The close drawable replaces the default up arrow, so leaving through the toolbar shows a
        // close icon.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        // LinkMovementMethod makes link spans in this text respond to taps; without it, links show
        // but do nothing.
        mandatoryDocumentDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mandatory_document_brazil;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.cib_passenger_details_brazil_mandatory_documents_page_title;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // All nine lifecycle overrides below follow the same order: the callback hook runs first,
        // then the superclass method.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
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
