/*
 * Wraps a KrisFlyerECardRepository so callers obtain the e-card through one injectable method,
 * getCard, which calls loadCard each time.
 */
package com.quavalor.krisflyerdashboard.membershipcard.util;

import com.quavalor.krisflyer.ecard.KrisFlyerECard;
import com.quavalor.krisflyer.ecard.KrisFlyerECardRepository;

import javax.inject.Inject;

public class ECardProvider {

    private final KrisFlyerECardRepository eCardRepository;

    @Inject
    public ECardProvider(KrisFlyerECardRepository eCardRepository) {
        this.eCardRepository = eCardRepository;
    }

    public KrisFlyerECard getCard() {
        return eCardRepository.loadCard();
    }
}
