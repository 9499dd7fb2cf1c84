/*
 * Shows the catalogue filter screen: two rows summarising the selected languages and categories, a
 * reset control and an apply button. Tapping a row opens ELibraryFilterSelectionActivity with that
 * list; its result goes back into FilterPresenter, and the reset state is recomputed. Apply asks
 * for confirmation and, on confirm, finishes with RESULT_OK and an Intent holding both lists. The
 * screen also follows theme changes from ThemeManager and recolours itself on each emission until
 * onDestroy disposes the subscription.
 */
package com.quavalor.elibrary.filter.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.R2;
import com.quavalor.elibrary.common.ElibraryBaseActivity;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.filter.model.ELibraryFilter;
import com.quavalor.elibrary.filter.presenter.FilterContract;
import com.quavalor.elibrary.filter.presenter.FilterPresenter;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.util.ElibraryUtils;

import dagger.android.AndroidInjection;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

public class ELibraryCatalogueFilterActivity extends ElibraryBaseActivity implements FilterContract.FilterView {

    @Inject
    SchedulerProvider analyticsTracker;
    /**
     * The two request codes must differ, because onActivityResult tells the returning selection
     * screens apart only by them.
     */
    private final int languageRequestCode = 50;
    private final int categoriesRequestCode = 51;

    private ThemeColors theme;
    /**
     * Kept in a field so the subscription made in setUpListener uses this one consumer instance.
     */
    private Consumer<ThemeColors> themeConsumer = this::onThemeUpdated;
    private Context context;
    @Inject
    ThemeManager themeProvider;
    @Inject
    DisposableManager disposables;
    @Inject
    FilterPresenter presenter;

    @BindView(R2.id.elibrary_filter_layout)
    View eLibraryFilterLayout;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    @BindView(R2.id.close_filter_image_view)
    ImageView closeFilterImageView;
    @BindView(R2.id.rest_text_view)
    AppCompatTextView resetTextView;
    @BindView(R2.id.languages_group)
    AppCompatTextView languagesGroupTextView;
    @BindView(R2.id.categories_group)
    AppCompatTextView categoriesGroupTextView;
    @BindView(R2.id.language_container)
    RelativeLayout languagesContainerView;
    @BindView(R2.id.categories_container)
    RelativeLayout categoriesContainerView;
    @BindView(R2.id.apply_filter_button)
    Button applyButton;


    @Inject
    public ELibraryCatalogueFilterActivity() {
    }

    /**
     * Ignores the emitted value and re-reads the current theme through setUpUiFromTheme.
     */
    private void onThemeUpdated(ThemeColors theme) throws Exception {
        setUpUiFromTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because every later step uses the injected theme provider,
        // disposables or presenter.
        AndroidInjection.inject(this);
        // get() is called at once, so context simply refers to this activity; it has to be
        // assigned before setUpUiFromTheme, which reads it.
        context = new WeakReference<Context>(this).get();
        setUpUiFromTheme();
        setUpListener();
        // setupMVP attaches the view before setUpUI calls loadFilters, which would otherwise have
        // no view to update.
        setupMVP();
        setUpUI();

    }

    private void setUpUI() {
        closeFilterImageView.setOnClickListener(v -> finish());
        presenter.loadFilters(this);
        languagesContainerView.setOnClickListener(v -> {
            Intent intent = new Intent(this, ELibraryFilterSelectionActivity.class);
            intent.putExtra("INTENT_FILTER_SELECTION_VIEW", "LANGUAGESS_FILTER");
            // The list is parcelled into the Intent, so the selection screen works on its own
            // copies, and changes come back only through onActivityResult.
            intent.putParcelableArrayListExtra("INTENT_FILTER_DATA", presenter.getLanguageFilters(this));
            startActivityForResult(intent, languageRequestCode);
        });

        categoriesContainerView.setOnClickListener(v -> {
            Intent intent = new Intent(this, ELibraryFilterSelectionActivity.class);
            intent.putExtra("INTENT_FILTER_SELECTION_VIEW", "CATEGORIES_FILTER");
            intent.putParcelableArrayListExtra("INTENT_FILTER_DATA", presenter.getCategoryFilters(this));
            startActivityForResult(intent, categoriesRequestCode);
        });
        applyButton.setOnClickListener(v -> {
           // Apply does not finish directly; it first asks for confirmation in a dialog.
           showResetDialog();
        });
    }

