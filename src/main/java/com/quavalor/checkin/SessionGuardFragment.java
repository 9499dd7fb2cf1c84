/*
 * Guards a check-in fragment on attach. It injects itself only when the check-in session has
 * segments. Otherwise, or when injection throws, it navigates the host activity to My Trips and
 * finishes that activity.
 */
package com.quavalor.checkin;

import android.app.Activity;
import android.content.Context;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.common.components.AppComponent;
import com.quavalor.foundation.FoundationActivity;

import dagger.android.support.AndroidSupportInjection;

public abstract class SessionGuardFragment extends BaseFragment {

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is cast to Activity, so the fragment must be attached to an activity whose
    // application is SqApplication.
    Activity activity = (Activity) context;
    SqApplication application = (SqApplication) activity.getApplication();
    AppComponent appComponent = application.getAppComponent();
    if (appComponent.checkInSessionProvider() != null && appComponent.checkInSessionProvider().getSegments() != null) {
      injectSession(activity);
    } else {
      redirectToMyTrips(activity);
    }
  }

  public void injectSession(Activity activity) {
    try {
      AndroidSupportInjection.inject(this);
    } catch (Exception e) {
      redirectToMyTrips(activity);
    }
  }

  private void redirectToMyTrips(Activity activity) {
    FoundationActivity.navigateUpTo(activity, R.id.action_my_trips);
    activity.finish();
  }
}
