/*
 * Returns the received Legend list unchanged, only widened to the Iterable type.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Legend

internal object LegendToIterable : Function1<List<Legend>, Iterable<Legend>> {
    override fun invoke(legend: List<Legend>): Iterable<Legend> {
        return legend
    }
}
