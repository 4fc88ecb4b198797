/*
 * Maps a yes/no choice onto two enum constants that JAXB binds as XML strings, with asBoolean and
 * fromBoolean converting in each direction.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common", name = "isdefaultfriprioritytobeused")
@jakarta.xml.bind.annotation.XmlEnum(String.class)
public enum IsDefaultFriPriorityToBeUsed {
    DEFAULT_FRI_PRIORITY_TO_BE_USED,
    DEFAULT_FRI_PRIORITY_NOT_TO_BE_USED;

    /**
     * True only for DEFAULT_FRI_PRIORITY_TO_BE_USED.
     */
    public boolean asBoolean() {
        return this == DEFAULT_FRI_PRIORITY_TO_BE_USED;
    }

    public static IsDefaultFriPriorityToBeUsed fromBoolean(final boolean value) {
        // true gives DEFAULT_FRI_PRIORITY_TO_BE_USED and false the other constant, so
        // fromBoolean(c.asBoolean()) returns c.
        return value ? DEFAULT_FRI_PRIORITY_TO_BE_USED : DEFAULT_FRI_PRIORITY_NOT_TO_BE_USED;
    }
}
