package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Metadata filter to get the media detail from list of Media Uris.
 */
final class MediaUriListFilter extends FilterBase {

    private List<String> mediaUris;
    private List<String> parentMediaUris;

    /** {@inheritDoc} */
    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = super.toParcelable();

        // The same URIs go out both comma-joined and as a list; joinUris throws
        // NullPointerException if mediaUris was never set or cleared.
        parcelable.setMediaUri(joinUris(mediaUris));
        parcelable.setMediaUriList(mediaUris);
        // The parent list is passed even when null, while the joined parent string is only set for
        // a non-empty list.
        parcelable.setParentMediaUriList(parentMediaUris);

        if (parentMediaUris != null && !parentMediaUris.isEmpty()) {
            parcelable.setParentMediaUri(joinUris(parentMediaUris));
        }

        if (mPagingOption != null) {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }

        if (mRequestedFields != null && !mRequestedFields.isEmpty()) {
            parcelable.setRequestedFields(join(mRequestedFields, ","));
        }

        return parcelable;
    }

    /**
     * Joins the given URIs into one comma-separated string.
     */
    private static String joinUris (List<String> uris) {
        // ["a","b","c"] gives "a,b,c" and an empty list gives ""; unlike a length check, ["","b"]
        // gives ",b".
        boolean firstRun = true;

        String mediaUris = "";
        for (String mediaUri : uris) {
            mediaUris = !firstRun ?
                    mediaUris + "," + mediaUri
                    : mediaUris + mediaUri;

            firstRun = false;
        }

        return mediaUris;
    }

    /**
     * Sets the media URI.
     *
     * @param mediaUris media uri list
     */
    public final void setMediaUris(List<String> mediaUris) {
        this.mediaUris = mediaUris;
    }

    /** {@inheritDoc} */
    @Override
    public final void clear() {
        // Replaces the list rather than emptying it, so a list handed in by a caller is untouched;
        // parentMediaUris is kept.
        mediaUris = new ArrayList<>();
    }

    /**
     * Sets the parent media URI.
     *
     * @param parentMediaUris the parent media uris
     */
    public final void setParentMediaUris(List<String> parentMediaUris) {
        this.parentMediaUris = parentMediaUris;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    final List<String> getMediaUris() {
        return mediaUris;
    }

}
