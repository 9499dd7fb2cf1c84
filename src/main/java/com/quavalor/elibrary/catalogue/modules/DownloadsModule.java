/*
 * Declares the Dagger subcomponent that injects members into ELibraryDownloadFragment. Listing it
 * under subcomponents lets the parent component build it.
 */
package com.quavalor.elibrary.catalogue.modules;

import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {DownloadsModule.DownloadsSubcomponent.class})
public abstract class DownloadsModule {

    public DownloadsModule() {
    }

    @Subcomponent
    public interface DownloadsSubcomponent extends AndroidInjector<ELibraryDownloadFragment> {

        /**
         * Needs no body, because the inherited AndroidInjector.Builder methods do the work.
         */
        @Subcomponent.Builder
        abstract class DownloadsSubcomponentBuilder extends AndroidInjector.Builder<ELibraryDownloadFragment> {

        }

    }

}
