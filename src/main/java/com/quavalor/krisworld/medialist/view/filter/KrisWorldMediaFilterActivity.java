/*
 * Runs a filter screen for a media list. onCreate reads the genre, audio track and subtitle lists
 * for one media code from intent extras, along with the current sort and month values. The
 * selected names of each category are shown as comma-separated text, and a separate selection
 * activity edits each category. Sort and month are chosen with spinners. Each category has two
 * lists: a full list and a selection list. These are shared by onCreate, the spinner listeners,
 * clearFilter, onActivityResult and onSaveInstanceState. After the user confirms, the choices are
 * returned to the caller as an activity result.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.R2;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Injected through Dagger, and also hands out an activity injector so that injection can reach
 * further activities.
 */
public class KrisWorldMediaFilterActivity extends KrisWorldBaseActivity implements HasActivityInjector {

    public static final String TAG = KrisWorldMediaFilterActivity.class.getSimpleName();

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.toolbar_title)
    AppCompatTextView toolbarTitle;

    @BindView(R2.id.krisworld_apply_filter_button)
    Button krisWorldApplyFilterButton;

    @Inject
    DisposableManager disposableManager;

    @Inject
    KrisWorldThemeManager krisWorldThemeManager;

    private Context context;

    @BindView(R2.id.krisworld_filter_layout)
    View krisWorldFilterLayout;

    @BindView(R2.id.monthBySpinner)
    Spinner monthBySpinner;

    @BindView(R2.id.filter_container)
    NestedScrollView filterContainer;

    @BindView(R2.id.sortBySpinner)
    Spinner sortBySpinner;

    @BindView(R2.id.sortByLabel)
    AppCompatTextView sortByLabel;

    @BindView(R2.id.monthByLabel)
    AppCompatTextView monthByLabel;

    @BindView(R2.id.loading_spinner)
    ConstraintLayout loadingSpinner;

    @BindView(R2.id.krisworld_clearFilterSelection)
    AppCompatTextView krisWorldClearFilterSelection;

    /**
     * Null until the first setUpUiFromTheme call; the spinner adapters and the apply dialog read
     * it afterwards.
     */
    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;

    @BindView(R2.id.genreContainer)
    RelativeLayout genreContainer;

    @BindView(R2.id.genre_data)
    AppCompatTextView genreData;

    @BindView(R2.id.genre_label)
    AppCompatTextView genreLabel;

    @BindView(R2.id.genre_view)
    View genreView;

    @BindView(R2.id.audioTrackContainer)
    RelativeLayout audioTrackContainer;

    @BindView(R2.id.audio_track_data)
    AppCompatTextView audioTrackData;

    @BindView(R2.id.audio_track_label)
    AppCompatTextView audioTrackLabel;

    @BindView(R2.id.audio_track_view)
    View audioTrackView;

    @BindView(R2.id.subTitleContainer)
    RelativeLayout subtitleContainer;

    @BindView(R2.id.sub_title_label)
    AppCompatTextView subTitleLabel;

    @BindView(R2.id.sub_title_data)
    AppCompatTextView subTitleData;

    @Inject
    public KrisWorldMediaFilterActivity() {
    }

    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;

    /**
     * Ignores the emitted handler and calls setUpUiFromTheme, which reads the current one again
     * from the theme manager.
     */
    Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = kwthi -> setUpUiFromTheme();
    /**
     * Keyed by category prefix plus media code; for example, media code 3 gives "genreList3".
     */
    private Map<String, List<KrisWorldFilters>> filtersListsMap = new HashMap<>();
    /**
     * Full category lists whose items carry selected flags; clearFilter and the show dialog
     * methods change those flags in place.
     */
    private List<KrisWorldFilters> genresList = new ArrayList<>();
    private List<KrisWorldFilters> audioTrackList = new ArrayList<>();
    private List<KrisWorldFilters> subTitleList = new ArrayList<>();
    /**
     * The current selections per category. They stay null until a restore, clearFilter or a
     * selection result assigns them, and they are sent back as result extras.
     */
    List<KrisWorldFilters> filterGenresList;
    List<KrisWorldFilters> filterAudioTracksList;
    List<KrisWorldFilters> filterSubTitlesList;
    /**
     * Hold the displayed text of the chosen spinner items; they start from the intent and are
     * updated by the spinner listeners.
     */
    private String sortType = "";
    private String monthType = "";
    /**
     * Used to build the map keys and returned unchanged in the result intent.
     */
    private int mediaCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields before setUpUiFromTheme and setUpListener use the theme manager
        // and the disposable manager.
        AndroidInjection.inject(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If this extra is missing, the map becomes null and the block below is skipped, so
            // the category views keep their layout defaults.
            filtersListsMap = (Map<String, List<KrisWorldFilters>>) bundle.getSerializable("filterLists");
            mediaCode = bundle.getInt("media_code");

            if (filtersListsMap != null) {
                genresList = filtersListsMap.get("genreList" + mediaCode);
                // A missing or empty category hides its label, text and divider, so the user
                // cannot open an empty picker.
                if (genresList != null && genresList.size() > 0) {
                    genreData.setText(convertArrayToString(genresList));
                } else {
                    genreLabel.setVisibility(View.GONE);
                    genreData.setVisibility(View.GONE);
                    genreView.setVisibility(View.GONE);
                }

                audioTrackList = filtersListsMap.get("audioTrackList" + mediaCode);
                if (audioTrackList != null && audioTrackList.size() > 0) {
                    audioTrackData.setText(convertArrayToString(audioTrackList));
                } else {
                    audioTrackLabel.setVisibility(View.GONE);
                    audioTrackData.setVisibility(View.GONE);
                    audioTrackView.setVisibility(View.GONE);
                }

                subTitleList = filtersListsMap.get("subTitleList" + mediaCode);
                if (subTitleList != null && subTitleList.size() > 0) {
                    subTitleData.setText(convertArrayToString(subTitleList));
                } else {
                    // The subtitle row has no divider view, so only its label and text are hidden.
                    subTitleLabel.setVisibility(View.GONE);
                    subTitleData.setVisibility(View.GONE);
                }
            }

            // getString can return null here; setUpSpinnerAdapters checks for null before
            // matching.
            sortType = bundle.getString("sortType");
            monthType = bundle.getString("monthType");

            // Only runs on recreation with saved state, and only when intent extras exist, because
            // it is nested in the bundle check.
            if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {

                filterGenresList = (List<KrisWorldFilters>) savedInstanceState.getBundle("restore").getSerializable("filterGenresList");

                // A non-empty saved selection sets the text. Otherwise the selection is seeded
                // from the saved full list, and the text set from the intent extras stays.
                if (filterGenresList != null && filterGenresList.size() > 0) {
                    genreData.setText(convertArrayToString(filterGenresList));
                } else {
                    List<KrisWorldFilters> data = (List<KrisWorldFilters>) savedInstanceState.getBundle("restore").getSerializable("genresList");
                    filterGenresList = new ArrayList<>();
                    if (data != null) {
                        filterGenresList.addAll(data);
                    }
                }

                filterAudioTracksList = (List<KrisWorldFilters>) savedInstanceState.getBundle("restore").getSerializable("filterAudioTracksList");

                if (filterAudioTracksList != null && filterAudioTracksList.size() > 0) {
                    audioTrackData.setText(convertArrayToString(filterAudioTracksList));
                } else {
                    List<KrisWorldFilters> data = (List<KrisWorldFilters>) savedInstanceState.getBundle("restore").getSerializable("audioTrackList");
                    filterAudioTracksList = new ArrayList<>();
                    if (data != null) {
                        filterAudioTracksList.addAll(data);
                    }
                }

                filterSubTitlesList = (List<KrisWorldFilters>) savedInstanceState.getBundle("restore").getSerializable("filterSubTitlesList");

                if (filterSubTitlesList != null && filterSubTitlesList.size() > 0) {
                    subTitleData.setText(convertArrayToString(filterSubTitlesList));
                } else {
                    List<KrisWorldFilters> data = (List<KrisWorldFilters>) savedInstanceState.getBundle("restore").getSerializable("subTitleList");
                    filterSubTitlesList = new ArrayList<>();
                    if (data != null) {
                        filterSubTitlesList.addAll(data);
                    }
                }
            }
        }
        // Yields this activity itself, since the weak reference is read at once while the activity
        // is still strongly reachable.
        context = new WeakReference<>(this).get();
        // Order matters: listeners are attached first, the theme sets the handler that the
        // adapters read, and the theme subscription comes last.
        setUpUI();
        setUpUiFromTheme();
        setUpSpinnerAdapters();
        setUpListener();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Everything is nested under the "restore" key, which onCreate checks before reading any
        // of the lists.
        Bundle bundle = new Bundle();
        bundle.putBoolean("restoreInstance", true);
        // The casts need the lists to be Serializable. ArrayList is, and a null list is stored as
        // null.
        bundle.putSerializable("filterGenresList", (Serializable) filterGenresList);
        bundle.putSerializable("filterAudioTracksList", (Serializable) filterAudioTracksList);
        bundle.putSerializable("filterSubTitlesList", (Serializable) filterSubTitlesList);
        bundle.putSerializable("genresList", (Serializable) genresList);
        bundle.putSerializable("audioTrackList", (Serializable) audioTrackList);
        bundle.putSerializable("subTitleList", (Serializable) subTitleList);
        outState.putBundle("restore", bundle);
        super.onSaveInstanceState(outState);
    }

    private void setUpUI() {

        // Stores the item text, so picking position 2 sets monthType to "Next Month". Once the
        // spinner lays out, this also fires for the initial selection.
        monthBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                monthType = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sortBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sortType = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Each category row opens its selection activity. The apply button opens a confirmation
        // dialog first instead of returning right away.
        genreContainer.setOnClickListener(view -> showGenreDialog());
        audioTrackContainer.setOnClickListener(view -> showAudioTrackDialog());
        subtitleContainer.setOnClickListener(view -> showSubtitleDialog());
        krisWorldApplyFilterButton.setOnClickListener(view -> showDialog());
        krisWorldClearFilterSelection.setOnClickListener(view -> clearFilter());
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // Reads the handler again on every call, so a theme change recolours all these views.
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        // Needs the context field, which onCreate sets before calling this method.
        krisWorldFilterLayout.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBackgroundColor()));
        filterContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));
        getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
        toolbarTitle.setTextColor(getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));
        toolbar.setBackgroundColor(ContextCompat.getColor(KrisWorldMediaFilterActivity.this, krisWorldThemeHandlerInterface.getActionBarBgColor()));
        genreLabel.setTextColor(getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));
        audioTrackLabel.setTextColor(getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));
        subTitleLabel.setTextColor(getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));

        krisWorldApplyFilterButton.setBackgroundColor(ContextCompat.getColor(KrisWorldMediaFilterActivity.this, krisWorldThemeHandlerInterface.getDailogDeleteButtonTextColor()));
        audioTrackView.setBackgroundColor(ContextCompat.getColor(KrisWorldMediaFilterActivity.this, krisWorldThemeHandlerInterface.getItemDividerColor()));
        genreView.setBackgroundColor(ContextCompat.getColor(KrisWorldMediaFilterActivity.this, krisWorldThemeHandlerInterface.getItemDividerColor()));

        // Both spinners share one popup drawable, and both labels below use the spinner text
        // colour.
        monthBySpinner.setPopupBackgroundDrawable(ContextCompat.getDrawable(this, krisWorldThemeHandlerInterface.getSpinnerDrawable()));
        sortBySpinner.setPopupBackgroundDrawable(ContextCompat.getDrawable(this, krisWorldThemeHandlerInterface.getSpinnerDrawable()));

        sortByLabel.setTextColor(getResources().getColor(krisWorldThemeHandlerInterface.getSpinnerTextColor()));
        monthByLabel.setTextColor(getResources().getColor(krisWorldThemeHandlerInterface.getSpinnerTextColor()));
        krisWorldClearFilterSelection.setTextColor(getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));
    }

    private void setUpSpinnerAdapters() {
        List<String> monthList = new ArrayList<>();
        monthList.add("All");
        monthList.add("Current Month");
        monthList.add("Next Month");

        // In the dropdown, row 0 uses the sub-item colour and the other rows the spinner text
        // colour. The closed spinner always shows the sub-item colour.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.view_krisworld_spinner, monthList) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getTvSubItemTextColor()));
                } else {
                    tv.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSpinnerTextColor()));
                }
                return view;
            }

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getTvSubItemTextColor()));
                return tv;
            }
        };

        dataAdapter.setDropDownViewResource(R.layout.view_krisworld_spinner);
        monthBySpinner.setAdapter(dataAdapter);

        // Matching ignores case, so "current month" selects position 1. A null, empty or unknown
        // value leaves the default position 0.
        if (monthType != null && !monthType.isEmpty()) {
            if (monthType.equalsIgnoreCase("All")) {
                monthBySpinner.setSelection(0);
            } else if (monthType.equalsIgnoreCase("Current Month")) {
                monthBySpinner.setSelection(1);
            } else if (monthType.equalsIgnoreCase("Next Month")) {
                monthBySpinner.setSelection(2);
            }
        }

        // The labels here are also the values stored in sortType and returned to the caller.
        List<String> sortByList = new ArrayList<>();
        sortByList.add("Default");
        sortByList.add("A-Z");
        sortByList.add("Z-A");

        ArrayAdapter<String> sortByAdapter = new ArrayAdapter<String>(this, R.layout.view_krisworld_spinner, sortByList) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getTvSubItemTextColor()));
                } else {
                    tv.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSpinnerTextColor()));
                }
                return view;
            }

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getTvSubItemTextColor()));
                return tv;
            }
        };

        sortByAdapter.setDropDownViewResource(R.layout.view_krisworld_spinner);
        sortBySpinner.setAdapter(sortByAdapter);

        // Same matching as for months; "a-z" selects position 1, and any other text keeps
        // "Default".
        if (sortType != null && !sortType.isEmpty()) {
            if (sortType.equalsIgnoreCase("Default")) {
                sortBySpinner.setSelection(0);
            } else if (sortType.equalsIgnoreCase("A-Z")) {
                sortBySpinner.setSelection(1);
            } else if (sortType.equalsIgnoreCase("Z-A")) {
                sortBySpinner.setSelection(2);
            }
        }
    }

    /**
     * Resets both spinners to position 0, so the stored strings become "Default" and "All".
     * Clearing then marks every item in each full list as selected.
     */
    private void clearFilter() {
        sortBySpinner.setSelection(0);
        sortType = (String) sortBySpinner.getItemAtPosition(0);
        monthBySpinner.setSelection(0);
        monthType = (String) monthBySpinner.getItemAtPosition(0);

        // Marking all items selected makes the text list every name. A missing or empty category
        // is left untouched, and its selection list keeps its old value.
        if (genresList != null && genresList.size() > 0) {
            for (KrisWorldFilters filter : genresList) {
                filter.setSelected(true);
            }
            genreData.setText(convertArrayToString(genresList));
            // The selection list is reseeded from the full list, replacing any earlier selection.
            filterGenresList = new ArrayList<>();
            filterGenresList.addAll(genresList);
        }

        if (audioTrackList != null && audioTrackList.size() > 0) {
            for (KrisWorldFilters filter : audioTrackList) {
                filter.setSelected(true);
            }
            audioTrackData.setText(convertArrayToString(audioTrackList));
            filterAudioTracksList = new ArrayList<>();
            filterAudioTracksList.addAll(audioTrackList);
        }

        if (subTitleList != null && subTitleList.size() > 0) {
            for (KrisWorldFilters filter : subTitleList) {
                filter.setSelected(true);
            }
            subTitleData.setText(convertArrayToString(subTitleList));
            filterSubTitlesList = new ArrayList<>();
            filterSubTitlesList.addAll(subTitleList);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Returns true for every item, consuming it; only the home item finishes, without setting
        // a result.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // Every theme emission runs setUpUiFromTheme again; the subscription belongs to
        // disposableManager, which onDestroy disposes.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * This layout must contain every view bound above.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_krisworld_media_filter;
    }

    /**
     * String resource used for the toolbar title.
     */
    @Override
    protected int getToolbarTitle() {
        return R.string.filter;
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops theme callbacks from touching views during or after destruction.
        disposableManager.dispose();
        if (loadingSpinner != null) {
            loadingSpinner.setVisibility(View.GONE);
            loadingSpinner = null;
        }
        super.onDestroy();
    }

    private void showDialog() {

        // context is this activity, so the dialog lives in the activity's window.
        Dialog filterDialog = new Dialog(context);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setContentView(R.layout.apply_filter_dialog);
        // The dialog closes only through its two buttons, never by a touch outside it.
        filterDialog.setCanceledOnTouchOutside(false);

        filterDialog.findViewById(R.id.filter_dialog).setBackgroundColor(ContextCompat.getColor(this,
                krisWorldThemeHandlerInterface.getDialogBackgroundColor()));

        AppCompatTextView filterDialogMessage = filterDialog.findViewById(R.id.filter_dialog_message);
        filterDialogMessage.setText(R.string.apply_filter_change_message);
        filterDialogMessage.setTextColor(ContextCompat.getColor(this,
                krisWorldThemeHandlerInterface.getDialogTextColor()));

        Button filterDialogCancel = filterDialog.findViewById(R.id.filter_cancel_button);
        filterDialogCancel.setTextColor(ContextCompat.getColor(this,
                krisWorldThemeHandlerInterface.getDailogCancelButtonTextColor()));
        filterDialogCancel.setBackgroundColor(ContextCompat.getColor(this,
                krisWorldThemeHandlerInterface.getDialogBackgroundColor()));

        Button filterDialogApplyChanges = filterDialog.findViewById(R.id.filter_apply_button);
        filterDialogApplyChanges.setTextColor(ContextCompat.getColor(this,
                krisWorldThemeHandlerInterface.getDailogDeleteButtonTextColor()));
        filterDialogApplyChanges.setBackgroundColor(ContextCompat.getColor(this,
                krisWorldThemeHandlerInterface.getDialogBackgroundColor()));

        // Cancel only dismisses, so pending changes stay in place and can still be edited or
        // applied.
        filterDialogCancel.setOnClickListener(view -> filterDialog.dismiss());
        filterDialogApplyChanges.setOnClickListener(view -> {
            filterDialog.dismiss();
            // Shows the loading overlay while the result is built and the activity finishes;
            // onDestroy hides it again.
            if (loadingSpinner != null) {
                loadingSpinner.setVisibility(View.VISIBLE);
            }
            // The category text comes from the shown views. A selection list extra may be null if
            // no restore, clear or selection result ever assigned it.
            Intent intent = new Intent();
            intent.putExtra("sortType", sortType);
            intent.putExtra("monthType", monthType);
            intent.putExtra("genreType", genreData.getText().toString());
            intent.putExtra("audioTrackType", audioTrackData.getText().toString());
            intent.putExtra("subTitleType", subTitleData.getText().toString());
            intent.putExtra("subTitleList", (Serializable) filterSubTitlesList);
            intent.putExtra("audioTrackList", (Serializable) filterAudioTracksList);
            intent.putExtra("genreList", (Serializable) filterGenresList);
            intent.putExtra("media_code", mediaCode);
            // The caller receives these extras with RESULT_OK, and finish closes this screen at
            // once.
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        filterDialog.show();
    }

    private void showGenreDialog() {
        // Copies the selection flags onto genresList by position before launching. The selection
        // list must be no longer than genresList, and its items must be in the same order.
        if (filterGenresList != null) {
            for (int i = 0; i < filterGenresList.size(); i++) {
                if (!filterGenresList.get(i).isSelected()) {
                    genresList.get(i).setSelected(false);
                } else {
                    genresList.get(i).setSelected(true);
                }
            }
        }

        // Launches only when genres exist; request code 1001 sends the returned list to the genre
        // branch of onActivityResult.
        if (genresList != null && !genresList.isEmpty()) {
            Intent intent = new Intent(this, KrisWorldFilterSelectionActivity.class);
            intent.putExtra("identifier", "genre");
            Bundle args = new Bundle();
            args.putSerializable("filterTypeList", (Serializable) genresList);
            intent.putExtras(args);
            startActivityForResult(intent, 1001);
        }
    }

    /**
     * Syncs subtitle flags by position, like showGenreDialog, under the same length and order
     * rule.
     */
    private void showSubtitleDialog() {
        if (filterSubTitlesList != null) {
            for (int i = 0; i < filterSubTitlesList.size(); i++) {
                if (!filterSubTitlesList.get(i).isSelected()) {
                    subTitleList.get(i).setSelected(false);
                } else {
                    subTitleList.get(i).setSelected(true);
                }
            }
        }

        // Request code 1003 marks a subtitle result in onActivityResult.
        if (subTitleList != null && !subTitleList.isEmpty()) {
            Intent intent = new Intent(this, KrisWorldFilterSelectionActivity.class);
            intent.putExtra("identifier", "subtitle");
            Bundle args = new Bundle();
            args.putSerializable("filterTypeList", (Serializable) subTitleList);
            intent.putExtras(args);
            startActivityForResult(intent, 1003);
        }
    }

    /**
     * Syncs audio track flags by position, under the same length and order rule.
     */
    private void showAudioTrackDialog() {
        if (filterAudioTracksList != null) {
            for (int i = 0; i < filterAudioTracksList.size(); i++) {
                if (!filterAudioTracksList.get(i).isSelected()) {
                    audioTrackList.get(i).setSelected(false);
                } else {
                    audioTrackList.get(i).setSelected(true);
                }
            }
        }

        // Request code 1002 marks an audio track result, although this picker is declared last.
        if (audioTrackList != null && !audioTrackList.isEmpty()) {
            Intent intent = new Intent(this, KrisWorldFilterSelectionActivity.class);
            intent.putExtra("identifier", "audiotrack");
            Bundle args = new Bundle();
            args.putSerializable("filterTypeList", (Serializable) audioTrackList);
            intent.putExtras(args);
            startActivityForResult(intent, 1002);
        }
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    /**
     * Adds a separator before each selected name and then removes the first two characters. For
     * [Drama selected, Comedy not, Action selected] the text is ", Drama, Action", which becomes
     * "Drama, Action". With nothing selected, the builder is empty and delete clamps its end, so
     * the result is "". A null list throws.
     */
    private String convertArrayToString(List<KrisWorldFilters> data) {
        StringBuilder str = new StringBuilder();
        for (KrisWorldFilters value : data) {
            if (value.isSelected()) {
                str.append(", ");
                str.append(value.getItemName());
            }
        }
        // Drop the leading separator
        str.delete(0, 2);
        return str.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so a cancelled picker leaves the lists and text as they were.
        // A returned list replaces the selection list outright.
        if (requestCode == 1001 && resultCode == -1) {
            filterGenresList = (List<KrisWorldFilters>) data.getExtras().getSerializable("appliedFilterData");
            genreData.setText(convertArrayToString(filterGenresList));
        }
        if (requestCode == 1002 && resultCode == -1) {
            filterAudioTracksList = (List<KrisWorldFilters>) data.getExtras().getSerializable("appliedFilterData");
            audioTrackData.setText(convertArrayToString(filterAudioTracksList));
        }
        if (requestCode == 1003 && resultCode == -1) {
            filterSubTitlesList = (List<KrisWorldFilters>) data.getExtras().getSerializable("appliedFilterData");
            subTitleData.setText(convertArrayToString(filterSubTitlesList));
        }
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }
}
