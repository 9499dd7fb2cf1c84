/*
 * Sets CostBreakdownActivity's injected fields from four providers given at construction.
 * injectMembers delegates to injectActivity. That method sets the base-activity feature flag and
 * state handler through BaseActivity_MembersInjector, then the presenter and adapter through the
 * static setters here. Each injection calls get() once on every provider, so a fresh or shared
 * instance depends on each provider's scope.
 */
package com.quavalor.booking.costbreakdown;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.costbreakdown.list.CostBreakdownAdapter;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostBreakdownActivityMembersInjector implements MembersInjector<CostBreakdownActivity> {
    private Provider<CostBreakdownContract.Presenter> presenterProvider;

    private Provider<CostBreakdownAdapter> adapterProvider;

    private Provider<AppFeatureFlag> appFeatureFlagProvider;

    private Provider<ActivityStateHandler> activityStateHandlerProvider;

    public CostBreakdownActivityMembersInjector(
            Provider<CostBreakdownContract.Presenter> presenterProvider,
            Provider<CostBreakdownAdapter> adapterProvider,
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<ActivityStateHandler> activityStateHandlerProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
    }

    @Override
    public void injectMembers(CostBreakdownActivity instance) {
        injectActivity(instance);
    }

    /**
     * Base fields are set first, then the presenter and adapter. No dialog factory or fragment
     * injector is set for this activity.
     */
    public void injectActivity(CostBreakdownActivity instance) {
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        setPresenter(instance, presenterProvider.get());
        setAdapter(instance, adapterProvider.get());
    }

    public static void setPresenter(
            CostBreakdownActivity instance, CostBreakdownContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void setAdapter(
            CostBreakdownActivity instance, CostBreakdownAdapter adapter) {
        instance.adapter = adapter;
    }
}
