/*
 * Read-only holder of three strings; nothing here assigns them, so a new instance returns null
 * from every getter.
 */
package com.quavalor.msl.mytrips.details;

public class ManageBooking {
   private String webUrl;
   private String params;
   private String cookieType;

   public String getWebUrl() {
      return webUrl;
   }

   public String getParams() {
      return params;
   }

   public String getCookieType() {
      return cookieType;
   }
}
