/*
 * Slides a navigation panel for the newspaper reader in and out horizontally by changing its
 * translationX: 0 means shown, and minus or plus the max width means hidden off the left or right
 * edge, chosen by the item's right-to-left flag. setItem has to be called first, because it stores
 * the item and inflates and wires the views that nearly every other method reads. Button taps are
 * not handled here; they are posted as PageViewEvent or ExitEvent on the RxBus. Drags arrive
 * through onUserTouchEvent, doScrollPercent and doScrollX, and when a touch ends autoScroll can
 * animate the panel back to hidden. The calendar is filled first with dates from the library
 * catalog and then from the repository's latest-issues stream.
 */
package com.evsanor.pressreader.android.newspaperview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.evsanor.pressreader.android.BaseActivity;
import com.evsanor.pressreader.android.NewspaperView;
import com.evsanor.pressreader.android.core.Resource;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.catalog.IssueDateInfo;
import com.evsanor.pressreader.android.core.catalog.Newspaper;
import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.events.PageViewEvent;
import com.evsanor.pressreader.android.core.events.PageViewEvent.Actions;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.publications.repository.LatestIssuesRepository;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.search.SearchView;
import com.evsanor.pressreader.android.view.CalendarView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import timber.log.Timber;

public class NewspaperViewNavigationPanel extends LinearLayout {

    /**
     * Computed once when the class loads; getMaxWidth uses it only on tablets.
     */
    private static final int sWidth = NewspaperView.getPanelWidth();

    /**
     * Filled in initView with the toggleable action buttons that hideAllActions hides together.
     */
    private View mAllActions[];
    private CalendarView mCalendarView;
    private View mMore;
    private View mRadio;
    private View mFont;
    private View mFontIncrease;
    private View mFontDecrease;
    /**
     * Set on the first subscribeOnDateChanges so the catalog dates seed the calendar only once.
     */
    private boolean mDatesLoaded;
    private TextView mTitle;
    private SearchView mSearchView;
    private View mBottomView;
    private View mFavorite;
    private View mPageView;
    private View mPageViewSelected;
    private View mTextView;
    private View mTextViewSelected;
    private ImageView mIcPageView;
    private ImageView mIcTextView;
    private TextView mTvPageView;
    private TextView mTvTextView;
    private MyLibraryItem mItem;
    private ObjectAnimator mMoveAnimator;
    /**
     * Starts true so doScrollX ignores drags until onUserTouchEvent first unlocks it; nothing
     * shown here locks it again.
     */
    private boolean mLockScroll = true;
    /**
     * While true, doScrollX moves the panel without starting autoScroll; it is cleared on
     * ACTION_UP or ACTION_CANCEL.
     */
    private boolean mIsTouching;
    /**
     * Animation target for the "scrollX" property, so animators change the panel's translationX
     * instead of calling View.setScrollX on the panel itself.
     */
    private final MyAnimation myAnimation = new MyAnimation();

    private int mColorWhite;
    private int mColorOnSecondary;
    private final CompositeDisposable mDatesSubscription = new CompositeDisposable();
    /**
     * Defaults to false, so autoScroll only cancels animations until setAutoScrollEnabled(true) is
     * called.
     */
    private boolean mAutoScrollEnabled;

    public void show(final boolean show) {
        show(show, 200);
    }

    /**
     * Any running animation is cancelled first so two animators never drive translationX at once.
     * Example: on a 1080-px-wide phone, hiding a left-to-right item targets -1080 and hiding a
     * right-to-left one targets +1080. A duration of 0 or less jumps straight to the target. mItem
     * must already be set.
     */
    public void show(final boolean show, final int duration) {
        final int width = getMaxWidth();

        if (mMoveAnimator != null) {
            mMoveAnimator.cancel();
            mMoveAnimator = null;
        }

        final float X = show ? 0 : (!mItem.isRightToLeft() ? -width : width);
        // Already at the target: nothing is animated and mMoveAnimator stays null.
        if (getTranslationX() != X) {
            if (duration > 0) {
                mMoveAnimator = ObjectAnimator
                        .ofFloat(myAnimation, "scrollX", getTranslationX(), X);
                mMoveAnimator.setDuration(duration).setInterpolator(new DecelerateInterpolator());
                mMoveAnimator.start();
            } else {
                setTranslationX(X);
            }
        }
        // Drops focus from the search field so it does not keep input focus while the panel is
        // hidden.
        if (!show && mSearchView != null) {
            mSearchView.clearFocus();
        }
    }

