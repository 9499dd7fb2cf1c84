/*
 * A row item with no data whose viewType is 1, distinct from the banner's 0.
 */
package com.quavalor.mytrips.details.v2.list.basic

import com.quavalor.mytrips.details.v2.list.TripDetailsListItem

class TripDetailsBasicItem : TripDetailsListItem() {
    override val viewType = 1
}
