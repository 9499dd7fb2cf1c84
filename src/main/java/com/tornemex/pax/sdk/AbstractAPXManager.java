/*
 * Builds one facade over many subsystem singletons: authentication, catalog, downloads,
 * downloaded-item history, passwords, cache, cart, order history and statistics. The constructor
 * fetches each singleton and registers it with APXModuleManager, so other components reach the
 * same instances through it. setup must run next. It validates the parameter and checks licences,
 * then sizes the thread pools and fills in the server configuration and the file locations. It
 * then loads each persisted store and sets the initialized flag. Methods that call
 * checkInitialization throw until that flag is set. open dispatches by item type to abstract
 * platform hooks, which subclasses supply along with licence checking and callable execution.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.APXDownloadableItem.APXDownloadableItemState;
import com.tornemex.pax.sdk.exceptions.APXDownloadCoverException;
import com.tornemex.pax.sdk.exceptions.APXDownloadMediaException;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.tornemex.pax.sdk.filters.APXItemAndCriteria;
import com.tornemex.pax.sdk.filters.APXItemCategoryCriteria;
import com.tornemex.pax.sdk.filters.APXItemCriteria;
import com.tornemex.pax.sdk.filters.APXItemLanguageCriteria;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/*
    * The abstract implementation of the Aces SDK code
    */
public abstract class AbstractAPXManager implements VersionManager, AuthenticationManagerPublic, CatalogManagerPublic, DownloadManagerPublic, HistoricManager, StatisticsManager, IAPXItemChangesListenerManager, IItemStateManager, ConfigurationManager {
    private final VersionManagerLocal versionManager;
    protected AbstractAPXSetupParameter mSetupParameter;
    final AuthenticationManagerLocal authenticationManager;
    private final CatalogManagerLocal catalogManager;
    private final DownloadManagerLocal downloadManager;
    final HistoricManagerLocal historicManager;
    /**
     * Holds the same APXHistoricManager singleton as historicManager, used through its
     * ItemDownloadStateModifier view for unread-state changes.
     */
    private final ItemDownloadStateModifier itemStateModifier;
    private final PasswordManagerLocal passwordManager;
    private final CacheManagerLocal cacheManager;
    private final CartManagerLocal cartManager;
    private final OrderHistoryManagerLocal orderHistoryManager;
    private final StatisticsManagerLocal statisticsManager;
    /**
     * Becomes true only at the end of a successful setup; checkInitialization reads it to guard
     * sign-in, download, removal, update and open calls.
     */
    private boolean initialized = false;

    protected AbstractAPXManager() {
        // Registers this instance as the item state manager before any other wiring.
        APXItemStateManager.Singleton.get().stateManager = this;
        versionManager = APXVersionManager.Singleton.get();
        // getSdkVersion is called from the constructor, so a subclass override runs before that
        // subclass's own field initializers have executed.
        versionManager.setVersion(getSdkVersion());
        APXModuleManager.Singleton.get().versionManager = versionManager;

        authenticationManager = APXAuthenticationManager.Singleton.get();
        catalogManager = APXCatalogManager.Singleton.get();
        downloadManager = APXDownloadManager.Singleton.get();
        historicManager = APXHistoricManager.Singleton.get();
        itemStateModifier = APXHistoricManager.Singleton.get();
        passwordManager = APXPasswordManager.Singleton.get();
        cacheManager = APXCacheManager.Singleton.get();
        cartManager = APXCartManager.Singleton.get();
        orderHistoryManager = APXOrderHistoryManager.Singleton.get();
        statisticsManager = APXStatisticsManager.Singleton.get();

        // Publishes the same instances held in the fields to the module manager, so code reaching
        // managers through it shares state with this facade.
        APXModuleManager.Singleton.get().authenticationManager = authenticationManager;
        APXModuleManager.Singleton.get().catalogManager = catalogManager;
        APXModuleManager.Singleton.get().downloadManager = downloadManager;
        APXModuleManager.Singleton.get().historicManager = historicManager;
        APXModuleManager.Singleton.get().passwordManager = passwordManager;
        APXModuleManager.Singleton.get().cacheManager = cacheManager;
        APXModuleManager.Singleton.get().cartManager = cartManager;
        APXModuleManager.Singleton.get().orderHistoryManager = orderHistoryManager;
        APXModuleManager.Singleton.get().statisticsManager = statisticsManager;
        // The download-catalog and device managers are registered only with the module manager and
        // are not kept as fields here.
        APXModuleManager.Singleton.get().downloadCatalogManager = APXDownloadCatalogManager.Singleton.get();
        APXModuleManager.Singleton.get().deviceManager = APXDeviceManager.getInstance();

        APXAuthenticationManager.Singleton.get().mimeHelper = new JavaMimeTypeHelper();

        // The item factory learns which item classes it may build from the subclass's
        // getManagedItemTypes; this runs during construction, before setup.
        APXItemFactory.Singleton.get().supportedItemClasses = getManagedItemTypes();
    }

