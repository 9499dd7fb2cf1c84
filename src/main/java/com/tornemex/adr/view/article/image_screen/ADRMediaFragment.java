/*
 * Shows one article image full screen as a page of the gallery pager. newInstance stores the media
 * in the argument bundle and onCreate reads it back. onCreateView then decodes the image file
 * found through the article document, styles the legend band from the design parameters and wires
 * the zoom callback. The band starts visible only when the media has a non-empty legend. The zoom
 * listener fades it out whenever the scale leaves its initial value and fades it back in when the
 * scale returns there.
 */
package com.tornemex.adr.view.article.image_screen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.tornemex.adr.ADRDesignParameter;
import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.article.ADRMedia;

/**
 *
 * Fragment managing the full screen display of an image
 */
public class ADRMediaFragment extends Fragment
{
    /** The displayed media */
    private ADRMedia media;
    /** The container for image's legend */
    private ConstraintLayout legendContainer;
    /** The media's legend */
    private TextView legendView;


    /**
     * Create the fragment
     * @see Fragment#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
        {
            // Restores the media stored under MEDIA_KEY by newInstance; onCreateView reads this
            // field, so the fragment expects to have been built through newInstance.
            media = (ADRMedia) getArguments().getSerializable(MEDIA_KEY);
        }
    }

    /**
     * Create the fragment's view
     * @see Fragment#onCreateView(LayoutInflater, ViewGroup, Bundle)
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.adaptive_adr_media_fragment,
                                           container, false);

        final ADRZoomableImageView imageView = view.findViewById(R.id.media_image);
        legendContainer = view.findViewById(R.id.media_legend_container);
        legendView = view.findViewById(R.id.media_legend);
        ADRDesignParameter designParameter = ADRManager.Singleton.get().getDesignParameter();

        // Stylizing legend view and its container
        legendView.setTextColor(designParameter.getMenuForegroundColorInt());

        // An alpha of 179 out of 255 is about 70% opacity, so the band's background runs from a
        // partly see-through top-menu color to the fully opaque one.
        int transparentColor = ColorUtils.setAlphaComponent(
            designParameter.getTopMenuBackgroundColorInt(), 179);
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // No orientation is set, so GradientDrawable uses its top-to-bottom default and the band
        // grows opaque toward its bottom edge.
        gd.setColors(new int[] { transparentColor,  designParameter.getTopMenuBackgroundColorInt()});

        legendContainer.setBackground(gd);

        // Load the image
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The file path is looked up from the media guid through the article document, and the
        // image is decoded at full size with default options.
        Bitmap bitmap = BitmapFactory.decodeFile(
            ADRManager.getArticleDocument()
                      .assetFilePathForGuid(media.getGuid()), options);

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        // The zoomable view calls this after each scale change, and the legend is hidden at any
        // scale other than the initial one so it does not cover the enlarged image.
        imageView.zoomListener = new ADRZoomableImageView.ZoomListener()
        { // Zoom fit

            @Override
            public final void onZoomChanged()
            {

                if (imageView.currentScale != imageView.initialScale)
                {
                    legendContainer.animate().alpha(0).setDuration(200).setListener(new AnimatorListenerAdapter()
                    {
                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            super.onAnimationEnd(animation);

                            // GONE is set only when the 200 ms fade ends, so the band disappears
                            // smoothly and then stops taking layout space.
                            legendContainer.setVisibility(View.GONE);
                        }
                    });
                }
                else if (media.getLegend() != null && media.getLegend().length() != 0)
                {
                    // The view is made VISIBLE before animating alpha back to 1, because fading a
                    // GONE view would show nothing; this only happens when there is a legend to
                    // show.
                    legendContainer.setVisibility(View.VISIBLE);
                    legendContainer.animate().alpha(1).setDuration(200).setListener(new AnimatorListenerAdapter()
                    {
                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            super.onAnimationEnd(animation);

                            legendContainer.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        };

        // Sets the starting state with the same null-or-empty test the zoom listener uses: the
        // band shows the text, or is GONE when there is no legend.
        String legendText = media.getLegend();

        // Display image legend
        if (legendText != null && legendText.length() != 0)
        {
            legendView.setText(legendText);
            legendContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            legendContainer.setVisibility(View.GONE);
        }

        return view;
    }

    /** The name of the key identifying the {@link #media} field */
    private static final String MEDIA_KEY = "MEDIA_KEY";

    /**
     * Create an instance of ADRMediaFragment, initialized with the given media
     * @param media The image's data
     * @return The fragment
     */
    static ADRMediaFragment newInstance(ADRMedia media)
    {
        ADRMediaFragment fragment = new ADRMediaFragment();
        Bundle args = new Bundle();
        // The media travels in the Bundle as a Serializable, so the system can rebuild the
        // fragment with the same media when it recreates it.
        args.putSerializable(MEDIA_KEY, media);
        fragment.setArguments(args);

        return fragment;
    }
}
