/*
 * Fills a RecyclerView with items from a ThalesMediaListCatalogViewModel and shows at most 11
 * rows, each a ThalesMediaListChildViewHolder whose layout depends on the adapter's media type
 * string. setViewModel must be called before the first layout, because getItemCount and
 * onBindViewHolder read the model directly. When the adapter is attached, it subscribes to the
 * playlist subject on the io scheduler and observes on the main thread. For each emitted item, it
 * copies the playlist flag onto every model item with the same CMI, ignoring case. The
 * subscription is stored in the shared CompositeDisposableManager.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;

import io.reactivex.functions.Consumer;

public class ThalesMediaListChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String mediaType;
    private final KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface;
    private final CompositeDisposableManager mDisposable;
    private final ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;
    private ThalesMediaListCatalogViewModel thalesMediaListCatalogViewModel;
    private ThalesMediaListChildViewHolder.ItemClickListener itemClickListener;

    /**
     * The disposable manager and scheduler provider are passed on to every view holder this
     * adapter creates, and mediaType stays fixed for the adapter's lifetime.
     */
    public ThalesMediaListChildAdapter(String mediaType, KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface, CompositeDisposableManager disposable, ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.mediaType = mediaType;
        this.krisWorldPlaylistManagerInterface = krisWorldPlaylistManagerInterface;
        this.mDisposable = disposable;
        this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
    }

    public void setChildViewHolderItemClickListener(ThalesMediaListChildViewHolder.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The layout is chosen by mediaType, not viewType, so every row of one adapter uses the
        // same layout: "Movie" and "TV" share the media row, "Music" uses the music row, and any
        // other string throws.
        switch (mediaType) {
            case "Movie":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_medialist_media_row, parent, false);
                break;
            case "Music":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_medialist_music_row, parent, false);
                break;
            case "TV":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_medialist_media_row, parent, false);
                break;
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for ThalesMediaListChildAdapter");
        }
        // Each new holder also subscribes itself, in its constructor, to the playlist and
        // continue-watching subjects.
        return new ThalesMediaListChildViewHolder(view, krisWorldPlaylistManagerInterface, mDisposable, thalesSchedulerProviderInterface);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThalesMediaListChildViewHolder childViewHolder = (ThalesMediaListChildViewHolder) holder;
        // Because getItemCount caps the count, position never exceeds 10, and bindView turns
        // position 10 into the see-all card.
        Item item = thalesMediaListCatalogViewModel.getItemList().get(position);
        // Category and media type come from the model, not from this adapter's mediaType field.
        childViewHolder.bindView(item, itemClickListener, position, thalesMediaListCatalogViewModel.getCategory(), thalesMediaListCatalogViewModel.getMediaType());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Each attach adds another subscription to the manager.
        mDisposable.add(krisWorldPlaylistManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(playListItemConsumer));
    }

    @Override
    public int getItemCount() {
        // For example, 25 items give 11 rows and 4 items give 4. With 11 or more items, the item
        // at index 10 is shown as the see-all card instead of its own card.
        return thalesMediaListCatalogViewModel.getItemList().size() < 11 ? thalesMediaListCatalogViewModel.getItemList().size() : 11;
    }

    /**
     * Only model data changes here and nothing notifies the RecyclerView, so visible stars are
     * updated by each holder's own subscription; duplicate CMIs are all updated.
     */
    private Consumer<Item> playListItemConsumer = item -> {
        for (Item item1 : thalesMediaListCatalogViewModel.getItemList()) {
            if (item.getThalesCmi().equalsIgnoreCase(item1.getThalesCmi())) {
                item1.setIsAddedToPlayList(item.getIsAddedToPlayList());
            }
        }
    };

    /**
     * Does not notify the RecyclerView, so the model should be in place before the list is
     * attached and laid out.
     */
    public void setViewModel(ThalesMediaListCatalogViewModel model) {
        this.thalesMediaListCatalogViewModel = model;
    }
}
