/*
 * Returns the received Snack list unchanged, only retyped as an Iterable.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Snack

internal object SnacksFlattener : (List<Snack>) -> Iterable<Snack> {
    override fun invoke(snacks: List<Snack>): Iterable<Snack> = snacks
}
