/*
 * Defines the two sides of the seat-selection screen. Presenter holds the logic and View is the UI
 * that carries out its calls; SeatSelectionFragment implements View. The view registers itself
 * through setView and then calls initData, and the presenter pushes banner, tab, toolbar and
 * bottom-button state back through View methods. Most methods take a segment or segment index from
 * SeatMapData.
 */
package com.quavalor.seatmap;

public class SeatSelectionContract {

  public interface Presenter {

    /**
     * Must be called before initData, because the presenter calls back into this view.
     */
    void setView(View view);

    void initData(SeatMapData.Segment segment, int segmentPosition, boolean isCheckInSummaryFlow);

    void pullToRefreshSegment(int segmentPosition, boolean isCheckInSummaryFlow);

    void setToolbarButton(int segmentPosition);

    void setTitle(SeatMapData.Segment segment);

    void setBanner(SeatMapData.Segment segment);

    void setTabHeight(SeatMapData.Segment segment);

    /**
     * messageDash is the text shown in a tab when a passenger has no seat number yet.
     */
    void setTabInfo(SeatMapData.Segment segment, String messageDash);

    void setBottomButton(int segmentPosition, SeatMapData seatMapData);

    /**
     * The fragment calls this variant from its error page, in place of setBottomButton.
     */
    void setBottomButtonV4(int segmentPosition);

    /**
     * Called when a seat is picked; position is the passenger tab index.
     */
    void setSelectedSeatNumberAndPrice(SeatMapData.Segment segment, int position, String seatNumber, String seatPrice);

    void onBottomButtonClicked(SeatMapData seatMapData, int segmentPosition, boolean isCheckInSummaryFlow);

    void handleLeaveConfirmation();

    void nextFlight(SeatMapData seatMapData, int segmentPosition);

    void terminateSeatSelection(SeatMapData.Segment segment);

    void onDestroyView();
  }

  public interface View {

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void hidePullToRefresh();

    void setBannerCabinClass(int cabinClass);

    void setBannerBackground(int colorResId);

    void setOperatingCarrierName(String carrierName);

    void setMarketingCarrierNumber(String marketingNumber);

    /**
     * In the fragment, -1 means no logo and hides the image view.
     */
    void setOperatingCarrierLogo(int operatingCarrierLogo);

    void setAircraftType(String aircraftType);

    void onNextFlightClicked(int segmentPosition);

    void showDoneButton();

    /**
     * The fragment returns this data to the calling activity as its result.
     */
    void onDoneClicked(SeatSelectedData getSelectedSeat);

    void showToolbarCloseButton(boolean isFinish);

    void showSeatNumberAtPosition(int position, String s);

    void showPassengerNameAtPosition(int position, String passengerName, boolean isInfant);

    void showSeatPrice(final String seatPrice, final int position);

    void setToolbarTitle(String segmentNumber, String flightNumber);

    void showConfirmationDialog();

    void resetDefaultHeightTabLayout();

    void showEmergencyExitWarningPage();

    void setupViewPager(int segmentPosition);

    void showsErrorPage();

    void showLeaveConfirmationDialog();

    void sendMslCrashlyticsLog(String crashlyticsLog);

    void clearLoadingAlertText();

    void showLoadingAlertText();

    void goToPreviousSegment();

    /**
     * The fragment answers this from an extra on the activity's launch intent.
     */
    boolean isCheckInSummaryFlow();

    void sendCrashlyticsLog(String crashlyticsLog);
  }
}
