/*
 * Shows a horizontally paged carousel, built from an inflated ViewPager and circle page indicator.
 * It shows either media items, each with a featured image and title, or two flight-information
 * pages. XML attributes read at construction set timing, transitions and indicator styling.
 * Callers then supply items or flight information plus the mode flags, and setPageCount last,
 * because it builds or refreshes the adapter from what they stored. Auto-advance runs on a
 * java.util.Timer whose task posts each page change back to the pager; playCarousel,
 * pauseCarousel, a user swipe and detaching all cancel the current timer, and only playCarousel
 * schedules a new one.
 */
package com.quavalor.krisworld.common.baseui.carousel;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import androidx.viewpager.widget.ViewPager.PageTransformer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.MediaListItemClickListener;
import com.quavalor.krisworld.common.baseui.pageindicator.KrisWorldMediaCirclePageIndicator;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.FlightInformation;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A RelativeLayout holding the pager and indicator inflated in initView; the annotation lets the
 * class be named in RemoteViews layouts.
 */
@RemoteViews.RemoteView
public class KrisWorldMediaCarouselView extends RelativeLayout {
    /**
     * Default value passed to setTransitionVelocity on the pager, and the fallback when
     * setPageTransformInterval gets a non-positive value.
     */
    private static final int DEFAULT_SLIDE_VELOCITY = 400;
    /**
     * Default gap in milliseconds between automatic page advances, used as both the timer's first
     * delay and its period.
     */
    private static final int DEFAULT_SLIDE_INTERVAL = 3500;
    /**
     * Default indicator gravity, centred horizontally at the bottom; only reported by
     * getIndicatorGravity until setIndicatorGravity is called.
     */
    private final int DEFAULT_GRAVITY = Gravity.CENTER | Gravity.BOTTOM;
    /**
     * Adapter positions of the two spotlight pages: the flight summary first, the local times
     * second.
     */
    private static final int SPOTLIGHT_CAROUSEL_PAGE_ZERO = 0;
    private static final int SPOTLIGHT_CAROUSEL_PAGE_ONE = 1;

