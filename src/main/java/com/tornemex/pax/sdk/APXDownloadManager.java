/*
 * Tracks item downloads that run as tasks on shared executors, using three concurrent maps keyed
 * by item: one for download tasks, one for their futures and one for cover futures. downloadItem
 * checks the catalog copy of an item, submits a DownloadItemTask to the request executor and
 * records both the task and its future. Cancel and pause look up both entries, flag the task,
 * remove both entries and cancel the future with interruption. Queries read the futures map to
 * find what is running and the tasks map to count by task state. The list queries also drop
 * entries whose futures are done.
 */
package com.tornemex.pax.sdk;

import com.tornemex.FileHelper;
import com.tornemex.pax.sdk.exceptions.APXDownloadCoverException;
import com.tornemex.pax.sdk.exceptions.APXException;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

class APXDownloadManager implements DownloadManagerLocal {
	private static final AcesLog log;
	private APXItemProcessDelegate downloadDelegate;
	private final Map<APXDownloadableItem, DownloadItemTask> tasks;
	private final Map<APXDownloadableItem, Future<File>> futures;
	private final Map<APXItem, Future<File>> coverFutures;
	/**
	 * Age limit in milliseconds for files in the temporary directory, used by
	 * removeTemporaryFiles.
	 */
	long  maxFileAge;


    private APXDownloadManager() {
        APXDownloadManager.log.debug(APXDownloadManager.class, "Instantiation start ...");
        this.tasks = new ConcurrentHashMap<>();
        this.futures = new ConcurrentHashMap<>();
        this.coverFutures = new ConcurrentHashMap<>();
        // 1000 * 60 * 60 = 3,600,000 ms, so by default temporary files older than one hour are
        // removed.
        this.maxFileAge = 1000L * 60 * 60;
        APXDownloadManager.log.debug(APXDownloadManager.class, "Instantiation done!");
    }
    
    /**
     * Removes stale entries from the file manager's temporary directory. Nothing happens when that
     * directory is null or not a directory, or when listFiles returns null because the listing
     * failed.
     */
    public final void removeTemporaryFiles() {
    	// max file age before deletion
    	final long maxFileAge = this.maxFileAge;
        final File tempDirectory = APXFileManager.Singleton.get().tempDirectory;
        if (tempDirectory != null && tempDirectory.isDirectory()) {
        	final File[] files = tempDirectory.listFiles();
        	if (files != null) {
	            for (final File file : files) {
	                // The cutoff is worked out again for each file. With the one-hour default, a
	                // file last modified 90 minutes ago is older than now minus 3,600,000 ms and
	                // is deleted; one modified 30 minutes ago is kept.
	                if (file.lastModified() < Calendar.getInstance().getTimeInMillis() - maxFileAge) {
	                	APXDownloadManager.log.info(APXDownloadManager.class, "Temporary file " + file.getName() + " is too old, it has been deleted");
	                    FileHelper.delete(file);
	                }
	            }
        	}
        }
    }
    
    /**
     * cancelDownload removes entries from futures during this loop. ConcurrentHashMap's weakly
     * consistent key iterator allows that without a ConcurrentModificationException.
     */
    @Override
    public void cancelAllDownloads() {
        for (final APXDownloadableItem item : this.futures.keySet()) {
            this.cancelDownload(item);
        }
    }
    