    /**
     * Only resolves the two highlight colours here; the child views are inflated later by setItem.
     */
    public NewspaperViewNavigationPanel(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mColorWhite = ContextCompat.getColor(getContext(), R.color.white);
        mColorOnSecondary = ContextCompat.getColor(getContext(), R.color.colorOnSecondary);
    }

    /**
     * The running animator is cancelled even when auto-scroll is disabled, so calling this always
     * stops an in-flight show() animation. When enabled, it animates from the current offset to
     * the hidden offset.
     */
    private void autoScroll() {
        final int width = getMaxWidth();

        if (mMoveAnimator != null) {
            mMoveAnimator.cancel();
            mMoveAnimator = null;
        }

        if (!mAutoScrollEnabled) {
            return;
        }

        // Right to left, a panel already at +width stays put. Left to right, a panel already at
        // -width stays put.
        if (mItem.isRightToLeft()) {
            if (getTranslationX() == width) {
                return;
            }
        } else {
            if (getTranslationX() == -width) {
                return;
            }
        }
        // Same hidden target as show(false), but it waits 200 ms before moving and then runs for
        // 200 ms.
        mMoveAnimator = ObjectAnimator.ofFloat(myAnimation,
                "scrollX",
                getTranslationX(),
                !mItem.isRightToLeft() ? -width : width);
        mMoveAnimator.setDuration(200).setInterpolator(new DecelerateInterpolator());
        mMoveAnimator.setStartDelay(200);
        mMoveAnimator.start();
    }

    private AppConfiguration getAppConfiguration() {
        return ServiceLocator.getInstance().getAppConfiguration();
    }

    /**
     * One date per library entry that shares the current item's cid; used to seed the calendar and
     * as the fallback when the stream brings no issues.
     */
    @NonNull
    private List<IssueDateInfo> getIssueCatalogDates() {
        List<IssueDateInfo> dates = new ArrayList<>();
        List<MyLibraryItem> items = ServiceLocator.getInstance().getMyLibraryCatalog().findItemsByCid(mItem.getCid());
        for (MyLibraryItem item : items) {
            dates.add(new IssueDateInfo(item.getIssueDate()));
        }
        return dates;
    }

