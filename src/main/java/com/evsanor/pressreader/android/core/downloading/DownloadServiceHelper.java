package com.evsanor.pressreader.android.core.downloading;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 * Client side of DownloadService. It binds on demand, registers for progress callbacks, and
 * forwards start and stop commands.
 */
public class DownloadServiceHelper implements DownloadServiceManager {
    private final Context mContext;
    /**
     * Messenger for communicating with the service.
     */
    private Messenger mService;

    /**
     * Flag indicating whether we are bound to the service.
     */
    private volatile boolean mIsBound;

    /**
     * Target the service sends its messages to; they are handled by IncomingHandler,
     * which calls the listener if it is set.
     */
    final private Messenger mMessenger = new Messenger(new IncomingHandler(Looper.getMainLooper()));

    /**
     * On Download progress listener.
     */
    private OnDownloadProgressListener mOnDownloadProgressListener;

    /**
     * Listener notified when the service reports download progress.
     */
    public interface OnDownloadProgressListener {
        void onDownloadProgress(long progress);
    }

    /**
     * Handler of incoming messages from service.
     */
    private class IncomingHandler extends Handler {
        public IncomingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // This handler runs on the main looper, so the listener is always called on the main
            // thread.
            switch (msg.what) {
                case DownloadService.MSG_DOWNLOAD_PROGRESS:
                    if (mOnDownloadProgressListener != null) {
                        mOnDownloadProgressListener.onDownloadProgress(msg.arg1);
                    }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    private final ServiceConnection mConnection = initServiceConnection();

    public DownloadServiceHelper(Context context) {
        mContext = context;
    }

    /**
     * bindService returns false when binding fails, leaving mIsBound false so the next call tries
     * again.
     */
    private void bindService() {
        if (!mIsBound) {
            mIsBound = mContext.bindService(new Intent(mContext, DownloadService.class), mConnection,
                    Context.BIND_AUTO_CREATE);
        }
    }

    private ServiceConnection initServiceConnection() {
        return new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                // This is called when the connection with the service has been
                // established; we talk to the service through a Messenger
                // wrapping the binder it returned.
                mService = new Messenger(service);
                // We want to monitor the service for as long as we are
                // connected to it.
                try {
                    // The service sends progress to replyTo, and unregistering must pass the same
                    // messenger.
                    Message msg = Message.obtain(null, DownloadService.MSG_REGISTER_CLIENT);
                    msg.replyTo = mMessenger;
                    mService.send(msg);
                } catch (RemoteException e) {
                    Timber.e(e);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName className) {
                // This is called when the connection with the service has been
                // unexpectedly disconnected -- that is, its process crashed.
                mService = null;
            }
        };
    }

    /**
     * Unregister first while the messenger still works, then unbind. Errors from unbinding are
     * logged, and mIsBound is reset either way.
     */
    private void unbindService() {
        if (mIsBound) {
            // If we have received the service, and hence registered with it, then now is the time to unregister.
            if (mService != null) {
                try {
                    Message msg = Message.obtain(null, DownloadService.MSG_UNREGISTER_CLIENT);
                    msg.replyTo = mMessenger;
                    mService.send(msg);
                } catch (RemoteException e) {
                    Timber.e(e);
                }
            }
            // Detach our existing connection.
            try {
                mContext.unbindService(mConnection);
            } catch (Exception e) {
                Timber.e(e);
            }
            mService = null;
            mIsBound = false;
        }
    }

    public void removeOnDownloadProgressListener() {
        mOnDownloadProgressListener = null;
        unbindService();
    }

    /**
     * Setting a listener binds and removing it unbinds; startDownloading may also bind on its own.
     */
    public void setOnDownloadProgressListener(OnDownloadProgressListener listener) {
        mOnDownloadProgressListener = listener;
        bindService();
    }

    @Override
    public void startDownloading(long messageId) {
        // Read into a local so a disconnect between the null check and send cannot clear it.
        Messenger service = mService;
        if (service == null) {
            bindService();
            // Until connected, retries after one second on a new Timer thread, binding again if
            // needed. There is no limit on attempts.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    startDownloading(messageId);
                }
            }, 1000);
            return;
        }
        try {
            // The message id is cast to int to fit arg1.
            service.send(Message.obtain(null, DownloadService.MSG_START_DOWNLOADING, (int) messageId, 0));
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }

    @Override
    public void stopDownloading(long messageId) {
        Messenger service = mService;
        // When not connected the stop request is dropped, with no retry.
        if (service == null) {
            return;
        }
        try {
            service.send(Message.obtain(null, DownloadService.MSG_STOP_DOWNLOADING, (int) messageId, 0));
        } catch (RemoteException e) {
            Timber.e(e);
        }
    }
}
