/*
 * Wraps a RecyclerView in an inflated layout with a title, header, "see all" text and empty hint,
 * and keeps those views in step with the adapter's item count. setAdapter swaps the adapter,
 * registers mObserver on it and runs finishLoading. After that, mObserver refreshes the header,
 * empty hint and "see all" on each change and forwards the change to the Listener. Stored state
 * (mHideWhenEmpty, mHeight, mSeeAllEnabled) decides whether an empty list hides the whole view and
 * which height is reapplied after loading. shutdown undoes the registration and detaches the
 * adapter.
 */
package com.evsanor.pressreader.android.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.navigation.NavigationController;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class ListLayoutRecyclerView extends LinearLayout {
    /**
     * Registered on the adapter installed by setAdapter; full changes, inserts and removals all
     * run the same refresh.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        private void handleChange() {
            RecyclerView.Adapter<?> adapter = getAdapter();
            if (adapter != null) {
                // With no adapter the empty hint keeps its current visibility; with one, it shows
                // only when the count is 0.
                txtEmptyHint.setVisibility(adapter.getItemCount() > 0 ? GONE : VISIBLE);
            }
            // INVISIBLE rather than GONE keeps the header's space in the layout while the list is
            // empty.
            mHeader.setVisibility(adapter != null && adapter.getItemCount() > 0 ? VISIBLE : INVISIBLE);

            if (mListener != null) {
                mListener.onChanged();
            }
            checkSeeAllVisibility();
        }

        @Override
        public void onChanged() {
            handleChange();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            handleChange();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            handleChange();
        }
    };

    private RecyclerView mList;

    private boolean mHideWhenEmpty;

    private ViewGroup mStateParent;
    private final TextView txtEmptyHint;
    private View mHeader;
    private final TextView txtTitle;
    private final TextView txtSeeAll;

    private boolean mSeeAllEnabled;
    private int mHeight;
    private final View toolbarTitle;
    private Disposable mLoadAdapterSubscription;
    private Listener mListener;

    public void setTitle(String text) {
        txtTitle.setText(text);
        // Null or empty text hides the whole toolbar title, while setTitle(int) always shows it.
        toolbarTitle.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setTitle(int res) {
        txtTitle.setText(res);
        toolbarTitle.setVisibility(VISIBLE);
    }

    public ListLayoutRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.pr_list_layout, this);

        mStateParent = findViewById(R.id.stateParent);

        txtEmptyHint = findViewById(R.id.txtEmptyHint);
        mHeader = findViewById(R.id.header);
        txtEmptyHint.setVisibility(GONE);

        txtTitle = findViewById(R.id.title);
        txtSeeAll = findViewById(R.id.txtSeeAll);
        toolbarTitle = findViewById(R.id.toolbarTitle);

        // In the layout editor no RecyclerView is created, so mList stays null there.
        if (isInEditMode()) return;

        // addView gives the new list the root's default layout params, which the following lines
        // set to fill the root in both directions.
        getRoot().addView(mList = new RecyclerViewEx(getContext(), null));
        mList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ViewGroup.LayoutParams params = mList.getLayoutParams();
        mList.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private void finishLoading() {
        RecyclerView.Adapter<?> adapter = getAdapter();

        mHeader.setVisibility(adapter != null && adapter.getItemCount() > 0 ? VISIBLE : INVISIBLE);

        // With mHideWhenEmpty, a missing or empty adapter hides this whole view and skips the hint
        // update; otherwise the hint and list are refreshed.
        if (mHideWhenEmpty && (adapter == null || adapter.getItemCount() == 0)) {
            setVisibility(GONE);
        } else {
            finishLoadingAnimationEnd();
        }
    }

    private void finishLoadingAnimationEnd() {
        Activity activity = NavigationController.getActivity(getContext());
        // Skips all view updates once the hosting activity is gone or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        RecyclerView.Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() != 0) {
            txtEmptyHint.setVisibility(GONE);
        } else {
            txtEmptyHint.setVisibility(VISIBLE);
        }
        setCurrentListVisibility(VISIBLE);
        // Posted so it runs after the current pass: a hide-when-empty view that is not visible is
        // shown again, and a height stored by setHeight is applied again.
        post(() -> {
            if (mHideWhenEmpty && getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }

            if (mHeight > 0) {
                setHeight(mHeight);
            }
        });
    }

    /**
     * Disposes any pending adapter-loading subscription and clears the reference, so a second call
     * does nothing.
     */
    protected void cancelLoadAdapter() {
        if (mLoadAdapterSubscription != null && !mLoadAdapterSubscription.isDisposed()) {
            mLoadAdapterSubscription.dispose();
        }
        mLoadAdapterSubscription = null;
    }

    public void checkSeeAllVisibility() {
        RecyclerView.Adapter<?> adapter = getAdapter();
        // Acts only when "see all" is enabled, on non-tablet devices and with an adapter. For
        // example, 2 items hide the link and 3 or more show it; otherwise its visibility is left
        // as it is.
        if (mSeeAllEnabled && !GlobalConfiguration.isTablet() && adapter != null) {
            txtSeeAll.setVisibility(adapter.getItemCount() < 3 ? GONE : VISIBLE);
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return mList.getAdapter();
    }

    public RecyclerView getCurrentList() {
        return mList;
    }

    public ViewGroup getRoot() {
        return findViewById(R.id.viewRoot);
    }

    public TextView getSeeAll() {
        return txtSeeAll;
    }

    public ViewGroup getStateParent() {
        return mStateParent;
    }

    public View getToolbarTitle() {
        return toolbarTitle;
    }

    public void notifyDataSetChanged() {
        RecyclerView.Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setAdapter(RecyclerView.Adapter value) {
        // An identical adapter skips the unregister, swap and register steps, but still refreshes
        // the views and notifies the listener.
        boolean sameAdapter = getAdapter() == value;

        // Unregistering an observer that is not registered throws, so the call is guarded by
        // hasObservers, and any throwable is logged rather than propagated.
        if (!sameAdapter && getAdapter() != null && getAdapter().hasObservers()) {
            try {
                getAdapter().unregisterAdapterDataObserver(mObserver);
            } catch (Throwable e) {
                Timber.e(e);
            }
        }

        if (!sameAdapter) {
            mList.setAdapter(value);
        }

        if (!sameAdapter && value != null) {
            try {
                value.registerAdapterDataObserver(mObserver);
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
        // Runs on every call, including a null adapter, so the header and hide-when-empty state
        // always match the current adapter.
        finishLoading();

        if (mListener != null) {
            mListener.onChanged();
        }
    }

    /**
     * Applies to every child of the root, not only the list.
     */
    protected void setCurrentListVisibility(int visibility) {
        ViewGroup root = getRoot();
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            v.setVisibility(visibility);
        }
    }

    /**
     * Stored so finishLoadingAnimationEnd can reapply it after loading; this view must already
     * have layout params from its parent.
     */
    public void setHeight(int height) {
        mHeight = height;

        getLayoutParams().height = mHeight;
        requestLayout();
    }

    /**
     * Replaces every child of the root with the given list, which then becomes the target of
     * getAdapter, setAdapter and shutdown.
     */
    public void setList(RecyclerView list) {
        ViewGroup root = getRoot();
        root.removeAllViews();
        root.addView(list);
        mList = list;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Cancels loading, removes mObserver from the current adapter and detaches that adapter,
     * leaving the list empty.
     */
    public void shutdown() {
        cancelLoadAdapter();
        RecyclerView.Adapter<?> adapter = mList.getAdapter();
        if (adapter != null && adapter.hasObservers()) {
            try {
                adapter.unregisterAdapterDataObserver(mObserver);
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
        mList.setAdapter(null);
    }

    public interface Listener {
        void onChanged();
    }

}
