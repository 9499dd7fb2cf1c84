/*
 * Shows a horizontal, snapping row of newspaper thumbnails and opens a newspaper when one is
 * tapped. build stores the size, the flow listener and the preview layout manager, creates the
 * inner adapter on first use and swaps in the new list; cleanup detaches the adapter. The item
 * decoration spaces items and centres a lone item using the width and preview layout manager that
 * build stored. On a fling, the snap helper picks the next or previous item and reports the chosen
 * position to the optional Listener.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.RequestBuilder;
import com.evsanor.pressreader.android.core.catalog.Newspaper;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.graphics.ImageSizeResolver;
import com.evsanor.pressreader.android.core.graphics.LoadIssueThumbnailParams;
import com.evsanor.pressreader.android.mylibrary.NewspaperInfo;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener;
import com.evsanor.pressreader.android.thumbnail.NewspaperThumbnailView;
import com.evsanor.pressreader.android.thumbnail.NewspapersThumbnailViewHolder;
import com.evsanor.pressreader.android.view.RecyclerViewAdapter;
import com.evsanor.pressreader.android.view.RecyclerViewEx;

import java.util.ArrayList;
import java.util.List;

public class NewspaperListView extends RecyclerViewEx {
    private ArticlePreviewLayoutManager previewLayoutManager;
    private FlowListener mFlowListener;
    private Listener mListener;
    private int width;
    private int height;

    public NewspaperListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lays out GlobalConfiguration.getDimensionSize(200) pixels beyond the visible area and
        // prefetches five items, so neighbouring thumbnails are built before they scroll in.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            /** {@inheritDoc} */
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return GlobalConfiguration.getDimensionSize(200);
            }
        };
        manager.setInitialPrefetchItemCount(5);
        setLayoutManager(manager);

        addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int padding = GlobalConfiguration.getDimensionSize(19);

            /** {@inheritDoc} */
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                int count = getAdapter().getItemCount();

                // A lone item is shifted right by half of maxWidth minus width, clamped at zero.
                // For maxWidth 1000 and width 600 the left offset is 200; if width exceeds
                // maxWidth, no offset is added.
                if (count == 1) {
                    int excessWidth = previewLayoutManager.maxWidth - width;
                    outRect.set((int) Math.max(0.0, excessWidth / 2.0), 0, 0, 0);
                } else {
                    // Every item gets the left gap, so for three items with padding p the offsets
                    // are (p,0), (p,0) and (p,p).
                    int left = padding;
                    // only the last item (and never the first) gets a right padding
                    boolean lastNotFirst = position != 0 && position == count - 1;
                    int right = lastNotFirst ? padding : 0;
                    outRect.set(left, 0, right, 0);
                }
            }
        });

        // The snap helper is a field initializer, which Java runs before this constructor body, so
        // it is already set here. Attaching it makes flings settle on one item.
        mSnapHelper.attachToRecyclerView(this);
    }

    /**
     * Reuses the existing adapter when there is one, replacing its list and refreshing every item.
     * The adapter keeps the caller's list itself, not a copy.
     */
    public void build(List<Newspaper> items, int width, int height, FlowListener flowListener, ArticlePreviewLayoutManager previewLayoutManager) {
        this.width = width;
        this.height = height;
        this.mFlowListener = flowListener;
        this.previewLayoutManager = previewLayoutManager;
        MyAdapter list = (MyAdapter) getAdapter();
        if (list == null) {
            setAdapter(list = new MyAdapter());
        }
        list.setItems(items);
        list.notifyDataSetChanged();
    }

    /**
     * A null adapter detaches all item views; a later build creates a fresh adapter.
     */
    public void cleanup() {
        setAdapter(null);
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    private class MyAdapter extends RecyclerViewAdapter<NewspapersThumbnailViewHolder> {
        /**
         * Starts empty, so getItemCount returns 0 before the first build.
         */
        private List<Newspaper> items = new ArrayList<>();

        /**
         * {@inheritDoc}
         */
        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onBindViewHolder(NewspapersThumbnailViewHolder holder, int position) {
            Newspaper newspaper = items.get(position);
            // The thumbnail request uses the size ImageSizeResolver finds nearest to width 80,
            // while params.width is 70% of the item width, for example 420 when width is 600.
            LoadIssueThumbnailParams params = new LoadIssueThumbnailParams(newspaper) {
                @Override
                public RequestBuilder createRequest(View view) {
                    return createRequest(view, ImageSizeResolver.findNearestByWidth(80));
                }
            };

            params.width = (int) (width * 0.7f);
            ((NewspaperThumbnailView) holder.itemView).buildItem(width, height, params);

            holder.itemView.requestLayout();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public NewspapersThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NewspaperThumbnailView view = new NewspaperThumbnailView(NewspaperListView.this.getContext());
            final NewspapersThumbnailViewHolder holder = new NewspapersThumbnailViewHolder(view);
            // The position is read at click time, not at bind time, so it follows items that have
            // moved. NO_POSITION, or an index beyond a list that setItems has since shortened, is
            // ignored. Only the cid and latest issue date are passed, and only when a flow
            // listener is set.
            holder.setOnClickListener(v -> {
                NewspaperInfo info = new NewspaperInfo();
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                    return;
                }
                Newspaper ni = items.get(position);
                info.cid = ni.getCid();
                info.date = ni.latestIssueDate;

                if (mFlowListener != null) {
                    mFlowListener.openNewspaper(info, true);
                }

            });
            return holder;
        }

        public void setItems(List<Newspaper> items) {
            this.items = items;
        }
    }


    /**
     * Reports a snap target to the listener and returns the position unchanged, so it can wrap
     * return values. Negative positions are returned but not reported.
     */
    private int onScrollToItem(int position) {
        if (mListener != null && position >= 0) {
            mListener.onScrollToItem(position);
        }
        return position;
    }

    private final SnapHelper mSnapHelper = new LinearSnapHelper() {
        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX,
                                          int velocityY) {
            // No snap target is chosen while the activity is missing or finishing.
            Activity activity = NavigationController.getActivity(getContext());
            if (activity == null || activity.isFinishing()) {
                return RecyclerView.NO_POSITION;
            }

            if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
                return RecyclerView.NO_POSITION;
            }

            // Only a horizontal fling with more than one item picks a target; every other case
            // returns NO_POSITION.
            if (velocityX != 0 && layoutManager.getItemCount() > 1) {
                View currentView = findSnapView(layoutManager);

                if (currentView == null) {
                    return RecyclerView.NO_POSITION;
                }

                int currentPosition = layoutManager.getPosition(currentView);

                if (currentPosition == RecyclerView.NO_POSITION) {
                    return RecyclerView.NO_POSITION;
                }

                final int desiredPosition;
                // A rightward fling (positive velocityX) moves to the next item unless the snap
                // view's left edge is still right of 0, in which case it stays put; a leftward
                // fling mirrors this. For example, from item 2 with its left edge at -30, a
                // rightward fling targets 3 and a leftward one stays on 2.
                boolean toRight = velocityX > 0;
                if (toRight) {
                    if (currentView.getLeft() > 0) {
                        return onScrollToItem(currentPosition);
                    } else {
                        desiredPosition = currentPosition + 1;
                    }
                } else {
                    if (currentView.getLeft() < 0) {
                        return onScrollToItem(currentPosition);
                    } else {
                        desiredPosition = currentPosition - 1;
                    }
                }
                // From item 0, a leftward fling with its left edge at or right of 0 gives -1,
                // which equals NO_POSITION and is not reported.
                return onScrollToItem(desiredPosition);
            }
            return RecyclerView.NO_POSITION;
        }
    };

    /**
     * Receives the item index each fling snaps to. It is set through setListener and may stay
     * null.
     */
    public interface Listener {
        void onScrollToItem(int position);
    }
}
