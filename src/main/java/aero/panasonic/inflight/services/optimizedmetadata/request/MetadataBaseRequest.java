/*
 * Base class for metadata JSON requests. The constructor registers one JsonRequestListener, turns
 * on caching and fetches the shared MediaMetadataListBatchManager and BatchResponseMapper
 * singletons. For a standalone request, data and errors go to the MetadataReceivedListener under
 * requestId. For a request marked as batch, each response, or an error JSON built in its place, is
 * stored in the manager under requestId and batchRequestId. The callback that leaves nothing
 * pending then feeds every stored sub-response to the mapper and has the mapper process the batch
 * against the master request. setRequestId must come before setBatchRequestList, because the
 * latter registers the list under the current requestId.
 */
package aero.panasonic.inflight.services.optimizedmetadata.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.BatchRequestDetail;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.MediaMetadataListBatchManager;
import aero.panasonic.inflight.services.optimizedmetadata.batchresponseprocessor.BatchResponseMapper;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MetadataBaseRequest extends JsonRequest {
  private static final String TAG = "MetadataBaseRequest";
  /**
   * Scratch value holding the latest sub-response text handed to the mapper; it is overwritten for
   * each entry.
   */
  private String responseText = "";
  protected MetadataReceivedListener metadataReceivedListener;
  private String requestId;
  private String batchRequestId;
  private Map<String, BatchRequestDetail> batchRequestList;
  /**
   * Chooses which path both listener callbacks take: batch aggregation or direct delivery.
   */
  private boolean batchRequest;
  private int batchRequestCount;
  /**
   * Concurrent map from requestId to source URI, filled by addPendingBatchRequest.
   */
  private Map<String, String> pendingBatchRequest;
  private JSONObject batchResponse;
  /**
   * Singletons shared by every request, so batch state keyed by requestId is visible across all
   * instances.
   */
  private MediaMetadataListBatchManager batchManager;
  private BatchResponseMapper responseMapper;
  private final JsonRequestListener listener =
      new JsonRequestListener() {
        @Override
        public void onDataReceived(final Bundle headerParams, final JSONObject requestJson) {
          Log.v(TAG, "onDataReceived: is batch request: " + batchRequest);
          if (batchRequest) {
            // Stores this sub-response before the pending check, so the check below already counts
            // it.
            batchManager.setBatchResponse(requestId, batchRequestId, requestJson);
            // Only the callback that completes the batch continues; earlier callbacks just record
            // their part.
            if (!batchManager.hasPendingBatchRequest(requestId)
                && batchManager.getBatchRequestMaster(requestId) != null) {
              final MetadataBaseRequest outerRequest = batchManager.getBatchRequestMaster(requestId);
              if (outerRequest != null) {
                // Walks every detail registered for requestId, including those answered by other
                // request objects, not only this one.
                for (final Map.Entry<String, BatchRequestDetail> entry :
                    batchManager.get(requestId).entrySet()) {
                  if (entry != null && entry.getValue() != null) {
                    final BatchRequestDetail batchRequestDetail = entry.getValue();
                    if (batchRequestDetail != null) {
                      try {
                        Log.v(
                            TAG,
                            "notifyResponseParser: " + batchRequestDetail.getBatchRequestId());
                        // OutOfMemoryError while turning a response into text is caught and
                        // logged, so the remaining entries and processBatchResponse still run.
                        responseText = batchRequestDetail.getResponse().toString();
                        responseMapper.put(requestId, responseText);
                      } catch (OutOfMemoryError e) {
                        Log.e(TAG, "OOM encountered: " + requestId);
                      }
                    }
                  }
                }
                // The mapper receives the master request registered for the batch, not necessarily
                // this instance.
                responseMapper.processBatchResponse(requestId, outerRequest);
              }
            }
          } else {
            // After onStop clears the listener, a non-batch result is dropped silently.
            if (metadataReceivedListener != null) {
              metadataReceivedListener.onMetadataReceived(requestId, requestJson);
            }
          }
        }

        @Override
        public void onError(final int errorCode) {
          if (batchRequest) {
            // Stores an error object in place of a response, so a failed part still counts toward
            // completing the batch.
            final JSONObject response = buildErrorJson(errorCode);
            batchManager.setBatchResponse(requestId, batchRequestId, response);
            if (!batchManager.hasPendingBatchRequest(requestId)
                && batchManager.getBatchRequestMaster(requestId) != null) {
              final MetadataBaseRequest outerRequest = batchManager.getBatchRequestMaster(requestId);
              if (outerRequest != null) {
                for (final Map.Entry<String, BatchRequestDetail> entry :
                    batchManager.get(requestId).entrySet()) {
                  if (entry != null && entry.getValue() != null) {
                    final BatchRequestDetail batchRequestDetail = entry.getValue();
                    if (batchRequestDetail != null) {
                      try {
                        Log.v(
                            TAG,
                            "notifyResponseParser: " + batchRequestDetail.getBatchRequestId());
                        responseText = batchRequestDetail.getResponse().toString();
                        responseMapper.put(requestId, responseText);
                      } catch (OutOfMemoryError e) {
                        Log.e(TAG, "OOM encountered: " + requestId);
                      }
                    }
                  }
                }
                responseMapper.processBatchResponse(requestId, outerRequest);
              }
            }
          } else {
            if (metadataReceivedListener != null) {
              // The listener receives a DataError ordinal, not the raw HTTP status.
              metadataReceivedListener.onError(requestId, toDataErrorOrdinal(errorCode));
            }
          }
        }
      };

  public MetadataBaseRequest() {
    super();
    setListener(listener);
    setShouldCache(true);
    // Runs before any subclass constructor body, so it passes mGroundMode as it stands then;
    // GetMediaMetadataListRequest assigns mGroundMode only afterwards.
    setGroundMode(mGroundMode);
    parentMediaUriList = new ArrayList<>();
    batchResponse = new JSONObject();
    // ConcurrentHashMap rejects null keys and values, so addPendingBatchRequest needs a non-null
    // requestId and srcUri.
    pendingBatchRequest = new ConcurrentHashMap<>();
    batchManager = MediaMetadataListBatchManager.getInstance();
    responseMapper = BatchResponseMapper.getInstance();
  }

  /**
   * Produces {"error":{"code":n}}; for example, 404 gives n as the ordinal of
   * DATA_ERROR_SERVICE_NOT_FOUND. If a JSONException occurs, it is logged and the partly built
   * object is still returned.
   */
  private static JSONObject buildErrorJson(final int httpStatusCode) {
    JSONObject errorJson = new JSONObject();
    try {
      JSONObject innerJson = new JSONObject();
      innerJson.put("code", toDataErrorOrdinal(httpStatusCode));
      errorJson.put("error", innerJson);
    } catch (JSONException e) {
      Log.exception(e);
    }
    return errorJson;
  }

  /**
   * Returns this so the call can be chained right after construction.
   */
  public MetadataBaseRequest setMetadataReceivedListener(
      final MetadataReceivedListener metadataReceivedListener) {
    this.metadataReceivedListener = metadataReceivedListener;
    return this;
  }

  @Override
  protected abstract String getRequestPath();

  protected List<String> parentMediaUriList;

  public String getRequestId() {
    return requestId;
  }

  public void setRequestId(final String requestId) {
    this.requestId = requestId;
  }

  public String getBatchRequestId() {
    return batchRequestId;
  }

  public void setBatchRequestId(final String batchRequestId) {
    this.batchRequestId = batchRequestId;
  }

  /**
   * Registers the same map in the shared batch manager under the current requestId, which
   * therefore must already be set.
   */
  public void setBatchRequestList(final Map<String, BatchRequestDetail> batchRequestList) {
    this.batchRequestList = batchRequestList;
    batchManager.put(requestId, batchRequestList);
  }

  public Map<String, BatchRequestDetail> getBatchRequestList() {
    return batchRequestList;
  }

  public boolean isBatchRequest() {
    return batchRequest;
  }

  public void setParentMediaUriList(List<String> parentMediaUriList) {
    this.parentMediaUriList = parentMediaUriList;
  }

  public List<String> getParentMediaUriList() {
    return parentMediaUriList;
  }

  public void setBatchRequest(final boolean batchRequest) {
    this.batchRequest = batchRequest;
  }

  public int getBatchRequestCount() {
    return batchRequestCount;
  }

  public void setBatchRequestCount(int batchRequestCount) {
    this.batchRequestCount = batchRequestCount;
  }

  public Map<String, String> getPendingBatchRequest() {
    return pendingBatchRequest;
  }

  public void addPendingBatchRequest(final String requestId, final String srcUri) {
    pendingBatchRequest.put(requestId, srcUri);
  }

  public JSONObject getBatchResponse() {
    return batchResponse;
  }

  public void setBatchResponse(JSONObject batchResponse) {
    this.batchResponse = batchResponse;
  }

  /**
   * Any status without its own case, such as 302 or 503, falls through to DATA_ERROR_SERVER_ERROR;
   * 405 shares the 403 result.
   */
  private static int toDataErrorOrdinal(final int httpStatusCode) {
    switch (httpStatusCode) {
      case 400: // bad request
        return DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.ordinal();
      case 401: // Authorization required
        return DataError.DATA_ERROR_MISSING_INVALID_TOKEN.ordinal();
      case 403: // forbidden
      case 405: // method not allowed
        return DataError.DATA_ERROR_ACCESS_FORBIDDEN.ordinal();
      case 404: // Not found
        return DataError.DATA_ERROR_SERVICE_NOT_FOUND.ordinal();
      case 500: // Internal server error.
      default: // Unknown error
        return DataError.DATA_ERROR_SERVER_ERROR.ordinal();
    }
  }

  @Override
  public abstract int getMethod();

  @Override
  public String toString() {
    // The output includes the whole batch map and response JSON, so it can be long for large
    // batches.
    return TAG
        + ": [ "
        + "RequestId: "
        + requestId
        + ", "
        + "is Ground mode: "
        + mGroundMode
        + ", "
        + "BatchRequestId: "
        + batchRequestId
        + ", "
        + "isBatchRequest: "
        + batchRequest
        + ", "
        + "Batch Request List: "
        + batchRequestList
        + ", "
        + "response: "
        + batchResponse;
  }

  /**
   * API to join list elements with comma(,)
   *
   * @param values list of values
   * @return comma separated string
   */
  static String joinWithComma(final List<String> values) {
    // For example, [a, b] gives "a,b", while null or an empty list gives "".
    final StringBuilder uriBuilder = new StringBuilder();
    if (values != null && !values.isEmpty()) {
      for (final String uri : values) {
        uriBuilder.append(uri);
        uriBuilder.append(',');
      }
    }
    String val = uriBuilder.toString();
    // Only a string longer than one character is trimmed, so a list holding one empty string
    // returns ",".
    if (val.length() > 1 && val.endsWith(",")) {
      val = val.substring(0, val.length() - 1);
    }
    return val;
  }

  /**
   * API to call stop on response listener
   */
  public void onStop() {
    // Clearing the listener stops delivery for non-batch callbacks only; the batch path never
    // reads it.
    Log.v(TAG, "onStop()");
    metadataReceivedListener = null;
  }

  @Override
  protected void finalize() throws Throwable {
    // When the object is finalized, onStop runs first so the listener reference is released.
    this.onStop();
    super.finalize();
  }

  /**
   * Listener for Invocation Callback
   */
  public interface MetadataReceivedListener extends RequestListener {

    /**
     * errorCode is a DataError ordinal produced by toDataErrorOrdinal.
     */
    void onError(String requestId, int errorCode);

    void onMetadataReceived(String requestId, JSONObject responseJson);

  }
}
