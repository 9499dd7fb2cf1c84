/*
 * Dagger implements this interface as DaggerFragmentComponent, reading CoreDependencies and the
 * two view model modules. Each method fills the given fragment's viewModelProvider with a factory
 * covering seven view models.
 */
package com.evsanor.pressreader.android.di

import com.evsanor.pressreader.android.core.autodelivery.ui.AutoDeliveryFragment
import com.evsanor.pressreader.android.devicemanagement.DeviceManagementFragment
import com.evsanor.pressreader.android.fragment.ArticleDetailsFragment
import com.evsanor.pressreader.android.paymentflow.PremiumConfirmationFragment
import com.evsanor.pressreader.android.reading.nativeflow.comments.ui.CommentsThreadDialogFragment
import com.evsanor.pressreader.android.ui.about.AboutFragment
import com.evsanor.pressreader.android.userinterests.EmptyUserInterestsFragment
import dagger.Component
import javax.inject.Singleton

/**
 * The graph of the screens that are fragments of their own (about, device management, comments,
 * article details, subscriptions), on top of the core graph.
 */
@Singleton
@Component(
    dependencies = [CoreDependencies::class],
    modules = [ViewModelModule::class, CustomViewModelModule::class]
)
interface FragmentComponent {
    /**
     * Overloads are chosen by the argument's static type, so callers pass the exact fragment
     * class.
     */
    fun inject(fragment: CommentsThreadDialogFragment)
    fun inject(fragment: EmptyUserInterestsFragment)
    fun inject(fragment: AboutFragment)
    fun inject(fragment: DeviceManagementFragment)
    fun inject(fragment: ArticleDetailsFragment)
    fun inject(fragment: PremiumConfirmationFragment)
    fun inject(fragment: AutoDeliveryFragment)
}
