/*
 * Shows bookmarked articles and page sets in a flow list, one collection at a time, with separate
 * tablet and phone layouts. newInstance packs the profile id, the collections and the selected
 * collection into the arguments. onViewCreated reads them, and loadCollections builds the first
 * adapter. Choosing from the collections dialog or tapping the home icon goes through
 * selectCollection, which replaces the adapter and redraws the header. Bus events for bookmark and
 * page-set changes edit the current adapter in place and then refresh the empty-state and section
 * views through updateViews.
 */
package com.evsanor.pressreader.android.flow

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.events.ArticleBookmarkEvent
import com.evsanor.pressreader.android.core.events.BookmarkDeletedEvent
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.flow.base.FlowFragment
import com.evsanor.pressreader.android.flow.di.FlowComponent
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.adapters.AbstractDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.BookmarksDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.CollectionDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.DataProvider
import com.evsanor.pressreader.android.reading.nativeflow.dialog.CollectionsDialog
import com.evsanor.pressreader.android.reading.nativeflow.events.PageSetAddedEvent
import com.evsanor.pressreader.android.reading.nativeflow.events.PageSetRemovedEvent
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection
import com.evsanor.pressreader.android.reading.nativeflow.spans.getSpanSizeLookup
import com.evsanor.pressreader.android.reading.nativeflow.vh.BookmarkFlowBlockViewHolderFactory
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.FlowAdapter
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.view.ViewUtils
import com.evsanor.pressreader.android.view.decoration.BookmarkDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers

class BookmarksFragment : FlowFragment() {

    /**
     * Swaps in an adapter over any provider and skips the collection logic. On tablets the title
     * goes into the custom toolbar text and the grid is rebuilt, because its span lookup is bound
     * to the adapter. On phones the standard title is set instead. The tablet path reads the
     * lateinit mToolbarTitle, so it throws if called before onViewCreated.
     */
    fun initWithProvider(dataProvider: AbstractDataProvider) {
        adapter = createAdapter(dataProvider)
        if (isTablet) {
            mToolbarTitle.text = dataProvider.title
            setupLayoutManager()
        } else {
            setTitle(dataProvider.title, null)
        }
        recyclerView?.adapter = adapter
    }

    /**
     * Passed into every FlowAdapter built here.
     */
    override var mode: FlowMode = FlowMode.Bookmarks

    /**
     * Read once when the fragment is constructed. It picks the layout branch in onViewCreated,
     * initWithProvider, loadCollections and selectCollection.
     */
    private val isTablet = GlobalConfiguration.isTablet()
    /**
     * These views are bound in onViewCreated. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBookmarksSection: TextView
    private lateinit var mToolbarTitle: TextView
    private lateinit var mCategoryHeaderHolder: View
    private lateinit var mToolbarSearch: ImageView
    private lateinit var mToolbarToc: ImageView

    /**
     * Builds the adapter with the bookmark view-holder factory and the base fragment's shared
     * listener, controllers and mode. The trailing lambda lets the adapter call back into
     * updateViews.
     */
    private fun createAdapter(provider: DataProvider): FlowAdapter {
        return FlowAdapter(
            provider,
            BookmarkFlowBlockViewHolderFactory.create(),
            listener,
            pdfDocumentController,
            articlePreviewLayoutManager,
            mode,
            true,
            { updateViews() }
        )
    }

    /**
     * Wraps a BookmarksDataProvider for the profile and collection. A null collection is passed
     * straight through.
     */
    private fun createAdapter(service: Service, profileId: String, collection: Collection?): FlowAdapter {
        return createAdapter(BookmarksDataProvider(service, profileId, collection))
    }

