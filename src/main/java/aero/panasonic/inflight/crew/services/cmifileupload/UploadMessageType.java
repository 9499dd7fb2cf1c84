package aero.panasonic.inflight.crew.services.cmifileupload;

enum UploadMessageType {
	/* Enum positions are used as the message ids. */
	REQUEST_HEADER,
	UPLOAD_RESPONSE_MESSAGE,
	PACKET_HEADER,
	EOF_PACKET_HEADER,
	STATUS_MESSAGE;
	
	/**
	 * An id outside 0..4 throws ArrayIndexOutOfBoundsException.
	 */
	public static UploadMessageType getMessageTypeById(int id) {
		return values()[id];
	}
	
	public final int getMessageId() {
		return ordinal();
	}
}
