/*
 * Downloads every media component of one item, unpacks the compressed ones, fetches a key when the
 * item is encrypted, validates the item and stores the result, while reporting each stage to the
 * item's change listener. When called, it first returns an existing main media file; otherwise
 * task() runs a fixed sequence of delegate hooks, concurrent component downloads, key retrieval,
 * concurrent extraction, validation and storage. The class also acts as the listener of its own
 * component download tasks, so their start, progress and failure callbacks come back here from
 * executor threads. Failures, pauses and cancellations are turned into listener notifications
 * rather than thrown to the caller. The future and task maps are shared with stopDownloading,
 * which uses them to stop work that is already running.
 */
package com.tornemex.pax.sdk;

import com.tornemex.FileHelper;
import com.tornemex.pax.sdk.exceptions.APXException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

class DownloadItemTask implements IAPXMediaComponentDownloadListener, Callable<File>
{
    private static final AcesLog logger = AcesLog.Singleton.get();

    /**
     * Optional hooks object; when null every hook step in task() is skipped, and any exception a
     * hook throws is replaced by a DOWNLOAD_DELEGATE_EXCEPTION cause.
     */
    private final APXItemProcessDelegate delegate;
    // Item reference
    final APXDownloadableItem item;
    /**
     * Chooses the storage flavour for the whole item: it is passed to getMainMediaFile, to every
     * component task (cache path versus store path), and at the end picks cacheManager (true) or
     * historicManager (false).
     */
    private final boolean main;

    // Actions
    boolean cancelled;
    /**
     * Neither this flag nor cancelled is assigned in this class; downloadMainMedia reads both only
     * after a failure, to choose between a paused notification, a CANCELED cause or a real failure
     * report.
     */
    boolean paused;

    // Downloads and Extracting tasks references
    private final Map<APXMediaComponent, Future<File>> componentFutures;
    /**
     * The maps are keyed by component and filled while tasks are submitted; stopDownloading
     * removes a component's entries and uses them to flag and interrupt the running work.
     */
    private final Map<APXMediaComponent, Future<File>> extractFutures;
    private final Map<APXMediaComponent, DownloadMediaComponentTask> componentTasks;
    private final Map<APXMediaComponent, ExtractMediaComponentTask> extractTasks;

    // Downloads Stats
    private State      state;
    /**
     * Sum of the declared sizes of all components, fixed at construction; it is the denominator of
     * every progress percentage.
     */
    private final double totalSize;
    /**
     * The started and finished counters feed the log lines only.
     */
    private int startedCount;
    private int finishedCount;
    /**
     * Cumulative bytes reported by all component tasks together, updated under this object's lock
     * because the tasks run concurrently.
     */
    private double progress;

    // Callback
    private final APXItemChangesListener listener;
    /**
     * Set once any component task has reported a failure, so downloadMainMedia does not send a
     * second failure notification for the same item.
     */
    private boolean failed;

    @Override
    public File call() throws Exception
    {
        // Returns an existing main media file, or null in every other case, including a download
        // that completes normally.
        return downloadMainMedia();
    }

    public DownloadItemTask(final APXDownloadableItem item, final boolean main, APXItemProcessDelegate delegate)
    {
        progress = 0;
        startedCount = 0;
        finishedCount = 0;
        failed = false;
        paused = false;

        this.item = item;
        this.main = main;
        this.delegate = delegate;
        // The listener is fetched once, keyed by the item, so every notification from this task
        // goes to the listener registered for that item when the task was built.
        this.listener = APXItemListenerManager.Multiton.get(this.item);
        this.componentFutures = new HashMap<>();
        this.componentTasks = new HashMap<>();
        this.extractFutures = new HashMap<>();
        this.extractTasks = new HashMap<>();
        this.state = State.NONE;

        // For example, components declaring 600 and 400 bytes give a total of 1000.
        double totalSize = 0;
        for (final APXMediaComponent component : this.item.media.mComponents.values())
            totalSize += component.mSize;

        this.totalSize = totalSize;
    }

