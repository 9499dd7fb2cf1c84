/*
 * Represents a web item that has one media and the date it was created on the server. It
 * dispatches itself to a visitor and uses "." as its suffix.
 */
package com.tornemex.pax.sdk;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class APXWebItem extends APXItem implements Serializable {

  private static final long serialVersionUID = -384151213962849822L;

  public Date getCollectedDate() {
    return collectedDate;
  }

  /**
   * Le média qui sera utilisé par l'application.
   */
  APXMedia media;

  /**
   * La date à laquelle l'objet a été crée sur le serveur.
   */
  Date collectedDate;

  /**
   * The cover goes to the superclass, while the media and collected date are kept in this class's
   * own fields.
   */
  APXWebItem(String uuid, String identifier, boolean enabled, Map<CATEGORY_LEVEL, String> categories, Set<String> tags, APXMedia cover, Map<String, Object> attributes, Date collectedDate, APXMedia media, int releaseYear, int duration) {
    super(uuid, identifier, enabled, categories, tags, cover, attributes, releaseYear, duration);
    this.media = media;
    this.collectedDate = collectedDate;
  }

  @Override
  final void accept(ItemVisitor visitor) {
    visitor.visit(this);
  }

  @Override
  final String getSuffix() {
    return ".";
  }

  @Override
  public APXWebItem.OpenInfo getOpenInfo() {
    return new APXWebItem.OpenInfo(this);
  }

  /**
   * Adds no options beyond those of the base OpenInfo.
   */
  public static class OpenInfo extends APXItem.OpenInfo {
    OpenInfo(APXWebItem item) {
      super(item);
    }
  }
}
