/*
 * Looks up the views of an inflated ELibraryDetailsPageActivity layout, stores them in the
 * activity's fields, and clears them again on request. The constructor resolves twenty-four view
 * ids under the source View in a fixed order through Butter Knife's Utils helpers. unbind sets
 * each of those fields back to null and drops the reference to the activity. Construction comes
 * first and unbind may run only once, because a second call throws.
 */
package com.quavalor.elibrary.catalogue.details.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.elibrary.R;

public class ELibraryDetailsPageActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private ELibraryDetailsPageActivity target;

    @UiThread
    public ELibraryDetailsPageActivity_ViewBinding(ELibraryDetailsPageActivity target, View source) {
        this.target = target;

        // The description string passed with each lookup only feeds the error message; keep it
        // matching the field name so that failures point at the right field.
        target.appBarLayout =
                Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout =
                Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar =
                Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Lookups search by id only within source, so each id must exist under that view, not
        // merely somewhere in the app's resources.
        target.eLibraryCatalogueDetailImageView =
                Utils.findRequiredViewAsType(source, R.id.eLibrary_detail_imageview, "field 'eLibraryCatalogueDetailImageView'", ImageView.class);
        target.eLibraryCatalogueDetailNew =
                Utils.findRequiredViewAsType(source, R.id.eLibrarydetails_new, "field 'eLibraryCatalogueDetailNew'", AppCompatTextView.class);
        target.eLibraryCatalogueDetailsFavoriteIconImageView =
                Utils.findRequiredViewAsType(source, R.id.eLibrarydetails_favouriteicon_imageview, "field 'eLibraryCatalogueDetailsFavoriteIconImageView'", ImageView.class);
        target.nestedScrollView =
                Utils.findRequiredViewAsType(source, R.id.eLibrary_nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
        target.eLibraryDetailsTitleTextView =
                Utils.findRequiredViewAsType(source, R.id.eLibrarydetails_title, "field 'eLibraryDetailsTitleTextView'", AppCompatTextView.class);
        target.eLibraryDetailsPublicationTextView =
                Utils.findRequiredViewAsType(source, R.id.eLibrarydetails_publication, "field 'eLibraryDetailsPublicationTextView'", AppCompatTextView.class);
        target.eLibraryDetailsLanguageTextView =
                Utils.findRequiredViewAsType(source, R.id.eLibrarydetails_language, "field 'eLibraryDetailsLanguageTextView'", AppCompatTextView.class);
        target.eLibraryDetailsFilesizeTextView =
                Utils.findRequiredViewAsType(source, R.id.eLibrarydetails_filesize, "field 'eLibraryDetailsFilesizeTextView'", AppCompatTextView.class);
        target.eLibraryDownloadButton =
                Utils.findRequiredViewAsType(source, R.id.download_button, "field 'eLibraryDownloadButton'", Button.class);
        target.eLibraryPauseButton =
                Utils.findRequiredViewAsType(source, R.id.pause_button, "field 'eLibraryPauseButton'", Button.class);
        target.eLibraryPdfReaderContainer =
                Utils.findRequiredViewAsType(source, R.id.pdf_reader_container, "field 'eLibraryPdfReaderContainer'", LinearLayout.class);
        target.eLibraryDeleteButton =
                Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'eLibraryDeleteButton'", Button.class);
        target.eLibraryDownloadConditionHeader =
                Utils.findRequiredViewAsType(source, R.id.eLibrary_download_conditions_header, "field 'eLibraryDownloadConditionHeader'", AppCompatTextView.class);
        target.eLibraryDownloadConditionText =
                Utils.findRequiredViewAsType(source, R.id.eLibrary_download_conditions_text, "field 'eLibraryDownloadConditionText'", AppCompatTextView.class);
        target.eLibraryOpenButton =
                Utils.findRequiredViewAsType(source, R.id.open_button, "field 'eLibraryOpenButton'", Button.class);
        // rootLayout and innerRootLayout use findRequiredView with no type, so they are kept as
        // plain View and a view of any class with these ids is accepted.
        target.rootLayout =
                Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
        target.innerRootLayout =
                Utils.findRequiredView(source, R.id.inner_rootlayout, "field 'innerRootLayout'");
        target.eLibraryPauseDownloadContainer =
                Utils.findRequiredViewAsType(source, R.id.pause_download_container, "field 'eLibraryPauseDownloadContainer'", LinearLayout.class);
        target.eLibraryCancelButton =
                Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'eLibraryCancelButton'", Button.class);
        target.eLibraryActionButtonsContainer =
                Utils.findRequiredViewAsType(source, R.id.action_buttons_container, "field 'eLibraryActionButtonsContainer'", LinearLayout.class);
        target.eLibraryDetailPlaceholderImageView =
                Utils.findRequiredViewAsType(source, R.id.eLibrary_detail_placeholder_imageview, "field 'eLibraryDetailPlaceholderImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ELibraryDetailsPageActivity target = this.target;
        // Guards against a double unbind: target is nulled on the first call, so a second call
        // fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the views from the activity, in the same order they were
        // bound; any field added to the constructor needs a matching line here.
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.toolbar = null;
        target.eLibraryCatalogueDetailImageView = null;
        target.eLibraryCatalogueDetailNew = null;
        target.eLibraryCatalogueDetailsFavoriteIconImageView = null;
        target.nestedScrollView = null;
        target.eLibraryDetailsTitleTextView = null;
        target.eLibraryDetailsPublicationTextView = null;
        target.eLibraryDetailsLanguageTextView = null;
        target.eLibraryDetailsFilesizeTextView = null;
        target.eLibraryDownloadButton = null;
        target.eLibraryPauseButton = null;
        target.eLibraryPdfReaderContainer = null;
        target.eLibraryDeleteButton = null;
        target.eLibraryDownloadConditionHeader = null;
        target.eLibraryDownloadConditionText = null;
        target.eLibraryOpenButton = null;
        target.rootLayout = null;
        target.innerRootLayout = null;
        target.eLibraryPauseDownloadContainer = null;
        target.eLibraryCancelButton = null;
        target.eLibraryActionButtonsContainer = null;
        target.eLibraryDetailPlaceholderImageView = null;
    }
}
