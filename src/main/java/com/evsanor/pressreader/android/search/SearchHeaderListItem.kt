/*
 * Header row view that inflates search_header into itself and exposes its title text, and it
 * ignores taps.
 */
package com.evsanor.pressreader.android.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.evsanor.pressreader.android.R

class SearchHeaderListItem(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    val txtTitle: TextView

        init {
        txtTitle = LayoutInflater.from(context).inflate(R.layout.search_header, this)
            .findViewById(R.id.title)

        // Disabled and unclickable so the header does not react when a list row is tapped.
        isEnabled = false
        isClickable = false
    }
}
