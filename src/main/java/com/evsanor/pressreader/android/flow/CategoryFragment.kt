/*
 * Shows one home-feed section (or followed interest) as a scrolling article list under a
 * collapsing header whose title shrinks and slides toward the home icon as the header collapses.
 * The list's data provider and last-seen article are kept in an activity-scoped view model, keyed
 * by section id, so reopening the section restores both. Scrolling records the top article, and
 * when a load completes the list jumps back to it and toggles an empty-state placeholder. Follow
 * state for interests is shown both on a header button and, once the toolbar is collapsed, as an
 * entry in the navigation menu.
 */
package com.evsanor.pressreader.android.flow

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.flow.base.FlowFragment
import com.evsanor.pressreader.android.flow.di.FlowComponent
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.adapters.CategoryDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection
import com.evsanor.pressreader.android.reading.nativeflow.navigationmenu.HomeFeedViewNavigationMenuController
import com.evsanor.pressreader.android.reading.nativeflow.vh.HomeFeedSectionFlowObjectViewHolder
import com.evsanor.pressreader.android.reading.nativeflow.viewmodel.CategoryViewModel
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.FlowAdapter
import com.evsanor.pressreader.android.view.ViewUtils
import com.evsanor.pressreader.android.view.listview.CommonListItem
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.math.abs

class CategoryFragment : FlowFragment() {

    private lateinit var categoryHeaderHolder: View

    /**
     * Set by the app bar offset listener; true only while the header is fully collapsed (progress
     * exactly 0), which gates the Follow entry in getMenuNavItems.
     */
    private var isToolbarCollapsed: Boolean = false

    private lateinit var holder: LinearLayout

    private lateinit var toolbarIcon: ImageView

    private lateinit var toolbarSearch: ImageView

    private lateinit var toolbarSubtitle: TextView

    private lateinit var toolbarTitle: TextView

    /**
     * Filled in onAttach by FlowComponent; must be injected before viewModel is first read,
     * because the view-model factory lambda returns this field.
     */
    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    override var mode: FlowMode = FlowMode.Category

    val service: Service? by lazy {
        return@lazy args.getParcelable<Parcelable>(ARG_SERVICE) as? Service
    }

    /**
     * Falls back to the default section when the argument is missing or not a HomeFeedSection, so
     * section is never null.
     */
    val section: HomeFeedSection by lazy {
        val section = args.getParcelable<Parcelable>(ARG_SECTION) as? HomeFeedSection
        return@lazy section ?: HomeFeedSection.defaultSection()
    }

    val category: String by lazy {
        return@lazy args.getString(ARG_CATEGORY, "")
    }

    /**
     * Scoped to the activity, so its maps outlive this fragment and are shared with any other
     * fragment in the same activity.
     */
    private val viewModel by activityViewModels<CategoryViewModel> { viewModelProvider }

    /**
     * Reuses the provider cached under section.id and only calls prepareToLoadCachedChunk on it;
     * otherwise builds a new one from the arguments and caches it. The first access therefore
     * decides whether the list starts from cached data.
     */
    private val dataProvider by lazy {
        var dataProvider = viewModel.dataProviders.get(section.id) as? CategoryDataProvider
        if (dataProvider != null) {

            dataProvider.prepareToLoadCachedChunk()
        } else {
            dataProvider = CategoryDataProvider(service, section, category)
            viewModel.dataProviders.put(section.id, dataProvider)
        }
        dataProvider
    }

    /**
     * Runs as the FlowAdapter's load-complete callback. Scans the cells until the first one of
     * another view type, restores the saved scroll position, then shows either the list or the
     * placeholder, never both.
     */
    private fun onDataLoadingComplete() {
        val itemCount = adapter.itemCount
        var isEmptyData = true
        // Only cells of view types 12 and 6 present means there is no content to show
        for (i in 0 until itemCount) {
            val viewType = adapter.getItemViewType(i)
            if (viewType != 12 && viewType != 6) {
                isEmptyData = false
                break
            }
        }

        // Uses the article recorded by the scroll listener for this section to find its adapter
        // position and puts it at the top with no offset.
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager?
        layoutManager?.scrollToPositionWithOffset(
            adapter.getArticleLayoutPosition(viewModel.scrollArticles.get(section.id)), 0
        )

        val placeholder = requireView().findViewById<TextView>(R.id.tv_empty_data_placeholder)
        // The placeholder text depends on whether the provider is an interest; it is set even when
        // hidden.
        placeholder.setText(
            if (dataProvider.isInterest) R.string.couldnt_find_any_stories else R.string.newsfeed_recommended_card_halfempty
        )

        placeholder.visibility = if (isEmptyData) View.VISIBLE else View.GONE
        recyclerView?.visibility = if (isEmptyData) View.GONE else View.VISIBLE
    }

