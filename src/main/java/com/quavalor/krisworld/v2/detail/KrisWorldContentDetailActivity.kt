/*
 * Shows the detail screen for one content item, which arrives as a Parcelable extra together with
 * an integer media code, and keeps the item's favorite star in step with a presenter. onCreate
 * caches the launch item, binds to the presenter and asks it to fetch details, then styles the
 * screen and renders the launch item straight away. The presenter can answer through
 * showContentDetail and updateContentDetail. Both replace cachedContentDetail, the shared state
 * that the menu, the favorite toggle and the sub-item callback read. The media code picks image
 * heights, margins and which handler fills the rating line, the progress bar and field visibility.
 * An app bar offset listener and a one-shot layout listener adjust the header as the user scrolls.
 */
package com.quavalor.krisworld.v2.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.krisworld.v2.KrisWorldFavoriteViewSyncManager
import com.quavalor.krisworld.v2.KrisWorldMediaItemViewMapper
import com.quavalor.krisworld.v2.R
import com.quavalor.krisworld.v2.databinding.ActivityKrisworldContentDetailBinding
import com.quavalor.krisworld.v2.theme.KrisWorldThemeManager
import com.quavalor.krisworld.v2.util.KrisWorldUtilExtension
import javax.inject.Inject

class KrisWorldContentDetailActivity : BaseActivityV2<ActivityKrisworldContentDetailBinding>(), KrisWorldContentDetailContract.View {

    /**
     * Starts true so the first non-collapsed offset callback restores the next-month badge and
     * progress bar. It is set true each time the app bar reaches full collapse and false after any
     * other offset.
     */
    private var isToolbarItemVisible: Boolean = true
    /**
     * -1 means not yet measured. The first offset callback stores the app bar's totalScrollRange
     * here, and the value is never refreshed afterwards.
     */
    private var scrollRange = -1

    @Inject
    lateinit var presenter: KrisWorldContentDetailContract.Presenter

    @Inject
    lateinit var krisWorldThemeManager: KrisWorldThemeManager

    @Inject
    lateinit var syncManager: KrisWorldFavoriteViewSyncManager

    @Inject
    lateinit var mapper: KrisWorldMediaItemViewMapper

    /**
     * Only setUpAdapter creates this, and it skips media code 1 and empty sub-item lists, so other
     * users must check isInitialized first.
     */
    private lateinit var adapter: KrisWorldContentDetailAdapter
    /**
     * Seeded from the launch intent in onCreate and replaced by every presenter callback. The menu
     * icon, the favorite toggle and sub-item clicks each read it at the moment they run.
     */
    private lateinit var cachedContentDetail: KrisWorldContentDetail
    /**
     * Null until onCreateOptionsMenu runs, so an update that arrives earlier skips the icon
     * change. The menu then reads cachedContentDetail itself, so it still shows the right star.
     */
    private var optionMenu: Menu? = null

    override fun onDestroy() {
        // The presenter is told before the base class tears the activity down.
        presenter.onDestroyed()
        super.onDestroy()
    }

