/*
 * Carries one media URI for extv lookups and writes it onto the base parcelable, with the flight
 * identifier attributes and optional paging.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

final class ExtvMediaUriFilter
  extends FilterBase
{
  ExtvMediaUriFilter() {}
  
  private String mediaUri;
  
  public final void setMediaUri(String mediaUri)
  {
    this.mediaUri = mediaUri;
  }
  
  @Override
  public final void clear()
  {
    super.clear();
    // The URI is reset to empty, not null.
    mediaUri = "";
  }
  
  @Override
  public final MetadataFilterParcelable toParcelable()
  {
    MetadataFilterParcelable parcelable = super.toParcelable();
    parcelable.setMediaUri(mediaUri);
    parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
    if (mPagingOption != null)
    {
      parcelable.setStartOffset(mPagingOption.getStartOffset());
      parcelable.setPageSize(mPagingOption.getPageSize());
    }
    return parcelable;
  }
}
