/*
 * Declares an empty abstract class that gives subclasses no fields or methods.
 */
package com.quavalor.elibrary.catalogue.modules;

public abstract class AbstractCatalogueModule {


}
