/*
 * Loads the snacks for a menu when the view resumes and passes the resulting page view models to
 * the view. setView must be called first, because the success callback reads the lateinit view.
 * Loading runs on the io scheduler and results arrive on the main scheduler.
 */
package com.quavalor.menu.inflightsnacks

import com.quavalor.network.configurations.SchedulerConfiguration
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class InFlightSnacksPresenter @Inject constructor(
    private val inFlightSnacksViewModelFactory: InFlightSnacksViewModelFactory,
    private val inFlightSnacksDataProvider: InFlightSnacksDataProvider,
    private val schedulerConfiguration: SchedulerConfiguration,
    private val compositeDisposable: CompositeDisposable
) : InFlightSnacksContract.Presenter {

    private lateinit var view: InFlightSnacksContract.View

    override fun setView(view: InFlightSnacksContract.View) {
        this.view = view
    }

    override fun onViewResumed(menuId: String) {
        val snacksListDisposable = inFlightSnacksDataProvider.getSnacksData(menuId)
            .subscribeOn(schedulerConfiguration.ioScheduler())
            .observeOn(schedulerConfiguration.mainScheduler())
            .subscribe(
                { snacksData ->
                    view.showSnacksList(
                        inFlightSnacksViewModelFactory.generateInFlightSnacksViewModels(
                            snacksData
                        )
                    )
                },
                {}
            )

        // Kept in the shared CompositeDisposable so onViewPaused can drop it. clear leaves the
        // container usable for the next resume.
        compositeDisposable.add(snacksListDisposable)
    }

    override fun onViewPaused() {
        compositeDisposable.clear()
    }
}
