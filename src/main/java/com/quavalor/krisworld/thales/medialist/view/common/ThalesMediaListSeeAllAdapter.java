/*
 * Lists every ThalesMediaListViewModel for the see-all screen, one ThalesMediaListSeeAllViewHolder
 * per entry, all inflated from one layout. Dependencies arrive through setters rather than the
 * constructor, and every setter must be called before the RecyclerView attaches and binds, because
 * onAttachedToRecyclerView and onBindViewHolder use the fields directly. The click listener,
 * playlist manager, disposable manager and scheduler are passed to each holder on every bind, not
 * when it is created. The adapter also subscribes to the playlist subject and keeps each model's
 * favourite flag in step with it.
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

import java.util.List;

public class ThalesMediaListSeeAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ThalesMediaListViewModel> viewModels;
    private ThalesMediaListSeeAllViewHolder.ItemClickListener seeAllItemClickListener;
    private CompositeDisposableManager disposable;
    private KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface;
    private ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_seeall_media_row, parent, false);
        return new ThalesMediaListSeeAllViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThalesMediaListSeeAllViewHolder viewHolder = (ThalesMediaListSeeAllViewHolder) holder;
        // Every entry is cast to ThalesMediaListSeeAllViewModel, so any other subtype in the list
        // throws ClassCastException.
        ThalesMediaListViewModel thalesMediaListViewModel = viewModels.get(position);
        viewHolder.bindView((ThalesMediaListSeeAllViewModel) thalesMediaListViewModel, seeAllItemClickListener, krisWorldPlaylistManagerInterface, disposable, thalesSchedulerProviderInterface);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Each attach adds another subscription to the shared manager.
        disposable.add(krisWorldPlaylistManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(playListItemConsumer));

    }

    @Override
    public int getItemCount() {
        // Unlike the child adapter, there is no cap of 11, so every model gets a row.
        return viewModels.size();
    }

    /**
     * Sets the favourite flag on every model whose CMI matches, ignoring case; only the models
     * change, and the RecyclerView is not notified.
     */
    private Consumer<Item> playListItemConsumer = item -> {
        for(int i = 0; i < viewModels.size(); i++){
            if(item.getThalesCmi().equalsIgnoreCase(((ThalesMediaListSeeAllViewModel)viewModels.get(i)).getThalesCmi())){
                ((ThalesMediaListSeeAllViewModel)viewModels.get(i)).setFavourite(item.getIsAddedToPlayList());
            }
        }
    };

    public void setViewModels(List<ThalesMediaListViewModel> viewModels) {
        this.viewModels = viewModels;
        // Replaces the list reference and rebinds every visible row.
        notifyDataSetChanged();
    }

    public void setSeeAllItemClickListener(ThalesMediaListSeeAllViewHolder.ItemClickListener itemClickListener) {
        this.seeAllItemClickListener = itemClickListener;
    }
    
    public void setCompositeDisposable(CompositeDisposableManager disposable){
        this.disposable = disposable;
    }

    public void setKrisWorldPlaylistManagerInterface(KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface) {
        this.krisWorldPlaylistManagerInterface = krisWorldPlaylistManagerInterface;
    }

    public void setThalesSchedulerProviderInterface(ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
    }
}
