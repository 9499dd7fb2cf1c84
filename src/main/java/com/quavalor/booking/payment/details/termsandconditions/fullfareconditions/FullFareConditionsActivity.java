/*
 * Shows full fare conditions as tabbed pages. A caller starts the activity with a list of
 * conditions, which travels in the Intent and is handed to the presenter when content is
 * initialised. The presenter returns that list as groups that fill a ViewPager. The tab strip is
 * shown only when there is more than one group. Every lifecycle override reports to the monitoring
 * Callback before delegating to the base activity.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.tabs.TabLayout;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionGroup;
import com.quavalor.msl.fareconditions.full.FullFareCondition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FullFareConditionsActivity extends BaseBookingActivity implements FullFareConditionsContract.View {
    @BindView(R.id.fullfare_condition_view_pager)
    ViewPager viewPager;
    @BindView(R.id.fullfare_condition_tab_view)
    TabLayout tabLayout;

    @Inject
    FullFareConditionsContract.Presenter presenter;

    /**
     * The list is copied into an ArrayList because putParcelableArrayListExtra takes that type.
     * The extra key must stay identical to the one read in getFullFareConditions, or the screen
     * receives null.
     */
    public static void start(Context context, List<FullFareCondition> fullFareConditions) {
        Intent intent = new Intent(context, FullFareConditionsActivity.class);
        intent.putParcelableArrayListExtra("fullFareConditions", new ArrayList<>(fullFareConditions));
        context.startActivity(intent);
    }

    /**
     * The presenter field must already be injected when this runs, since it is used immediately.
     * attachView comes before loadFareConditions because loading calls straight back into
     * showFareConditions on the attached view.
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        presenter.attachView(this);
        presenter.loadFareConditions(getFullFareConditions());
    }

    /**
     * Fills the injected fields, including presenter, from the flight search component held by the
     * application's scope manager.
     */
    @Override
    public void onSessionReady() {
        ((SqApplication) getApplication()).getAppComponent().scopeManager().getFlightSearchComponent().inject(this);
    }

    /**
     * A new adapter is set on every call, so the pages reflect only the latest groups.
     * setupWithViewPager then rebuilds the tabs from the adapter's page titles.
     */
    @Override
    public void showFareConditions(List<FullFareConditionGroup> fareConditionGroups) {
        viewPager.setAdapter(new FullFareConditionsPagerAdapter(fareConditionGroups));
        tabLayout.setupWithViewPager(viewPager);
        // With zero groups or one group there is nothing to switch between, so the strip is
        // hidden. With two or more it is shown.
        if (fareConditionGroups.size() > 1) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    private List<FullFareCondition> getFullFareConditions() {
        // Returns null if the activity was started without this extra, so start is the entry point
        // that guarantees the list is present.
        return getIntent().getParcelableArrayListExtra("fullFareConditions");
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected boolean enableCloseButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_full_fare_conditions;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.full_fare_conditions_page_title;
    }

    /**
     * Each lifecycle hook notifies Callback before calling super, so monitoring records the event
     * ahead of the base class's handling of it.
     */
    @Override
    public void onCreate(Bundle bundle) {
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
