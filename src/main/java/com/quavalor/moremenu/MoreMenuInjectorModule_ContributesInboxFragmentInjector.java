/*
 * Registers a Dagger subcomponent that injects InboxFragment, so dagger-android can find its
 * builder by fragment class when the fragment asks to be injected. The subcomponent installs
 * MoreMenuModule, which gives the fragment every presenter binding of the more menu.
 */
package com.quavalor.moremenu;

import androidx.fragment.app.Fragment;

import com.quavalor.moremenu.inbox.InboxFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MoreMenuInjectorModule_ContributesInboxFragmentInjector.InboxFragmentSubcomponent.class)
public abstract class MoreMenuInjectorModule_ContributesInboxFragmentInjector {

    @Subcomponent(modules = {MoreMenuModule.class})
    public interface InboxFragmentSubcomponent extends AndroidInjector<InboxFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InboxFragment> {}
    }

    private MoreMenuInjectorModule_ContributesInboxFragmentInjector() {}

    /**
     * Puts the subcomponent builder into the multibound map keyed by InboxFragment.class. The
     * builder can act as the injector factory because it extends AndroidInjector.Builder.
     */
    @Binds
    @IntoMap
    @FragmentKey(InboxFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InboxFragmentSubcomponent.Builder builder);
}