    /**
     * Inflates the layout into this panel and wires every child view. It reads mItem, so it runs
     * from setItem. Tablets get the search view, the top bar and the side back button, and phones
     * get a tappable title bar instead.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.newspaper_view_navigation_panel, this);

        mBottomView = findViewById(R.id.bottomView);
        final View v = findViewById(R.id.statusDummy);
        // The dummy view's height is set to the status bar height, and it is shown only on tablets
        // with single-tap zoom toggling on.
        v.getLayoutParams().height = GlobalConfiguration.getStatusBarHeight(getContext());

        v.setVisibility((GlobalConfiguration.isTablet() && ServiceLocator.getInstance().getUserSettings().isSingleTapToggleZoom()) ? VISIBLE : GONE);

        findViewById(R.id.topTablet).setVisibility(
                GlobalConfiguration.isTablet() ? VISIBLE : GONE);

        if (GlobalConfiguration.isTablet()) {
            // Right-to-left items use the back button on the right-hand side.
            final int id = mItem.isRightToLeft() ? R.id.backRight : R.id.back;
            ((ImageView) findViewById(id)).setOnClickListener(
                    view -> NavigationController.getActivity(getContext()).onBackPressed());
        }

        if (GlobalConfiguration.isTablet()) {
            mSearchView = findViewById(R.id.search);
            mSearchView.inflate();
        }
        mCalendarView = findViewById(R.id.calendarView);

        if (GlobalConfiguration.isTablet()) {
            mTitle = findViewById(R.id.txtTitle);
            ((TextView) mTitle).setVisibility(VISIBLE);
        } else {
            // On phones the whole title area acts as the back button.
            mTitle = findViewById(R.id.txtTitlePhone);
            View titlePhone = findViewById(R.id.titlePhone);

            titlePhone.setVisibility(View.VISIBLE);
            titlePhone.setOnClickListener(
                    view -> NavigationController.getActivity(getContext()).onBackPressed());
        }

        mRadio = findViewById(R.id.radio);
        mRadio.setOnClickListener(
                view -> sendEvent(Actions.Radio));

        mFavorite = findViewById(R.id.favorite);

        mFont = findViewById(R.id.font);
        mFont.setOnClickListener(
                view -> sendEvent(Actions.Font));

        mFontIncrease = findViewById(R.id.font_increase);
        mFontIncrease.setOnClickListener(
                view -> sendEvent(Actions.FontIncrease));

        mFontDecrease = findViewById(R.id.font_decrease);
        mFontDecrease.setOnClickListener(
                view -> sendEvent(Actions.FontDecrease));

        mMore = findViewById(R.id.more);
        mMore.setOnClickListener(
                view -> sendEvent(Actions.More));

        // PageView, TextView and Favorites are left out, so hideAllActions never hides them.
        mAllActions = new View[]{mRadio, mFont, mFontDecrease, mFontIncrease, mMore};

        mPageView = findViewById(R.id.page_view_button);

        mTextView = findViewById(R.id.text_view_button);
        mTextView.setContentDescription(getContext().getString(R.string.text_view_desc));

        mPageViewSelected = findViewById(R.id.page_view_selected);
        mTextViewSelected = findViewById(R.id.text_view_selected);

        mIcPageView = findViewById(R.id.icPageView);
        mIcTextView = findViewById(R.id.icTextView);

        mTvPageView = findViewById(R.id.txtPageView);
        mTvTextView = findViewById(R.id.txtTextView);

        final View exitPr = findViewById(R.id.exit_pr);
        // Hidden by default and nothing here shows it again; a tap posts ExitEvent, and its label
        // comes from the SDK settings.
        exitPr.setVisibility(GONE);
        exitPr.setOnClickListener(view -> RxBus.getDefault().postEvent(new BaseActivity.ExitEvent()));
        ((TextView) exitPr.findViewById(R.id.exit_pr_text)).setText(
                getAppConfiguration().getSdkSettings().getExitButtonText());

        // Must run after mAllActions is built above, or the loop would hit a null array.
        hideAllActions();

        // Starts with page view highlighted. The click handlers below also post the mode change so
        // other listeners can follow it.
        switchToPageViewMode(true);

        mPageView.setOnClickListener(view -> {
            switchToPageViewMode(true);
            sendEvent(Actions.PageView);
        });

        mTextView.setOnClickListener(view -> {
            switchToPageViewMode(false);
            sendEvent(Actions.TextView);
        });

        mFavorite.setOnClickListener(view -> sendEvent(Actions.Favorites));
        // The favourite button starts in its "not following" look until setIsFavorite is called
        // again.
        setIsFavorite(false);

        updateBottomView();
        // Snaps the freshly built panel to its hidden offset with no animation.
        show(false, 0);
    }

    private void sendEvent(final Actions action) {
        RxBus.getDefault().postEvent(new PageViewEvent(action));
    }

    private void updateBottomView() {
        mBottomView.getLayoutParams().height = GlobalConfiguration.getNavBarHeight(getContext());
    }

    /**
     * p is clamped to 0..1 and turned into the offset relative to the current position that
     * doScrollX expects. Example, left to right, width 1000, translation -1000, p 0.25: scroll =
     * -1000 + 250 = -750, minus -1000 gives 250, and doScrollX sets -750. Right to left with
     * translation 1000: -750 + 1000 = 250, and doScrollX sets 1000 - 250 = 750. This does nothing
     * while the scroll is still locked.
     */
    public void doScrollPercent(final float p) {
        final float percent = Math.max(0, Math.min(1, p));
        this.setVisibility(View.VISIBLE);
        if (mMoveAnimator != null) {
            mMoveAnimator.cancel();
            mMoveAnimator = null;
        }

        final int movedWidth = getMaxWidth();
        float scroll = -movedWidth + (percent * movedWidth);

        if (mItem.isRightToLeft()) {
            scroll = scroll + getTranslationX();

            doScrollX(scroll);
        } else {
            scroll = scroll - getTranslationX();

            doScrollX(scroll);
        }
    }


