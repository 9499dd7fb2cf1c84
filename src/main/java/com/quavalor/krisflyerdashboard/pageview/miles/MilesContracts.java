/*
 * Two callback interfaces for the miles screens; the view callback's onDetailSelected takes a data
 * callback that receives loaded miles values or a refresh signal.
 */
package com.quavalor.krisflyerdashboard.pageview.miles;

import java.util.ArrayList;

public class MilesContracts {

    public interface MilesDataCallback {
        void onMilesLoaded(String previousStatement, String milesYearExpire, ArrayList<String> milesType);
        void onRefresh();
    }

    public interface MilesViewCallback {
        void onDetailSelected(MilesDataCallback milesDataCallback);

        void onFilterChanged(String filter);
    }
}
