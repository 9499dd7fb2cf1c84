/*
 * Holds a seat class and a category id for an extv category request. toParcelable copies them onto
 * the parcelable built by the base class, together with the base frequent flier tier and optional
 * paging.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

final class ExtvCategoryFilter
  extends FilterBase
{
  private List<String> languages = new ArrayList();
  private String categoryId;
  private String mSeatClass;
  
  ExtvCategoryFilter() {}
  
  @Override
  protected final void clear()
  {
    // The base state is reset first, and the language list is left as it is.
    super.clear();
    mSeatClass = "";
    categoryId = "";
  }
  
  public final void setCategoryId(String categoryId)
  {
    this.categoryId = categoryId;
  }
  
  @Override
  public final void setSeatClass(String seatClass)
  {
    mSeatClass = seatClass;
  }
  
  @Override
  public final MetadataFilterParcelable toParcelable()
  {
    MetadataFilterParcelable parcelable = super.toParcelable();
    parcelable.setSeatClass(mSeatClass);
    if ((categoryId == null) || (categoryId.isEmpty())) {
      // Without an explicit category id, send the list joined by commas
      if ((languages != null) && (languages.size() > 0))
      {
        StringBuilder builder = new StringBuilder();
        for (String language : languages)
        {
          // A comma is added only once the builder holds text, so ["en", "fr"] becomes "en,fr"; an
          // empty first entry means the next one gets no comma.
          builder.append(builder.length() > 0 ? "," : "");
          builder.append(language);
        }
        parcelable.setCategoryId(builder.toString());
      }
    } else {
      parcelable.setCategoryId(categoryId);
    }
    parcelable.setFrequentFlierTier(super.getFrequentFlierTier());
    // Without paging, the offsets stay as super.toParcelable returned them.
    if (mPagingOption != null)
    {
      parcelable.setStartOffset(mPagingOption.getStartOffset());
      parcelable.setPageSize(mPagingOption.getPageSize());
    }
    return parcelable;
  }
}
