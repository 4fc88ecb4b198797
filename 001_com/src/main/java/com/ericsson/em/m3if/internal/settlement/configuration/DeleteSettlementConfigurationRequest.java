/*
 * Has the same shape as the add request but a different root element name, so the same settlement
 * configuration type is carried for a delete operation. The wrapped object is validated through
 * Valid, and in XML only the root element name tells the two requests apart.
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
@XmlRootElement(namespace = NSConstants.NS_INTERNAL_SETTLEMENT, name = "deletesettlementconfigurationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class DeleteSettlementConfigurationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Nothing requires this element, so a delete request may arrive without it, and
    // getSettlementConfiguration then returns null.
    @XmlElement(name = "settlementconfiguration", type = SettlementConfiguration.class)
    @Valid
    private SettlementConfiguration settlementConfiguration;

    public DeleteSettlementConfigurationRequest() {
    }

    // Stores the given reference without copying it.
    public DeleteSettlementConfigurationRequest(SettlementConfiguration settlementConfiguration) {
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
