/*
 * Auto-advancing pager that shows flight details from a ThalesSpotlight. Construction inflates a
 * CarouselViewPager and applies XML attributes. A caller supplies data with setCarouselItem and
 * then setPageCount, which builds the adapter and either starts or pauses the slide timer. A
 * java.util.Timer runs a SwipeTask that posts a page advance onto the pager's thread. A drag that
 * ends in a settle either restarts or pauses that timer, depending on
 * disableAutoPlayOnUserInteraction. The timer is cancelled on detach.
 */
package com.quavalor.krisworld.thales.medialist.view.common.baseui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSpotlight;

import java.util.Timer;
import java.util.TimerTask;

@RemoteViews.RemoteView
public class CarouselView extends RelativeLayout {
    /**
     * Default delay in milliseconds between automatic slides; initView passes the same literal
     * value as its XML fallback.
     */
    private static final int DEFAULT_SLIDE_INTERVAL = 3500;
    /**
     * Default pager transition speed, handed to CarouselViewPager.setTransitionVelocity when no
     * XML value is given.
     */
    private static final int DEFAULT_SLIDE_VELOCITY = 400;
    /**
     * When false, the wrap from the last page back to page 0 jumps without a smooth scroll.
     */
    private boolean animateOnBoundary;
    private boolean autoPlay;
    private CarouselViewPager containerViewPager;
    private ViewPager.OnPageChangeListener carouselOnPageChangeListener;
    private boolean disableAutoPlayOnUserInteraction;
    /**
     * Page count that drives both the adapter's getCount and the SwipeTask modulo; it is set only
     * through setPageCount.
     */
    private int mPageCount;
    private ViewPager.PageTransformer pageTransformer;
    /**
     * Last ViewPager scroll state seen, kept so that a dragging-to-settling transition can be
     * recognised.
     */
    private int previousState;
    private int slideInterval;
    private ThalesSpotlight spotlightItem;

