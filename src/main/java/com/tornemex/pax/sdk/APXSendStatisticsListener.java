/*
 * Receives the item statistics that were sent and those that were not.
 */
package com.tornemex.pax.sdk;

import java.util.List;

interface APXSendStatisticsListener {

    void statisticsSentForItems(List<ItemStatistic> itemsStats);

    void statisticsNotSentForItems(List<ItemStatistic> stats);
}
