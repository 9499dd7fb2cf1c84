package com.quavalor.mytrips;

import android.app.Activity;

/**
 * Opens My Trips. The second overload also passes an isFrom value through.
 */
public interface MyTripsNavigator2 {
    void launch(Activity activity);

    void launch(Activity activity, String isFrom);
}
