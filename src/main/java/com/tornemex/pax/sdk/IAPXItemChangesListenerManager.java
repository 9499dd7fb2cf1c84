/*
 * Registers strong or weak change listeners per item, removes one or all of them, and removes a
 * listener from every item.
 */
package com.tornemex.pax.sdk;

public interface IAPXItemChangesListenerManager
{
    void addItemListener(APXItem item, APXItemChangesListener listener);

    void addItemWeakListener(APXItem item, APXItemChangesListener listener);

    void clearListeners(APXItem item);

    void removeItemListener(APXItem item, APXItemChangesListener listener);

    void removeListenerFromAllInstances(APXItemChangesListener listener);
}
