/*
 * Local statistic operations: opening an item, closing it or sending pending stats as deferred
 * Callable tasks, sending a download statistic directly, and Manager's migrations.
 */
package com.tornemex.pax.sdk;

import java.util.Map;
import java.util.concurrent.Callable;

interface StatisticsManagerLocal extends Manager, StatisticsManager {

    void openItem(APXItem itm, boolean saveTimeStamp);
    Callable<Boolean> closeItem(APXItem item, Map<String, Object> params);
    Callable<Boolean> sendAvailableStats();
    boolean sendDownloadStatistic(APXItem item, Map<String, Object> params);

}
