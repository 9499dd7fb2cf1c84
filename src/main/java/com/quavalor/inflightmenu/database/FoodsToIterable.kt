/*
 * Returns the given Food list itself as an Iterable, with no copy made.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Food

internal object FoodsToIterable : Function1<List<Food>, Iterable<Food>> {
    override fun invoke(foods: List<Food>): Iterable<Food> {
        return foods
    }
}
