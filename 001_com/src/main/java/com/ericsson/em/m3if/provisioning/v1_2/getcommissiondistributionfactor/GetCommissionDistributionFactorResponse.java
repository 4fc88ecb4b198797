/*
 * Response holding the commission distribution factors, marshalled as a factors wrapper with one
 * factor element per list entry. The getter turns an absent list into an empty one, so callers can
 * iterate without checking for null.
 */
package com.ericsson.em.m3if.provisioning.v1_2.getcommissiondistributionfactor;

import com.ericsson.em.m3if.provisioning.v1_2.common.CommissionDistributionFactorDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "getcommissiondistributionfactorresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = { "factors" })
public class GetCommissionDistributionFactorResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // With the wrapper, a list of two entries is written as <factors><factor/><factor/></factors>.
    // If the list is null, nothing is written.
    @XmlElementWrapper(name = "factors")
    @XmlElement(name = "factor", required = false, type = CommissionDistributionFactorDetails.class)
    @Valid
    @NoNullElements
    private List<CommissionDistributionFactorDetails> factors;

    // A null field gives an immutable empty list, so adding to it throws. A set list is returned
    // live, so changes to it alter this response.
    public List<CommissionDistributionFactorDetails> getFactors() {
        if (factors == null) {
            return Collections.emptyList();
        } else {
            return this.factors;
        }
    }

    public void setFactors(List<CommissionDistributionFactorDetails> factors) {
        this.factors = factors;
    }
}
