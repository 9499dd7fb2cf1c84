/*
 * Wraps the given view unchanged, for rows whose layout binds no data.
 */
package com.quavalor.menu.inflightfood.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class InFlightFoodItemListStaticViewHolder(view: View) : RecyclerView.ViewHolder(view)
