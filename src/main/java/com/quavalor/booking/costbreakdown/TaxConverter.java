/*
 * Copies each booking Tax into a Tax2 carrying the same description, code and amount, preserving
 * order. An empty list yields an empty list, and a null list throws on iteration.
 */
package com.quavalor.booking.costbreakdown;

import com.quavalor.booking.Tax;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TaxConverter {

    @Inject
    TaxConverter() {
        // Required by dagger
    }

    List<Tax2> convert(List<Tax> taxes) {
        List<Tax2> result = new ArrayList<>();
        for (Tax tax : taxes) {
            result.add(new Tax2(tax.getDescription(), tax.getCode(), tax.getAmount()));
        }
        return result;
    }
}
