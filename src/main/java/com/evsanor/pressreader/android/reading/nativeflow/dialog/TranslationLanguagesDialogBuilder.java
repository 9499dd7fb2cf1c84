/*
 * Shows a dialog listing the languages an article or library item can be translated into, and
 * reports the user's pick. build() is re-entrant: if the shared translation table or the user's
 * languages are not loaded yet, it starts or waits for the fetch and runs again from the fetch
 * callback. Once the data is present, it picks a source Translation and asks it for the display
 * list relative to the original translation. Those names become the dialog items. Choosing an item
 * logs the source and target codes to analytics, remembers the target as the last used language
 * when it differs from the original, and calls the listener.
 */
package com.evsanor.pressreader.android.reading.nativeflow.dialog;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.core.net.ClientConfigService;
import com.evsanor.pressreader.android.core.net.UserService;
import com.evsanor.pressreader.android.core.resources.TranslationLanguages;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class TranslationLanguagesDialogBuilder {

    /**
     * Both caches are static fields, so the user's languages and the translation table are fetched
     * once and shared by every instance. This class only assigns them and never clears them.
     */
    private static Set<String> mUsedLanguages;
    private static TranslationLanguages mTranslationLanguages;
    private final int NO_STYLE = -1;
    @StyleRes
    private int mStyleId = NO_STYLE;
    private Context mContext;
    private Listener mListener;
    private Article mArticle;
    private MyLibraryItem mMyLibraryItem;
    private FlowMode mMode;
    private TranslationLanguages.Translation mOriginal;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Set only when build() needs the user's languages before they have arrived. The settings
     * callback then clears it and calls build() again.
     */
    private boolean mAwaitingUsedLanguages;

    public TranslationLanguagesDialogBuilder(Context context, TranslationLanguages.Translation original) {
        mContext = context;
        mOriginal = original;
    }

    /**
     * The fetch is asynchronous. The build() call that starts it does not wait; a build that
     * needs the languages runs again once they arrive.
     */
    private void loadLanguageSettings() {
        if (mUsedLanguages == null) {
            mCompositeDisposable.add(UserService.userSettings()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(json -> {
                        mUsedLanguages = new HashSet<>();
                        JsonObject jsonObject = json.getAsJsonObject();
                        if (jsonObject.has("DefaultLocales")) {
                            JsonArray jsonArray = jsonObject.getAsJsonArray("DefaultLocales");
                            for (int i = 0; i < jsonArray.size(); i++) {
                                // Only the part before the first hyphen is kept, so "en-US" and
                                // "en-GB" both become "en" and the set stores it once.
                                mUsedLanguages.add(jsonArray.get(i).getAsString().split("-")[0]);
                            }
                        } else {
                            // Without a DefaultLocales entry, the user's language set is just
                            // English.
                            mUsedLanguages.add("en");
                        }
                        if (mAwaitingUsedLanguages) {
                            mAwaitingUsedLanguages = false;
                            build();
                        }
                    }, Timber::e));
        }
    }

    public void build() {
        // On first use in the process, build() only starts the client-config fetch and returns.
        // The callback stores the table and calls build() again. A failed fetch is only logged, so
        // no dialog appears.
        if (mTranslationLanguages == null) {
            mCompositeDisposable.add(ClientConfigService.loadClientConfig()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(clientConfig -> {
                        mTranslationLanguages = new TranslationLanguages(clientConfig.getAsJsonObject().getAsJsonObject("translation"));
                        build();
                    }, Timber::e));
            return;
        }

        mTranslationLanguages.applyCurrentLocale();

        // Starts the user-settings fetch even when the language will come from the library item or
        // the article, so the result is cached for later builds.
        loadLanguageSettings();

        TranslationLanguages.Translation mainTranslation;
        // The source language is chosen in this order: the library item's language in SmartFlow or
        // TextView mode, else the article's original language, else the set of the user's own
        // languages.
        if ((mMode == FlowMode.SmartFlow || mMode == FlowMode.TextView) && mMyLibraryItem != null) {
            mainTranslation = mTranslationLanguages.get(mMyLibraryItem.getLanguageIso());
        } else if (mArticle != null) {
            mainTranslation = mTranslationLanguages.get(mArticle.getOriginalLanguageIso());
        } else {
            if (mUsedLanguages == null) {
                // The settings callback is delivered later on the main thread, so this flag is
                // already set when that callback reads it.
                mAwaitingUsedLanguages = true;
                return;
            }
            Set<TranslationLanguages.Translation> translations = new HashSet<>();
            // The group is empty when none of the user's languages is supported, and the
            // not-supported toast is shown.
            if (mUsedLanguages != null) {
                for (String iso : mUsedLanguages) {
                    TranslationLanguages.Translation t = mTranslationLanguages.get(iso);
                    if (t != null) {
                        translations.add(t);
                    }
                }
            }

            if (translations.isEmpty()) {
                Toast.makeText(mContext, R.string.language_not_supported, Toast.LENGTH_LONG).show();
                return;
            }

            mainTranslation = new TranslationLanguages.GroupTranslation(translations);
        }

        // A null here means the item's or article's language has no entry in the translation
        // table.
        if (mainTranslation == null) {
            Toast.makeText(mContext, R.string.language_not_supported, Toast.LENGTH_LONG).show();
            return;
        }

        final List<TranslationLanguages.Translation> displayTranslations = mainTranslation.getDisplayTranslations(mOriginal);

        // displayedItems parallels displayTranslations, so the index the dialog reports picks the
        // matching Translation.
        final String[] displayedItems = new String[displayTranslations.size()];
        int n = 0;
        for (TranslationLanguages.Translation t : displayTranslations) {
            displayedItems[n] = t.displayName;
            n++;
        }

        // Any style id other than the -1 default replaces the light dialog theme.
        int themeId = mStyleId == NO_STYLE ? R.style.Theme_Pressreader_Light_Dialog_NoActionBar : mStyleId;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, themeId);
        final TranslationLanguages.Translation resolvedTranslation = mainTranslation;
        builder.setTitle(R.string.translate)
                .setItems(displayedItems, (dialog, which) -> {
                    dialog.dismiss();
                    TranslationLanguages.Translation selectedTranslation = displayTranslations.get(which);
                    ServiceLocator.getInstance().getAnalyticsTracker().PR_Translate(resolvedTranslation.name2ISO, selectedTranslation.name2ISO);
                    String newTag = selectedTranslation.name2ISO;
                    // With no original, the selection is compared against the empty string. The
                    // comparison ignores case, so picking "EN" when the original is "en" stores
                    // nothing.
                    String originalTag = mOriginal != null ? mOriginal.name2ISO : "";
                    if (!newTag.equalsIgnoreCase(originalTag)) {
                        ServiceLocator.getInstance().getUserSettings().setLastUsedTranslationLanguageIso(newTag);
                    }
                    if (mListener != null) {
                        mListener.onSelected(selectedTranslation);
                    }
                });
        // clear() disposes any pending fetches on dismiss but leaves the composite usable for
        // later build() calls.
        builder.setOnDismissListener(dialog -> mCompositeDisposable.clear());
        AlertDialog alertDialog = builder.create();
        // The list view is read after create() and before show(), and it is labeled for
        // accessibility services.
        alertDialog.getListView().setContentDescription(alertDialog.getContext().getString(R.string.translation_languages_dialog_list_view_content_description));
        alertDialog.show();
    }

    public TranslationLanguagesDialogBuilder setArticle(Article article) {
        mArticle = article;
        return this;
    }

    public TranslationLanguagesDialogBuilder setLibraryItem(MyLibraryItem mMyLibraryItem) {
        this.mMyLibraryItem = mMyLibraryItem;
        return this;
    }

    public TranslationLanguagesDialogBuilder setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    /**
     * The mode matters only together with a library item; it decides whether that item's language
     * is used in build().
     */
    public TranslationLanguagesDialogBuilder setSmartFlowMode(FlowMode mode) {
        mMode = mode;
        return this;
    }

    public TranslationLanguagesDialogBuilder setStyleId(int styleId) {
        mStyleId = styleId;
        return this;
    }

    public interface Listener {
        void onSelected(TranslationLanguages.Translation newTranslation);
    }
}
