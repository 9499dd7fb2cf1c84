/*
 * Base for list rows; getViewType chooses the adapter's row layout.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.detail.list

abstract class MilesStatementListViewModel {

    abstract fun getViewType(): Int
}