    /**
     * Acts only while the download is running and the uuid is not yet in the historic manager's
     * downloaded list. The task is marked cancelled and told to remove its temporary files, then
     * both map entries are dropped and the future is interrupted. The item goes back to the
     * in-catalog state, and it is taken out of the download catalog when it is listed there. A
     * failure in that last step is logged and not thrown.
     */
    @Override
    public void cancelDownload(final APXDownloadableItem item) {
        if (this.canCancelDownload(item)) {
            final DownloadItemTask task = this.tasks.get(item);
            task.cancelled = true;
            task.removeTemporalFilesForItem(true);
            this.tasks.remove(item);
            this.futures.remove(item).cancel(true);

            item.setState(APXDownloadableItem.APXDownloadableItemState.APXItemStateInCatalog);
            log.info(APXDownloadManager.class, "download item with mUuid = %1$s is canceled!", item.getUuid());

            try {
                final APXDownloadCatalogManager downloadManager = APXDownloadCatalogManager.Singleton.get();
                if (downloadManager.values.containsKey(item)) {
                    downloadManager.removeItem(item);
                }
            }
            catch (Exception ex) {
                log.error(APXDownloadManager.class, "Error while removing item from download catalog manager", ex);
            }
        }
        else {
            log.info(APXDownloadManager.class, "download item with mUuid = %1$s cannot be canceled!", item.getUuid());
        }
    }
    
    @Override
    public void pauseAllDownloads() {
        for (final APXDownloadableItem item : this.futures.keySet()) {
            this.pauseDownload(item);
        }
    }
    
    /**
     * Uses the same guard as cancelDownload. Unlike a cancel, it keeps the task's temporary files
     * and leaves the item out of the download catalog manager. The item state is set to
     * downloading.
     */
    @Override
    public void pauseDownload(final APXDownloadableItem item) {
        if (this.canCancelDownload(item)) {
            final DownloadItemTask task = this.tasks.get(item);
            task.paused = true;

            // An exception from one component is swallowed, so the remaining components are still
            // stopped.
            for (final Map.Entry<String, APXMediaComponent> medComp : task.item.media.mComponents.entrySet()) {
                try {
                	task.stopDownloading(medComp.getValue());
                }
                catch (Exception ex) {
                }
            }
            this.tasks.remove(item);
            this.futures.remove(item).cancel(true);
            item.setState(APXDownloadableItem.APXDownloadableItemState.APXItemStateDownloading);
            log.info(APXDownloadManager.class, "download item with mUuid = %1$s is paused!", item.getUuid());
        }
        else {
            log.info(APXDownloadManager.class, "download item with mUuid = %1$s cannot be paused!", item.getUuid());
        }
    }
    
    /**
     * Scans the running items for a uuid match and checks the first one found. Returns false when
     * no key matches.
     */
    @Override
    public final boolean isDownloading(final String uuid) {
        for (final APXDownloadableItem item : this.futures.keySet()) {
            if (item.getUuid().equals(uuid)) {
                return this.isDownloading(item);
            }
        }
        return false;
    }
    
    /**
     * True only while a future is recorded for the item and it is neither done nor cancelled.
     */
    private boolean isDownloading(final APXDownloadableItem item) {
        return this.futures.containsKey(item) && !this.futures.get(item).isDone() && !this.futures.get(item).isCancelled();
    }
    
    @Override
    public boolean canCancelDownloadingItem(final APXDownloadableItem item) {
        return this.canCancelDownload(item.getUuid());
    }
    
    private boolean canCancelDownload(final APXDownloadableItem item) {
        return this.canCancelDownload(item.getUuid());
    }
    
    /**
     * Both conditions must hold: the historic manager does not list the uuid as downloaded, and a
     * matching future is still running.
     */
    private boolean canCancelDownload(final String uuid) {
        return !APXModuleManager.Singleton.get().historicManager.isItemDownloaded(uuid) && this.isDownloading(uuid);
    }
    
    @Override
    public boolean canDownloadItem(final APXDownloadableItem item) {
        // Public items pass at once, even while already downloading. Other items need a token, no
        // running download and item.canDownload, which requires the limit not reached and media
        // present.
        return item.isPublic || (TokenManager.Singleton.get().token != null && !this.isDownloading(item) && item.canDownload());
    }
    
