/*
 * Groups audio items into APXAlbum instances by album name, storing each track under its track
 * number and updating the album's total length and author.
 */
package com.tornemex.pax.sdk;

public class APXAlbumGrouper extends APXItemGrouper {

	@Override
	public Object getGroupId(APXItem item) {
		if(item instanceof APXAudioItem)
			return ((APXAudioItem)item).getAlbumName();
		return null;
	}

	@Override
	protected void addItem(APXItemGroup group, Object groupId, APXItem item) {
		APXAlbum album = (APXAlbum)group;
		APXAudioItem audioItem = (APXAudioItem)item;
		
		// keyed by track number
		Integer trackNumber = audioItem.getTrackNumber();
		album.mItems.put(trackNumber, audioItem);
		album.mLength += audioItem.getLength();
		// The first track sets the author; a later track with a different author, as in A, A, B,
		// turns it into "Various artists".
		if(album.mAuthor == null){
			album.mAuthor = audioItem.getAuthor();
		}else if(!album.mAuthor.equals(audioItem.getAuthor())){
			album.mAuthor = "Various artists";
		}
	}

	@Override
	protected APXItemGroup createGroup(APXItem item) {
		APXAudioItem audioItem = (APXAudioItem)item;
		return new APXAlbum(audioItem, APXAlbum.getGroupId(audioItem));
	}
	
}
