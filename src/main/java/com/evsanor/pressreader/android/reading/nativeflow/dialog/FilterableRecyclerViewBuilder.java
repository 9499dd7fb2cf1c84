/*
 * Builds dialog content with a filter field stacked above the list, and drives the list's
 * FilterablePaginationAdapter from what the user types. Each text change shows the progress
 * indicator and pushes the current text into a processor. After 500 ms without further typing,
 * text of two or more characters goes to adapter.filter and shorter text to adapter.cancel. The
 * adapter's loading listener hides the progress indicator again. setAdapter must be given a
 * FilterablePaginationAdapter before show(), because getContentView casts the list's adapter to
 * that type.
 */
package com.evsanor.pressreader.android.reading.nativeflow.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.view.paging.FilterablePaginationAdapter;

import io.reactivex.processors.PublishProcessor;

import java.util.concurrent.TimeUnit;

public class FilterableRecyclerViewBuilder extends RecyclerViewBuilder {
    public FilterableRecyclerViewBuilder(Context context) {
        super(context);
    }

    @Override
    public RecyclerViewBuilder setAdapter(RecyclerView.Adapter adapter) {
        // This must run before the adapter is attached to any RecyclerView, because
        // RecyclerView.Adapter rejects a stable-id change once it has observers.
        adapter.setHasStableIds(false);
        return super.setAdapter(adapter);
    }

    @Override
    protected View getContentView() {
        final LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        final View filter = LayoutInflater.from(mContext).inflate(R.layout.filter_edit_text, null);

        final InputMethodManager inputMethodManager = (InputMethodManager) ServiceLocator.getInstance().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        final View filterIcon = filter.findViewById(R.id.filter_icon);
        final View progress = filter.findViewById(R.id.progress);
        final View cancel = filter.findViewById(R.id.cancel);
        layout.addView(filter);

        RecyclerView recyclerView = createRecyclerView();
        layout.addView(recyclerView);

        FilterablePaginationAdapter adapter = (FilterablePaginationAdapter) recyclerView.getAdapter();
        adapter.setDadaLoadingListener(() -> progress.setVisibility(View.GONE));

        PublishProcessor<String> searchStream = PublishProcessor.create();

        // onBackpressureLatest keeps only the newest text if emissions outpace the consumer.
        // debounce then waits for 500 ms of quiet, so typing "ne", "new", "news" quickly yields
        // one filter("news").
        searchStream.onBackpressureLatest()
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(text -> {
                    // One-character and empty text cancel filtering instead of searching.
                    if (text.length() >= 2)
                        adapter.filter(text);
                    else
                        adapter.cancel();
                });

        EditText filterTextView = (EditText) filter.findViewById(R.id.filter);
        // The search icon shows only when the field is unfocused and empty.
        filterTextView.setOnFocusChangeListener((v, hasFocus) -> filterIcon.setVisibility(!hasFocus && TextUtils.isEmpty(filterTextView.getText().toString()) ? View.VISIBLE : View.GONE));
        cancel.setOnClickListener(v -> {
            if (inputMethodManager != null)
                inputMethodManager.hideSoftInputFromWindow(filterTextView.getWindowToken(), 0);
            // Clearing the text fires onTextChanged with an empty string. That hides the cancel
            // button and, after the debounce, calls adapter.cancel().
            filterTextView.setText("");
            filterTextView.clearFocus();
        });
        filterTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cancel.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Progress is shown on every keystroke, before the debounced filter runs.
                progress.setVisibility(View.VISIBLE);
                searchStream.onNext(filterTextView.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return layout;
    }
}
