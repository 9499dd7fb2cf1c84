/*
 * Turns a media metadata list request into network traffic in one of two ways: it sends one
 * request straight to the shared request queue, or, when the media URI list is longer than
 * MetadataService.MAX_REQUEST_LIMIT, it cuts the list into consecutive slices and hands the parent
 * request, with one batch request per slice, to the batch processor. All batch requests carry the
 * parent's request ID plus their own batch ID. Both IDs come from static counters behind a
 * synchronized generator. The controller is a process-wide singleton built from the first context
 * it receives.
 */
package aero.panasonic.inflight.services.optimizedmetadata.controller;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.optimizedmetadata.MetadataService;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.BatchRequestDetail;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.MediaMetadataListBatchProcessor;
import aero.panasonic.inflight.services.optimizedmetadata.request.GetBatchedMediaMetadataListRequest;
import aero.panasonic.inflight.services.optimizedmetadata.request.GetMediaMetadataListRequest;
import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MediaMetadataListController extends MetadataBaseController {

    private static String TAG = MediaMetadataListController.class.getSimpleName();
    /**
     * Counters behind the two ID sequences; they only change inside the synchronized
     * generateRequestId, so no two calls get the same suffix.
     */
    private static volatile int requestIdCounter;
    private static volatile int batchIdCounter;
    private static MediaMetadataListController instance = null;


    private RequestQueue requestQueue;
    private final MediaMetadataListBatchProcessor batchProcessor;


    /**
     * The context is only used to fetch the shared request queue and batch processor.
     */
    private MediaMetadataListController(final Context context) {
        this.requestQueue = RequestQueue.getInstance(context, InFlightServices.METADATA_V1_SERVICE);
        this.batchProcessor = MediaMetadataListBatchProcessor.getInstance(context);
    }

    /**
     * Only the first call's context is used; later calls get the existing instance whatever
     * context they pass.
     */
    public synchronized static MediaMetadataListController getInstance(final Context context) {
        if (instance == null) {
            Log.v(TAG, "Creating a new instance.");
            instance = new MediaMetadataListController(context);
        }

        return instance;
    }

    @Override
    public MetadataBaseRequest processRequest(final int refId, final MetadataRequestParcelable
            requestParcelable, final boolean isLive) {
        final GetMediaMetadataListRequest batchedRequest = new GetMediaMetadataListRequest
                (requestParcelable, isLive);
        // The ID is assigned before any checks, so even a request that is returned without being
        // sent has one.
        batchedRequest.setRequestId(generateRequestId(false));
        // With no parcelable there is nothing to filter or send, so the request object is returned
        // unsubmitted; the same happens below when the filter or its URI list is null or empty.
        if(null == requestParcelable){
            return batchedRequest;
        }
        if (null != requestParcelable.getMetadataFilterParcelable()) {
            final MetadataFilterParcelable filters = requestParcelable.getMetadataFilterParcelable();
            if (null != filters.getMediaUriList() && !filters.getMediaUriList().isEmpty()) {
                if (filters.getMediaUriList().size() > MetadataService.MAX_REQUEST_LIMIT) {
                    // Rounds the batch count up so a partial last slice gets its own batch. For
                    // example, with a limit of 100, 250 URIs give 250/100 = 2, plus 1 for the
                    // remainder of 50, so 3 batches; 200 URIs give exactly 2.
                    if (filters.getMediaUriList().size() % MetadataService.MAX_REQUEST_LIMIT > 0) {
                        batchedRequest.setBatchRequestCount((filters.getMediaUriList().size() /
                                MetadataService.MAX_REQUEST_LIMIT) + 1);
                    } else {
                        batchedRequest.setBatchRequestCount((filters.getMediaUriList().size() /
                                MetadataService.MAX_REQUEST_LIMIT));
                    }
                    // LinkedHashMap keeps the batches in slice order, keyed by batch request ID.
                    final Map<String, BatchRequestDetail> batchRequestDetailMap = new LinkedHashMap<>();

                    final List<String> toBeProcessedRequestList = batchedRequest
                            .getMetadataRequestParcelable()
                            .getMetadataFilterParcelable().getMediaUriList();

                    final List<String> tobeProcessedParentRequestList = batchedRequest
                            .getMetadataRequestParcelable()
                            .getMetadataFilterParcelable().getParentMediaUriList();

                    // Parent URIs are sliced alongside the media URIs only when both lists have
                    // the same length, so each slice of parents lines up index for index with its
                    // media URIs.
                    boolean batchParentMediaRequest = (toBeProcessedRequestList.size() ==
                            (tobeProcessedParentRequestList != null ? tobeProcessedParentRequestList.size() : 0));

                    int parentFrom = 0;
                    int parentTo = 0;
                    // When parents are not sliced, every batch gets this same empty list.
                    List<String> listOfMediaParentListPart = new ArrayList<>();

                    Log.v(TAG, "Batch parent mid?  = " + String.valueOf(batchParentMediaRequest));

                    //Loop for number of batch sizes
                    for (int count = 0; count < batchedRequest.getBatchRequestCount(); count++) {

                        // Caps the slice end at the list size. With a limit of 100 and 250 URIs
                        // the slices are [0,100), [100,200), then 200+100 > 250 gives [200,250).
                        if (MetadataService.MAX_REQUEST_LIMIT + parentFrom > toBeProcessedRequestList.size()) {
                            parentTo = toBeProcessedRequestList.size();
                        } else {
                            parentTo = MetadataService.MAX_REQUEST_LIMIT + parentFrom;
                        }

                        Log.v(TAG, "getBatchedRequest: count = " + count);
                        Log.v(TAG, "getBatchedRequest: sublist from = " + parentFrom + "" + parentTo);

                        // subList returns a view backed by the parcelable's list, so the batch
                        // reads the original list rather than a copy.
                        final List<String> listOfMediaUrisPart = toBeProcessedRequestList
                                .subList(parentFrom, parentTo);

                        if (batchParentMediaRequest) {
                            listOfMediaParentListPart = tobeProcessedParentRequestList
                                    .subList(parentFrom, parentTo);
                        }
                        // Advances the start by the actual slice length, so the next batch begins
                        // where this one ended.
                        parentFrom += listOfMediaUrisPart.size();

                        Log.v(TAG, "getBatchedRequest: sublist = " + String.valueOf
                                (listOfMediaUrisPart));

                        Log.v(TAG, "getBatchedParentMediaRequest: sublist = " + String.valueOf
                                (listOfMediaParentListPart));

                        final GetBatchedMediaMetadataListRequest request = new
                                GetBatchedMediaMetadataListRequest(
                                batchedRequest.getMetadataRequestParcelable(), isLive, listOfMediaUrisPart);

                        request.setParentMediaUriList(listOfMediaParentListPart);
                        // Batches share the parent's request ID, so their responses can be traced
                        // back to the caller's request, while the batch ID tells them apart.
                        request.setRequestId(batchedRequest.getRequestId());
                        request.setBatchRequestId(generateRequestId(true));
                        request.setBatchRequest(true);

                        final BatchRequestDetail batchRequestDetail = new BatchRequestDetail(request);
                        batchRequestDetailMap.put(request.getBatchRequestId(), batchRequestDetail);
                    }

                    batchedRequest.setBatchRequestList(batchRequestDetailMap);
                    Log.v(TAG, "batchRequest: " + String.valueOf(batchedRequest));
                    // The parent's network request is tagged here but not queued; the batch
                    // processor takes charge of the batched request from this point.
                    final StringRequest request = batchedRequest.getRequest();
                    request.setTag(batchedRequest.getRequestId());
                    batchProcessor.batchRequest(batchedRequest);
                } else {
                    // Lists at or under the limit go out as a single request through the shared
                    // queue.
                    final StringRequest request = batchedRequest.getRequest();
                    request.setTag(batchedRequest.getRequestId());
                    JsonRequest.printRequest(request);
                    this.requestQueue.submitRequest(request);
                }
            }
        }

        // The returned object carries the request ID the caller uses to match later responses.
        return batchedRequest;
    }

    /**
     * Gives IDs such as REQUEST_MEDIA_METADATA_LIST-0 for requests and
     * REQUEST_MEDIA_METADATA_LIST-batch-0 for batches; each sequence counts up independently from
     * zero.
     */
    private synchronized static String generateRequestId(final boolean isBatchRequest) {
        if (isBatchRequest) {
            return new StringBuilder().append(RequestType.REQUEST_MEDIA_METADATA_LIST.name()).
                    append("-batch-").append(batchIdCounter++).toString();
        }
        return new StringBuilder().append(RequestType.REQUEST_MEDIA_METADATA_LIST.name()).
                append("-").append(requestIdCounter++).toString();
    }

    /**
     * Stops the batch processor and clears the singleton field, so a later getInstance builds a
     * new controller.
     */
    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG, "onStop()");
        if (batchProcessor != null) {
            batchProcessor.onStop();
        }
        instance = null;
        super.finalize();
    }
}
