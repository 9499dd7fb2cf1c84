/*
 * Supplies CatalogueMapper instances to Dagger: get, createMapper and newMapper each produce a new
 * mapper per call, while create always returns the one shared factory.
 */
package com.quavalor.elibrary.catalogue.mapper;

import dagger.internal.Factory;

public final class CatalogueMapperFactory implements Factory<CatalogueMapper> {
  private static final CatalogueMapperFactory INSTANCE = new CatalogueMapperFactory();

  @Override
  public CatalogueMapper get() {
    return createMapper();
  }

  public CatalogueMapper createMapper() {
    return newMapper();
  }

  public static CatalogueMapper newMapper() {
    return new CatalogueMapper();
  }

  public static CatalogueMapperFactory create() {
    return INSTANCE;
  }
}
