/*
 * A PagerAdapter that reuses page holders. destroyItem removes a page and queues its holder, and
 * instantiateItem takes the oldest queued holder before asking the subclass to create one. The
 * holder itself is the key returned to ViewPager and is matched to views by identity. Subclasses
 * only create and bind holders.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import java.util.LinkedList

abstract class RecyclingPagerAdapter : PagerAdapter() {
    private val recycledViews: LinkedList<ItemViewHolder> = LinkedList<ItemViewHolder>()

    abstract fun createViewHolder(parent: ViewGroup): ItemViewHolder
    abstract fun bindViewHolder(viewHolder: ItemViewHolder, position: Int)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val viewHolder: ItemViewHolder

        // A new holder is bound before it is added, and a reused one is added and then rebound.
        // Either way, the returned view is in the container and shows the requested position.
        if (recycledViews.isEmpty()) {
            viewHolder = createViewHolder(container)
            bindViewHolder(viewHolder, position)
            container.addView(viewHolder.getItemView())
        } else {
            viewHolder = recycledViews.poll() as ItemViewHolder
            container.addView(viewHolder.getItemView())
            bindViewHolder(viewHolder, position)
        }
        return viewHolder
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val viewHolder: ItemViewHolder = obj as ItemViewHolder
        container.removeView(viewHolder.getItemView())
        // The queue has no size limit. It grows by one on each destroy and shrinks by one on each
        // reuse.
        recycledViews.add(viewHolder)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Reference equality ties each page view to exactly one holder.
        return (obj as ItemViewHolder).getItemView() === view
    }

    abstract class ItemViewHolder(private val itemView: View) {

        fun getItemView(): View = itemView
    }
}
