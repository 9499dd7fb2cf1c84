/*
 * Shows one page group in full-page mode: onCreateView inflates the pager viewholder, configures
 * the PdfPageViewGroupCanvas with zoom limits and full-page zoom from the setup parameters, and
 * binds the group passed in the arguments. The fragment registers itself as the canvas's page
 * event listener. It forwards each zoom, tap and long-press event to the hosting activity when
 * that activity implements ADRPageEventListener, so the activity never needs a reference to the
 * canvas.
 */
package com.tornemex.adr.view.pdf;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.pdf._PdfPageGroup;

/**
 * Fragment holding a PdfPageViewGroupCanvas.<br/>
 * The fragment shows the draggable view of book pages in full page mode
 * 
 * @see PdfPageViewGroupCanvas
 */

public class PdfPageFragment extends Fragment implements ADRPageEventListener {


	/**
	 * Arguments key under which the caller stores a serializable _PdfPageGroup; without it the
	 * canvas is still created, but no group is bound to it.
	 */
	public static final String ARG_PDF_GROUP = "PdfGroup";

    private PdfPageViewGroupCanvas pageViewGroup;

    private _PdfPageGroup pageGroup;

    @Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.adaptive_adr_pdf_page_pager_viewholder, container, false);
		rootView.findViewById(R.id.canvas_holder).setAlpha(1f);
        pageViewGroup = rootView.findViewById(R.id.pdf_page_group);
        // Zoom bounds come from the global setup parameters, so every page fragment shares the
        // same minimum and maximum scale.
        pageViewGroup.setMinimumScale(ADRManager.Singleton.get().
        		getSetupParameter().getMinScale());
        pageViewGroup.setMaximumScale(ADRManager.Singleton.get().
        		getSetupParameter().getMaxScale());
        pageViewGroup.setFullPageZoom(ADRManager.Singleton.get().getSetupParameter().isFullPageZoom());
        pageViewGroup.setAdaptHeight(true);
        pageViewGroup.setListener(this);

        Bundle args = getArguments();
        // A missing argument bundle and an absent key both give null, which skips the binding
        // below.
        _PdfPageGroup pgGroup_arg = args != null ? (_PdfPageGroup) args.getSerializable(ARG_PDF_GROUP) : null;
        // The group is set on every newly created page view, even if this fragment already holds it.
        if(pgGroup_arg != null){
            pageGroup = pgGroup_arg;
            // Full-page mode is chosen before setGroup, so the group is bound as full pages rather
            // than thumbs.
            pageViewGroup.setThumb(false);
            pageViewGroup.setGroup(pageGroup);
        }
		return rootView;
	}

    @Override
    public void onZoomChanged(){
        // getActivity returns null once the fragment is detached; the instanceof test then fails,
        // so events arriving after detach are dropped.
        ADRPageEventListener listener = getActivity() instanceof ADRPageEventListener ?
                (ADRPageEventListener)getActivity() : null;
        if(listener != null) {
            // Exceptions thrown by the activity's handler are logged at debug level and swallowed,
            // so a failing handler cannot break the canvas's gesture handling; the three other
            // forwarders below follow the same pattern.
            try {
                listener.onZoomChanged();
            } catch (Exception e){
                Log.d(getClass().getName(),"Issue faced in listener for method onZoomChanged",e);
            }
        }
    }
    @Override
    public void onZoomBack(){
        ADRPageEventListener listener = getActivity() instanceof ADRPageEventListener ?
                (ADRPageEventListener)getActivity() : null;
        if(listener != null) {
            try {
                listener.onZoomBack();
            } catch (Exception e){
                Log.d(getClass().getName(),"Issue faced in listener for method onZoomBack",e);
            }
        }
    }
    @Override
    public void onSingleTap(){
        ADRPageEventListener listener = getActivity() instanceof ADRPageEventListener ?
                (ADRPageEventListener)getActivity() : null;
        if(listener != null) {
            try {
                listener.onSingleTap();
            } catch (Exception e){
                Log.d(getClass().getName(),"Issue faced in listener for method onSingleTap",e);
            }
        }
    }
    @Override
    public void onLongPressNoZoneFound(boolean isTimeOut){
        ADRPageEventListener listener = getActivity() instanceof ADRPageEventListener ?
                (ADRPageEventListener)getActivity() : null;
        if(listener != null) {
            try {
                listener.onLongPressNoZoneFound(isTimeOut);
            } catch (Exception e){
                Log.d(getClass().getName(),"Issue faced in listener for method onLongPressNoZoneFound",e);
            }
        }
    }

}
