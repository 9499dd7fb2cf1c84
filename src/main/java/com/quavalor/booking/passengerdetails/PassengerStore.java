/*
 * Holds the passengers entered so far in a sparse array keyed by each model's passenger index,
 * with index 1 treated as the first adult. Adding a passenger runs it through
 * PassengerContactApplier against whatever is at index 1 at that moment. Contact details are
 * therefore copied once, at add time, and later edits to passenger 1 do not reach passengers
 * already stored. The other methods read this array to pair infants with adults, check
 * completeness and list nominee choices.
 */
package com.quavalor.booking.passengerdetails;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PassengerStore {

    private SparseArrayCompat<BasePassengerModel> passengers = new SparseArrayCompat<>();

    private final PassengerContactApplier contactApplier;
    private final PassengerValidator validator;

    @Inject
    public PassengerStore(PassengerContactApplier contactApplier, PassengerValidator validator) {
        this.contactApplier = contactApplier;
        this.validator = validator;
    }

    /**
     * Adding a model whose index is already stored replaces the earlier entry.
     */
    public void addPassenger(BasePassengerModel passengerModel) {
        passengers.put(
                passengerModel.getPassengerIndex(),
                contactApplier.applyContactDetails(passengerModel, getFirstAdult()));
    }

    /**
     * Pairs the nth infant with the nth adult by counting the infants before the given index. For
     * example, with adults at 1 and 2 and infants at 3 and 4, index 4 has one infant before it, so
     * passenger 2 is returned. Every index below the given one must be stored.
     */
    AdultPassengerModel findAdultForIndex(int index) {
        int infantCount = 0;
        for (int i = 1; i < index; i++) {
            if (passengers.get(i).getPassengerType().equals("INFANT")) {
                infantCount++;
            }
        }

        return (AdultPassengerModel) passengers.get(infantCount + 1);
    }

    public SparseArrayCompat<BasePassengerModel> getPassengers() {
        return passengers;
    }

    public BasePassengerModel getPassenger(@IntRange(from = 1, to = 9) int index) {
        return passengers.get(index);
    }

    /**
     * Values come out in ascending key order, since SparseArrayCompat keeps its keys sorted.
     */
    List<BasePassengerModel> getPassengerList() {
        List<BasePassengerModel> passengerModelList = new ArrayList<>();
        for (int i = 0; i < passengers.size(); i++) {
            passengerModelList.add(passengers.valueAt(i));
        }

        return passengerModelList;
    }

    /**
     * Checks keys 1 up to the stored count, which covers every entry when keys run contiguously
     * from 1, then requires the count to equal expectedSize. For example, two valid passengers
     * against an expected three gives false.
     */
    boolean allPassengersValid(int expectedSize) {
        for (int i = 1; i <= passengers.size(); i++) {
            if (!validator.isValid(passengers.get(i))) {
                return false;
            }
        }

        return passengers.size() == expectedSize;
    }

    /**
     * Lists every stored travelling-passenger value except those equal to the given passenger's
     * own, skipping null and the "Not a Nominee" marker; duplicates are kept. If the index is
     * empty or its value is null, nothing is excluded on that ground.
     */
    List<String> getOtherNominees(int passengerIndex) {
        BasePassengerModel passengerOneInList = getPassenger(passengerIndex);
        List<String> nomineeList = new ArrayList<>();
        for (int i = 0; i < passengers.size(); i++) {
            if ((passengerOneInList == null
                    || passengerOneInList.getTravellingPassenger() == null
                    || !passengerOneInList.getTravellingPassenger().equals(passengers.valueAt(i).getTravellingPassenger()))
                    && (passengers.valueAt(i).getTravellingPassenger() != null)
                    && (!passengers.valueAt(i).getTravellingPassenger().equals("Not a Nominee"))) {
                nomineeList.add(passengers.valueAt(i).getTravellingPassenger());
            }
        }
        return nomineeList;
    }

    /**
     * Null until index 1 is stored, in which case addPassenger stores the new passenger's contact
     * details as given.
     */
    @Nullable
    private AdultPassengerModel getFirstAdult() {
        return (AdultPassengerModel) passengers.get(1);
    }

}
