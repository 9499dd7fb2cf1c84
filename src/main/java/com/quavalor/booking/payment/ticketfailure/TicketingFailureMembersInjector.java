/*
 * Fills the injected fields of a TicketingFailureActivity from three providers, first the two
 * fields the shared base activity declares and then the presenter. Every injection calls get on
 * each provider, so whether the same objects are handed out again depends on each provider's own
 * scope.
 */
package com.quavalor.booking.payment.ticketfailure;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketingFailureMembersInjector implements MembersInjector {

  private Provider<AppFeatureFlag> appFeatureFlagProvider;
  private Provider<ActivityStateHandler> activityStateHandlerProvider;
  private Provider<TicketingFailureContract.TicketingFailurePresenter> presenterProvider;

  public TicketingFailureMembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<TicketingFailureContract.TicketingFailurePresenter> presenterProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any instance that is not a TicketingFailureActivity fails here with ClassCastException.
    injectActivity((TicketingFailureActivity) instance);
  }

  public void injectActivity(TicketingFailureActivity ticketingFailureActivity) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(ticketingFailureActivity, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(ticketingFailureActivity, activityStateHandlerProvider.get());
    injectPresenter(ticketingFailureActivity, presenterProvider.get());
  }

  public static void injectPresenter(TicketingFailureActivity instance,
      TicketingFailureContract.TicketingFailurePresenter presenter) {
    // Writes the activity's presenter field directly, which is why that field is not private.
    instance.presenter = presenter;
  }
}