    private void setupMVP() {
        presenter.attachView(this);
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        theme = themeProvider.getTheme();
        eLibraryFilterLayout.setBackgroundColor(ContextCompat.getColor(context, theme.getBaseScreenBgColor()));
        toolbarTitle.setTextColor(getResources().getColor(theme.getBaseTextColor()));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, theme
                .getActionBarBgColor()));
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // Adding the subscription to disposables ties it to onDestroy, where disposables.dispose()
        // ends it.
        disposables.add(themeProvider.observeTheme(themeConsumer));
    }

    @Override
    protected int getLayoutResId() {
        return AppResources.Layout2.activity_elibrary_catalogue_filter;
    }

    @Override
    protected void onDestroy() {
        // Ends the theme subscription so onThemeUpdated stops running once the screen is gone.
        disposables.dispose();
        super.onDestroy();

    }

    @Override
    public void setLanguagesText(String languagesText) {
        languagesGroupTextView.setText(languagesText);

    }

    @Override
    public void setCategoriesText(String categoriesText) {
        categoriesGroupTextView.setText(categoriesText);
    }

    @Override
    public void enableReset() {
        resetTextView.setEnabled(true);
        resetTextView.setTextColor(getResources().getColor(com.quavalor.elibrary.AppResources.
                ColorIds.sia_blue));
        // The click listener exists only while reset is enabled; disableReset removes it.
        resetTextView.setOnClickListener(this::onResetClicked);
    }

    /**
     * After selectAll every entry is selected, so the reset control is disabled directly instead
     * of through updateResetState.
     */
    private void onResetClicked(View view) {
        presenter.selectAll(this);
        disableReset();
    }

    @Override
    public void disableReset() {
        resetTextView.setEnabled(false);
        resetTextView.setOnClickListener(null);
        resetTextView.setTextColor(getResources().getColor(com.quavalor.elibrary.
                AppResources.ColorIds.light_grey));
    }

    /**
     * Builds a two-button confirmation dialog: cancel only dismisses it, while the button with the
     * delete_button id, labelled apply, confirms.
     */
    private void showResetDialog(){
        Dialog confirmDialog = ElibraryUtils.createTwoButtonDialog(this);
        AppCompatTextView dialogTitleText =
                confirmDialog.findViewById(com.quavalor.elibrary.AppResources.ViewIds.dialog_title);
        dialogTitleText.setText(com.quavalor.elibrary.AppResources.String.elibrary_filter_popup_title);
        AppCompatTextView dialogMessageText =
                confirmDialog.findViewById(com.quavalor.elibrary.AppResources.ViewIds.dialog_message);
        dialogMessageText.setText(com.quavalor.elibrary.AppResources.String.elibrary_filter_popup_message);
        Button buttonCancel = confirmDialog.findViewById(com.quavalor.elibrary.AppResources.ViewIds.cancel_button);
        buttonCancel.setText(getString(com.quavalor.elibrary.AppResources.String.cancel));
        Button buttonDelete = confirmDialog.findViewById(com.quavalor.elibrary.AppResources.ViewIds.delete_button);
        buttonDelete.setText(com.quavalor.elibrary.AppResources.String.apply);
        confirmDialog.show();
        buttonCancel.setOnClickListener(v -> dismissDialog(confirmDialog, v));
        buttonDelete.setOnClickListener(v -> onResetConfirmed(confirmDialog, v));
    }
    private static void dismissDialog(Dialog confirmDialog, View v) {
        confirmDialog.dismiss();
    }

    private void onResetConfirmed(Dialog confirmDialog, View v) {
        confirmDialog.dismiss();
        // The result carries both cached lists, and setResult must run before finish so the caller
        // receives it.
        Intent resultIntent = presenter.buildResultIntent(this);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Only RESULT_OK results are handled; a cancelled selection leaves the cached lists and
     * summaries unchanged. The returned list is read from the same key it was sent under.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == languageRequestCode) {
                ArrayList<ELibraryFilter> selectedLanguages = data.getParcelableArrayListExtra("INTENT_FILTER_DATA");
                presenter.applyLanguageSelection(selectedLanguages);
                // Recomputed after the new list is stored, so the reset control matches the
                // selection just applied.
                presenter.updateResetState();
            } else if (requestCode == categoriesRequestCode) {
                ArrayList<ELibraryFilter> selectedCategories = data.getParcelableArrayListExtra("INTENT_FILTER_DATA");
                presenter.applyCategorySelection(this,selectedCategories);
                presenter.updateResetState();
            }
        }
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }
}
