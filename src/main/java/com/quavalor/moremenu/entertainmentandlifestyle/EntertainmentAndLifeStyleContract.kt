/*
 * Contract for the screen that lists the entertainment and lifestyle menu entries. The presenter
 * receives start requests for each entry, and the view performs the matching launch, with two
 * launch variants for KrisWorld.
 */
package com.quavalor.moremenu.entertainmentandlifestyle

class EntertainmentAndLifeStyleContract {

    interface Presenter {

        fun setView(view: View)

        fun startKrisWorld()

        fun startELibrary()

        fun startPriorityMagazine()

        fun startSilverKris()

        fun startKrisPlus()

        fun startKrisShop()

        fun startPelago()
    }

    interface View {

        fun launchKrisWorld()

        fun launchKrisWorldV2()

        fun launchPriorityMagazine()

        fun launchElibrary()

        fun launchSilverKris()

        fun launchKrisPlus()

        fun launchKrisShop()

        fun launchPelago()
    }
}