    @Override
    public final void onDownloadDidFailed(APXException issue)
    {
        // Reached from a component task's catch block, so a single failing component marks the
        // whole item as failed.
        this.failed = true;

        if (this.state.equals(State.NONE))
            this.state = State.NONE;

        // Puts the item back into the in-catalog state regardless of how far the download got.
        item.setState(APXDownloadableItem.APXDownloadableItemState.APXItemStateInCatalog);

        // Listener notification
        if (this.listener != null)
        {
            // Listener exceptions are swallowed so they cannot reach the component task that is
            // reporting the failure.
            try
            {
                this.listener.onDownloadDidFailed(issue);
            }
            catch (Exception exc)
            {
            }
        }
    }

    /**
     * Called by each component task when it starts transferring; the first call moves the state
     * from NONE, PENDING_DOWNLOAD or IN_PAUSE to DOWNLOADING, and later calls leave DOWNLOADING
     * unchanged.
     */
    @Override
    public final void onMediaComponentDownloadStarted()
    {
        // If the task is not paused or downloading set the downloading state
        if (this.state.equals(State.NONE) || this.state.equals(State.PENDING_DOWNLOAD) || State.IN_PAUSE.equals(this.state))
            this.state = State.DOWNLOADING;

        // Item state update
        if (this.listener != null)
            item.setState(APXDownloadableItem.APXDownloadableItemState.APXItemStateDownloading);

        ++startedCount;

        logger.info(DownloadItemTask.class, "Download media component %1$s / %2$s download started ...", startedCount, item.media.mComponents.size());
    }

    /**
     * Receives byte increments since a component task's previous report and turns the running
     * total into a percentage of totalSize.
     */
    @Override
    public final void onDownloadProgressChange(final int increment)
    {
        final double current;
        // Only the update and snapshot are inside the lock, so a slow listener cannot block the
        // other component threads.
        synchronized (this)
        {
            progress += increment;
            current = progress;
        }

        try
        {
            // For example, with a total of 1000 and increments of 300 and 200, the second call
            // reports 500 / 1000 * 100 = 50.0.
            listener.onDownloadProgressChange(current / totalSize * 100);
        }
        catch (Exception exc)
        {
        }
    }

    /**
     * Runs on the component's executor thread; the count is used only in the log line below.
     */
    @Override
    public final void onMediaComponentDownloadFinished()
    {
        ++finishedCount;

        logger.info(DownloadItemTask.class, "Download media component %1$s / %2$s download finished ...", finishedCount, item.media.mComponents.size());
    }

// Public Methods

    final void removeTemporalFilesForItem(final boolean removeItemFromMaps)
    {
        // Deletes each component's temporary download file; with removeItemFromMaps it also stops
        // the component's work through stopDownloading.
        for (final Map.Entry<String, APXMediaComponent> componentEntry : item.media.mComponents.entrySet())
        {
            try
            {
                final APXMediaComponent component = componentEntry.getValue();
                // Same temp path DownloadMediaComponentTask writes to, derived from the component
                // URL's path, so partial data for a later resume is discarded.
                final File downloadTempFile = new File(PathHelper.Singleton.get().getDownloadTempPath(component.mUrl.getPath()));
                FileHelper.delete(downloadTempFile);

                // If that's required to remove the item from maps
                if (removeItemFromMaps)
                    stopDownloading(component);
            }
            catch (final Exception exc)
            {
                // A failure for one component is only logged, and the loop still goes on to the
                // remaining components.
                logger.info(DownloadItemTask.class, "Trying to remove the temporary for component : " + componentEntry.getKey() + " file fail : " + exc.getMessage());
            }
        }
    }

    /**
     * Stops one component's download and extraction and forgets both; components with no entries
     * are simply skipped.
     */
    final void stopDownloading(final APXMediaComponent component)
    {
        // The task's cancelled flag is set before its future is interrupted, so the resulting
        // exception in DownloadMediaComponentTask is not reported as a download failure.
        final DownloadMediaComponentTask componentTask = componentTasks.get(component);
        if (componentTask != null)
            componentTask.cancelled = true;
        componentTasks.remove(component);
        final Future<File> componentFuture = componentFutures.remove(component);
        // cancel(true) interrupts the executor thread if the download is already running.
        if (componentFuture != null)
            componentFuture.cancel(true);
        extractTasks.remove(component);
        // Components that are not compressed have no extraction future
        final Future<File> extractFuture = extractFutures.remove(component);
        if (extractFuture != null)
            extractFuture.cancel(true);
    }

