/*
 * Shows downloaded items in a two-column grid and keeps a local item list in step with the
 * presenter and the adapter. onViewCreated sets up the theme, then the delete-all listener, then
 * the adapter, registers itself with the presenter, asks for progress, and subscribes to the added
 * and removed item streams of downloadRepository. Both streams deliver on the UI scheduler and
 * call onItemAdded or onItemRemoved, which edit the list and push it to both the presenter and the
 * adapter. The presenter calls back through showItems, showEmptyView, hideEmptyView and showError.
 * The stream subscriptions are disposed in onDestroyView and the shared DisposableManager in
 * onDestroy.
 */
package com.quavalor.elibrary.catalogue.view.downloads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.R2;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.catalogue.CatalogueContract.CatalogueFragmentPresenter;
import com.quavalor.elibrary.catalogue.CatalogueContract.FavouritesView;
import com.quavalor.elibrary.common.ElibraryBaseFragment;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.util.ElibraryUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ELibraryDownloadFragment extends ElibraryBaseFragment implements FavouritesView {
    public static final String TAG = ELibraryDownloadFragment.class.getName();

    @Inject
    SchedulerProvider schedulers;

    @Inject
    DisposableManager disposables;

    @Inject
    FavouritesEvents downloadRepository;

    @Inject
    CatalogueFragmentPresenter presenter;

    @Inject
    ThemeManager themeProvider;

    @BindView(R2.id.elibrary_list_recyclerview)
    RecyclerView eLibraryRecyclerView;

    @BindView(R2.id.elibrary_no_downloads_container)
    RelativeLayout elibraryNoDownloadsContainer;

    @BindView(R2.id.elibrary_download_header_container)
    LinearLayout elibraryDownloadHeaderContainer;

    @BindView(R2.id.elibrary_stored_media_text)
    AppCompatTextView elibraryStoredmediaText;

    @BindView(R2.id.elibrary_delete_all)
    AppCompatTextView elibraryDeleteAll;

    @Inject
    ItemEventProvider downloadEvents;

    private Context context;
    private ELibraryDownloadAdapter adapter;
    private List<Item> items = new ArrayList<>();
    private ThemeColors theme;
    private Disposable addedSubscription;
    private Disposable removedSubscription;

    @Inject
    public ELibraryDownloadFragment() {
    }

    @Override
    public boolean isReady() {
        // True only once both presenter and themeProvider are injected; destroyObj checks it so it
        // never disposes or drops a view through fields that were never set.
        return presenter != null && themeProvider != null;
    }

    /**
     * Field initialisers run at construction, so this listener exists before setUpAdapter hands it
     * to the adapter.
     */
    ELibraryDownloadAdapter.OnItemClickListener itemClickListener = (v, item) -> onItemClicked(v, item);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeakReference is created and dereferenced at once, so context ends up as a plain
        // strong reference to the activity, or null if the fragment is not attached.
        context = new WeakReference<>(getActivity()).get();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before setUpAdapter, because the adapter is built with the theme field; in the
        // other order it would receive null.
        setUpUiFromTheme();
        setUpListener();
        setUpAdapter();
        // The view is registered before loadDownloads so the presenter's callbacks have a target.
        presenter.setFavouritesView(this);
        loadDownloads();

        subscribeToDownloads();
        subscribeToRemovals();
    }

    private void subscribeToDownloads() {
        // Observed on the UI scheduler because onItemAdded changes view visibility; errors are
        // only printed, and an error ends the stream, so later additions would not arrive.
        addedSubscription = downloadRepository.getAddedItems()
                .observeOn(schedulers.ui())
                .subscribeOn(schedulers.io())
                .subscribe(addItemConsumer, Throwable::printStackTrace);
        // Held both in a field and in the shared manager: the field is disposed in onDestroyView,
        // the manager in onDestroy.
        disposables.add(addedSubscription);
    }

    private void subscribeToRemovals() {
        removedSubscription = downloadRepository.getRemovedItems()
                .observeOn(schedulers.ui())
                .subscribeOn(schedulers.io())
                .subscribe(removeItemConsumer, Throwable::printStackTrace);
        disposables.add(removedSubscription);
    }

    public void setUpAdapter() {
        eLibraryRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new ELibraryDownloadAdapter(context, itemClickListener, theme, downloadEvents, disposables, schedulers);
        eLibraryRecyclerView.setAdapter(adapter);
    }

    private void onItemClicked(View view, Item item) {
        // A click on the favourite icon goes to presenter.openItem; any other view opens the
        // details page, passing the item's uuid in a bundle keyed by the item_uuid string
        // resource.
        if (view.getId() == AppResources.ViewIds.elibrary_favouriteicon_imageview) {
            presenter.openItem(item);
        } else {
            Intent intent = new Intent(context, ELibraryDetailsPageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(getResources().getString(AppResources.String.item_uuid), item.getUuid());
            intent.putExtra("INTENT_DETAILS_PAGE_ITEM_UUID", bundle);
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutResId() {
        return AppResources.Layout2.fragment_elibrary_download;
    }

    @Override
    protected int getToolbarTitle() {
        return AppResources.String.more_menu_elibrary;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // If themeProvider was not injected, theme stays null.
        if (themeProvider != null) {
            theme = themeProvider.getTheme();
        }
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        elibraryDeleteAll.setOnClickListener(deleteAllClickListener);
    }

    @Override
    public void onDestroyView() {
        // Only the two stream subscriptions are disposed here, so no add or remove event reaches
        // the views after they are gone; the rest of the manager lives until onDestroy.
        if (addedSubscription != null) {
            addedSubscription.dispose();
        }
        if (removedSubscription != null) {
            removedSubscription.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        destroyObj();
        super.onDestroy();
    }

    @Override
    protected void destroyObj() {
        super.destroyObj();
        if (isReady()) {
            disposables.dispose();
            presenter.dropView();
        }
    }

    @Override
    public void setLoadingIndicator(boolean active) {

    }

    /**
     * Only asks for progress; the items themselves arrive later through showItems.
     */
    public void loadDownloads() {
        presenter.showProgress();
    }

    @Override
    public void showItems(List<Item> items) {
        // The reference is kept, and onItemAdded, onItemRemoved and delete-all later change this
        // same list in place, so it has to accept add and remove.
        this.items = items;

        // For three items the grid and header become visible, the empty container is hidden and
        // the adapter gets the list; for an empty or null list visibility is left as it was, but
        // the presenter is still called.
        if (items != null && items.size() > 0) {
            elibraryNoDownloadsContainer.setVisibility(View.GONE);
            eLibraryRecyclerView.setVisibility(View.VISIBLE);
            elibraryDownloadHeaderContainer.setVisibility(View.VISIBLE);
            adapter.setUpData(items);
        }

        presenter.showFilteredItems(context, items);
    }

    @Override
    public void showEmptyView() {
        // Delegates to hideEmptyView, which shows the no-downloads container and hides the grid
        // and header.
        hideEmptyView();
    }

    @Override
    public void showError(String message) {
        elibraryStoredmediaText.setText(message);
    }

    private void onItemAdded(Item item) throws Exception {
        // An item whose uuid matches one already in the list, ignoring case, is ignored, so a
        // repeated add event adds no second entry; new items go to index 0, so the newest comes
        // first.
        for (Item i : items) {
            if (i.getUuid().equalsIgnoreCase(item.getUuid())) {
                return;
            }
        }

        items.add(0, item);
        eLibraryRecyclerView.setVisibility(View.VISIBLE);
        elibraryNoDownloadsContainer.setVisibility(View.GONE);
        elibraryDownloadHeaderContainer.setVisibility(View.VISIBLE);

        // The presenter gets the updated list before the adapter redraws from it.
        presenter.showItemsList(context, items);
        adapter.setUpData(items);
    }

    private void onItemRemoved(Item item) throws Exception {
        // Removes entries whose uuid matches the event's, ignoring case.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUuid().equalsIgnoreCase(item.getUuid())) {
                items.remove(i);
            }
        }

        // The view switches to the empty state only when the list ends up empty; removing one item
        // out of three changes no visibility.
        if (items.size() == 0) {
            eLibraryRecyclerView.setVisibility(View.GONE);
            elibraryNoDownloadsContainer.setVisibility(View.VISIBLE);
            elibraryDownloadHeaderContainer.setVisibility(View.GONE);
        }

        presenter.showItemsList(context, items);
        adapter.setUpData(items);
    }

    private View.OnClickListener deleteAllClickListener = view -> showDialog();

    private void showDialog() {
        Dialog dialog = ElibraryUtils.createTwoButtonDialog(context);

        AppCompatTextView title = dialog.findViewById(AppResources.ViewIds.dialog_title);
        title.setText(AppResources.String.elibrary_delete_all_popup_title);

        AppCompatTextView message = dialog.findViewById(AppResources.ViewIds.dialog_message);
        message.setText(AppResources.String.elibrary_delete_all_popup_text);

        Button cancelButton = dialog.findViewById(AppResources.ViewIds.cancel_button);
        Button deleteButton = dialog.findViewById(AppResources.ViewIds.delete_button);

        cancelButton.setOnClickListener((v -> dismissDialog(dialog, v)));
        // Confirming clears the local list in place and refreshes the adapter; no visibility is
        // changed and downloadRepository is not called here.
        deleteButton.setOnClickListener((v) -> {
            presenter.hideProgress();
            items.clear();
            adapter.notifyDataSetChanged();
            dialog.dismiss();
        });

        dialog.show();
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void hideEmptyView() {
        // Despite the name, this shows the no-downloads container and hides the grid and the
        // header.
        elibraryNoDownloadsContainer.setVisibility(View.VISIBLE);
        eLibraryRecyclerView.setVisibility(View.GONE);
        elibraryDownloadHeaderContainer.setVisibility(View.GONE);
    }

    /**
     * These fields are initialised at construction, before onViewCreated subscribes with them;
     * Consumer.accept may throw, which lets the handlers declare Exception.
     */
    private Consumer<Item> addItemConsumer = item -> onItemAdded(item);
    private Consumer<Item> removeItemConsumer = item -> onItemRemoved(item);
}
