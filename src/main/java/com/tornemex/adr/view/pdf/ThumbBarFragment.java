/*
 * Builds the bottom thumbnail bar: a horizontal page list wired to the shared PDF manager, a
 * button that opens the table of contents, and, when the design parameters enable it, a page seek
 * bar. The seek bar works on a 0..1000 scale. Releasing a drag converts the progress to a page
 * index and makes it the manager's current page. While the view exists, the fragment observes the
 * manager and moves the seek bar on position events, and onDestroyView removes that registration.
 * List scrolling also reports idle or busy to the manager.
 */
package com.tornemex.adr.view.pdf;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornemex.adr.ADRDesignParameter;
import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.pdf._PdfManager;
import com.tornemex.adr.core.pdf._PdfRenderer;
import com.tornemex.adr.utils.WeakObserver;
import com.tornemex.adr.view.tableOfContent.ADRAbstractToCActivity;

import java.util.Observable;
import java.util.Observer;

public class ThumbBarFragment extends Fragment implements Observer {
    private final ThumbBarObservable observable = new ThumbBarObservable();
    private SeekBar seekBar = null;

    public ThumbBarFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.adaptive_adr_pdf_thumb_bar, container, false);
        final PageListBar recyclerView = view.findViewById(R.id.thumbs_bar);
        final ImageButton summaryButton = view.findViewById(R.id.apr_appbar_summary_button);
        ADRDesignParameter rParam = ADRManager.Singleton.get().getDesignParameter();

        // A zero alpha component makes the button background transparent, so the bar's own
        // background shows through.
        summaryButton.setBackgroundColor(Color.parseColor("#00ffffff"));
        summaryButton.setImageDrawable(ContextCompat.getDrawable(getContext(), rParam.getTopMenuTocButtonResourceId()));

        // All three gradient stops use the same color, so the gradient draws as one solid bottom
        // menu color.
        final int[] colors = new int[]{
                rParam.getBottomMenuBackgroundColorInt(),
                rParam.getBottomMenuBackgroundColorInt(),
                rParam.getBottomMenuBackgroundColorInt()
        };

        final GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gd.setColors(colors);

        view.setBackground(gd);

        recyclerView.pdfManager = _PdfManager.Singleton.get();
        recyclerView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The list bar is registered with the manager through a WeakObserver wrapper rather than
        // directly.
        WeakObserver observer = new WeakObserver(recyclerView, recyclerView.pdfManager);
        recyclerView.pdfManager.addObserver(observer);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The list's direction follows the PDF manager's right-to-left flag, while the seek bar
        // below follows ADRManager's flag.
        recyclerView.setLayoutManager(new ADRPdfListBarLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, recyclerView.pdfManager.isRtoL()));
        recyclerView.rebuildAdapter();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Reports true only when scrolling comes to rest; dragging and settling both
                // report false.
                _PdfManager.Singleton.get().setScrollMode(newState == RecyclerView.SCROLL_STATE_IDLE);
            }
        });

        summaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ADRAbstractToCActivity.showActivity(getActivity(), summaryButton);
            }
        });

        // onDestroyView sets the field back to null, so each newly created view looks up its own
        // seek bar here.
        if (this.seekBar == null) {
            this.seekBar = view.findViewById(R.id.page_seek);
        }

        if (ADRManager.Singleton.get().isRightToLeft()) {
            this.seekBar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            this.seekBar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        if (ADRManager.Singleton.get().getDesignParameter().isUsePageSeek()) {

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Converts progress back to a page. For example, with 11 pages, progress 500
                    // gives 0.5 × 10 = page index 5, and progress 1000 gives index 10, the last
                    // page. The cast truncates toward zero.
                    double fraction = seekBar.getProgress() / 1000d;
                    int pageIndex = (int) (fraction * (_PdfRenderer.Singleton.get().getPageCount() - 1d));
                    _PdfManager.Singleton.get().setCurrentPage(pageIndex);
                }
            });
            // The fragment registers for manager events only when the page seek bar is used, but
            // onDestroyView deregisters it in every case.
            _PdfManager.Singleton.get().addObserver(this);
            if (getContext() != null) {
                Drawable thumb;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    thumb = getContext().getDrawable(ADRManager.Singleton.get().getDesignParameter().getPageSeekThumbDrawable());
                } else {
                    thumb = ContextCompat.getDrawable(getContext(), ADRManager.Singleton.get().getDesignParameter().getPageSeekThumbDrawable());
                }
                seekBar.setThumb(thumb);

            }
            // The current drawable's bounds are saved before it is replaced and applied to the new
            // drawable at the end, so the replacement keeps the same size.
            Rect bounds = seekBar.getProgressDrawable().getBounds();
            seekBar.setMax(1000);

            GradientDrawable gradientDrawableBG = new GradientDrawable();
            gradientDrawableBG.setShape(GradientDrawable.RECTANGLE);
            // The fully transparent stroke acts as an inset margin around the colored track, and
            // the same inset is applied to the progress fill.
            gradientDrawableBG.setStroke(getResources().getDimensionPixelSize(R.dimen.adaptive_adr_seekbar_progress_margin), Color.parseColor("#00000000"));
            gradientDrawableBG.setCornerRadius(getResources().getDimensionPixelSize(R.dimen.adaptive_adr_article_cta_corner));
            gradientDrawableBG.setColor(ADRManager.Singleton.get().getDesignParameter().getPdfSeekbarMaxColorInt());

            GradientDrawable gradientDrawableProgress = new GradientDrawable();
            gradientDrawableProgress.setShape(GradientDrawable.RECTANGLE);
            gradientDrawableProgress.setStroke(getResources().getDimensionPixelSize(R.dimen.adaptive_adr_seekbar_progress_margin), Color.parseColor("#00000000"));
            gradientDrawableProgress.setCornerRadius(getResources().getDimensionPixelSize(R.dimen.adaptive_adr_article_cta_corner));
            gradientDrawableProgress.setColor(ADRManager.Singleton.get().getDesignParameter().getPdfSeekbarMinColorInt());

            ClipDrawable clipDrawableProgress;
            // The clip grows from the side where reading starts, so progress fills from the left
            // for left-to-right reading and from the right for right-to-left.
            if (!ADRManager.Singleton.get().isRightToLeft()) {
                clipDrawableProgress = new ClipDrawable(gradientDrawableProgress,
                        Gravity.START, ClipDrawable.HORIZONTAL);
            } else {
                clipDrawableProgress = new ClipDrawable(gradientDrawableProgress,
                        Gravity.END, ClipDrawable.HORIZONTAL);
            }

            Drawable[] progressDrawables = new Drawable[2];
            progressDrawables[0] = gradientDrawableBG;
            progressDrawables[1] = clipDrawableProgress;

            LayerDrawable bd = new LayerDrawable(progressDrawables);
            // SeekBar finds its track and its fill by these standard layer ids; the fill layer is
            // the one whose clip level follows the progress.
            bd.setId(0, android.R.id.background);
            bd.setId(1, android.R.id.progress);
            bd.setDrawableByLayerId(android.R.id.background, gradientDrawableBG);
            bd.setDrawableByLayerId(android.R.id.progress, clipDrawableProgress);
            seekBar.setProgressDrawable(bd);
            seekBar.getProgressDrawable().setBounds(bounds);
        } else {
            // INVISIBLE, unlike GONE, keeps the seek bar's space in the layout.
            this.seekBar.setVisibility(View.INVISIBLE);
        }

        // The initial progress is set even when the seek bar is hidden, so it already matches the
        // current page.
        seekBar.setProgress(toProgress(_PdfManager.Singleton.get().getCurrentPageIndex()));
        return view;
    }

    @Override
    public void onDestroyView() {
        _PdfManager.Singleton.get().deleteObserver(this);
        this.seekBar = null;
        super.onDestroyView();
    }

    /**
     * Observers added here go to this fragment's own observable, not to the PDF manager.
     */
    public void addObserver(Observer observer) {
        observable.addObserver(observer);
    }

    // Maps a page index onto the 0..1000 range of the seek bar.
    private static int toProgress(int pageIndex) {
        // For example, with 11 pages, index 5 gives 5 / 10 = 0.5, which becomes progress 500. With
        // a single page the divisor is 0.0, so index 0 yields NaN, and the int cast turns NaN into
        // 0.
        final double fraction = pageIndex / (_PdfRenderer.Singleton.get().getPageCount() - 1d);
        return (int) (fraction * 1000d);
    }

    @Override
    public void update(Observable subject, Object event) {
        // Only manager events of the two position types move the bar; the fall-through into the
        // empty default does nothing.
        if (subject instanceof _PdfManager) {
            if (event instanceof _PdfManager.Event) {
                _PdfManager.Event pdfEvent = (_PdfManager.Event) event;
                switch (pdfEvent.type) {
                    case FULL_POSITION_CHANGED:
                    case THUMB_POSITION_CHANGED:
                        // The mapping truncates: with 4 pages, index 1 becomes progress 333.
                        seekBar.setProgress(toProgress(pdfEvent.pageIndex));
                    default:
                }
            }
        }
    }

    final class ThumbBarObservable extends Observable {
    }
}