    /**
     * Read under the same lock that guards progress.
     */
    final synchronized State getState()
    {
        return state;
    }

// Download Logic Methods

    private File downloadMainMedia()
    {
        // Entry point of the task; it either returns an already present final file or runs task(),
        // converting any exception into exactly one listener notification.
        logger.info(DownloadItemTask.class, "Download main media for item with mUuid = %1$s start ...", item.getUuid());
        // Check if the item is already downloaded
        try
        {
            // If the final main media file already exists, nothing is downloaded and no listener
            // is notified.
            final File finalFile = item.getMainMediaFile(main);
            if (finalFile.exists())
                return finalFile;

            // Success is signalled through the listener's onItemReadyToOpen and the storage
            // managers; the method still falls through to return null.
            this.task();
        }
        // Download is not possible in case of exception is throw
        catch (final APXException issue)
        {
            // For APXException the pause check comes before the failed check, so a paused download
            // always sends the paused notification.
            if (paused)
            {
                try
                {
                    listener.onItemDownloadPaused();
                }
                catch (final Exception exc)
                {
                }
            }
            else if (!failed) // Avoid duplicated notifications
            {
                // When the exception comes from a cancellation, override the cause
                APXException cause = issue;
                if (cancelled)
                    cause = new APXException(APXException.APXCause.CANCELED);

                // Listener notification
                try
                {
                    logger.info(DownloadItemTask.class, "Trying to remove the partial downloaded item");
                    // Passing false deletes the temp files but leaves the future and task maps
                    // untouched.
                    removeTemporalFilesForItem(false);
                    listener.onDownloadDidFailed(cause);
                }
                catch (final Exception exc)
                {
                }
            }
        }
        catch (final Exception exc)
        {
            // Covers non-APX errors such as the IOException raised when components are missing;
            // here a paused notification is sent only if no component has already reported
            // failure.
            if (!failed) // Avoid duplicated notifications
            {
                if (paused)
                {
                    try
                    {
                        listener.onItemDownloadPaused();
                    }
                    catch (final Exception exc2)
                    {
                    }
                }
                else
                {
                    APXException.APXCause cause;

                    if (cancelled)
                    {
                        cause = APXException.APXCause.CANCELED;
                    }
                    else
                    {
                        // Search for the cause of the failure
                        final Long mediaSize = this.item.getMediaSize();
                        // The storage location is built from the main component's relative path
                        // and the item's suffix.
                        final String storePath = PathHelper.Singleton.get().getItemStorePath(this.item.media.getMainMediaComponent().mRelativePath, this.item.getSuffix());
                        // The failure cause is derived from the expected media size and that
                        // location, rather than taken from the exception.
                        cause = APXDeviceManager.searchDownloadFailureCause(mediaSize, storePath);

                        logger.info(DownloadItemTask.class, "Trying to remove the partial downloaded item");
                        removeTemporalFilesForItem(false);
                    }

                    // Listener notification
                    try
                    {
                        // The original exception is kept as the wrapped cause, together with the
                        // derived cause and an empty message.
                        listener.onDownloadDidFailed(new APXException("", exc, cause));
                    }
                    catch (final Exception exc2)
                    {
                    }
                }
            }
        }

        return null;
    }

// Download Tasks

