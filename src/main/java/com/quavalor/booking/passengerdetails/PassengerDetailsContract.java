/*
 * Declares the two sides of the passenger-details screen. View lists what the screen can show:
 * editors, the passenger list, fare details and summary, the spinner, errors and document links.
 * Presenter lists the user and lifecycle events the screen forwards. attachView has to run first,
 * because most presenter methods call back into the view.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.passengerdetails.list.ListItem;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearch.PassengerCountModel;

import java.util.List;

public class PassengerDetailsContract {

    public interface View {

        void showAdultEditor(int index, AdultPassengerModel passengerModel, List<String> otherNominees);

        void showChildEditor(int index, ChildPassengerModel passengerModel, List<String> otherNominees);

        /**
         * previousAdultModel is the adult that the presenter's passenger store finds for the
         * infant's index.
         */
        void showInfantEditor(int index, InfantPassengerModel passengerModel, AdultPassengerModel previousAdultModel, List<String> otherNominees);

        void showFareDetails(FareDetailModel fareDetail, PassengerCountModel passengerCount);

        void showUnknownError();

        void showPassengerList(List<ListItem> viewModels);

        /**
         * Receives the segment id list from the passenger details response after a successful
         * submit.
         */
        void showValidationErrors(List<String> invalidSegmentList);

        void hideLoadingSpinner();

        void showLoadingSpinner();

        /**
         * Receives either the error code from a failed passenger details request or a fixed code
         * when the response session id differs from the request's.
         */
        void showError(String exceptionCode);

        void showFareSummary(PassengerCountModel passengerCount, FareViewModel fareSummaryModel);

        void refreshSummary();

        void sendCrashlyticsLog(String crashlyticsMessage);

        void showPrivacyPolicy();

        void showMandatoryDocument();
    }

    public interface Presenter {

        void attachView(PassengerDetailsContract.View view);

        /**
         * passengerType must be "ADULT", "CHILD" or "INFANT"; the presenter throws
         * IllegalArgumentException for any other value.
         */
        void editPassenger(int index, String passengerType);

        void savePassenger(BasePassengerModel passengerModel);

        void saveAdult(AdultPassengerModel adultPassengerModel);

        void setUnconfirmedFlag(boolean isUnconfirmed);

        void onViewPaused();

        void submitPassengerDetails(List<FlightViewModelV2> flightVieModelList);

        void onTotalFareClicked();

        void onDocumentLinkClicked();


    }

}
