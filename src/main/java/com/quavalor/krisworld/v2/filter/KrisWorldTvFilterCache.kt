/*
 * Filter set for TV with only the sort and month parts from KrisWorldFilter, and no selection
 * caches.
 */
package com.quavalor.krisworld.v2.filter

import javax.inject.Inject

class KrisWorldTvFilterCache @Inject constructor(
    krisWorldSortData: KrisWorldSortData,
    krisWorldMonthFilterCache: KrisWorldMonthFilterCache
) : KrisWorldFilter(krisWorldSortData, krisWorldMonthFilterCache)
