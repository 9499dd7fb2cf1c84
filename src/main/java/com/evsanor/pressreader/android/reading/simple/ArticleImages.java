/*
 * Lays out an article's images, minus its top image, as up to two rows of thumbnails in a vertical
 * LinearLayout. loadImages splits the images into portrait-or-square and landscape lists, groups
 * them into rows of one, two or three, and trims to two rows. It then hands the rows to addImages,
 * which sizes each thumbnail from the width and the image's aspect ratio and binds click handling
 * and Glide loading. addImages also marks the last thumbnail with a "+N more" count when images
 * were left out. A layout change posts reload, which repeats the build with the stored inputs and
 * the new width.
 */
package com.evsanor.pressreader.android.reading.simple;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.graphics.glide.ArticleImageLoaderFactory;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.view.RecyclerViewEx;

import ep.odyssey.PdfDocumentController;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ArticleImages extends LinearLayout {

    /**
     * Cleared on each load, by clear and, by default, on detach.
     */
    private CompositeDisposable mSubscription = new CompositeDisposable();
    /**
     * Holds the caller's list itself, so the top image removed in loadImages is removed from the
     * caller's list too.
     */
    private List<Image> mImages = new ArrayList<>();
    private PdfDocumentController mPdfController;
    /**
     * Rows built by the last load; addImages and getImages read them.
     */
    private List<ImageGroup> imageGroup = new ArrayList<>();
    private Listener mListener;
    private Image mTopImage;

    public ArticleImages(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);

        addOnLayoutChangeListener(new RecyclerViewEx.OnLayoutChangeListenerEx() {
            @Override
            protected void handleOnLayoutChanged() {
                // Rebuilds on a later message-queue pass rather than inside the layout callback,
                // using the width the view has then.
                post(() -> reload(getWidth()));
            }
        });
    }

    private void addImages(int width, int imagesCount) {
        Point usableScreenSize = GlobalConfiguration.getAppUsableScreenSize(getContext());
        // j counts thumbnails placed so far across rows, so the last one can show how many images
        // were not shown.
        int j = 0;
        for (int i = 0; i < imageGroup.size(); i++) {
            ImageGroup group = imageGroup.get(i);

            LinearLayout hbox = new LinearLayout(getContext(), null);
            hbox.setOrientation(HORIZONTAL);
            addView(hbox);

            for (int k = 0; k < group.images.size(); k++) {
                j++;
                View vChid = LayoutInflater.from(getContext()).inflate(R.layout.article_image_thumbnail, hbox, false);
                final ImageView imageView = vChid.findViewById(R.id.image);

                // Example: seven portrait images give rows of three and three. A third row with
                // one image is trimmed, so j reaches 6 of 7 and the last thumbnail shows "+1".
                if (k == group.images.size() - 1 && i == imageGroup.size() - 1 && j < imagesCount) {
                    TextView txtCount = vChid.findViewById(R.id.txtCount);
                    txtCount.setText("+" + (imagesCount - j));
                    vChid.findViewById(R.id.more).setVisibility(View.VISIBLE);
                    TextView txtMore = vChid.findViewById(R.id.txtMore);
                    txtMore.setText(getResources().getString(R.string.navigation_more).toLowerCase());
                }

                ImageInfo info = group.images.get(k);
                Image image = info.image;
                imageView.setTag(image);
                int gap = GlobalConfiguration.getDimensionSize(5);

                int height = GlobalConfiguration.getDimensionSize(103);
                // Widths split the row evenly after the gaps: width 1000, a 10-pixel gap and two
                // images give 495 each. In a row of three, the middle widens by two 10-unit steps
                // and each side narrows by one, so the row total is unchanged.
                int viewWidth = (width - (group.images.size() - 1) * gap) / group.images.size();
                if (group.images.size() == 3) {
                    if (k == 1) {
                        viewWidth += GlobalConfiguration.getDimensionSize(10) * 2;
                    } else {
                        viewWidth -= GlobalConfiguration.getDimensionSize(10);
                    }
                }
                if (group.images.size() == 1) {
                    // A lone image spans the full width, with height from its aspect ratio, capped
                    // at 90% of the usable screen height. The cap drops to 25% when the image is
                    // more than three times wider than tall. A 2000x500 image at width 1000 is 250
                    // tall, under a 25% cap of 400 on a 1600-pixel screen.
                    height = (int) (1f * width * image.getRect().height / image.getRect().width);
                    height = Math.min(height, (int) (usableScreenSize.y * 0.9f));

                    if (1f * image.getRect().width / image.getRect().height > 3f) {
                        height = Math.min(height, (int) (usableScreenSize.y * 0.25f));
                        viewWidth = width;
                    } else {
                        viewWidth = width;
                    }
                }
                info.width = viewWidth;
                // Scales the image to cover the thumbnail box by fitting width first, then fitting
                // height if the image would be shorter than the box. A 400x100 image in a 200x103
                // box fits to 200x50, which is too short, so it becomes 412x103.
                info.height = (int) (1f * viewWidth * image.getRect().height / image.getRect().width);
                if (info.height < height) {
                    info.height = height;
                    info.width = (int) (1f * height * image.getRect().width / image.getRect().height);
                }
                info.viewHeight = height;
                info.viewWidth = viewWidth;

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(viewWidth, height);
                if (k > 0) {
                    params.leftMargin = gap;
                }
                params.topMargin = gap;
                addThumbnailView(hbox, vChid, params);
                // The listener is checked while thumbnails are built, so setListener must come
                // before the load for clicks to be wired. The tag makes each click report the
                // image bound to that view.
                if (mListener != null) {
                    imageView.setOnClickListener(v -> {
                        if (mListener != null) {
                            mListener.onImageClick((Image) v.getTag());
                        }
                    });
                }

                // Loaded without a PDF controller and shown with a cross-fade.
                Glide.with(imageView)
                        .load(ArticleImageLoaderFactory.create(null, info.image))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView);
            }
        }
    }

    protected void addThumbnailView(ViewGroup hbox, View vChid, LinearLayout.LayoutParams params) {
        hbox.addView(vChid, params);
    }

    /**
     * Returns the widest image, or with byWidth false the one with the largest area. Ties keep the
     * earlier image, an empty list gives null, and remove takes the winner out of the list.
     */
    private Image findLarge(List<Image> images, boolean remove, boolean byWidth) {
        Image largeImage = null;
        for (Image image : images) {
            if (byWidth) {
                if (largeImage == null || largeImage.getRect().width < image.getRect().width) {
                    largeImage = image;
                }
            } else {
                if (largeImage == null || largeImage.getRect().width * largeImage.getRect().height < image.getRect().width * image.getRect().height) {
                    largeImage = image;
                }
            }
        }
        if (largeImage != null && remove) {
            images.remove(largeImage);
        }
        return largeImage;
    }

    public void clear() {
        mSubscription.clear();
    }

    /**
     * Subclasses can return false to keep subscriptions across a detach.
     */
    protected boolean clearOnDetached() {
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (clearOnDetached()) {
            clear();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Does nothing when the view or the bitmap is null.
     */
    protected void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        if (imageView != null && bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * Returns images in row order; images dropped with a trimmed row are not included.
     */
    public List<Image> getImages() {
        List<Image> images = new ArrayList<>();
        for (ImageGroup group : imageGroup) {
            for (ImageInfo info : group.images) {
                images.add(info.image);
            }
        }
        return images;
    }

    public void loadImages(List<Image> images, Image topImage, final PdfDocumentController pdfController, final int width) {
        mImages = images;
        mPdfController = pdfController;
        mTopImage = topImage;
        mSubscription.clear();
        removeAllViews();
        imageGroup = new ArrayList<>();
        // Done before the empty check, so an article whose only image is the top image shows
        // nothing. Before any load, mImages is empty and reload also returns here.
        images.remove(topImage);
        if (images.isEmpty()) {
            return;
        }

        List<Image> shorts = new ArrayList<>();
        List<Image> wides = new ArrayList<>();
        for (Image image : images) {
            // Square images count with the portrait list.
            if (image.getRect().height >= image.getRect().width) {
                shorts.add(image);
            } else {
                wides.add(image);
            }
        }

        // The loop can build a third row, which the trimming below drops. It also stops once both
        // lists are empty.
        while (imageGroup.size() <= 2) {
            if (shorts.isEmpty() && wides.isEmpty()) {
                break;
            }
            // When one image is left, it gets a row of its own, taken from the landscape list if
            // that is not empty.
            if (shorts.size() + wides.size() <= 1 || (!wides.isEmpty() && shorts.size() + wides.size() > 2 && imageGroup.size() % 3 == 0 && imageGroup.size() > 0 && imageGroup.get(imageGroup.size() - 1).images.size() > 1)) {
                List<Image> longList;
                if (!wides.isEmpty()) {
                    longList = wides;
                } else {
                    longList = shorts;
                }
                imageGroup.add(new ImageGroup(findLarge(longList, true, false)));
                continue;
            }
            // Two remaining images form one row: a landscape and a portrait pair in that order, or
            // else the two from the same list.
            if (shorts.size() + wides.size() <= 2) {
                ImageGroup group = new ImageGroup();
                if (wides.size() > 0 && shorts.size() > 0) {
                    group.addImage(wides.remove(0));
                    group.addImage(shorts.remove(0));
                }
                for (int i = 0; i < 2; i++) {
                    if (group.images.size() >= 2) {
                        break;
                    }
                    if (!shorts.isEmpty()) {
                        group.addImage(shorts.remove(0));
                    } else if (!wides.isEmpty()) {
                        group.addImage(wides.remove(0));
                    }
                }
                imageGroup.add(group);
                continue;
            }

            // Three or more portrait images give a row with the widest in the middle. It is added
            // first, then the first two remaining are inserted before and after it.
            if (shorts.size() >= 3) {
                ImageGroup group = new ImageGroup();
                group.addImage(findLarge(shorts, true, true));
                group.addImage(0, shorts.remove(0));
                group.addImage(2, shorts.remove(0));
                imageGroup.add(group);
                continue;
            }

            // Otherwise, two landscape images pair in list order.
            if (wides.size() >= 2) {
                ImageGroup group = new ImageGroup();
                group.addImage(wides.remove(0));
                group.addImage(wides.remove(0));
                imageGroup.add(group);
                continue;
            }

            // Reached with exactly one landscape and two portrait images left; the landscape pairs
            // with the first portrait.
            if (shorts.size() + wides.size() > 1) {
                ImageGroup group = new ImageGroup();
                if (!wides.isEmpty()) {
                    group.addImage(wides.remove(0));
                }
                if (!shorts.isEmpty()) {
                    group.addImage(shorts.remove(0));
                }
                if (group.images.size() < 2 && !shorts.isEmpty()) {
                    group.addImage(shorts.remove(0));
                }
                imageGroup.add(group);
            }
        }
        while (imageGroup.size() > 2) {
            imageGroup.remove(imageGroup.size() - 1);
        }

        // images.size() is the count without the top image, used for the "+N" figure.
        addImages(width, images.size());
    }

    public void reload(int width) {
        loadImages(mImages, mTopImage, mPdfController, width);
    }

    public interface Listener {
        void onImageClick(Image image);
    }

    /**
     * Per-thumbnail sizes: width and height are the image scaled to cover the box, while viewWidth
     * and viewHeight are the box itself.
     */
    public static class ImageInfo {

        public Image image;

        public int height;

        public int width;

        public int viewWidth;

        public int viewHeight;

        public ImageInfo(Image image) {
            this.image = image;
        }
    }

    /**
     * One row of thumbnails.
     */
    private static class ImageGroup {

        public List<ImageInfo> images;

        public ImageGroup() {
            this.images = new ArrayList<>();
        }

        public ImageGroup(Image image) {
            this.images = new ArrayList<>();
            this.images.add(new ImageInfo(image));
        }

        public void addImage(int position, Image image) {
            this.images.add(position, new ImageInfo(image));
        }

        public void addImage(Image image) {
            this.images.add(new ImageInfo(image));
        }
    }
}
