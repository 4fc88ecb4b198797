package com.ericsson.em.m3if.financial.v1_0.updatesystemaccounttransactionconfiguration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response class to allow you to update the system account transaction configuration.
 * <p>
 * Returns an empty <code>updatesystemaccounttransactionconfigurationresponse</code>
 * </p>
 */
@XmlRootElement(name = "updatesystemaccounttransactionconfigurationresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
public class UpdateSystemAccountTransactionConfigurationResponse implements Serializable {

    /**
     * No accessor type is declared, so JAXB falls back to its default binding; with no fields the
     * body is always empty.
     */
    private static final long serialVersionUID = 1L;

}
