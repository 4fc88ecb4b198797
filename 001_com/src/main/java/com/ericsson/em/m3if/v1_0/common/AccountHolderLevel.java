package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * AccountHolderLevel describes how far up or down the account holder hierarchy different operations can be performed
 */
@XmlEnum
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/v1_0/common",
    name = "accountholderleveltype"
)
public enum AccountHolderLevel {
    /**
     * Just the current account holder
     */
    SELF,
    /**
     * The current account holder and its immediate child accounts
     */
    CHILDREN,
    /**
     * The current account holder and all sub accounts
     */
    ALL_CHILDREN,
    /**
     * The current account holder and its parent
     */
    PARENT,
    /**
     * The current account holder and all parent accounts
     */
    ALL_PARENT
}
