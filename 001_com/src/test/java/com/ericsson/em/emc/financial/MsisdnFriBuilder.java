package com.ericsson.em.emc.financial;

/** A FRI type of the tests' own: MSISDN, whose id is digits with an optional "@provider". */
public class MsisdnFriBuilder extends AbstractFriBuilder {

    @Override
    public String getFriType() {
        return "MSISDN";
    }

    @Override
    protected boolean friIsValid() {
        // Digits, optionally followed by "@" and a non-empty provider, e.g.
        // "46701234567@operator".
        return id.matches("\\d+(@.+)?");
    }

    @Override
    protected FRI makeFRI() {
        return makeUnresolvedFRI();
    }
}