    /**
     * A cover future that is still running is reused. Otherwise a new DownloadCoverTask goes to
     * the worker executor and replaces the stored future. Any exception while creating or
     * submitting it becomes an APXDownloadCoverException.
     */
    @Override
    public Future<File> downloadCover(final APXItem item) throws APXDownloadCoverException {
        APXDownloadManager.log.info(APXDownloadManager.class, "Download cover for item with mUuid = %1$s start ...", item.getUuid());
        if (!this.coverFutures.containsKey(item) || this.coverFutures.get(item).isDone() || this.coverFutures.get(item).isCancelled()) {
        	try {
	            final DownloadCoverTask task = new DownloadCoverTask(item);
	            this.coverFutures.put(item, ThreadsManager.Singleton.get().workerExecutor.submit(task));
        	} catch (Exception ex) {
        		throw new APXDownloadCoverException("Unable to download the cover", item);
        	}
        }
        return this.coverFutures.get(item);
    }
    
    /**
     * The listener is registered before the check runs, so it also receives onDownloadDidFailed
     * from a rejected request.
     */
    @Override
    public boolean downloadItem(final APXDownloadableItem item, final boolean streamItem, final APXItemChangesListener itemListener) throws APXException {
        APXItemListenerManager.Multiton.get(item).addItemListener(itemListener);
        return this.downloadItem(item, streamItem);
    }
    
    /**
     * The catalog instance found by uuid, not the argument, is checked, submitted and used as the
     * map key. Each failed check notifies the item's listeners and then throws. Returns false
     * without submitting when a download for that item is already running.
     */
    @Override
    public boolean downloadItem(final APXDownloadableItem item, final boolean streamItem) throws APXException {
        final APXDownloadableItem itemToDownload = (APXDownloadableItem)APXModuleManager.Singleton.get().catalogManager.getItem(item.getUuid());
        if (itemToDownload == null) {
        	APXDownloadManager.log.info(this.getClass(), "Item was not found in catalog. Your catalog might need to be refreshed or the item might not be available anymore. Download aborted");
        	APXException cause = new APXException(APXException.APXCause.UNKNOWN_ITEM);
        	// There is no catalog copy in this case, so listeners are looked up with the caller's
        	// item.
        	APXItemListenerManager.Multiton.get(item).onDownloadDidFailed(cause);
        	throw cause;
        }
        
        if (itemToDownload.isLimitReached()) {
        	APXDownloadManager.log.info(this.getClass(), "Item editor publication limit reached, download aborted");
        	APXException cause = new APXException(APXException.APXCause.LIMIT_REACHED);
        	APXItemListenerManager.Multiton.get(itemToDownload).onDownloadDidFailed(cause);
        	throw cause;
        }
        
        if (!itemToDownload.hasMedia()) {
        	APXDownloadManager.log.info(this.getClass(), "No media found for given item, you might need to register and/or refresh the catalog to download it, download aborted");
        	APXException cause = new APXException(APXException.APXCause.NO_MEDIA);
        	APXItemListenerManager.Multiton.get(itemToDownload).onDownloadDidFailed(cause);
        	throw cause;
        }
        
        if (!itemToDownload.canDownload()){
        	APXDownloadManager.log.info(this.getClass(), "Unknown reason blocked the item download, please ensure the item state enable to launch it's download and that you have the appropriated rights.");
        	APXException cause = new APXException(APXException.APXCause.UNKNOWN);
        	APXItemListenerManager.Multiton.get(itemToDownload).onDownloadDidFailed(cause);
        	throw cause;
        }

        if(this.futures.containsKey(itemToDownload) && !this.futures.get(itemToDownload).isDone() && !this.futures.get(itemToDownload).isCancelled()){
            return false;
        }
        // The current delegate is handed to the task here. A later setDownloadDelegate call does
        // not reach tasks already submitted.
        final DownloadItemTask task = new DownloadItemTask(itemToDownload, streamItem, this.downloadDelegate);
        final Future<File> future = (Future<File>)ThreadsManager.Singleton.get().requestExecutor.submit(task);
        this.futures.put(itemToDownload, future);
        this.tasks.put(itemToDownload, task);
        itemToDownload.setState(APXDownloadableItem.APXDownloadableItemState.APXItemStateDownloading);
        return true;
    }
    
