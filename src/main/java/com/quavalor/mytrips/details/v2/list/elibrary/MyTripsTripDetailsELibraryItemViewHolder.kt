/*
 * Row holder for the e-library item: ButterKnife binds the button when the holder is built, and
 * each bind replaces the button's click listener so clicks send that item's booking reference to
 * the owner's callback.
 */
package com.quavalor.mytrips.details.v2.list.elibrary

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.quavalor.R

class MyTripsTripDetailsELibraryItemViewHolder(
        itemView: View,
        private val onELibraryButtonClickedCallback: OnELibraryButtonClickedCallback
) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.btn_elibrary)
    lateinit var eLibraryButton: AppCompatButton

    init {
        // This must run before bind, because the lateinit button is unset until then.
        ButterKnife.bind(this, itemView)
    }

    fun bind(viewModel: ELibraryItemViewModel) {
        eLibraryButton.setOnClickListener {
            onELibraryButtonClickedCallback.onELibraryButtonClicked(viewModel.bookingReference)
        }
    }

    interface OnELibraryButtonClickedCallback {
        fun onELibraryButtonClicked(bookingReference: String)
    }
}
