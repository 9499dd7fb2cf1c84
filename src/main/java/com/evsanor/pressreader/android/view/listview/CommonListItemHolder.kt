/*
 * Looks up the views of one list row once so callers can reuse them; the count label and the right
 * image's container start hidden and must be shown by whoever fills the row.
 */
package com.evsanor.pressreader.android.view.listview

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.evsanor.pressreader.android.R

class CommonListItemHolder(val view: View) {
    /**
     * Every field but txtTitle is nullable because findViewById returns null when the row layout
     * lacks that id; txtTitle is non-null, so a layout without R.id.title fails when the holder is
     * built.
     */
    val image: ImageView? = view.findViewById(R.id.image)
    val imageRight: ImageView? = view.findViewById(R.id.imageRight)
    val imageRightParent: View? = view.findViewById(R.id.imageRightParent)
    val txtTitle: TextView = view.findViewById(R.id.title)

    // not always may present
    val txtCount: TextView? = view.findViewById(R.id.count)

    init {
        txtCount?.visibility = View.GONE
        imageRightParent?.visibility = View.GONE
    }
}
