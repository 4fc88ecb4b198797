package com.ericsson.em.m3if.provisioning.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of different account sanction types
 * BLACKLISTED          - for AH that are blacklisted
 * BLACKLIST_CONFIRMED  - for AH that blacklist is confirmed by user
 * BLACKLIST_CLEARED    - for AH that blacklist is cleared by user
 * NOT_BLACKLISTED      - for AH that are not blacklisted
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "sanctiontype")
@XmlEnum
public enum SanctionType {
    /**
     * JAXB writes each constant's name as its XML value, so renaming or removing a constant
     * changes the accepted schema values.
     */
    BLACKLISTED,
    BLACKLIST_CONFIRMED,
    BLACKLIST_CLEARED,
    NOT_BLACKLISTED,
    /**
     * The greylist values follow the same pattern as the blacklist values above: flagged,
     * confirmed, cleared and not flagged.
     */
    GREYLISTED,
    GREYLIST_CONFIRMED,
    GREYLIST_CLEARED,
    NOT_GREYLISTED
}
