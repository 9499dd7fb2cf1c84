/*
 * An autocomplete search field that debounces filtering. Each text change cancels pending work and
 * schedules a filter run one second later. When that run fires and the adapter's filter is a
 * SearchFilter, its Observable runs on the io scheduler and delivers results on the main thread,
 * but only while the query still equals the filtered text. Other filters fall back to base
 * filtering. One shared Disposable and the loading indicator track the single in-flight request,
 * and losing focus or onDestroy cancels it. setSearchView must be called before focus, key or
 * window events arrive, because those handlers use the SearchView directly.
 */
package com.evsanor.pressreader.android.search;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class SearchAutoComplete extends AppCompatAutoCompleteTextView {
    /**
     * Delay in milliseconds between the last text change and the filter run. Each change restarts
     * it, so typing "abc" quickly yields one request, one second after "c".
     */
    public static final int FILTERING_DELAY = 1000;

    private SearchView mSearchView;
    private View mLoadingIndicator;

    /**
     * Reads getText() when it fires, not when posted, so the delayed run filters the latest text.
     */
    private final Runnable mFilteringRunnable = () ->
            performFilteringInternalAsync(getText(), 0);
    /**
     * Bound to the looper of the thread that creates the view; it times the debounce and lets
     * cancelFiltering remove a pending run.
     */
    private Handler mHandler = new Handler();
    /**
     * Subscription of the single in-flight SearchFilter request, or null; each new run disposes it
     * first.
     */
    private Disposable mFilterSubscription;

    public SearchAutoComplete(Context context) {
        super(context);
    }

    public SearchAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchAutoComplete(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean enoughToFilter() {
        // Lets filtering run for any text length, including zero characters.
        return true;
    }

    public void onDestroy() {
        cancelFiltering();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing here stops results from being delivered to a view that has left its window.
        if (mFilterSubscription != null) {
            mFilterSubscription.dispose();
        }
        mFilterSubscription = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFilterComplete(int count) {
        if (mLoadingIndicator != null) {
            mLoadingIndicator.setVisibility(View.GONE);
        }
        super.onFilterComplete(count);
    }

    @Override
    public void performCompletion() {
        // Prevent completion rather than let base class auto-complete with nothing.
    }

    @Override
    protected void replaceText(CharSequence text) {
        // Keep the typed text as is.
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused) {
            cancelFiltering();
        }
        // Notified on both gaining and losing focus, after any cancellation.
        mSearchView.onTextFocusChanged();
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The base result is returned unchanged, so the back handling below does not consume the
        // event.
        boolean handled = super.onKeyPreIme(keyCode, event);
        // On back, collapse an empty search view that is iconified by default, otherwise hide the keyboard
        if (keyCode == KeyEvent.KEYCODE_BACK && isFocused()) {
            // For example, a view iconified by default, currently expanded and with an empty query
            // collapses via onBackClick(false); if any text is typed, back only hides the
            // keyboard.
            if (mSearchView.isIconifiedByDefault() && !mSearchView.isIconified()
                    && TextUtils.isEmpty(mSearchView.getQuery())) {
                mSearchView.onBackClick(false);
            } else {
                mSearchView.hideKeyboard();
            }
        }
        return handled;
    }

    /**
     * Shows the soft keyboard when the window regains focus while the search view is focused
     * and this view is visible.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && mSearchView.hasFocus() && getVisibility() == VISIBLE) {
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(this, 0);
        }
    }

    @Override
    public void showDropDown() {
        if (getAdapter() == null) {
            return;
        }
        // Posting defers the popup to a later message, so the adapter is checked again in
        // showDropDownSupper.
        post((Runnable) this::showDropDownSupper);
    }

    private void showDropDownSupper() {
        if (getAdapter() == null) {
            return;
        }
        try {
            // Errors from the base popup are logged instead of propagating to the caller.
            super.showDropDown();
        } catch (Throwable t) {
            Timber.e(t);
        }
    }

    @Override
    public void dismissDropDown() {
        try {
            super.dismissDropDown();
        } catch (Throwable t) {
            Timber.e(t);
        }
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        performFilteringInternal();
    }

    void performFilteringInternal() {
        // Passes false so the loader stays shown for the run about to be scheduled; removing the
        // earlier runnable is what restarts the delay.
        cancelFiltering(false);
        if (mLoadingIndicator != null && isFocused()) {
            mLoadingIndicator.setVisibility(VISIBLE);
        }
        // Only a focused field schedules a run, so text set while unfocused sends no request.
        if (isFocused()) {
            mHandler.postDelayed(mFilteringRunnable, FILTERING_DELAY);
        }
    }

    private void cancelFiltering() {
        cancelFiltering(true);
    }

    /**
     * hideLoader is false only when a new run follows at once; every path disposes the request and
     * drops the pending runnable.
     */
    private void cancelFiltering(boolean hideLoader) {
        if (mFilterSubscription != null) {
            mFilterSubscription.dispose();
        }
        mFilterSubscription = null;
        if (hideLoader && mLoadingIndicator != null) {
            mLoadingIndicator.setVisibility(GONE);
        }
        mHandler.removeCallbacks(mFilteringRunnable);
    }

    private void performFilteringInternalAsync(CharSequence text, int keyCode) {
        if (mFilterSubscription != null) {
            mFilterSubscription.dispose();
        }
        mFilterSubscription = null;
        if (mLoadingIndicator != null) {
            mLoadingIndicator.setVisibility(GONE);
        }
        // Focus may have been lost during the delay; the loader is already hidden in that case.
        if (!isFocused()) {
            return;
        }
        if (getFilter() instanceof SearchFilter) {
            if (mLoadingIndicator != null) {
                mLoadingIndicator.setVisibility(VISIBLE);
            }
            // Completion reports the adapter count through onFilterComplete, which hides the
            // loader; a value is displayed only if it is non-null and still matches the query.
            mFilterSubscription = ((SearchFilter<?>) getFilter()).doFilter(text.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(base -> {
                        // Drops stale results: if the query changed from "ab" to "abc" while the
                        // "ab" request ran, its data is ignored.
                        if (base != null && mSearchView.getQuery().equals(text.toString())) {
                            ((SearchFilter) getFilter()).displayData(base);
                        }
                    }, throwable -> {
                        Timber.e(throwable);
                        // On a matching error the loader is hidden, null is displayed and
                        // completion is reported with the current adapter count.
                        if (mSearchView.getQuery().equals(text.toString())) {
                            if (mLoadingIndicator != null) {
                                mLoadingIndicator.setVisibility(GONE);
                            }
                            ((SearchFilter) getFilter()).displayData(null);
                            onFilterComplete(getAdapterItemsCount());
                        }
                    }, () -> onFilterComplete(getAdapterItemsCount()));
        } else if (getFilter() != null) {
            // Non-SearchFilter filters use base filtering; the delayed run always passes keyCode
            // 0.
            super.performFiltering(text, keyCode);
        }
    }

    private int getAdapterItemsCount() {
        Adapter adapter = getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    void setSearchView(SearchView searchView) {
        mSearchView = searchView;
    }

    void setLoadingIndicator(View loadingIndicator) {
        mLoadingIndicator = loadingIndicator;
    }
}
