package com.evsanor.pressreader.android.core.catalog

/**
 * Represents abstract entity.
 */
abstract class AbstractEntity {

    /**
     * Gets service id.
     *
     * @return id.
     */
    open var serviceId: Long = -1

}
