/*
 * Stand-in for the maker's audio player library (not in the tree, served by no registry): the
 * player's setup parameters.
 */
package com.tornemex.audioplayer.player;

import android.app.Application;

public class AAPSetupParameter {
    private Application application;

    public static AAPSetupParameter getNewAAPSetupParameter() {
        return new AAPSetupParameter();
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void checkValidity() {
    }
}
