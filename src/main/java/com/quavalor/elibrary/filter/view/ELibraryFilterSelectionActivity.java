/*
 * Lets the user tick entries in one filter list passed in through the launching Intent, and
 * returns the edited list as the activity result. onCreate reads which list is being edited,
 * applies theme colours, subscribes to theme changes and gives the list to the presenter before
 * the buttons and title are set up. Through the SelectionView contract, showFilters builds the row
 * adapter and setAnySelected turns Done on or off. Checkbox changes go to the presenter by row
 * index. Done returns the presenter's list with RESULT_OK, and close returns RESULT_CANCELED. The
 * theme subscription lives until onDestroy.
 */
package com.quavalor.elibrary.filter.view;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dynatrace.android.callback.Callback;
import com.quavalor.elibrary.R;
import com.quavalor.elibrary.R2;
import com.quavalor.elibrary.common.ElibraryBaseActivity;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.filter.model.ELibraryFilter;
import com.quavalor.elibrary.filter.presenter.SelectionContract;
import com.quavalor.elibrary.filter.presenter.SelectionPresenter;
import com.quavalor.elibrary.persistence.DisposableManager;

import dagger.android.AndroidInjection;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ELibraryFilterSelectionActivity extends ElibraryBaseActivity implements SelectionContract.SelectionView {

    @BindView(R2.id.filter_selection_recycler_view)
    RecyclerView filterRecyclerView;
    @BindView(R2.id.close_filter_image_view)
    ImageView cancelFilterButton;
    @BindView(R2.id.clear_text_view)
    AppCompatTextView clearFilterSelection;
    @BindView(R2.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.done_button)
    Button doneButton;
    @BindView(R2.id.elibrary_filter_selection_layout)
    RelativeLayout eLibraryFilterSelectionLayout;

    /**
     * Holds the theme subscription added in setUpListener; onDestroy disposes it.
     */
    @Inject
    DisposableManager subscriptions;

    @Inject
    ThemeManager themeRepository;

    @Inject
    SelectionPresenter filterPresenter;

    private Context context;
    /**
     * Names the list being edited and comes from the INTENT_FILTER_SELECTION_VIEW extra; setUpUI
     * matches it, ignoring case, against CATEGORIES_FILTER or LANGUAGESS_FILTER to pick the title,
     * and any other value leaves the title text unchanged.
     */
    private String identifier;
    /**
     * Last theme read by setUpUiFromTheme; setUpAdapter hands it to each new adapter, so theming
     * has to run before the first showFilters.
     */
    private ThemeColors theme;
    /**
     * Set only by showFilters; the clear button's notifyDataSetChanged needs it to exist.
     */
    private FilterSelectionAdapter filterAdapter;
    /**
     * Passed to observeTheme; each emission re-reads the theme from the repository rather than
     * using the emitted value.
     */
    private Consumer<ThemeColors> themeObserver = themeColors -> onThemeChanged(themeColors);
    /**
     * Given to every adapter; a checkbox change reaches the presenter as (checked, row index).
     */
    private FilterSelectionAdapter.OnCheckBoxCheckedListener itemClickListener = (view, checked, index) -> onItemClicked(view, checked, index);

    @Inject
    public ELibraryFilterSelectionActivity() {
    }

    /**
     * Declares Exception because it stands in for Consumer.accept.
     */
    private void onThemeChanged(ThemeColors themeColors) throws Exception {
        setUpUiFromTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        AndroidInjection.inject(this);

        // get() is called at once on a fresh reference, so it returns this activity and the field
        // holds it directly.
        context = new WeakReference<>(this).get();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            identifier = extras.getString("INTENT_FILTER_SELECTION_VIEW");
        }

        // Theming comes before loadFilters so that theme is set if the presenter shows the list
        // while receiving it.
        setUpUiFromTheme();
        setUpListener();
        // Reads the same INTENT_FILTER_DATA key that Done writes the result under.
        loadFilters(getIntent().getExtras().getParcelableArrayList("INTENT_FILTER_DATA"));
        setUpUI();
    }

    private void loadFilters(ArrayList<ELibraryFilter> filterList) {
        // The view is attached before setFilters, so the presenter has this view when the list
        // arrives.
        filterPresenter.attachView(this);
        filterPresenter.setFilters(filterList);
    }

    private void setUpUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        filterRecyclerView.setLayoutManager(layoutManager);
        // Cancel attaches an empty Intent, with no filter data, before finishing.
        cancelFilterButton.setOnClickListener(v -> {
            Callback.onClick_ENTER(v);
            setResult(RESULT_CANCELED, new Intent());
            finish();
            Callback.onClick_EXIT();
        });
        // Selection is reset in the presenter first, then every row is redrawn from the adapter's
        // list.
        clearFilterSelection.setOnClickListener(v -> {
            Callback.onClick_ENTER(v);
            filterPresenter.clearSelection();
            filterAdapter.notifyDataSetChanged();
            Callback.onClick_EXIT();
        });
        // Done puts the presenter's current filters back under INTENT_FILTER_DATA with RESULT_OK.
        doneButton.setOnClickListener(v -> {
            Callback.onClick_ENTER(v);
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("INTENT_FILTER_DATA", filterPresenter.getFilters());
            setResult(RESULT_OK, intent);
            finish();
            Callback.onClick_EXIT();
        });

        // The toolbar title depends on which filter list is being edited
        if (identifier.equalsIgnoreCase("CATEGORIES_FILTER")) {
            toolbarTitle.setText(getString(R.string.elibrary_filter_categories));
        } else if (identifier.equalsIgnoreCase("LANGUAGESS_FILTER")) {
            toolbarTitle.setText(getString(R.string.elibrary_filter_language));
        }

        // Runs last, after the buttons and title are set up.
        filterPresenter.notifyFiltersChanged();
    }

    public void enableDoneButton() {
        doneButton.setEnabled(true);
    }

    public void disableDoneButton() {
        doneButton.setEnabled(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_elibrary_filter_selection;
    }

    /**
     * Returns 0 because setUpUI writes the toolbar title text itself, based on identifier.
     */
    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // Registering through the manager means onDestroy's dispose also ends this theme stream.
        subscriptions.add(themeRepository.observeTheme(themeObserver));
    }

    private void setUpAdapter(List<ELibraryFilter> eLibraryFilterList) {
        // Each call replaces any previous adapter; theme must already be non-null.
        filterAdapter = new FilterSelectionAdapter(this, theme, eLibraryFilterList, itemClickListener);
        filterRecyclerView.setAdapter(filterAdapter);
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // Stores the theme for later adapters and converts each colour resource id to a colour
        // before applying it.
        theme = themeRepository.getTheme();
        eLibraryFilterSelectionLayout.setBackgroundColor(ContextCompat.getColor(context, theme.getBaseScreenBgColor()));
        toolbarTitle.setTextColor(getResources().getColor(theme.getSeeallSubitemTextColor()));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, theme.getActionBarBgColor()));
        filterRecyclerView.setBackgroundColor(ContextCompat.getColor(this, theme.getCardItemBackground()));
        clearFilterSelection.setTextColor(getResources().getColor(theme.getSeeallSubitemTextColor()));
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy, so theme updates stop before the views are torn down.
        subscriptions.dispose();
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void showFilters(List<ELibraryFilter> filterList) {
        setUpAdapter(filterList);
    }

    private void onItemClicked(View view, boolean checked, int index) {
        filterPresenter.updateSelection(checked, index);
    }

    /**
     * Done is enabled only while the presenter reports at least one entry selected.
     */
    @Override
    public void setAnySelected(boolean anySelected) {
        if (anySelected) {
            enableDoneButton();
        } else {
            disableDoneButton();
        }
    }

    /**
     * This and the lifecycle overrides below each report to Callback before calling super.
     */
    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
