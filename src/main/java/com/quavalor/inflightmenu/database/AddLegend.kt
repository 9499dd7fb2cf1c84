/*
 * Appends each received Legend to the constructor's list and returns the same Legend.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Legend

internal class AddLegend(private val legendList: ArrayList<Legend>) : Function1<Legend, Legend> {
    override fun invoke(legend: Legend): Legend {
    legendList.add(legend)
    return legend
    }
}
