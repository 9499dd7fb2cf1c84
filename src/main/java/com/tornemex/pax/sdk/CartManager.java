/*
 * Cart contract whose only members are the inherited current-currency getter and setter.
 */
package com.tornemex.pax.sdk;

interface CartManager extends CatalogCurrencyManager
{
}
