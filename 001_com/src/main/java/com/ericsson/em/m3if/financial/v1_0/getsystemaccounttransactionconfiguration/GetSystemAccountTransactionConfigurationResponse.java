/*
 * Returns the system account transaction configurations, which JAXB writes as a
 * systemaccounttransactionconfigurations wrapper holding one systemaccounttransactionconfiguration
 * element per entry. The list has no empty default: the no-argument constructor delegates with
 * null, so a response built that way fails @NotNull validation until a list is set through the
 * setter. The list is stored and returned by reference.
 */
package com.ericsson.em.m3if.financial.v1_0.getsystemaccounttransactionconfiguration;

import com.ericsson.em.m3if.v1_0.common.SystemAccountTransactionConfiguration;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetSystemAccountTransactionConfigurationResponse class.
 */
@XmlRootElement(name="getsystemaccounttransactionconfigurationresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
public class GetSystemAccountTransactionConfigurationResponse implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    @Valid
    @NotNull
    @NotEmpty
    @NoNullElements
    @XmlElementWrapper(name = "systemaccounttransactionconfigurations", required = true)
    @XmlElements({ @XmlElement(name = "systemaccounttransactionconfiguration", type = SystemAccountTransactionConfiguration.class, required = true) })
    private List<SystemAccountTransactionConfiguration> systemAccountTransactionConfigurations;
    
    /**
     * Delegates to the list constructor with null rather than an empty list, so the field stays
     * null until a caller or JAXB during unmarshalling fills it.
     */
    public GetSystemAccountTransactionConfigurationResponse() {
        this(null);
    }
    
    /**
     * Stores the caller's list by reference without copying or checking it; a null list is
     * accepted here and is rejected only when the response is validated.
     */
    public GetSystemAccountTransactionConfigurationResponse(final List<SystemAccountTransactionConfiguration> systemAccountTransactionConfigurations) {
        this.systemAccountTransactionConfigurations = systemAccountTransactionConfigurations;
    }
    
    public List<SystemAccountTransactionConfiguration> getSystemAccountTransactionConfigurations() {
        return systemAccountTransactionConfigurations;
    }
    
    public void setSystemAccountTransactionConfigurations(final List<SystemAccountTransactionConfiguration> systemAccountTransactionConfigurations) {
        this.systemAccountTransactionConfigurations = systemAccountTransactionConfigurations;
    }
    
}
