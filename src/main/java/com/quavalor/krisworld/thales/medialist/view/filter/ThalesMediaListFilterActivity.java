/*
 * onCreate injects the fields, builds the three lists, gives the presenter this view and the
 * repository, then requests the genres, audio tracks and subtitle. The presenter answers through
 * the On...Success callbacks. The genres list is the shared state: the checkbox listener ticks its
 * entries in place, the genre panel is rebuilt from it, and apply sends it to the presenter.
 * Panels are swapped in place by showDialog rather than opened as windows.
 */
package com.quavalor.krisworld.thales.medialist.view.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.medialist.ThalesBaseActivity;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.model.MediaListRepository;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesAudioTrackRequest;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesGenreResponse;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Filter of one media tab (the "media type" extra: Movie, TV or Music): the sort order and the
 * genres to show, with the audio track and subtitle lists. Apply asks for confirmation, then hands
 * the genres and the order to the presenter, which keeps them for the tab.
 */
public class ThalesMediaListFilterActivity extends ThalesBaseActivity implements ThalesMediaListFilterContract.FilterView {

    Toolbar toolbar;
    TextView title;
    Spinner filterSortingSpinner;
    TextView filterGenre;
    TextView filterAudioTrack;
    TextView filterSubtitle;
    Button filterApplyButton;
    TextView filterText;
    LinearLayout filterItemLayout;
    LinearLayout filterGenreDialog;
    RecyclerView filterGenreRecyclerView;
    Button filterGenreApplyButton;
    LinearLayout filterAudioTrackSubtitleDialog;
    RecyclerView audioTrackRecyclerView;
    RecyclerView subtitleRecyclerView;
    Button filterAudioTrackSubtitleApplyButton;

    /**
     * Its filter-view slot is taken in onCreate and released in onDestroy.
     */
    @Inject
    ThalesMediaListContract.Presenter presenter;
    @Inject
    MediaListRepository mediaListRepository;
    /**
     * Genre list; audioTrackAdapter and subtitleAdapter are filled from the same provider, one
     * request per field.
     */
    @Inject
    ThalesMediaListAdapter adapter;
    @Inject
    ThalesMediaListAdapter audioTrackAdapter;
    @Inject
    ThalesMediaListAdapter subtitleAdapter;
    @Inject
    ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;

    /**
     * Read once from the "media type" extra; used both to load the genres and when applying.
     */
    private String mediaType;
    /**
     * Empty until onUserPreferenceFilterGenreSuccess replaces it, so until then the genre panel
     * shows no rows.
     */
    private List<ThalesGenreResponse> genres = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_thales_medialist_filter;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.thales_filter;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected fields are null until this call, so every use of the adapters and presenter
        // comes after it.
        AndroidInjection.inject(this);
        mediaType = getIntent().getStringExtra("media type");

        filterSortingSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.thales_filter_sorting)));
        setUpRecyclerView(filterGenreRecyclerView, adapter);
        setUpRecyclerView(audioTrackRecyclerView, audioTrackAdapter);
        setUpRecyclerView(subtitleRecyclerView, subtitleAdapter);
        // A tick is written straight into the genre with the same title, and every genre sharing
        // that title is updated. filterText only changes when the genre panel's apply is pressed.
        adapter.setGenreSelectionListener((genreTitle, isChecked) -> {
            for (ThalesGenreResponse genre : genres) {
                if (genre.getGenre_title().equals(genreTitle)) {
                    genre.setChecked(isChecked);
                }
            }
        });
        setUpListener();

        // The view and the repository are handed over before the three requests.
        presenter.takeFilterView(this);
        presenter.takeRepository(mediaListRepository);
        presenter.getFilterGenre(mediaType);
        presenter.getFilterAudio();
        presenter.getFilterSubtitle();
    }

    private void setUpRecyclerView(RecyclerView recyclerView, ThalesMediaListAdapter recyclerAdapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(recyclerAdapter);
    }

    private void setUpListener() {
        filterGenre.setOnClickListener(view -> showGenreDialog());
        filterAudioTrack.setOnClickListener(view -> showAudioTrackAndSubtitleDialog());
        filterSubtitle.setOnClickListener(view -> showAudioTrackAndSubtitleDialog());
        filterApplyButton.setOnClickListener(view -> showConfirmationDialog());
    }

    private void showGenreDialog() {
        // Rebuilt from genres on each opening, so the panel shows the current ticks, including
        // ones never applied.
        adapter.setViewModels(thalesMediaListViewModelFactory.generateGenreViewModel(genres));
        showDialog(filterGenreDialog);
        // The click listener is replaced on each opening. It only refreshes the summary and closes
        // the panel, because the ticks are already in genres.
        filterGenreApplyButton.setOnClickListener(view -> {
            onFilterGenreCheck(genres);
            showDialog(null);
        });
    }

    private void showAudioTrackAndSubtitleDialog() {
        showDialog(filterAudioTrackSubtitleDialog);
        // This panel only shows the lists; closing it stores no choice.
        filterAudioTrackSubtitleApplyButton.setOnClickListener(view -> showDialog(null));
    }

    /** Shows one of the two dialog panels over the filter items, or the items again for null. */
    private void showDialog(View dialog) {
        filterGenreDialog.setVisibility(dialog == filterGenreDialog ? View.VISIBLE : View.GONE);
        filterAudioTrackSubtitleDialog.setVisibility(dialog == filterAudioTrackSubtitleDialog ? View.VISIBLE : View.GONE);
        // The views are compared by reference, so any view other than the two panels hides all
        // three.
        filterItemLayout.setVisibility(dialog == null ? View.VISIBLE : View.GONE);
    }

    private void showConfirmationDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.thales_filter_confirmation)
                .setPositiveButton(R.string.thales_filter_apply, (dialog, which) -> {
                    // The flag is true when the first spinner entry is selected. The genres go
                    // with their ticks as they stand, even if the genre panel's apply was never
                    // pressed.
                    presenter.updateUserPreferenceFilter(genres, mediaType, filterSortingSpinner.getSelectedItemPosition() == 0);
                    finish();
                })
                .setNegativeButton(R.string.thales_filter_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onFilterGenreCheck(List<ThalesGenreResponse> genreTypes) {
        // Lists the ticked titles in list order: with Action and Drama ticked the text is "Action,
        // Drama"; with none ticked it is empty.
        List<String> checked = new ArrayList<>();
        for (ThalesGenreResponse genre : genreTypes) {
            if (genre.isChecked()) {
                checked.add(genre.getGenre_title());
            }
        }
        filterText.setText(String.join(", ", checked));
    }

    @Override
    public void onUserPreferenceFilterGenreSuccess(List<ThalesGenreResponse> genreTypes, boolean isApplied) {
        // From here on the checkbox listener, the panel and apply all work on the presenter's list
        // objects.
        genres = genreTypes;
        // The flag is the kept order: true is A to Z, the first entry of the spinner.
        filterSortingSpinner.setSelection(isApplied ? 0 : 1);
        onFilterGenreCheck(genres);
    }

    @Override
    public void onGetFilterAudioSuccess(String language, List<ThalesAudioTrackRequest> audioTrackList) {
        filterAudioTrack.setText(language);
        audioTrackAdapter.setViewModels(thalesMediaListViewModelFactory.generateAudioTrackViewModel(audioTrackList));
    }

    @Override
    public void onGetFilterSubtitleSuccess(String language) {
        filterSubtitle.setText(language);
        // The subtitle view models are built from the language alone.
        subtitleAdapter.setViewModels(thalesMediaListViewModelFactory.generateSubtitleViewModel(language));
    }

    @Override
    protected void onDestroy() {
        // Releases the view taken in onCreate before the base activity's own teardown.
        presenter.dropFilterView();
        super.onDestroy();
    }
}
