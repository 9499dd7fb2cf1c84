/*
 * Returns the given Beverage list itself, typed as an Iterable; no copy or filtering is made.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Beverage

internal object BeveragesToIterable : Function1<List<Beverage>, Iterable<Beverage>> {
    override fun invoke(beverages: List<Beverage>): Iterable<Beverage> {
        return beverages
    }
}
