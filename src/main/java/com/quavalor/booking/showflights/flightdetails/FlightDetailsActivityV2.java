/*
 * Shows the detail rows of one flight, from the origin, destination and flight extras its
 * launchers put on the Intent. Once the session is ready it is injected with a presenter and an
 * adapter. initContent then registers itself with the presenter, wires the list to the adapter and
 * asks for the details; the built rows come back through showFlightDetails and go into the
 * adapter. initContent uses both injected fields, so the injection in onSessionReady must already
 * have happened. Each lifecycle override reports to Callback before delegating to the base class.
 */
package com.quavalor.booking.showflights.flightdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dynatrace.android.callback.Callback;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListAdapter;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListItem;

import java.util.List;

import javax.inject.Inject;

public class FlightDetailsActivityV2 extends BaseBookingActivity implements FlightDetailsContract.FlightDetailsView {

    /**
     * Filled by the generated view binding from R.id.flightdetails_list, so it must not be read
     * before the layout is bound.
     */
    @BindView(R.id.flightdetails_list)
    RecyclerView flightDetailsList;

    /**
     * Left non-private so the generated members injector can assign it directly; the same holds
     * for the adapter field below.
     */
    @Inject
    public FlightDetailsContract.FlightDetailsPresenter presenter;

    @Inject
    FlightDetailsListAdapter adapter;

    /**
     * Launches without waiting for a result, and the extra keys must match the ones read by
     * getOrigin, getDestination and getFlight.
     */
    public static void start(Context context, String origin, String destination, FlightViewModelV2 flight) {
        Intent startIntent = new Intent(context, FlightDetailsActivityV2.class);
        startIntent.putExtra("origin", origin);
        startIntent.putExtra("destination", destination);
        startIntent.putExtra("flight", flight);

        context.startActivity(startIntent);
    }

    /**
     * The award flight selection's form: the same extras as start, for a launch that waits for a
     * result, with the award flight ("orb_flight") the result hands back when it is picked here.
     * The screen shows an award flight as it shows any other, so isOrbFlight changes nothing in it.
     */
    public static Intent newIntent(Context context, String origin, String destination, FlightViewModelV2 flight,
                                   OrbFlightViewModel orbFlight, boolean isOrbFlight) {
        Intent intent = new Intent(context, FlightDetailsActivityV2.class);
        intent.putExtra("origin", origin);
        intent.putExtra("destination", destination);
        intent.putExtra("flight", flight);
        intent.putExtra("orb_flight", orbFlight);
        return intent;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.flight_details_card_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_flight_details;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Injection through the application component fills the base-class fields as well as presenter
     * and adapter, which initContent needs.
     */
    @Override
    public void onSessionReady() {
        ((SqApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Attaching first matters because loadFlightDetails calls straight back into
        // showFlightDetails on the presenter's view, which would otherwise still be null.
        presenter.attachView(this);
        // Layout manager and adapter are set before loading, so the adapter's data-set change is
        // reported to a list that is already wired.
        flightDetailsList.setLayoutManager(new LinearLayoutManager(this));
        flightDetailsList.setAdapter(adapter);
        presenter.loadFlightDetails(getOrigin(), getDestination(), getFlight());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Callback's enter and exit calls bracket both return paths, so each exit is paired with
        // the enter.
        Callback.onOptionsItemSelected_ENTER(item);
        // The home item is the toolbar back arrow turned on by enableBackButton; it just finishes
        // this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            Callback.onOptionsItemSelected_EXIT();
            return true;
        }
        boolean handled = super.onOptionsItemSelected(item);
        Callback.onOptionsItemSelected_EXIT();
        return handled;
    }

    private String getOrigin() {
        return getIntent().getStringExtra("origin");
    }

    private String getDestination() {
        return getIntent().getStringExtra("destination");
    }

    private FlightViewModelV2 getFlight() {
        // Both launchers put a parcelable flight under this key, and the builder reads its segment
        // infos, so the extra must be present.
        return getIntent().getParcelableExtra("flight");
    }

    /**
     * The whole list is replaced in the adapter; rows are not merged with earlier ones.
     */
    @Override
    public void showFlightDetails(List<FlightDetailsListItem> flightDetails) {
        adapter.setViewModels(flightDetails);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // From here on, every lifecycle override reports to Callback first and then calls the base
        // class.
        Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
