/*
 * Android service that downloads library items on request and in reaction to network, storage and
 * catalog events. Clients bind, then send Messenger commands to register for progress callbacks,
 * unregister, or start or stop one item; the IncomingHandler turns these into startDownloading and
 * stopDownloading, which queue their work on the default ThreadPool. onCreate subscribes to
 * catalog, auto-pause, network and external storage events and runs an initial startStop;
 * onDestroy stops everything and removes those subscriptions. Per-item progress is pushed to
 * notifications, the RxBus, analytics and every registered client Messenger, and the actual
 * transfers are delegated to a DownloadManager.
 */
package com.evsanor.pressreader.android.core.downloading;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;

import com.evsanor.pressreader.android.core.DataStorageHelper;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.ThreadPool;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.mylibrary.MessageIdComparator;
import com.evsanor.pressreader.android.rx.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * This service is intended for downloading {@link MyLibraryItem} instances.<br>
 * Clients communicate with it through a {@link Messenger}.
 */
public class DownloadService extends Service {
    private static final String TAG = "DownloadService";
    /**
     * Every shown read or write of this list happens under synchronized(mClients), because it is
     * changed by the handler and iterated inside progress callbacks.
     */
    private final ArrayList<Messenger> mClients = new ArrayList<>();
    private DownloadManager mDownloadManager;
    private DataStorageHelper.OnExternalStorageStateChangedListener mExternalStorageListener;
    private DownloadServiceNotificationHelper notificationHelper = new DownloadServiceNotificationHelper();
    /**
     * Holds the bus and network subscriptions made in onCreate so onDestroy can drop them
     * together.
     */
    private CompositeDisposable mDisposable;

    /**
     * Command to the service to register a client, receiving callbacks from the service.
     * The Message's replyTo field must be a Messenger of the client where callbacks should be sent.
     */
    public static final int MSG_REGISTER_CLIENT = 1;

    /**
     * Command to the service to unregister a client, ot stop receiving callbacks from the service.
     * The Message's replyTo field must be a Messenger of the client as previously given with MSG_REGISTER_CLIENT.
     */
    public static final int MSG_UNREGISTER_CLIENT = 2;

    /**
     * Command to the service to start downloading of the specified item.
     * The Message's arg1 field is id of item will be downloaded.
     */
    public static final int MSG_START_DOWNLOADING = 3;

    /**
     * Command to the service to stop downloading of the specified item.
     * The Message's arg1 field is id of the item.
     */
    public static final int MSG_STOP_DOWNLOADING = 4;

    /**
     * Command to the client to send a download progress
     */
    public static final int MSG_DOWNLOAD_PROGRESS = 5;

    public static final int NOTIFICATIONS_GROUP_ISSUE = 1;
    public static final int NOTIFICATIONS_GROUP_DOWNLOADING = 2;
    /**
     * int id of {@link android.app.Notification}
     */
    public static final int NOTIFICATION_DOWNLOADED_ID = 100;
    public static final int NOTIFICATION_DOWNLOADING_ID = 101;
    public static final int NOTIFICATION_NEW_ISSUE_ID = 102;

    /**
     * Target we publish for clients to send messages to IncomingHandler.
     */
    private final Messenger mMessenger = new Messenger(new IncomingHandler());

    private void startStop() {
        startStop(NetworkConnectionManager.isNetworkAvailable());
    }

    /**
     * Because && binds tighter than ||, external storage counts only when it is both available and
     * writeable. For example, with the network up, internal storage off and external storage
     * mounted read-only, the else branch stops all downloads.
     */
    private void startStop(boolean isNetworkAvailable) {
        if (isNetworkAvailable
                && (ServiceLocator.getInstance().getUserSettings().isInternalStorageAvailable()
                || DataStorageHelper.isExternalStorageAvailable() && DataStorageHelper
                .isExternalStorageWriteable())) {
            startDownloading(DownloadId.All(), true);
        } else {
            stopDownloading(DownloadId.All());
        }
    }

    /**
     * False only when the Wi-Fi-only setting is on and Wi-Fi is absent; for example Wi-Fi-only on
     * with only mobile data gives false.
     */
    private static boolean isDownloadAllowed() {
        return !ServiceLocator.getInstance().getUserSettings().isWifiOnly()
                || NetworkConnectionManager.isWifiAvailable();
    }

    /**
     * True for an item that is still downloading and not ready while the network is down or
     * downloading is disallowed; stopDownloading pauses such items instead of stopping them.
     */
    private boolean itemNeedToBeDownloaded(MyLibraryItem item) {
        return (!NetworkConnectionManager.isNetworkAvailable() || !isDownloadAllowed())
                && !item.isReady() && item.isDownloading();
    }

