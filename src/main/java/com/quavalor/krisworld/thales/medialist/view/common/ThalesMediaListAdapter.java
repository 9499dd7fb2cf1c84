/*
 * Shows a mixed list of media rows in a RecyclerView: catalogue rows, genre and
 * audio-track/subtitle filter rows, and playlist and continue-watching rows. Each view model's
 * getType picks the layout inflated in onCreateViewHolder and the holder cast used in
 * onBindViewHolder, so both switches have to stay in step. The owning screen passes listeners,
 * playlist managers, disposables and schedulers through setters before binding; they are stored
 * here and forwarded to each holder as it binds. Drag and swipe callbacks from
 * ItemTouchHelperAdapter change the shared view-model list in place, and a drag also reports the
 * reordered playlist.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.helper.ItemTouchHelperAdapter;
import com.quavalor.krisworld.thales.common.util.helper.OnInfoListChangedListener;
import com.quavalor.krisworld.thales.common.util.helper.OnStartDragListener;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.common.ThalesPlaylistSeeAllViewHolder;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.common.ThalesPlaylistSeeAllViewModel;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.ThalesPlaylistContinueWatchingViewHolder;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.ThalesPlaylistContinueWatchingViewModel;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.seeall.ThalesPlaylistContinueWatchingSeeAllViewHolder;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.seeall.ThalesPlaylistContinueWatchingSeeAllViewModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ThalesMediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
    private final ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;
    /**
     * Holds the caller's list by reference, with no copy, so onItemMove and onItemDismiss also
     * change the list the caller passed to setViewModels. It stays null until setViewModels runs.
     */
    private List<ThalesMediaListViewModel> viewModels;
    private ThalesMediaListChildViewHolder.ItemClickListener itemClickListener;

    private ThalesMediaListGenreViewHolder.GenreSelectionListener genreSelectionListener;
    private ThalesMediaListAudioTrackSubtitleViewHolder.AudioTrackSubtitleSelectionListener audioTrackSubtitleSelectionListener;
    private KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface;
    private CompositeDisposableManager disposable;
    private ThalesPlaylistSeeAllViewHolder.PlaylistSeeAllClickListener playlistSeeAllClickListener;
    /**
     * Edit-mode flags. They go to see-all playlist rows (type 5); only the checkbox flag also goes
     * to continue-watching see-all rows (type 7).
     */
    private boolean showAllCheckbox;
    private boolean showAllReorder;
    private ThalesPlaylistContinueWatchingViewHolder.PlaylistContinueWatchingListener playlistContinueWatchingListener;
    private ThalesPlaylistContinueWatchingSeeAllViewHolder.PlaylistContinueWatchingSeeAllClickListener playlistContinueWatchingSeeAllClickListener;

    private OnStartDragListener dragListener;
    /**
     * Receives the playlist rebuilt after each drag move. It must be set before any drag starts,
     * because onItemMove calls it with no null check.
     */
    private OnInfoListChangedListener infoListChangedListener;
    private ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

    /**
     * Only the view-model factory comes through injection; everything else arrives later through
     * the setters.
     */
    @Inject
    public ThalesMediaListAdapter(ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
        this.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps view types to layouts: 1 catalogue, 3 genre filter, 4 audio-track/subtitle filter,
        // 5 playlist see-all, 6 continue-watching, 7 continue-watching see-all. Any other value
        // throws rather than returning a holder the bind step could not cast.
        switch (viewType) {
            case 1:
                View catelogueView = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_media_tab_catalogue, parent, false);
                return new ThalesMediaListCatalogViewHolder(catelogueView);
            case 3:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_medialist_filter_genre_row, parent, false);
                return new ThalesMediaListGenreViewHolder(view);
            case 4:
                View audioTrackSubtitleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_medialist_filter_audiotrack_subtitle_row, parent, false);
                return new ThalesMediaListAudioTrackSubtitleViewHolder(audioTrackSubtitleView);
            case 5:
                View playlistseeAllView = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_playlist_seeall_row, parent, false);
                return new ThalesPlaylistSeeAllViewHolder(playlistseeAllView);
            case 6:
                View playlistContinueWatchingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_playlist_continuewatching_row, parent, false);
                return new ThalesPlaylistContinueWatchingViewHolder(playlistContinueWatchingView);
            case 7:
                View playlistContinueWatchingSeeAllView = LayoutInflater.from(parent.getContext()).inflate(R.layout.thales_playlist_continuewatching_seeall_row, parent, false);
                return new ThalesPlaylistContinueWatchingSeeAllViewHolder(playlistContinueWatchingSeeAllView);
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for ThalesMediaListAdapter");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the same getType value that getItemViewType returned for this position, so
        // each cast below matches the holder that onCreateViewHolder built for that type.
        ThalesMediaListViewModel viewModel = viewModels.get(position);
        switch (viewModel.getType()) {
            // Catalogue rows need the playlist manager, the disposable manager and the scheduler
            // provider, because the catalogue holder builds its own child adapter from them on
            // every bind.
            case 1:
                ((ThalesMediaListCatalogViewHolder) holder).bindView((ThalesMediaListCatalogViewModel) viewModel, itemClickListener, krisWorldPlaylistManagerInterface, disposable, thalesSchedulerProviderInterface);
                break;
            case 3:
                ((ThalesMediaListGenreViewHolder) holder).bindView((ThalesMediaListGenreViewModel) viewModel, genreSelectionListener);
                break;
            case 4:
                ((ThalesMediaListAudioTrackSubtitleViewHolder) holder).bindView((ThalesMediaListAudioTrackSubtitleViewModel) viewModel, audioTrackSubtitleSelectionListener);
                break;
            // The holder is also passed to itself, together with the drag listener and both
            // edit-mode flags.
            case 5:
                ((ThalesPlaylistSeeAllViewHolder) holder).bindView((ThalesPlaylistSeeAllViewModel) viewModel, playlistSeeAllClickListener, dragListener, showAllCheckbox, showAllReorder, holder);
                break;
            case 6:
                ((ThalesPlaylistContinueWatchingViewHolder) holder).bindView((ThalesPlaylistContinueWatchingViewModel) viewModel, playlistContinueWatchingListener);
                break;
            // Continue-watching see-all rows get the same continue-watching listener as type 6,
            // plus their own see-all listener and the checkbox flag.
            case 7:
                ((ThalesPlaylistContinueWatchingSeeAllViewHolder) holder).bindView((ThalesPlaylistContinueWatchingSeeAllViewModel) viewModel, playlistContinueWatchingListener, playlistContinueWatchingSeeAllClickListener, showAllCheckbox);
                break;
            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for ThalesMediaListAdapter");
        }
    }

    @Override
    public int getItemCount() {
        // With no list set yet, the adapter reports zero items, so RecyclerView never calls
        // getItemViewType or onBindViewHolder against a null list.
        return viewModels != null ? viewModels.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    /**
     * Replaces the whole list and redraws every row. The adapter does not diff old and new lists.
     */
    public void setViewModels(List<ThalesMediaListViewModel> viewModels) {
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }

    public void setChildViewHolderItemClickListener(ThalesMediaListChildViewHolder.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setGenreSelectionListener(ThalesMediaListGenreViewHolder.GenreSelectionListener genreSelectionListener) {
        this.genreSelectionListener = genreSelectionListener;
    }

    public void setAudioTrackSubtitleSelectionListener(ThalesMediaListAudioTrackSubtitleViewHolder.AudioTrackSubtitleSelectionListener audioTrackSubtitleSelectionListener) {
        this.audioTrackSubtitleSelectionListener = audioTrackSubtitleSelectionListener;
    }

    public void setKrisWorldPlaylistManagerInterface(KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface) {
        this.krisWorldPlaylistManagerInterface = krisWorldPlaylistManagerInterface;
    }

    public void setCompositeDisposable(CompositeDisposableManager disposable) {
        this.disposable = disposable;
    }

    public void setPlaylistSeeAllClickListener(ThalesPlaylistSeeAllViewHolder.PlaylistSeeAllClickListener playlistSeeAllClickListener) {
        this.playlistSeeAllClickListener = playlistSeeAllClickListener;
    }

    /**
     * A full redraw is needed because the flag is only read when a row binds; rows already on
     * screen would keep their old checkbox state.
     */
    public void setShowAllCheckbox(boolean showAllCheckbox) {
        this.showAllCheckbox = showAllCheckbox;
        notifyDataSetChanged();
    }

    /**
     * Same as the checkbox flag: every row has to bind again to show or hide its reorder control.
     */
    public void setShowAllReorder(boolean showAllReorder) {
        this.showAllReorder = showAllReorder;
        notifyDataSetChanged();
    }

    public void setPlaylistContinueWatchingListener(ThalesPlaylistContinueWatchingViewHolder.PlaylistContinueWatchingListener playlistContinueWatchingListener) {
        this.playlistContinueWatchingListener = playlistContinueWatchingListener;
    }

    public void setPlaylistContinueWatchingSeeAllClickListener(ThalesPlaylistContinueWatchingSeeAllViewHolder.PlaylistContinueWatchingSeeAllClickListener playlistContinueWatchingSeeAllClickListener) {
        this.playlistContinueWatchingSeeAllClickListener = playlistContinueWatchingSeeAllClickListener;
    }

    public void setDragListener(OnStartDragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setInfoListChangedListener(OnInfoListChangedListener infoListChangedListener) {
        this.infoListChangedListener = infoListChangedListener;
    }

    public void setThalesSchedulerProviderInterface(ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
    }

    /**
     * Moves one item by walking it through adjacent swaps, so the items between the two positions
     * each shift by one. For example, from 2 to 5 swaps (2,3), (3,4), (4,5); the item ends at 5
     * and the old items 3 to 5 move up to 2 to 4. A move from 5 to 2 walks downward the same way.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(viewModels, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(viewModels, i, i - 1);
            }
        }
        TLog.wtf("Position from " + fromPosition + " - to position : " + toPosition);
        // The listener receives a playlist rebuilt from the entire reordered list, not just the
        // two moved positions. The list has to be reordered before this call.
        infoListChangedListener.onItemListChanged(thalesMediaListViewModelFactory.generatePlayLisItemFromViewModel(viewModels));
        // notifyItemMoved lets RecyclerView animate the single move instead of redrawing
        // everything. Its positions match the swaps above.
        notifyItemMoved(fromPosition, toPosition);
        // Returning true tells the touch helper the move was accepted.
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the row from the shared list. Unlike onItemMove, this sends no list-changed
        // callback.
        viewModels.remove(position);
        notifyItemRemoved(position);
    }
}
