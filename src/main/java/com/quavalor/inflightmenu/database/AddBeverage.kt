/*
 * Appends each received Beverage to the list given at construction and returns that same Beverage.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Beverage

internal class AddBeverage(private val beverageList: ArrayList<Beverage>) : Function1<Beverage, Beverage> {
    override fun invoke(beverage: Beverage): Beverage {
        beverageList.add(beverage)
        return beverage
    }
}