    // PUBLIC API - SETUP METHOD
    protected void setup(AbstractAPXSetupParameter parameter) throws APXException, IOException {
        // Validation runs before anything is stored, so an invalid parameter leaves the previous
        // configuration untouched.
        parameter.checkValidity();
        mSetupParameter = parameter;

        // First check the license
        if (!checkLicenses()) {
            // On a failed licence check the parameter is discarded and the method returns quietly
            // without setting initialized. Every guarded method then throws INVALID_CONFIGURATION.
            mSetupParameter = null;
            return;
        }

        // Sizes the media and cover download pools from the parameter before any download can be
        // queued.
        ThreadsManager.Singleton.get().init(parameter.maxParallelMediaDownload, parameter.maxParallelCoverDownload);

        final DownloadManagerLocal downloadManager = this.downloadManager;
        downloadManager.setDownloadDelegate(parameter.getDownloadDelegate());

        final APXConfigurationManager configurationManager = APXConfigurationManager.Singleton.get();

        // This check comes after the thread pools and the download delegate are configured, so
        // those settings stay applied when it throws.
        if (parameter.appId == null || parameter.appId.isEmpty()) {
            throw new APXException("AppId should not be null", APXException.APXCause.INVALID_CONFIGURATION);
        }

        configurationManager.serverUrl = parameter.appId;
        // ArrayList.clone makes a shallow copy: later edits to the parameter's list do not affect
        // the configuration, but the APXServer objects are shared.
        configurationManager.servers = (ArrayList<APXServer>) parameter.servers.clone();
        configurationManager.offlineCatalogId = parameter.offlineServerIdentifier;
        configurationManager.available = parameter.enableNetworkManagement;
        // With network management off, the first listed server becomes current at once; an empty
        // server list makes get(0) throw IndexOutOfBoundsException. With it on, currentServer
        // stays unset until detection picks one, which signIn and signUp report as
        // NO_SERVER_SELECTED.
        if (!configurationManager.available) {
            configurationManager.setCurrentServer(configurationManager.servers.get(0));
        }

        final File dataFolder = parameter.dataFolder;
        final File tempFolder = parameter.tempFolder;
        final File cacheFolderParameter = parameter.cacheFolder;

        // Update folders for file storage
        APXConfigurationManager.Singleton.get();
        final APXFileManager fileManager = APXFileManager.Singleton.get();

        // Start deal with temp folder
        // Check permissions
        APXFileManager.checkDirectoryPermission(tempFolder);

        // Each derived File is built by concatenating the folder's path, a separator and a fixed
        // name. For a temp folder "/tmp/apx", catalogDirectory becomes "/tmp/apx/historic.apx".
        fileManager.tempDirectory = tempFolder;
        fileManager.catalogDirectory = new File(fileManager.tempDirectory + File.separator + "historic.apx");
        fileManager.mediaDirectory = new File(fileManager.tempDirectory + File.separator + "catalog.apx");
        fileManager.imagesDirectory = new File(fileManager.tempDirectory + File.separator + "orders.apx");
        fileManager.configDirectory = new File(fileManager.tempDirectory + File.separator + "ordersHistory.apx");
        fileManager.logsDirectory = new File(fileManager.tempDirectory + File.separator + "downloadCatalog.apx");
        fileManager.exportDirectory = new File(fileManager.tempDirectory + File.separator + "statistics.apx");
        // PathHelper keeps its own copy of the download temp directory, so it must be updated here
        // alongside the file manager.
        PathHelper.Singleton.get().downloadTempDir = fileManager.tempDirectory;
        // End deal with temp folder

        // Store folder handling
        // Check permissions
        APXFileManager.checkDirectoryPermission(dataFolder);

        //dataFolder
        fileManager.rootDirectory = dataFolder;
        // Same construction under the data folder; for "/data/app", ordersDirectory becomes
        // "/data/app/catalog.apx".
        fileManager.downloadDirectory = new File(fileManager.rootDirectory + File.separator + "historic.apx");
        fileManager.ordersDirectory = new File(fileManager.rootDirectory + File.separator + "catalog.apx");
        fileManager.itemsDirectory = new File(fileManager.rootDirectory + File.separator + "orders.apx");
        fileManager.dataDirectory = new File(fileManager.rootDirectory + File.separator + "ordersHistory.apx");
        fileManager.coversDirectory = new File(fileManager.rootDirectory + File.separator + "passwords.properties");
        fileManager.archivesDirectory = new File(fileManager.rootDirectory + File.separator + "apxversion.apx");
        fileManager.userDirectory = new File(fileManager.rootDirectory + File.separator + "downloadCatalog.apx");
        fileManager.backupDirectory = new File(fileManager.rootDirectory + File.separator + "statistics.apx");
        // The store directory is also what open uses to build each item's ReaderData path.
        PathHelper.Singleton.get().storeDir = fileManager.rootDirectory;
        // End of store folder handling

        // Cache folder handling
        // Check permissions
        APXFileManager.checkDirectoryPermission(cacheFolderParameter);
        // The cache folder is used as given, without derived sub-files, and is mirrored into
        // PathHelper.
        fileManager.cacheDirectory = cacheFolderParameter;
        PathHelper.Singleton.get().cacheDir = fileManager.cacheDirectory;

        // Deserialize the stored collections
        APXHistoricManager.Singleton.get().initFromFile();
        APXCatalogManager.Singleton.get().initFromFile();
        APXPasswordManager.Singleton.get().initFromFile();
        APXCartManager.Singleton.get().initFromFile();

        // Order history: read the stored map, fall back to an empty one on any failure
        final APXOrderHistoryManager orderHistory = APXOrderHistoryManager.Singleton.get();
        // Both locations were assigned above from the temp and data folders, so the order history
        // manager always receives its two file references here.
        if (APXFileManager.Singleton.get().configDirectory != null && APXFileManager.Singleton.get().dataDirectory != null) {
            final File ordersHistoryTempFile = APXFileManager.Singleton.get().configDirectory;
            final File ordersHistoryFile = APXFileManager.Singleton.get().dataDirectory;
            orderHistory.ordersHistoryTempFile = ordersHistoryTempFile;
            orderHistory.ordersHistoryFile = ordersHistoryFile;
            // try-with-resources closes the file stream. Any exception, including a missing file
            // on first run, a bad stream or a non-HashMap object, leaves an empty map, so the
            // history is never left null.
            try (FileInputStream fileStream = new FileInputStream(orderHistory.ordersHistoryFile)) {
                APXOrderHistoryManager.log.info(APXOrderHistoryManager.class, "Deserialization start ...");
                // The history manager's own LookAheadObjectInputStream wraps the file stream, and
                // the object read from it replaces the whole history map.
                ObjectInputStream objectStream = orderHistory.new LookAheadObjectInputStream(fileStream);
                APXOrderHistoryManager.log.debug(APXOrderHistoryManager.class,
                        "Creating, populating, replacing the collection ...");
                HashMap orders = (HashMap) objectStream.readObject();
                objectStream.close();
                orderHistory.ordersHistory = orders;
                APXOrderHistoryManager.log.info(APXOrderHistoryManager.class, "Deserialization done!");
            } catch (Exception e) {
                orderHistory.ordersHistory = new HashMap<>();
            }
        }

        APXDownloadCatalogManager.Singleton.get().initFromFile();
        APXStatisticsManager.Singleton.get().initFromFile();

        // Content update processing runs after every persisted store has been loaded.
        versionManager.processContentUpdate();

        // The secret key from the parameter is stored in the configuration before initKey is
        // called, so it is in place when the password manager initialises its key.
        APXConfigurationManager.Singleton.get().secretKey = parameter.passwordSecretKey;
        passwordManager.initKey();
        // The device manager receives the network delegate only after the servers and the
        // current-server choice are configured above.
        APXDeviceManager.getInstance().init(parameter.networkDelegate);

        historicManager.checkItemsFile();

        APXItemExpirationDelegate expirationDelegate = parameter.expirationDelegate;
        // The expiration delegate is passed to the history manager after checkItemsFile has run on
        // the loaded items.
        APXHistoricManager.Singleton.get().setup(expirationDelegate);

        APXConfigurationManager.Singleton.get().label = parameter.packageName;

        // The flag is set before temporary files are removed, so an IOException from
        // removeTemporaryFiles still leaves the SDK counted as initialized.
        initialized = true;

        APXDownloadManager.Singleton.get().removeTemporaryFiles();
    }

