/*
 * Row kinds; the adapter uses their ordinals as RecyclerView view types.
 */
package com.quavalor.flights.odmessages.importantnotices.list

enum class ImportantNoticesListViewType { MESSAGE, FARE_FAMILY_MESSAGE }
