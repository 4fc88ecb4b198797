/*
 * Defines the empty XML root element returned for a quota balance update. With no fields it
 * marshals to a bare element in the quotamanagement namespace.
 */
package com.ericsson.em.m3if.quotamanagement.v1_0.setaccountconnectionquotabalance;

import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(
    name = "setaccountconnectionquotabalanceresponse",
    namespace = "http://www.ericsson.com/em/emm/quotamanagement/v1_0")
@XmlType(
    name = "",
    namespace = "http://www.ericsson.com/em/emm/quotamanagement/v1_0")
public class SetAccountConnectionQuotaBalanceResponse implements Serializable
{
    private static final long serialVersionUID = 1L;
}
