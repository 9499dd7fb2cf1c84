/*
 * Base fragment for booking screens. When attached, it asks the app's scope manager for a flight
 * search component. If one exists, the host activity is handed to subclasses through
 * onFlightSearchReady; if not, the activity is sent up to home and finished.
 */
package com.quavalor.booking;

import android.app.Activity;
import android.content.Context;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.foundation.FoundationActivity;

public abstract class BookingFragment extends BaseFragment {
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so attaching to a host that is not an Activity throws
        // ClassCastException.
        Activity activity = (Activity) context;

        SqApplication application = (SqApplication) activity.getApplication();
        // Without an active flight search there is nothing to show, so go back home
        if (application.getAppComponent().scopeManager().getFlightSearchComponent() == null) {
            FoundationActivity.navigateUpTo(activity, R.id.action_home);
            activity.finish();
            // Returning here skips onFlightSearchReady, so subclasses are never called without a
            // flight search component.
            return;
        }

        onFlightSearchReady(activity);
    }

    /**
     * Runs after super.onAttach, on each attach where a flight search component exists.
     */
    public abstract void onFlightSearchReady(Activity activity);
}
