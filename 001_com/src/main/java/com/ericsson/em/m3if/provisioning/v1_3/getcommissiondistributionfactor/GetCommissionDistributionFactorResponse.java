/*
 * Wraps the commission distribution factors returned for a request. They are serialised as a
 * factors wrapper element holding one factor element per list entry. Validation cascades into each
 * entry, and NoNullElements checks the list for null entries.
 */
package com.ericsson.em.m3if.provisioning.v1_3.getcommissiondistributionfactor;

import com.ericsson.em.m3if.provisioning.v1_3.common.CommissionDistributionFactorDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "getcommissiondistributionfactorresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "", propOrder = {
        "factors"
})
public class GetCommissionDistributionFactorResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "factors", required = true)
    @XmlElements(value = {
            @XmlElement(name = "factor", type = CommissionDistributionFactorDetails.class)
    })
    private List<CommissionDistributionFactorDetails> factors;

    public List<CommissionDistributionFactorDetails> getFactors()
    {
        // A null list is reported as an immutable empty list, so callers can iterate without a
        // null check, but adding to that result throws; to fill the response, pass a list to
        // setFactors.
        if ( null == factors )
        {
            return Collections.emptyList();
        }
        return factors;
    }

    public void setFactors( List<CommissionDistributionFactorDetails> factors )
    {
        // The list is stored as given, not copied, so later changes the caller makes to it show up
        // in the response.
        this.factors = factors;
    }
}
