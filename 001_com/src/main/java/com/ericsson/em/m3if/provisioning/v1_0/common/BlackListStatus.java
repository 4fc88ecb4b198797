package com.ericsson.em.m3if.provisioning.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The three constants are mutually exclusive, and NONE means neither list applies. Their names are
 * the XML values.
 */
@Deprecated
@XmlEnum(String.class)
@XmlType(name = "blackliststatus", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common")
public enum BlackListStatus
{
    /**
     * The account holder is black listed.
     */
    BLACKLISTED
    /**
     * The account holder is white listed.
     */
    , WHITELISTED
    /**
     * The account holder is neither black listed nor white listed.
     */
    , NONE
}
