/*
 * Builds the playlist tab page as a LinearLayout with three sections, for movies, TV and music,
 * and serves as both the presenter's view and the sections' click listener. Construction inflates
 * the layout, registers with the presenter and wires each section's clicks. The presenter pushes
 * data into showPlaylistView, which wraps each media list with its code, strings and theme icon.
 * Add clicks switch the host pager page through an externally set listener, and detaching from the
 * window tells the presenter to stop.
 */
package com.quavalor.krisworld.v2.playlist

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quavalor.baseui.ViewPagerAdapter.PageContainer
import com.quavalor.krisworld.v2.KrisWorldContentActivity
import com.quavalor.krisworld.v2.KrisWorldContentContract.OnPageSelectListener
import com.quavalor.krisworld.v2.R
import com.quavalor.krisworld.v2.databinding.KrisworldPlaylistContentBinding
import com.quavalor.krisworld.v2.playlist.seeall.KrisWorldPlaylistSeeAllActivity
import com.quavalor.krisworld.v2.theme.KrisWorldThemeManager

/**
 * Built only in code with a presenter and theme manager, so the standard XML-inflation
 * constructors are absent and their lint warning is silenced.
 */
@SuppressLint("ViewConstructor")
class KrisWorldPlaylistContentView (
    context: Context,
    private val krisWorldPlaylistPresenter: KrisWorldPlaylistContract.Presenter,
    private val krisWorldThemeManager: KrisWorldThemeManager
) : LinearLayout(context), PageContainer,
    KrisWorldPlaylistContract.View, KrisWorldPlaylistContract.OnPlaylistItemClickListener {

    private lateinit var binding: KrisworldPlaylistContentBinding
    /**
     * Has no value until setOnPageSelectListener runs; an add click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onPageSelectListener: OnPageSelectListener

    init {
        setUp()
    }

    // Media codes: 1 = movies, 2 = TV, 3 = music
    private fun setUp() {
        binding = KrisworldPlaylistContentBinding.inflate(LayoutInflater.from(context), this, true)
        // setView must come first, because onViewCreated calls back into the view's setUpTheme
        // through the presenter's lateinit reference.
        krisWorldPlaylistPresenter.setView(this)
        krisWorldPlaylistPresenter.onViewCreated()

        // All three sections report add and see-all clicks to this one listener, which tells them
        // apart by media code.
        binding.krisworldPlaylistContainerMovieView.setOnPlaylistItemClickListener(this)
        binding.krisworldPlaylistContainerTvView.setOnPlaylistItemClickListener(this)
        binding.krisworldPlaylistContainerMusicView.setOnPlaylistItemClickListener(this)

        // Both the see-all title and the view-media text of a section open the same see-all screen
        // for that section's media code.
        binding.krisworldPlaylistContainerMovieView.binding.seeAllTitle.setOnClickListener { onSeeAllButtonClicked(1) }
        binding.krisworldPlaylistContainerTvView.binding.seeAllTitle.setOnClickListener { onSeeAllButtonClicked(2) }
        binding.krisworldPlaylistContainerMusicView.binding.seeAllTitle.setOnClickListener { onSeeAllButtonClicked(3) }

        binding.krisworldPlaylistContainerMovieView.binding.viewMediaText.setOnClickListener { onSeeAllButtonClicked(1) }
        binding.krisworldPlaylistContainerMusicView.binding.viewMediaText.setOnClickListener { onSeeAllButtonClicked(3) }
        binding.krisworldPlaylistContainerTvView.binding.viewMediaText.setOnClickListener { onSeeAllButtonClicked(2) }
    }

    override fun getTitle(): String {
        return context.getString(R.string.krisworld_playlist_tab)
    }

    /**
     * Requires the view's context to be a KrisWorldContentActivity; any other context makes the
     * cast throw.
     */
    override fun hideLoadingSpinner() {
        (context as KrisWorldContentActivity).hideSqLoadingDialog()
    }

    /**
     * Media codes start at 1 and pager pages at 0, so code 3 (music) selects page 2.
     */
    override fun onAddItemButtonClicked(mediaCode: Int) {
        onPageSelectListener.selectContentPage(mediaCode - 1)
    }

    /**
     * Calls the presenter's onViewDestroyed, which stops provider observation.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        krisWorldPlaylistPresenter.onViewDestroyed()
    }

    override fun onSeeAllButtonClicked(mediaCode: Int) {
        KrisWorldPlaylistSeeAllActivity.startInstance(context, mediaCode)
    }

    fun setOnPageSelectListener(onPageSelectListener: OnPageSelectListener) {
        this.onPageSelectListener = onPageSelectListener
    }

    override fun setUpTheme() {
    }

    override fun showLoadingSpinner() {
        (context as KrisWorldContentActivity).showSqLoadingDialog()
    }

    /**
     * Rebuilds all three sections on every call, each with its own list and fixed strings, reading
     * the placeholder icon from the current theme.
     */
    override fun showPlaylistView(krisWorldPlaylistViewModel: KrisWorldPlaylistViewModel) {
        binding.krisworldPlaylistContainerMovieView.updateViews(
            KrisWorldPlayListItemViewModel(
                krisWorldMediaItemViews = krisWorldPlaylistViewModel.getMovieListItems(),
                mediaCode = 1,
                titleRes = R.string.krisworld_movies_tab,
                noItemStringRes = R.string.movie_no_items,
                itemIconRes = krisWorldThemeManager.getTheme().movieListingPlaceholderIcon,
                viewMediaTitleRes = R.string.view_my_movies
            )
        )

        binding.krisworldPlaylistContainerTvView.updateViews(
            KrisWorldPlayListItemViewModel(
                krisWorldMediaItemViews = krisWorldPlaylistViewModel.getTVPlaylistItems(),
                mediaCode = 2,
                titleRes = R.string.krisworld_tv_tab,
                noItemStringRes = R.string.tv_no_items,
                itemIconRes = krisWorldThemeManager.getTheme().tvListingPlaceholderIcon,
                viewMediaTitleRes = R.string.view_my_tv_shows
            )
        )

        binding.krisworldPlaylistContainerMusicView.updateViews(
            KrisWorldPlayListItemViewModel(
                krisWorldMediaItemViews = krisWorldPlaylistViewModel.getMusicListItems(),
                mediaCode = 3,
                titleRes = R.string.krisworld_music_tab,
                noItemStringRes = R.string.music_no_items,
                itemIconRes = krisWorldThemeManager.getTheme().musicListingPlaceholderIcon,
                viewMediaTitleRes = R.string.view_my_music
            )
        )
    }
}
