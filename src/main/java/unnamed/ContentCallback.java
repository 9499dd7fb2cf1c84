/*
 * Receives the outcome of loading content: either an error, or the ready content source.
 */
package unnamed;

import com.solrania.commonapps.pedlib.android.cb.support.Error;

public abstract interface ContentCallback {
  public abstract void onError(Error error);

  public abstract void onSuccess(ContentBrowsingSource source);
}
