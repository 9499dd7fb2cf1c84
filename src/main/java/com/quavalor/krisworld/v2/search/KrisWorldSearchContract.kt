/*
 * setView registers the screen, and fetchData answers by calling updateViews with the items.
 */
package com.quavalor.krisworld.v2.search

import com.quavalor.krisworld.v2.KrisWorldMediaItemView

class KrisWorldSearchContract {

    interface View {

        fun updateViews(viewModels: List<KrisWorldMediaItemView>)

    }

    interface Presenter {

        fun setView(view: View)
        fun fetchData(mediaCode: Int)

    }

}