    private KrisWorldMediaCarouselViewPager containerViewPager;
    private KrisWorldMediaCirclePageIndicator mIndicator;
    private int slideInterval = DEFAULT_SLIDE_INTERVAL;
    private int mIndicatorGravity = DEFAULT_GRAVITY;
    private int pageTransformInterval = DEFAULT_SLIDE_VELOCITY;
    private PageTransformer pageTransformer;
    /**
     * Read from the autoPlay attribute (default true); playCarousel schedules nothing while this
     * is false.
     */
    private boolean autoPlay;
    private boolean disableAutoPlayOnUserInteraction;
    /**
     * When false, the automatic wrap from the last page back to page 0 jumps without scrolling.
     */
    private boolean animateOnBoundary = true;
    /**
     * Page count reported by both adapters; set only through setPageCount, which also rebuilds the
     * data.
     */
    private int mPageCount;
    /**
     * Pixel margins from attributes, reused by setIndicatorGravity and the margin setters.
     */
    private int indicatorMarginVertical;
    private int indicatorMarginHorizontal;
    /**
     * Timer and task are always replaced together in resetScrollTimer, because a cancelled Timer
     * cannot schedule again.
     */
    private Timer swipeTimer;
    private SwipeTask swipeTask;
    /**
     * Restarts or pauses auto-advance when the user lets go of a drag, using previousState to spot
     * that transition.
     */
    private OnPageChangeListener carouselOnPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Dragging followed by settling means the user released a swipe. Restarting the timer
            // here makes the full interval count from that swipe instead of from the last
            // automatic advance.
            if (previousState == ViewPager.SCROLL_STATE_DRAGGING
                    && state == ViewPager.SCROLL_STATE_SETTLING) {
                if (disableAutoPlayOnUserInteraction) {
                    // Cancels the timer without rescheduling; autoPlay stays set, so a later
                    // playCarousel resumes auto-advance.
                    pauseCarousel();
                } else {
                    playCarousel();
                }
            } else if (previousState == ViewPager.SCROLL_STATE_SETTLING
                    && state == ViewPager.SCROLL_STATE_IDLE) {

            }
            // Stored after every change so the next callback can compare against it.
            previousState = state;
        }
    };
    /**
     * Last scroll state seen by the listener above; it starts at 0, which equals
     * SCROLL_STATE_IDLE.
     */
    private int previousState;
    private KrisWorldMediaListContract.Presenter presenter;
    /**
     * Items backing the media carousel; replaced only by non-null lists passed to
     * setCarousalItems.
     */
    private List<Item> carousalItem;
    /**
     * Picks the placeholder in CarouselPagerAdapter: codes 1, 2 and 3 each have one, and any other
     * code loads no image at all.
     */
    private int mediaCode;
    /**
     * Chooses which adapter setData installs.
     */
    private boolean isSpotLight = false;
    private FlightInformation flightInformation;
    private MediaListItemClickListener mediaListItemClickListener;
    /**
     * Created on the first spotlight setData and reused afterwards, so its pages can be updated in
     * place.
     */
    private SpotLightCarouselPagerAdapter spotLightCarouselPagerAdapter;

    /**
     * Does not call initView, so no pager or indicator is inflated; the methods that use them need
     * one of the AttributeSet constructors.
     */
    public KrisWorldMediaCarouselView(Context context) {
        super(context);
    }

    public KrisWorldMediaCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public KrisWorldMediaCarouselView(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle, 0);
    }

    @TargetApi(21)
    public KrisWorldMediaCarouselView(Context context, AttributeSet attrs,
                                      int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Inflates the container layout into this view, wires the internal page listener and applies
     * the styled attributes. The pager and indicator must be looked up first, because several of
     * the setters below call into them. In the layout editor preview it returns before inflating
     * anything.
     */
    private void initView(Context context, AttributeSet attrs, int defStyle,
                          int defStyleRes) {
        if (isInEditMode()) {
            return;
        }

        View rootView = LayoutInflater.from(context).inflate(R.layout.view_krisworld_carousel_container, this, true);
        containerViewPager = rootView.findViewById(R.id.containerViewPager);
        mIndicator = rootView.findViewById(R.id.indicator);

        containerViewPager.addOnPageChangeListener(carouselOnPageChangeListener);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.KrisWorldMediaCarouselView, defStyle, 0);
        try {
            this.indicatorMarginVertical = typedArray.getDimensionPixelSize(
                    R.styleable.KrisWorldMediaCarouselView_indicatorMarginVertical,
                    getResources().getDimensionPixelSize(R.dimen.default_indicator_margin_vertical));
            this.indicatorMarginHorizontal = typedArray.getDimensionPixelSize(
                    R.styleable.KrisWorldMediaCarouselView_indicatorMarginHorizontal,
                    getResources().getDimensionPixelSize(R.dimen.default_indicator_margin_horizontal));

            // Non-positive values fall back to the default before they reach the pager.
            setPageTransformInterval(typedArray.getInt(R.styleable.KrisWorldMediaCarouselView_pageTransformInterval,
                            DEFAULT_SLIDE_VELOCITY));
            // Runs while autoPlay is still false and no adapter is set, so the playCarousel inside
            // setSlideInterval only replaces the timer and schedules nothing.
            setSlideInterval(typedArray
                    .getInt(R.styleable.KrisWorldMediaCarouselView_slideInterval,
                            DEFAULT_SLIDE_INTERVAL));
            // Indicator orientation defaults to 0 when the attribute is absent.
            setOrientation(typedArray.getInt(R.styleable.KrisWorldMediaCarouselView_indicatorOrientation,
                            0));
            setAutoPlay(typedArray.getBoolean(R.styleable.KrisWorldMediaCarouselView_autoPlay,
                            true));
            setDisableAutoPlayOnUserInteraction(typedArray
                    .getBoolean(
                            R.styleable.KrisWorldMediaCarouselView_disableAutoPlayOnUserInteraction,
                            false));
            setAnimateOnBoundary(typedArray
                    .getBoolean(
                            R.styleable.KrisWorldMediaCarouselView_animateOnBoundary,
                            true));

            // When no pageTransformer attribute is set, -1 is handed to the transformer
            // constructor.
            setPageTransformer(typedArray.getInt(
                    R.styleable.KrisWorldMediaCarouselView_pageTransformer, -1));

            // A colour of 0 means absent, so fully transparent black cannot be set through this
            // attribute; the indicator then keeps its own colour.
            int fillColor = typedArray.getColor(R.styleable.KrisWorldMediaCarouselView_fillColor,
                    0);
            if (fillColor != 0) {
                setFillColor(fillColor);
            }
            int pageColor = typedArray.getColor(R.styleable.KrisWorldMediaCarouselView_pageColor,
                    0);
            if (pageColor != 0) {
                setPageColor(pageColor);
            }
            // Read as whole pixels and widened to float; 0 leaves the indicator's radius
            // untouched.
            float radius = typedArray.getDimensionPixelSize(
                    R.styleable.KrisWorldMediaCarouselView_radius, 0);
            if (Float.compare(radius, 0F) != 0) {
                setRadius(radius);
            }
            setSnap(typedArray.getBoolean(R.styleable.KrisWorldMediaCarouselView_snap,
                    getResources().getBoolean(R.bool.default_circle_indicator_snap)));

            int strokeColor = typedArray.getColor(R.styleable.KrisWorldMediaCarouselView_strokeColor,
                    0);
            if (strokeColor != 0) {
                setStrokeColor(strokeColor);
            }
            float strokeWidth = typedArray.getDimensionPixelSize(
                    R.styleable.KrisWorldMediaCarouselView_strokeWidth, 0);
            if (Float.compare(strokeWidth, 0F) != 0) {
                setStrokeWidth(strokeWidth);
            }

        } finally {
            // Recycled in finally, so the TypedArray is released even if one of the setters
            // throws.
            typedArray.recycle();
        }
    }

    /**
     * Cancels the timer so no task keeps posting page changes to a pager that is no longer
     * attached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScrollTimer();
    }

    public int getSlideInterval() {
        return slideInterval;
    }

    /**
     * Once the pager exists, restarts the timer so the new interval applies at once; 0 or less
     * makes playCarousel schedule nothing.
     */
    public void setSlideInterval(int slideInterval) {
        this.slideInterval = slideInterval;

        if (containerViewPager != null) {
            playCarousel();
        }
    }

    /**
     * Runs setSlideInterval and then a second playCarousel. Each call cancels the previous timer
     * first, so only one schedule remains; for example, 5000 gives ticks every 5000 ms from now.
     */
    public void reSetSlideInterval(int value) {
        setSlideInterval(value);

        if (containerViewPager != null) {
            playCarousel();
        }
    }

    /**
     * Example: 0 or -50 stores 400. Needs the pager, so it fails on a view built with the
     * Context-only constructor.
     */
    public void setPageTransformInterval(int transformInterval) {
        if (transformInterval > 0) {
            this.pageTransformInterval = transformInterval;
        }
        else {
            this.pageTransformInterval = DEFAULT_SLIDE_VELOCITY;
        }

        containerViewPager.setTransitionVelocity(this.pageTransformInterval);
    }

    public PageTransformer getPageTransformer() {
        return pageTransformer;
    }

    /**
     * The true argument asks ViewPager to draw pages in reverse order while the transformer runs.
     */
    public void setPageTransformer(PageTransformer transformer) {
        this.pageTransformer = transformer;
        containerViewPager
                .setPageTransformer(true, this.pageTransformer);
    }

    /**
     * Wraps an integer style code, as read from the pageTransformer attribute, in the custom
     * transformer and installs it.
     */
    public void setPageTransformer(int position) {
        KrisWorldMediaCarouselViewPagerTransformer transformer = new KrisWorldMediaCarouselViewPagerTransformer(position);
        setPageTransformer(transformer);
    }

    public void setAnimateOnBoundary(boolean animateOnBoundary) {
        this.animateOnBoundary = animateOnBoundary;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Only set from attributes; stopCarousel is the public way to turn auto-play off.
     */
    private void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isDisableAutoPlayOnUserInteraction() {
        return disableAutoPlayOnUserInteraction;
    }

    private void setDisableAutoPlayOnUserInteraction(
            boolean disableAutoPlayOnUserInteraction) {
        this.disableAutoPlayOnUserInteraction = disableAutoPlayOnUserInteraction;
    }

    /**
     * Runs on the Timer's background thread, so it only posts to the pager; the page change itself
     * happens on the UI thread.
     */
    private class SwipeTask extends TimerTask {
        @Override
        public void run() {
            containerViewPager.post(new Runnable() {
                @Override
                public void run() {
                    // The modulo wraps the last page to 0: with 3 pages, page 2 gives 3 % 3 = 0.
                    // The count is above 1 when the task is scheduled, since playCarousel needs
                    // the adapter count, which is getPageCount, to exceed 1.
                    int nextItem = containerViewPager.getCurrentItem() + 1;
                    nextItem = nextItem % getPageCount();

                    // the wrap back to page 0 is only animated when animateOnBoundary is set
                    containerViewPager.setCurrentItem(nextItem,
                            nextItem != 0 || animateOnBoundary);
                }
            });
        }
    }

    /**
     * Installs or refreshes the adapter for the current mode. It reads carousalItem, mediaCode,
     * isSpotLight, flightInformation and mPageCount, so all of them must be set before
     * setPageCount triggers it.
     */
    private void setData(){
        if(!isSpotLight){
            // The hosting Context must implement MediaListItemClickListener, or this cast throws
            // ClassCastException.
            mediaListItemClickListener = (MediaListItemClickListener) getContext();
            // A new adapter is built on each call; a click at position p opens the detail view for
            // carousalItem.get(p) with the current media code.
            CarouselPagerAdapter adapter = new CarouselPagerAdapter(getContext(), carousalItem,
                    abc -> mediaListItemClickListener.displayItemDetailView(KrisWorldMediaListItemDetailsActivity.TAG, carousalItem.get(abc), mediaCode));
            containerViewPager.setAdapter(adapter);

            // The indicator and auto-advance are set up only with two or more pages. Setting the
            // offscreen limit to the page count keeps every page instantiated once it has been
            // created.
            if (getPageCount() > 1) {
                mIndicator.setViewPager(containerViewPager);
                mIndicator.requestLayout();
                mIndicator.invalidate();
                containerViewPager.setOffscreenPageLimit(getPageCount());
                playCarousel();
            } else {
                // A single page never advances, so any running timer is cancelled.
                stopScrollTimer();
            }
        } else {
            if(spotLightCarouselPagerAdapter == null) {
                spotLightCarouselPagerAdapter = new SpotLightCarouselPagerAdapter(getContext(), flightInformation);
                containerViewPager.setAdapter(spotLightCarouselPagerAdapter);
                // Ten pixels of gap between the two spotlight pages.
                containerViewPager.setPageMargin(10);
                playCarousel();
            } else {
                // Later calls update the existing pages in place. notifyDataSetChanged alone would
                // not rebuild them, because getItemPosition keeps its default of unchanged.
                spotLightCarouselPagerAdapter.setFlightInformation(flightInformation);
                spotLightCarouselPagerAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setMediaCode(int code){
        this.mediaCode = code;
    }
    /**
     * Either field may still be null before the first reset.
     */
    private void stopScrollTimer() {
        if (swipeTimer != null)
            swipeTimer.cancel();
        if (swipeTask != null)
            swipeTask.cancel();
    }

    /**
     * A null list is ignored and the previous items are kept; the new list is shown only after the
     * next setPageCount.
     */
    public void setCarousalItems(List<Item> carousalItems){
        if(carousalItems != null){
            carousalItem = carousalItems;
        }
    }

    /**
     * A cancelled Timer cannot accept new tasks, so both objects are replaced; the new timer stays
     * idle until something schedules on it.
     */
    private void resetScrollTimer() {
        stopScrollTimer();
        swipeTask = new SwipeTask();
        swipeTimer = new Timer();
    }

    /**
     * Always cancels the current timer first. It then schedules only if auto-play is on, the
     * interval is positive and the adapter has more than one page. With the default 3500 ms, the
     * first advance comes 3500 ms after this call and then every 3500 ms.
     */
    public void playCarousel() {
        resetScrollTimer();
        if (autoPlay && slideInterval > 0
                && containerViewPager.getAdapter() != null
                && containerViewPager.getAdapter().getCount() > 1) {
            swipeTimer.schedule(swipeTask, slideInterval, slideInterval);
        }
    }

    /**
     * Cancels auto-advance but leaves autoPlay set, so a later playCarousel resumes it.
     */
    public void pauseCarousel() {
        resetScrollTimer();
    }

    /**
     * Only clears the flag. A timer already running keeps going until the next playCarousel,
     * pauseCarousel, user swipe or detach cancels it, and playCarousel then schedules no
     * replacement.
     */
    public void stopCarousel() {
        autoPlay = false;
    }

    public void setPresenter(KrisWorldMediaListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public int getPageCount() {
        return mPageCount;
    }

    /**
     * Must come after the data and mode setters, because it runs setData at once with whatever
     * they stored. Both adapters report this count, so for media it must not exceed the item list
     * size, and in spotlight mode only 0 to 2 pages have layouts.
     */
    public void setPageCount(int count) {
        mPageCount = count;
        setData();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener){
        containerViewPager.addOnPageChangeListener(listener);
    }

    /**
     * Also removes the internal listener added in initView, so user swipes no longer pause or
     * restart auto-advance.
     */
    public void clearOnPageChangeListeners(){
        containerViewPager.clearOnPageChangeListeners();
    }

    /**
     * Media item pages, each showing the item's featured image and title and reporting clicks by
     * position.
     */
    class CarouselPagerAdapter extends PagerAdapter {

        private Context context;
        private List<Item> carousalItems;
        private KrisWorldMediaImageClickListener carousalImageClickListener;

        public CarouselPagerAdapter(Context con, List<Item> carousalItems, KrisWorldMediaImageClickListener carousalImageCLickListener) {
            this.context = con;
            this.carousalImageClickListener = carousalImageCLickListener;
            this.carousalItems = carousalItems;
        }


        /**
         * Inflated with no parent, so the page gets the layout params the ViewPager assigns when
         * the page is added.
         */
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.view_feature_carousel_view, null);

            ImageView imageView = v.findViewById(R.id.carouselImgView);
            AppCompatTextView txtView = v.findViewById(R.id.carouselTextView);
            // Each featured schedule entry starts a Glide load into the same ImageView, so with
            // several featured entries the later loads replace the earlier ones. An item with no
            // featured entry keeps the empty view. Cases 1, 2 and 3 differ only in the placeholder
            // shown while loading.
            for(int j=0;j<carousalItems.get(position).getSchedule().size();j++){
                switch (mediaCode) {
                    case 1:
                        if (carousalItems.get(position).getSchedule().get(j).featured) {
                            Glide.with(context)
                                    .load(carousalItems.get(position).getSchedule().get(j).getFeaturedUrl())
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.ic_moviebanner))
                                    .into(imageView);
                        }
                        break;
                    case 2:
                        if (carousalItems.get(position).getSchedule().get(j).featured) {
                            Glide.with(context)
                                    .load(carousalItems.get(position).getSchedule().get(j).getFeaturedUrl())
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.ic_tvbanner))
                                    .into(imageView);
                        }
                        break;
                    case 3:
                        if (carousalItems.get(position).getSchedule().get(j).featured) {
                            Glide.with(context)
                                    .load(carousalItems.get(position).getSchedule().get(j).getFeaturedUrl())
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.ic_musicbanner))
                                    .into(imageView);
                        }
                        break;
                    default:
                }
            }
            // The title comes from the outer carousalItem list, which is the list setData passed
            // to this adapter.
            txtView.setText(carousalItem.get(position).getTitle());
            // The click reports the page position, not the item; the listener built in setData
            // does the lookup.
            v.setOnClickListener((view)-> carousalImageClickListener.onClick(position));
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Each page object is its view, so removing it is the only cleanup; isViewFromObject
            // relies on the same identity.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Two fixed pages built from one FlightInformation. It keeps references to both page views so
     * new data can be written into them without re-instantiating the pages.
     */
    private class SpotLightCarouselPagerAdapter extends PagerAdapter {
        private Context context;
        private FlightInformation flightInformation;
        private View flightInfoPage1 = null;
        private View flightInfoPage2 = null;

        public SpotLightCarouselPagerAdapter(Context context, FlightInformation flightInformation) {
            this.context = context;
            this.flightInformation = flightInformation;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = null;

            switch (position) {
                case SPOTLIGHT_CAROUSEL_PAGE_ZERO:
                    v = inflater.inflate(R.layout.view_krisworld_spotlight_flight_info, null);
                    flightInfoPage1 = v;
                    updateFlightInfoPage1();
                    break;
                case SPOTLIGHT_CAROUSEL_PAGE_ONE:
                    v = inflater.inflate(R.layout.view_krisworld_spotlight_local_time_info, null);
                    flightInfoPage2 = v;
                    updateFlightInfoPage2();
                    break;
            }
            container.addView(v);

            return v;
        }

        /**
         * Writes times and place names into page one. An empty city name shows the
         * data_not_available string, while an empty airport name hides its label instead. VISIBLE
         * is set again for non-empty values because the same views are refreshed repeatedly. The
         * getters must not return null, since isEmpty is called on them.
         */
        private void updateFlightInfoPage1() {
            AppCompatTextView timeToDestination = flightInfoPage1.findViewById(R.id.destination_time);
            AppCompatTextView estimatedArrivalTime = flightInfoPage1.findViewById(R.id.estimated_arrival_time);
            AppCompatTextView destinationCityName = flightInfoPage1.findViewById(R.id.destination_city_name_label);
            AppCompatTextView originCityName = flightInfoPage1.findViewById(R.id.arrival_city_name_label);
            AppCompatTextView destinationAirportName = flightInfoPage1.findViewById(R.id.destination_airport_name_label);
            AppCompatTextView originAirportName = flightInfoPage1.findViewById(R.id.arrival_airport_name_label);

            timeToDestination.setText(flightInformation.getTimeToDestination());
            estimatedArrivalTime.setText(flightInformation.getEstimatedArrivalTime());
            if (flightInformation.getDestinationCityName().isEmpty()) {
                destinationCityName.setText(R.string.data_not_available);
            } else {
                destinationCityName.setText(flightInformation.getDestinationCityName());
            }

            if (flightInformation.getOriginCityName().isEmpty()) {
                originCityName.setText(R.string.data_not_available);
            } else {
                originCityName.setText(flightInformation.getOriginCityName());
            }

            if (flightInformation.getDestinationAirportName().isEmpty()) {
                destinationAirportName.setVisibility(GONE);
            } else {
                destinationAirportName.setText(flightInformation.getDestinationAirportName());
                destinationAirportName.setVisibility(VISIBLE);
            }

            if (flightInformation.getOriginAirportName().isEmpty()) {
                originAirportName.setVisibility(GONE);
            } else {
                originAirportName.setText(flightInformation.getOriginAirportName());
                originAirportName.setVisibility(VISIBLE);
            }
        }

        /**
         * Fills the local time page with the same city and airport rules as page one, but with the
         * local times at origin and destination.
         */
        private void updateFlightInfoPage2() {
            AppCompatTextView localTimeAtOrigin = flightInfoPage2.findViewById(R.id.destination_local_time);
            AppCompatTextView localTimeAtDestination = flightInfoPage2.findViewById(R.id.estimated_arrival_local_time);
            AppCompatTextView destinationCityName = flightInfoPage2.findViewById(R.id.destination_local_city_name_label);
            AppCompatTextView originCityName = flightInfoPage2.findViewById(R.id.arrival_local_city_name_label);
            AppCompatTextView destinationAirportName = flightInfoPage2.findViewById(R.id.destination_local_airport_name_label);
            AppCompatTextView originAirportName = flightInfoPage2.findViewById(R.id.arrival_local_airport_name_label);

            localTimeAtOrigin.setText(flightInformation.getLocalTimeAtOrigin());
            localTimeAtDestination.setText(flightInformation.getLocalTimeAtDestination());
            if (flightInformation.getDestinationCityName().isEmpty()) {
                destinationCityName.setText(R.string.data_not_available);
            } else {
                destinationCityName.setText(flightInformation.getDestinationCityName());
            }

            if (flightInformation.getOriginCityName().isEmpty()) {
                originCityName.setText(R.string.data_not_available);
            } else {
                originCityName.setText(flightInformation.getOriginCityName());
            }

            if (flightInformation.getDestinationAirportName().isEmpty()) {
                destinationAirportName.setVisibility(GONE);
            } else {
                destinationAirportName.setText(flightInformation.getDestinationAirportName());
                destinationAirportName.setVisibility(VISIBLE);
            }

            if (flightInformation.getOriginAirportName().isEmpty()) {
                originAirportName.setVisibility(GONE);
            } else {
                originAirportName.setText(flightInformation.getOriginAirportName());
                originAirportName.setVisibility(VISIBLE);
            }
        }

        /**
         * A null argument keeps the previous data and skips the refresh. The views are rewritten
         * only once both pages exist; otherwise they pick up the new data when instantiateItem
         * creates them.
         */
        public void setFlightInformation (FlightInformation flightInformation) {
            if (flightInformation != null) {
                this.flightInformation = flightInformation;
            }

            if (flightInformation != null && flightInfoPage1 != null && flightInfoPage2 != null) {
                updateFlightInfoPage1();
                updateFlightInfoPage2();
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public int getIndicatorMarginVertical() {
        return indicatorMarginVertical;
    }

    /**
     * Changes this carousel's own layout params, not the indicator's, and needs them to be
     * RelativeLayout params, so the view must already sit in a RelativeLayout. No layout is
     * requested here, so the margin shows on the next layout pass; setIndicatorGravity also reuses
     * the stored value.
     */
    public void setIndicatorMarginVertical(int indicatorMarginVertical) {
        this.indicatorMarginVertical = indicatorMarginVertical;
        RelativeLayout.LayoutParams params = (LayoutParams) getLayoutParams();
        params.topMargin = this.indicatorMarginVertical;
        params.bottomMargin = this.indicatorMarginVertical;
    }

    public int getIndicatorMarginHorizontal() {
        return indicatorMarginHorizontal;
    }

    /**
     * Works like the vertical setter, but for the left and right margins.
     */
    public void setIndicatorMarginHorizontal(int indicatorMarginHorizontal) {
        this.indicatorMarginHorizontal = indicatorMarginHorizontal;
        RelativeLayout.LayoutParams params = (LayoutParams) getLayoutParams();
        params.leftMargin = this.indicatorMarginHorizontal;
        params.rightMargin = this.indicatorMarginHorizontal;
    }

    public int getCurrentItem() {
        return containerViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        containerViewPager.setCurrentItem(item);
    }

    public KrisWorldMediaCarouselViewPager getContainerViewPager() {
        return containerViewPager;
    }

    /**
     * Reports the stored value, which stays the default until setIndicatorGravity runs; it does
     * not read the inflated layout.
     */
    public int getIndicatorGravity() {
        return mIndicatorGravity;
    }

    /**
     * Replaces the indicator's layout params with wrap-content ones carrying the current margins.
     * Rules the indicator had from the inflated layout are replaced by ones derived from the
     * gravity.
     */
    public void setIndicatorGravity(int gravity) {
        this.mIndicatorGravity = gravity;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.setMargins(indicatorMarginHorizontal, indicatorMarginVertical, indicatorMarginHorizontal, indicatorMarginVertical);
        applyGravityRules(params, gravity);
        mIndicator.setLayoutParams(params);
    }

    /**
     * Splits gravity with the horizontal and vertical masks and adds at most one rule per axis.
     * Example: the default CENTER | BOTTOM is 0x51; its horizontal part 0x01 gives
     * CENTER_HORIZONTAL and its vertical part 0x50 gives ALIGN_PARENT_BOTTOM. START masks down to
     * LEFT, while values such as FILL_HORIZONTAL match no branch and add no rule.
     */
    private static void applyGravityRules(LayoutParams params, int gravity) {
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) {
            params.addRule(ALIGN_PARENT_LEFT);
        } else if (horizontal == Gravity.RIGHT) {
            params.addRule(ALIGN_PARENT_RIGHT);
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            params.addRule(CENTER_HORIZONTAL);
        }
        if (vertical == Gravity.TOP) {
            params.addRule(ALIGN_PARENT_TOP);
        } else if (vertical == Gravity.BOTTOM) {
            params.addRule(ALIGN_PARENT_BOTTOM);
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            params.addRule(CENTER_VERTICAL);
        }
    }

    /**
     * The indicator properties below are passed straight to the indicator and not stored here, so
     * the indicator holds their only copy.
     */
    public int getOrientation() {
        return mIndicator.getOrientation();
    }


    public void setOrientation(int orientation) {
        mIndicator.setOrientation(orientation);
    }

    public int getFillColor() {
        return mIndicator.getFillColor();
    }

    public void setFillColor(int fillColor) {
        mIndicator.setFillColor(fillColor);
    }

    public int getStrokeColor() {
        return mIndicator.getStrokeColor();
    }

    public void setStrokeColor(int strokeColor) {
        mIndicator.setStrokeColor(strokeColor);
    }

    public float getStrokeWidth() {
        return mIndicator.getStrokeWidth();
    }

    /**
     * Pads the indicator on every side by the stroke width, truncated to whole pixels: 2.5 gives 2
     * pixels on each side.
     */
    public void setStrokeWidth(float strokeWidth) {
        mIndicator.setStrokeWidth(strokeWidth);
        int strokeWidthPadding = (int) strokeWidth;
        mIndicator.setPadding(strokeWidthPadding, strokeWidthPadding,
                strokeWidthPadding, strokeWidthPadding);
    }

    /**
     * Only forwards to RelativeLayout; the indicator keeps its own background, which
     * getIndicatorBackground returns.
     */
    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }

    public Drawable getIndicatorBackground() {
        return mIndicator.getBackground();
    }

    public int getPageColor() {
        return mIndicator.getPageColor();
    }

    public void setPageColor(int pageColor) {
        mIndicator.setPageColor(pageColor);
    }



    public boolean isSnap() {
        return mIndicator.isSnap();
    }

    public void setSnap(boolean snap) {
        mIndicator.setSnap(snap);
    }

    public float getRadius() {
        return mIndicator.getRadius();
    }

    public void setRadius(float radius) {
        mIndicator.setRadius(radius);
    }

    /**
     * Despite the name, it sets the mode flag and returns it; the new value takes effect on the
     * next setPageCount.
     */
    public boolean isSpotLight(boolean isSpotLight) {
        this.isSpotLight = isSpotLight;
        return this.isSpotLight;
    }

    /**
     * Only stores the data; it reaches the spotlight adapter on the next setPageCount.
     */
    public void setFlightInformation(FlightInformation flightInformation) {
        this.flightInformation = flightInformation;
    }

}
