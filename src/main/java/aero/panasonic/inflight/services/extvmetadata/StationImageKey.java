package aero.panasonic.inflight.services.extvmetadata;

/**
 * This class is used as a key for storing image url. It is
 * having station id and image type.
 */
final class StationImageKey {

    private int stationId;
    private ImageKind imageType;

    public StationImageKey(int stationId, ImageKind imageKind) {
        this.stationId = stationId;
        this.imageType = imageKind;
    }

    /**
     * Overridden method.
     * @return The string value of the station id and imageType
     */
    @Override
    public String toString() {
        return "StationId: " + stationId +", ImageType: " + imageType;
    }

    /**
     * Checking for the equality of two objects.
     * @param obj The object
     * @return The boolean value true if both objects are equal,
     * otherwise false.
     */
    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof StationImageKey)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        StationImageKey stationImageKey = (StationImageKey) obj;
        return (this.stationId == stationImageKey.stationId) && (this.imageType == stationImageKey.imageType);

    }

    /**
     * Overridden method. Generating the hash for this object.
     * @return The generated hash code.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash + stationId;
        hash = hash*37 + imageType.hashCode();

        return hash;
    }
}
