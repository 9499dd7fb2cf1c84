/*
 * Copies server-assigned identifiers from a passenger details response back onto the local
 * TravellingPassenger objects. For each passenger, TravellerDetailFinder picks the matching
 * response entry and the traveller id is copied. Where the passenger or its infant holds an
 * identity document, that document also receives the response's document id and metadata. The
 * passengers are changed in place and the same list is returned.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.IdentityDocument;
import com.quavalor.booking.InfantDetails;
import com.quavalor.booking.MetaData;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsResponse;

import java.util.List;

import javax.inject.Inject;

public class TravellerDetailsApplier {

  private final TravellerDetailFinder travellerDetailFinder;

  @Inject
  public TravellerDetailsApplier(TravellerDetailFinder travellerDetailFinder) {
    this.travellerDetailFinder = travellerDetailFinder;
  }

  /**
   * Passengers with no matching response entry are left unchanged. Infant fields are updated after
   * the adult's own fields, and only when the local passenger has an infant; in that case the
   * matching response entry must carry infant details.
   */
  List<TravellingPassenger> applyTravellerDetails(List<BookingPassengerDetailsResponse.TravellerDetail> travellerDetails, List<TravellingPassenger> travellingPassengers) {
    for (TravellingPassenger travellingPassenger : travellingPassengers) {
      BookingPassengerDetailsResponse.TravellerDetail travellerDetail = travellerDetailFinder.findTravellerDetail(travellerDetails, travellingPassenger);
      if (travellerDetail != null) {
        applyTravellerDetail(travellerDetail, travellingPassenger);
        if (travellingPassenger.getInfantDetails() != null) {
          applyInfantDetails(travellerDetail.getInfantDetails(), travellingPassenger.getInfantDetails());
        }
      }
    }
    return travellingPassengers;
  }

  private void applyTravellerDetail(BookingPassengerDetailsResponse.TravellerDetail travellerDetail, TravellingPassenger travellingPassenger) {
    travellingPassenger.setTravellerID(travellerDetail.getTravellerID());
    //watch out for null identity documents
    IdentityDocument identityDocument = travellingPassenger.getIdentityDocument();
    if(identityDocument != null)
    {
      // The response document is read only when the local passenger sent one.
      BookingPassengerDetailsResponse.MetaData apisMetaData = travellerDetail.getIdentityDocument().getApisMetadata();
      // Builds a local MetaData from the five response metadata fields, so the passenger model
      // holds its own type rather than the response type. The response document and its metadata
      // must be non-null whenever the local document exists.
      MetaData metaData = new MetaData(apisMetaData.getTargetValue(), apisMetaData.getTargetType(),
              apisMetaData.getStructureId(),apisMetaData.getIndex(),apisMetaData.getApisEntryId());
      identityDocument.setDocumentId(travellerDetail.getIdentityDocument().getDocumentId());
      identityDocument.setApisMetadata(metaData);
    }

  }

  /**
   * The infant's traveller id is set unconditionally, before the identity document is checked.
   */
  private void applyInfantDetails(BookingPassengerDetailsResponse.InfantDetails sourceInfantDetails, InfantDetails targetInfantDetails) {
    // Same as the adult path: the source document is read only if the target infant has one.
    targetInfantDetails.setTravellerID(sourceInfantDetails.getTravellerID());
    //the infant may have no identity document
    IdentityDocument identityDocument = targetInfantDetails.getIdentityDocument();
    if(identityDocument != null)
    {
      // The response infant must carry an identity document with metadata whenever the local
      // infant has one.
      BookingPassengerDetailsResponse.MetaData apisMetaData = sourceInfantDetails.getIdentityDocument().getApisMetadata();
      MetaData metaData = new MetaData(apisMetaData.getTargetValue(), apisMetaData.getTargetType(),
              apisMetaData.getStructureId(),apisMetaData.getIndex(),apisMetaData.getApisEntryId());
      identityDocument.setDocumentId(sourceInfantDetails.getIdentityDocument().getDocumentId());
      identityDocument.setApisMetadata(metaData);
    }

  }
}
