/*
 * Looks up nominee-based passenger data and nominee dropdown options using the profile repository.
 * Each public method calls getProfile() and maps its result. The find methods wrap the mapper's
 * model in a NomineePassengerResult, or return one flagged false with a null passenger when no
 * nominee matches. The dropdown methods return an empty list when the result is not logged in;
 * otherwise they take an option list from the dropdown builder and remove the ids listed in
 * excluded. Because this work runs inside map, an exception from the mapper, such as one for a
 * non-numeric nominee id, reaches subscribers as an error instead of being thrown to the caller.
 */
package com.quavalor.booking.passengerdetails.passenger;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.passengerdetails.PassengerDropdownBuilder;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;
import com.quavalor.krisflyer.profile.KrisFlyerProfile;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.krisflyer.profile.KrisFlyerProfileResult;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NomineePassengerRepository {
    private final KrisFlyerProfileRepository krisFlyerProvider;
    private final NomineePassengerMapper nomineeMapper;
    private final PassengerDropdownBuilder dropdownOptionsProvider;

    @Inject
    public NomineePassengerRepository(KrisFlyerProfileRepository krisFlyerProvider, NomineePassengerMapper nomineeMapper, PassengerDropdownBuilder dropdownOptionsProvider) {
        this.krisFlyerProvider = krisFlyerProvider;
        this.nomineeMapper = nomineeMapper;
        this.dropdownOptionsProvider = dropdownOptionsProvider;
    }

    public Single<NomineePassengerResult> findAdultNominee(String selectedNominee, int passengerIndex) {
        return krisFlyerProvider.getProfile()
                .map(profileResult -> toAdultResult(selectedNominee, passengerIndex, profileResult));
    }

    private NomineePassengerResult toAdultResult(String selectedNominee, int passengerIndex, KrisFlyerProfileResult krisFlyerProfileResult) throws Exception {
        KrisFlyerProfile krisFlyerProfile = krisFlyerProfileResult.getKrisFlyerProfile();
        // The nominee list comes straight from the profile; a null return from the mapper means no
        // nominee with that id was found.
        AdultPassengerModel passenger = nomineeMapper.createAdultPassenger(krisFlyerProfile.getNominees(), selectedNominee, passengerIndex);

        if (passenger != null) {
            return new NomineePassengerResult(true, passenger);
        }

        return new NomineePassengerResult(false, null);
    }

    public Single<NomineePassengerResult> findChildNominee(String selectedNominee) {
        return krisFlyerProvider.getProfile()
                .map(profileResult -> toChildResult(selectedNominee, profileResult));
    }

    private NomineePassengerResult toChildResult(String selectedNominee, KrisFlyerProfileResult krisFlyerProfileResult) throws Exception {
        KrisFlyerProfile krisFlyerProfile = krisFlyerProfileResult.getKrisFlyerProfile();
        // Same lookup as the adult case but without a passenger index, and it produces a
        // ChildPassengerModel.
        ChildPassengerModel passenger = nomineeMapper.createChildPassenger(krisFlyerProfile.getNominees(), selectedNominee);

        if (passenger != null) {
            return new NomineePassengerResult(true, passenger);
        }

        return new NomineePassengerResult(false, null);
    }

    public Single<NomineePassengerResult> findInfantNominee(String selectedNominee) {
        return krisFlyerProvider.getProfile()
                .map(profileResult -> toInfantResult(selectedNominee, profileResult));
    }

    private NomineePassengerResult toInfantResult(String selectedNominee, KrisFlyerProfileResult krisFlyerProfileResult) throws Exception {
        KrisFlyerProfile krisFlyerProfile = krisFlyerProfileResult.getKrisFlyerProfile();
        // Same lookup again, producing an InfantPassengerModel.
        InfantPassengerModel passenger = nomineeMapper.createInfantPassenger(krisFlyerProfile.getNominees(), selectedNominee);

        if (passenger != null) {
            return new NomineePassengerResult(true, passenger);
        }

        return new NomineePassengerResult(false, null);
    }

    public Single<List<DropdownViewModel<String>>> getAdultDropdown(List<String> excluded) {
        return krisFlyerProvider.getProfile().map(resultItem -> adultOptionsFor(excluded, resultItem));
    }

    private List adultOptionsFor(List excluded, KrisFlyerProfileResult resultItem) throws Exception {
        // Logged-in results take getPassengerOptions from the builder and filter it; any other
        // result gives an immutable empty list.
        if (resultItem.isLoggedIn()) {
            KrisFlyerProfile profile = resultItem.getKrisFlyerProfile();
            return excludeUsedOptions(dropdownOptionsProvider.getPassengerOptions(profile), excluded);
        }
        return Collections.emptyList();
    }

    public Single<List<DropdownViewModel<String>>> getChildDropdown(List<String> excluded) {
        return krisFlyerProvider.getProfile().map(resultItem -> childOptionsFor(excluded, resultItem));
    }

    private List childOptionsFor(List excluded, KrisFlyerProfileResult resultItem) throws Exception {
        if (resultItem.isLoggedIn()) {
            KrisFlyerProfile profile = resultItem.getKrisFlyerProfile();
            // Child options are taken from getAdultNomineeOptions of the profile and then filtered
            // in the same way.
            return excludeUsedOptions(dropdownOptionsProvider.getAdultNomineeOptions(profile), excluded);
        }
        return Collections.emptyList();
    }

    public Single<List<DropdownViewModel<String>>> getInfantDropdown(List<String> excluded) {
        return krisFlyerProvider.getProfile().map(resultItem -> infantOptionsFor(excluded, resultItem));
    }

    private List infantOptionsFor(List excluded, KrisFlyerProfileResult resultItem) throws Exception {
        if (resultItem.isLoggedIn()) {
            KrisFlyerProfile profile = resultItem.getKrisFlyerProfile();
            // Infant options are taken from getChildNomineeOptions of the profile and then
            // filtered in the same way.
            return excludeUsedOptions(dropdownOptionsProvider.getChildNomineeOptions(profile), excluded);
        }
        return Collections.emptyList();
    }

    /**
     * Removes every option whose id appears in excluded and keeps the source order. For example,
     * options with ids "10", "11" and "12" and an excluded list ["11"] give "10" and "12".
     */
    private List<DropdownViewModel<String>> excludeUsedOptions(List<DropdownViewModel<String>> sourceOptions, List<String> excluded) {
        // A null or empty exclusion list returns the source list object itself rather than a copy.
        if (excluded == null || excluded.size() <= 0) {
            return sourceOptions;
        }

        List<DropdownViewModel<String>> result = new ArrayList<>();
        for (DropdownViewModel<String> item : sourceOptions) {
            if (!excluded.contains(item.getItemId())) {
                result.add(item);
            }
        }

        return result;
    }
}
