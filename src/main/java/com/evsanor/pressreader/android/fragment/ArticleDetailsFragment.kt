/*
 * Shows one article, either full-screen or as a card over a background. An Article passed to
 * getInstance goes to the view model on attach, and onViewCreated then builds an
 * ArticleDetailsView and an anonymous listener subclass that sends navigation requests to
 * pageController and receives activity results. View-model effects are collected only while the
 * view lifecycle is RESUMED. The listener lives from onViewCreated to onDestroyView, and calls
 * through it are skipped while it is null.
 */
package com.evsanor.pressreader.android.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.Resource
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.di.FragmentInjection
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.ArticleDetailsView
import com.evsanor.pressreader.android.reading.nativeflow.ArticleDetailsViewListenerImpl
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection
import com.evsanor.pressreader.android.reading.nativeflow.views.AnimatedPagePreview
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleToolsBlock
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ArticleDetailsFragment : BaseFragment() {

    private lateinit var articleDetailsView: ArticleDetailsView
    private var articleDetailsViewListener: ArticleDetailsViewListenerImpl? = null
    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory
    val viewModel: ArticleDetailsViewModel by viewModels { viewModelProvider }
    /**
     * Set only by getInstance and kept in a plain field rather than the arguments Bundle, so if
     * the system recreates the fragment this is null and onAttach skips viewModel.init.
     */
    private var article: Article? = null

    companion object {
        /**
         * Assigns the article on the new instance before any lifecycle callback runs, so onAttach
         * can see it.
         */
        fun getInstance(article: Article): ArticleDetailsFragment {
            return ArticleDetailsFragment().apply {
                this.article = article
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the listener so it can finish flows it started; nothing is
        // forwarded while the listener is null.
        articleDetailsViewListener?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because the viewModels delegate reads
        // viewModelProvider lazily; reading it earlier would throw on the uninitialized lateinit.
        FragmentInjection.component?.inject(this)
        article?.let {
            viewModel.init(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedViewState: Bundle?): View {
        val view = inflater.inflate(R.layout.article_view, container, false)
        return view
    }

    override fun onDestroyView() {
        // articleDetailsView is lateinit and assigned in onViewCreated, so this relies on that
        // method having completed for this view.
        articleDetailsView.destroy()
        articleDetailsViewListener?.destroy()
        // Clearing the listener makes later click and result callbacks no-ops until a new view is
        // created.
        articleDetailsViewListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Outside popup mode the article card fills the screen without side padding, margins or rounded corners
        if (!ServiceLocator.getInstance().appConfiguration.oemParams.isPopupArticleView) {
            val paddingLeft = view.findViewById<View>(R.id.article_card_view_padding_left)
            val paddingRight = view.findViewById<View>(R.id.article_card_view_padding_right)
            val articleCardView = view.findViewById<CardView>(R.id.article_card_view_wrapper)
            paddingLeft?.visibility = View.GONE
            paddingRight?.visibility = View.GONE
            articleCardView?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            (articleCardView?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
            (articleCardView?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 0
            articleCardView?.radius = 0F
        }

        articleDetailsView = ArticleDetailsView(requireContext(), null, view.findViewById<Toolbar>(R.id.toolbar),
            view.findViewById(R.id.bottom_toolbar), this)
        view.findViewById<FrameLayout>(R.id.root_frame_view).addView(articleDetailsView)

        // Posted to the view's message queue so the coordinator is set up only after the view has
        // been added to root_frame_view.
        articleDetailsView.post {
            articleDetailsView.setupCoordinator(view.findViewById<Toolbar>(R.id.toolbar))
        }

        view.findViewById<View>(R.id.background_view)?.setOnClickListener {
            // Tapping the area outside the card closes the article.
            finish()
        }

        view.findViewById<AnimatedPagePreview>(R.id.page_preview)?.setOnClickListener {
            articleDetailsViewListener?.showPageView(viewModel.article)
        }

        // The views are passed as lambdas, so the listener looks them up at call time rather than
        // holding references captured now.
        articleDetailsViewListener = object : ArticleDetailsViewListenerImpl(this,
            { articleDetailsView },
            { view.findViewById<ArticleToolsBlock>(R.id.article_tools_block) },
            null,
            { view.findViewById<AnimatedPagePreview>(R.id.page_preview) }) {

            override fun showArticle(article: Article) {
                pageController.openSingleArticle(dialogRouter, article)
            }

            override fun showSection(section: HomeFeedSection) {
                pageController.openArticleCategory(dialogRouter, section)
            }

            override fun showSimilar(article: Article) {
                pageController.openArticleSimilarArticles(dialogRouter, article)
            }

            override fun showTranslationBadge(resource: Resource<Boolean>, article: Article) {
                // The badge is updated before the article is stored in the listener.
                articleDetailsView.setTranslationBadge(resource)
                articleDetailsViewListener?.setArticle(article)
            }
        }

        // repeatOnLifecycle stops collection when the view drops below RESUMED and restarts it on
        // resume. collectLatest cancels an unfinished processViewEffect when a newer effect
        // arrives.
        val effect = viewModel.effect
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                effect.collectLatest {
                    processViewEffect(it)
                }
            }
        }

        // This has to come after the listener is assigned above; otherwise the safe call would
        // skip it and no article would be shown.
        articleDetailsViewListener?.showArticle(viewModel.article, null)
    }

    private fun processViewEffect(effect: ArticleDetailsContract.Effect) {
        // Only RelatedStoriesLoaded changes the view. Every other effect is ignored here.
        when (effect) {
            ArticleDetailsContract.Effect.RelatedStoriesLoaded -> {
                articleDetailsView.updateRelatedStoriesView()
            }
            else -> Unit
        }
    }
}
