/*
 * Renders one playlist tile: a title plus either an empty-state placeholder with an add button, or
 * a cover collage of one to five poster images loaded with Glide. updateViews is the entry point:
 * it stores the model's media code, switches visibility between the placeholder group and the
 * cover group, and for a non-empty list filters the items and swaps in the matching cover layout.
 * The add button reports the stored media code to the listener, so setOnPlaylistItemClickListener
 * must be called before that button is clicked. The root layout is inflated by initView, which the
 * two constructors taking an AttributeSet call.
 */
package com.quavalor.krisworld.v2.playlist

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.databinding.KrisworldPlaylistFiveImageviewCoverBinding
import com.quavalor.krisworld.v2.databinding.KrisworldPlaylistFourImageviewCoverBinding
import com.quavalor.krisworld.v2.databinding.KrisworldPlaylistOneImageviewCoverBinding
import com.quavalor.krisworld.v2.databinding.KrisworldPlaylistThreeImageviewCoverBinding
import com.quavalor.krisworld.v2.databinding.KrisworldPlaylistTileviewRootLayoutBinding
import com.quavalor.krisworld.v2.databinding.KrisworldPlaylistTwoImageviewCoverBinding

class KrisWorldPlaylistTileView: LinearLayout {

    /**
     * Root layout binding, inflated and attached to this view by initView; callers can read it but
     * not replace it.
     */
    lateinit var binding: KrisworldPlaylistTileviewRootLayoutBinding
        private set

    /**
     * Code of the model last passed to updateViews; it stays 0 until then, and it is the value the
     * add button reports.
     */
    private var mediaCode: Int = 0
    private lateinit var onPlaylistItemClickListener: KrisWorldPlaylistContract.OnPlaylistItemClickListener

    constructor(context: Context?) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun setOnPlaylistItemClickListener(onPlaylistItemClickListener: KrisWorldPlaylistContract.OnPlaylistItemClickListener) {
        this.onPlaylistItemClickListener = onPlaylistItemClickListener
    }

    /**
     * Each createCover method follows the same steps: inflate its own layout, clear the container,
     * add the layout, and load the first N items, so the list must hold at least N entries; this
     * five-image version ignores anything past index 4.
     */
    private fun createCoverWithFivePictures(itemList: List<KrisWorldMediaItemView>) {
        // attachToRoot is false because the cover goes into the playlist container below, not
        // directly into this LinearLayout.
        val binding = KrisworldPlaylistFiveImageviewCoverBinding.inflate(LayoutInflater.from(context), this, false)

        this.binding.krisworldPlaylistContainer.removeAllViews()
        this.binding.krisworldPlaylistContainer.addView(binding.root)

        loadPicture(itemList[0], binding.seeAllMediaFirstImageview)
        loadPicture(itemList[1], binding.seeAllMediaSecondImageview)
        loadPicture(itemList[2], binding.seeAllMediaThirdImageview)
        loadPicture(itemList[3], binding.seeAllMediaFourImageview)
        loadPicture(itemList[4], binding.seeAllMediaFifthImageview)
    }

    private fun createCoverWithFourPictures(itemList: List<KrisWorldMediaItemView>) {
        val binding = KrisworldPlaylistFourImageviewCoverBinding.inflate(LayoutInflater.from(context), this, false)

        this.binding.krisworldPlaylistContainer.removeAllViews()
        this.binding.krisworldPlaylistContainer.addView(binding.root)

        loadPicture(itemList[0], binding.seeAllMediaFirstImageview)
        loadPicture(itemList[1], binding.seeAllMediaSecondImageview)
        loadPicture(itemList[2], binding.seeAllMediaThirdImageview)
        loadPicture(itemList[3], binding.seeAllMediaFourImageview)
    }

    private fun createCoverWithOnePicture(itemList: List<KrisWorldMediaItemView>) {
        val binding = KrisworldPlaylistOneImageviewCoverBinding.inflate(LayoutInflater.from(context), this, false)

        this.binding.krisworldPlaylistContainer.removeAllViews()
        this.binding.krisworldPlaylistContainer.addView(binding.root)

        loadPicture(itemList[0], binding.seeAllMediaFirstImageview)
    }

    private fun createCoverWithThreePictures(itemList: List<KrisWorldMediaItemView>) {
        val binding = KrisworldPlaylistThreeImageviewCoverBinding.inflate(LayoutInflater.from(context), this, false)

        this.binding.krisworldPlaylistContainer.removeAllViews()
        this.binding.krisworldPlaylistContainer.addView(binding.root)

        loadPicture(itemList[0], binding.seeAllMediaFirstImageview)
        loadPicture(itemList[1], binding.seeAllMediaSecondImageview)
        loadPicture(itemList[2], binding.seeAllMediaThirdImageview)
    }

