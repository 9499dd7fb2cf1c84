/*
 * Builds the drop-down suggestion list for a SearchView from sources, hot spots, search history
 * and recommendations. The filter's doFilter starts one stream per section and merges them. Each
 * stream writes its list into one shared SearchViewResult and emits that same object. When online
 * services are disabled, only the local search database is queried; otherwise server results are
 * used, with local history and suggestions as a fallback. displayData turns a result into the flat
 * mItems row list, which the adapter overrides index into. Row clicks call back into the
 * SearchView or open a newspaper through the navigation controller, and onDestroy releases the
 * held subscriptions.
 */
package com.evsanor.pressreader.android.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.Nullable;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.RouterFragment;
import com.evsanor.pressreader.android.core.catalog.Newspaper;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.hotzone.model.HotSpotInfo;
import com.evsanor.pressreader.android.core.net.FTSHistoryService;
import com.evsanor.pressreader.android.core.net.SocialService;
import com.evsanor.pressreader.android.core.net.SourcesService;
import com.evsanor.pressreader.android.core.usermodel.SimpleUserProfile;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationController;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class SearchViewSuggestionAdapter extends SearchAdapter {

    /**
     * Holds only the clear-history calls; each tap on the clear link clears it before adding, so a
     * newer tap drops the subscriptions of an earlier one.
     */
    private final CompositeDisposable mClearHistorySubscription = new CompositeDisposable();
    /**
     * Rows in display order, rebuilt by displayData; getCount, getItem, getItemViewType and
     * getView all index into this list, so it is refilled in full before notifyDataSetChanged
     * runs.
     */
    private List<SearchItem> mItems = new ArrayList<>();

    private CompositeDisposable mSubscriptions = new CompositeDisposable();
    private final SearchView mSearchView;

    /**
     * Area id passed to FTSHistoryService.search and FTSHistoryService.remove; protected so a
     * subclass can return a different value.
     */
    protected int getArea() {
        return 4;
    }

    /**
     * One view type per SearchItemsEnum constant; SearchItem.getItemViewType returns the ordinal,
     * so with 11 constants the types are 0 to 10, which stays below this count.
     */
    @Override
    public int getViewTypeCount() {
        return SearchItemsEnum.values().length;
    }

    /**
     * Gives the order in which displayData builds the sections; the loop copies every constant of
     * Enum in declaration order.
     */
    public List<Enum> getDataEnum() {
        List<Enum> enumlist = new ArrayList<>();
        for (Enum type : SearchViewSuggestionAdapter.Enum.values()) {
            enumlist.add(type);
        }
        return enumlist;
    }

    public enum Enum {
        Sources, HotSpots, History, Recommendations
    }

    /**
     * Row kinds; a constant's ordinal doubles as its view type, so adding or reordering constants
     * changes the type ids but keeps them within getViewTypeCount.
     */
    private enum SearchItemsEnum {
        SourcesHeader, Sources, SourcesNMore, HotSpotsHeader, HotSpots, HistoryHeader, History, RecommendationsHeader, Recommendations, AdvancedSearch, ClearSearch,
    }

    /**
     * A row payload plus its kind; bindView reuses the passed view when it is not null and creates
     * one otherwise, relying on the list giving back only views of the same view type.
     */
    private abstract class SearchItem {
        public Object item;
        public SearchItemsEnum enumType;

        public SearchItem(Object item, SearchItemsEnum enumType) {
            this.item = item;
            this.enumType = enumType;
        }

        public abstract View bindView(View view);

        public int getItemViewType() {
            return enumType.ordinal();
        }
    }

    public static class SearchViewResult extends SearchFilterDataBase<SearchFilterData> {

        public SearchViewResult() {
            super();
            this.data = new SearchFilterData();
        }
    }

    /**
     * A null list means that section was not filled, and displayData skips it; an empty list is
     * skipped by the build methods, so no header appears either.
     */
    public static class SearchFilterData {
        public List<Newspaper> sources;
        public List<HotSpotInfo> hotSpots;
        public List<SearchHistory> history;
        public List<FTSHistoryService.Recommendation> recommendations;
        public List<SimpleUserProfile> channels;
    }

    private class SearchItemHeader extends SearchItem {

        public String title;

        public SearchItemHeader(Object item, SearchItemsEnum enumType, String title) {
            super(item, enumType);
            this.title = title;
        }

        @Override
        public View bindView(View view) {
            SearchHeaderListItem v = (SearchHeaderListItem) view;
            if (v == null) {
                v = new SearchHeaderListItem(getContext(), null);
            }

            v.getTxtTitle().setText(title);
            return v;
        }
    }

    /**
     * Shared by every filter run; the lambdas below write into whichever instance this field holds
     * when doFilter runs.
     */
    SearchViewResult searchViewResult = new SearchViewResult();

    private final SearchFilter<SearchViewResult> mFilter = new SearchFilter<SearchViewResult>() {

        @Override
        public Observable<SearchViewResult> doFilter(String query) {
            List<Observable<SearchViewResult>> list = new ArrayList<>();
            // An empty query starts a fresh result; a non-empty query reuses the previous object,
            // so its sections are overwritten only as each stream delivers.
            if (TextUtils.isEmpty(query)) {
                searchViewResult = new SearchViewResult();
            }
            // Offline path: 5 history rows and 10 suggestions come from the local search database
            // only, and sources and hot spots are not requested.
            if (!ServiceLocator.getInstance().getServiceReachability().isOnlineServicesEnabled()) {
                list.add(ServiceLocator.getInstance().getSearchDbAdapter().getHistoryItem(query, 5).map(historyList -> {
                    searchViewResult.data.history = historyList;
                    return searchViewResult;
                }).toObservable());
                list.add(ServiceLocator.getInstance().getSearchDbAdapter().getSuggestion(query, 10).map(recommendationsList -> {
                    searchViewResult.data.recommendations = recommendationsList;
                    return searchViewResult;
                }).toObservable());
                // Merge emits the shared result once per finished stream, so the number of
                // emissions equals the number of streams that succeed.
                return Observable.merge(list);
            } else {
                // With online services and an empty query, only history is fetched, from both
                // server and local database.
                if (TextUtils.isEmpty(query)) {
                    return getHistoryResult(searchViewResult, query); // empty query: history only
                } else {
                    // Sources are capped at 5; getSources turns a failure into an empty list, so
                    // this stream still emits.
                    list.add(getSources(query, 5).map(sourcesList -> {
                        searchViewResult.data.sources = sourcesList;
                        return searchViewResult;
                    }).toObservable());

                    list.add(getHotSpots(query).map(hotSpotsList -> {
                        searchViewResult.data.hotSpots = hotSpotsList;
                        return searchViewResult;
                    }).toObservable());

                    // History and recommendations each wait for server and local results before
                    // emitting once.
                    list.add(getHistoryResult(searchViewResult, query));

                    list.add(getRecommendationsResult(searchViewResult, query));
                    return Observable.merge(list);

                }
            }
        }

        // Rebuilds all rows from the result. A null result leaves only the advanced-search link,
        // when that link applies.
        @Override
        public void displayData(SearchViewResult result) {

            mItems.clear();

            if (result != null) {

                for (Enum type : getDataEnum()) {
                    // Each type matches one branch; a section is built only when its list is not
                    // null.
                    if (Enum.Sources.equals(type) && result.data.sources != null)
                        buildItemsSources(result.data.sources);
                    else if (Enum.HotSpots.equals(type) && result.data.hotSpots != null)
                        buildHotSpots(result.data.hotSpots);
                    else if (Enum.History.equals(type) && result.data.history != null)
                        buildHistory(result.data.history);
                    else if (Enum.Recommendations.equals(type) && result.data.recommendations != null)
                        buildRecommendations(result.data.recommendations);
                }
            }
            addAdvancedSearch(); // bind advanced search
            // notifyDataSetChanged is skipped when the activity is gone or finishing; a throw from
            // it is logged and reported as a handled exception.
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                try {
                    SearchViewSuggestionAdapter.this.notifyDataSetChanged();
                } catch (Throwable t) {
                    Timber.e(t);
                    ServiceLocator.getInstance().getCrashReportService().sendHandledException(t);
                }
            }
        }
    };

    /**
     * The view supplies the Context used for inflating rows and strings, and receives the query,
     * keyboard and advanced-search calls made by row clicks.
     */
    public SearchViewSuggestionAdapter(SearchView view) {
        mSearchView = view;
    }

    /**
     * An empty list returns before the header is added, so no empty section appears.
     */
    private void buildItemsSources(List<Newspaper> channels) {
        if (channels.isEmpty()) return;

        // One formatter per build, shared by every source row: day, abbreviated month and
        // four-digit year in the device locale.
        SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());

        mItems.add(new SearchItemHeader(null, SearchItemsEnum.SourcesHeader, getContext().getString(R.string.local_store_title)));

        for (int i = 0; i < channels.size(); i++) {

            final Newspaper item = channels.get(i);

            mItems.add(new SearchItem(item, SearchItemsEnum.Sources) {

                @Override
                public View bindView(View view) {
                    SearchSourcesViewHolder v = (SearchSourcesViewHolder) view;

                    if (v == null) {
                        v = new SearchSourcesViewHolder(getContext(), null);
                    }

                    v.getTxtTitle().setText(((Newspaper) item).getTitle());
                    // Hides the keyboard first, then opens the newspaper asynchronously through
                    // openSource.
                    v.setOnClickListener(v1 -> {
                        mSearchView.hideKeyboard();
                        openSource((Newspaper) item);
                    });

                    // A missing latest-issue date hides the description line, so a recycled view
                    // does not keep the previous row's date.
                    if (((Newspaper) item).latestIssueDate != null) {
                        v.getTxtDescription().setText(format.format(((Newspaper) item).latestIssueDate));
                        v.getTxtDescription().setVisibility(View.VISIBLE);
                    } else {
                        v.getTxtDescription().setVisibility(View.GONE);
                    }

                    return v;
                }
            });
        }
    }

    /**
     * Builds a header and one row per history entry, then the clear-history link, which therefore
     * appears only after a non-empty history section.
     */
    private void buildHistory(List<SearchHistory> historyItems) {

        if (historyItems.isEmpty()) return;

        mItems.add(new SearchItemHeader(null, SearchItemsEnum.HistoryHeader, getContext().getString(R.string.history)));

        for (int i = 0; i < historyItems.size(); i++) {
            mItems.add(new SearchItem(historyItems.get(i), SearchItemsEnum.History) {
                @Override
                public View bindView(View view) {
                    SearchListItem v = (SearchListItem) view;
                    if (v == null) {
                        v = new SearchListItem(getContext(), null);
                    }

                    final SearchHistory item = (SearchHistory) this.item;
                    v.txtTitle.setText(item.value);
                    // Logs the click under the label "history", then sets the query text with true
                    // as the second argument.
                    v.setOnClickListener(v1 -> {
                        ServiceLocator.getInstance().getAnalyticsTracker().PR_Search_Dropdown_Clicked(NavigationController.getActivity(getContext()), "history", item.value);
                        mSearchView.setQuery(item.value, true);
                    });

                    return v;
                }
            });
        }
        addClearSearch();
    }

    /**
     * Hot-spot rows carry no analytics call; a tap goes to onHotSpotInfoMarkerClick.
     */
    private void buildHotSpots(List<HotSpotInfo> hotSpotsItems) {

        if (hotSpotsItems.isEmpty()) return;

        mItems.add(new SearchItemHeader(null, SearchItemsEnum.HotSpotsHeader, getContext().getString(R.string.hotspots)));

        for (int i = 0; i < hotSpotsItems.size(); i++) {
            mItems.add(new SearchItem(hotSpotsItems.get(i), SearchItemsEnum.HotSpots) {
                @Override
                public View bindView(View view) {
                    SearchListItem v = (SearchListItem) view;
                    if (v == null) {
                        v = new SearchListItem(getContext(), null);
                    }

                    final HotSpotInfo hotSpotInfo = (HotSpotInfo) this.item;
                    v.txtTitle.setText(hotSpotInfo.title);
                    v.setOnClickListener(v1 -> onHotSpotInfoMarkerClick(hotSpotInfo));
                    return v;
                }
            });
        }
    }

    /**
     * Up to the limit passed to getRecommendations or getSuggestion; each tap logs under
     * "suggestion" and sets the query as the history rows do.
     */
    private void buildRecommendations(List<FTSHistoryService.Recommendation> recommendations) {
        if (recommendations.isEmpty()) return;

        mItems.add(new SearchItemHeader(null, SearchItemsEnum.RecommendationsHeader, getContext().getString(R.string.suggestions)));

        for (int i = 0; i < recommendations.size(); i++) {
            mItems.add(new SearchItem(recommendations.get(i), SearchItemsEnum.Recommendations) {
                @Override
                public View bindView(View view) {
                    SearchListItem v = (SearchListItem) view;
                    if (v == null) {
                        v = new SearchListItem(getContext(), null);
                    }

                    final FTSHistoryService.Recommendation item = (FTSHistoryService.Recommendation) this.item;
                    v.txtTitle.setText(item.value);
                    v.setOnClickListener(v1 -> {
                        ServiceLocator.getInstance().getAnalyticsTracker().PR_Search_Dropdown_Clicked(NavigationController.getActivity(getContext()), "suggestion", item.value);
                        mSearchView.setQuery(item.value, true);
                    });
                    return v;
                }
            });
        }
    }

    /**
     * Hook for hot-spot row taps; here it does nothing, so subclasses override it to react.
     */
    protected void onHotSpotInfoMarkerClick(HotSpotInfo hotSpotInfo) {
        // do nothing
    }

    /**
     * Adds the link only while the network is available; otherwise history has no clear row.
     */
    private void addClearSearch() {
        if (NetworkConnectionManager.isNetworkAvailable()) {
            mItems.add(new SearchItem(null, SearchItemsEnum.ClearSearch) {
                @Override
                public View bindView(View view) {
                    SearchListItem v = (SearchListItem) view;

                    if (v == null) {
                        v = new SearchListItem(getContext(), null);
                    }

                    // Styled with the search_links style so it differs from result rows.
                    v.txtTitle.setTextAppearance(getContext(), R.style.search_links);
                    v.txtTitle.setText(getContext().getString(R.string.clear_history));

                    v.setOnClickListener(v1 -> {

                        mClearHistorySubscription.clear();

                        // Clears local history; an error is only logged.
                        mClearHistorySubscription.add(ServiceLocator.getInstance().getSearchDbAdapter()
                                .clearHistory().subscribe(() -> {
                                }, Timber::e));
                        // Removes server history for this area; onErrorComplete turns a failure
                        // into completion, so the callback below runs either way, on the main
                        // thread.
                        mClearHistorySubscription
                                .add(FTSHistoryService.remove(getArea())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .onErrorComplete()
                                        .subscribe(() -> {
                                            // Shows the drop-down again only when the field is
                                            // still focused and the popup is still open.
                                            if (mSearchView.isEditFocused() && mSearchView.isPopupShowing()) {
                                                mSearchView.showDropDown(true);
                                            }
                                        }));
                    });
                    return v;
                }
            });
        }
    }

    /**
     * Added only on tablets with a network connection, and always after every section because
     * displayData calls it last.
     */
    private void addAdvancedSearch() {
        if (NetworkConnectionManager.isNetworkAvailable() && GlobalConfiguration.isTablet()) {
            mItems.add(new SearchItem(null, SearchItemsEnum.AdvancedSearch) {
                @Override
                public View bindView(View view) {
                    SearchListItem v = (SearchListItem) view;

                    if (v == null) {
                        v = new SearchListItem(getContext(), null);
                    }

                    v.txtTitle.setTextAppearance(getContext(), R.style.search_links);
                    v.txtTitle.setText(getContext().getString(R.string.advanced_search));
                    v.setOnClickListener(v1 -> mSearchView.onAdvancedClick());
                    return v;
                }
            });
        }
    }

    /**
     * A failure becomes an empty list, so one failed service does not end the merged stream.
     */
    public Single<List<Newspaper>> getSources(String query, int limit) {
        return SourcesService.getSources(query, limit).onErrorReturn(throwable -> new ArrayList<>(0));
    }

    /**
     * Emits an empty list here, so the hot-spot section stays hidden unless a subclass overrides
     * this public method.
     */
    public Single<List<HotSpotInfo>> getHotSpots(String query) {
        return Single.just(new ArrayList<>());
    }

    public Single<List<SearchHistory>> getHistory(String query, int limit) {
        return FTSHistoryService.search(query, getArea(), limit).onErrorReturn(throwable -> new ArrayList<>(0));
    }

    /**
     * Waits for both lookups; the server list wins unless it is null or empty. Example: server
     * returns [] and the local database returns [a, b], so history becomes [a, b]. The local call
     * has no error fallback, so its error ends this stream.
     */
    private Observable<SearchViewResult> getHistoryResult(SearchViewResult searchViewResult, String query) {
        return Single.zip(
                getHistory(query, 5),
                ServiceLocator.getInstance().getSearchDbAdapter().getHistoryItem(query, 5),
                (serverHistory, localDbHistory) -> {
                            searchViewResult.data.history = serverHistory;
                            if (searchViewResult.data.history == null || searchViewResult.data.history.isEmpty()) {
                                searchViewResult.data.history = localDbHistory;
                            }
                            return searchViewResult;
                        }
        ).toObservable();
    }

    private Single<List<FTSHistoryService.Recommendation>> getRecommendations(String query, int limit) {
        return FTSHistoryService.getRecommendation(query, limit).onErrorReturn(throwable -> new ArrayList<>(0));
    }

    /**
     * Same rule as getHistoryResult with a limit of 10: the server list first, local suggestions
     * only when that list is null or empty.
     */
    private Observable<SearchViewResult> getRecommendationsResult(SearchViewResult searchViewResult, String query) {
        return Single.zip(
                getRecommendations(query, 10),
                ServiceLocator.getInstance().getSearchDbAdapter().getSuggestion(query, 10),
                (serverRecommendations, localDbRecommendations) -> {
                            searchViewResult.data.recommendations = serverRecommendations;
                            if (searchViewResult.data.recommendations == null || searchViewResult.data.recommendations.isEmpty()) {
                                searchViewResult.data.recommendations = localDbRecommendations;
                            }
                            return searchViewResult;
                        }
        ).toObservable();

    }

    /**
     * Searches user profiles; a failure becomes an empty list.
     */
    public Single<List<SimpleUserProfile>> getChannels(String query, int limit) {
        return SocialService.searchUsersSocialInfo(query, limit).onErrorReturn(throwable -> new ArrayList<>(0));
    }

    private Activity getActivity() {
        return NavigationController.getActivity(getContext());
    }

    /**
     * Every row, string and formatter lookup goes through the SearchView's context.
     */
    private Context getContext() {
        return mSearchView.getContext();
    }

    @Nullable
    private RouterFragment getRouter() {
        return NavigationController.getMainRouter(getContext());
    }

    @Nullable
    private RouterFragment getDialogRouter() {
        return NavigationController.getDialogRouter(getContext());
    }

    /**
     * The clear-history composite is only cleared; mSubscriptions is disposed, so anything added
     * to it later is disposed at once.
     */
    @Override
    public void onDestroy() {
        mClearHistorySubscription.clear();
        mSubscriptions.dispose();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Ids are positions, so they are not stable across rebuilds of mItems.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getItemViewType();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return mItems.get(position).bindView(view);
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    /**
     * Logs the tap with the newspaper slug, then loads the full newspaper by cid and handles it on
     * the main thread; load errors are only logged.
     */
    private void openSource(final Newspaper newspaper) {
        ServiceLocator.getInstance().getAnalyticsTracker().PR_Search_Dropdown_Clicked(NavigationController.getActivity(getContext()), "title", newspaper.getSlug());

        mSubscriptions.add(ServiceLocator.getInstance().getNewspaperProvider().getNewspaperObs(newspaper.getCid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(optionalNewspaper -> {
                    Newspaper extendedNewspaper = optionalNewspaper.getValue();
                    // An empty optional means nothing is opened.
                    if (extendedNewspaper == null) {
                        return;
                    }

                    // Titles with supplements open the local store using the original search item;
                    // others open a new order with the loaded newspaper.
                    if (extendedNewspaper.getSupplementsCount() > 0) {
                        openLocalStoreItemWithSupplements(newspaper);
                    } else {
                        openNewOrder(extendedNewspaper);
                    }
                }, Timber::e));
    }

    private void openNewOrder(Newspaper newspaper) {
        // Formats as yyyyMMdd with Locale.US, so the digits and order do not depend on the device
        // locale. A null date stays null.
        String date = newspaper.latestIssueDate == null ? null : new SimpleDateFormat("yyyyMMdd", Locale.US).format(newspaper.latestIssueDate);
        ServiceLocator.getInstance().getNavigationController().openNewOrder(getDialogRouter(), newspaper.getCid(), null, date, 511);
    }

    /**
     * Passes the title as the search text, the cid and the value 511 as intent extras to the local
     * store screen.
     */
    private void openLocalStoreItemWithSupplements(Newspaper item) {
        Intent data = new Intent();
        data.putExtra("search_text", item.getTitle());
        data.putExtra("issue_cid", item.getCid());
        data.putExtra("requestForResult", 511);
        ServiceLocator.getInstance().getNavigationController().openLocalStore(getRouter(), data);
    }
}
