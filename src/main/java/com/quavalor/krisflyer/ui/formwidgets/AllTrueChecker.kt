/*
 * Reports whether every element, each cast to Boolean, is true; an empty array gives true.
 */
package com.quavalor.krisflyer.ui.formwidgets

internal object AllTrueChecker : (Array<Any>) -> Boolean {

    override fun invoke(objs: Array<Any>): Boolean = objs.all { it as Boolean }
}