    private fun createCoverWithTwoPictures(itemList: List<KrisWorldMediaItemView>) {
        val binding = KrisworldPlaylistTwoImageviewCoverBinding.inflate(LayoutInflater.from(context), this, false)

        this.binding.krisworldPlaylistContainer.removeAllViews()
        this.binding.krisworldPlaylistContainer.addView(binding.root)

        loadPicture(itemList[0], binding.seeAllMediaFirstImageview)
        loadPicture(itemList[1], binding.seeAllMediaSecondImageview)
    }

    private fun initView() {
        // attachToRoot is true, so the root layout becomes this LinearLayout's child and every
        // later lookup goes through this binding.
        binding = KrisworldPlaylistTileviewRootLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.krisworldPlaylistNoItemsContainer.playlistAddButton.setOnClickListener {
            // mediaCode is read when the click happens, so it reflects the most recent updateViews
            // call, not the value at setup.
            onPlaylistItemClickListener.onAddItemButtonClicked(mediaCode)
        }
    }

    private fun loadPicture(krisWorldMediaItemView: KrisWorldMediaItemView, imageView: ImageView) {
        // No image request is started once the hosting Activity is destroyed.
        if (context is Activity && (context as Activity).isDestroyed) {
            return
        }

        // Glide is bound to the application context, so the request is not tied to the Activity
        // lifecycle and the check above is what stops loads for a finished screen.
        Glide.with(context.applicationContext)
            .load(krisWorldMediaItemView.posterUrl)
            .into(imageView)
    }

    private fun updateNoItemViewContainer(playListItemModel: KrisWorldPlayListItemViewModel) {
        binding.krisworldPlaylistNoItemsContainer.krisworldmediaNoitemImageview
            .setImageResource(playListItemModel.itemIconRes)

        binding.krisworldPlaylistNoItemsContainer.playlistNoItems
            .text = context.getText(playListItemModel.noItemStringRes)
    }

    /**
     * Example: item types [1, 2, 1, 1] give three pictures and the three-image cover; seven type-1
     * items reach the else branch and only the first five are shown.
     */
    private fun updatePictures(itemList: List<KrisWorldMediaItemView>) {
        val pictureList = mutableListOf<KrisWorldMediaItemView>()

        // Only items of type 1 are used for the cover
        for (item in itemList) {
            if (item.itemType == 1) {
                pictureList.add(item)
            }
        }

        when (pictureList.size) {
            1 -> createCoverWithOnePicture(pictureList)

            2 -> createCoverWithTwoPictures(pictureList)

            3 -> createCoverWithThreePictures(pictureList)

            4 -> createCoverWithFourPictures(pictureList)

            // The container is cleared here, so no cover from an earlier call stays in place.
            0 -> binding.krisworldPlaylistContainer.removeAllViews()

            else -> createCoverWithFivePictures(pictureList)
        }
    }

    fun updateViews(playListItemModel: KrisWorldPlayListItemViewModel) {

        // Stored before the views change so the add button reports this model's code.
        mediaCode = playListItemModel.mediaCode

        binding.krisworldCategoryTitle.text = context.getText(playListItemModel.titleRes)

        // Emptiness is tested on the full list, before the type filter, so a list with no type-1
        // items still shows the cover group, with the container cleared by the 0 branch.
        if (playListItemModel.krisWorldMediaItemViews.isEmpty()) {
            binding.seeAllTitle.visibility = View.GONE

            binding.krisworldPlaylistContainer.visibility = View.GONE

            binding.krisworldPlaylistNoItemsContainer.root.visibility = View.VISIBLE

            binding.viewMediaText.visibility = View.GONE

            binding.krisworldPlaylistGradientCover.visibility = View.GONE

            binding.krisworldPlaylistViewAllContainer.visibility = View.GONE

            updateNoItemViewContainer(playListItemModel)
        }
        else {
            binding.seeAllTitle.visibility = View.VISIBLE

            binding.krisworldPlaylistContainer.visibility = View.VISIBLE

            binding.krisworldPlaylistNoItemsContainer.root.visibility = View.GONE

            binding.viewMediaText.visibility = View.VISIBLE

            binding.krisworldPlaylistGradientCover.visibility = View.VISIBLE

            binding.krisworldPlaylistViewAllContainer.visibility = View.VISIBLE

            updatePictures(playListItemModel.krisWorldMediaItemViews)
        }

        // Set in both branches, even when viewMediaText is hidden, so the text is already correct
        // when the view is shown again.
        binding.viewMediaText.text = context.getText(playListItemModel.viewMediaTitleRes)
    }
}
