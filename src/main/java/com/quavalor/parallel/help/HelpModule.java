/*
 * Dagger module for the help feature: it builds a HelpObjectGraph from the injected Retrofit
 * instance, takes HelpService from that graph, and binds the FAQ and FAQ topic presenter
 * interfaces to their concrete classes.
 */
package com.quavalor.parallel.help;

import com.quavalor.msl.help.HelpObjectGraph;
import com.quavalor.msl.help.HelpService;
import com.quavalor.parallel.help.faq.HelpFaqContract;
import com.quavalor.parallel.help.faq.HelpFaqPresenter;
import com.quavalor.parallel.help.faq.HelpFaqTopicContract;
import com.quavalor.parallel.help.faq.HelpFaqTopicPresenter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public abstract class HelpModule {
    @Provides
    static HelpObjectGraph providesHelpObjectGraph(Retrofit retrofit) {
        return new HelpObjectGraph(retrofit);
    }

    @Provides
    static HelpService providesHelpService(HelpObjectGraph helpObjectGraph) {
        return helpObjectGraph.helpService();
    }

    @Binds
    abstract HelpFaqContract.Presenter providesHelpFaqPresenter(HelpFaqPresenter presenter);

    @Binds
    abstract HelpFaqTopicContract.Presenter provideHelpFaqTopicPresenter(HelpFaqTopicPresenter presenter);
}