    private fun onFollowError() {
        Toast.makeText(context, R.string.error_network_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Adds a Follow or Following item only when the toolbar is collapsed, the provider is an
     * interest and has an interestId; otherwise the base menu is returned unchanged.
     */
    override fun getMenuNavItems(): ArrayList<CommonListItem> {
        val items = super.getMenuNavItems()
        if (isToolbarCollapsed && dataProvider.isInterest && dataProvider.interestId != null) {
            val controller = HomeFeedViewNavigationMenuController.instance
            val interestId = dataProvider.interestId!!.toInt()
            val isFollowing = controller.isFollowingInterest(interestId)
            val followText =
                if (isFollowing) resources.getString(R.string.following) else resources.getString(
                    R.string.follow
                )

            // The click sends the opposite of the follow state read when the menu was built, then
            // closes the action window; a failed update shows a network-error toast.
            items.add(CommonListItem(0, R.drawable.ic_follow_boxed, followText, null) { _, _, _ ->
                controller.updateInterest(dataProvider.interestId!!.toInt(), !isFollowing) { onFollowError() }
                mActionWindow.dismiss()
            })
        }
        return items
    }

    /**
     * Wraps the base behaviour: after the caller's listener runs, the cached provider and scroll
     * article for this section are dropped, so the next opening of the section loads fresh and
     * starts at the top.
     */
    override fun setHomeIcon(resId: Int, isBack: Boolean, onClickListener: View.OnClickListener?) {
        super.setHomeIcon(resId, isBack, onClickListener)
        homeIcon.setOnClickListener { v ->
            onClickListener?.onClick(v)
            viewModel.dataProviders.remove(section.id)
            viewModel.scrollArticles.remove(
                section.id
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FlowComponent.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideTitleCurrentPosition()

        toolbarIcon = view.findViewById<ImageView>(R.id.iv_icon)
        toolbarSearch = view.findViewById<ImageView>(R.id.search)
        toolbarTitle = view.findViewById<TextView>(R.id.tv_title)
        holder = view.findViewById<LinearLayout>(R.id.title_holder)
        toolbarSubtitle = view.findViewById<TextView>(R.id.tv_subtitle)
        categoryHeaderHolder = view.findViewById(R.id.category_header_holder)

        val manager = ServiceLocator.getInstance().navigationController
        routerFragment?.let {
            // The search icon is hidden when a search fragment is already in the back stack; if
            // there is no routerFragment its visibility is left untouched.
            if (manager.hasSearchFragmentInBackstack(view.context, it)) {
                toolbarSearch.visibility = View.GONE
            } else {
                toolbarSearch.visibility = View.VISIBLE
            }
        }
        searchView.visibility = View.GONE

        val appBar = view.findViewById<AppBarLayout>(R.id.article_flow_appbar)
        val collapsingToolbarLayout =
            view.findViewById<CollapsingToolbarLayout>(R.id.article_flow_collapsing_toolbar_layout)
        val collapsingToolBarLP =
            collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        val followButton = view.findViewById<Button>(R.id.follow_button)

        view.findViewById<View>(R.id.toolbar_extender).visibility = View.GONE

        // For interests, the follow button waits for the navigation menu controller to report
        // loaded before it shows a state or accepts clicks.
        if (dataProvider.isInterest) {
            followButton.visibility = View.VISIBLE
            // Only an explicit false hides the button; any other value leaves it visible.
            if (HomeFeedViewNavigationMenuController.instance.isEditInterestsSupported == false) {
                followButton.visibility = View.GONE
            }
            val controller = HomeFeedViewNavigationMenuController.instance
            val disposable = controller.isLoaded.observeOn(AndroidSchedulers.mainThread())
                .subscribe { isLoaded ->
                    if (isLoaded) {
                        val isFollowing =
                            controller.isFollowingInterest(dataProvider.interestId!!.toInt())
                        val followText = if (isFollowing) {
                            view.resources.getString(R.string.following)
                        } else {
                            view.resources.getString(R.string.follow)
                        }
                        followButton.text = followText
                        // Each click sends the negation of the state captured at subscribe time;
                        // the label changes only when isLoaded emits again.
                        followButton.setOnClickListener {
                            controller.updateInterest(
                                dataProvider.interestId!!.toInt(),
                                !isFollowing
                            ) { onFollowError() }
                        }
                    }
                }
            // Kept in the fragment's subscription container so it can be disposed with the others.
            subscription.add(disposable)
        }

        setTitle(null, null)

        // The header scrolls away until only the collapsed toolbar remains and snaps to fully open
        // or fully collapsed when scrolling stops.
        collapsingToolBarLP.scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        menuNav.visibility = View.VISIBLE
        categoryHeaderHolder.visibility = View.VISIBLE

        // Measures the title holder and home icon after the first layout pass, when their screen
        // positions are known, then removes itself so the offset listener is attached only once.
        holder.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Scaling around the left edge keeps that edge fixed, so the translation alone
                // controls where the shrunken title starts.
                holder.pivotX = 0f
                holder.pivotY = holder.height.toFloat() / 2

                val holderLoc =
                    ViewUtils.getViewAbsLocation(holder, view.context as Activity)
                val iconLoc =
                    ViewUtils.getViewAbsLocation(homeIcon, view.context as Activity)

                val translationStartX = holderLoc.left.toFloat()
                val translationEndX = iconLoc.right.toFloat()

                // The distance from the icon's right edge to the title's left edge; for example, a
                // title at x=200 and an icon ending at x=120 give 80.
                val translationVector = translationStartX - translationEndX

                // Shrink the title and slide it towards the home icon as the toolbar collapses
                appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { app, verticalOffset ->
                    val progress = 1 - abs(verticalOffset.toFloat() / appBar.totalScrollRange)

                    // The title scale runs from about 1.0 at progress 1 down to 0.6 at progress 0.
                    val textSize = 0.6f + 0.39999998f * progress
                    // The result is translationVector * (1 - progress): 0 when expanded and the
                    // full vector when collapsed, so with the numbers above the title moves 80 px
                    // left and ends at the icon's edge.
                    val translationVal = -translationVector * progress + translationVector

                    isToolbarCollapsed = progress == 0f
                    // The section icon and the follow button fade out as the header collapses; the
                    // icon also shrinks to nothing.
                    app.findViewById<View>(R.id.iv_icon).apply {
                        alpha = progress
                        scaleX = progress
                        scaleY = progress
                    }
                    followButton.alpha = progress

                    holder.translationX = -translationVal
                    holder.apply {
                        scaleX = textSize
                        scaleY = textSize
                    }
                })

                holder.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        appBar.setBackgroundColor(ContextCompat.getColor(view.context, R.color.colorNavigationBar))

        val iconId =
            HomeFeedSectionFlowObjectViewHolder.getIconForSection(section.type, section.name)
        // No icon is shown for interests or for sections without a mapped icon; otherwise the icon
        // is tinted with the section's color.
        if (iconId == null || dataProvider.isInterest) {
            toolbarIcon.visibility = View.GONE
        } else {
            toolbarIcon.setImageResource(iconId)
            toolbarIcon.visibility = View.VISIBLE
            DrawableCompat.setTint(
                toolbarIcon.drawable,
                HomeFeedSectionFlowObjectViewHolder.getColorForSection(
                    section.name,
                    view.context
                )
            )
        }

        toolbarTitle.text = section.title

        // The subtitle is shown only when the provider has a country.
        if (dataProvider.country != null) {
            toolbarSubtitle.visibility = View.VISIBLE
            toolbarSubtitle.text = dataProvider.country
        } else {
            toolbarSubtitle.visibility = View.GONE
        }

        // With no scrims, the collapsed toolbar keeps the plain navigation-bar color set on the
        // app bar instead of fading to a scrim color.
        collapsingToolbarLayout.contentScrim = null
        collapsingToolbarLayout.statusBarScrim = null

        // Built after dataProvider is resolved, so a cached provider feeds the list straight away;
        // each completed load triggers onDataLoadingComplete.
        adapter = FlowAdapter(
            dataProvider,
            listener,
            pdfDocumentController, articlePreviewLayoutManager, mode,
            true,
            {
                onDataLoadingComplete()
            })
        recyclerView?.adapter = adapter

        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager?

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Records the topmost visible cell's article for this section so
                // onDataLoadingComplete can return to it; cells without an article leave the
                // previous value in place.
                val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    val article = adapter.getArticleFromLayout(firstVisibleItemPosition)
                    if (article != null) {
                        viewModel.scrollArticles.put(section.id, article)
                    }
                }
            }
        })
    }

    companion object {
        const val ARG_SERVICE = "arg_service"
        const val ARG_SECTION = "arg_section"
        const val ARG_CATEGORY = "arg_category"

        /**
         * Arguments are read lazily on first use of service, section and category, so they must be
         * set before the view is created.
         */
        fun newInstance(service: Service, section: HomeFeedSection, category: String) =
            CategoryFragment().apply {
                arguments = bundleOf(
                    ARG_SERVICE to service,
                    ARG_SECTION to section,
                    ARG_CATEGORY to category
                )
            }
    }
}
