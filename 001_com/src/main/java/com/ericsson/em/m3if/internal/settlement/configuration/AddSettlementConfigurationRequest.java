/*
 * Wraps a single settlement configuration as the body of an add request, bound to XML as one
 * settlementconfiguration element under the settlement namespace from NSConstants. Valid makes
 * validation cascade into the wrapped configuration's own constraints.
 */
package com.ericsson.em.m3if.internal.settlement.configuration;

import com.ericsson.em.m3if.internal.NSConstants;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = NSConstants.NS_INTERNAL_SETTLEMENT, name = "", propOrder = { "settlementConfiguration" })
@XmlRootElement(namespace = NSConstants.NS_INTERNAL_SETTLEMENT, name = "addsettlementconfigurationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class AddSettlementConfigurationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // There is no NotNull here, so a request without this element still passes validation with a
    // null configuration, because Valid skips null values.
    @XmlElement(name = "settlementconfiguration", type = SettlementConfiguration.class)
    @Valid
    private SettlementConfiguration settlementConfiguration;

    // JAXB requires this constructor to create the request before it fills the field from XML.
    public AddSettlementConfigurationRequest() {
    }

    public AddSettlementConfigurationRequest(SettlementConfiguration settlementConfiguration) {
        super();
        this.settlementConfiguration = settlementConfiguration;
    }

    /**
     * @return the SettlementConfiguration
     */
    public SettlementConfiguration getSettlementConfiguration() {
        return settlementConfiguration;
    }

    /**
     * @param settlementConfiguration The settlementConfiguration to set
     */
    public void setSettlementConfiguration(SettlementConfiguration settlementConfiguration) {
        this.settlementConfiguration = settlementConfiguration;
    }
}
