/*
 * Carries the pending interest payout records returned for a query, marshalled by JAXB through its
 * single list field inside a pendinginterestpayoutsinformation wrapper element.
 */
package com.ericsson.em.m3if.savings.v1_0.getpendinginterestpayouts;

import com.ericsson.em.m3if.savings.v1_0.common.PendingInterestPayoutInformation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_0",
name = "getpendinginterestpayoutsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0",
        name = "",
        propOrder = { "pendingInterestPayoutsInformationList" })
public class GetPendingInterestPayoutsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * List of pending interest payouts
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "pendinginterestpayoutsinformation")
    @XmlElement(name = "pendinginterestpayoutinformation", type = PendingInterestPayoutInformation.class, required = true)
    private List<PendingInterestPayoutInformation> pendingInterestPayoutsInformationList;

    public List<PendingInterestPayoutInformation> getPendingInterestPayoutsInformationList() {
        return pendingInterestPayoutsInformationList;
    }

    // Keeps the passed list by reference, so changes made to it afterwards appear when the
    // response is marshalled. @NotNull rejects a null list at validation but lets an empty one
    // through, and @Valid applies each element's own constraints. Renaming the field requires the
    // same change in propOrder, or creating the JAXB context fails.
    public void setPendingInterestPayoutsInformationList(
            List<PendingInterestPayoutInformation> pendingInterestPayoutsInformationList) {
        this.pendingInterestPayoutsInformationList = pendingInterestPayoutsInformationList;
    }
}
