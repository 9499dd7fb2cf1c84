/*
 * Shows auto-delivery subscriptions as RecyclerView rows built from the pr_preference layout, each
 * with a title and a language/country summary. The diff callback matches rows by id and redraws a
 * row only when the subscription stops being equal. A tap on a row goes to the optional listener.
 */
package com.evsanor.pressreader.android.core.autodelivery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.autodelivery.model.AutoDeliverySubscription
import com.evsanor.pressreader.android.view.PRListAdapter

class AutoDeliveryAdapter : PRListAdapter<AutoDeliverySubscription, AutoDeliveryAdapter.AutoDeliveryViewHolder>(
    DiffCallback
) {
    interface Listener {
        fun onSubscriptionPressed(subscription: AutoDeliverySubscription)
    }

    companion object {
        @JvmStatic
        val DiffCallback: DiffUtil.ItemCallback<AutoDeliverySubscription> =
            object : DiffUtil.ItemCallback<AutoDeliverySubscription>() {
                override fun areContentsTheSame(s1: AutoDeliverySubscription, s2: AutoDeliverySubscription) = s1 == s2

                // Rows are matched by id, so an edited subscription with the same id is updated in
                // place rather than removed and re-added.
                override fun areItemsTheSame(s1: AutoDeliverySubscription, s2: AutoDeliverySubscription) =
                    s1.id == s2.id
            }
    }

    var listener: Listener? = null

    override fun onBindViewHolder(viewHolder: AutoDeliveryViewHolder, position: Int) {
        val item = getItem(position)
        viewHolder.title.text = item.title
        // Joins the two fields with a dot operator character; for example, language "en" and
        // country "CA" give "en ⋅ CA".
        viewHolder.summary.text = "${item.language} \u22c5 ${item.country}"
        // The click handler is set again on every bind so that a recycled row reports the item it
        // now shows. With no listener set, taps do nothing.
        viewHolder.itemView.setOnClickListener {
            listener?.onSubscriptionPressed(item)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AutoDeliveryViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.pr_preference, viewGroup, false)
        return AutoDeliveryViewHolder(view)
    }

    class AutoDeliveryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById<View>(R.id.pref_title) as TextView
        val summary: TextView = itemView.findViewById<View>(R.id.pref_summary) as TextView
    }
}
