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

class SeatViewModelHelper
@Inject constructor() {

    // Builds the list model for one seat from the cabin class and the seat zone, then applies any
    // default selection. Every branch computes stationNumber as rowNumber + seat.column.
    fun getSeatViewModel(cabinClassCode: CabinClassCode,
                         seat: Row.Seat,
                         rowNumber: Int,
                         alignmentType: AlignmentType,
                         cabinDescription: String?,
                         enableCabinLegend: Boolean): SeatMapViewModel {

        // Branch order decides the model. BUSINESS and FIRST win whatever the zone. Zone S in
        // PREMIUM_ECONOMY is caught before the non-recline check, so a non-recline seat there
        // still gets PremiumEconomySeatViewModel. Moving a branch changes which model some seats
        // get.
        val model = when {
            cabinClassCode == CabinClassCode.BUSINESS -> BusinessSeatViewModel(
                    isBassinet = seat.isBassinet(),
                    stationNumber = rowNumber + seat.column,
                    availableSeatPaxIds = seat.getAvailablePassengerIds(),
                    seatZone = SeatZone.NONE,
                    gravity = getWindowLessGravity(alignmentType),
                    windowLessSeat = seat.isWindowLessSeat())
            cabinClassCode == CabinClassCode.FIRST -> FirstClassSeatViewModel(
                    isBassinet = seat.isBassinet(),
                    stationNumber = rowNumber + seat.column,
                    availableSeatPaxIds = seat.getAvailablePassengerIds(),
                    seatZone = SeatZone.NONE,
                    gravity = getWindowLessGravity(alignmentType),
                    windowLessSeat = seat.isWindowLessSeat(),
                    bgColor = getBgColorIdForFirstClass(cabinDescription, enableCabinLegend))
            seat.zone == SeatZone.S && cabinClassCode == CabinClassCode.PREMIUM_ECONOMY -> PremiumEconomySeatViewModel(
                    extraLegRoomSeat = false,
                    isBassinet = seat.isBassinet(),
                    stationNumber = rowNumber + seat.column,
                    availableSeatPaxIds = seat.getAvailablePassengerIds(),
                    seatZone = seat.zone,
                    gravity = getWindowLessGravity(alignmentType),
                    windowLessSeat = seat.isWindowLessSeat(),
                    isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                    isBubbleSeat = seat.isBubbleSeat())
            // Only reached for zone S outside PREMIUM_ECONOMY. This model takes no bassinet flag,
            // so bassinet marking is dropped for non-recline seats.
            seat.zone == SeatZone.S && seat.isNonReclineSeat()   -> NonReclineSeatViewModel(
                    stationNumber = rowNumber + seat.column,
                    availableSeatPaxIds = seat.getAvailablePassengerIds(),
                    seatZone = seat.zone,
                    gravity = getWindowLessGravity(alignmentType),
                    isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                    isBubbleSeat = seat.isBubbleSeat(),
                    windowLessSeat = seat.isWindowLessSeat())
            // After the two branches above, this is zone S in a non-PREMIUM_ECONOMY cabin that
            // reclines.
            seat.zone == SeatZone.S && cabinClassCode != CabinClassCode.PREMIUM_ECONOMY -> StandardSeatViewModel(
                    isBassinet = seat.isBassinet(),
                    stationNumber = rowNumber + seat.column,
                    availableSeatPaxIds = seat.getAvailablePassengerIds(),
                    seatZone = seat.zone,
                    gravity = getWindowLessGravity(alignmentType),
                    windowLessSeat = seat.isWindowLessSeat(),
                    isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                    isBubbleSeat = seat.isBubbleSeat())
            seat.zone == SeatZone.F           -> ForwardZoneSeatViewModel(
                    isBassinet = seat.isBassinet(),
                    stationNumber = rowNumber + seat.column,
                    availableSeatPaxIds = seat.getAvailablePassengerIds(),
                    seatZone = seat.zone,
                    gravity = getWindowLessGravity(alignmentType),
                    windowLessSeat = seat.isWindowLessSeat(),
                    isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                    isBubbleSeat = seat.isBubbleSeat())
            // X and P both map to ExtraLegRoomSeatViewModel and differ only in the
            // extraLegRoomSeat flag. Neither passes isBassinet.
            seat.zone == SeatZone.X           -> ExtraLegRoomSeatViewModel(
                    extraLegRoomSeat = true,
                    stationNumber = rowNumber + seat.column,
                    availableSeatPaxIds = seat.getAvailablePassengerIds(),
                    seatZone = seat.zone,
                    gravity = getWindowLessGravity(alignmentType),
                    windowLessSeat = seat.isWindowLessSeat(),
                    isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                    isBubbleSeat = seat.isBubbleSeat())
            seat.zone == SeatZone.P           -> ExtraLegRoomSeatViewModel(
                    extraLegRoomSeat = false,
                    stationNumber = rowNumber + seat.column,
                    availableSeatPaxIds = seat.getAvailablePassengerIds(),
                    seatZone = seat.zone,
                    gravity = getWindowLessGravity(alignmentType),
                    windowLessSeat = seat.isWindowLessSeat(),
                    isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                    isBubbleSeat = seat.isBubbleSeat())
            // Zone E builds the premium-economy model with extra legroom in any cabin except
            // BUSINESS or FIRST.
            seat.zone == SeatZone.E           -> PremiumEconomySeatViewModel(
                    extraLegRoomSeat = true,
                    isBassinet = seat.isBassinet(),
                    stationNumber = rowNumber + seat.column,
                    availableSeatPaxIds = seat.getAvailablePassengerIds(),
                    seatZone = seat.zone,
                    gravity = getWindowLessGravity(alignmentType),
                    windowLessSeat = seat.isWindowLessSeat(),
                    isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                    isBubbleSeat = seat.isBubbleSeat())
            seat.zone == SeatZone.L           -> PremiumEconomySoloSeatViewModel(
                    stationNumber = rowNumber + seat.column,
                    availableSeatPaxIds = seat.getAvailablePassengerIds(),
                    seatZone = seat.zone,
                    gravity = getWindowLessGravity(alignmentType),
                    windowLessSeat = seat.isWindowLessSeat(),
                    isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                    isBubbleSeat = seat.isBubbleSeat())
            else                              -> when (cabinClassCode) {
                // Covers a null zone or any zone not listed above. Here the zone is forced to S
                // whatever the seat reported, unlike the standard fallback below, which keeps a
                // non-null zone.
                CabinClassCode.PREMIUM_ECONOMY -> PremiumEconomySeatViewModel(
                        extraLegRoomSeat = false,
                        isBassinet = seat.isBassinet(),
                        stationNumber = rowNumber + seat.column,
                        availableSeatPaxIds = seat.getAvailablePassengerIds(),
                        seatZone = SeatZone.S,
                        gravity = getWindowLessGravity(alignmentType),
                        windowLessSeat = seat.isWindowLessSeat(),
                        isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                        isBubbleSeat = seat.isBubbleSeat())
                else                           -> StandardSeatViewModel(
                        isBassinet = seat.isBassinet(),
                        stationNumber = rowNumber + seat.column,
                        availableSeatPaxIds = seat.getAvailablePassengerIds(),
                        seatZone = seat.zone ?: SeatZone.S,
                        gravity = getWindowLessGravity(alignmentType),
                        windowLessSeat = seat.isWindowLessSeat(),
                        isEmergencyExitSeat = seat.isEmergencyExitSeat(),
                        isBubbleSeat = seat.isBubbleSeat())
            }
        }

        return setSelectedSeat(model, seat)
    }

    private fun Row.Seat.isBassinet(): Boolean {
        // True only if characteristics contains "B" as an element. isBubbleSeat and
        // isEmergencyExitSeat below test "O" and "E" the same way.
        return characteristics.contains("B")
    }

    private fun Row.Seat.isBubbleSeat(): Boolean {
        return characteristics.contains("O")
    }

    private fun Row.Seat.isEmergencyExitSeat(): Boolean {
        return characteristics.contains("E")
    }

    private fun Row.Seat.getAvailablePassengerIds(): List<String> {
        // A null passenger list, or no available passengers, gives an empty list, never null.
        val list = passenger?.filter { it.available }?.map { it.passengerId }
        return list ?: listOf()
    }

    // Mutates the model passed in and returns the same instance. Seats without defaultSelectedSeat
    // come back unchanged.
    private fun setSelectedSeat(model: BaseSeatViewModel, seat: Row.Seat): BaseSeatViewModel {
        seat.defaultSelectedSeat?.let {
            model.passengerSeatSelected = true
            model.preSeatSelectedPassengerId = it.passengerId
            model.passengerInitial = it.passengerInitial

            // A confirmed default seat can only be chosen by its own passenger, so the available
            // list shrinks to that one id. An unconfirmed one keeps the full list from
            // getAvailablePassengerIds.
            if (!it.notConfirmedSeat) {
                model.availableSeatPaxIds = listOf(it.passengerId)
            }
        }
        return model
    }

    private fun getBgColorIdForFirstClass(cabinDescription: String?, enableCabinLegend: Boolean): Int {
        // Exact, case-sensitive match, and it needs the legend flag as well. A null or different
        // description falls back to first_2.
        return if (cabinDescription == "Suites" && enableCabinLegend) {
            R.color.suites_2
        } else {
            R.color.first_2
        }
    }

    private fun getWindowLessGravity(alignmentType: AlignmentType): Int {
        // Only AlignmentType.L gives START. Every other alignment value gives END.
        return if (alignmentType == AlignmentType.L) {
            Gravity.START
        } else {
            Gravity.END
        }
    }
}