    /**
     * Chooses the sign-in path from the current server's type. The authentication singleton is
     * cast to the Cloud or the Modular sub-interface, so it must implement whichever one the
     * server type selects.
     */
    public APXRegisterResult signIn(Map params) throws Exception {
        checkInitialization();
        APXServer currentServer = APXConfigurationManager.Singleton.get().currentServer;

        // Null here when network management is enabled and no server has been detected and
        // selected yet.
        if (currentServer == null) {
            throw new APXException("No available servers were found. If you use isEnableNetworkManagement you should execute the singIn method after receiving the serverChanged event.",
                    APXException.APXCause.NO_SERVER_SELECTED);
        }

        if (currentServer.getType().equals(APXServer.Type.ACES_CLOUD)) {
            return ((AuthenticationManagerLocal.Cloud) authenticationManager).signInAcesCloud(params);
        } else {
            return ((AuthenticationManagerLocal.Modular) authenticationManager).signInAcesModular(params);
        }
    }

    private void checkInitialization() throws APXException {
        if (!initialized) {
            throw new APXException("Please initialize the SDK using APXManager.Setup() before calling this method", APXException.APXCause.INVALID_CONFIGURATION);
        }
    }

    /**
     * Registration is offered only on non-cloud servers: a null server or an ACES_CLOUD server
     * throws before the Modular cast.
     */
    public APXRegisterResult signUp(Map params) throws Exception {
        checkInitialization();
        if (APXConfigurationManager.Singleton.get().currentServer == null) {
            throw new APXException("No available servers were found. If you use isEnableNetworkManagement you should execute the singIn method after receiving the serverChanged event.",
                    APXException.APXCause.NO_SERVER_SELECTED);
        }
        if (APXConfigurationManager.Singleton.get().currentServer.getType().equals(APXServer.Type.ACES_CLOUD)) {
            throw new APXException("signUp feature is not available in ACES_CLOUD servers", APXException.APXCause.INVALID_CONFIGURATION);
        } else {
            return ((AuthenticationManagerLocal.Modular) authenticationManager).signUp(params);
        }
    }

