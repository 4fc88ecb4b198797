/*
 * Carries the result of an offline commission liquidation as a list of detail entries, bound to
 * XML by JAXB field access and checked by Bean Validation. The list is marshalled inside an
 * offlinecommissionliquidationdetailslist wrapper, with one offlinecommissionliquidationdetails
 * element per entry. Callers fill the list either through the getter or by replacing it with the
 * setter.
 */
package com.ericsson.em.m3if.financial.v1_0.liquidateofflinecommission;

import com.ericsson.em.m3if.financial.v1_0.common.OfflineCommissionLiquidationDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "liquidateofflinecommissionresponse")
@XmlType(propOrder = { "offlineCommissionLiquidationDetailsList" }, namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class LiquidateOfflineCommissionResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * List of offline commission liquidation details
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offlinecommissionliquidationdetailslist", required = true)
    @XmlElements(
    { @XmlElement(name = "offlinecommissionliquidationdetails", type = OfflineCommissionLiquidationDetails.class) })
    private List<OfflineCommissionLiquidationDetails> offlineCommissionLiquidationDetailsList = new ArrayList<OfflineCommissionLiquidationDetails>();

    /**
     * @return the offlineCommissionLiquidationDetailsList
     */
    public List<OfflineCommissionLiquidationDetails> getOfflineCommissionLiquidationDetailsList()
    {
        // Returns the live list, not a copy, so adding to it changes what is marshalled. It starts
        // as an empty list, which marshals as an empty wrapper element.
        return offlineCommissionLiquidationDetailsList;
    }

    /**
     * @param offlineCommissionLiquidationDetailsList
     *            the offlineCommissionLiquidationDetailsList to set
     */
    public void setOfflineCommissionLiquidationDetailsList(List<OfflineCommissionLiquidationDetails> offlineCommissionLiquidationDetailsList)
    {
        // Replaces the default list outright. Passing null discards it, and the getter then
        // returns null.
        this.offlineCommissionLiquidationDetailsList = offlineCommissionLiquidationDetailsList;
    }
}
