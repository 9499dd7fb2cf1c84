/*
 * Loads amenities for a menu while the view is resumed and passes the generated page view models
 * to the view. Loading runs on the IO scheduler and results arrive on the main scheduler. setView
 * must be called before onViewResumed delivers data, because view is lateinit.
 */
package com.quavalor.menu.inflightamenities

import com.quavalor.network.configurations.SchedulerConfiguration
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class InFlightAmenitiesPresenter
@Inject
constructor(
    private val inFlightAmenitiesViewModelFactory: InFlightAmenitiesViewModelFactory,
    private val inFlightAmenitiesDataProvider: InFlightAmenitiesDataProvider,
    private val schedulerConfiguration: SchedulerConfiguration,
    private val compositeDisposable: CompositeDisposable
) : InFlightAmenitiesContract.Presenter {

    private lateinit var view: InFlightAmenitiesContract.View

    override fun setView(view: InFlightAmenitiesContract.View) {
        this.view = view
    }

    override fun onViewPaused() {
        // Clearing disposes the subscription, so no results reach the view while it is paused, and
        // the composite can still be used on the next resume.
        compositeDisposable.clear()
    }

    override fun onViewResumed(menuId: String) {
        val disposable = inFlightAmenitiesDataProvider.getAmenitiesData(menuId)
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())
                .subscribe({ data ->
                    view.showAmenitiesList(inFlightAmenitiesViewModelFactory.generateInFlightAmenitiesViewModels(data))
                }, {
                    // Errors are ignored
                })
        compositeDisposable.add(disposable)
    }
}
