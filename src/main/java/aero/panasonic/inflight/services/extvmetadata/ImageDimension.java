package aero.panasonic.inflight.services.extvmetadata;

/**
 * Requested size of a station image. The image URL cache is keyed by it, so two dimensions of the
 * same size are equal. A new instance asks for the server's default size.
 */
public class ImageDimension {
    private final int width;
    private final int height;

    public ImageDimension() {
        this.width = 0;
        this.height = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageDimension)) {
            return false;
        }
        ImageDimension dimension = (ImageDimension) other;
        return width == dimension.width && height == dimension.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