    /**
     * Moves the panel by dx and clamps it between shown and hidden: it adds dx and clamps to
     * [-width, 0] for left-to-right, and subtracts dx and clamps to [0, width] for right-to-left.
     * Example, left to right, translation -400, dx 100: the panel moves to -300. If no finger is
     * down, autoScroll is then scheduled.
     */
    public void doScrollX(final float dx) {
        if (mMoveAnimator != null) {
            mMoveAnimator.cancel();
            mMoveAnimator = null;
        }

        if (mLockScroll) {
            return;
        }

        final int movedWidth = getMaxWidth();
        final float delta = mItem.isRightToLeft()
                ? Math.min(movedWidth, Math.max(0, getTranslationX() - dx))
                : Math.max(-movedWidth, Math.min(0, getTranslationX() + dx));

        setTranslationX(delta);

        if (!mIsTouching) {
            autoScroll();
        }
    }

    public CalendarView getCalendarView() {
        return mCalendarView;
    }

    /**
     * Tablets use the fixed panel width, and phones use the full real screen width, so a hidden
     * panel on a phone sits one whole screen off the edge.
     */
    public int getMaxWidth() {
        return GlobalConfiguration.isTablet()
                ? sWidth
                : GlobalConfiguration.getRealScreenSize(getContext()).x;
    }

    public View getMoreView() {
        return mMore;
    }

    public SearchView getSearchView() {
        return mSearchView;
    }

    public void hideAllActions() {
        for (final View v : mAllActions) {
            v.setVisibility(GONE);
        }
    }

    /**
     * Only an exact offset of 0 counts as showing; a partly dragged panel reports false.
     */
    public boolean isShowing() {
        return getTranslationX() == 0;
    }

    /**
     * Resolves the item's service by name and returns whatever the repository's load call reports.
     */
    public boolean loadMoreItems(final LatestIssuesRepository repository) {
        final Service service =
                ServiceLocator.getInstance().getServiceManager()
                        .getByName(mItem.getServiceName());
        return repository.loadAllLatestIssues(new Pair<>(service, mItem.getCid()));
    }

    /**
     * Clearing instead of disposing keeps the container usable, so subscribeOnDateChanges can
     * subscribe again after reattaching. Stopping the animator keeps it from moving a detached
     * view.
     */
    @Override
    protected void onDetachedFromWindow() {
        mDatesSubscription.clear();
        if (mMoveAnimator != null) {
            mMoveAnimator.cancel();
            mMoveAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * The bottom spacer is re-sized to the navigation bar height on every layout change. On phones
     * a panel that is not fully shown is snapped back to hidden, because its hidden offset is the
     * screen width and that may have changed.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            updateBottomView();
        }

        if (changed && !GlobalConfiguration.isTablet() && !isShowing()) {
            show(false, 0);
        }
    }

