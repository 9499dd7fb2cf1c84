/*
 * A Dagger-style factory for TaxConverter. get, createTaxConverter and both static methods each
 * construct a fresh converter; only the factory is held statically.
 */
package com.quavalor.booking.costbreakdown;

import dagger.internal.Factory;

public final class TaxConverterFactory implements Factory<TaxConverter> {
   private static final TaxConverterFactory INSTANCE = new TaxConverterFactory();

   @Override public TaxConverter get() {
      return createTaxConverter();
   }

   public TaxConverter createTaxConverter() {
      return newTaxConverter();
   }

   public static TaxConverter newTaxConverter() {
      return new TaxConverter();
   }

   public static TaxConverter provideTaxConverter() {
      return new TaxConverter();
   }
}
