/*
 * Tracks network reachability and the server the SDK talks to, and reports each state change to a
 * network delegate. Subclasses supply the platform parts: server detection, switching, storage and
 * connectivity queries. init stores the delegate and starts detection, and detection ends in
 * switchToServerIfNecessary or onServerDetectionFailed, which both go through setState. Static
 * helpers map a failed download or an HTTP status to an APXException cause, using the shared
 * instance, which must be set before they run.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;

import java.io.File;
import java.net.HttpURLConnection;

abstract class APXDeviceManager
{
    /**
     * The static helpers below call isNetworkAvailable and getAvailableMemory on this instance, so
     * it must be assigned first.
     */
    protected static APXDeviceManager instance;
    /**
     * Boxed so it can start unset, but notifyStateToAll unboxes it, so it must hold a value by the
     * time that method runs.
     */
    protected Boolean connected = null;

    static APXDeviceManager getInstance()
    {
        return instance;
    }

    protected APXNetworkDelegate networkDelegate;
    private   APXNetworkState    networkState;

    /**
     * Each delegate call is wrapped separately so that a throwing delegate still lets the second
     * notification run. ERROR also passes the issue, READY also reports the current server, and
     * other states only announce the change.
     */
    final void setState(final APXNetworkState state, APXNetworkDelegate.ServerIssue issue)
    {
        networkState = state;

        try
        {
            networkDelegate.onNetworkStateChanged(networkState);
        }
        catch (Exception e)
        {
            AcesLog.Singleton.get().error(this.getClass(), "Exception found in network delegate", e);
        }

        try
        {
            if ( state.equals(APXNetworkState.ERROR) )
            {
                networkDelegate.onChangeDidFailed(issue);
            }
            else if ( state.equals(APXNetworkState.READY) )
            {
                networkDelegate.onServerChanged(APXConfigurationManager.Singleton.get().currentServer);
            }
        }
        catch (Exception e)
        {
            AcesLog.Singleton.get().error(this.getClass(), "Exception found in network delegate", e);
        }
    }

    protected APXDeviceManager()
    {}

    final void init(final APXNetworkDelegate delegate)
    {
        networkDelegate = delegate;
        detectServersAsync();
    }

    abstract void detectServersAsync();

    protected final void switchToServerIfNecessary(final APXServer server)
    {
        // For the same server there is nothing to switch, so the state goes straight to READY.
        if ( !server.equals(APXConfigurationManager.Singleton.get().currentServer) )
        {
            setState(APXNetworkState.LOADING_CONTENT, null);

            try
            {
                networkDelegate.onServerReached(server);
            }
            catch (Exception e)
            {
                AcesLog.Singleton.get().error(this.getClass(), "Exception found in network delegate", e);
            }

            // The configuration points at the new server before processSwitchToServer runs.
            APXConfigurationManager.Singleton.get().setCurrentServer(server);
            processSwitchToServer();
        }
        else
        {
            setState(APXNetworkState.READY, null);
        }
    }

    protected abstract void processSwitchToServer();

    protected final void onServerDetectionFailed(final APXNetworkDelegate.ServerIssue error)
    {
        setState(APXNetworkState.ERROR, error);
    }

    static boolean pingServer(APXServer server)
    {
        boolean alive;

        try
        {
            // Only an exact 200 counts as alive. Any other code, such as 204, or any exception
            // gives false.
            alive = new TaskPingServer(server).call().code() == HttpURLConnection.HTTP_OK;
        }
        catch (Exception e)
        {
            alive = false;
        }

        return alive;
    }

    protected final void notifyStateToAll()
    {
        if ( connected )
        {
            detectServersAsync();
            AcesLog.Singleton.get().debug(APXDeviceManager.class, "New connection detected");
        }
        else
        {
            setState(APXNetworkState.OFFLINE, null);
            AcesLog.Singleton.get().debug(APXDeviceManager.class, "Connection lost");
        }
    }

    static APXException.APXCause searchDownloadFailureCause(final Long requiredStorage, final String tmpFileFullPath)
    {
        APXException.APXCause cause = APXException.APXCause.UNKNOWN;

        final File folder = new File(tmpFileFullPath);
        // Space is measured on the folder itself when given a folder, otherwise on the file's
        // parent folder.
        String path = (folder.isDirectory() ? tmpFileFullPath : folder.getParent());


        if ( !instance.isNetworkAvailable() )
        {
            cause = APXException.APXCause.NO_NETWORK;
        }
        else
        {
            try
            {
                // Sends a one-packet ping to an external host. A non-zero exit means no network,
                // while failing to run the ping leaves the cause UNKNOWN.
                final Process process = Runtime.getRuntime().exec("ping -c 1 www.google.com");

                if ( process.waitFor() != 0 )
                {
                    cause = APXException.APXCause.NO_NETWORK;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // Free space is checked only when connectivity did not already explain the failure.
        if ( APXException.APXCause.UNKNOWN == cause )
        {
            if ( instance.getAvailableMemory(path) < requiredStorage )
            {
                cause = APXException.APXCause.INSUFFICIENT_SPACE;
            }
        }

        return cause;
    }

    abstract long getAvailableMemory(String path);
    abstract boolean isNetworkAvailable();
    public abstract String getOsVersion();
    public abstract String getDeviceModel();
    public abstract Boolean unzip(final String zipFile, final String destinationFolder, final String password);

    static APXException.APXCause searchAPXRequestFailureCause(final int httpStatusCode)
    {
        APXException.APXCause cause = null;

        // A positive code means the server answered, and zero or negative means no response. For
        // example, 0 with a server selected and the network up yields null, meaning no known
        // cause.
        if ( httpStatusCode > 0 )
        {
            switch ( httpStatusCode )
            {
                case 200:
                case 201:
                case 202:
                    cause = null;
                    break;

                case 401: // not authorised
                case 403: // forbidden
                    cause = APXException.APXCause.REQUIRE_REGISTRATION;
                    break;

                case 500:
                case 501:
                case 502:
                case 503:
                case 504:
                    cause = APXException.APXCause.SERVER_ERROR;
                    break;

                case 400:
                case 404:
                default:
                    cause = APXException.APXCause.UNKNOWN;
                    break;
            }
        }
        else
        {
            if ( null == APXConfigurationManager.Singleton.get().currentServer )
            {
                cause = APXException.APXCause.NO_SERVER_SELECTED;
            }
            else
            {
                if ( !instance.isNetworkAvailable() )
                {
                    cause = APXException.APXCause.NO_NETWORK;
                }
            }
        }

        return cause;
    }
}
