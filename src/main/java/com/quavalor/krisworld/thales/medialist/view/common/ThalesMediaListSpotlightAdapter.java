/*
 * Shows the first five or fewer entries of an Item list in a RecyclerView. It picks a row layout
 * from each item's media code and gives every row to a ThalesMediaListSpotlightViewHolder together
 * with the shared manager, disposable container and schedulers. Once the adapter is attached, a
 * playlist subscription copies each item's playlist flag into the matching entries of the list.
 * setItemList must be called before any rows appear, because getItemCount returns 0 while the list
 * is null.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ThalesMediaListSpotlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Item> itemList;
    private ThalesMediaListSpotlightViewHolder.ItemClickListener itemClickListener;
    private final KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface;
    private final CompositeDisposableManager mDisposable;
    private final ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

    public ThalesMediaListSpotlightAdapter(KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface,
                                           CompositeDisposableManager mDisposable, ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.krisWorldPlaylistManagerInterface = krisWorldPlaylistManagerInterface;
        this.mDisposable = mDisposable;
        this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
    }

    public void setItemClickListener(ThalesMediaListSpotlightViewHolder.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Media codes 1 and 2 share the media row layout and code 3 uses the spotlight layout; any
        // other code throws.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_medialist_media_row, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_medialist_media_row, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_medialist_spotlight_row, parent, false);
                break;
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for ThalesMediaListSpotlightAdapter");
        }
        // Every view type uses the same holder class, which receives the dependencies it needs for
        // its own subscriptions.
        return new ThalesMediaListSpotlightViewHolder(view, krisWorldPlaylistManagerInterface, mDisposable, thalesSchedulerProviderInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ThalesMediaListSpotlightViewHolder) holder).bindView(itemList.get(position), itemClickListener);
    }

    @Override
    public int getItemCount() {
        // Caps the count at five: 8 items give 5, 3 give 3, and a null list gives 0.
        if (itemList != null) {
            if (itemList.size() < 5) {
                return itemList.size();
            } else
                return 5;
        } else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's media code becomes the view type, so only codes 1 to 3 can be shown without
        // onCreateViewHolder throwing.
        return itemList.get(position).getMediaCode();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A subscription is added each time the adapter is attached and lasts until mDisposable is
        // cleared.
        mDisposable.add(krisWorldPlaylistManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(playListItemConsumer));
    }

    /**
     * The list is stored as given, and the playlist consumer below changes Item objects inside it.
     */
    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
        // Rebinds every visible row, because any item may have changed.
        notifyDataSetChanged();
    }

    /**
     * Scans the whole list, including items past the five shown, and sets the flag on every entry
     * whose CMI matches, ignoring case. Only the stored items change here; a row shows the new
     * flag the next time it is bound.
     */
    private Consumer<Item> playListItemConsumer = item -> {
        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {
                if (item.getThalesCmi().equalsIgnoreCase(itemList.get(i).getThalesCmi())) {
                    itemList.get(i).setIsAddedToPlayList(item.getIsAddedToPlayList());
                }
            }
        }
    };
}
