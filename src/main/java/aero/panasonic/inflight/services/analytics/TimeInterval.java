package aero.panasonic.inflight.services.analytics;

/**
 * Raw Comparable: compareTo casts its argument, so comparing with a non-TimeInterval throws
 * ClassCastException.
 */
final class TimeInterval implements Comparable {
	private long   mStart;		
	private long   mEnd;		
	private int    mKind;


	public TimeInterval(int kind, long start, long end) {
		super();
		mKind  = kind;
		mStart = start;
		mEnd   = end;
	}
	

	// Orders intervals by their start.
	@Override
	public final int compareTo(Object another) {
		TimeInterval timeInterval = (TimeInterval)another;
		// For example, starts 100 and 40 give 60, so this interval sorts after.
		return (int)(mStart - timeInterval.mStart);
	}
	
	
	/*
	 * getter
	 */
	public final long getDuration() {
		// For example, start 1000 and end 1500 give 500. The result is negative if end precedes
		// start.
		return mEnd-mStart;
	}
	
	
	/*
	 * get a boolean to indicate if the timeInterval is contained inside
	 */
	public final boolean contains(TimeInterval timeInterval) {
		// Both bounds are inclusive, so an identical interval counts as contained.
		if((mStart <= timeInterval.mStart) && (timeInterval.mEnd <= mEnd))
			return true;
		else
			return false;
	}
	
	
	/*
	 * get a boolean to see if the given kind is the same as in this object
	 */
	public final boolean isOfKind(int kind) {
		if(mKind == kind)
			return true;
		else
			return false;
	}
	
	
	// Two intervals are equal when they are of the same kind.
	@Override
	public final boolean equals(Object o) {
		if(o instanceof TimeInterval) {
			// Start and end are ignored, so equal intervals can still have a nonzero compareTo.
			if(this.mKind == ((TimeInterval) o).mKind) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
}