    /**
     * Names either one item or the whole catalog; for All the flag, not the Integer.MIN_VALUE id,
     * decides which branch runs.
     */
    private static class DownloadId {
        private final long mId;
        private final boolean mIsAllDownloads;

        private DownloadId(long id, boolean isAllDownloads) {
            this.mId = id;
            this.mIsAllDownloads = isAllDownloads;
        }

        static DownloadId All() {
            return new DownloadId(Integer.MIN_VALUE, true);
        }

        static DownloadId Id(long id) {
            return new DownloadId(id, false);
        }

        public long getId() {
            return mId;
        }

        public boolean isAllDownloads() {
            return mIsAllDownloads;
        }
    }

    /**
     * The All branch walks the catalog itself and does not call startItemDownloading; only a
     * single id goes through it, after the Wi-Fi rule or the item's mobile permission allows it.
     */
    private void startDownloading(final DownloadId downloadId, final boolean isAutomatic) {
        ThreadPool.getDefault().execute(new ThreadPool.TagedRunnable("Download service start downloading") {
            @Override
            public void run() {
                Timber.tag(DownloadService.TAG).d("startDownloading " + (downloadId.isAllDownloads() ? "All items" : downloadId.getId()));
                if (downloadId.isAllDownloads()) {
                    List<MyLibraryItem> items = ServiceLocator.getInstance().getMyLibraryCatalog().getItems();
                    // Sorts the returned list in place, so items are handled in
                    // MessageIdComparator order.
                    Collections.sort(items, new MessageIdComparator());
                    for (MyLibraryItem item : items) {
                        //make sure the license for book were checked at the stage where it comes to downloader service
                        boolean licenseOk = true;
                        if (item instanceof MyLibraryBookItem && ((MyLibraryBookItem) item).getLicense() == null)
                            licenseOk = false;
                        // The null check still works after the instanceof test above, because
                        // instanceof is false for null.
                        if (null == item || item.isReady() || !licenseOk)
                            continue;
                        //check if downloading is allowed in wifi only mode
                        if (!DownloadService.isDownloadAllowed() && !item.isAllowMobileInternetDownload()) {
                            item.pauseDownloading();
                        } else {
                            if (item.isAutoPaused())
                                item.resumeDownloading();
                            else
                                item.download(isAutomatic);
                        }
                    }
                } else {
                    // A single request is looked up by item id here, while stopDownloading looks
                    // up by message id.
                    final MyLibraryItem item = ServiceLocator.getInstance().getMyLibraryCatalog().findItemById(downloadId.getId());
                    if (item != null && (DownloadService.isDownloadAllowed() || item.isAllowMobileInternetDownload())) {
                        startItemDownloading(item);
                    }
                }
            }
        });
    }

    /**
     * Attaches the progress listener before the item is handed to the manager, so progress
     * reported from the first step on reaches notifications and clients.
     */
    private void startItemDownloading(@NonNull final MyLibraryItem item) {
        item.setOnDownloadProgressListener(progress -> {
            Log.v(TAG, "progress : " + progress);
            notificationHelper.updateDownloadNotification(getBaseContext());
            if (item.hasThumbnail()) {
                notificationHelper.showRichNotification(getBaseContext(), item);
            }
            // The posted MyLibraryEvent is observed in onCreate and triggers startDownloading for
            // all items, so each finished item leads to another pass over the catalog.
            if (item.isReady()) {
                RxBus.getDefault().postEvent(new MyLibraryCatalog.MyLibraryEvent());
                ServiceLocator.getInstance().getAnalyticsTracker().PR_DownloadCompleted(item);
            }

            synchronized (mClients) {
                int i = 0;
                // The index advances only after a successful send; with three clients where the
                // second has died, the loop sends to the first, removes the second and then sends
                // to the former third at index 1.
                while (i < mClients.size()) {
                    Messenger client = mClients.get(i);
                    try {
                        // arg1 carries the item id truncated to int, and arg2 the progress value.
                        client.send(Message.obtain(null, MSG_DOWNLOAD_PROGRESS, (int) item.getId(), progress));
                        i++;
                    } catch (RemoteException e) {
                        // The client is dead.  Remove it from the list;
                        // the index is not advanced, so the next client is not skipped.
                        Timber.e(e);
                        mClients.remove(i);
                    }
                }
            }
        });
        // A null base dir skips this check and goes to the manager; only a set base dir with no
        // data dir leads to stop and pause.
        if (item.getBaseDir() != null && !item.getDataDir(true).exists()) {
            Log.v(TAG, "No data dir found");
            // stopDownloading only queues work on the pool, whereas the pause on the next line
            // runs at once.
            stopDownloading(DownloadId.Id(item.getMessageId()));
            item.pauseDownloading();
        } else {
            mDownloadManager.start(item);
        }
    }

