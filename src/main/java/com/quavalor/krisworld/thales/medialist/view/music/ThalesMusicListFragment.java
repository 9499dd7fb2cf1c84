/*
 * Shows the music catalogue as a vertical list and implements the music view callbacks.
 * Dependencies are injected in onAttach, the host activity becomes the click target in onCreate,
 * and onViewCreated attaches the injected adapter. displayMusicList turns category and music
 * responses into view models for the adapter. refreshTrendingFetchData asks the presenter for
 * trending data only after a first display and while no request is pending. Taps are passed on to
 * the host activity with the media type "Music".
 */
package com.quavalor.krisworld.thales.medialist.view.music;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dynatrace.android.callback.Callback;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.view.ThalesBaseFragment;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListChildViewHolder;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.filter.ThalesMediaListFilterActivity;

import dagger.android.support.AndroidSupportInjection;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped public class ThalesMusicListFragment extends ThalesBaseFragment
		implements ThalesMusicListContract.MusicView {
	@Inject CompositeDisposableManager mDisposable;
	@Inject ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;
	@Inject KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface;

	@BindView(R.id.thales_music_list_recyclerview) RecyclerView musicListRecyclerView;
	@BindView(R.id.thales_music_list_music_filter) TextView musicListFilter;
	@BindView(R.id.thales_music_list_search) TextView musicListSearch;
	@BindView(R.id.thales_music_list_search_imageview) ImageView musicSearchImageView;
	@BindView(R.id.thales_music_loadingSpinner) ConstraintLayout loadingSpinner;

	@Inject ThalesMediaListContract.Presenter presenter;
	@Inject ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;
	@Inject ThalesMediaListAdapter thalesMediaListAdapter;
	/**
	 * Holds the host activity, cast in onCreate and set to null in onDestroy, so it is null
	 * outside that span.
	 */
	private ThalesMediaListContract.ChildItemListClickListener childItemListClickListener;
	private Context context;
	/**
	 * isFetchingData is true while a trending request is pending; isLaunch stays true until the
	 * first displayMusicList, so refreshes before any list is shown are ignored.
	 */
	private boolean isFetchingData = false;
	private boolean isLaunch = true;

	@Inject public ThalesMusicListFragment() {
	}

	@Override protected int getLayoutResId() {
		return R.layout.fragment_thales_music_list;
	}

	@Override protected int getToolbarTitle() {
		return R.string.thales_music_tabs;
	}

	@Override public void onAttach(Context context) {
		// Injection runs before super.onAttach, so every @Inject field is set before onCreate and
		// onViewCreated read them.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WeakReference<Activity> activityWeakReference = new WeakReference<>(getActivity());
		context = activityWeakReference.get();

		// The host activity must implement ChildItemListClickListener, or this cast throws
		// ClassCastException.
		childItemListClickListener = (ThalesMediaListContract.ChildItemListClickListener) context;
	}

	@Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Nested scrolling is turned off so the list does not pass nested scroll events to a
		// scrolling parent.
		musicListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		musicListRecyclerView.setNestedScrollingEnabled(false);

		// The filter, search field and search icon are all hidden; the filter's listener opens the
		// filter activity with the extra "media type" set to "Music".
		musicListFilter.setVisibility(View.GONE);
		musicListFilter.setOnClickListener(v -> {
			Callback.onClick_ENTER(v);
			Intent intent = new Intent(this.getActivity(), ThalesMediaListFilterActivity.class);
			intent.putExtra("media type", "Music");
			startActivity(intent);
			Callback.onClick_EXIT();
		});
		musicListSearch.setVisibility(View.GONE);
		musicSearchImageView.setVisibility(View.GONE);
		setUpAdapter();
	}

	private void setUpAdapter() {
		// The adapter gets its click listener, scheduler, playlist manager and disposable
		// container before it is attached. itemClickListener is already set here because field
		// initialisers run during construction.
		thalesMediaListAdapter.setChildViewHolderItemClickListener(itemClickListener);
		thalesMediaListAdapter.setThalesSchedulerProviderInterface(thalesSchedulerProviderInterface);
		thalesMediaListAdapter.setKrisWorldPlaylistManagerInterface(krisWorldPlaylistManagerInterface);
		thalesMediaListAdapter.setCompositeDisposable(mDisposable);
		musicListRecyclerView.setAdapter(thalesMediaListAdapter);
	}

	@Override public void displayMusicList(List<ThalesCategoryResponse> thalesCategoryResponseList,
			List<ThalesMusicResponse> thalesMusicResponseList) {
		// Clearing both flags lets the next refreshTrendingFetchData send a request.
		isFetchingData = false;
		isLaunch = false;
		thalesMediaListAdapter
				.setViewModels(thalesMediaListViewModelFactory.generateCatalogViewModelMusic(thalesCategoryResponseList, thalesMusicResponseList));
	}

	@Override public void onMusicResponseFail() {
		// Only the pending flag is cleared. If no list was ever shown, isLaunch stays true and
		// refreshes stay blocked.
		isFetchingData = false;
	}

	@Override public void setLoadingIndicator(boolean active) {
		if (active) {
			loadingSpinner.setVisibility(View.VISIBLE);
		} else {
			// GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
			loadingSpinner.setVisibility(View.GONE);
		}
	}

	/**
	 * Forwards adapter callbacks to the host activity with the media type fixed to "Music".
	 * onItemClick passes only the id and drops the title.
	 */
	private ThalesMediaListChildViewHolder.ItemClickListener itemClickListener = new ThalesMediaListChildViewHolder.ItemClickListener() {
		@Override
		public void setFavourite(String mediaId, String favouriteTitle, boolean isChecked, String mediaTag) {
			childItemListClickListener.setFavourite(mediaId, favouriteTitle, isChecked, mediaTag);
		}

		@Override public void onItemClick(String title, String mediaID) {
			childItemListClickListener.displayItemDetails("Music", mediaID);

		}

		@Override public void onSeeAllClick(String seeAllTitle) {
			childItemListClickListener.displaySeeAll(seeAllTitle, "Music");
		}
	};

	@Override public void refreshTrendingFetchData() {
		// Example: before any display, isLaunch is true and nothing happens. After
		// displayMusicList, the first call sets isFetchingData and calls the presenter. Later
		// calls are ignored until displayMusicList or onMusicResponseFail clears the flag.
		if (!isFetchingData && !isLaunch) {
			isFetchingData = true;
			presenter.refreshTrendingFetchData("Music");
		}
	}
	@Override public void onDestroy() {
		super.onDestroy();
		// Clears the disposable container that was also handed to the adapter. Then it drops the
		// activity references taken in onCreate.
		mDisposable.clear();
		childItemListClickListener = null;
		context = null;
	}

	@Override protected boolean enableBackButton() {
		return true;
	}
}