    /**
     * Returns the generic bookmarks title when there is no collection, the id is empty, or the id
     * is "all". Otherwise it returns the collection's own name. For example, id "all" gives the
     * bookmarks string, while id "c7" named "Travel" gives "Travel". A named collection must carry
     * a non-null name, or the !! throws.
     */
    private fun getCollectionName(collection: Collection?): String {
        return if (collection == null || TextUtils.isEmpty(collection.id) || collection.id == "all") {
            homeIcon.resources.getString(R.string.bookmarks)
        } else {
            collection.name!!
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so dependencies are in place before onCreateView and
        // onViewCreated use them.
        FlowComponent.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.article_flow_bookmarks_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBookmarksSection = view.findViewById(R.id.tv_bookmark_section)
        // The search icon opens tabbed search through the navigation controller on mainRouter.
        mToolbarSearch = view.findViewById<ImageView>(R.id.search).apply {
            setOnClickListener {
                val navigationController =
                    ServiceLocator.getInstance().navigationController
                navigationController.openTabbedSearch(mainRouter, false)
            }
        }
        mToolbarTitle = view.findViewById(R.id.tv_title)
        mCategoryHeaderHolder = view.findViewById(R.id.category_header_holder)
        // The back arrow is shown only when the caller asked for back navigation. selectCollection
        // later overrides this visibility.
        val showBack = args.getBoolean(ARG_HAS_BACK_NAVIGATION)
        homeIcon.visibility = if (showBack) View.VISIBLE else View.GONE

        mToolbarToc = toolbar.findViewById(R.id.toolbar_menu_toc)

        // Tablet layout: pins the collapsing toolbar, clears its scrims, shows the category header
        // and section label, and adds the bookmark divider decoration to the list.
        if (isTablet) {
            val layout: CollapsingToolbarLayout =
                view.findViewById(R.id.article_flow_collapsing_toolbar_layout)
            val params: AppBarLayout.LayoutParams = layout.layoutParams as AppBarLayout.LayoutParams
            setTitle(null, null)
            // A value of 0 clears every AppBarLayout scroll flag, so the toolbar stays fixed
            // instead of collapsing as the list scrolls.
            params.scrollFlags = 0
            menuNav.visibility = View.VISIBLE
            mCategoryHeaderHolder.visibility = View.VISIBLE
            recyclerView?.addItemDecoration(
                BookmarkDividerItemDecoration(
                    view.context,
                    R.drawable.bookmarks_article_divider
                )
            )
            layout.let {
                it.contentScrim = null
                it.statusBarScrim = null
            }
            mToolbarSearch.visibility = View.VISIBLE
            mBookmarksSection.visibility = View.VISIBLE
        } else {
            // Phone layout: a plain bookmarks title, no section label, and the TOC icon shown
            // because it is the collection picker here.
            setTitle(homeIcon.resources.getString(R.string.bookmarks))
            mToolbarSearch.visibility = View.VISIBLE
            mBookmarksSection.visibility = View.GONE
            menuNav.visibility = View.VISIBLE
            mToolbarToc.visibility = View.VISIBLE
        }

        // Centres the spinner inside its LinearLayout parent.
        val menuNavParams = spinner.layoutParams as LinearLayout.LayoutParams
        menuNavParams.gravity = Gravity.CENTER
        spinner.layoutParams = menuNavParams

        ViewUtils.setMargins(recyclerView, 0, 0, 0, 0)
        searchView.visibility = View.GONE

        // Subscriptions are added before the early returns below. They are registered even when no
        // profile id or primary service exists and loadCollections never runs.
        subscribeToUpdates()
        // A missing profile id or primary service ends setup here, with no collection adapter
        // built.
        val profileId = getProfileId() ?: return
        val service = ServiceLocator.getInstance().serviceManager.primaryService ?: return
        val selectedCollection = getSelectedCollection()
        val collections = getCollections()

        loadCollections(service, profileId, collections, selectedCollection)
    }

    private fun getProfileId() = args.getString(ARG_PROFILE_ID)
    private fun getSelectedCollection() = args.getParcelable<Collection>(ARG_SELECTED_COLLECTION)
    /**
     * Falls back to an empty list when the argument is absent.
     */
    private fun getCollections() =
        args.getParcelableArrayList<Collection>(ARG_COLLECTIONS) ?: emptyList()

    private fun loadCollections(
        service: Service,
        profileId: String,
        collections: List<Collection>,
        selectedCollection: Collection?
    ) {
        // Starts with the explicit selection, then the first collection whose id is "all", then
        // null. With no selection and the ids ["c1", "all"], the "all" entry is chosen.
        val initialCollection = selectedCollection ?: collections.firstOrNull { it.id == "all" }

        // The home icon always returns to this initial collection, whatever has been selected
        // since.
        homeIcon.setOnClickListener {
            selectCollection(service, profileId, initialCollection)
        }

        // The adapter is assigned before setupLayoutManager, because the span lookup built there
        // reads the current adapter.
        adapter = createAdapter(service, profileId, initialCollection)
        recyclerView?.adapter = adapter

        // The tablet header is set only for a non-null collection. Phones keep the title set in
        // onViewCreated.
        initialCollection?.also {
            if (isTablet) {
                setupLayoutManager()
                if (it.id == "all") {
                    mToolbarTitle.text = homeIcon.resources.getString(R.string.bookmarks)
                    mToolbarTitle.setPadding(0, 0, 0, 0)
                    mBookmarksSection.text =
                        homeIcon.resources.getString(R.string.bookmarks_view_all_bookmarks)
                    mBookmarksSection.visibility = View.VISIBLE
                } else {
                    mToolbarTitle.text = it.name
                    mToolbarTitle.setPadding(
                        GlobalConfiguration.getDimensionSize(38),
                        0,
                        0,
                        0
                    )
                    mBookmarksSection.visibility = View.GONE
                }
            }
        }

        // One listener serves both the section label and the TOC icon. It reads the current
        // collection from the adapter's provider at click time, so the dialog reflects the latest
        // selection. The dialog's choice is then fed to selectCollection.
        val clickListener = View.OnClickListener {
            val context = ContextThemeWrapper(context, R.style.Theme_Pressreader)
            val currentCollection = (adapter.provider as CollectionDataProvider).collection
            val collectionsDialog =
                CollectionsDialog(context, service, profileId, currentCollection)
            collectionsDialog.setOnSelected { selectCollection(service, profileId, it) }
            collectionsDialog.show()
        }
        mBookmarksSection.setOnClickListener(clickListener)
        mToolbarToc.setOnClickListener(clickListener)
    }

    /**
     * True when a current collection exists and either the item belongs to it or it is the all
     * view and the item is in at least one collection. Example: current "c1" with ids {"c2"} gives
     * false unless the current collection isAll. In the all view, ids {} give false.
     */
    private fun needAddBookmarkToCollection(
        currentCollection: Collection?,
        collectionIds: Set<String>
    ): Boolean {
        return currentCollection != null && (collectionIds.contains(currentCollection.id) ||
                (collectionIds.isNotEmpty() && currentCollection.isAll))
    }

    /**
     * Builds a new adapter on every selection, and on tablets a new layout manager too, since the
     * span lookup is tied to the adapter. Tablets update the custom title and section label, while
     * phones set the standard title through getCollectionName.
     */
    private fun selectCollection(service: Service, profileId: String, selectedCollection: Collection?) {
        adapter = createAdapter(service, profileId, selectedCollection)
        recyclerView?.adapter = adapter

        if (isTablet) {
            setupLayoutManager()
            if (selectedCollection?.id == "all") {
                mToolbarTitle.text = homeIcon.resources.getString(R.string.bookmarks)
                mToolbarTitle.setPadding(0, 0, 0, 0)
                mBookmarksSection.text =
                    homeIcon.resources.getString(R.string.bookmarks_view_all_bookmarks)
                mBookmarksSection.visibility = View.VISIBLE
            } else {
                mToolbarTitle.text = selectedCollection?.name ?: ""
                mToolbarTitle.setPadding(GlobalConfiguration.getDimensionSize(38), 0, 0, 0)
                mBookmarksSection.visibility = View.GONE
            }
        } else setTitle(getCollectionName(selectedCollection))

        // The home icon appears only inside a specific, non-all collection, where it serves as the
        // way back.
        homeIcon.visibility = if (selectedCollection != null && !selectedCollection.isAll) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * All four handlers are observed on the main thread because they touch the adapter and views.
     * Each is added to the shared subscription container.
     */
    private fun subscribeToUpdates() {
        subscription.add(
            RxBus.getDefault()
                .observerFor(BookmarkDeletedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    adapter.deleteItem(event.articleId)
                    updateViews()
                }
        )
        // After an article's bookmark changes, the list jumps to the top. The article is then
        // added or removed depending on whether it still belongs to the collection being viewed,
        // so moving it out of this collection drops it from the list.
        subscription.add(
            RxBus.getDefault()
                .observerFor(ArticleBookmarkEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    recyclerView?.scrollToPosition(0)
                    val currentCollection = (adapter.provider as BookmarksDataProvider).collection
                    val collectionIds = event.article.collections

                    if (needAddBookmarkToCollection(currentCollection, collectionIds)) {
                        adapter.addArticle(event.article)
                    } else {
                        adapter.deleteItem(event.article.longArticleId)
                    }
                    updateViews()
                }
        )
        // A page set already in the list is kept or dropped by collection membership. A new one is
        // not inserted directly; the whole adapter reloads instead.
        subscription.add(
            RxBus.getDefault()
                .observerFor(PageSetAddedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    recyclerView?.scrollToPosition(0)

                    if (adapter.contains(event.pageSet.id)) {
                        val currentCollection = (adapter.provider as BookmarksDataProvider).collection
                        if (!needAddBookmarkToCollection(currentCollection, event.collectionIds)) {
                            adapter.deleteItem(event.pageSet.id)
                        }
                        updateViews()
                    } else {
                        adapter.reload()
                    }
                }
        )
        // A removed page set is deleted by id and the empty state is recomputed.
        subscription.add(
            RxBus.getDefault()
                .observerFor(PageSetRemovedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter.deleteItem(it.pageSet.id)
                    updateViews()
                }
        )
    }

    /**
     * isEmpty is true when every item has one of those view types. An adapter with zero items also
     * counts as empty, because all() over an empty range is true.
     */
    private fun updateViews() {
        // Only item view types 12 and 6 present means there are no bookmarks to show
        val isEmpty = (0 until adapter.itemCount).all {
            val itemViewType = adapter.getItemViewType(it)
            itemViewType == 12 || itemViewType == 6
        }
        // The placeholder's text, icon, 120×120 pixel bounds and colour are reset on every call,
        // and it is shown only when the list is empty.
        requireView().findViewById<TextView>(R.id.tv_empty_data_placeholder).apply {
            setText(R.string.bookmarks_view_empty)
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_download_cloud_grey)
            icon?.setBounds(0, 0, 120, 120)
            setCompoundDrawables(null, icon, null, null)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextSecondary))
            visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
        requireView().findViewById<View>(R.id.flPlaceholderContainer)
            ?.run { visibility = if (isEmpty) View.VISIBLE else View.GONE }

        // The section label shows only for the all collection when it has items. The TOC icon is
        // disabled only when the all collection is empty. An empty named collection keeps the icon
        // enabled, so the user can switch away.
        val isAllCollection = (adapter.provider as? BookmarksDataProvider)?.isAllCollection == true
        if (isAllCollection) {
            mBookmarksSection.visibility = if (isEmpty) View.GONE else View.VISIBLE
        } else {
            mBookmarksSection.visibility = View.GONE
        }
        
        recyclerView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        mToolbarToc.isEnabled = !isAllCollection || !isEmpty
    }