    private void task() throws Exception
    {
        // If the item require a special operation before to start the download a callback is required
        if (delegate != null)
        {
            // Runs in order: pre-download hook, downloads, optional key retrieval, extraction,
            // pre-validation hook, validation, then storage; the state field follows each stage so
            // getState reflects progress.
            try
            {
                delegate.onDownloadRequiresAdditionalOperation(item);
            }
            catch (final Exception exc)
            {
                // The hook's own exception is replaced, so only the DOWNLOAD_DELEGATE_EXCEPTION
                // cause reaches downloadMainMedia.
                throw new APXException(APXException.APXCause.DOWNLOAD_DELEGATE_EXCEPTION);
            }
        }

        // Pending download
        this.state = State.PENDING_DOWNLOAD;

        // Download all components
        final HashMap<APXMediaComponent, File> componentFiles = downloadFiles();
        // downloadFiles drops failed components instead of throwing, so a smaller map here means
        // at least one component is missing.
        if (componentFiles.size() != item.media.mComponents.size())
            throw new IOException("Missing media components");

        // If it required get the password from server
        String password = "";
        // Unencrypted items keep an empty password, which is still passed to extraction.
        if (item.isEncrypted()) // Item is encrypted
        {
            // Pending password download
            this.state = State.PENDING_GET_KEY;

            // Required that there is an external operation to complete before download the item
            if (delegate != null)
            {
                try
                {
                    delegate.onGetKeyRequiresAdditionalOperation(item);
                }
                catch (final Exception exc)
                {
                    throw new APXException(APXException.APXCause.DOWNLOAD_DELEGATE_EXCEPTION);
                }
            }

            // Getting the password
            this.state = State.GETTING_KEY;

            // Get the order reference for the item
            final APXModuleManager moduleManager = APXModuleManager.Singleton.get();
            // The key is requested with the order reference recorded for this item, then kept in
            // the password manager so it can be used again later.
            final String orderRef = moduleManager.orderHistoryManager.getOrderReferenceForItem(item);
            // Download the password associated with the order reference
            final PasswordManagerLocal passwordManager = moduleManager.passwordManager;
            APXConfigurationManager.Singleton.get();
            password = passwordManager.downloadPassword(item.getUuid(), orderRef);
            logger.debug(DownloadItemTask.class, "Password obtained for item");
            // Assign the obtained password to the internal passwords manager keeping for further use
            moduleManager.passwordManager.addPassword(item.getUuid(), password);
        }

        // Extract all zip file for all components
        final HashMap<APXMediaComponent, File> mediaFiles = extractFiles(componentFiles, password, item.media.mUuid);

        // If the item require a special operation before to be validated a callback is required
        if (delegate != null)
        {
            try
            {
                delegate.onValidateRequiresAdditionalOperation(item);
            }
            catch (final Exception exc)
            {
                throw new APXException(APXException.APXCause.DOWNLOAD_DELEGATE_EXCEPTION);
            }
        }

        // Get any additional parameter required for validation
        HashMap<String, Object> additionalParameters = null;
        // A null map from the delegate, or no delegate at all, leaves an empty parameter map for
        // sendDownloadStatistic.
        if (delegate != null)
            additionalParameters = delegate.onValidationAdditionalParameterNeeded();

        // If the additional parameters are null create a new instance
        if (additionalParameters == null)
            additionalParameters = new HashMap<>();

        // Validating
        this.state = State.VALIDATING;

        // Validate the item
        final boolean validated = APXModuleManager.Singleton.get().statisticsManager.sendDownloadStatistic(item, additionalParameters);
        // Only a true result from the statistics call lets the item be stored; otherwise its key
        // is dropped and UNAUTHORIZED is thrown.
        if (validated)
        {
            // Pending historic adding
            this.state = State.ADDING_IN_HISTORIC;

            // Add the item to the downloaded historic
            if (main)
                APXModuleManager.Singleton.get().cacheManager.addItem(item, mediaFiles);
            else
                APXModuleManager.Singleton.get().historicManager.addItem(item, mediaFiles);

            // Listener notification
            try
            {
                // A listener failure at this point is only logged, because the item has already
                // been stored.
                listener.onItemReadyToOpen();
            }
            catch (final Exception exc)
            {
                AcesLog.Singleton.get().warn(DownloadItemTask.class, "Error during download finish notification");
            }


        }
        else
        {
            // In case the item is encrypted remove it's pending key
            if (item.isEncrypted())
                APXModuleManager.Singleton.get().passwordManager.removePassword(item.getUuid());

            // Throw the exception
            throw new APXException("Item validation failed", APXException.APXCause.UNAUTHORIZED);
        }
    }

