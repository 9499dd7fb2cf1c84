/*
 * Shows a searchable list of Parcelable items passed in the launching intent and leaves the
 * filtering to an injected presenter. onCreate() injects fields, binds the layout and asks the
 * subclass for its adapter. It then wires the list, gives the presenter this view and hands it the
 * intent's DATA_LIST. Typed search text goes to the presenter, pause and resume are forwarded, and
 * dragging the list closes the keyboard. Subclasses supply the adapter.
 */
package com.quavalor.picker;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.databinding.ActivityBasePickerBinding;
import com.quavalor.baseui.helper.KeyboardManager;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

public abstract class BasePickerActivity<T extends Parcelable, P extends BasePickerContract.Presenter> extends BaseActivity implements
        BasePickerContract.View, OnListItemClickedCallback {

    /**
     * Intent extra keys: DATA_LIST holds an ArrayList of T, while ACTIVITY_TITLE and SEARCH_HINT
     * hold int resource ids read with a default of 0.
     */
    public static final String DATA_LIST = "DATA_LIST";
    public static final String ACTIVITY_TITLE = "ACTIVITY_TITLE";
    public static final String SEARCH_HINT = "SEARCH_HINT";

    @Inject
    KeyboardManager keyboardManager;
    @Inject
    P presenter;

    private ActivityBasePickerBinding binding;
    private BasePickerListAdapter adapter;

    @NonNull
    private RecyclerView.OnScrollListener getOnScrollCloseKeyboardListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a user drag closes the keyboard; the settling and idle states
                // after a fling leave it open.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    keyboardManager.closeKeyboard(BasePickerActivity.this.getApplicationContext(), recyclerView.getWindowToken());
                }
            }
        };
    }

    private TextWatcher getTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Empty to satisfy TextWatcher interface
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Empty to satisfy TextWatcher interface
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends the whole current text to the presenter, not just the changed
                // part.
                if (s != null) {
                    presenter.onSearchKeywordChanged(s.toString());
                }
            }
        };
    }

    private void setupList() {
        binding.basePickerList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnListItemClickedCallback(this);
        binding.basePickerList.setAdapter(adapter);
        binding.basePickerList.addOnScrollListener(getOnScrollCloseKeyboardListener());
    }

    private void getData() {
        // A missing DATA_LIST is a launch error and throws during onCreate. An empty list is
        // accepted.
        ArrayList<T> dataArrayList = getIntent().getParcelableArrayListExtra(DATA_LIST);
        if (dataArrayList == null) {
            throw new IllegalArgumentException("Data for picker must be provided!");
        } else {
            presenter.setDataList(dataArrayList);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_picker;
    }

    @Override
    protected int getToolbarTitle() {
        return getIntent().getIntExtra(ACTIVITY_TITLE, 0);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void navigateUp() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter and keyboardManager fields stay null until this injection runs, so it must
        // come before any use of them.
        AndroidInjection.inject(this);
        binding = ActivityBasePickerBinding.bind(getChildView());

        // requireNonNull makes a missing action bar fail at once instead of later.
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_close);

        adapter = provideAdapter();
        binding.basePickerSearchField.setHint(provideSearchHint());

        // The adapter must exist before setupList() attaches it. setView() precedes getData(), so
        // the presenter has a view when the list arrives. The text watcher is added last, so no
        // keyword reaches the presenter before its data is set.
        setupList();
        presenter.setView(this);
        getData();

        binding.basePickerSearchFieldEdittext.addTextChangedListener(getTextWatcher());
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter receives the search field's current text, which is an empty string if
        // nothing was typed.
        presenter.onViewResumed(Objects.requireNonNull(binding.basePickerSearchFieldEdittext.getText()).toString());
    }

    @Override
    protected void onDestroy() {
        // Clears the binding so this field no longer holds the destroyed activity's views.
        binding = null;
        super.onDestroy();
    }

    public String provideSearchHint() {
        if (getIntent() != null) {
            int value = getIntent().getIntExtra(SEARCH_HINT, 0);
            // A SEARCH_HINT of 0, or no intent, gives an empty hint instead of looking up resource
            // id 0.
            if (value != 0) {
                return getString(value);
            }
        }

        return "";
    }

    /**
     * Called once in onCreate(); the returned adapter gets this activity as its click callback.
     */
    public abstract BasePickerListAdapter provideAdapter();
}
