package aero.panasonic.inflight.services.flightdata;

/**
 * Coordinate containing latitude and longitude.
 * 
 */
public final class FlightDataCoordinate {
	/**
	 * Both fields start at negative infinity, so an unset coordinate differs from every real
	 * position, including 0,0.
	 */
	private double latitude = Double.NEGATIVE_INFINITY;
	private double longitude = Double.NEGATIVE_INFINITY;
	
	/**
	 * This method is used to get the latitude value
	 * 
	 * @return the flight data latitude of the plane
	 */
	public final double getLatitude(){
		return latitude;
	}
	
	protected final void setLatitude(double latitude){
		this.latitude = latitude;
	}
	
	/**
	 * 
	 * This method is used to get the longitude value
	 * 
	 * @return the flight data longitude of the plane
	 */
	public final double getLongitude(){
		return longitude;
	}
	
	/**
	 * This method is used to set the longitude value
	 * @param longitude flight data longitude
	 */
	protected final void setLongitude(double longitude){
		this.longitude = longitude;
	}
	
	@Override
	public final int hashCode(){
		long temp;
		// This hashes the same bit patterns that equals compares, so equal coordinates always give
		// equal hashes.
		temp = Double.doubleToLongBits(latitude);
		int result = 31 + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(longitude);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		return result; 
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FlightDataCoordinate other = (FlightDataCoordinate) obj;
		// Comparing raw bits makes NaN equal to NaN and 0.0 differ from -0.0, matching hashCode.
		if (Double.doubleToLongBits(latitude) != 
				Double.doubleToLongBits(other.latitude))
			return false;
		if (Double.doubleToLongBits(longitude) != 
				Double.doubleToLongBits(other.longitude))
			return false;
		return true;
	}
	
}
