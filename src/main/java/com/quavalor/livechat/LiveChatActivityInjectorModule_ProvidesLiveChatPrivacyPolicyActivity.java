/*
 * Registers an injector for LiveChatPrivacyPolicyActivity in the same way. Its factory enters the
 * class-keyed injector-factory map, and creating the subcomponent through that factory injects the
 * activity's members.
 */
package com.quavalor.livechat;

import com.quavalor.livechat.privacypolicy.LiveChatPrivacyPolicyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LiveChatActivityInjectorModule_ProvidesLiveChatPrivacyPolicyActivity.LiveChatPrivacyPolicyActivitySubcomponent.class)
public abstract class LiveChatActivityInjectorModule_ProvidesLiveChatPrivacyPolicyActivity {

    private LiveChatActivityInjectorModule_ProvidesLiveChatPrivacyPolicyActivity() {
    }

    /**
     * Lists no modules, so everything injected into the activity must come from bindings reachable
     * in the parent component.
     */
    @Subcomponent
    public interface LiveChatPrivacyPolicyActivitySubcomponent extends AndroidInjector<LiveChatPrivacyPolicyActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LiveChatPrivacyPolicyActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(LiveChatPrivacyPolicyActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LiveChatPrivacyPolicyActivitySubcomponent.Factory factory);

}
