package com.solrania.commonapps.pedlib.android.maps;

import com.solrania.commonapps.pedlib.android.maps.callback.MapImageCallback;

/**
 * 
 * Interface for retrieving the 3D map image
 * 
 */
public interface IMapInterface {

	/**
	 * 
	 * @param mapImageCallback
	 *            mapImageCallback
	 */
	public void get3DMap(final MapImageCallback mapImageCallback);

}
