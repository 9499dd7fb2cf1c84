/*
 * Lets screens get view models by class through a Dagger map. Each @IntoMap provider files a view
 * model under the class named in its ViewModelKey. ViewModelFactory receives the whole map and
 * calls the matching provider whenever a screen's ViewModelProvider asks it to create one.
 * ViewModelKey stays visible at run time and can only mark functions, the provider methods it
 * keys.
 */
package com.evsanor.pressreader.android.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evsanor.pressreader.android.core.autodelivery.viewmodel.AutoDeliveryViewModel
import com.evsanor.pressreader.android.devicemanagement.DeviceManagementViewModel
import com.evsanor.pressreader.android.fragment.ArticleDetailsViewModel
import com.evsanor.pressreader.android.paymentflow.PremiumConfirmationViewModel
import com.evsanor.pressreader.android.reading.nativeflow.comments.ui.CommentsThreadDialogViewModel
import com.evsanor.pressreader.android.ui.about.AboutViewModel
import com.evsanor.pressreader.android.userinterests.EmptyUserInterestsViewModel
import dagger.MapKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Provider
import kotlin.reflect.KClass

/**
 * Key of a view model in the graph's map of view model providers.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)

/**
 * Makes each view model the screens ask for from its provider in the graph.
 */
class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * Looks for an exact key first, then for the first key that is a subtype of the requested
     * class, in the map's iteration order. Asking for a supertype of AboutViewModel, say, yields
     * whichever matching provider comes first. A class with neither match throws
     * IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown view model $modelClass")
        // The cast holds as long as each provider returns an instance of its key's class, since
        // that key equals or extends modelClass.
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}

/**
 * The view model factory of the screens' graphs, and the view models of the screens that are
 * fragments of their own.
 */
@Module
class ViewModelModule {

    @Provides
    fun provideViewModelFactory(
        creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ): ViewModelProvider.Factory = ViewModelFactory(creators)

    /**
     * Each binding below exposes a graph-built view model as ViewModel under its own class, which
     * is the exact key create looks up.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CommentsThreadDialogViewModel::class)
    fun commentsThreadDialogViewModel(viewModel: CommentsThreadDialogViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(EmptyUserInterestsViewModel::class)
    fun emptyUserInterestsViewModel(viewModel: EmptyUserInterestsViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(AboutViewModel::class)
    fun aboutViewModel(viewModel: AboutViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(DeviceManagementViewModel::class)
    fun deviceManagementViewModel(viewModel: DeviceManagementViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(ArticleDetailsViewModel::class)
    fun articleDetailsViewModel(viewModel: ArticleDetailsViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(PremiumConfirmationViewModel::class)
    fun premiumConfirmationViewModel(viewModel: PremiumConfirmationViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(AutoDeliveryViewModel::class)
    fun autoDeliveryViewModel(viewModel: AutoDeliveryViewModel): ViewModel = viewModel
}
