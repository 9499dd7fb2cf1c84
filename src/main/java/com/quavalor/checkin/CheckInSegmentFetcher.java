/*
 * Loads a booking's flight segments. The request factory builds a request from the booking
 * reference and last name, the check-in service submits it, and the response is mapped to its
 * segment list.
 */
package com.quavalor.checkin;

import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequest;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.msl.checkin.segment.FlightSegment;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CheckInSegmentFetcher {

  private final CheckInService checkInClient;
  private final CheckInSegmentRequestFactory segmentRequestBuilder;

  @Inject
  public CheckInSegmentFetcher(CheckInService checkInClient, CheckInSegmentRequestFactory segmentRequestBuilder) {
    this.checkInClient = checkInClient;
    this.segmentRequestBuilder = segmentRequestBuilder;
  }

  public Observable<List<FlightSegment>> fetchSegments(String bookingReference, String lastName) {
    CheckInSegmentRequest request = segmentRequestBuilder.create(bookingReference, lastName);
    // Subscribers receive only the segment list; if a response's list is null, RxJava's map
    // signals an error instead of emitting it.
    return checkInClient
      .submitSegments(request)
      .map(CheckInSegmentResponse::getSegments);
  }
}