    /**
     * Unguarded: this asks the authentication manager directly, even before setup.
     */
    public boolean isRegistered() {
        return authenticationManager.isRegistered();
    }

    @Override
    public void setExternalAuthenticationToken(String authenticationToken) throws Exception {
        // Gated by the current server's licensed features rather than by initialization; a null
        // current server also throws.
        checkFeatureLicense(APXLicensedFeature.EXTERNAL_AUTHTOKEN, "External authtoken");
        authenticationManager.setExternalAuthenticationToken(authenticationToken);
    }

    // Deregister authenticated user
    public void deregister() throws IOException {
        // The server-side deregistration happens only for a registered user. Catalog and download
        // state are reset in every case, and the thread pools are shut down only after both have
        // deregistered.
        if (isRegistered()) {
            authenticationManager.deregister();
        }

        catalogManager.deregister();
        downloadManager.deregister();

        // clean-up the manager
        ThreadsManager.Singleton.get().shutdownNow();
    }

    // METHODS FOR SIMPLE CATALOG MANAGEMENT (ALL ITEMS, SORT BY CATEGORY)

    public APXItem getItem(String Uuid) {
        // Looks in the live catalog first, then in the downloaded-item history, so a UUID present
        // in both returns the catalog object. The result is null when neither has it.
        APXItem item = catalogManager.getItem(Uuid);
        if (item != null) {
            return item;
        }

        APXDownloadableItem downloadedItem = historicManager.getDownloadedItem(Uuid);
        if (downloadedItem != null) {
            return downloadedItem;
        }

        return null;
    }

    public APXItem getCatalogItem(String Uuid) {
        return catalogManager.getItem(Uuid);
    }

    public List<APXItem> getItems() {
        return catalogManager.getItems();
    }

    /**
     * Each deprecated overload builds the equivalent criteria and delegates to
     * catalogManager.getItems, except this one, which filters by class.
     */
    @Deprecated
    public List<APXItem> getItems(Class<? extends APXItem> itemClass) {
        return catalogManager.getItems(itemClass);
    }

    @Deprecated
    public List<APXItem> getItems(String category) {
        return catalogManager.getItems(new APXItemCategoryCriteria(APXItem.CATEGORY_LEVEL.PRIMARY, category));
    }

    @Deprecated
    public List<APXItem> getItems(List<String> categories) {
        // A null list throws NullPointerException at toArray before the catalog is queried.
        return catalogManager.getItems(new APXItemCategoryCriteria(APXItem.CATEGORY_LEVEL.PRIMARY, categories.toArray(new String[0])));
    }

    @Deprecated
    public List<APXItem> getItemsForLanguage(String category, List<String> languages) {
        // Category and languages are combined with AND. For ("news", ["en","fr"]) an item must
        // have primary category "news" and one of the matching languages.
        return catalogManager.getItems(new APXItemAndCriteria(new APXItemCategoryCriteria(APXItem.CATEGORY_LEVEL.PRIMARY, category),
                        new APXItemLanguageCriteria(languages.toArray(new String[0]))
                ));
    }

    @Deprecated
    public List<APXItem> getItemsForLanguage(List<String> category, List<String> languages) {
        return catalogManager.getItems(new APXItemAndCriteria(new APXItemCategoryCriteria(APXItem.CATEGORY_LEVEL.PRIMARY, category.toArray(new String[0])),
                        new APXItemLanguageCriteria(languages.toArray(new String[0]))
                ));
    }

    // METHODS FOR ADVANCED CATALOG SORT AND FILTERING

    @Deprecated
    public List<APXItem> getItems(String category, List<String> subCategories) {
        // The second criterion matches SECONDARY categories. For ("news", ["sport"]) an item needs
        // primary "news" and secondary "sport".
        return catalogManager.getItems(new APXItemAndCriteria(new APXItemCategoryCriteria(APXItem.CATEGORY_LEVEL.PRIMARY, category),
                        new APXItemCategoryCriteria(APXItem.CATEGORY_LEVEL.SECONDARY, subCategories.toArray(new String[0]))
                ));
    }

    @Deprecated
    public List<APXItem> getItems(String category, List<String> subCategories, String language) {
        return catalogManager.getItems(new APXItemAndCriteria(new APXItemCategoryCriteria(APXItem.CATEGORY_LEVEL.PRIMARY, category),
                        new APXItemCategoryCriteria(APXItem.CATEGORY_LEVEL.SECONDARY, subCategories.toArray(new String[0])),
                        new APXItemLanguageCriteria(language)
                ));
    }

    @Deprecated
    public List<APXItem> getItems(String category, List<String> subCategories, List<String> languages) {
        return catalogManager.getItems(new APXItemAndCriteria(new APXItemCategoryCriteria(APXItem.CATEGORY_LEVEL.PRIMARY, category),
                        new APXItemCategoryCriteria(APXItem.CATEGORY_LEVEL.SECONDARY, subCategories.toArray(new String[0])),
                        new APXItemLanguageCriteria(languages.toArray(new String[0]))
                ));
    }

    // TOTALY CUSTOM CATALOG FILTERING
    public List<APXItem> getItems(APXItemCriteria criteria) {
        return catalogManager.getItems(criteria);
    }

