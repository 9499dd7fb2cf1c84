/*
 * Shows a list of articles from a SimilarArticlesDataProvider under a collapsing app bar whose
 * title block shrinks toward the home icon as the bar collapses. onAttach injects dependencies,
 * gets the view model and hands it the article. onViewCreated starts collecting view state, asks
 * the view model to set up the data provider, binds views, sets the toolbar's starting state and
 * installs the collapse animation. When the state reports an initialized provider, the toolbar
 * title is set from it and a FlowAdapter is attached to the recycler.
 */
package com.evsanor.pressreader.android.flow.dataprovider

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.flow.R
import com.evsanor.pressreader.android.flow.base.FlowFragment
import com.evsanor.pressreader.android.flow.di.FlowComponent
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.adapters.SimilarArticlesDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.FlowAdapter
import com.evsanor.pressreader.android.view.ViewUtils
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DataProviderFragment : FlowFragment() {

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory
    lateinit var viewModel: DataProviderViewModel

    private lateinit var appBarLayout: AppBarLayout
    private lateinit var lCollapsingToolbar: CollapsingToolbarLayout
    private lateinit var ivToolbarIcon: ImageView
    private lateinit var ivToolbarSearch: ImageView
    private lateinit var tvToolbarTitle: TextView
    private lateinit var llHolder: LinearLayout
    private lateinit var tvToolbarSubtitle: TextView
    private lateinit var vCategoryHeaderHolder: View
    private lateinit var bFollowButton: Button
    private lateinit var vToolbarExtender: View
    /**
     * Passed to the FlowAdapter in initRecycler, so the adapter lays out items in Similar mode.
     */
    override var mode: FlowMode = FlowMode.Similar

    /**
     * Copied to the view model only in onAttach, so it has to be set before the fragment attaches.
     */
    var article: Article? = null

    /**
     * Waits for the first global layout, because the holder's height and both on-screen positions
     * are only known after layout.
     */
    private fun initHolderObserver(view: View) {
        llHolder.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
               llHolder.pivotX = 0F
               // The pivot sits at the left edge and vertical centre, so scaling keeps the left
               // edge fixed and shrinks the block toward the left.
               llHolder.pivotY =  llHolder.height.toFloat() / 2f
                val holderLocation = ViewUtils.getViewAbsLocation(llHolder, view.context as Activity)
                val iconLocation = ViewUtils.getViewAbsLocation(
                    homeIcon,
                    view.context as Activity
                )
                // The horizontal gap from the home icon's right edge to the holder's left edge,
                // which is the distance the holder travels when fully collapsed.
                val iconHolderDifference = holderLocation.left - iconLocation.right
                // Shrinks the title holder towards the home icon while the app bar collapses
                appBarLayout.addOnOffsetChangedListener(object :
                    AppBarLayout.OnOffsetChangedListener {
                    override fun onOffsetChanged(appBar: AppBarLayout?, verticalOffset: Int) {
                        // p is the collapsed fraction. For example, an offset of -150 with a
                        // scroll range of 300 gives p = 0.5, alpha = 0.5, scale = 0.8 and xOffset
                        // = half the gap. At full collapse the values are alpha 0, scale 0.6 and a
                        // shift of the whole gap.
                        val p = abs(verticalOffset.toFloat().div(appBarLayout.totalScrollRange))
                        val alpha = 1.toFloat().minus(p)
                        val scale = 0.6f + alpha * (1 - 0.6f)
                        val xOffset = -iconHolderDifference * alpha + iconHolderDifference
                        val iconView = appBar?.findViewById<View>(R.id.iv_icon) as View
                        iconView.alpha = alpha
                        iconView.scaleX = alpha
                        iconView.scaleY = alpha
                        bFollowButton.alpha = alpha
                        llHolder.translationX = -xOffset
                        llHolder.scaleX = scale
                        llHolder.scaleY = scale
                    }
                })
                // Removing the listener after its first call stops each later layout pass from
                // adding another offset listener.
                llHolder.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Runs only when the view model reports an initialized provider, so the title and adapter
     * always come from the same provider.
     */
    private fun initRecycler(dataProvider: SimilarArticlesDataProvider) {
        tvToolbarTitle.text = dataProvider.title
        adapter = FlowAdapter(
            dataProvider,
            listener,
            pdfDocumentController,
            articlePreviewLayoutManager,
            mode,
            true,
            null
        )
        recyclerView?.adapter = adapter
    }

    /**
     * repeatOnLifecycle collects only while the view is resumed and restarts after each pause.
     * collectLatest cancels handling of an older state once a newer one arrives.
     */
    private fun initViewModel() {
        val stateFlow = viewModel.viewStateFlow
        val lifecycleOwner = viewLifecycleOwner

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                stateFlow.collectLatest {
                    processViewState(it)
                }
            }
        }

        // Sent once per view creation, after collection has been launched.
        sendNewAction(DataProviderContract.ViewAction.InitDataProvider)
    }

    private fun initViews(view: View) {
        ivToolbarIcon = view.findViewById(R.id.iv_icon)
        ivToolbarSearch = view.findViewById(R.id.search)
        tvToolbarTitle = view.findViewById(R.id.tv_title)
        llHolder = view.findViewById(R.id.title_holder)
        tvToolbarSubtitle = view.findViewById(R.id.tv_subtitle)
        vCategoryHeaderHolder = view.findViewById(R.id.category_header_holder)
        bFollowButton = view.findViewById(R.id.follow_button)
        appBarLayout = view.findViewById(R.id.article_flow_appbar)
        lCollapsingToolbar =
            view.findViewById(R.id.article_flow_collapsing_toolbar_layout)
        vToolbarExtender = view.findViewById(R.id.toolbar_extender)
    }

    /**
     * Only OnDataProviderInitialized changes the UI, and every other state is ignored.
     */
    fun processViewState(state: DataProviderContract.ViewState){
        when(state){
            is DataProviderContract.ViewState.OnDataProviderInitialized -> {
                initRecycler(state.dataProvider)
            }
            else -> { }
        }
    }

    private fun sendNewAction(action: DataProviderContract.ViewAction){
        viewModel.processViewAction(action)
    }

    /**
     * The search icon is hidden when a search fragment is already on the back stack, so a second
     * search screen is not offered.
     */
    private fun setViewInitState(view: View) {
        val hasSearchFragmentInBackstack = viewModel.navigationController.hasSearchFragmentInBackstack(view.context, routerFragment)
        val isSearchVisible = !hasSearchFragmentInBackstack
        ivToolbarSearch.visibility = if (isSearchVisible) View.VISIBLE else View.GONE
        vToolbarExtender.visibility = View.GONE
        searchView.visibility = View.GONE
        menuNav.visibility = View.VISIBLE
        vCategoryHeaderHolder.visibility = View.VISIBLE
        ivToolbarIcon.visibility = View.GONE
        tvToolbarSubtitle.visibility = View.GONE
        setTitle(null, null)
        (lCollapsingToolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        lCollapsingToolbar.contentScrim = null
        lCollapsingToolbar.statusBarScrim = null
    }

    /**
     * Injection has to come first, because the factory used just below is an injected lateinit
     * field.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        FlowComponent.component.inject(this)

        // Scoped to this fragment's ViewModelStore, so the same view model is returned while that
        // store lives.
        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelProvider
        )
            .get(DataProviderViewModel::class.java)

        viewModel.article = this.article
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before initViews, which is fine because states are handled only once the view
        // is RESUMED, after the views are bound.
        initViewModel()
        initViews(view)
        setViewInitState(view)
        initHolderObserver(view)
        hideTitleCurrentPosition()
    }
}