    /**
     * Reads the column count from an integer resource through TypedValue and builds a grid whose
     * span lookup is bound to the current adapter. It must run again after each adapter swap.
     */
    fun setupLayoutManager() {
        val outValue = TypedValue()
        resources.getValue(R.integer.rss_column_count, outValue, true)
        layoutManager = GridLayoutManager(context, outValue.data).also {
            it.spanSizeLookup = getSpanSizeLookup(isTablet, adapter, outValue.data)
        }
        recyclerView?.layoutManager = layoutManager
    }

    companion object {
        private const val ARG_HAS_BACK_NAVIGATION = "hasBackNavigation"
        private const val ARG_COLLECTIONS = "collections"
        private const val ARG_SELECTED_COLLECTION = "selected_collection"
        private const val ARG_PROFILE_ID = "profile"
        
        /**
         * Null arguments are stored as null entries and read back as null. The collections list is
         * copied into an ArrayList, which is the form getParcelableArrayList reads back.
         */
        fun newInstance(
            hasBackNavigation: Boolean,
            profileId: String? = null,
            collections: List<Collection>? = null,
            selectedCollection: Collection? = null
        ): BookmarksFragment {
            return BookmarksFragment().apply {
                arguments = bundleOf(
                    ARG_HAS_BACK_NAVIGATION to hasBackNavigation,
                    ARG_PROFILE_ID to profileId,
                    ARG_SELECTED_COLLECTION to selectedCollection,
                    ARG_COLLECTIONS to collections?.let { ArrayList(it) }
                )
            }
        }
    }
}