    /**
     * For all items, those that still need downloading are paused unless mobile download is
     * allowed, and every other item is stopped. For one item, the item is stopped unless it still
     * needs downloading, then its downloader is stopped by cid for books or by id otherwise. Both
     * paths end by refreshing the download notification.
     */
    private void stopDownloading(final DownloadId downloadId) {
        ThreadPool.getDefault().execute(new ThreadPool.TagedRunnable("Download service start downloading") {
            @Override
            public void run() {
                if (downloadId.isAllDownloads()) {
                    List<MyLibraryItem> items = ServiceLocator.getInstance().getMyLibraryCatalog().getItems();
                    for (MyLibraryItem item : items) {
                        if (itemNeedToBeDownloaded(item)) {
                            if (!item.isAllowMobileInternetDownload())
                                item.pauseDownloading();
                        } else
                            item.stopDownloading();
                    }
                } else {
                    final MyLibraryItem item = ServiceLocator.getInstance().getMyLibraryCatalog().findItemByMessageId(downloadId.getId());
                    if (null != item) {
                        if (!itemNeedToBeDownloaded(item))
                            item.stopDownloading();
                    }
                    // A null item fails this instanceof test, so the manager is still asked to
                    // stop by id.
                    if (item instanceof MyLibraryBookItem)
                        mDownloadManager.stop(item.getCid());
                    else
                        mDownloadManager.stop(downloadId.getId());
                }
                notificationHelper.updateDownloadNotification(getBaseContext());
            }
        });
    }

    /**
     * When binding to the service, we return an interface to our messenger
     * for sending messages to the service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    @Override
    public void onCreate() {
        Timber.tag(TAG).d("onCreate");
        // Created before the subscriptions and startStop below, since both can lead to code that
        // uses mDownloadManager.
        mDownloadManager = new DownloadManager();

        mDisposable = new CompositeDisposable();
        // Catalog changes start a non-automatic pass over all items on the main thread.
        mDisposable.add(RxBus.getDefault().observerFor(MyLibraryCatalog.MyLibraryEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> startDownloading(DownloadId.All(), false), e -> Timber.tag(TAG).e(e)));
        mDisposable.add(RxBus.getDefault().observerFor(PauseAutoDownloadEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    notificationHelper.showAutoPauseNotification(getBaseContext(), event.getItem());
                }, e -> Timber.tag(TAG).e(e)));

        // Each network change reruns the start-or-stop decision with the reported availability.
        mDisposable.add(NetworkConnectionManager.subscribe(isNetworkAvailable -> startStop((boolean) isNetworkAvailable)));
        // Storage changes call the no-argument startStop, which reads network availability itself.
        mExternalStorageListener = DataStorageHelper.addOnExternalStorageStateChangedListener(this::startStop);
        // Evaluates the current state once, so downloads can begin without waiting for an event.
        startStop();
    }

    @Override
    public void onDestroy() {
        // Queued on the pool before the subscriptions are cleared, so this final stop pass runs
        // after onDestroy has returned.
        stopDownloading(DownloadId.All());
        // clear disposes every held subscription but, unlike dispose, leaves the container usable.
        mDisposable.clear();
        DataStorageHelper.removeOnExternalStorageStateChangedListener(mExternalStorageListener);
        super.onDestroy();
    }

    /**
     * Handler of incoming messages from clients.
     */
    private class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // The handler was built with the no-argument constructor, so messages run on the
            // looper of the thread that constructed the service.
            switch (msg.what) {
                case MSG_REGISTER_CLIENT:
                    synchronized (mClients) {
                        // Registering the same Messenger twice adds it twice, and each unregister
                        // removes only one entry.
                        mClients.add(msg.replyTo);
                    }
                    break;

                case MSG_UNREGISTER_CLIENT:
                    synchronized (mClients) {
                        mClients.remove(msg.replyTo);
                    }
                    break;

                case MSG_START_DOWNLOADING:
                    // The int arg1 is widened to long as the item id.
                    startDownloading(DownloadId.Id(msg.arg1), false);
                    break;

                case MSG_STOP_DOWNLOADING:
                    stopDownloading(DownloadId.Id(msg.arg1));
                    break;

                default:
                    super.handleMessage(msg);
            }
        }
    }
}
