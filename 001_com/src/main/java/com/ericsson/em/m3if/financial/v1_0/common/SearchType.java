/*
 * Enumerates the four search criteria kinds: IDENTITY, FRI, ITEM_ID and PREAPPROVAL_ID, bound to
 * searchtype.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlEnum
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "searchtype")
public enum  SearchType
{
    IDENTITY, FRI, ITEM_ID, PREAPPROVAL_ID
}
