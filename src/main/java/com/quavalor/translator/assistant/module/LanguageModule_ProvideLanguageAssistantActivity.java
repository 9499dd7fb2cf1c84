/*
 * Registers LanguageAssistantActivity in Dagger's activity injector map. The subcomponent builder
 * is bound, under the activity's class key, as that entry's AndroidInjector.Factory.
 * AndroidInjection.inject on the activity finds this entry and builds a subcomponent that fills
 * the activity's fields.
 */
package com.quavalor.translator.assistant.module;

import android.app.Activity;

import com.quavalor.translator.assistant.main.LanguageAssistantActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LanguageModule_ProvideLanguageAssistantActivity.LanguageAssistantActivitySubcomponent.class)
public abstract class LanguageModule_ProvideLanguageAssistantActivity {
    /**
     * Private, because the module only holds abstract bindings and is never instantiated.
     */
    private LanguageModule_ProvideLanguageAssistantActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(LanguageAssistantActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LanguageAssistantActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface LanguageAssistantActivitySubcomponent extends AndroidInjector<LanguageAssistantActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LanguageAssistantActivity> {
        }
    }
}
