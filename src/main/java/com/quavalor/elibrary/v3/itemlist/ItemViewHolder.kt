/*
 * Holds one cell's views, found once per holder, and fills them for whichever list binds it. bind
 * sets the text and loads the cover; with no URL it cancels any pending load, so a recycled cell
 * does not keep an old cover. bindFavourite hides the mark, disposes this holder's previous lookup
 * and subscribes a new one into the caller's composite.
 */
package com.quavalor.elibrary.v3.itemlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.R
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import com.quavalor.elibrary.v3.ELibraryFavoriteManager
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** A title's cell in the e-library v3 lists (layout elibrary_v3_item). */
class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val cover: ImageView = view.findViewById(R.id.elibrary_item_cover)
    val title: TextView = view.findViewById(R.id.elibrary_item_title)
    val status: TextView = view.findViewById(R.id.elibrary_item_status)
    val favourite: ImageView = view.findViewById(R.id.elibrary_item_favourite)
    val action: Button = view.findViewById(R.id.elibrary_item_action)
    private var favouriteLookup: Disposable? = null

    fun bind(title: String, coverUrl: String, status: String) {
        this.title.text = title
        this.status.text = status
        if (coverUrl.isNotEmpty()) Picasso.get().load(coverUrl).into(cover)
        else { Picasso.get().cancelRequest(cover); cover.setImageDrawable(null) }
    }

    /** Shows the favourite mark once the database answers. */
    fun bindFavourite(uuid: String, favoriteManager: ELibraryFavoriteManager, schedulerProvider: AppSchedulerProvider,
                      disposables: CompositeDisposable) {
        favourite.visibility = View.GONE
        // Without this, a recycled holder could show the previous title's mark when the older
        // lookup answers late. Deleting it keeps the composite from holding lookups this holder no
        // longer uses.
        favouriteLookup?.let { it.dispose(); disposables.delete(it) }
        favouriteLookup = favoriteManager.isFavorite(uuid).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ favourite.visibility = if (it) View.VISIBLE else View.GONE }, {}).also { disposables.add(it) }
    }

    companion object {
        fun create(parent: ViewGroup) =
            ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.elibrary_v3_item, parent, false))
    }
}
