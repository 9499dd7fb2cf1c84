/*
 * Base screen for choosing from a searchable list. The launching intent supplies a title and
 * search-hint resource id and a required parcelable list, and onCreate hands that list to the
 * injected presenter once the subclass's adapter is wired. Every search-text change is forwarded
 * to the presenter, and so are resume, with the field's current text, and pause. When the user
 * starts dragging the list, the keyboard closes. Order in onCreate matters: injection comes first,
 * then view binding, then setView before setDataList.
 */
package com.quavalor.baseui.picker;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.R;
import com.quavalor.baseui.helper.KeyboardManager;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public abstract class BasePickerActivity<T extends Parcelable, P extends BasePickerContract.Presenter>
        extends BaseActivity
        implements BasePickerContract.View, OnListItemClickedCallback {

    /**
     * The title and hint extras are string resource ids, and DATA_LIST is a parcelable ArrayList.
     */
    public static final String ACTIVITY_TITLE = "ACTIVITY_TITLE";
    public static final String SEARCH_HINT = "SEARCH_HINT";
    public static final String DATA_LIST = "DATA_LIST";

    @Inject
    KeyboardManager keyboardManager;

    @Inject
    P presenter;

    @BindView(R.id.base_picker_list)
    RecyclerView pickerList;

    @BindView(R.id.base_picker_search_field_edittext)
    TextInputEditText searchField;

    @BindView(R.id.base_picker_search_field)
    TextInputLayout searchFieldLayout;

    private Unbinder unbinder;
    private BasePickerListAdapter adapter;
    private List<T> data;

    @Override
    protected int getToolbarTitle() {
        // Yields 0 when the launcher set no title resource.
        return getIntent().getIntExtra(ACTIVITY_TITLE, 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_picker;
    }

    @Override
    protected void navigateUp() {
        // Up behaves exactly like back, matching the close icon set in onCreate.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills presenter and keyboardManager, so it must run before setupList and setView use
        // them.
        AndroidInjection.inject(this);
        // Views bound here are released again by unbind in onDestroy.
        unbinder = ButterKnife.bind(this);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        setupList();
        // The view is attached before getData so the presenter already has it when the list
        // arrives.
        presenter.setView(this);

        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field's current text becomes the presenter's default keyword, so a non-empty field
        // carries over.
        presenter.onViewResumed(searchField.getText().toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    protected void onDestroy() {
        // Unbinding happens before super.onDestroy; a second unbind would throw
        // IllegalStateException.
        unbinder.unbind();
        super.onDestroy();
    }

    @OnTextChanged(value = R.id.base_picker_search_field_edittext, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable s) {
        // Runs on every text change, so each keystroke reaches the presenter.
        presenter.onSearchKeywordChanged(s.toString());
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Resolves the SEARCH_HINT resource id to text; with no intent or an id of 0, the hint is
     * empty.
     */
    public String provideSearchHint() {
        if (getIntent() != null) {
            int searchHint = getIntent().getIntExtra(SEARCH_HINT, 0);

            if (searchHint != 0) {
                return getString(searchHint);
            }
        }

        return "";
    }

    /**
     * Called once per onCreate; the adapter is then registered with this activity as its click
     * callback.
     */
    public abstract BasePickerListAdapter provideAdapter();

    private void setupList() {
        adapter = provideAdapter();
        searchFieldLayout.setHint(provideSearchHint());
        pickerList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnListItemClickedCallback(this);
        pickerList.setAdapter(adapter);
        pickerList.addOnScrollListener(getOnScrollCloseKeyboardListener());
    }

    @NonNull
    private RecyclerView.OnScrollListener getOnScrollCloseKeyboardListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only the start of a user drag hides the keyboard; settling and idle states are
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    keyboardManager.closeKeyboard(getApplicationContext(), recyclerView.getWindowToken());
                }
            }
        };
    }

    private void getData() {
        // Null when the intent carries no DATA_LIST extra.
        data = getIntent().getParcelableArrayListExtra(DATA_LIST);

        if (data == null) {
            // Fails fast, so the presenter never receives a missing list.
            throw new IllegalArgumentException("Data for picker must be provided!");
        }

        presenter.setDataList(data);
    }
}
