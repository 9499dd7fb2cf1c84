/*
 * Because it extends CoreDependencies, a ServiceComponent can serve as the dependency that
 * DaggerFragmentComponent and DaggerNewspaperViewComponent require. The inject methods are for
 * objects created with their own constructors. Each call fills that object's injected members from
 * this graph. It must therefore come after construction and before those members are read.
 */
package com.evsanor.pressreader.android.di

import com.evsanor.pressreader.android.banners.TrialBannerController
import com.evsanor.pressreader.android.core.auth.DeviceAuthorizationChecker
import com.evsanor.pressreader.android.reading.nativeflow.ArticleDetailsView
import com.evsanor.pressreader.android.reading.nativeflow.SmartPopupWindow
import com.evsanor.pressreader.android.reading.nativeflow.adapters.CategoryDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.CollectionDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.HomeFeedDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.ProfileFeedDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.TextViewFeedDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.comments.AddCommentView
import com.evsanor.pressreader.android.reading.nativeflow.comments.BaseCommentsThreadView
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleToolsBlock
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleVotePresenter
import com.evsanor.pressreader.android.reading.nativeflow.views.presenter.ArticleCollectionsPresenter
import com.evsanor.pressreader.android.reading.nativeflow.views.presenter.PageSetCollectionsPresenter

/**
 * The reader's core graph: everything CoreDependencies provides, and the classes that the
 * reader builds itself and then has injected.
 */
interface ServiceComponent : CoreDependencies {
    /**
     * Fills ServiceLocator through ServiceLocator_MembersInjector. Only ten of its thirty-five
     * services are fetched during this call; the rest arrive as Lazy.
     */
    fun inject(serviceLocator: ServiceLocator)
    /**
     * Dagger picks the overload by static type and injects members declared on that type and its
     * supertypes. A subclass passed here gets none of its own injected fields.
     */
    fun inject(checker: DeviceAuthorizationChecker)
    fun inject(view: ArticleDetailsView)
    fun inject(presenter: PageSetCollectionsPresenter)
    fun inject(presenter: ArticleCollectionsPresenter)
    fun inject(presenter: ArticleVotePresenter)
    fun inject(block: ArticleToolsBlock)
    fun inject(view: BaseCommentsThreadView)
    fun inject(view: AddCommentView)
    fun inject(provider: ProfileFeedDataProvider)
    fun inject(provider: CollectionDataProvider)
    fun inject(provider: CategoryDataProvider)
    fun inject(provider: TextViewFeedDataProvider)
    fun inject(provider: HomeFeedDataProvider)
    fun inject(window: SmartPopupWindow)
    fun inject(controller: TrialBannerController)
}
