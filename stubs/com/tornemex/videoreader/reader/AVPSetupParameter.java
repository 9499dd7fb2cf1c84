/*
 * Stand-in for the maker's video player library (not in the tree, served by no registry): the
 * player's setup parameters.
 */
package com.tornemex.videoreader.reader;

import android.app.Application;

public class AVPSetupParameter {
    private Application application;

    public static AVPSetupParameter getNewAVPSetupParameter() {
        return new AVPSetupParameter();
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public void checkValidity() {
    }
}
