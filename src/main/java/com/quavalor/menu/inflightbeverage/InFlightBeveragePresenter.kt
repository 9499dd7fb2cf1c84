/*
 * Fetches the beverage data for a menu while the view is resumed, subscribing on the IO scheduler,
 * and hands the built page view models to the view on the main scheduler. setView must be called
 * before data arrives, and onViewPaused drops the running subscription.
 */
package com.quavalor.menu.inflightbeverage

import com.quavalor.network.configurations.SchedulerConfiguration
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class InFlightBeveragePresenter @Inject constructor(
    private val inFlightBeverageViewModelFactory: InFlightBeverageViewModelFactory,
    private val inFlightBeverageDataProvider: InFlightBeverageDataProvider,
    private val schedulerConfiguration: SchedulerConfiguration,
    private val compositeDisposable: CompositeDisposable
) : InFlightBeverageContract.Presenter {

    private lateinit var view: InFlightBeverageContract.View

    override fun onViewPaused() {
        // clear() disposes the current subscriptions but leaves the composite usable for the next
        // resume.
        compositeDisposable.clear()
    }

    override fun onViewResumed(menuId: String) {
        compositeDisposable.add(inFlightBeverageDataProvider.getBeverageData(menuId)
            .subscribeOn(schedulerConfiguration.ioScheduler())
            .observeOn(schedulerConfiguration.mainScheduler())
            .subscribe(
                { viewModel ->
                    view.showBeverageList(inFlightBeverageViewModelFactory.generateInFlightBeverageViewModels(viewModel))
                },
                {
                    // Errors are ignored
                }
            ))
    }

    override fun setView(view: InFlightBeverageContract.View) {
        this.view = view
    }
}
