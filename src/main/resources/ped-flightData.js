/* Flight data of the aircraft: the host object "flightData". */
function PedFlightData(pedService) {
    PedServiceUtils.attach(this, pedService, "flightData");
}

PedServiceUtils.define(PedFlightData, {
    getters: ["getUtcDateAndTime", "getTimeAtOrigin", "getTimeAtDestination", "getFlightNumber",
        "getDepartureAirport", "getArrivalAirport", "getTimeToDestination", "getEstimatedTimeOfArrival",
        "getTimeSinceDeparture", "getWeightOnWheels", "isFlightOpened", "getAltitude", "getOutsideTempInCelsius",
        "getOutsideTempInFahrenheit", "getDistanceToDestinationInKilometers", "getDistanceToDestinationInMiles"],
    signals: { registerUtcDateAndTime: "utcDateAndTimeChanged" }
});
