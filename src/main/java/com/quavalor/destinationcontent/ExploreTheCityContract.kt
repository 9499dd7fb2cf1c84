/*
 * Pairs the city screen's presenter with a view type declaring no methods.
 */
package com.quavalor.destinationcontent

interface ExploreTheCityContract {
    interface Presenter {
        fun setView(view: View)
    }

    interface View
}
