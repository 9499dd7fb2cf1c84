/*
 * Shows a favourites page that switches between a loading state and a grid of one to five image
 * tiles, with an add button and a bottom bar. Building the view attaches it to the presenter and
 * requests favourites at once. showEntities picks the tile layout by entity count, inflates it
 * into the shared image container and passes the list back to the presenter. showImageTiles then
 * fills that same layout, so it depends on showEntities having run first with a matching count.
 * Resume and detach are forwarded to the presenter.
 */
package com.quavalor.elibrary.v3

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.selvilor.elibrary.database.ELibraryEntity
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.elibrary.v3.favoritelist.ELibraryFavoriteListActivity
import com.squareup.picasso.Picasso
import com.quavalor.databinding.ELibraryFavouritesBinding
import com.quavalor.databinding.FiveImagesBinding
import com.quavalor.databinding.FourImagesBinding
import com.quavalor.databinding.SingleImageBinding
import com.quavalor.databinding.ThreeImagesBinding
import com.quavalor.databinding.TwoImagesBinding

@SuppressLint("ViewConstructor")
class ELibraryFavouritesContentView(
    context: Context,
    private val eLibraryFavoritePresenter: ELibraryFavoritePresenter,
    private val onFavoritesAddButtonClickListener: OnFavoritesAddButtonClickListener
) : LinearLayout(context), ViewPagerAdapter.PageContainer,
    ELibraryFavouritesView {
    /**
     * Inflated once in initViews and attached to this view; holds the loading layout, image
     * container and bottom bar.
     */
    private lateinit var binding: ELibraryFavouritesBinding
    /**
     * Only the binding for the latest entity count is set. Reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindingFiveImg: FiveImagesBinding
    private lateinit var bindingFourImg: FourImagesBinding
    private lateinit var bindingThreeImg: ThreeImagesBinding
    private lateinit var bindingTwoImg: TwoImagesBinding
    private lateinit var bindingSingleImg: SingleImageBinding

    /**
     * Runs during construction, so favourites are already requested before the caller receives the
     * view.
     */
    init {
        initViews()
    }

    /**
     * An empty URL leaves the tile untouched. Otherwise Picasso loads asynchronously, and the
     * transparent placeholder and error image leave a failed tile blank.
     */
    private fun loadImage(targetView: ImageView, imageUrl: String) {
        if (imageUrl.isNotEmpty()) {
            Picasso.get().load(imageUrl).placeholder(android.R.color.transparent)
                .error(android.R.color.transparent)
                .into(targetView)
        }
    }

    private fun initViews() {
        // attachToRoot true makes the layout a direct child of this LinearLayout, so no addView is
        // needed.
        binding = ELibraryFavouritesBinding.inflate(LayoutInflater.from(context), this, true)
        eLibraryFavoritePresenter.attachView(this)
        eLibraryFavoritePresenter.loadFavorites()
        // Tapping anywhere on the grid opens the full favourites list screen.
        binding.imagesContainer.setOnClickListener { openFavoriteList(it) }
        binding.loadingLayout.addButton.setOnClickListener { onAddButtonClick(it) }
    }

    private fun openFavoriteList(view: View) {
        ELibraryFavoriteListActivity.start(context)
    }

    private fun onAddButtonClick(view: View) {
        onFavoritesAddButtonClickListener.onAddClicked()
    }

    override fun showEntities(eLibraryEntities: List<ELibraryEntity>) {
        binding.loadingLayout.loadingView.visibility = View.GONE
        binding.imagesContainer.visibility = View.VISIBLE
        // Clearing first drops the previous tile layout, so repeated calls replace the grid rather
        // than stacking grids.
        val imagesContainer = binding.imagesContainer as ViewGroup
        imagesContainer.removeAllViews()
        // Any count other than one to four uses the five-tile layout
        when (eLibraryEntities.size) {
            4 -> {
                // Inflating with this as parent but not attaching gives the root proper layout
                // params, and the root is then added to the image container instead. For example,
                // four entities set only bindingFourImg.
                bindingFourImg = FourImagesBinding.inflate(LayoutInflater.from(context), this, false)
                imagesContainer.addView(bindingFourImg.root)
            }
            3 -> {
                bindingThreeImg = ThreeImagesBinding.inflate(LayoutInflater.from(context), this, false)
                imagesContainer.addView(bindingThreeImg.root)
            }
            2 -> {
                bindingTwoImg = TwoImagesBinding.inflate(LayoutInflater.from(context), this, false)
                imagesContainer.addView(bindingTwoImg.root)
            }
            1 -> {
                bindingSingleImg = SingleImageBinding.inflate(LayoutInflater.from(context), this, false)
                imagesContainer.addView(bindingSingleImg.root)
            }
            else -> {
                bindingFiveImg = FiveImagesBinding.inflate(LayoutInflater.from(context), this, false)
                imagesContainer.addView(bindingFiveImg.root)
            }
        }
        // The presenter gets the list only after the matching binding exists.
        eLibraryFavoritePresenter.onEntitiesShown(eLibraryEntities)
    }

    /**
     * The URL count picks the binding, so it must equal the entity count last passed to
     * showEntities. For example, three URLs read bindingThreeImg and load indexes 0 to 2 into the
     * first to third tiles. The fallback branch reads indexes 0 to 4.
     */
    override fun showImageTiles(imageUrls: List<String>) {
        when (imageUrls.size) {
            4 -> {
                loadImage(bindingFourImg.eLibraryFavTileFirst, imageUrls[0])
                loadImage(bindingFourImg.eLibraryFavTileSecond, imageUrls[1])
                loadImage(bindingFourImg.eLibraryFavTileThird, imageUrls[2])
                loadImage(bindingFourImg.eLibraryFavTileFourth, imageUrls[3])
            }
            3 -> {
                loadImage(bindingThreeImg.eLibraryFavTileFirst, imageUrls[0])
                loadImage(bindingThreeImg.eLibraryFavTileSecond, imageUrls[1])
                loadImage(bindingThreeImg.eLibraryFavTileThird, imageUrls[2])
            }
            2 -> {
                loadImage(bindingTwoImg.eLibraryFavTileFirst, imageUrls[0])
                loadImage(bindingTwoImg.eLibraryFavTileSecond, imageUrls[1])
            }
            1 -> {
                loadImage(bindingSingleImg.seeAllMedia, imageUrls[0])
            }
            else -> {
                loadImage(bindingFiveImg.eLibraryFavTileFirst, imageUrls[0])
                loadImage(bindingFiveImg.eLibraryFavTileSecond, imageUrls[1])
                loadImage(bindingFiveImg.eLibraryFavTileThird, imageUrls[2])
                loadImage(bindingFiveImg.eLibraryFavTileFourth, imageUrls[3])
                loadImage(bindingFiveImg.eLibraryFavTileFifth, imageUrls[4])
            }
        }
    }

    /**
     * Shows the loading view and hides the grid; showEntities reverses both.
     */
    override fun showLoading() {
        binding.loadingLayout.loadingView.visibility = View.VISIBLE
        binding.imagesContainer.visibility = View.GONE
    }

    override fun getTitle(): String = context.getString(ELibraryStrings.favouritesTitle)

    /**
     * The view never calls this itself; its owner must call it when the page is shown again.
     */
    fun resume() {
        eLibraryFavoritePresenter.onViewResumed()
    }

    override fun hideBottomBar() {
        binding.bottomBar.visibility = View.GONE
    }

    override fun showBottomBar() {
        binding.bottomBar.visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // attachView runs only in init, so reattaching this same view after detach does not
        // reconnect it to the presenter.
        eLibraryFavoritePresenter.onViewDestroyed()
    }

    /**
     * Implemented by the owner to handle the add button in the loading layout.
     */
    interface OnFavoritesAddButtonClickListener {
        fun onAddClicked()
    }
}
