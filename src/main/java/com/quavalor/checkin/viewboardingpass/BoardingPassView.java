/*
 * Renders one boarding pass as a card. On construction it injects its formatters, inflates its
 * layout into itself, binds the child views and sets the wallet button's initial visibility from a
 * feature flag. setBoardingPassInformation then hands each part of the pass to a private setter,
 * and each setter fills one area of the card. The pass is kept in a field so that both click
 * handlers can forward that same object to the listeners the host registered. The host must supply
 * the pass and the listeners before the user can tap.
 */
package com.quavalor.checkin.viewboardingpass;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.booking.ClickThrottle;
import com.quavalor.checkin.qrcode.QrCodeEncoder;
import com.quavalor.common.FrequentFlyerFormatter;
import com.quavalor.baseui.passengerutils.NameFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.msl.checkin.boardingpass.BoardingDetails;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.FlightSegmentAirport;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import javax.inject.Inject;

public class BoardingPassView extends LinearLayout {

    /**
     * Filled by the application component in setup, before any setter can run.
     */
    @Inject NameFormatter nameFormatter;
    @Inject FrequentFlyerFormatter frequentFlyerFormatter;
    @Inject FlightNumberFormatter flightNumberFormatter;
    @Inject DateFormatter dateFormatter;
    @Inject CabinClassCodeConverter cabinClassCodeConverter;
    @Inject SettingsPreferencesStore settingsPreferencesStore;
    @Inject QrCodeEncoder qrCodeGenerator;

    /**
     * Read in setup and again in setSaveToGoogleWalletVisibility, so the flag can always hide the
     * button whatever the host asks.
     */
    @Inject CheckInFeatureFlag checkInFeatureFlag;

    /**
     * Its layout-param width and height also size the QR bitmap generated in setQrCode.
     */
    @BindView(R.id.checkin_view_boarding_pass_qr_code) ImageView qrCode;

    @BindView(R.id.view_boarding_pass_frequent_flyer_info) TextView frequentFlyerNumber;
    @BindView(R.id.view_boarding_pass_passenger_name) TextView passengerName;

    @BindView(R.id.view_boarding_pass_overview_date) TextView overviewDate;
    @BindView(R.id.view_boarding_pass_overview_flight_number) TextView overviewFlightNumber;
    @BindView(R.id.view_boarding_pass_overview_cabin_class) TextView overviewCabinClass;

    @BindView(R.id.view_boarding_pass_time) TextView boardingTime;
    @BindView(R.id.view_boarding_pass_date) TextView boardingDate;
    @BindView(R.id.view_boarding_pass_group) TextView boardingGroup;
    @BindView(R.id.view_boarding_pass_gate) TextView boardingGate;
    @BindView(R.id.view_boarding_pass_seat) TextView boardingSeat;

    @BindView(R.id.view_boarding_pass_origin_airport_code) TextView originAirportCode;
    @BindView(R.id.view_boarding_pass_origin_city_name) TextView originCityName;
    @BindView(R.id.view_boarding_pass_origin_airport_name) TextView originAirportName;
    @BindView(R.id.view_boarding_pass_origin_airport_terminal) TextView originAirportTerminal;

    @BindView(R.id.view_boarding_pass_destination_airport_code) TextView destinationAirportCode;
    @BindView(R.id.view_boarding_pass_destination_city_name) TextView destinationCityName;
    @BindView(R.id.view_boarding_pass_destination_airport_name) TextView destinationAirportName;
    @BindView(R.id.view_boarding_pass_destination_airport_terminal) TextView destinationAirportTerminal;

    @BindView(R.id.checkin_view_boarding_pass_tsa_precheck) ImageView tsaPrecheckLogo;

    @BindView(R.id.view_boarding_pass_save_to_google_wallet) Button saveToGoogleWallet;

    /**
     * Null until setBoardingPassInformation runs; both click handlers forward this object to their
     * listeners.
     */
    private BoardingPass boardingPass;
    private Context context;
    /**
     * Set by the host, and called by the click handlers without a null check.
     */
    private MoreDetailsListener moreDetailsCallback;
    private SaveToGoogleWalletListener saveToGoogleWalletCallback;

