/*
 * Empty request for the system account transaction configuration. It has no fields, names only its
 * JAXB root element, and carries the @Private annotation from the lwac remote jmx package.
 */
package com.ericsson.em.m3if.financial.v1_0.getsystemaccounttransactionconfiguration;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetSystemAccountTransactionConfigurationRequest class.
 */
@Private
@XmlRootElement(name = "getsystemaccounttransactionconfigurationrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
public class GetSystemAccountTransactionConfigurationRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
