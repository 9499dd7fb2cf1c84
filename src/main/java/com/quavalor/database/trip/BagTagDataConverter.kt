package com.quavalor.database.trip

import com.quavalor.database.trip.v2.StringDataConverter

/** Stores a passenger's bag tags in one column, joined as StringDataConverter joins them. */
class BagTagDataConverter : StringDataConverter()
