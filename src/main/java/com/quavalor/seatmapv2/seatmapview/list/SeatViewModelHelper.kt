/*
 * Turns one Row.Seat, with its cabin class and row number, into one of several seat list view
 * models, choosing the subtype first by cabin class and then by seat zone in a fixed order of
 * when-branches. Small private extensions read the seat's characteristic codes and its passenger
 * availability. Two helpers pick the first-class background colour and the gravity for the
 * windowless marker. Once the model is built, setSelectedSeat writes any default selection onto
 * that same instance, so callers get back a model that already carries its preselection state.
 */
package com.quavalor.seatmapv2.seatmapview.list

import android.view.Gravity
import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.common.Row
import com.quavalor.seatmapv2.seatmapview.common.isNonReclineSeat
import com.quavalor.seatmapv2.seatmapview.common.isWindowLessSeat
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.busniessseat.BusinessSeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.extralegroom.ExtraLegRoomSeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.firstclassseat.FirstClassSeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.forwardzone.ForwardZoneSeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.nonrecline.NonReclineSeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.premiumseat.PremiumEconomySeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.premiumsoloseat.PremiumEconomySoloSeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.seat.StandardSeatViewModel
import com.quavalor.seatmapv2.seatmapview.support.AlignmentType
import com.quavalor.seatmapv2.seatmapview.support.SeatZone
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode

import javax.inject.Inject

/**
 * Holds no fields, so each result depends only on the arguments passed to getSeatViewModel.
 */