    public Map<String, APXCurrency> getCurrencies() {
        return catalogManager.getCurrencies();
    }

    // Refresh catalog
    public void refreshCatalog() throws Exception {
        checkInitialization();

        // return download items for updating download items info
        historicManager.getAllDownloadedItems();

        catalogManager.refreshCatalog();
    }

    // DOWNLOAD MANAGEMENT

    // Get all downloaded items
    public List<APXDownloadableItem> getAllDownloadedItems() throws IOException {
        return historicManager.getAllDownloadedItems();
    }

    // Get downloaded items as per type
    public List<APXDownloadableItem> getDownloadedItems(Class itemClass) throws IOException {
        return historicManager.getDownloadedItems(itemClass);
    }

    // Get all downloaded items for category
    public List<APXDownloadableItem> getDownloadedItems(String category) {
        return historicManager.getDownloadedItems(category);
    }

    // Get all downloaded items for categories
    public List<APXDownloadableItem> getDownloadedItems(List<String> categories) {
        return historicManager.getDownloadedItems(categories);
    }

    // Get all downloaded items for category based on language
    public List<APXDownloadableItem> getDownloadedItemsForLanguage(String category, List<String> languages) {
        return historicManager.getDownloadedItemsForLanguage(category, languages);
    }

    // Get all downloaded items for categories based on language
    public List<APXDownloadableItem> getDownloadedItemsForLanguage(List<String> categories, List<String> languages) {
        return historicManager.getDownloadedItemsForLanguage(categories, languages);
    }

    // Get all UUIDs of downloading items
    public List<String> getAllDownloadingItemsUUID() {
        return downloadManager.getAllDownloadingItemsUUID();
    }

    // Get all downloading items
    public List<APXDownloadableItem> getAllDownloadingItems() {
        return downloadManager.getAllDownloadingItems();
    }

    // Remove downloaded item
    public boolean removeItem(APXDownloadableItem item) throws IOException, APXException {
        // The log line is skipped for null, but null is still passed on to the history manager.
        checkInitialization();
        if (item != null) {
            AcesLog.Singleton.get().debug(AbstractAPXManager.class, "Asked to remove item " + item.getTitle());
        }

        return historicManager.removeItem(item);
    }

    // Clean-up deleted media
    public void cleanupDownloadedItems() throws IOException {
        historicManager.cleanupDownloadedItems();
    }

    protected abstract boolean checkLicenses();

    final void sendAvailableStatics() {
        AcesLog.Singleton.get().debug(AbstractAPXManager.class, "Try to send to server all stored stats");
        // The statistics manager supplies the work as a Callable, and the subclass decides how to
        // run it through _runCallable.
        final Callable<Boolean> task = APXModuleManager.Singleton.get().statisticsManager.sendAvailableStats();
        _runCallable(task);
    }

    // Cancel download
    public void cancelDownload(APXDownloadableItem item) {
        downloadManager.cancelDownload(item);
    }

    // Can we cancel downloading the item?
    public boolean canCancelDownloadingItem(APXDownloadableItem item) {
        return downloadManager.canCancelDownloadingItem(item);
    }

    // Can we download the latest version of the item?
    public boolean canDownloadItem(APXDownloadableItem item) {
        return downloadManager.canDownloadItem(item);
    }

    // Cancel all downloads
    public void cancelAllDownloads() {
        downloadManager.cancelAllDownloads();
    }

    // Pause download
    public void pauseDownload(APXDownloadableItem item) {
        downloadManager.pauseDownload(item);
    }

    // Pause all downloads
    public void pauseAllDownloads() {
        downloadManager.pauseAllDownloads();
    }

    /**
     * The resume overloads are plain aliases of the matching downloadItem overloads, with the same
     * initialization check and flags.
     */
    public boolean resumeDownloadItem(APXDownloadableItem item, boolean forceDownload, APXItemChangesListener listener) throws APXDownloadMediaException, APXException {
        return downloadItem(item, forceDownload, listener);
    }

    public boolean resumeDownloadItem(APXDownloadableItem item, boolean forceDownload) throws APXDownloadMediaException, APXException {
        return downloadItem(item, forceDownload);
    }

    public boolean resumeDownloadItem(APXDownloadableItem item) throws APXDownloadMediaException, APXException {
        return downloadItem(item);
    }

    // Download item
    public boolean downloadItem(APXDownloadableItem item) throws APXDownloadMediaException, APXException {
        // A plain download does not force: forceDownload is false.
        return downloadItem(item, false);
    }

    public boolean downloadItem(APXDownloadableItem item, boolean forceDownload) throws APXDownloadMediaException, APXException {
        checkInitialization();
        return downloadManager.downloadItem(item, forceDownload);
    }

    public boolean downloadItem(APXDownloadableItem item, boolean forceDownload, APXItemChangesListener selfListener) throws APXDownloadMediaException, APXException {
        checkInitialization();
        return downloadManager.downloadItem(item, forceDownload, selfListener);
    }

    public int getNumberActiveDownloads() {
        return downloadManager.getNumberActiveDownloads();
    }

