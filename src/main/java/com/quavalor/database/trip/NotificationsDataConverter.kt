package com.quavalor.database.trip

import com.quavalor.database.trip.v2.StringDataConverter

/** Stores a segment's notifications in one column, joined as StringDataConverter joins them. */
class NotificationsDataConverter : StringDataConverter()
