/*
 * Shows a searchable list of catalogue items. onCreate wires up the search view, applies the theme
 * colours, subscribes to theme changes, attaches the activity to the presenter and asks the
 * presenter to load items. The presenter answers through showItems, which builds an
 * ELibrarySearchAdapter and routes the search view's text changes into that adapter's filter, so
 * typing narrows the list by name. Tapping a row opens ELibraryDetailsPageActivity with the item's
 * uuid, and dragging the list closes the keyboard. onDestroy disposes the theme subscription held
 * by disposableManager.
 */
package com.quavalor.elibrary.search.view;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dynatrace.android.callback.Callback;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.common.ElibraryBaseActivity;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.search.model.SearchItem;
import com.quavalor.elibrary.search.presenter.SearchContract;

import dagger.android.AndroidInjection;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class ELibraryCatalogueSearchActivity extends ElibraryBaseActivity implements SearchContract.View {

    /**
     * Holds the theme subscription added in setUpListener; it is disposed in onDestroy.
     */
    @Inject DisposableManager disposableManager;
    @Inject ThemeManager themeManager;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) AppCompatTextView toolbarTitle;
    @BindView(R.id.cancel_search) ImageView eLibraryCancelSearch;
    @BindView(R.id.elibrary_search_view) SearchView searchView;
    @BindView(R.id.elibrary_search_container) View elilbrarySearchContainer;
    @Inject SearchContract.Presenter presenter;
    @BindView(R.id.search_recyclerview) RecyclerView searchRecycleView;
    @Inject KeyboardManager keyboardManager;
    /**
     * Set in onCreate and then used for the font, the list's layout manager, the adapter and the
     * details intent.
     */
    private Context context;
    /**
     * The colours last read by setUpUiFromTheme. The adapter keeps the object it was given when
     * built, so reassigning this field later does not reach an adapter that already exists.
     */
    private ThemeColors theme;
    /**
     * The text field inside the SearchView, found by setUpUI; setUpUiFromTheme colours it, so
     * setUpUI must run first.
     */
    private EditText searchEditText;
    /**
     * Subscriber passed to themeManager.observeTheme, so every emitted theme reapplies the
     * screen's colours.
     */
    private Consumer<ThemeColors> themeConsumer = this::onThemeLoaded;
    /**
     * Null until showItems runs; the query listener installed there reads this field on each
     * keystroke.
     */
    private ELibrarySearchAdapter adapter;
    /**
     * Handed to each adapter this activity builds; it forwards row taps to openItemDetails.
     */
    ELibrarySearchAdapter.ItemClickListener itemClickListener = (view, item) -> openItemDetails(view, item);

    @Inject
    public ELibraryCatalogueSearchActivity() {
    }

    /**
     * Ignores the emitted value, because setUpUiFromTheme reads the current theme from
     * themeManager itself.
     */
    private void onThemeLoaded(ThemeColors themeColors) throws Exception {
        setUpUiFromTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before the UI steps because theming and the listener use themeManager
        // and disposableManager. setUpUI comes before setUpUiFromTheme because it finds
        // searchEditText. The view is attached before loadItems so the presenter's answer can
        // reach showItems.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        // get is called right away, so the field holds the activity itself.
        context = new WeakReference<>(this).get();
        setUpUI();
        setUpUiFromTheme();
        setUpListener();
        setUpMVP();
        presenter.loadItems();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_elibrary_catalogue_search;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.elibrary_search;
    }

    private void setUpMVP() {
        presenter.attachView(this);
    }

    private void setUpUI() {
        searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        // The cancel icon simply closes the screen, with the Callback hooks around it.
        eLibraryCancelSearch.setOnClickListener(view -> {
            Callback.onClick_ENTER(view);
            finish();
            Callback.onClick_EXIT();
        });
        searchView.setQueryHint(getResources().getString(R.string.elibrary_search_by_name));
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Uses the searchable configuration that SearchManager holds for this activity's
        // component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // These calls keep the search field expanded rather than collapsed to an icon, and give it
        // focus so the user can type at once.
        searchView.setIconifiedByDefault(false);
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        theme = themeManager.getTheme();
        toolbar.setBackgroundColor(ContextCompat.getColor(ELibraryCatalogueSearchActivity.this, theme.getActionBarBgColor()));
        toolbarTitle.setTextColor(ContextCompat.getColor(ELibraryCatalogueSearchActivity.this, theme.getActionBarTextColor()));
        eLibraryCancelSearch.setImageDrawable(ContextCompat.getDrawable(ELibraryCatalogueSearchActivity.this, theme.getBackButtonDrawable()));
        elilbrarySearchContainer.setBackgroundColor(ContextCompat.getColor(ELibraryCatalogueSearchActivity.this, theme.getCardItemBackground()));
        searchEditText.setTextColor(ContextCompat.getColor(ELibraryCatalogueSearchActivity.this, theme.getItemBaseTextColor()));
        searchEditText.setHintTextColor(ContextCompat.getColor(ELibraryCatalogueSearchActivity.this, theme.getSearchTextColor()));
        Typeface typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_regular);
        searchEditText.setTypeface(typeface);
        // The query background inside the SearchView gets a fixed grey tint through MULTIPLY,
        // whatever the theme. If the lookup finds nothing, the tint is skipped.
        View v = searchView.findViewById(R.id.search_plate);
        if (v != null) {
            v.getBackground().setColorFilter(getResources().getColor(R.color.medium_grey), PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // Registered with disposableManager so the subscription ends in onDestroy.
        disposableManager.add(themeManager.observeTheme(themeConsumer));
    }

    /**
     * Each call makes a new layout manager and a new adapter that starts with the whole list. It
     * also adds one more scroll listener and replaces the query listener.
     */
    private void setUpSearchResults(List<SearchItem> items) {
        searchRecycleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new ELibrarySearchAdapter(items, context, theme, itemClickListener);
        searchRecycleView.setAdapter(adapter);
        searchRecycleView.addOnScrollListener(getOnScrollCloseKeyboardListener());
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change refilters the full list. With names "Deep Sea", "Seashell" and
                // "Ocean", typing "sea" keeps the first two, and clearing the text restores all
                // three.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Ends the theme subscription before the activity is torn down, so no emission can reach
        // the destroyed views.
        disposableManager.dispose();
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void showItems(List<SearchItem> searchItems) {
        setUpSearchResults(searchItems);
    }

    private void openItemDetails(View view, SearchItem item) {
        Intent detailsIntent = new Intent(context, ELibraryDetailsPageActivity.class);
        Bundle bundle = new Bundle();
        // The uuid sits in a nested Bundle under the key from R.string.item_uuid. That Bundle is
        // the extra "INTENT_DETAILS_PAGE_ITEM_UUID", so the receiver must read both levels.
        bundle.putString(getResources().getString(R.string.item_uuid), item.getUuid());
        detailsIntent.putExtra("INTENT_DETAILS_PAGE_ITEM_UUID", bundle);
        startActivity(detailsIntent);
    }

    @NonNull
    private RecyclerView.OnScrollListener getOnScrollCloseKeyboardListener() {
        return new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                // The keyboard closes only when the user starts dragging, not while a fling
                // settles or when the list goes idle.
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    keyboardManager.closeKeyboard(ELibraryCatalogueSearchActivity.this, recyclerView.getWindowToken());
                }
            }
        };
    }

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
