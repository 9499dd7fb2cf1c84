/*
 * Dagger module for the help FAQ code: it builds HelpService from the shared Retrofit instance via
 * HelpObjectGraph and binds the two FAQ presenter contracts to their concrete presenters.
 */
package com.quavalor.parallel.help

import com.quavalor.msl.help.HelpObjectGraph
import com.quavalor.msl.help.HelpService
import com.quavalor.parallel.help.faq.HelpFaqContract
import com.quavalor.parallel.help.faq.HelpFaqPresenter
import com.quavalor.parallel.help.faq.HelpFaqTopicContract
import com.quavalor.parallel.help.faq.HelpFaqTopicPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class HelpFaqModule {

    companion object {

        @Provides
        fun providesHelpObjectGraph(retrofit: Retrofit): HelpObjectGraph {
            return HelpObjectGraph(retrofit)
        }

        @Provides
        fun providesHelpService(helpObjectGraph: HelpObjectGraph): HelpService {
            return helpObjectGraph.helpService()
        }
    }

    @Binds
    abstract fun providesHelpFaqPresenter(helpFaqPresenter: HelpFaqPresenter): HelpFaqContract.Presenter

    @Binds
    abstract fun provideHelpFaqTopicPresenter(helpFaqTopicPresenter: HelpFaqTopicPresenter): HelpFaqTopicContract.Presenter
}
