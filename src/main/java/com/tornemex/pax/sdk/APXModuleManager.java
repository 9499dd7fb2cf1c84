package com.tornemex.pax.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the one instance of each SDK manager, so that managers and tasks reach each other
 * without knowing their singletons. AbstractAPXManager fills it when it is built.
 */
class APXModuleManager {

    VersionManagerLocal versionManager;
    AuthenticationManagerLocal authenticationManager;
    CatalogManagerLocal catalogManager;
    DownloadManagerLocal downloadManager;
    HistoricManagerLocal historicManager;
    PasswordManagerLocal passwordManager;
    CacheManagerLocal cacheManager;
    CartManagerLocal cartManager;
    OrderHistoryManagerLocal orderHistoryManager;
    StatisticsManagerLocal statisticsManager;
    DownloadCatalogManagerLocal downloadCatalogManager;
    APXDeviceManager deviceManager;

    /**
     * Every manager that takes part in version migrations; those not set yet are left out.
     */
    final List<Manager> getManagersList() {
        List<Manager> managers = new ArrayList<>();
        for (Manager manager : new Manager[]{versionManager, authenticationManager, catalogManager, downloadManager,
                historicManager, passwordManager, cacheManager, cartManager, orderHistoryManager, statisticsManager,
                downloadCatalogManager}) {
            if (manager != null) {
                managers.add(manager);
            }
        }
        return managers;
    }

    static final class Singleton extends APXModuleManager {
        private static final Singleton instance = new Singleton();

        static Singleton get() {
            return instance;
        }
    }
}
