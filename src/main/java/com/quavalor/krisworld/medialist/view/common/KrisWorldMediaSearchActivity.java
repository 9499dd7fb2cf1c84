/*
 * Lets the user search media of one type by name, after it was launched with a "media_code" extra.
 * onCreate wires views, theme, listeners and the presenter in a fixed order, then asks the
 * presenter for every item of that media code; the presenter answers through
 * onContentListAvailable, which removes duplicates and hands a title-sorted list to the adapter.
 * Each text change in the SearchView filters the adapter's list, dragging the list closes the
 * keyboard, and tapping a result opens the details screen and closes this one. A theme
 * subscription re-applies colours whenever the theme changes, and onDestroy drops both the
 * subscription and the presenter link.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.KrisWorldSearchItemLinearLayoutManager;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class KrisWorldMediaSearchActivity extends KrisWorldBaseActivity
        implements KrisWorldMediaListContract.SearchView, HasSupportFragmentInjector {
    public static final String TAG = "KrisWorldMediaSearchActivity";
    @Inject
    KrisWorldMediaListContract.Presenter presenter;
    @Inject
    KrisWorldMediaListContract.Repository repository;
    @Inject
    KeyboardManager keyboardManager;
    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @BindView(R.id.kris_world_cancel_search)
    ImageView krisWorldCancelSearch;
    /**
     * Found inside the SearchView in setUpUI, not bound, so it is null until setUpUI has run;
     * setUpUiFromTheme colours it and so must come after.
     */
    EditText searchEditText;
    @BindView(R.id.kris_world_media_search)
    SearchView krisWorldMediaSearch;
    @BindView(R.id.kris_world_media_search_container)
    View krisWorldMediaSearchContainer;
    @BindView(R.id.kris_world_search_recyclerview)
    RecyclerView krisWorldSearchRecyclerview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    DisposableManager disposableManager;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private KrisWorldMediaSearchAdapter krisWorldMediaSearchAdapter;
    /**
     * Read once from the launching intent in setUpUI, 0 when the extra is missing, and passed to
     * both the presenter query and the details screen.
     */
    private int mediaCode;
    private Context context;
    /**
     * Reads mediaCode when a result is tapped, not when the field is created, so it sends the
     * value that setUpUI stored. The item travels in a nested Bundle under the item_detail string,
     * and finish() takes the search screen off the back stack, so Back from the details does not
     * return here.
     */
    KrisWorldMediaSearchAdapter.OnSearchItemClickListener itemClickListener = (view, item) -> {
        Intent intent = new Intent(KrisWorldMediaSearchActivity.this, KrisWorldMediaListItemDetailsActivity.class);
        Bundle detailsBundle = new Bundle();
        detailsBundle.putSerializable(getResources().getString(R.string.item_detail), item);
        intent.putExtra(getResources().getString(R.string.item_detail), detailsBundle);
        intent.putExtra("media_code", mediaCode);
        startActivity(intent);
        finish();
    };
    ActionBar actionBar;

    @Inject
    public KrisWorldMediaSearchActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every call below uses views that must already be bound.
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        context = new WeakReference<>(this).get();
        actionBar = getSupportActionBar();
        // The order matters: setUpUI finds searchEditText, which setUpUiFromTheme then styles.
        // setUpUiFromTheme sets krisWorldThemeHandlerInterface, which setUpAdapter hands to the
        // adapter. The presenter gets its view and repository, and the adapter exists, before the
        // first query whose answer fills that adapter.
        setUpUI();
        setUpUiFromTheme();
        setUpListener();
        setUpMVP();
        setUpAdapter();
        presenter.getSearchItemList(mediaCode);
    }

    private void setUpMVP() {
        presenter.takeSearchView(this);
        presenter.takeRepository(repository);
    }

    private void setUpUI() {
        mediaCode = getIntent().getIntExtra("media_code", 0);
        searchEditText = krisWorldMediaSearch.findViewById(R.id.search_src_text);
        krisWorldCancelSearch.setOnClickListener(v -> finish());
        krisWorldMediaSearch.setQueryHint(getResources().getString(R.string.search_by_name));
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The searchable info comes from this activity's own component, so a submitted query would
        // go to the activity registered for this component.
        krisWorldMediaSearch.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Both the default and the current state are made non-iconified, so the field shows
        // expanded at once, and it takes focus so the user can type at once.
        krisWorldMediaSearch.setIconifiedByDefault(false);
        krisWorldMediaSearch.setFocusable(true);
        krisWorldMediaSearch.setIconified(false);
        krisWorldMediaSearch.requestFocusFromTouch();
    }

    private void updateSearchResults(List<Item> items) {
        // Sorts the caller's list in place, ignoring case, so "apple", "Banana", "cherry" stay in
        // that order instead of "Banana" coming first; every title must be non-null or the
        // comparison throws.
        Collections.sort(items, (o1, o2) -> o1.getTitle().compareToIgnoreCase(o2.getTitle()));
        // The old rows are cleared before the new list is set, so a second answer from the
        // presenter replaces the results instead of adding to them.
        krisWorldMediaSearchAdapter.clear();
        krisWorldMediaSearchAdapter.setItems(items);
    }

    private void setUpAdapter() {
        krisWorldSearchRecyclerview.setLayoutManager(new KrisWorldSearchItemLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        krisWorldMediaSearchAdapter = new KrisWorldMediaSearchAdapter(context, krisWorldThemeHandlerInterface, itemClickListener);
        krisWorldSearchRecyclerview.setAdapter(krisWorldMediaSearchAdapter);
        // The scroll listener only hides the keyboard; filtering is driven by the query listener
        // below.
        krisWorldSearchRecyclerview.addOnScrollListener(getOnScrollCloseKeyboardListener());
        krisWorldMediaSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView's default handling; results
                // already follow each keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Any running fling is stopped before the adapter's contents change under it, then
                // the new text goes to the adapter's filter, and the list shows only the items
                // that pass it.
                krisWorldSearchRecyclerview.stopScroll();
                krisWorldMediaSearchAdapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        toolbar.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarBgColor()));
        toolbarTitle.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarTextColor()));
        krisWorldCancelSearch.setImageDrawable(ContextCompat.getDrawable(this, krisWorldThemeHandlerInterface.getCloseButtonIcon()));
        krisWorldMediaSearchContainer.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getCardItemBackground()));
        searchEditText.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        searchEditText.setHintTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // The subscription is held by disposableManager so that onDestroy can end it.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
    }

    /**
     * Field initialisers run when the object is built, so this consumer already exists when
     * onCreate calls setUpListener. Each theme emission runs setUpUiFromTheme again, which fetches
     * the current handler from the manager rather than using the emitted value.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer =
            kwthi -> setUpUiFromTheme();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onDestroy() {
        // The theme subscription is disposed before the presenter lets go of the view, so no theme
        // callback reaches views that are being torn down.
        disposableManager.dispose();
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_krisworld_media_search;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.search;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onContentListAvailable(List<Category> categoryList) {
        // Items may appear in several categories; keep the first one per media URI
        Map<String, Item> itemMap = new HashMap<>();
        // itemMap serves only as a record of URIs already seen, while searchItems keeps the
        // category order. For example, categories [x(uri1), y(uri2)] and [z(uri1)] give [x, y].
        // HashMap accepts a null key, so only the first item with a null URI is kept.
        List<Item> searchItems = new ArrayList<>();
        for (Category category : categoryList) {
            for (Item item : category.getItem()) {
                if (!itemMap.containsKey(item.getMediaUri())) {
                    searchItems.add(item);
                    itemMap.put(item.getMediaUri(), item);
                }
            }
        }
        updateSearchResults(searchItems);
    }

    @NonNull
    private RecyclerView.OnScrollListener getOnScrollCloseKeyboardListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a touch drag closes the keyboard; flings settling and programmatic scrolls
                // leave it open.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    keyboardManager.closeKeyboard(KrisWorldMediaSearchActivity.this,
                            recyclerView.getWindowToken());
                }
            }
        };
    }
}
