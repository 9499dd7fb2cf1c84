/*
 * Android implementation of the device manager. It finds a reachable server off the main thread,
 * cancels downloads when switching servers, and reports free storage and connectivity. It also
 * extracts zip archives with zip4j and reports the OS release and device model. Server detection
 * pings configured servers in an AsyncTask, then either reports the failure issue or hands the
 * found server to switchToServerIfNecessary. Connectivity is read from the ConnectivityManager of
 * the application held in APXManager's setup parameter. Creating the nested Singleton registers
 * this object as the APXDeviceManager instance and as the module manager's device manager.
 */
package com.tornemex.pax.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StatFs;

import java.io.File;
import java.util.Iterator;

class AndroidDeviceManager extends APXDeviceManager
{
    /**
     * Updates the connected flag and notifies listeners on connectivity broadcasts. It receives
     * nothing unless it is registered with a Context.
     */
    private final NetworkReceiver networkReceiver = new NetworkReceiver();

    @Override
    protected final void detectServersAsync()
    {
        // The same check runs again inside doInBackground. If configuration is unavailable there,
        // the result keeps a null server, and onPostExecute reports failure with the result's
        // default issue.
        if (!APXConfigurationManager.Singleton.get().available) return;

        new AsyncTask<APXServer, APXServer, ServerDetectionResult>()
        {
            @Override
            protected ServerDetectionResult doInBackground(final APXServer[] params)
            {
                final APXDeviceManager manager = AndroidDeviceManager.this;
                final ServerDetectionResult result = new ServerDetectionResult();

                if (APXConfigurationManager.Singleton.get().available)
                {
                    final Iterator<APXServer> servers = APXConfigurationManager.Singleton.get().servers.iterator();

                    if (manager.isNetworkAvailable())
                    {
                        // First server answering the ping wins
                        APXServer found = null;
                        // Servers are tried in configuration order, and the loop stops at the
                        // first success. With servers A, B and C where only B answers, C is never
                        // pinged.
                        while (found == null && servers.hasNext())
                        {
                            final APXServer candidate = servers.next();
                            if (APXDeviceManager.pingServer(candidate)) found = candidate;
                        }
                        result.server = found;
                        if (found == null) result.issue = APXNetworkDelegate.ServerIssue.NONE_ANSWERED;
                    }
                    else result.issue = APXNetworkDelegate.ServerIssue.NO_NETWORK;
                }
                return result;
            }

            @Override
            protected void onPostExecute(final ServerDetectionResult result)
            {
                // AsyncTask runs onPostExecute on the main thread, so failure reporting and server
                // switching happen there rather than in the background.
                if (result.server == null) onServerDetectionFailed(result.issue);
                else switchToServerIfNecessary(result.server);
            }
        }.execute();
    }

    @Override
    protected final void processSwitchToServer()
    {
        // Downloads are cancelled before the state becomes READY, so no download started before
        // the switch is still running once READY is announced.
        APXManager.Singleton.get().cancelAllDownloads();
        this.setState(APXNetworkState.READY, null);
    }

    @Override
    final long getAvailableMemory(final String folder)
    {
        final StatFs stat = new StatFs(folder);
        // Free bytes are available blocks times block size. For example, 1000 blocks of 4096 bytes
        // gives 4,096,000. The long getters keep large volumes from overflowing an int.
        return (stat.getAvailableBlocksLong() * stat.getBlockSizeLong());
    }

    @Override
    final boolean isNetworkAvailable()
    {
        // With no application in the setup parameter, the network counts as unavailable.
        final Context application = ((APXSetupParameter) APXManager.Singleton.get().mSetupParameter)
                .getApplication();
        if (application == null) return false;

        final ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active. The resulting
        // NullPointerException is caught below and treated as no connection.
        try
        {
            // CONNECTED and CONNECTING both count as available, so a link still being set up is
            // reported as usable.
            if ((cm.getActiveNetworkInfo()
                    .getState() == NetworkInfo.State.CONNECTED) || ((cm.getActiveNetworkInfo()
                    .getState() == NetworkInfo.State.CONNECTING)))
            {
                AcesLog.Singleton.get()
                                 .debug(AndroidDeviceManager.class,
                                        "Internet connexion found");
                return true;
            }
            else
            {
                AcesLog.Singleton.get()
                                 .debug(AndroidDeviceManager.class,
                                        "No internet connexion found");
                return false;
            }
        }
        catch (final Exception e)
        {
            AcesLog.Singleton.get()
                             .debug(AndroidDeviceManager.class,
                                    "No internet connexion found");
        }
        return false;
    }

    final static class Singleton extends AndroidDeviceManager
    {
        private Singleton()
        {
            // The constructor runs once, when the nested class initialises its static field, so
            // both registrations happen once.
            APXDeviceManager.instance = this;
            APXModuleManager.Singleton.get().deviceManager = this;
        }

        private static final Singleton instance2 = new Singleton();

        static Singleton get() { return instance2; }
    }

    private final class NetworkReceiver extends BroadcastReceiver
    {
        @Override
        public final void onReceive(final Context context, final Intent intent)
        {
            // Broadcasts without extras are ignored entirely.
            if (intent == null || intent.getExtras() == null) return;

            final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            final NetworkInfo activeNetwork = manager.getActiveNetworkInfo();

            // Only a CONNECTED active network sets connected. Otherwise the flag is cleared only
            // when the broadcast carries EXTRA_NO_CONNECTIVITY as true, and in any other case it
            // stays unchanged and no one is notified.
            if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED)
            {
                AndroidDeviceManager.this.connected = true;
                AndroidDeviceManager.this.notifyStateToAll();
            }
            else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY,
                    Boolean.FALSE))
            {

                AndroidDeviceManager.this.connected = false;
                AndroidDeviceManager.this.notifyStateToAll();
            }
        }
    }

    @Override
    public final String getOsVersion() {
        return Build.VERSION.RELEASE;
    } //public String getOsVersion()

    @Override
    public final Boolean unzip(final String zipfileurl,
                                    final String unzipdirectoryurl,
                                    final String password)
    {
        try
        {
            final File zipfile = new File(zipfileurl);

            final net.lingala.zip4j.core.ZipFile zipFile = new net.lingala.zip4j.core.ZipFile(zipfile);

            // The password is applied only to encrypted archives, so plain archives extract
            // without it.
            if (zipFile.isEncrypted()) zipFile.setPassword(password);

            zipFile.extractAll(unzipdirectoryurl);
            return true;
        }
        catch (final net.lingala.zip4j.exception.ZipException e)
        {
            // Only zip4j failures become false. Other exceptions propagate to the caller.
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public final String getDeviceModel() {
        return (Build.MODEL + " (" + Build.MANUFACTURER + ")");
    }  //public String getDeviceModel()

} //class AndroidDeviceManager extends APXDeviceManager
