/*
 * Base type for select-flight list rows, each exposing a view type.
 */
package com.quavalor.flightstatus.selectflight.list

abstract class SelectFlightListItem {

    abstract val viewType: Int

}
