/*
 * Sets up and holds the link to a seat through the PedController returned by getInstance.
 * initialize points the controller at the seat host, registers one listener and resumes any
 * pairing saved as a cookie. The listener saves the cookie once pairing completes. When the paired
 * state changes, it either unpairs or rebuilds the controller setup. initialize must run before
 * pairWithCode or isPaired, because both use pedController without a null check.
 */
package com.quavalor.krisworld.thales.ife.thales;

import android.content.Context;

import com.solrania.commonapps.pedlib.android.PedController;
import com.solrania.commonapps.pedlib.android.socket.PedActivityUtil;

public class PedControllerFactory {
    /**
     * Where the seat host is: the settings ped.seathost.address and ped.seathost.port (the
     * aircraft's host, on the SDK's port, unless they are set), read each time the controller is
     * configured.
     */
    private static String seatHost() {
        return System.getProperty("ped.seathost.address", "ped-host.example");
    }

    /**
     * The value is read with Integer.getInteger, so a missing or non-numeric property yields 0.
     */
    private static int seatHostPort() {
        return Integer.getInteger("ped.seathost.port", 0);
    }

    private PedEventListener pedEventListener;
    private PedController pedController;
    private Context context;

    public void initialize(Context context) {
        this.context = context;

        pedController = PedController.getInstance(context);
        pedController.setHostIp(seatHost());
        pedController.setPort(seatHostPort());
        pedController.setConfig();

        // Drops the listener left by an earlier initialize call, so repeated calls do not leave
        // stale listeners attached.
        if (pedEventListener != null) {
            pedController.removeEventListener(pedEventListener);
        }

        pedEventListener = new PedEventListener(context) {
            @Override
            public void onPairedWithSeat(String s, Object cookie) {
                PedActivityUtil.saveCookie(cookie, context);
                // After the first pairing, this listener stops receiving events until initialize
                // runs again.
                pedController.removeEventListener(pedEventListener);
            }

            @Override
            public void onPairedStateChanged(String s) {
                if (pedController != null) {
                    if (pedController.isPaired()) {
                        pedController.unpair();
                    } else {
                        resetConfiguration();
                    }
                }
            }
        };

        // Removing before adding keeps the listener registered only once, even if it was already
        // attached.
        pedController.removeEventListener(pedEventListener);
        pedController.addEventListener(pedEventListener);

        resumePairing();
    }

    public void pairWithCode(String kfNumber) {
        pedController.pairWithCode(kfNumber);
    }

    public boolean isPaired() {
        return pedController.isPaired();
    }

    /**
     * A null cookie means no earlier pairing was saved, so nothing is resumed.
     */
    private void resumePairing() {
        Object cookie = PedActivityUtil.loadCookie(context);
        if (cookie != null) {
            pedController.resumePairingWithCookie(cookie);
        }
    }

    private void resetConfiguration() {
        pedController = null;
        pedController = PedController.getInstance(context);
        pedController.removeEventListener(pedEventListener);
        pedController.addEventListener(pedEventListener);
        pedController.setHostIp(seatHost());
        pedController.setPort(seatHostPort());
        pedController.setConfig();
    }
}
