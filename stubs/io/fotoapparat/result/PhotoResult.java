package io.fotoapparat.result;

/**
 * Stand-in for Fotoapparat's photo result (see io.fotoapparat.Fotoapparat): the taken picture.
 */
public class PhotoResult {

    private final BitmapPhoto photo;

    public PhotoResult(BitmapPhoto photo) {
        this.photo = photo;
    }

    public PendingResult<BitmapPhoto> toBitmap() {
        return new PendingResult<>(photo);
    }
}
