/*
 * Puts the amenities list into the shared DigitalMenu holder and emits that finished menu once as
 * an Observable, which ends the chain.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Amenities
import com.quavalor.inflightmenu.database.entity.DigitalMenu
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.jvm.internal.Ref

internal class StoreAmenitiesAndEmitMenu(private val digitalMenu : Ref.ObjectRef<DigitalMenu>) :
    Function1<MutableList<Amenities>, ObservableSource<out DigitalMenu>> {
    override fun invoke(amenitiesList: MutableList<Amenities>): ObservableSource<out DigitalMenu> {
        // Throws NullPointerException if the holder is still empty.
        digitalMenu.element!!.amenities= amenitiesList
        return Observable.just(digitalMenu.element!!)
    }
}