    public int getNumberRegisteredActiveDownloads() {
        return downloadManager.getNumberRegisteredActiveDownloads();
    }

    public int getNumberRegisteredDownloads() {
        return downloadManager.getNumberRegisteredDownloads();
    }

    // Download cover
    public Future<File> downloadCover(APXItem item) throws APXDownloadCoverException {
        // Cover downloads skip checkInitialization and return a Future completed by the download
        // manager's threads.
        return downloadManager.downloadCover(item);
    }

    /**
     * Works out the state by precedence, starting from Obsolete. A catalog hit gives InCatalog. An
     * unexpired local copy then overrides this with Unread or Downloaded, depending on
     * isNewDownload. Otherwise, an active download gives Downloading. Example: an expired copy
     * still listed in the catalog and not downloading yields InCatalog.
     */
    public APXDownloadableItemState itemStateForItemUUID(final String itemUuid) {
        APXDownloadableItemState result = APXDownloadableItemState.APXItemStateObsolete;

        APXItem inCatalogItem = APXCatalogManager.Singleton.get().getItem(itemUuid);
        if (inCatalogItem != null) {
            result = APXDownloadableItemState.APXItemStateInCatalog;
        }

        // download -> unread, downloaded
        APXDownloadableItem onLocalDownloadItem = APXHistoricManager.Singleton.get().getDownloadedItem(itemUuid);

        if (onLocalDownloadItem != null && !onLocalDownloadItem.isExpired()) {
            if (onLocalDownloadItem.isNewDownload) {
                result = APXDownloadableItemState.APXItemStateUnread;
            } else {
                result = APXDownloadableItemState.APXItemStateDownloaded;
            }
        } else if (APXDownloadManager.Singleton.get().isDownloading(itemUuid)) {
            // not downloaded and is downloading
            result = APXDownloadableItemState.APXItemStateDownloading;
        } else if (onLocalDownloadItem != null && onLocalDownloadItem.state != APXDownloadableItemState.APXItemStateObsolete) {
            // This refreshes expiration for all downloaded items but does not change the result
            // computed so far.
            updateExpiredItemsState();
        }

        if (onLocalDownloadItem != null) {
            // The computed state is written back onto the stored downloaded item, so calling this
            // method also updates the item.
            onLocalDownloadItem.state = result;
        }

        return result;
    }

    public boolean isAvailableInCurrentCatalog(String uuid) {
        return APXCatalogManager.Singleton.get().getItem(uuid) != null;
    }