    /**
     * Any event unlocks dragging and marks a touch in progress. Only ACTION_UP and ACTION_CANCEL
     * end the touch and hand over to autoScroll.
     */
    public void onUserTouchEvent(final MotionEvent event) {
        mLockScroll = false;
        mIsTouching = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsTouching = false;
                autoScroll();
                break;
        }

    }

    /**
     * Actions without a matching button here are ignored.
     */
    public void setActionVisibility(final Actions action, final boolean available) {
        if (Actions.Radio.equals(action)) {
            mRadio.setVisibility(available ? VISIBLE : GONE);
        } else if (Actions.Font.equals(action)) {
            mFont.setVisibility(available ? VISIBLE : GONE);
        } else if (Actions.FontIncrease.equals(action)) {
            mFontIncrease.setVisibility(available ? VISIBLE : GONE);
        } else if (Actions.FontDecrease.equals(action)) {
            mFontDecrease.setVisibility(available ? VISIBLE : GONE);
        } else if (Actions.More.equals(action)) {
            mMore.setVisibility(available ? VISIBLE : GONE);
        } else if (Actions.PageView.equals(action)) {
            mPageView.setVisibility(available ? VISIBLE : GONE);
        } else if (Actions.TextView.equals(action)) {
            mTextView.setVisibility(available ? VISIBLE : GONE);
        } else if (Actions.Favorites.equals(action)) {
            mFavorite.setVisibility(available ? VISIBLE : GONE);
        }
    }

    public void setAutoScrollEnabled(final boolean autoScrollEnabled) {
        mAutoScrollEnabled = autoScrollEnabled;
    }

    /**
     * Supports layouts where the favourite control is an icon or a text button; any other view
     * type is left unchanged.
     */
    public void setIsFavorite(final boolean active) {
        if (mFavorite instanceof ImageView) {
            ((ImageView) mFavorite).setImageResource(
                    active ? R.drawable.ic_favorite_white : R.drawable.ic_favorite_empty);
        } else if (mFavorite instanceof MaterialButton) {
            final MaterialButton button = ((MaterialButton) mFavorite);
            if (active) {
                button.setText(getResources().getString(R.string.following));
                button.setTextColor(getResources().getColor(R.color.colorOnSecondary));
            } else {
                button.setText(getResources().getString(R.string.follow));
                button.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    /**
     * Must be called before the other public methods, since initView and most of them read mItem
     * and the inflated views.
     */
    public void setItem(final MyLibraryItem item) {
        mItem = item;
        initView();
    }

    public void setTitle(final String title) {
        mTitle.setText(title);
    }

    /**
     * Does nothing before setItem. The first call fills the calendar from the catalog at once so
     * it is not empty while the network load runs. Each call clears the previous subscription, so
     * only one stream updates the calendar.
     */
    public void subscribeOnDateChanges(final LatestIssuesRepository repository) {
        if (mItem == null) return;
        // Make sure the panel initialized with issue dates from catalog first
        if (!mDatesLoaded) {
            mDatesLoaded = true;
            final List<IssueDateInfo> initialDates = getIssueCatalogDates();
            mCalendarView.setData(mItem.getIssueDate(), initialDates, "", false);
            mCalendarView.updateView();
        }

        mDatesSubscription.clear();

        final Service service =
                ServiceLocator.getInstance().getServiceManager().getByName(mItem.getServiceName());
        final Pair<Service, String> params = new Pair<>(service, mItem.getCid());

        final Observable<Resource<List<Newspaper>>> latestIssuesSubject =
                repository.obtainLatestIssuesSubject(params);
        repository.loadFirstPageOfLatestIssues(params, null);

        mDatesSubscription.add(
                latestIssuesSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(resource -> {
                            // Loading states are skipped. Any other resource with null or empty
                            // data falls back to the catalog dates, so a failed or empty fetch
                            // does not wipe the calendar. Errors raised by the stream itself are
                            // only logged.
                            if (resource instanceof Resource.Loading) return;

                            final List<Newspaper> latestIssues = resource.data();
                            List<IssueDateInfo> dates = new ArrayList<>();
                            if (latestIssues == null || latestIssues.size() == 0) {
                                dates = getIssueCatalogDates();
                            } else {
                                for (final Newspaper issue : latestIssues)
                                    dates.add(new IssueDateInfo(issue));
                            }
                            mCalendarView.setData(mItem.getIssueDate(), dates, "", false);
                            mCalendarView.updateView();
                        }, Timber::e)
        );
    }

    /**
     * The chosen mode gets white icon and text, and the other gets colorOnSecondary. INVISIBLE
     * rather than GONE keeps the unused selection marker's space so the buttons do not shift.
     */
    public void switchToPageViewMode(final boolean isPageView) {
        if (isPageView) {
            mIcPageView.setColorFilter(mColorWhite);
            mIcTextView.setColorFilter(mColorOnSecondary);

            mTvPageView.setTextColor(mColorWhite);
            mTvTextView.setTextColor(mColorOnSecondary);
        } else {
            mIcPageView.setColorFilter(mColorOnSecondary);
            mIcTextView.setColorFilter(mColorWhite);

            mTvPageView.setTextColor(mColorOnSecondary);
            mTvTextView.setTextColor(mColorWhite);
        }

        mPageViewSelected.setVisibility(isPageView ? VISIBLE : INVISIBLE);
        mTextViewSelected.setVisibility(!isPageView ? VISIBLE : INVISIBLE);
    }

    @Keep
    private class MyAnimation {

        /**
         * Forwards the animated value to the outer panel's translationX.
         */
        public void setScrollX(final float scrollX) {
            setTranslationX(scrollX);
        }

    }

}
