/*
 * Shows a gifted-issue campaign screen. It loads the campaign named by the fragment arguments,
 * styles the page from the returned colors and images, and plays a video ad through a provider
 * picked by the campaign. The open button unlocks once the ad's minimum watching time has passed.
 * Control runs from onCreateView to loadData to showCampaign, which hands the ad container to the
 * provider; the provider then calls back onAdStart, onTimeUpdate, onError and onComplete.
 * onComplete allocates the gift on the server and then opens the newspaper, and onDestroyView
 * disposes every subscription.
 */
package com.evsanor.pressreader.android.campaigns;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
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
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evsanor.pressreader.android.BaseActivity;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.campaigns.providers.VideoProvider;
import com.evsanor.pressreader.android.campaigns.providers.VideoProviderFactory;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.graphics.glide.transformation.TopCropTransformation;
import com.evsanor.pressreader.android.core.net.GiftService;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.fragment.BaseFragment;
import com.evsanor.pressreader.android.mylibrary.OpenNewspaperHelper;
import com.evsanor.pressreader.android.mylibrary.OrderHelperBuilder;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.reading.nativeflow.model.CampaignGiftItem;
import com.evsanor.pressreader.android.reading.nativeflow.model.SmartFlowConfig;
import com.evsanor.pressreader.android.view.rx.RxProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CampaignFragment extends BaseFragment implements VideoProvider.VideoProviderListener {
    /**
     * Argument key whose string value loadData passes to GiftService.promoBlock as the campaign
     * id.
     */
    public static final String EXTRA_ID = "id";
    /**
     * Holds the most recent request, either the campaign load or the gift allocation, since
     * onComplete reassigns it over the load handle.
     */
    @Nullable
    private Disposable disposable;
    /**
     * Connectivity subscription that retries loading while no campaign is held.
     */
    @Nullable
    private Disposable network;
    private View view;
    private View mProgress;
    private Button mOpenButton;

    private ImageView mCustomLogo;
    private View mCustomShadow;
    private ImageView mImageBackground;
    private TextView mOfferText1;
    private TextView mOfferText2;
    private TextView mDisclaimerText;
    private CampaignGiftItem mGiftItem;
    private VideoProvider videoProvider;

    /**
     * Stops onComplete from starting a second allocation while one is pending; only handleError
     * resets it, so after a successful allocation further taps do nothing.
     */
    private volatile boolean isRunning = false;

    /**
     * Collects the config lookups that resolve image URLs, cleared in onDestroyView.
     */
    private CompositeDisposable subscription = new CompositeDisposable();

    public static CampaignFragment newInstance(@Nullable Bundle arguments) {
        CampaignFragment fragment = new CampaignFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Runs after allocateGift succeeds and opens the gifted newspaper, waiting until it is ready
     * and using the long payment flow, then calls finish when done.
     */
    private void processOpenNewspaper() {
        OpenNewspaperHelper.openNewspaper((BaseActivity) NavigationController.getActivity(getActivity()),
                new OrderHelperBuilder.Options(mGiftItem.mNewspaper)
                        .setWaitForReady(true)
                        .setLongPaymentFlow(true),
                this::finish);
    }

    /**
     * Clearing isRunning lets the user tap the open button again to retry the allocation.
     */
    private void handleError(Throwable error) {
        isRunning = false;
        Toast.makeText(getActivity(), R.string.error_connection, Toast.LENGTH_SHORT).show();
    }

    private void showCampaign(CampaignGiftItem data) {
        mGiftItem = data;

        // The provider is chosen from the ad's provider name; with no matching provider, onError
        // runs, which in turn calls onComplete, so the gift is still allocated without any video.
        videoProvider = VideoProviderFactory.get(data.mVideoAd.getProvider());
        if (videoProvider != null) {
            // Posted to the view's message queue so that initialization runs after the current
            // callback rather than inside it.
            view.post(() -> videoProvider.initView(view.findViewById(R.id.adContainer), mGiftItem, CampaignFragment.this));
        } else {
            onError();
        }

        subscription.add(SmartFlowConfig.getInstance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    // A relative logo id gets the config's download URL prepended, e.g. "logo.png"
                    // becomes downloadUrl + "logo.png"; the field is overwritten, so a later
                    // emission sees "http" and leaves the URL unchanged.
                    if (!mGiftItem.mOfferLogoImageId.startsWith("http")) {
                        mGiftItem.mOfferLogoImageId = item.getDownloadUrl() + mGiftItem.mOfferLogoImageId;
                    }

                    Glide.with(mCustomLogo)
                            .load(mGiftItem.mOfferLogoImageId)
                            .into(mCustomLogo);
                }));

        int backroundColor = Color.BLACK;
        if (!TextUtils.isEmpty(data.mBackgroundColor)) {
            // Forces full opacity: a parsed "#80112233" gives 0x80112233, and ORing with
            // 0xFF000000 yields 0xFF112233; an empty value keeps black.
            backroundColor = (0xFF << 24) | Color.parseColor(data.mBackgroundColor);
        }
        // The same opaque color feeds the shadow gradient below, whose start color keeps the RGB
        // and clears the alpha, e.g. 0xFF112233 fades in from 0x00112233.
        view.setBackgroundColor(backroundColor);

        // Shadow fades from transparent to the background color
        mCustomShadow.setBackground(new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {
                        (backroundColor & 0x00FFFFFF),
                        backroundColor
                }));

        // The background image is shown only when a URL is given; otherwise it is hidden so the
        // solid color shows through.
        if (!TextUtils.isEmpty(data.mBackgroundUrl)) {
            mImageBackground.setVisibility(View.VISIBLE);

            subscription.add(SmartFlowConfig.getInstance()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(smartFlowConfig -> {
                        if (!data.mBackgroundUrl.startsWith("http")) {
                            data.mBackgroundUrl = smartFlowConfig.getDownloadUrl() + data.mBackgroundUrl;
                        }

                        // Glide is bound to the application context from ServiceLocator rather
                        // than to this fragment, and the image is cropped from the top.
                        Glide.with(ServiceLocator.getInstance().getContext())
                                .load(data.mBackgroundUrl)
                                .apply(RequestOptions.bitmapTransform(new TopCropTransformation()))
                                .into(mImageBackground);
                    }));
        } else {
            mImageBackground.setVisibility(View.GONE);
        }

        // mTextColor is used directly as a color int, with no parsing.
        mOfferText1.setTextColor(data.mTextColor);
        mOfferText2.setTextColor(data.mTextColor);
        mDisclaimerText.setTextColor(data.mTextColor);

        mOfferText1.setText(data.mOfferText);
        // An empty motto hides the second line instead of showing blank text.
        if (!TextUtils.isEmpty(data.mOfferMotto)) {
            mOfferText2.setText(data.mOfferMotto);
        } else {
            mOfferText2.setVisibility(View.GONE);
        }

        // The open button is only shown for status 40
        mOpenButton.setVisibility(data.mStatus == 40 ? View.VISIBLE : View.GONE);

        // Falls back to the app's green resource when the campaign gives no button color.
        int buttonColor = TextUtils.isEmpty(data.mButtonsColor) ?
                getResources().getColor(R.color.pressreader_main_green) :
                Color.parseColor(data.mButtonsColor);
        mOpenButton.setBackgroundColor(buttonColor);
        // A status other than 40, or zero issues remaining, shows the "all claimed" dialog, and
        // each of its buttons finishes the screen; nothing is shown once the fragment has lost its
        // activity.
        if (getActivity() != null && (data.mStatus != 40 || data.mCountRemaining == 0)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.campaign_all_issues_claimed)
                    .setMessage(R.string.campaign_all_issues_claimed_description)
                    .setPositiveButton(R.string.close, (dialog, which) -> {
                        dialog.cancel();
                        finish();
                    });
            // The hotspots option appears only when that feature flag is on.
            if (ServiceLocator.getInstance().getAppConfiguration().getFeatures().isHotspotsEnable()) {
                builder.setNegativeButton(R.string.hotspots, (dialog, which) -> {
                    ServiceLocator.getInstance().getNavigationController().openHotspotMap(getMainRouter(), "");
                    dialog.cancel();
                    finish();
                });
            }
            builder.show();
        }
    }

    /**
     * Called when the campaign load fails. The dialog depends on whether a network is available,
     * and nothing is shown unless the fragment is still added.
     */
    private void showCampaignError() {
        mProgress.setVisibility(View.GONE);
        if (getActivity() != null && isAdded()) {
            if (!NetworkConnectionManager.isNetworkAvailable()) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.error_no_internet_connection)
                        .setMessage(R.string.error_no_internet_connection_description)
                        .setPositiveButton(R.string.close, (dialog, which) -> {
                            dialog.cancel();
                            finish();
                        })
                        .setNegativeButton(R.string.main_settings, (dialog, which) -> {
                            // Opens wireless settings without finishing; since mGiftItem is still
                            // null, the network subscription reloads once the device comes back
                            // online.
                            getActivity().startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                        })
                        .show();
            } else {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.unexpected_error)
                        .setMessage(R.string.unexpected_error_description)
                        .setPositiveButton(R.string.close, (dialog, which) -> {
                            dialog.cancel();
                            finish();
                        })
                        .setNegativeButton(R.string.contact_us, (dialog, which) -> {
                            // Contact us opens the settings screen and then closes this one.
                            ServiceLocator.getInstance().getNavigationController().openSettings(getMainRouter(), null, false);
                            dialog.cancel();
                            finish();
                        })
                        .show();
            }
        }
    }


    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_gifted_issue_campaign, container, false);

        // Consume clicks so they don't reach views underneath
        view.setOnClickListener(v -> {
        });

        mProgress = view.findViewById(R.id.progress);
        mCustomLogo = (ImageView) view.findViewById(R.id.customLogo);

        mOpenButton = (Button) view.findViewById(R.id.open_button);
        // The button starts disabled and dimmed; onTimeUpdate enables it once the minimum watching
        // time is reached.
        mOpenButton.setOnClickListener(v -> onComplete());
        mOpenButton.setEnabled(false);
        mOpenButton.setAlpha(0.5f);

        mCustomShadow = view.findViewById(R.id.customShadow);
        mImageBackground = (ImageView) view.findViewById(R.id.imageBackground);
        mOfferText1 = (TextView) view.findViewById(R.id.userCustom1);
        mOfferText2 = (TextView) view.findViewById(R.id.userCustom2);
        mDisclaimerText = (TextView) view.findViewById(R.id.disclaimer);

        // Reloads only while no campaign has arrived; because loadData disposes any pending load,
        // overlapping triggers keep just the latest request.
        network = NetworkConnectionManager.subscribe(isOnline -> {
            if (isOnline && mGiftItem == null) {
                loadData();
            }
        });
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Tears down in order: the open helper, pending requests, the connectivity listener, the
        // image lookups, and finally the video provider.
        OpenNewspaperHelper.clear();
        if (disposable != null) {
            disposable.dispose();
        }
        if (network != null) {
            network.dispose();
        }
        subscription.clear();
        if (videoProvider != null) {
            videoProvider.release();
        }
        super.onDestroyView();
    }

    private void loadData() {
        mProgress.setVisibility(View.VISIBLE);
        if (disposable != null) {
            disposable.dispose();
        }
        // Success goes to showCampaign and failure goes to showCampaignError, both on the main
        // thread.
        disposable = GiftService.promoBlock(getArgs().getString(EXTRA_ID))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(promoBlock -> showCampaign(promoBlock),
                        error -> showCampaignError());
    }

    @Override
    public void onAdStart() {
        // The spinner stays visible from loadData until the ad actually starts playing.
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        mProgress.setVisibility(View.GONE);
        Toast.makeText(getActivity(), R.string.error_connection, Toast.LENGTH_SHORT).show();
        // A failed ad still proceeds to gift allocation rather than blocking the user.
        onComplete();
    }

    @Override
    public void onTimeUpdate(int watchedTime) {
        // Remaining time is the ad's minimum minus the time watched, e.g. 30 minus 12 shows 18 on
        // the button label.
        int duration = mGiftItem.mVideoAd.getMinWatchingTime();
        int timeRemaining = duration - watchedTime;
        // Once the button is enabled, later updates are ignored, so the label stays on "start
        // reading".
        if (mOpenButton.isEnabled())
            return;

        if (timeRemaining > 0) {
            mOpenButton.setText(getString(R.string.gift_start_in, timeRemaining));
        } else {
            // Enabling happens through the button's message queue; the countdown text above is set
            // directly.
            mOpenButton.post(() -> {
                mOpenButton.setText(R.string.gift_start_reading);
                mOpenButton.setEnabled(true);
                mOpenButton.setAlpha(1f);
            });
        }
    }

    @Override
    public void onComplete() {
        // Repeated triggers from the button or the provider while an allocation is pending are
        // dropped.
        if (isRunning) {
            return;
        }
        isRunning = true;

        // Overwrites the load handle, and RxProgressDialog shows progress for the length of the
        // allocation request.
        disposable = GiftService.allocateGift(mGiftItem.mCampaignId, mGiftItem.mNewspaper.cid)
                .compose(new RxProgressDialog<>(getActivity()))
                .subscribe(this::processOpenNewspaper,
                        error -> {
                            handleError(error);
                        });
    }
}
