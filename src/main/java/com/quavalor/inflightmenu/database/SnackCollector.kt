/*
 * Adds each Snack it receives to the caller-supplied list and returns that Snack unchanged.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Snack

internal class SnackCollector(private val snackList: ArrayList<Snack>) : (Snack) -> Snack {
    override fun invoke(snack: Snack): Snack {
        snackList.add(snack)
        return snack
    }
}
