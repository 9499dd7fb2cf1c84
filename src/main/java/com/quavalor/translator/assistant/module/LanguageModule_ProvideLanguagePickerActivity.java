/*
 * Registers LanguagePickerActivity in Dagger's activity injector map. The entry's injector factory
 * is this subcomponent's builder, keyed by the activity class. AndroidInjection.inject in the
 * picker's onCreate resolves its fields through that subcomponent.
 */
package com.quavalor.translator.assistant.module;

import android.app.Activity;

import com.quavalor.translator.assistant.picker.LanguagePickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LanguageModule_ProvideLanguagePickerActivity.LanguagePickerActivitySubcomponent.class)
public abstract class LanguageModule_ProvideLanguagePickerActivity {
    /**
     * Private, because the module only carries abstract bindings and is never instantiated.
     */
    private LanguageModule_ProvideLanguagePickerActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(LanguagePickerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LanguagePickerActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface LanguagePickerActivitySubcomponent extends AndroidInjector<LanguagePickerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LanguagePickerActivity> { }
    }

}
