/*
 * Lets Dagger Android inject LiveChatActivity. The module declares a subcomponent that installs
 * LiveChatModule. It puts that subcomponent's factory into the injector-factory map under the
 * LiveChatActivity class key, so a lookup by the activity's class yields its injector.
 */
package com.quavalor.livechat;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LiveChatActivityInjectorModule_ProvidesLiveChatActivity.LiveChatActivitySubcomponent.class)
public abstract class LiveChatActivityInjectorModule_ProvidesLiveChatActivity {

    /**
     * Never instantiated; only the abstract binding below is used.
     */
    private LiveChatActivityInjectorModule_ProvidesLiveChatActivity() {
    }

    @Subcomponent(modules = LiveChatModule.class)
    public interface LiveChatActivitySubcomponent extends AndroidInjector<LiveChatActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LiveChatActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(LiveChatActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LiveChatActivitySubcomponent.Factory factory);
}
