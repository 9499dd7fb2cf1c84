/*
 * Base for RecyclerView view holders that each implement a clean() step.
 */
package com.evsanor.pressreader.android.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ViewHolderCleanable(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun clean()
}
