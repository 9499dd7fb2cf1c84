/*
 * Shows the spotlight screen: a flight-information carousel, a horizontal continue-watching row
 * and a vertical list of media categories, each fed by its own RxJava stream. onViewCreated
 * applies the theme, builds the continue-watching adapter and then subscribes to the
 * continue-watching, category-list and flight-information streams, whose callbacks refresh the
 * matching section on the UI thread. The presenter calls the MediaView and SpotlightView methods
 * to report content, failures and loading state. Item clicks are forwarded to the hosting
 * activity, which must implement FragmentCommunicationInterface and MediaListItemClickListener.
 * View subscriptions are released in onDestroyView, and the shared DisposableManager is disposed
 * in onDestroy.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.FragmentCommunicationInterface;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment;
import com.quavalor.krisworld.common.baseui.MediaListItemClickListener;
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselView;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.FlightInformation;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class KrisWorldSpotlightFragment extends KrisWorldBaseFragment implements KrisWorldMediaListContract.MediaView, KrisWorldMediaListContract.SpotlightView {
    private static final String TAG = "com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment";

    List<Category> categories;
    List<Category> specialCategoryList;
    @BindView(R.id.krisworld_continue_watching_view)
    View KrisWorldContinueWatchingView;
    @BindView(R.id.krisworld_continue_watching_recyclerview)
    RecyclerView krisWorldContinueWatchingRecyclerView;
    @BindView(R.id.krisworld_spotlight_container)
    View krisWorldSpotlightContainer;
    @BindView(R.id.krisworld_spotlight_cw_title)
    AppCompatTextView krisWorldSpotlightContinueWatchingTitle;
    @BindView(R.id.krisworld_media_carousel_view)
    KrisWorldMediaCarouselView krisWorldMediaCarouselView;
    @BindView(R.id.krisworld_spotlight_see_all_txt_view)
    AppCompatTextView krisWorldSpotlightSeeAllTitle;
    @BindView(R.id.loadingSpinner)
    ConstraintLayout loadingSpinner;
    @BindView(R.id.krisworldmedialist_recycler_view)
    RecyclerView mediaListRecyclerView;
    @Inject
    KrisWorldMediaListContract.Presenter presenter;
    @Inject
    KrisWorldMediaListContract.SpotlightPresenter spotlightPresenter;
    SpotlightMediaAdapter krisWorldSpotlightMediaAdapter;
    KrisWorldSpotlightCwAdapter krisWorldSpotlightCwAdapter;
    /**
     * Handed to the continue-watching adapter so that play taps reach the hosting activity; it
     * depends on fragmentCommunicationInterface, which is set in onCreate and cleared in
     * destroyObj.
     */
    KrisWorldSpotlightCwAdapter.OnPlayMediaItemClickListener onPlayMediaClickListener = item ->
            this.fragmentCommunicationInterface.launchMediaFromCW(item);
    private Context context;
    /**
     * Set by onContentListNotAvailable and cleared by onContentListAvailable, so
     * setUserVisibleHint can show the error dialog that was held back while the fragment was
     * hidden.
     */
    private boolean isSessionTimeout = false;
    /**
     * Chooses the action by the clicked view's id. The item container opens the details screen
     * with the item and its mediaCode. The favourite icon syncs the play list with the item's
     * isAddedToPlayList flag: true adds the item and false removes it. Clicks on any other id are
     * ignored.
     */
    private SpotlightMediaChildAdapter.ItemClickListener itemClickListener = (view, item, currentPosition) -> {
        if (view.getId() == R.id.krisworldmedia_item_container) {
            if (this.listItemClickListener != null) {
                this.listItemClickListener.displayItemDetailView(KrisWorldMediaListItemDetailsActivity.TAG, item, item.mediaCode);
            }
        } else if (view.getId() == R.id.favourite_icon_imageview) {
            if (item.isAddedToPlayList) {
                this.krisWorldPlayListAndContinueWatchingManagerInterface.addToMoviePlayList(item);
            } else {
                this.krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMoviePlayList(item);
            }
        }
    };
    /**
     * Holds the category-list subscription. It is recreated just before that subscription is made
     * because the observer's onSubscribe adds into it, and it is disposed in onDestroyView.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Holds the theme, continue-watching and flight-information subscriptions. onDestroyView
     * clears it instead of disposing it, so the same final instance can accept new subscriptions
     * when the view is created again.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    private MediaListItemClickListener listItemClickListener;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    /**
     * Reapplies the colours each time the theme manager emits a theme.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = theme -> setUpUiFromTheme();
    private Consumer<FlightInformation> flightInformationConsumer = this::onSpotlightFlightDataResponse;
    private FragmentCommunicationInterface fragmentCommunicationInterface;
    /**
     * Each non-null list hides the spinner and replaces the category adapter with a new one built
     * from that list; a null list leaves the screen unchanged.
     */
    private Observer<List<Category>> categoryListObserver = new Observer<List<Category>>() {
        @Override
        public void onSubscribe(Disposable Disposable) {
            compositeDisposable.add(Disposable);
        }

        @Override
        public void onNext(List<Category> list) {
            KWLog.d("Categories " + list);
            if (list != null) {
                setLoadingIndicator(false);
                setUpPopularMediaAdapter(list);
                krisWorldSpotlightMediaAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    };
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;

    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @Inject
    DisposableManager disposableManager;

    /**
     * The injectable constructor lets the Dagger factory create the fragment and then set its
     * fields.
     */
    @Inject
    public KrisWorldSpotlightFragment() {
        // Requires empty public constructor
    }

    public static KrisWorldSpotlightFragment newInstance() {
        return new KrisWorldSpotlightFragment();
    }

    @Override
    public void invokeMediaListingApi() {
    }

    @Override
    public void setInvokeMediaListingApi() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored by the system is recreated through the no-argument constructor
        // without its injected fields, so it injects itself here. The "restore" bundle is the
        // marker that onSaveInstanceState writes.
        if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
            AndroidSupportInjection.inject(this);
        }
        specialCategoryList = new ArrayList<>();
        // get() is called immediately, so the field holds the activity itself. The casts below
        // throw ClassCastException if the activity does not implement both interfaces.
        context = new WeakReference<>(getActivity()).get();
        this.fragmentCommunicationInterface = (FragmentCommunicationInterface) context;
        this.listItemClickListener = (MediaListItemClickListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: the theme handler must be set before the adapters receive it, and the
        // continue-watching adapter must exist before continue-watching events call
        // updateContinueWatchingSection.
        setUpUiFromTheme();
        setUpListener();
        setUpAdapter();
        setUpUI();
        subscribeObservable();
        subscribePopularMediaCategoryObservable();
        subscribeConsumer();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void setUpUI() {
        // "See all" opens the continue-watching see-all activity.
        krisWorldSpotlightSeeAllTitle.setOnClickListener(view -> startActivity(new Intent(context, KrisWorldSpotlightContinueWatchingSeeAllActivity.class)));
    }

    private void subscribeObservable() {
        // Every emission re-reads the whole continue-watching list from the manager; the emitted
        // item itself is not used.
        PublishSubject<Item> krisWorldContinueWatchingPublishSubject = krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject();
        viewDisposables.add(krisWorldContinueWatchingPublishSubject
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(item -> updateContinueWatchingSection()));
    }


    private void subscribePopularMediaCategoryObservable() {
        // Created before subscribe() because the observer's onSubscribe adds the new subscription
        // to this container.
        compositeDisposable = new CompositeDisposable();
        presenter.getCategoryListPublisher()
                .observeOn(baseSchedulerProvider.ui())
                .subscribeOn(baseSchedulerProvider.io())
                .subscribe(categoryListObserver);
    }


    private void setUpAdapter() {
        // The adapter is built here but attached only in updateContinueWatchingSection, once there
        // are items to show.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        krisWorldContinueWatchingRecyclerView.setLayoutManager(linearLayoutManager);
        krisWorldSpotlightCwAdapter = new KrisWorldSpotlightCwAdapter(new WeakReference<>(context), krisWorldThemeHandlerInterface, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, onPlayMediaClickListener, baseSchedulerProvider);
    }


    private void setUpPopularMediaAdapter(List<Category> expandableCategoryList) {
        // Runs on every category emission, so the layout manager and adapter are replaced each
        // time.
        mediaListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mediaListRecyclerView.setNestedScrollingEnabled(false);
        krisWorldSpotlightMediaAdapter = new SpotlightMediaAdapter(new WeakReference<>(
                getContext()), expandableCategoryList, itemClickListener, krisWorldThemeHandlerInterface, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvider);
        mediaListRecyclerView.setAdapter(krisWorldSpotlightMediaAdapter);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The marker that onCreate checks to decide whether to inject again.
        Bundle bundle = new Bundle();
        bundle.putBoolean("restoreInstance", true);
        outState.putBundle("restore", bundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Shows the error dialog that onContentListNotAvailable held back because the fragment was
        // not visible at that time.
        if (isVisibleToUser && isSessionTimeout) {
            Utils.showErrorDialog(context);
        }
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        viewDisposables.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
    }

    private void subscribeConsumer() {
        // Routes each flight-information emission to onSpotlightFlightDataResponse on the UI
        // scheduler.
        viewDisposables.add(ifeConnectionManagerInterface.getFlightInformationPublishSubject()
                .observeOn(baseSchedulerProvider.ui())
                .subscribeOn(baseSchedulerProvider.io())
                .subscribe(flightInformationConsumer));
    }

    private void onSpotlightFlightDataResponse(FlightInformation flightInformation) {
        if (flightInformation == null) {
            onContentListFlightDataNotAvailable();
        } else {
            onContentListFlightDataAvailable(flightInformation);
        }
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // Stores the current theme handler for the adapters built after this call; its colour
        // getters return resource ids, which ContextCompat resolves.
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        krisWorldSpotlightContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBackgroundColor()));
        krisWorldSpotlightContinueWatchingTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldSpotlightSeeAllTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_krisworld_spotlight;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.krisworld;
    }

    @Override
    public boolean isActive() {
        // Counts as active only while the fragment is added to an activity.
        return isAdded();
    }

    @Override
    public void setLoadingIndicator(final boolean active) {
        // Returns without touching views when there is no activity or the activity is finishing.
        // runOnUiThread lets the presenter call this method from any thread.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (active) {
                loadingSpinner.setVisibility(View.VISIBLE);
            } else {
                loadingSpinner.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onContentListAvailable(List<Category> categories) {
        // offlineChangeListner comes from the base fragment. Content arriving switches offline
        // mode off and clears the pending error flag.
        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(false);
        }
        isSessionTimeout = false;
        this.categories = categories;
    }

    @Override
    public void onAddToPlayListFailure(String mediaCode) {
        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(true);
        }
        Utils.showErrorDialog(context);
    }

    @Override
    public void showEmptyScreen() {
        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(true);
        }
        setLoadingIndicator(false);
    }

    @Override
    public void onContentListNotAvailable(String errorMsg) {
        KWLog.d("api error " + errorMsg);
        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(true);
        }
        isSessionTimeout = true;
        setLoadingIndicator(false);
        if (this.getUserVisibleHint()) {
            Utils.showErrorDialog(context);
        }
    }

    @Override
    public void onContinueWatchingContentListNotAvailable() {
        // requireNonNull throws NullPointerException if this is called while the fragment is
        // detached, and the same holds for the flight-data callbacks below.
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> KrisWorldContinueWatchingView.setVisibility(View.GONE));
    }

    @Override
    public void onContentListFlightDataAvailable(FlightInformation flightInformation) {
        // Shows the flight information in spotlight mode with a page count of 2.
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            krisWorldMediaCarouselView.setFlightInformation(flightInformation);
            krisWorldMediaCarouselView.isSpotLight(true);
            krisWorldMediaCarouselView.setPageCount(2);
        });

    }

    @Override
    public void onContentListFlightDataNotAvailable() {
        // Hides the carousel completely when there is no flight information.
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> krisWorldMediaCarouselView.setVisibility(View.GONE));
    }

    @Override
    public void onDestroyView() {
        // Both containers are released before super.onDestroyView so that no callback touches
        // views after they are gone.
        viewDisposables.clear();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Teardown of shared objects runs after the base class has finished onDestroy.
        super.onDestroy();
        destroyObj();
    }

    @Override
    protected void destroyObj() {
        super.destroyObj();
        // Clears the activity callback, frees cached Picasso bitmaps for the context and disposes
        // the DisposableManager that both adapters also received.
        this.fragmentCommunicationInterface = null;
        clearPicassoMemoryBitmap(context);
        disposableManager.dispose();
    }

    private void updateContinueWatchingSection() {
        // A null or empty list hides the whole section. Otherwise the items are loaded into the
        // adapter, the adapter is attached and the section is shown. Callers must run this on the
        // UI thread.
        List<Item> continueWatchingItems = krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems();
        if (continueWatchingItems != null && continueWatchingItems.size() > 0) {
            krisWorldSpotlightCwAdapter.setUpData(continueWatchingItems);
            krisWorldContinueWatchingRecyclerView.setAdapter(krisWorldSpotlightCwAdapter);
            krisWorldSpotlightCwAdapter.notifyDataSetChanged();
            KrisWorldContinueWatchingView.setVisibility(View.VISIBLE);
        } else {
            KrisWorldContinueWatchingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onContinueWatchingContentListAvailable(List<Item> continueWatchingItems) {

        // The list passed in is not used; updateContinueWatchingSection reads the current items
        // from the manager.
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> updateContinueWatchingSection());
    }
}
