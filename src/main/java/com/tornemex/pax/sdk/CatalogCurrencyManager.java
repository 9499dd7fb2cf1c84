package com.tornemex.pax.sdk;

/**
 * Manages the current currency.
 *
 * @see #getCurrentCurrency()
 * @see #setCurrentCurrency(APXCurrency)
 */
interface CatalogCurrencyManager
{
	APXCurrency getCurrentCurrency();
    
	/**
	 * The parameter shares its type's name, so inside implementations that name refers to the
	 * argument.
	 */
	void setCurrentCurrency(APXCurrency APXCurrency);
}