class SeatViewModelHelper
@Inject constructor() {

    // Builds the list model for one seat from the cabin class and the seat zone, then applies any
    // default selection. Every branch computes seatNumber as the row number followed by seat.column (12 and "A" give "12A").
    fun getSeatViewModel(cabinClassCode: CabinClassCode,
                         seat: Row.Seat,
                         rowNumber: Int,
                         alignmentType: AlignmentType,
                         cabinDescription: String?,
                         enableCabinLegend: Boolean): SeatMapViewModel {

        // Branch order decides the type. BUSINESS and FIRST win whatever the zone. For zone S the
        // premium economy test runs before the non-recline test, so a non-recline S seat in
        // premium economy still gets PremiumEconomySeatViewModel. By the time the third S branch
        // runs, the only S seats left are outside premium economy.
        val model = when {
            // Business and first class ignore seat.zone and pass SeatZone.NONE. They also pass no
            // emergency exit or bubble flags.
            cabinClassCode == CabinClassCode.BUSINESS -> BusinessSeatViewModel(
                    isBassinetAvailable = seat.isBassinet(),
                    seatNumber = "$rowNumber${seat.column}",
                    passengerIds = seat.getAvailablePassengerIds(),
                    seatZone = SeatZone.NONE,
                    windowLessAlignment = getWindowLessGravity(alignmentType),
                    isWindowLessAvailable = seat.isWindowLessSeat())
            // The only branch that sets a background colour, taken from getBgColorIdForFirstClass.
            cabinClassCode == CabinClassCode.FIRST -> FirstClassSeatViewModel(
                    isBassinetAvailable = seat.isBassinet(),
                    seatNumber = "$rowNumber${seat.column}",
                    passengerIds = seat.getAvailablePassengerIds(),
                    seatZone = SeatZone.NONE,
                    windowLessAlignment = getWindowLessGravity(alignmentType),
                    isWindowLessAvailable = seat.isWindowLessSeat(),
                    bgColorId = getBgColorIdForFirstClass(cabinDescription, enableCabinLegend))
            // S seats in premium economy keep their real zone but get showJyyIndicator false,
            // while zone E seats get true.
            seat.zone == SeatZone.S && cabinClassCode == CabinClassCode.PREMIUM_ECONOMY -> PremiumEconomySeatViewModel(
                    showJyyIndicator = false,
                    isBassinetAvailable = seat.isBassinet(),
                    seatNumber = "$rowNumber${seat.column}",
                    passengerIds = seat.getAvailablePassengerIds(),
                    seatZone = seat.zone,
                    windowLessAlignment = getWindowLessGravity(alignmentType),
                    isWindowLessAvailable = seat.isWindowLessSeat(),
                    isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                    isBubbleSeat = seat.isBubbleSeat())
            // Non-recline models take no bassinet flag, so a bassinet on such a seat is not shown.
            seat.zone == SeatZone.S && seat.isNonReclineSeat()   -> NonReclineSeatViewModel(
                    seatNumber = "$rowNumber${seat.column}",
                    passengerIds = seat.getAvailablePassengerIds(),
                    seatZone = seat.zone,
                    windowLessAlignment = getWindowLessGravity(alignmentType),
                    isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                    isBubbleSeat = seat.isBubbleSeat(),
                    isWindowLessAvailable = seat.isWindowLessSeat())
            seat.zone == SeatZone.S && cabinClassCode != CabinClassCode.PREMIUM_ECONOMY -> StandardSeatViewModel(
                    isBassinetAvailable = seat.isBassinet(),
                    seatNumber = "$rowNumber${seat.column}",
                    passengerIds = seat.getAvailablePassengerIds(),
                    seatZone = seat.zone,
                    windowLessAlignment = getWindowLessGravity(alignmentType),
                    isWindowLessAvailable = seat.isWindowLessSeat(),
                    isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                    isBubbleSeat = seat.isBubbleSeat())
            // Zone F is reached only for cabins other than business and first, whichever of those
            // remaining classes the cabin is.
            seat.zone == SeatZone.F           -> ForwardZoneSeatViewModel(
                    isBassinetAvailable = seat.isBassinet(),
                    seatNumber = "$rowNumber${seat.column}",
                    passengerIds = seat.getAvailablePassengerIds(),
                    seatZone = seat.zone,
                    windowLessAlignment = getWindowLessGravity(alignmentType),
                    isWindowLessAvailable = seat.isWindowLessSeat(),
                    isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                    isBubbleSeat = seat.isBubbleSeat())
            // X and P both map to ExtraLegRoomSeatViewModel and differ only in the
            // showJyyIndicator flag. Neither passes isBassinetAvailable.
            seat.zone == SeatZone.X           -> ExtraLegRoomSeatViewModel(
                    showJyyIndicator = true,
                    seatNumber = "$rowNumber${seat.column}",
                    passengerIds = seat.getAvailablePassengerIds(),
                    seatZone = seat.zone,
                    windowLessAlignment = getWindowLessGravity(alignmentType),
                    isWindowLessAvailable = seat.isWindowLessSeat(),
                    isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                    isBubbleSeat = seat.isBubbleSeat())
            seat.zone == SeatZone.P           -> ExtraLegRoomSeatViewModel(
                    showJyyIndicator = false,
                    seatNumber = "$rowNumber${seat.column}",
                    passengerIds = seat.getAvailablePassengerIds(),
                    seatZone = seat.zone,
                    windowLessAlignment = getWindowLessGravity(alignmentType),
                    isWindowLessAvailable = seat.isWindowLessSeat(),
                    isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                    isBubbleSeat = seat.isBubbleSeat())
            // Zone E maps to the premium economy model even when the cabin class is not
            // PREMIUM_ECONOMY.
            seat.zone == SeatZone.E           -> PremiumEconomySeatViewModel(
                    showJyyIndicator = true,
                    isBassinetAvailable = seat.isBassinet(),
                    seatNumber = "$rowNumber${seat.column}",
                    passengerIds = seat.getAvailablePassengerIds(),
                    seatZone = seat.zone,
                    windowLessAlignment = getWindowLessGravity(alignmentType),
                    isWindowLessAvailable = seat.isWindowLessSeat(),
                    isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                    isBubbleSeat = seat.isBubbleSeat())
            // Solo seats take neither a bassinet flag nor a JYY indicator.
            seat.zone == SeatZone.L           -> PremiumEconomySoloSeatViewModel(
                    seatNumber = "$rowNumber${seat.column}",
                    passengerIds = seat.getAvailablePassengerIds(),
                    seatZone = seat.zone,
                    windowLessAlignment = getWindowLessGravity(alignmentType),
                    isWindowLessAvailable = seat.isWindowLessSeat(),
                    isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                    isBubbleSeat = seat.isBubbleSeat())
            else                              -> when (cabinClassCode) {
                // Reached for zones matched by no branch above, including null. Premium economy
                // then forces SeatZone.S, while the standard model keeps a non-null zone and falls
                // back to S only for null.
                CabinClassCode.PREMIUM_ECONOMY -> PremiumEconomySeatViewModel(
                        showJyyIndicator = false,
                        isBassinetAvailable = seat.isBassinet(),
                        seatNumber = "$rowNumber${seat.column}",
                        passengerIds = seat.getAvailablePassengerIds(),
                        seatZone = SeatZone.S,
                        windowLessAlignment = getWindowLessGravity(alignmentType),
                        isWindowLessAvailable = seat.isWindowLessSeat(),
                        isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                        isBubbleSeat = seat.isBubbleSeat())
                else                           -> StandardSeatViewModel(
                        isBassinetAvailable = seat.isBassinet(),
                        seatNumber = "$rowNumber${seat.column}",
                        passengerIds = seat.getAvailablePassengerIds(),
                        seatZone = seat.zone ?: SeatZone.S,
                        windowLessAlignment = getWindowLessGravity(alignmentType),
                        isWindowLessAvailable = seat.isWindowLessSeat(),
                        isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                        isBubbleSeat = seat.isBubbleSeat())
            }
        }

        // Returns the same instance that was just built, possibly after setting its selection
        // fields.
        return setSelectedSeat(model, seat)
    }

    // True when the characteristics contain "B". Used for the bassinet flag on every model type
    // that accepts one.
    private fun Row.Seat.isBassinet(): Boolean {
        return characteristics.contains("B")
    }

    // True when the characteristics contain "O". Passed as isBubbleSeat.
    private fun Row.Seat.isBubbleSeat(): Boolean {
        return characteristics.contains("O")
    }

    // True when the characteristics contain "E". Passed as isEmergencyExitSeat. Business and
    // first-class models never receive it.
    private fun Row.Seat.isEmergencyExitSeat(): Boolean {
        return characteristics.contains("E")
    }

    // A null passenger list gives an empty list. Otherwise only entries marked available are kept,
    // in their original order. For example, passengers P1 (available) and P2 (not available) give
    // ["P1"].
    private fun Row.Seat.getAvailablePassengerIds(): List<String> {
        val list = passenger?.filter { it.available }?.map { it.passengerId }
        return list ?: listOf()
    }

    // A seat with no defaultSelectedSeat leaves the model unchanged. Otherwise the seat is marked
    // as selected for that passenger, and the passenger's initial is copied for display.
    private fun setSelectedSeat(model: BaseSeatViewModel, seat: Row.Seat): BaseSeatViewModel {
        seat.defaultSelectedSeat?.let {
            model.isPassengerSeatSelected = true
            model.preSeatSelectedPassengerId = it.passengerId
            model.passengerInitial = it.passengerInitial

            // Only a confirmed default selection narrows the allowed passengers to that one id. An
            // unconfirmed one leaves availableSeatPaxIds as it was, so other passengers can still
            // take the seat.
            if (!it.notConfirmedSeat) {
                model.availableSeatPaxIds = listOf(it.passengerId)
            }
        }
        return model
    }

    // The suites colour needs an exact, case-sensitive match on "Suites" and the legend flag set.
    // A null description, "suites", or a disabled legend all give first_2.
    private fun getBgColorIdForFirstClass(cabinDescription: String?, enableCabinLegend: Boolean): Int {
        return if (cabinDescription == "Suites" && enableCabinLegend) {
            R.color.suites_2
        } else {
            R.color.first_2
        }
    }

    // Only AlignmentType.L gives START, and every other value gives END. START and END are
    // relative gravities, so they swap sides under a right-to-left layout.
    private fun getWindowLessGravity(alignmentType: AlignmentType): Int {
        return if (alignmentType == AlignmentType.L) {
            Gravity.START
        } else {
            Gravity.END
        }
    }
}