    @TargetApi(21)
    public CarouselView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.slideInterval = 3500;
        this.animateOnBoundary = true;
        this.carouselOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // In ViewPager, state 1 means dragging and state 2 means settling, so this branch
                // fires once each time a user swipe is released.
                if (CarouselView.this.previousState == 1 && state == 2) {
                    if (CarouselView.this.disableAutoPlayOnUserInteraction) {
                        CarouselView.this.pauseCarousel();
                    } else {
                        CarouselView.this.playCarousel();
                    }
                }
                CarouselView.this.previousState = state;
            }
        };
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Each constructor sets the same defaults and builds the listener before calling initView,
     * because initView registers that listener on the pager and would otherwise register null.
     */
    public CarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.slideInterval = 3500;
        this.animateOnBoundary = true;
        this.carouselOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (CarouselView.this.previousState == 1 && state == 2) {
                    if (CarouselView.this.disableAutoPlayOnUserInteraction) {
                        CarouselView.this.pauseCarousel();
                    } else {
                        CarouselView.this.playCarousel();
                    }
                }
                CarouselView.this.previousState = state;
            }
        };
        initView(context, attrs, defStyleAttr);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.slideInterval = 3500;
        this.animateOnBoundary = true;
        this.carouselOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (CarouselView.this.previousState == 1 && state == 2) {
                    if (CarouselView.this.disableAutoPlayOnUserInteraction) {
                        CarouselView.this.pauseCarousel();
                    } else {
                        CarouselView.this.playCarousel();
                    }
                }
                CarouselView.this.previousState = state;
            }
        };
        initView(context, attrs, 0);
    }

    public CarouselView(Context context) {
        super(context);
        this.slideInterval = 3500;
        this.animateOnBoundary = true;
        this.carouselOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (CarouselView.this.previousState == 1 && state == 2) {
                    if (CarouselView.this.disableAutoPlayOnUserInteraction) {
                        CarouselView.this.pauseCarousel();
                    } else {
                        CarouselView.this.playCarousel();
                    }
                }
                CarouselView.this.previousState = state;
            }
        };
        initView(context, null, 0);
    }

    /**
     * In edit mode (a layout preview) nothing is inflated, so containerViewPager stays null there.
     */
    private void initView(Context context, AttributeSet attrs, int defStyle) {
        if (!isInEditMode()) {
            // The inflate call attaches the layout to this view (attachToRoot is true) and returns
            // this view, which is why the pager is found by ID afterward.
            this.containerViewPager = (CarouselViewPager) LayoutInflater.from(context).inflate(R.layout.thales_carousel_container, this, true).findViewById(R.id.containerViewPager);
            this.containerViewPager.addOnPageChangeListener(this.carouselOnPageChangeListener);
            TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.CarouselView, defStyle, 0);
            try {
                // The attributes are applied in this order on purpose. setSlideInterval calls
                // playCarousel while autoPlay is still false and no adapter exists, so that call
                // only creates a fresh unscheduled timer. Scheduling happens later, from
                // setPageCount.
                setPageTransformInterval(attrArray.getInt(R.styleable.CarouselView_pageTransformInterval, 400));
                setSlideInterval(attrArray.getInt(R.styleable.CarouselView_slideInterval, 3500));
                setAutoPlay(attrArray.getBoolean(R.styleable.CarouselView_autoPlay, true));
                setDisableAutoPlayOnUserInteraction(attrArray.getBoolean(R.styleable.CarouselView_disableAutoPlayOnUserInteraction, false));
                setAnimateOnBoundary(attrArray.getBoolean(R.styleable.CarouselView_animateOnBoundary, true));
                // A default of -1 goes to CarouselViewPagerTransformer when the attribute is
                // absent.
                setPageTransformer(attrArray.getInt(R.styleable.CarouselView_pageTransformer, -1));
            } finally {
                // TypedArray objects are pooled by the framework, so recycling in finally hands
                // this one back even if a setter throws.
                attrArray.recycle();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.swipeTimer != null) {
            this.swipeTimer.cancel();
        }
    }

    public int getSlideInterval() {
        return this.slideInterval;
    }

    /**
     * Once the pager exists, the timer is rebuilt so that the new interval takes effect right
     * away.
     */
    public void setSlideInterval(int slideInterval) {
        this.slideInterval = slideInterval;
        if (this.containerViewPager != null) {
            playCarousel();
        }
    }

    /**
     * setSlideInterval already restarts the timer, so this method ends in the same state with one
     * extra reset.
     */
    public void reSetSlideInterval(int slideInterval) {
        setSlideInterval(slideInterval);
        if (this.containerViewPager != null) {
            playCarousel();
        }
    }

    public void setPageTransformInterval(int interval) {
        this.containerViewPager.setTransitionVelocity(interval);
    }

    public ViewPager.PageTransformer getPageTransformer() {
        return this.pageTransformer;
    }

    /**
     * Passing true as the first argument tells the pager to draw its children in reverse order
     * while the transformer runs.
     */
    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        this.pageTransformer = transformer;
        this.containerViewPager.setPageTransformer(true, transformer);
    }

    public void setPageTransformer(int pageTransform) {
        setPageTransformer(new CarouselViewPagerTransformer(pageTransform));
    }

    public void setAnimateOnBoundary(boolean animateOnBoundary) {
        this.animateOnBoundary = animateOnBoundary;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    private void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isDisableAutoPlayOnUserInteraction() {
        return this.disableAutoPlayOnUserInteraction;
    }

    private void setDisableAutoPlayOnUserInteraction(boolean disableAutoPlayOnUserInteraction) {
        this.disableAutoPlayOnUserInteraction = disableAutoPlayOnUserInteraction;
    }

    /**
     * A new adapter is built on each call, so setCarouselItem must come first or the pages bind to
     * stale or null spotlight data. The offscreen limit equals the page count, which keeps every
     * page alive. For example, a count of 2 sets the limit to 2 and starts the timer, while a
     * count of 1 pauses it.
     */
    private void setData() {
        containerViewPager.setAdapter(new CarouselPagerAdapter(
                getContext(),
                spotlightItem
        ));
        if (getPageCount() > 1) {
            this.containerViewPager.setOffscreenPageLimit(getPageCount());
            playCarousel();
        } else {
            pauseCarousel();
        }
    }

    /**
     * This only stores the item; the pages are not rebuilt until setPageCount calls setData.
     */
    public void setCarouselItem(ThalesSpotlight spotlightItem) {
        this.spotlightItem = spotlightItem;
    }

    private Timer swipeTimer;
    private SwipeTask swipeTask;

    /**
     * run() executes on the Timer's own thread, so it posts the page change to the pager rather
     * than touching the view directly.
     */
    private class SwipeTask extends TimerTask {
        SwipeTask() {
        }

        @Override
        public void run() {
            containerViewPager.post(() -> {
                // Worked example with 3 pages: from page 1 the next page is 2, animated. From page
                // 2, (2 + 1) % 3 gives 0, which animates only if animateOnBoundary is set. The
                // task is scheduled only when the count is above 1, so the modulo never divides by
                // zero while it runs.
                int currentPage = (CarouselView.this.containerViewPager.getCurrentItem() + 1) % CarouselView.this.getPageCount();
                CarouselView.this.containerViewPager.setCurrentItem(currentPage, currentPage != 0 || CarouselView.this.animateOnBoundary);
            });
        }
    }

    /**
     * Both the Timer and the task are cancelled. A cancelled Timer or TimerTask cannot be
     * scheduled again, because Java throws IllegalStateException, so callers must go through
     * resetScrollTimer.
     */
    private void stopScrollTimer() {
        if (this.swipeTimer != null) {
            this.swipeTimer.cancel();
        }
        if (this.swipeTask != null) {
            this.swipeTask.cancel();
        }
    }

    /**
     * After this call swipeTimer and swipeTask are always fresh and unscheduled, which is the
     * precondition for the schedule call in playCarousel.
     */
    private void resetScrollTimer() {
        stopScrollTimer();
        this.swipeTask = new SwipeTask();
        this.swipeTimer = new Timer();
    }

    /**
     * Every call resets the timer first, so repeated calls never stack tasks. A new task is
     * scheduled only if autoPlay is on, the interval is positive and the adapter has more than one
     * page. With the default 3500, the first advance comes after 3.5 s and each later one every
     * 3.5 s.
     */
    public void playCarousel() {
        resetScrollTimer();
        if (this.autoPlay && this.slideInterval > 0 && this.containerViewPager.getAdapter() != null && this.containerViewPager.getAdapter().getCount() > 1) {
            this.swipeTimer.schedule(this.swipeTask, this.slideInterval, this.slideInterval);
        }
    }

    /**
     * Pausing means resetting without rescheduling; a later playCarousel resumes with the full
     * interval before the next slide.
     */
    public void pauseCarousel() {
        resetScrollTimer();
    }

    /**
     * This only clears the flag, so later playCarousel calls stop scheduling; a timer that is
     * already scheduled keeps running until the next reset.
     */
    public void stopCarousel() {
        this.autoPlay = false;
    }

    public int getPageCount() {
        return this.mPageCount;
    }

    /**
     * Changing the count rebuilds the adapter at once through setData, which also starts or pauses
     * the timer for the new count.
     */
    public void setPageCount(int mPageCount) {
        this.mPageCount = mPageCount;
        setData();
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.containerViewPager.addOnPageChangeListener(listener);
    }

    public void clearOnPageChangeListeners() {
        this.containerViewPager.clearOnPageChangeListeners();
    }

    public int getCurrentItem() {
        return this.containerViewPager.getCurrentItem();
    }

    public void setCurrentItem(int position) {
        this.containerViewPager.setCurrentItem(position);
    }

    public CarouselViewPager getContainerViewPager() {
        return this.containerViewPager;
    }

    /**
     * The adapter reads its page count from the outer view rather than from the spotlight data, so
     * every page past 0 repeats the local-time layout.
     */
    private class CarouselPagerAdapter extends PagerAdapter {
        private ThalesSpotlight carousalItems;
        private Context context;

        public CarouselPagerAdapter(Context context, ThalesSpotlight carousalItems) {
            this.context = context;
            this.carousalItems = carousalItems;
        }

        // Page 0 shows the flight progress, every other page the local times.
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View page;
            if (position == 0) {
                // The page is inflated with a null parent and then added by hand, and the view
                // itself is returned as the page key that isViewFromObject compares.
                page = inflater.inflate(R.layout.thales_carousel_spotlight, null);
                TextView timeToDestinationView = (TextView) page.findViewById(R.id.thales_carousel_spotlight_time_to_destination);
                TextView originNameView = (TextView) page.findViewById(R.id.thales_carousel_spotlight_origin_name);
                TextView estimatedArrivalTimeView = (TextView) page.findViewById(R.id.thales_carousel_spotlight_estimated_arrival_time);
                TextView destinationNameView = (TextView) page.findViewById(R.id.thales_carousel_spotlight_destination_name);
                timeToDestinationView.setText(this.carousalItems.getTimeToDestination());
                originNameView.setText(this.carousalItems.getOriginAirport());
                estimatedArrivalTimeView.setText(this.carousalItems.getEstimatedTimeOfArrival());
                destinationNameView.setText(this.carousalItems.getDestinationAirport());
                container.addView(page);
            } else {
                page = inflater.inflate(R.layout.thales_carousel_spotlight_localtime, null);
                TextView originLocalTimeView = (TextView) page.findViewById(R.id.thales_carousel_spotlight_origin_local_time);
                TextView originNameView = (TextView) page.findViewById(R.id.thales_carousel_spotlight_origin_name);
                TextView destinationLocalTimeView = (TextView) page.findViewById(R.id.thales_carousel_spotlight_destination_local_time);
                TextView destinationNameView = (TextView) page.findViewById(R.id.thales_carousel_spotlight_destination_name);
                originLocalTimeView.setText(this.carousalItems.getLocalTimeNowInOrigin());
                originNameView.setText(this.carousalItems.getOriginAirport());
                destinationLocalTimeView.setText(this.carousalItems.getLocalTimeNowInDestination());
                destinationNameView.setText(this.carousalItems.getDestinationAirport());
                container.addView(page);
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key returned by instantiateItem is the page view, so removing that object
            // removes the page.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return CarouselView.this.getPageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the very view it adds to
            // the container.
            return view == object;
        }
    }
}