    public BoardingPassView(Context context) {
        super(context);
        this.context = context;
        setup();
    }

    public BoardingPassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setup();
    }

    public BoardingPassView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setup();
    }

    /**
     * Injects, inflates and binds in that order. The flag check reads an injected field and a
     * bound view, and binding needs the inflated children to exist. The cast requires the context
     * to be an Activity whose application is SqApplication; any other context throws
     * ClassCastException.
     */
    private void setup() {
        ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);
        LayoutInflater.from(context).inflate(R.layout.view_boarding_pass, this, true);
        ButterKnife.bind(this);

        // Sets only the initial state; a host can hide the button later but cannot show it while
        // the flag is off.
        if (checkInFeatureFlag.enableSaveToGoogleWallet()) {
            saveToGoogleWallet.setVisibility(VISIBLE);
        } else {
            saveToGoogleWallet.setVisibility(GONE);
        }
    }

    /**
     * Stores the pass first so the click handlers forward it, then fills each area. Any area a
     * setter skips, such as a null frequent-flyer value or a null QR bitmap, keeps its earlier
     * content when the view is given another pass.
     */
    public void setBoardingPassInformation(BoardingPass boardingPass) {
        this.boardingPass = boardingPass;
        setQrCode(boardingPass.getQrCodeData());
        setFrequentFlyerInfo(boardingPass.getFrequentFlyerInfo());
        setPassengerName(boardingPass);
        setBoardingOverview(boardingPass);
        setBoardingDetails(boardingPass.getBoardingDetails());
        setAirportDetails(boardingPass.getOrigin(), boardingPass.getDestination());
        setTsaPrecheckLogo(boardingPass.getBoardingDetails().isTsaPrecheck());
    }

    /**
     * Flag on with true gives VISIBLE. Flag on with false, or flag off with either value, gives
     * GONE.
     */
    public void setSaveToGoogleWalletVisibility(boolean isVisible) {
        if (!checkInFeatureFlag.enableSaveToGoogleWallet() || !isVisible) {
            saveToGoogleWallet.setVisibility(GONE);
        } else {
            saveToGoogleWallet.setVisibility(VISIBLE);
        }
    }

    public void setMoreDetailsClickedCallback(MoreDetailsListener moreDetailsCallback) {
        this.moreDetailsCallback = moreDetailsCallback;
    }

    public void setOnSaveToGoogleWalletClicked(SaveToGoogleWalletListener saveToGoogleWalletCallback) {
        this.saveToGoogleWalletCallback = saveToGoogleWalletCallback;
    }

    /**
     * The bitmap is requested at the ImageView's layout-param size. A null result leaves the
     * current image in place instead of clearing it.
     */
    private void setQrCode(String qrCodeData) {
        Bitmap bitmap = qrCodeGenerator.generateQrBitmap(qrCodeData, qrCode.getLayoutParams().width, qrCode.getLayoutParams().height);
        if (bitmap != null) {
            qrCode.setImageBitmap(bitmap);
        }
    }

    /**
     * A null value returns early, so the text from the layout or from an earlier pass stays.
     */
    private void setFrequentFlyerInfo(String frequentFlyerInfo) {
        if (frequentFlyerInfo == null) {
            return;
        }
        this.frequentFlyerNumber.setText(frequentFlyerInfo);
    }

    private void setPassengerName(BoardingPass boardingPass) {
        this.passengerName.setText(nameFormatter.getFullName(boardingPass.getTitle(), boardingPass.getFirstName(), boardingPass.getLastName()));
    }

    /**
     * The departure timestamp is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and printed as day
     * and short month name, in the locale from the settings store.
     */
    private void setBoardingOverview(BoardingPass boardingPass) {
        this.overviewDate.setText(dateFormatter.formatDateWithLocale(boardingPass.getDepartureDateTime(), "yyyy-MM-dd'T'HH:mm:ss", "d MMM",
                settingsPreferencesStore.getLocale()));

        // Built from the operating airline's code and flight number.
        this.overviewFlightNumber.setText(flightNumberFormatter.formatFlightNumber(boardingPass.getOperatingAirline().getAirlineCode(),
                boardingPass.getOperatingAirline().getFlightNumber()));

        this.overviewCabinClass.setText(cabinClassCodeConverter.getClassStringResForMbp(boardingPass.getCabinClassCode(), boardingPass.getAircraftName()));
    }

    /**
     * Boarding time and boarding date come from the same timestamp. For an input ending in
     * T07:45:00, the time field reads 07:45.
     */
    private void setBoardingDetails(BoardingDetails boardingDetails) {
        Integer boardingGroupValue = boardingDetails.getBoardingGroup();
        this.boardingTime.setText(dateFormatter.formatDateTime(boardingDetails.getBoardingTime(), "yyyy-MM-dd'T'HH:mm:ss", "HH:mm"));
        this.boardingDate.setText(dateFormatter.formatDateWithLocale(boardingDetails.getBoardingTime(), "yyyy-MM-dd'T'HH:mm:ss", "d MMM",
                settingsPreferencesStore.getLocale()));
        // Only a positive group is shown. Group 3 sets the text "3"; 0 or a negative value hides
        // the field.
        if (boardingGroupValue > 0) {
            this.boardingGroup.setVisibility(VISIBLE);
            this.boardingGroup.setText(String.valueOf(boardingGroupValue));
        } else {
            this.boardingGroup.setVisibility(GONE);
        }
        this.boardingGate.setText(boardingDetails.getBoardingGate());
        this.boardingSeat.setText(boardingDetails.getSeat().getSeatSelected());
    }

    private void setAirportDetails(FlightSegmentAirport originAirport, FlightSegmentAirport destinationAirport) {
        this.originAirportCode.setText(originAirport.getAirportCode());
        this.originCityName.setText(originAirport.getCityName());
        this.originAirportName.setText(originAirport.getAirportName());

        this.destinationAirportCode.setText(destinationAirport.getAirportCode());
        this.destinationCityName.setText(destinationAirport.getCityName());
        this.destinationAirportName.setText(destinationAirport.getAirportName());

        // A null terminal hides its row. Any other value is inserted into the
        // view_boarding_pass_terminal string template.
        if (originAirport.getAirportTerminal() == null) {
            this.originAirportTerminal.setVisibility(GONE);
        } else {
            this.originAirportTerminal.setText(getResources().getString(R.string.view_boarding_pass_terminal,
                    originAirport.getAirportTerminal()));
        }

        if (destinationAirport.getAirportTerminal() == null) {
            this.destinationAirportTerminal.setVisibility(GONE);
        } else {
            this.destinationAirportTerminal.setText(getResources().getString(R.string.view_boarding_pass_terminal,
                    destinationAirport.getAirportTerminal()));
        }
    }

    private void setTsaPrecheckLogo(boolean visible) {
        tsaPrecheckLogo.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Opens the pass from the last setBoardingPassInformation call through the registered
     * MoreDetailsListener.
     */
    @OnClick(R.id.view_boarding_pass_more_details) void onMoreDetailsClicked() {
        moreDetailsCallback.openBoardingPassDetails(boardingPass);
    }

    /**
     * The click arrives through the binding's debouncing listener. The listener here is called
     * only when ClickThrottle.isDebounced() returns false.
     */
    @OnClick(R.id.view_boarding_pass_save_to_google_wallet) void onSaveToGoogleWalletClicked() {
        if (!ClickThrottle.isDebounced()) {
            saveToGoogleWalletCallback.onSaveToGoogleWallet(boardingPass);
        }
    }

    /**
     * Implemented by the host to open a detail screen for the given pass.
     */
    public interface MoreDetailsListener {
        void openBoardingPassDetails(BoardingPass boardingPass);
    }

    /**
     * Implemented by the host to start saving the given pass to Google Wallet.
     */
    public interface SaveToGoogleWalletListener {
        void onSaveToGoogleWallet(BoardingPass boardingPass);
    }
}
