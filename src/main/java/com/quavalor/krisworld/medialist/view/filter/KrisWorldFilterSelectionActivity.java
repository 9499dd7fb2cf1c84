/*
 * Screen that lets the user tick filter values from a list passed in, then returns that list to
 * the caller. onCreate reads the list and an identifier from the Intent extras and injects
 * dependencies. It then wires the buttons, builds a KrisWorldFilterAdapter and applies theme
 * colours, in that order. The adapter reports each toggle back through checkboxListener, which
 * enables the apply button on any tick and disables it only once no item is selected. Apply
 * returns the adapter's list under appliedFilterData with RESULT_OK, and the close button returns
 * RESULT_CANCELED with no data.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.R2;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.elibrary.persistence.DisposableManager;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KrisWorldFilterSelectionActivity extends KrisWorldBaseActivity implements KrisWorldCheckBoxInterface, HasActivityInjector {

    @BindView(R2.id.filter_recycler_view)
    RecyclerView filterRecyclerView;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    /**
     * Not injected; setUpUiFromTheme fills it from the theme manager each time it runs.
     */
    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    @Inject
    DisposableManager disposableManager;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    @BindView(R2.id.krisWorld_cancelFilterButton)
    ImageView krisWorldCancelFilterButton;
    @BindView(R2.id.krisWorld_clearFilterSelection)
    AppCompatTextView krisWorldClearFilterSelection;
    @BindView(R2.id.krisWorld_apply_Button)
    Button krisWorldApplyButton;
    @BindView(R2.id.krisworld_filter_selection_layout)
    RelativeLayout krisworldFilterSelectionLayout;
    private String identifier;
    private List<KrisWorldFilters> filterList;
    private KrisWorldFilterAdapter krisWorldFilterAdapter;
    private Context context;

    /**
     * KrisWorldFilterSelectionActivity_Factory calls this no-argument constructor, then sets the
     * injected members itself.
     */
    @Inject
    public KrisWorldFilterSelectionActivity() {

    }

    /**
     * Ignores the emitted handler and re-reads the current one from the theme manager through
     * setUpUiFromTheme.
     */
    Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = krisWorldThemeHandlerInterface -> setUpUiFromTheme();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before setUpAdapter and setUpUiFromTheme below, because both read the
        // injected theme manager and the other injected dependencies.
        AndroidInjection.inject(this);
        Bundle bundle = getIntent().getExtras();
        // The extras are required: without them filterList and identifier stay null, and the
        // identifier check in setUpUI throws NullPointerException.
        if (bundle != null) {
            filterList = (ArrayList<KrisWorldFilters>) bundle.getSerializable("filterTypeList");
            KWLog.d("Filter Size: " + filterList.size());
            identifier = bundle.getString("identifier");

        }

        // get() on a fresh WeakReference to this returns this, so context holds the activity
        // itself. It has to be set before setUpUiFromTheme reads it.
        this.context = new WeakReference<Context>(this).get();
        setUpUI();
        setUpAdapter();
        setUpUiFromTheme();

    }

    private void setUpUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        filterRecyclerView.setLayoutManager(layoutManager);
        krisWorldCancelFilterButton.setOnClickListener(view -> {
            Intent returnIntent = new Intent();
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        });
        krisWorldClearFilterSelection.setOnClickListener(view -> {
            // clear resets every flag, and the button is then disabled because no item remains
            // selected.
            clear();
            disableApplyButton();
        });
        krisWorldApplyButton.setOnClickListener(view -> {
            Intent returnIntent = new Intent();
            // Both calls return the same list object, and each call first applies the adapter's
            // recorded selections.
            KWLog.d("Size: " + krisWorldFilterAdapter.getFilterSelectedList().size());
            // The whole list goes into a single Serializable extra, selected and unselected items
            // alike, so the caller must check each item's selected flag.
            returnIntent.putExtra("appliedFilterData", (Serializable) krisWorldFilterAdapter.getFilterSelectedList());
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        });

        // The identifier is compared ignoring case. A value that matches none of the three leaves
        // the toolbar title text unchanged.
        if (identifier.equalsIgnoreCase("genre")) {
            toolbarTitle.setText(getString(R.string.genres));
        }
        if (identifier.equalsIgnoreCase("audiotrack")) {
            toolbarTitle.setText(getString(R.string.audio_track));
        }
        if (identifier.equalsIgnoreCase("subtitle")) {
            toolbarTitle.setText(getString(R.string.sub_title));
        }
    }

    public void enableApplyButton() {

        krisWorldApplyButton.setEnabled(true);
        krisWorldApplyButton.setAlpha(1f);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores a marker bundle under the key restore, which onRestoreInstanceState checks before
        // it injects again.
        Bundle bundle = new Bundle();
        bundle.putBoolean("restoreInstance", true);
        outState.putBundle("restore", bundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);

        if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
            AndroidInjection.inject(this);
        }
    }

    public void disableApplyButton() {
        krisWorldApplyButton.setEnabled(false);
        krisWorldApplyButton.setAlpha(0.5f);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.krisworld_filter_selection_activity;
    }

    @Override
    protected int getToolbarTitle() {
        // Always returns the genres string; setUpUI overwrites the toolbar title text according to
        // identifier.
        return R.string.genres;
    }


    private void setUpAdapter() {
        // The activity serves both as the adapter's context and as its checkbox callback, so each
        // toggle lands in checkboxListener.
        krisWorldFilterAdapter = new KrisWorldFilterAdapter(this, filterList,
                krisWorldThemeManager.getKrisWorldThemeHandlerInterface(),
                krisWorldPlayListAndContinueWatchingManagerInterface,
                disposableManager, baseSchedulerProvider
                , this
        );
        filterRecyclerView.setAdapter(krisWorldFilterAdapter);
    }

    private void clear() {
        // Flags are cleared on the shared item objects, so filterList sees the change too. The
        // adapter then holds this new list, which contains the same objects, and returns it from
        // later getFilterSelectedList calls.
        List<KrisWorldFilters> clearFilter = new ArrayList<>();
        for (KrisWorldFilters krisWorldFilters : filterList) {
            krisWorldFilters.setSelected(false);
            clearFilter.add(krisWorldFilters);
        }
        krisWorldFilterAdapter.clearSelection(clearFilter);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    @Override
    protected void setUpUiFromTheme() {
        // Runs the base theming first, then re-reads the current handler. The background, toolbar,
        // apply button, list and close icon of this screen then take its colours and drawables.
        super.setUpUiFromTheme();
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        krisworldFilterSelectionLayout.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBackgroundColor()));
        getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
        toolbarTitle.setTextColor(getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarBgColor()));
        krisWorldApplyButton.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogDeleteButtonTextColor()));
        filterRecyclerView.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getCardItemBackground()));
        krisWorldCancelFilterButton.setImageResource(krisWorldThemeHandlerInterface.getCloseButtonIcon());
        krisWorldClearFilterSelection.setTextColor(getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));

    }

    @Override
    public void checkboxListener(boolean isChecked) {

        // A tick always enables apply. An untick scans the whole list and disables apply only if
        // no item is still selected. For example, with A and B ticked, unticking A leaves B
        // selected, so apply stays enabled; unticking B then disables it.
        if (isChecked) {
            enableApplyButton();
        } else {
            boolean isSelected = false;
            for (KrisWorldFilters krisWorldFilters : krisWorldFilterAdapter.getFilterSelectedList()) {

                if (krisWorldFilters.isSelected()) {
                    isSelected = true;
                }
            }
            if (!isSelected) {
                disableApplyButton();
            }

        }

    }
}
