/*
 * Shared row model type; each model reports an int from getType.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

public interface ThalesMediaListViewModel {
    int getType();
}
