/*
 * Guards check-in screens against a missing session. onCreate builds the content only when the app
 * component's CheckInSessionProvider holds segments; otherwise it sends the user to My Trips and
 * finishes the activity.
 */
package com.quavalor.checkin;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.common.components.AppComponent;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.ui.BaseAppActivity;

public abstract class SessionGuardActivity extends BaseAppActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SqApplication application = (SqApplication) getApplication();
    AppComponent appComponent = application.getAppComponent();

    if (appComponent != null
      && appComponent.checkInSessionProvider() != null
      && appComponent.checkInSessionProvider().getSegments() != null) {
      // setUpContent runs before initialize, so subclasses can rely on their content existing
      // during initialize.
      setUpContent();
      initialize(savedInstanceState);

    } else {
      // Neither abstract method runs on this path.
      redirectToMyTrips();
    }
  }

  public abstract void setUpContent();
  public abstract void initialize(@Nullable Bundle savedInstanceState);

  private void redirectToMyTrips() {
    FoundationActivity.navigateUpTo(this, R.id.action_my_trips);
    finish();
  }
}