    /**
     * Finished entries are dropped from both maps before the uuids are collected. isDone covers
     * normal completion, failure and cancellation.
     */
    @Override
    public List<String> getAllDownloadingItemsUUID() {
        for (final Map.Entry<APXDownloadableItem, Future<File>> entry : this.futures.entrySet()) {
            final Future<File> future = entry.getValue();
            final APXDownloadableItem item = entry.getKey();
            if (future.isDone()) {
                this.tasks.remove(item);
                this.futures.remove(item);
            }
        }
        final List<String> uuids = new ArrayList<>();
        for (final APXDownloadableItem item2 : this.futures.keySet()) {
            uuids.add(item2.getUuid());
        }
        return uuids;
    }
    
    @Override
    public List<APXDownloadableItem> getAllDownloadingItems() {
        // Same pruning as getAllDownloadingItemsUUID, so the returned list holds only items whose
        // futures are still pending.
        for (final Map.Entry<APXDownloadableItem, Future<File>> entry : this.futures.entrySet()) {
            final Future<File> future = entry.getValue();
            final APXDownloadableItem item = entry.getKey();
            if (future.isDone()) {
                this.tasks.remove(item);
                this.futures.remove(item);
            }
        }
        return new ArrayList<>(this.futures.keySet());
    }
    
    /**
     * Counts tasks whose state comes after NONE in the State enum, so these counts depend on that
     * enum's declaration order.
     */
    @Override
    public int getNumberActiveDownloads() {
        int count = 0;
        for (final Map.Entry<APXDownloadableItem, DownloadItemTask> entry : this.tasks.entrySet()) {
            if(entry.getValue().getState().ordinal() > DownloadItemTask.State.NONE.ordinal()) {
                ++count;
            }
        }
        return count;
    }
    
    @Override
    public int getNumberRegisteredActiveDownloads() {
        int count = 0;
        for (final Map.Entry<APXDownloadableItem, DownloadItemTask> entry : this.tasks.entrySet()) {
            // Counts only non-public items whose task state comes after PENDING_DOWNLOAD.
            if (!entry.getKey().isPublic && entry.getValue().getState().ordinal() > DownloadItemTask.State.PENDING_DOWNLOAD.ordinal()) {
                ++count;
            }
        }
        return count;
    }
    
    @Override
    public int getNumberRegisteredDownloads() {
        int count = 0;
        for (final Map.Entry<APXDownloadableItem, DownloadItemTask> entry : this.tasks.entrySet()) {
            // Counts non-public items whose task state comes after NONE, including those still
            // pending.
            if (!entry.getKey().isPublic && entry.getValue().getState().ordinal() > DownloadItemTask.State.NONE.ordinal()) {
                ++count;
            }
        }
        return count;
    }
    
    @Override
    public void deregister() {
        log.info(APXDownloadManager.class, "Unregister start ...");
        // Every running download is cancelled, which also removes its temporary files.
        this.cancelAllDownloads();
        log.info(APXDownloadManager.class, "Unregister done!");
    }
    
    @Override
    public final void setDownloadDelegate(final APXItemProcessDelegate downloadDelegate) {
        this.downloadDelegate = downloadDelegate;
    }
    
    @Override
    public final void migrateToVersion1dot2() {
    }
    
    @Override
    public final void migrateToVersion2dot2() {
    }
    
    static {
        // A subclass's initialization first initializes its superclass, so this runs before
        // Singleton's static initializer. The constructor's log calls therefore see a non-null
        // log.
        log = AcesLog.Singleton.get();
    }
    
    /**
     * One instance is built eagerly when this class is initialized, and get returns it every time.
     */
    static final class Singleton extends APXDownloadManager
    {
        private static final Singleton instance;
        
        private Singleton() {
        }
        
        static Singleton get() {
            return Singleton.instance;
        }
        
        static {
            instance = new Singleton();
        }
    }
}
