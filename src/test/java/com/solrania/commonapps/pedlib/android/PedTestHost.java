package com.solrania.commonapps.pedlib.android;

import android.content.Context;

import com.solrania.seathost.SeatHost;

import java.io.File;
import java.nio.file.Files;

import javax.net.ssl.SSLContext;

/**
 * The seat host stand-in on this machine and a PedController configured for it, as an app does:
 * setHostIp, setPort, setConfig. The address is the setting ped.seathost.address (127.0.0.1 unless
 * set).
 */
public final class PedTestHost {

    public static final String ADDRESS = System.getProperty("ped.seathost.address", "127.0.0.1");

    public final SeatHost host;
    public final PedController controller;
    public final RecordingPedListener listener = new RecordingPedListener();

    private PedTestHost(Context context, File dataDir) throws Exception {
        host = new SeatHost(ADDRESS, dataDir, Files.createTempDirectory("seathost").toFile());
        host.start();
        // The device trusts the host's certificate, as it would trust the aircraft's.
        SSLContext.setDefault(host.clientSslContext());
        controller = PedController.create(context);
        PedController.setInstance(controller);
        controller.addEventListener(listener);
        controller.setHostIp(ADDRESS);
        controller.setPort(host.getChannelPort());
        controller.setConfig();
    }

    public static PedTestHost start(Context context) throws Exception {
        return start(context, new File("stubs/com/solrania/seathost/data"));
    }

    /** A seat host with the data of another folder (another seat, flight or content). */
    public static PedTestHost start(Context context, File dataDir) throws Exception {
        return new PedTestHost(context, dataDir);
    }

    /** Pairs with the seat's code, waits for the seat's info too, and returns the paired event. */
    public String pair() throws InterruptedException {
        controller.pairWithCode(host.getPairingCode());
        String paired = listener.await("onPairedWithSeat:");
        listener.await("onSeatInfoReceived:");
        return paired;
    }

    /** Stops the host and waits until the controller has seen the connection go. */
    public void stop() throws InterruptedException {
        controller.removeEventListener(listener);
        host.stop();
        for (int i = 0; i < 100 && !"undefined".equals(controller.getFlightNumber()); i++) {
            Thread.sleep(50);
        }
    }
}
