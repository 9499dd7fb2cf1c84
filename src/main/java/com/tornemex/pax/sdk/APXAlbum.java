/*
 * A group of audio tracks keyed by track number. APXAlbumGrouper fills in the author and total
 * length through the package-private fields as it adds each track. Track lists come from the
 * parent group's ordered values.
 */
package com.tornemex.pax.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;

public class APXAlbum extends APXItemGroup<Integer, APXAudioItem> {

	String mAuthor;
	int mLength;
	
	protected APXAlbum(APXAudioItem item, String uuid) {
		super(item, uuid);
	}

	protected APXAlbum(String uuid, String title, boolean available, Map<APXItem.CATEGORY_LEVEL,String> categories, Set<String> keywords, APXMedia cover, Map<String, Object> extraValues, int cardinality, int containerCardinality) {
		super(uuid, title, available, categories, keywords, cover, extraValues, cardinality, containerCardinality);
	}
	
	public APXAudioItem getTrack(int trackIndex){
		return super.getItem(trackIndex);
	}
	
	public String getAuthor(){
		return mAuthor;
	}
	
	public int getLength(){
		return mLength;
	}
	
	public ArrayList<APXAudioItem> getTrackList(){
		return super.getOrderedValues();
	}
	
	@Override
	protected String getGroupTitle(APXAudioItem item){
		return item.getAlbumName();
	}
	
	/**
	 * createGroup uses this hash as the album's uuid, so tracks with the same album name get the
	 * same id.
	 */
	public static String getGroupId(APXAudioItem item){
		return APXStringUtils.getStringMD5Hash(item.getAlbumName());
	}
	
	public ArrayList<APXAudioItem> getOrderedTrackList(){
		ArrayList<APXAudioItem> items = super.getOrderedValues();
		// Ascending by track number, so tracks numbered 3, 1, 2 come back as 1, 2, 3.
		Collections.sort(items, new Comparator() 
		{  
			public int compare(Object o1, Object o2) 
			{  
				APXAudioItem audio1 = (APXAudioItem) o1;
				APXAudioItem audio2 = (APXAudioItem) o2;
				
				return audio1.getTrackNumber() - audio2.getTrackNumber();
			}
		});

		return items;
	}
}
