/*
 * Renders a campaign gift card in the reading flow and drives its claim and share actions. bind
 * copies the block's CampaignGiftItem into mData and styles the card from it. It picks a default
 * or custom layout depending on whether a background image URL is set, and loads the background,
 * avatar and issue thumbnail. Clicks on the thumbnail or open button go to onOpenClick, which
 * claims the gift through GiftService before opening the newspaper via the FlowListener. Share
 * buttons go to onShareClick, which fetches a direct link and hands it to Sharing. Async work is
 * tracked in mSubscriptions, which bind and clean clear so that results for an earlier item are
 * dropped when the holder is reused.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.Optional;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker;
import com.evsanor.pressreader.android.core.catalog.Newspaper;
import com.evsanor.pressreader.android.core.graphics.LoadIssueThumbnailParams;
import com.evsanor.pressreader.android.core.graphics.glide.PRLibraryGlideModule;
import com.evsanor.pressreader.android.core.graphics.glide.transformation.TopCropTransformation;
import com.evsanor.pressreader.android.core.net.GiftService;
import com.evsanor.pressreader.android.core.sharing.Sharing;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.CampaignGiftBlock;
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener;
import com.evsanor.pressreader.android.reading.nativeflow.model.CampaignGiftItem;
import com.evsanor.pressreader.android.reading.nativeflow.model.SmartFlowConfig;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;
import com.evsanor.pressreader.android.thumbnail.NewspaperThumbnailView;
import com.evsanor.pressreader.android.view.AvatarView;

import ep.odyssey.PdfDocumentController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class CampaignGiftViewHolder extends FlowItemViewHolder<CampaignGiftBlock> {
    private final View mContainerView;
    private final View mDefaultLayout;
    private final View mCustomLayout;
    private final ImageView mImageBackground;
    private final Button mOpenButton;
    private final NewspaperThumbnailView mThumbnailView;
    private final TextView mThumbnailTitle;
    private final AvatarView mAvatarDefault;
    private final AvatarView mAvatarCustom;
    private final TextView mUserDefault;
    private final TextView mUserDescriptionDefault;
    private final TextView mUserCustom;
    private final TextView mUserDescriptionCustom;
    private final View mCustomShadow;
    private final View mShareParent;
    private final Button mShareButton;
    private final TextView mShareDescription;
    private final Button mShareButtonNotClaimed;
    private final TextView mText;

    private Service mService;
    private CampaignGiftItem mData;
    /**
     * Progress dialog shown while a gift claim or share-link request is running; null when none is
     * shown. The cancel listener set in initProgressDialog also nulls it, so callers only need a
     * null check.
     */
    protected volatile Dialog mProgressDialog;
    public FlowListener mFlowListener;
    /**
     * Absolute URL of the background last requested from Glide. bind uses it to skip reloading the
     * same image when the holder is rebound; it is null when no background is loaded.
     */
    private String mBackgroundUrl;

    /**
     * Holds the Rx subscriptions started by this holder. Clearing it on each bind and in clean
     * disposes them, so callbacks from a previous binding stop before the views show another item.
     */
    private final CompositeDisposable mSubscriptions = new CompositeDisposable();

    public static CampaignGiftViewHolder create(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.campaign_issue_gift, parent, false);
        return new CampaignGiftViewHolder(view);
    }

    public CampaignGiftViewHolder(View itemView) {
        super(itemView);

        mContainerView = itemView.findViewById(R.id.gift_container);
        mDefaultLayout = itemView.findViewById(R.id.defaultLayout);
        mCustomLayout = itemView.findViewById(R.id.customLayout);
        mImageBackground = itemView.findViewById(R.id.imageBackground);
        mOpenButton = itemView.findViewById(R.id.open_button);
        mThumbnailView = itemView.findViewById(R.id.thumbnail);
        mThumbnailTitle = itemView.findViewById(R.id.thumbnailTitle);
        mAvatarDefault = itemView.findViewById(R.id.avatarDefault);
        mAvatarCustom = itemView.findViewById(R.id.avatarCustom);
        mUserDefault = itemView.findViewById(R.id.user);
        mUserDescriptionDefault = itemView.findViewById(R.id.userDescription);
        mUserCustom = itemView.findViewById(R.id.userCustom);
        mUserDescriptionCustom = itemView.findViewById(R.id.userDescriptionCustom);
        mCustomShadow = itemView.findViewById(R.id.customShadow);
        mShareParent = itemView.findViewById(R.id.share_parent);
        mShareButton = itemView.findViewById(R.id.share_button);
        mShareDescription = itemView.findViewById(R.id.share_description);
        mShareButtonNotClaimed = itemView.findViewById(R.id.share_button_not_claimed);
        mText = itemView.findViewById(R.id.text);

        // Thumbnail and open button share one listener, so both start the same claim-then-open
        // flow.
        View.OnClickListener listener = (View v) -> onOpenClick();
        mThumbnailView.setOnClickListener(listener);
        mOpenButton.setOnClickListener(listener);

        mShareButton.setOnClickListener(v -> onShareClick());
        mShareButtonNotClaimed.setOnClickListener(v -> onShareClick());
    }

    @Override
    public void bind(@NonNull Service service, @NonNull CampaignGiftBlock data,
                     @NonNull FlowListener flowListener, @Nullable PdfDocumentController pdfDocumentController,
                     @NonNull ArticlePreviewLayoutManager layoutManager, @NonNull FlowMode mode) {
        mService = service;
        mData = data.getData();
        // Dispose callbacks and close any dialog left from the previous binding before the new
        // item is drawn.
        mSubscriptions.clear();
        dismissProgressDialog();
        mFlowListener = flowListener;

        // A non-empty background URL selects the custom layout. The avatar of the hidden layout is
        // cleared so it does not keep a previously loaded image.
        boolean hasCustomBackground = !TextUtils.isEmpty(mData.mBackgroundUrl);
        mDefaultLayout.setVisibility(hasCustomBackground ? View.GONE : View.VISIBLE);
        mCustomLayout.setVisibility(hasCustomBackground ? View.VISIBLE : View.GONE);
        AvatarView avatar = hasCustomBackground ? mAvatarCustom : mAvatarDefault;
        if (hasCustomBackground) {
            mAvatarDefault.clear();
        } else {
            mAvatarCustom.clear();
        }

        int bgColor = Color.WHITE;
        if (!TextUtils.isEmpty(mData.mBackgroundColor)) {
            // OR-ing with 0xFF000000 forces full opacity, e.g. "#80336699" parses to 0x80336699
            // and becomes 0xFF336699.
            bgColor = Color.parseColor(mData.mBackgroundColor) | 0xFF000000;
        }
        mContainerView.setBackgroundColor(bgColor);
        // The shadow fades from a fully transparent copy of the background colour to the opaque
        // colour, e.g. 0x00336699 at the top to 0xFF336699 at the bottom.
        final GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{bgColor & 0x00FFFFFF, bgColor});
        mCustomShadow.setBackground(gd);

        if (TextUtils.isEmpty(mData.mBackgroundUrl)) {
            // Without a background URL, cancel any pending Glide load and forget the cached URL so
            // a later item with an image is loaded again.
            PRLibraryGlideModule.clear(itemView.getContext(), mImageBackground);
            mImageBackground.setVisibility(View.GONE);
            mBackgroundUrl = null;
        } else {
            mImageBackground.setVisibility(View.VISIBLE);
            // Start a load only when the URL differs from the last one loaded. This comparison
            // holds across rebinds because the subscription below rewrites a relative
            // mData.mBackgroundUrl to its absolute form in place.
            if (!mData.mBackgroundUrl.equals(mBackgroundUrl)) {
                // Waits for SmartFlowConfig to emit so its download URL is available. URLs not
                // starting with "http" are prefixed with it, then loaded with a top-crop
                // transform.
                mSubscriptions.add(SmartFlowConfig.getInstance().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(conf -> {
                            if (!mData.mBackgroundUrl.startsWith("http")) {
                                mData.mBackgroundUrl = SmartFlowConfig.getInstance().getValue().getDownloadUrl() + mData.mBackgroundUrl;
                            }

                            mBackgroundUrl = mData.mBackgroundUrl;

                            Glide.with(ServiceLocator.getInstance().getContext())
                                    .load(mData.mBackgroundUrl)
                                    .apply(RequestOptions.bitmapTransform(new TopCropTransformation()))
                                    .into(mImageBackground);
                        }));
            }
        }

        // Every text view, including those in the hidden layout, takes the item's text colour.
        TextView[] textViews = new TextView[]{
                mText, mUserDefault, mUserDescriptionDefault, mUserCustom,
                mUserDescriptionCustom, mShareDescription
        };
        for (TextView tv : textViews) {
            tv.setTextColor(mData.mTextColor);
        }

        mText.setText(mData.mOfferText);

        // The motto goes into both layouts' description views, which are hidden when it is empty.
        TextView[] desc = new TextView[]{mUserDescriptionDefault,
                mUserDescriptionCustom};
        for (TextView dm : desc) {
            dm.setText(mData.mOfferMotto);
            dm.setVisibility(TextUtils.isEmpty(mData.mOfferMotto) ? View.GONE : View.VISIBLE);
        }

        // At most one of the claimed-state share panel and the not-claimed share button is
        // visible. The open button appears only for status 40 on an unclaimed gift the user cannot
        // manage.
        mShareParent.setVisibility(mData.mCanShare && mData.mClaimed ? View.VISIBLE : View.GONE);
        mShareButtonNotClaimed.setVisibility(mData.mCanShare && !mData.mClaimed ? View.VISIBLE : View.GONE);
        mOpenButton.setVisibility(mData.mStatus == 40 && !mData.mCanManage && !mData.mClaimed ? View.VISIBLE : View.GONE);

        Button[] buttons = new Button[]{mShareButton, mOpenButton};
        // Buttons use the item's colour when one is given, otherwise the app's main green.
        for (Button b : buttons) {
            b.setBackgroundColor(TextUtils.isEmpty(mData.mButtonsColor) ?
                    itemView.getContext().getResources().getColor(R.color.pressreader_main_green) :
                    Color.parseColor(mData.mButtonsColor));
        }

        // The remaining-copies text, with the count bolded through HTML, shows only while copies
        // remain on an unclaimed gift of status 40. Otherwise the title reads as an open action.
        if (mData.mCountRemaining > 0 && mData.mStatus == 40 && !mData.mClaimed) {
            mThumbnailTitle.setText(Html.fromHtml(ServiceLocator.getInstance()
                    .getContext()
                    .getString(R.string.copies_left, "<b>" + mData.mCountRemaining + "</b>")));
        } else {
            mThumbnailTitle.setText(R.string.menu_issue_open);
        }

        mUserDefault.setText(mData.mNickName);
        mUserCustom.setText(mData.mNickName);
        avatar.load(mData.mNickName, mData.mAvatarUrl);

        boolean loaded = false;
        // The issue thumbnail is built only for gift type 1 with a newspaper. In every other case
        // the thumbnail view is cleaned up so a previous issue's image does not linger.
        if (mData.mGiftType == 1 && mData.mNewspaper != null) {
            // These params route createRequest to the holder's own item view, with 80 as the
            // second argument.
            final LoadIssueThumbnailParams loadParams = new LoadIssueThumbnailParams(mData.mNewspaper) {
                @Override
                public RequestBuilder createRequest(View view) {
                    return createRequest(CampaignGiftViewHolder.this.itemView, 80);
                }
            };
            int width = layoutManager.maxWidth;
            loadParams.width = width;
            // Height is capped at half the layout manager's maximum and, when thumbnail dimensions
            // are known, at the aspect-correct height for the full width. With maxWidth 1000 and
            // maxHeight 1200, a 1000x500 thumbnail gives min(600, 500) = 500, while an 800x1000
            // one gives min(600, 1250) = 600.
            int height = layoutManager.maxHeight / 2;
            if (mData.mThumbnailHeight > 0 && mData.mThumbnailWidth > 0) {
                height = Math.min(height, (int) ((1f * mData.mThumbnailHeight * width) / mData.mThumbnailWidth));
            }
            mThumbnailView.buildItem(width, height, loadParams);
            mThumbnailView.requestLayout();
            loaded = true;
        }
        if (!loaded) {
            mThumbnailView.cleanup();
        }
    }

    @Override
    public void clean() {
        // Releases everything tied to the current binding. Dropping the listener makes
        // orderAndOpen do nothing afterwards, and resetting the cached URL makes the next bind
        // reload the background.
        mFlowListener = null;
        mAvatarDefault.clear();
        mAvatarCustom.clear();

        dismissProgressDialog();
        mSubscriptions.clear();
        PRLibraryGlideModule.clear(itemView.getContext(), mImageBackground);
        mBackgroundUrl = null;
        mThumbnailView.cleanup();
    }

    /**
     * Closes the dialog if it is showing and clears the field; does nothing when no dialog exists.
     */
    private void dismissProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = null;
        }
    }

    /**
     * Returns early while a dialog is already showing, so repeated clicks do not stack dialogs.
     * Cancelling the dialog only nulls the field; the request it covers keeps running.
     */
    private void initProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            return;
        }
        mProgressDialog = ServiceLocator.getInstance().getUserNotification().showProgressDialog(itemView.getContext(), "",
                ServiceLocator.getInstance().getContext().getResources().getString(R.string.dlg_processing), true,
                true, null);

        mProgressDialog.setCanceledOnTouchOutside(true);
        mProgressDialog.setOnCancelListener(dialog -> mProgressDialog = null);
    }

    /**
     * For an unclaimed gift, a device account is sent to authorization, a missing newspaper makes
     * the click a no-op, and otherwise the gift is allocated before opening. A claimed gift opens
     * directly.
     */
    private void onOpenClick() {
        dismissProgressDialog();
        if (!mData.mClaimed) {
            if (mService.isDeviceAccount()) {
                mFlowListener.requestAuthorization();
                return;
            }

            if (mData.mNewspaper == null) {
                return;
            }

            initProgressDialog();

            mSubscriptions.add(GiftService.allocateGift(mData.mCampaignId, mData.mNewspaper.cid).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                // Marked claimed in place, so a later bind of the same item shows the claimed
                // state (share panel, no open button).
                mData.mClaimed = true;

                // Looks up the newspaper title to replace the offer text with a congratulation.
                // The text is stored in mData too so it survives rebinding, and this lookup runs
                // independently of the orderAndOpen call below.
                mSubscriptions.add(ServiceLocator.getInstance().getNewspaperProvider().getNewspaperObs(mData.mNewspaper.cid).observeOn(AndroidSchedulers.mainThread()).subscribe((Optional<Newspaper> t) -> {
                    Newspaper np = t.getValue();
                    if (np != null) {
                        String gift = ServiceLocator.getInstance().getContext().getString(R.string.gift_congratulation, np.getTitle());
                        mData.mOfferText = gift;
                        mText.setText(gift);
                    }
                }));

                mOpenButton.setVisibility(View.GONE);
                mThumbnailTitle.setText(R.string.menu_issue_open);
                dismissProgressDialog();
                orderAndOpen();
            }, (Throwable t) -> {
                // On failure the gift stays unclaimed, so the user can retry. An alert with the
                // error message (empty if there is none) shows only when an activity can be
                // resolved from the view's context.
                dismissProgressDialog();
                Activity a = NavigationController.getActivity(itemView.getContext());

                if (a != null) {
                    String message = t.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    ServiceLocator.getInstance().getUserNotification().createAlertDialog(a, ServiceLocator.getInstance().getContext().getString(R.string.error_dialog_title), message).show();
                }
            }));
        } else {
            orderAndOpen();
        }
    }

    private void onShareClick() {
        // Fetches a shareable link for the campaign, opens the share sheet with it and records a
        // share analytics event. A failure shows the localized message in a toast.
        initProgressDialog();
        mSubscriptions.add(GiftService.getDirectLink(mData.mCampaignId).observeOn(AndroidSchedulers.mainThread()).subscribe((String t) -> {
            dismissProgressDialog();
            Sharing.share(NavigationController.getActivity(itemView.getContext()), "", t);

            ServiceLocator.getInstance().getAnalyticsTracker().PR_Shared(AnalyticsTracker.SharedContent.Campaign, mData.mCampaignId);
        }, (Throwable t) -> {
            dismissProgressDialog();
            Toast.makeText(NavigationController.getActivity(itemView.getContext()), t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }));
    }

    private void orderAndOpen() {
        // Does nothing after clean has dropped the listener, or when the item has no newspaper.
        if (mFlowListener != null && mData.mNewspaper != null) {
            mFlowListener.openNewspaper(mData.mNewspaper, true);
        }
    }
}