    /**
     * Submits one download task per component, then waits for all of them; it returns only the
     * components whose files are usable.
     */
    private HashMap<APXMediaComponent, File> downloadFiles()
    {
        // Download in progress
        this.state = State.DOWNLOADING;

        // Listener notification
        try
        {
            // The listener is told the item download started before any component is submitted.
            listener.onItemDownloadStarted();
        }
        catch (final Exception ignored)
        {
        }

        // Submit all required downloads
        for (final Map.Entry<String, APXMediaComponent> componentEntry : item.media.mComponents.entrySet())
        {
            // Each component task gets this object as its listener, which routes its callbacks to
            // the methods above.
            final DownloadMediaComponentTask task = new DownloadMediaComponentTask(componentEntry.getValue(), main, this, item.getSuffix());
            final Future<File> future = ThreadsManager.Singleton.get().priorityExecutor.submit(task);
            componentFutures.put(componentEntry.getValue(), future);
            componentTasks.put(componentEntry.getValue(), task);
        }

        // Wait for all downloads be terminated ( concurrent settings will handle it )
        final HashMap<APXMediaComponent, File> componentFiles = new HashMap<>();
        // Futures are awaited one after another, so this thread blocks until the slowest download
        // has finished.
        for (final APXMediaComponent component : componentFutures.keySet())
        {
            final Future<File> future = componentFutures.get(component);
            try
            {
                final File componentFile = future.get();
                // A component counts only if it returned a file that exists and is not empty; a
                // null result from a handled failure is dropped.
                if ((componentFile != null) && componentFile.exists() && (componentFile.length() > 0))
                    componentFiles.put(component, componentFile);
            }
            catch (InterruptedException | ExecutionException exc)
            {
                // The interrupt status is restored before the component is skipped.
                if (exc instanceof InterruptedException)
                    Thread.currentThread().interrupt();
                exc.printStackTrace();
            }
        }

        // Installation is announced only when every component produced a file.
        if (componentFiles.size() == item.media.mComponents.size())
        {
            // Listener notification
            try
            {
                listener.onItemInstallationStarted();
            }
            catch (final Exception ignored)
            {
            }
        }

        return componentFiles;
    }

    /**
     * Compressed components are unpacked concurrently and replaced by their extraction folder;
     * uncompressed components keep their downloaded file.
     */
    private HashMap<APXMediaComponent, File> extractFiles(final HashMap<APXMediaComponent, File> componentFiles, final String password, final String itemUuid)
    {
        final HashMap<APXMediaComponent, File> result = new HashMap<>();

        // Submit all required extractions
        for (final Map.Entry<String, APXMediaComponent> componentEntry : item.media.mComponents.entrySet())
        {
            final APXMediaComponent component = componentEntry.getValue();
            // Extract if and only if it's compressed
            if (component.mZip)
            {
                // The folder name passed in is the media UUID from task(), so each component is
                // unpacked into a folder named after the media.
                final ExtractMediaComponentTask task = new ExtractMediaComponentTask(component, componentFiles.get(component), main, item.getSuffix(), password, itemUuid);
                final Future<File> future = ThreadsManager.Singleton.get().priorityExecutor.submit(task);
                extractFutures.put(componentEntry.getValue(), future);
                extractTasks.put(componentEntry.getValue(), task);
            }
            else
            {
                // An uncompressed component's downloaded file is used as it is, with no extraction
                // task.
                result.put(component, componentFiles.get(component));
            }
        }

        // Wait for all extractions be terminated ( concurrent settings will handle it )
        for (final APXMediaComponent component : extractFutures.keySet())
        {
            final Future<File> future = extractFutures.get(component);
            try
            {
                final File componentFile = future.get();
                // A null or missing extraction result leaves the component out of the returned
                // map.
                if ((componentFile != null) && componentFile.exists())
                    result.put(component, componentFile);
            }
            catch (InterruptedException | ExecutionException exc)
            {
                exc.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Stages of task() exposed through getState; the constructor starts at NONE.
     */
    public enum State
    {
        NONE,
        PENDING_DOWNLOAD,
        DOWNLOADING,
        IN_PAUSE,
        PENDING_GET_KEY,
        GETTING_KEY,
        PENDING_VALIDATION,
        VALIDATING,
        ADDING_IN_HISTORIC;
    }

}
