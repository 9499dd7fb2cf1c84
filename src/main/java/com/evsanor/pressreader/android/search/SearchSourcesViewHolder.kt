/*
 * Inflates search_publication into this RelativeLayout and keeps its title and description
 * TextViews for callers to fill in.
 */
package com.evsanor.pressreader.android.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import com.evsanor.pressreader.android.R

class SearchSourcesViewHolder(
    context: Context?,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
    val txtTitle: TextView
    val txtDescription: TextView

    init {
        // Passing this as root attaches the layout, so both lookups search inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.search_publication, this)
        txtTitle = view.findViewById(R.id.title)
        txtDescription = view.findViewById(R.id.description)
    }
}
