/*
 * Runs a free-text media search under the REQUEST_MEDIA_SEARCH type and delivers the parsed JSON
 * response to the search listener. Delivery happens through a posted Runnable. A response that is
 * not valid JSON is reported as ERROR_SERVER_ERROR and never reaches
 * onMediaSearchResponseReceived.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("rawtypes")
public final class RequestMediaSearchByText extends
		RequestBase<FilterMediaSearchByText, MetadataV1.MediaSearchResponseListener> {

	public RequestMediaSearchByText(MetadataController metadataController,
			MetadataV1.MediaSearchResponseListener listener) {
    	super(metadataController, RequestType.REQUEST_MEDIA_SEARCH, new FilterMediaSearchByText(), listener);
    }
	
    
    @Override
    protected final void onMetadataSuccess(Bundle bundle){
    	super.onMetadataSuccess(bundle);
    	
    	try{ 
    		// Parsing before posting means the listener only ever sees a fully built JSONObject.
    		final JSONObject response = new JSONObject(getResponseString(bundle));
    		        
    		post(new Runnable() {
				public final void run(){
    		            // This null check runs when the posted task executes, so the listener is
    		            // read at delivery time rather than at parse time.
    		            if(mClientListener != null){
    		            	((MetadataV1.MediaSearchResponseListener)mClientListener).onMediaSearchResponseReceived(response);
    		            }
    		        }
    		    });
    		
    	} catch (JSONException e) {
    		onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR);
    	}    		
    }
    
    @Override
    public void executeAsync(){
        super.executeAsync();
    }
    
    @Override
    public void cancel(){
    	super.cancel();
    }
    
    @Override
    public FilterMediaSearchByText getFilter() {
        return super.getFilter();
    }
}
