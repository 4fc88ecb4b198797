/*
 * Empty serializable XML root element for the system account transaction options request; with no
 * fields, it marshals as an element with no content.
 */
package com.ericsson.em.m3if.financial.v1_0.getsystemaccounttransactionoptions;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Having no fields or properties, this class marshals the same whatever accessor type applies.
 */
@Private
@XmlRootElement(name = "getsystemaccounttransactionoptionsrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
public class GetSystemAccountTransactionOptionsRequest implements Serializable
{

    /**
     * Explicitly define serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

}