    override fun getViewBinding(): ActivityKrisworldContentDetailBinding =
        ActivityKrisworldContentDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before the options menu is created, because onCreateOptionsMenu reads
        // it without an isInitialized guard and a lateinit read would throw.
        cachedContentDetail = getSeriesItem()
        presenter.setView(this)
        // The launch item and media code are passed on. The View callbacks below are the only way
        // shown for a result to reach the screen.
        presenter.fetchMediaItemDetails(getSeriesItem(), getMediaCode())
        // Besides colours, this sizes views for the media code and renders the launch item's data,
        // so the screen is filled right away.
        setUpUiTheme()
        setAppBarLayoutAction()
        // Only registers a listener; the actual fit check happens on the first layout pass.
        limitTheScrollOnLessContent()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.krisworld_detail_menu, menu)
        optionMenu = menu
        // Item 0 is treated as the favorite entry. Its star is filled only when isAddedToPlayList
        // is true, and any other value shows it unfilled.
        optionMenu?.getItem(0)?.setIcon(
            getContextDrawable(
                when (cachedContentDetail.isAddedToPlayList) {
                    true -> R.drawable.ic_star_filled
                    else -> R.drawable.ic_star_unfilled
                }
            )
        )
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // The presenter gets the cached detail; the star only changes when updateContentDetail
            // is called.
            R.id.krisWorldDetailsFavouriteMenu -> presenter.updateDetailFavoriteStatus(cachedContentDetail)
        }
        // Returns true for every id, unknown ones included, so no selection falls through to the
        // superclass.
        return true
    }

    override fun getToolbarTitle(): Int = 0

    override fun enableBackButton(): Boolean = true

    override fun setUpUiTheme() {
        // FLAG_LAYOUT_NO_LIMITS lets the window content extend under the system bars. That is why
        // setMarginOfToolbar pushes the toolbar down by the status bar height.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.navigationBarColor = Color.BLACK
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white)
        // A transparent expanded title hides the collapsing title over the banner, so it only
        // appears, in white, once the toolbar collapses.
        binding.collapsingToolbarLayout.setExpandedTitleColor(getContextColor(android.R.color.transparent))
        binding.collapsingToolbarLayout.setCollapsedTitleTextColor(getContextColor(R.color.white))
        // Colour value 0 is fully transparent, so no scrim is drawn when the toolbar collapses.
        binding.collapsingToolbarLayout.setContentScrimColor(0)
        // Inside apply, bare names such as detailsBgColor and itemBaseTextColor are resource ids
        // read from the current theme object.
        krisWorldThemeManager.getTheme().apply {
            binding.krisWorldNestedScrollview.setBackgroundColor(getContextColor(detailsBgColor))
            binding.krisWorldMediaDetailsScrollview.setBackgroundColor(getContextColor(detailsBgColor))
            // This id is passed as a background resource, not resolved through getContextColor
            // like the others.
            binding.krisWorldMediaItemContainer.setBackgroundResource(detailsContentBgColor)
            binding.krisWorldMediaDetailExclusiveContainer.setBackgroundColor(getContextColor(backgroundColor))
            binding.krisWorldMediaDetailTitle.setTextColor(getContextColor(mediaDetailTitleTextColor))
            binding.krisWorldMediaDetailsDescription.setTextColor(getContextColor(itemBaseTextColor))
            binding.krisWorldMediaDetailsRatingAndRuntime.setTextColor(getContextColor(itemBaseTextColor))
            binding.krisWorldMediaDetailsGenres.setTextColor(getContextColor(itemBaseTextColor))
            binding.krisWorldDetailsAudioTrack.setTextColor(getContextColor(itemBaseTextColor))
            binding.krisWorldMediaDetailsDirector.setTextColor(getContextColor(itemBaseTextColor))
            binding.krisWorldMediaDetailCast.setTextColor(getContextColor(itemBaseTextColor))
            binding.krisWorldMediaDetailExclusiveContentTitle.setTextColor(getContextColor(itemBaseTextColor))
            binding.krisWorldMediaDetailExclusiveContent.setTextColor(getContextColor(itemBaseTextColor))
            binding.krisWorldMediaDetailsGenresTitle.setTextColor(getContextColor(itemBaseTextColor))
            binding.krisWorldMediaDetailCastTitle.setTextColor(getContextColor(itemBaseTextColor))
            binding.krisWorldMediaDetailsDirectorTitle.setTextColor(getContextColor(itemBaseTextColor))
            binding.krisWorldMediaDetailSubtitleTitle.setTextColor(getContextColor(itemBaseTextColor))
            binding.krisWorldDetailsAudioTrackTitle.setTextColor(getContextColor(itemBaseTextColor))
            binding.krisWorldMediaDetailDisclaimer.setTextColor(getContextColor(itemBaseTextColor))
            binding.krisWorldMediaDetailsSubtitle.setTextColor(getContextColor(itemBaseTextColor))
            binding.krisWorldMediaDetailDisclaimer.setText(disclaimerText)
            // Both calls run inside the theme block, so toolbar offset, media sizing and the first
            // render of the launch item all happen as part of theming.
            setMarginOfToolbar()
            setSizeOfEachMedia()
        }
    }

    // Media codes: 1 = movie, 2 = TV, 3 = music
    private fun setSizeOfEachMedia() {
        // Any other code, including the default 0 when the extra is missing, leaves the
        // layout-defined sizes untouched.
        when (getMediaCode()) {
            // The first number becomes the banner height and the second the height of both
            // gradient overlays, each passed through convertToPixel.
            1 -> setImageSize(204, 80)
            2 -> {
                setImageSize(204, 80)
                // This null only lasts if setDividerThemeForDescriptionContainer later finds cast,
                // director, genres, subtitles and audio tracks all empty. Otherwise it puts the
                // theme divider back.
                binding.krisWorldMediaItemDescriptionContainer.dividerDrawable = null
                val params = binding.krisWorldMediaItemDescriptionContainer.layoutParams
                setBottomMargin(params, 0.0f)
            }
            3 -> {
                setImageSize(360, 140)
                // With dividers turned off, a drawable set later by
                // setDividerThemeForDescriptionContainer is not drawn for this code.
                binding.krisWorldMediaItemDescriptionContainer.showDividers = LinearLayout.SHOW_DIVIDER_NONE
                binding.krisWorldMediaItemDescriptionContainer.gravity = Gravity.CENTER_VERTICAL
                val params = binding.krisWorldMediaItemContainer.layoutParams
                setBottomMargin(params, 10f)
                // Each cast assumes the view's parent supplies MarginLayoutParams; any other
                // parent type throws ClassCastException.
                val customMarginLayoutParams =
                    binding.krisWorldMediaDetailExclusive.layoutParams as ViewGroup.MarginLayoutParams
                // The params objects are changed in place and not reassigned. This runs from
                // onCreate, before the first layout pass, which reads the new values.
                customMarginLayoutParams.marginStart = 0
                val titleLayoutParams =
                    binding.krisWorldMediaDetailTitle.layoutParams as ViewGroup.MarginLayoutParams
                titleLayoutParams.marginStart = KrisWorldUtilExtension.convertToPixel(5f, this)

                val ratingParams = binding.krisWorldMediaDetailsRatingAndRuntime.layoutParams as ViewGroup.MarginLayoutParams
                ratingParams.marginStart = KrisWorldUtilExtension.convertToPixel(5f, this)
                ratingParams.bottomMargin = KrisWorldUtilExtension.convertToPixel(15f, this)
                binding.krisWorldMediaDetailsRatingAndRuntime.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_size_h4)
                )

                val descriptionParams = binding.krisWorldMediaDetailsDescription.layoutParams as ViewGroup.MarginLayoutParams
                descriptionParams.marginStart = KrisWorldUtilExtension.convertToPixel(15f, this)

                binding.krisWorldMediaItemContainer.setPadding(0, 0, KrisWorldUtilExtension.convertToPixel(15f, this), 0)

                (binding.krisWorldMediaDetailsGenres.layoutParams as LinearLayout.LayoutParams).weight = 0.0f
                (binding.krisWorldMediaDetailsGenresTitle.layoutParams as LinearLayout.LayoutParams).weight = 0.0f

                binding.krisWorldMediaDetailsSubtitleContainer.setPadding(0, 0, 0, 0)
                binding.krisWorldMediaDetailsSubtitle.setPadding(KrisWorldUtilExtension.convertToPixel(15f, this), 0, KrisWorldUtilExtension.convertToPixel(15f, this), 0)

                val spaceView = binding.krisWorldViewSpaceEnd
                spaceView.layoutParams.height = KrisWorldUtilExtension.convertToPixel(1f, this)
            }
        }
        // Renders the launch item after the media-specific sizing. showContentDetail renders again
        // with whatever item it receives.
        showContentOnScreen(getSeriesItem())
    }

    private fun setBottomMargin(params: ViewGroup.LayoutParams, bottomSize: Float) {
        // Throws ClassCastException if the view's parent does not use margin params.
        val layoutParams = params as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = KrisWorldUtilExtension.convertToPixel(bottomSize, this)
    }

    private fun setMarginOfToolbar() {
        val toolbarLayoutParams = binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
        toolbarLayoutParams.topMargin = getStatusBarHeight()
        // Assigning the params back makes the toolbar request a new layout with the margin.
        binding.toolbar.layoutParams = toolbarLayoutParams
    }

    override fun showContentDetail(krisWorldContentDetail: KrisWorldContentDetail) {
        // The cache is updated first so the menu and click handlers see this item. Trailer and
        // theme content come next, then the text fields, then the sub-item list.
        cachedContentDetail = krisWorldContentDetail
        setUpThemeContent(krisWorldContentDetail)
        showContentOnScreen(krisWorldContentDetail)
        setUpAdapter(krisWorldContentDetail)
    }

    override fun updateContentDetail(krisWorldContentDetail: KrisWorldContentDetail) {
        cachedContentDetail = krisWorldContentDetail
        optionMenu?.getItem(0)?.setIcon(
            getContextDrawable(
                when (cachedContentDetail.isAddedToPlayList) {
                    true -> R.drawable.ic_star_filled
                    else -> R.drawable.ic_star_unfilled
                }
            )
        )

        // The adapter exists only for media codes other than 1 with a non-empty list, so this
        // guard avoids reading an uninitialized lateinit. An update with an empty list leaves the
        // old rows in place.
        if (::adapter.isInitialized && cachedContentDetail.subKrisWorldMediaItem.isNotEmpty()) {
            adapter.setViewModels(krisWorldContentDetail.subKrisWorldMediaItem)
        }
        // The mapped item goes to the sync manager on every update, whether or not the icon or the
        // list changed.
        syncManager.favoriteStatusChanged(mapper.map(krisWorldContentDetail))
    }

    override fun showContentUnavailableMessage() {
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    private fun setUpAdapter(detailItem: KrisWorldContentDetail) {
        // Media code 1 never gets a sub-item list, and an empty list leaves the recycler view
        // without an adapter.
        if (getMediaCode() == 1) return
        if (detailItem.subKrisWorldMediaItem.isEmpty()) return
        binding.krisWorldMediaItemDetailRecyclerview.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // A new adapter is built on every call, so a repeated showContentDetail replaces the
        // previous adapter and its callback.
        adapter = KrisWorldContentDetailAdapter(
            krisWorldThemeManager.getTheme(),
            getMediaCode()
        )
        adapter.setViewModels(detailItem.subKrisWorldMediaItem)
        binding.krisWorldMediaItemDetailRecyclerview.adapter = adapter
        setItemClickCallback()
    }

    private fun setItemClickCallback() {
        // The callback reads cachedContentDetail when a row is tapped, so it passes the latest
        // parent item, not the one present at setup.
        adapter.krisWorldItemClickCallBack = object :
            KrisWorldContentDetailAdapter.KrisWorldItemClickCallBack {
            override fun onFavouriteItemClick(itemViewModel: KrisWorldSubItemDetail) {
                presenter.updateDetailSubItemFavoriteStatus(cachedContentDetail, itemViewModel)
            }
        }
    }

    private fun setUpThemeContent(detailItem: KrisWorldContentDetail) {
        // The container shows only with a trailerUrl. When the theme's isTrailerVisible is false,
        // the button is shown and the disclaimer is hidden.
        if (detailItem.trailerUrl.isNotEmpty()) {
            binding.krisWorldTrailerContainer.visibility = View.VISIBLE
        } else {
            binding.krisWorldTrailerContainer.visibility = View.GONE
        }

        krisWorldThemeManager.getTheme().apply {

            if (isTrailerVisible()) {
                binding.krisWorldDetailTrailer.setOnClickListener { }
            } else {
                binding.krisWorldMediaDetailDisclaimer.visibility = View.GONE
                binding.krisWorldDetailTrailer.visibility = View.VISIBLE
            }

            // The play icon comes from the theme, whichever branch ran above.
            binding.krisWorldDetailTrailer.setImageDrawable(
                ContextCompat.getDrawable(
                    this@KrisWorldContentDetailActivity,
                    playButtonDrawable
                )
            )
            // This is set for every theme and replaces any earlier listener on the button, so a
            // tap opens the trailer player with this item's trailerUrl.
            binding.krisWorldDetailTrailer.setOnClickListener {
                KrisWorldTrailerPlayerActivity.startActivity(this@KrisWorldContentDetailActivity, detailItem.trailerUrl)
            }
            // Other media codes leave the watch-trailer text as the layout defines it.
            when (getMediaCode()) {
                1 -> binding.krisWorldMediaWatchTrailerText.setText(playTextMovie)
                2 -> binding.krisWorldMediaWatchTrailerText.setText(playTextTv)
                3 -> binding.krisWorldMediaWatchTrailerText.setText(playTextMusic)
            }
        }
    }

    private fun showContentOnScreen(detailItem: KrisWorldContentDetail) {

        // Title, the exclusive flag, genres, audio tracks and subtitles are always read from the
        // launch intent through getSeriesItem, even when detailItem is a fetched item.
        // Description, the next-month flag, cast, director, banner and progress come from
        // detailItem.
        binding.collapsingToolbarLayout.title = getSeriesItem().title
        binding.krisWorldMediaDetailExclusiveContentTitle.text =
            getString(R.string.exclusive_category)

        binding.krisWorldMediaDetailExclusiveContent.text =
            getString(krisWorldThemeManager.getTheme().disclaimerText)

        when (getSeriesItem().exclusive) {
            true -> {
                binding.krisWorldMediaDetailExclusive.visibility = View.VISIBLE
                binding.krisWorldMediaDetailExclusiveContainer.visibility = View.VISIBLE
            }
            else -> {
                binding.krisWorldMediaDetailExclusive.visibility = View.GONE
                binding.krisWorldMediaDetailExclusiveContainer.visibility = View.GONE
            }
        }

        binding.krisWorldMediaDetailTitle.text = getSeriesItem().title
        binding.krisWorldMediaDetailNextMonth.visibility = when (detailItem.isNextMonth) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        binding.krisWorldMediaDetailsDescription.text = detailItem.description

        if (!getSeriesItem().genres.isEmpty()) {
            binding.krisWorldMediaDetailsGenresContainer.visibility = View.VISIBLE
            // The colon suffix depends on the launch item's own mediaCode field, not on the
            // media_code intent extra.
            binding.krisWorldMediaDetailsGenresTitle.text =
                if (getSeriesItem().mediaCode == 3) {
                    "${getString(R.string.genres)} :"
                } else {
                    getString(R.string.genres)
                }
            binding.krisWorldMediaDetailsGenres.text =
                KrisWorldUtilExtension.convertToString(getSeriesItem().genres)
        } else {
            binding.krisWorldMediaDetailsGenresContainer.visibility = View.GONE
        }

        if (!getSeriesItem().audioTracks.isEmpty()) {
            binding.krisWorldMediaDetailsAudioTrackContainer.visibility = View.VISIBLE
            binding.krisWorldDetailsAudioTrackTitle.text = getString(R.string.audio_track)
            binding.krisWorldDetailsAudioTrack.text =
                KrisWorldUtilExtension.convertToString(getSeriesItem().audioTracks)
        } else {
            binding.krisWorldMediaDetailsAudioTrackContainer.visibility = View.GONE
        }

        if (!getSeriesItem().subtitles.isEmpty()) {
            binding.krisWorldMediaDetailsSubtitleContainer.visibility = View.VISIBLE
            binding.krisWorldMediaDetailSubtitleTitle.text = getString(R.string.sub_title)
            binding.krisWorldMediaDetailsSubtitle.text =
                KrisWorldUtilExtension.convertToString(getSeriesItem().subtitles)
        } else {
            binding.krisWorldMediaDetailsSubtitleContainer.visibility = View.GONE
        }

        if (detailItem.cast.isNotEmpty()) {
            binding.krisWorldMediaDetailsCastContainer.visibility = View.VISIBLE
            binding.krisWorldMediaDetailCastTitle.text = getString(R.string.cast)
            binding.krisWorldMediaDetailCast.text = detailItem.cast
        } else {
            binding.krisWorldMediaDetailsCastContainer.visibility = View.GONE
        }
        if (detailItem.director.isNotEmpty()) {
            binding.krisWorldMediaDetailsDirectorContainer.visibility = View.VISIBLE
            binding.krisWorldMediaDetailsDirectorTitle.text = getString(R.string.director)
            binding.krisWorldMediaDetailsDirector.text = detailItem.director
        } else {
            binding.krisWorldMediaDetailsDirectorContainer.visibility = View.GONE
        }

        // Each branch loads the banner with its own placeholder and then runs a handler that may
        // override the visibilities set above, so this block must stay last. An unknown code only
        // hides the rating line.
        when (getMediaCode()) {
            1 -> {
                loadMediaImage(detailItem.bannerUrl, R.drawable.ic_moviebanner)
                handleMovieItem(detailItem)
            }
            2 -> {
                loadMediaImage(detailItem.bannerUrl, R.drawable.ic_tvbanner)
                handleTvItem(detailItem)
            }
            3 -> {
                loadMediaImage(detailItem.bannerUrl, R.drawable.ic_musicbanner)
                handleMusicItem(detailItem)
            }
            else -> binding.krisWorldMediaDetailsRatingAndRuntime.visibility = View.GONE
        }
    }

    private fun handleMusicItem(detailItem: KrisWorldContentDetail) {
        // For music, the divider drawable may be set here but is not drawn, because
        // setSizeOfEachMedia turned dividers off for code 3.
        setDividerThemeForDescriptionContainer(detailItem)
        when (detailItem.cast.isNotEmpty()) {
            true -> {
                // For music, the rating-and-runtime line is reused to show the cast.
                binding.krisWorldMediaDetailsRatingAndRuntime.text = detailItem.cast
                binding.krisWorldMediaDetailsRatingAndRuntime.visibility = View.VISIBLE
            }
            else -> binding.krisWorldMediaDetailsRatingAndRuntime.visibility = View.GONE
        }
        // These hide fields that showContentOnScreen may just have made visible. The genres
        // container is left as it was.
        binding.krisWorldMediaDetailsDescription.visibility = View.GONE
        binding.krisWorldMediaDetailsAudioTrackContainer.visibility = View.GONE
        binding.krisWorldMediaDetailsCastContainer.visibility = View.GONE
        binding.krisWorldMediaDetailsDirectorContainer.visibility = View.GONE
        binding.krisWorldMediaDetailsSubtitleContainer.visibility = View.GONE
        binding.krisWorldMediaProgressbar.visibility = View.GONE
    }

    private fun handleTvItem(detailItem: KrisWorldContentDetail) {
        setDividerThemeForDescriptionContainer(detailItem)
        // For TV, every field from showContentOnScreen is kept and only the divider and progress
        // bar are added. The rating-and-runtime line keeps whatever text and visibility it already
        // had.
        updateMediaProgress(detailItem)
    }

    private fun handleMovieItem(detailItem: KrisWorldContentDetail) {
        // The line is made visible first so setRuntimeRatingAndCountry can still hide it when
        // rating, runtime and country are all empty; that later GONE wins.
        binding.krisWorldMediaDetailsRatingAndRuntime.visibility = View.VISIBLE
        val ratingRunTimeCountry = setRuntimeRatingAndCountry(detailItem)
        binding.krisWorldMediaDetailsRatingAndRuntime.text = ratingRunTimeCountry
        // toInt truncates, so 42.9 shows as 42; zero or negative progress hides the bar.
        if (detailItem.mediaProgress > 0.0F) {
            binding.krisWorldMediaProgressbar.progress = detailItem.mediaProgress.toInt()
            binding.krisWorldMediaProgressbar.visibility = View.VISIBLE
        } else {
            binding.krisWorldMediaProgressbar.visibility = View.GONE
        }
    }

    /**
     * Joins the non-empty parts with " | ". For media code 1, rating "PG", runtime r and country
     * "FR" give "PG | convertToMinutes(r) min | FR", and with rating "PG", empty runtime and
     * country "FR" the result is "PG | FR".
     */
    private fun setRuntimeRatingAndCountry(detailItem: KrisWorldContentDetail): StringBuilder {
        val ratingRunTimeCountry = StringBuilder()
        when (detailItem.rating.isNotEmpty()) {
            true -> {
                ratingRunTimeCountry.append(detailItem.rating)
                if (detailItem.runtime.isNotEmpty()) {
                    if (getMediaCode() == 1) {
                        ratingRunTimeCountry.append(" | ")
                        ratingRunTimeCountry.append(KrisWorldUtilExtension.convertToMinutes(detailItem.runtime))
                        ratingRunTimeCountry.append(" ${getString(R.string.min)}")
                    } else {
                        ratingRunTimeCountry.append(" | ")
                        ratingRunTimeCountry.append(detailItem.runtime)
                    }
                }

                if (detailItem.country.isNotEmpty()) {
                    ratingRunTimeCountry.append(" | ")
                    ratingRunTimeCountry.append(detailItem.country)
                }
            }
            false -> {
                // Without a rating, the runtime leads. With neither rating nor runtime, the
                // country stands alone. If all three are empty, the view is hidden and an empty
                // builder is returned.
                when {
                    detailItem.runtime.isNotEmpty() -> {
                        if (getMediaCode() == 1) {
                            ratingRunTimeCountry.append(KrisWorldUtilExtension.convertToMinutes(detailItem.runtime))
                            ratingRunTimeCountry.append(" ${getString(R.string.min)}")
                        } else {
                            ratingRunTimeCountry.append(detailItem.runtime)
                        }
                        if (detailItem.country.isNotEmpty()) {
                            ratingRunTimeCountry.append(" | ")
                            ratingRunTimeCountry.append(detailItem.country)
                        }
                    }
                    detailItem.country.isNotEmpty() -> {
                        ratingRunTimeCountry.append(detailItem.country)
                    }
                    else -> binding.krisWorldMediaDetailsRatingAndRuntime.visibility = View.GONE
                }
            }
        }
        return ratingRunTimeCountry
    }

    private fun getContextColor(colorId: Int) = ContextCompat.getColor(this, colorId)

    private fun getContextDrawable(drawable: Int) = ContextCompat.getDrawable(this, drawable)

    /**
     * The key must match the literal in startInstance. A missing extra yields 0, which matches
     * none of the media branches.
     */
    private fun getMediaCode(): Int = intent.getIntExtra("media_code", 0)
    /**
     * Reads the launch intent on every call rather than a stored copy. A missing extra makes the
     * non-null cast throw.
     */
    private fun getSeriesItem(): KrisWorldContentDetail =
        intent.getParcelableExtra<Parcelable>(ITEM_DETAIL) as KrisWorldContentDetail

    private fun loadMediaImage(imageUrl: String, placeHolderDrawable: Int) {
        // The media-specific placeholder shows while the banner URL is loading.
        Glide.with(binding.root.context)
            .load(imageUrl)
            .apply(RequestOptions().placeholder(placeHolderDrawable))
            .into(binding.krisWorldDetailImageview)
    }

    private fun updateMediaProgress(detailItem: KrisWorldContentDetail) {
        // Same rule as the movie branch: only a positive mediaProgress shows the bar, truncated to
        // an int.
        if (detailItem.mediaProgress > 0.0F) {
            binding.krisWorldMediaProgressbar.progress = detailItem.mediaProgress.toInt()
            binding.krisWorldMediaProgressbar.visibility = View.VISIBLE
        } else {
            binding.krisWorldMediaProgressbar.visibility = View.GONE
        }
    }

    private fun setAppBarLayoutAction() {
        // The lambda only forwards to the private handler below, which keeps the collapse logic in
        // one place.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            addOnOffsetChangedListener(appBarLayout, verticalOffset)
        })
    }

    private fun addOnOffsetChangedListener(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The range is captured lazily because it is only known once the app bar has been laid
        // out.
        if (scrollRange == -1) {
            scrollRange = appBarLayout.totalScrollRange
        }
        // verticalOffset runs from 0 when expanded down to minus totalScrollRange when collapsed,
        // so the sum is 0 only at full collapse. For example, a range of 420 with offset -420
        // hides the badge and bar.
        if (scrollRange + verticalOffset == 0) {
            binding.krisWorldMediaDetailNextMonth.visibility = View.GONE
            binding.krisWorldMediaProgressbar.visibility = View.GONE
            isToolbarItemVisible = true
        } else {

            // This runs once per return from full collapse. It restores the badge and progress bar
            // from the launch item, never shows the bar for media code 3, and only ever sets
            // VISIBLE.
            if (isToolbarItemVisible) {
                if (getSeriesItem().isNextMonth) binding.krisWorldMediaDetailNextMonth.visibility =
                    View.VISIBLE
                if (getSeriesItem().mediaProgress > 0.0F && getMediaCode() != 3) {
                    binding.krisWorldMediaProgressbar.visibility = View.VISIBLE
                }
            }
            isToolbarItemVisible = false
        }
    }

    private fun setImageSize(detailImageSize: Int, gradientImageSize: Int) {
        val context = binding.root.context
        setFeatured(context, binding.krisWorldDetailImageview.layoutParams, detailImageSize)
        setFeatured(
            context,
            binding.krisWorldDetailGradientTop.layoutParams,
            gradientImageSize
        )
        setFeatured(
            context,
            binding.krisWorldDetailGradientBottom.layoutParams,
            gradientImageSize
        )
    }

    /**
     * Changes the given params' height in place; the view is not handed its params again.
     */
    private fun setFeatured(context: Context, layoutParams: ViewGroup.LayoutParams, dpSize: Int) {
        layoutParams.height = KrisWorldUtilExtension.convertToPixel(dpSize.toFloat(), context)
    }

    //This function is used to change the divider theme for each Media
    private fun setDividerThemeForDescriptionContainer(detailItem: KrisWorldContentDetail) {
        // The theme divider is applied when at least one of these five fields is non-empty. Cast
        // and director are checked on detailItem; the three lists are checked on the launch item.
        if (detailItem.cast.isNotEmpty() || detailItem.director.isNotEmpty() ||
            getSeriesItem().genres.isNotEmpty() || getSeriesItem().subtitles.isNotEmpty() ||
            getSeriesItem().audioTracks.isNotEmpty()
        ) {
            binding.krisWorldMediaItemDescriptionContainer.dividerDrawable =
                getContextDrawable(krisWorldThemeManager.getTheme().dividerDrawable)
        }
    }

    //Stops the collapsing toolbar from scrolling when the content fits on the screen
    private fun limitTheScrollOnLessContent() {
        val vto = binding.krisWorldNestedScrollview.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val collapsingToolbarHeight = binding.collapsingToolbarLayout.height
                val parentYaxis = (binding.rootLayout.parent as View).height
                val textViewTop = binding.krisWorldMediaDetailDisclaimer.top
                val textViewHeight = binding.krisWorldMediaDetailDisclaimer.height
                // top is measured from the disclaimer's parent, so this is the content bottom in
                // that parent's coordinates.
                val endDisclaimerPosition = textViewTop + textViewHeight
                val resourceId: Int = resources
                    .getIdentifier(NAVIGATION_BAR_HEIGHT, DIMEN, ANDROID)
                val bottomNavigationHeight =
                    if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0

                // Example: a 2000 px parent, a 600 px toolbar and a 120 px navigation bar leave
                // 1280. A disclaimer ending at 1200 fits, so the scroll flags are cleared and the
                // header stops collapsing.
                if (parentYaxis - collapsingToolbarHeight - bottomNavigationHeight >= endDisclaimerPosition) {
                    val collapsingToolbarLayoutParams =
                        binding.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
                    collapsingToolbarLayoutParams.scrollFlags = 0
                    // Assigning the params back makes the layout apply the cleared flags.
                    binding.collapsingToolbarLayout.layoutParams =
                        collapsingToolbarLayoutParams;
                }
                // The listener removes itself after the first pass, so the check runs once;
                // content rendered later does not run it again.
                binding.krisWorldNestedScrollview.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Returns 0 when the status_bar_height dimen is not found.
     */
    private fun getStatusBarHeight(): Int {
        val resourceId: Int = resources
            .getIdentifier("status_bar_height", DIMEN, ANDROID)
        var result = 0
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    companion object {
        private const val ANDROID = "android"
        private const val DIMEN = "dimen"
        private const val NAVIGATION_BAR_HEIGHT = "navigation_bar_height"
        /**
         * This public key and the literal media_code key are the two extras the activity reads;
         * any intent built elsewhere must use both.
         */
        const val ITEM_DETAIL = "itemDetail"
        /**
         * The detail must be Parcelable, since getSeriesItem reads it back with getParcelableExtra
         * and casts it.
         */
        fun startInstance(
            context: Context,
            krisWorldMediaItem: KrisWorldContentDetail,
            mediaCode: Int
        ) {
            val intent =
                Intent(context, KrisWorldContentDetailActivity::class.java)
            intent.putExtra(ITEM_DETAIL, krisWorldMediaItem)
            intent.putExtra("media_code", mediaCode)
            context.startActivity(intent)
        }
    }
}