    /**
     * Reading every downloaded item is how their expiration state is refreshed. An IOException is
     * printed and swallowed, so callers get no failure signal.
     */
    public void updateExpiredItemsState() {
        // Reading all downloaded items refreshes their expiration state
        try {
            historicManager.getAllDownloadedItems();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The catalog copy is marked first and the history's state modifier second; the return value
     * comes from the modifier alone.
     */
    protected boolean setItemUnread(APXDownloadableItem item, boolean unread) throws IOException, IllegalArgumentException {
        // First, set unread into the downloadable item
        catalogManager.setItemUnread(item, unread);

        // Then register to state manager
        final ItemDownloadStateModifier itemStateManager = this.itemStateModifier;
        return itemStateManager.setItemUnread(item, unread);
    }

    public APXCheckUpdateResult checkUpdate() throws Exception {
        checkInitialization();

        return versionManager.checkUpdate();
    }



    public void addItemListener(APXItem item, APXItemChangesListener Listener) {
        // APXItemListenerManager.Multiton.get gives the listener registry for this item, and
        // strong listeners are added to it.
        APXItemListenerManager.Multiton itemListenerManager = APXItemListenerManager.Multiton.get(item);
        itemListenerManager.addItemListener(Listener);
    }

    public void addItemWeakListener(APXItem item, APXItemChangesListener Listener) {
        APXItemListenerManager.Multiton itemListenerManager = APXItemListenerManager.Multiton.get(item);
        // The registry is fetched before the null check, so a null listener still causes the
        // lookup but adds nothing.
        if (Listener == null) {
            throw new IllegalArgumentException("Given listener should not be null");
        }
        // Duplicates are detected by equals on each reference's current referent. A cleared
        // reference yields null and never matches, so an equal listener can be added beside stale
        // entries.
        if (!containsWeakListener(itemListenerManager.weakListeners, Listener)) {
            itemListenerManager.weakListeners.add(new WeakReference(Listener));
        }
    }

    /**
     * Linear scan over the weak references, returning on the first referent equal to the listener
     * and false for an empty list.
     */
    private static boolean containsWeakListener(Iterable<? extends WeakReference> refs, APXItemChangesListener listener) {
        for (WeakReference ref : refs) {
            if (listener.equals(ref.get())) {
                return true;
            }
        }
        return false;
    }

    public void removeItemListener(APXItem item, APXItemChangesListener Listener) {
        APXItemListenerManager.Multiton itemListenerManager = APXItemListenerManager.Multiton.get(item);
        itemListenerManager.removeItemListener(Listener);
    }

    public void removeListenerFromAllInstances(APXItemChangesListener Listener) {
        APXItemListenerManager.Multiton.removeListenerFromAllInstances(Listener);
    }

    public void clearListeners(APXItem item) {
        APXItemListenerManager.Multiton itemListenerManager = APXItemListenerManager.Multiton.get(item);
        // Both the strong and the weak listener lists of this item are emptied.
        itemListenerManager.listeners.clear();
        itemListenerManager.weakListeners.clear();
    }

    public void addGlobalItemListener(APXGlobalListener Listener) {
        APXItemListenerManager.Singleton itemListenerManager = APXItemListenerManager.Singleton.get();
        if (Listener == null) {
            throw new IllegalArgumentException("Given listener should not be null");
        }
        // The contains check stops the same global listener from being registered twice, so each
        // is notified once.
        if (!itemListenerManager.listeners.contains(Listener)) {
            itemListenerManager.listeners.add(Listener);
        }
    }

    public void removeGlobalItemListener(APXGlobalListener listener) {
        APXItemListenerManager.Singleton itemListenerManager = APXItemListenerManager.Singleton.get();
        // Removes a single occurrence; with the add-side check there is at most one.
        if (itemListenerManager.listeners.contains(listener)) {
            itemListenerManager.listeners.remove(listener);
        }
    }

    public void clearGlobalItemListeners() {
        APXItemListenerManager.Singleton itemListenerManager = APXItemListenerManager.Singleton.get();
        itemListenerManager.listeners.clear();
    }


    //Low Level access of items files
    private File getMediaFile(final APXDownloadableItem item) throws FileNotFoundException {
        // The cache is consulted through the instance stored in Singleton, not through this
        // object's own field, so Singleton.set must have been called first. A cached copy wins
        // over a downloaded one, and the boolean passed to getMainMediaFile selects which.
        if (Singleton.get().cacheManager.isItemInCache(item.getUuid())) {
            return item.getMainMediaFile(true);
        } else {
            if (historicManager.isItemDownloaded(item.getUuid())) {
                return item.getMainMediaFile(false);
            } else {
                // open catches this for video and audio to fall back to streaming; for press items
                // it propagates to the caller.
                throw new FileNotFoundException("The file is not download");
            }
        }
    }

    protected abstract void openVideo (APXVideoItem.OpenInfo videoInfo, final String videoPath, final String srtPath, final String imagePath) throws Exception;

    protected abstract Object openAudio(APXAudioItem.OpenInfo audioInfo, final String audioPath) throws Exception;

    protected abstract void openPDF (APXItem.OpenInfo openInfo, final String filename, final String password) throws Exception;

    protected abstract void _runCallable (final Callable<Boolean> task);

    /**
     * Checks that a downloadable item can be opened, fetches any password, then dispatches by type
     * to the platform hooks. Only the audio branch returns a value.
     */
    protected Object open (final APXItem.OpenInfo openInfo) throws Exception {

        checkInitialization();

        final APXItem item = openInfo.item;
        if (item instanceof APXDownloadableItem) {
            final APXDownloadableItem downloadableItem = (APXDownloadableItem) item;
            // This call also writes the computed state back onto the stored item.
            final APXDownloadableItemState state = itemStateForItemUUID(downloadableItem.getUuid());
            final boolean isAvailableOffline = state.equals(APXDownloadableItemState.APXItemStateDownloaded) || state.equals(APXDownloadableItemState.APXItemStateUnread);
            // An item that is neither Downloaded nor Unread can still be opened if it supports
            // streaming.
            final boolean canOpen = isAvailableOffline || downloadableItem.canStream();
            if (!canOpen) {
                throw new Exception("Item is not downloaded and it's type does not accept streaming");
            }
        }
        // Defaults to an empty password. A failed lookup, or a ClassCastException for a
        // non-downloadable item, leaves it empty.
        String password = "";
        try {
            password = passwordManager.getPassword((APXDownloadableItem) item);
        } catch (Exception e){
            //no password required
        }

        if (item instanceof APXPressItem) {
            final APXPressItem pressItem = (APXPressItem) item;
            // PDFs are opened only from a local cached or downloaded file; there is no streaming
            // fallback here.
            final String pdfFilePath = getMediaFile((APXDownloadableItem) pressItem).getAbsolutePath();
            openPDF(openInfo, pdfFilePath, password);
            return null;
        } else if (item instanceof APXVideoItem) {
            final APXVideoItem.OpenInfo videoOpenInfo = (APXVideoItem.OpenInfo) openInfo;
            final APXVideoItem videoItem = (APXVideoItem) item;

            // Get the subtitle file!
            String subtitleFilePath = null;
            try {
                // Null when the item has no "subtitles" component; any exception on the way is
                // ignored.
                subtitleFilePath = videoItem.media.mComponents.get("subtitles").mRelativePath;
            } catch (Exception e) {
                // Ignore this as the component might not be available
            }

            // Get the video file!
            String videoFilePath = null;
            boolean isStream = true;
            try {
                // isStream is cleared only after a local file path is found; otherwise the main
                // component's URL is used and the item counts as streamed.
                videoFilePath = getMediaFile(videoItem).getAbsolutePath();
                isStream = false;
            } catch (Exception e1) { //FileNotFound
                videoFilePath = videoItem.media.getMainMediaComponent().mUrl.toString();
            }

            if (isStream) {
                // Only streamed items with widevine or playready encryption fetch a password from
                // the server, using the item's order reference. The result replaces the password
                // looked up earlier.
                if (videoItem.media.mEncryptionType.equals("widevine") || videoItem.media.mEncryptionType.equals("playready")) {
                    final String orderReferenceForItem = APXModuleManager.Singleton.get().orderHistoryManager.getOrderReferenceForItem(item);
                    final PasswordManagerLocal passwordManager = this.passwordManager;
                    APXConfigurationManager.Singleton.get();

                    // DRM protected stream: the password is downloaded from the server
                    password = passwordManager.downloadPassword(item.getUuid(), orderReferenceForItem);
                }
            }

            // Start open handling
            final PathHelper helper = PathHelper.Singleton.get();
            // Built from the store directory, for example "/data/app/items/abc123/ReaderData/" for
            // UUID abc123 under "/data/app".
            final String itemPath = helper.storeDir.getPath() + File.separator + "items" + File.separator +
                    item.getUuid() + File.separator + "ReaderData" + File.separator;

            // The password goes to the hook through the open-info object rather than as an
            // argument.
            videoOpenInfo.password = password;
            openVideo(videoOpenInfo, videoFilePath, subtitleFilePath, itemPath);
            return null;
        } else if (item instanceof APXAudioItem) {
            final APXAudioItem.OpenInfo audioOpenInfo = (APXAudioItem.OpenInfo) openInfo;
            final APXAudioItem audioItem = (APXAudioItem) item;
            String audioFilePath = null;

            try {
                // Audio uses the same fallback: a local file if present, otherwise the main
                // component's URL.
                audioFilePath = getMediaFile(audioItem).getAbsolutePath();
            } catch (Exception e1) { //FileNotFound
                audioFilePath = ((APXAudioItem) item).media.getMainMediaComponent().mUrl.toString();
            }

            return openAudio(audioOpenInfo, audioFilePath);
        }
        // Item types other than press, video and audio are ignored and return null.
        return null;
    }


    //Notify the item that has been opened !
    protected void _notifyItemOpened (final APXItem item, final boolean isTrial){
        try {
            // Trial opens skip the licence check. Any APXException, from the check or from
            // openItem, is logged and swallowed, so no statistic is recorded and the caller sees
            // no error.
            if (!isTrial) {
                checkFeatureLicense(APXLicensedFeature.READING_STATISTICS, "Reading statistics");
            }

            APXModuleManager.Singleton.get().statisticsManager.openItem(item, isTrial);
        } catch (APXException e) {
            AcesLog.Singleton.get().error(AbstractAPXManager.class, "Tried to send reading statistics with no authorization");
            return;
        }
    }

    //Notify the item that has been closed !
    protected void _notifyItemClosed (final APXItem item, final Map<String, Object> readInfo) {
        // closeItem may return no task; a task is handed to the subclass runner only when one
        // exists.
        final Callable<Boolean> task = APXModuleManager.Singleton.get().statisticsManager.closeItem(item, readInfo);
        if (task != null) {
            _runCallable(task);
        }
    }


    //Notify the item has been closed with errors !!!!
    protected void _notifyItemReaderError (final APXItem item, final String errorMsg) {
        APXModuleManager.Singleton.get();
        _runCallable(null);
    }

    public void detectAvailableServerAsync() {
        // Starts server detection on the device manager and returns without waiting for it.
        APXDeviceManager.getInstance().detectServersAsync();
    }
    @Override
    public APXMedia.APXMediaStates getMediaState(APXMedia media) {
        return null;
    }

    /**
     * This method can be used to check if the user is authorized to run a specific feature
     * The authorization depend the current license in use for the app
     *
     * @param feature The feature to check
     * @param featureName The feature name to show in the exception
     * @throws APXException if the feature is not enabled on the current server
     */
    static void checkFeatureLicense(final APXLicensedFeature feature, final String featureName) throws APXException {
        final APXConfigurationManager configurationManager = APXConfigurationManager.Singleton.get();

        // Here we must consider only the "default server"
        final boolean notAllowed = configurationManager.currentServer == null ? true : !configurationManager.currentServer.getEnabledFeatures().contains(feature);
        // A missing current server counts as not allowed; otherwise the feature must appear in
        // that server's enabled-feature set. Failures are logged as warnings and thrown with cause
        // INVALID_LICENSE.
        if (notAllowed) {
            AcesLog.Singleton.get().warn(AbstractAPXManager.class, "Trying to access licensed method was not allowed for " + feature.toString());
            throw new APXException(featureName + " method is protected by license. Please ensure you have correctly initialized the SDK license and the enabled feature list. In case the problem persists, please contact sales@vendor.example to ask for a license.", APXException.APXCause.INVALID_LICENSE);
        }
    }

    /**
     * Static holder for the process-wide manager: get returns null until set is called, and
     * getMediaFile depends on it being set.
     */
    public abstract static class Singleton extends AbstractAPXManager {
        private static AbstractAPXManager instance;

        public static AbstractAPXManager get() {
            return instance;
        }

        public static void set(AbstractAPXManager instance) {
            Singleton.instance = instance;
        }
    }
}
