/*
 * Screen that lists a booking's cost breakdown in a RecyclerView. Callers open it with start,
 * which packs the optional surcharge, miles allocation and multi-currency details into the Intent,
 * or with startInstance, which packs none. Once the session is ready, the activity is injected
 * from the flight search component. initContent then attaches the activity to the presenter, wires
 * up the list and asks the presenter to load rows, which come back through showCostBreakdown into
 * the adapter. Each lifecycle override reports to the Callback hook before calling super.
 */
package com.quavalor.booking.costbreakdown;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.costbreakdown.list.CostBreakdownAdapter;
import com.quavalor.booking.costbreakdown.list.CostBreakdownItem;
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class CostBreakdownActivity extends BaseBookingActivity implements CostBreakdownContract.View {

    @BindView(R.id.costbreakdown_list)
    RecyclerView costBreakdown;

    @Inject
    CostBreakdownContract.Presenter presenter;

    @Inject
    CostBreakdownAdapter adapter;

    /**
     * Opens the screen with no extras, so all three getters below return null and the presenter
     * receives nulls.
     */
    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, CostBreakdownActivity.class));
    }

    /**
     * The extra keys here must match the ones read in the getters below; a mismatched key silently
     * reads back as null.
     */
    public static void start(Context context, BigDecimal surcharge, AllocateMilesDetails allocateMilesDetails,
            MultiCurrencyDetail multiCurrencyDetail) {
        Intent intent = new Intent(context, CostBreakdownActivity.class);
        intent.putExtra("surcharge", surcharge);
        intent.putExtra("pay_with_miles_allocate_more_detailsData", allocateMilesDetails);
        intent.putExtra("multi_currency_detail", multiCurrencyDetail);
        context.startActivity(intent);
    }

    /**
     * Sets presenter and adapter, which initContent uses, so this injection has to happen before
     * initContent runs.
     */
    @Override
    public void onSessionReady() {
        ((SqApplication) getApplication()).getAppComponent().scopeManager().getFlightSearchComponent().inject(this);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The view is attached before loading because the presenter delivers rows through the
        // view; loading first would find no view to call.
        presenter.attachView(this);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        costBreakdown.setLayoutManager(new LinearLayoutManager(this));
        costBreakdown.setAdapter(adapter);
        // The adapter is already on the RecyclerView, so rows delivered back through
        // showCostBreakdown show up in the list.
        presenter.loadCostBreakdown(getSurcharge(), getAllocateMilesDetails(), getMultiCurrencyDetail());
    }

    @Override
    public void showCostBreakdown(List<CostBreakdownItem> rows) {
        // Replaces the adapter's rows with the list built by the presenter.
        adapter.setViewModels(rows);
    }

    @Nullable
    private BigDecimal getSurcharge() {
        // The cast holds because start stores a BigDecimal under this key; when the extra is
        // absent this returns null.
        return (BigDecimal) getIntent().getSerializableExtra("surcharge");
    }

    @Nullable
    private AllocateMilesDetails getAllocateMilesDetails() {
        return getIntent().getParcelableExtra("pay_with_miles_allocate_more_detailsData");
    }

    @Nullable
    private MultiCurrencyDetail getMultiCurrencyDetail() {
        return getIntent().getParcelableExtra("multi_currency_detail");
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cost_breakdown;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.cost_breakdown_page_title;
    }

    /**
     * Each lifecycle override from here on notifies the Callback hook first and then calls super.
     */
    @Override
    public void onCreate(Bundle bundle) {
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
