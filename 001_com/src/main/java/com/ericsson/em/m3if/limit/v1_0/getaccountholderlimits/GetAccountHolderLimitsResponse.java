package com.ericsson.em.m3if.limit.v1_0.getaccountholderlimits;

import com.ericsson.em.m3if.limit.v1_0.common.LimitDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response from the GetAccountHolderLimits operation.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "getaccountholderlimitsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "", propOrder = {
        "limits"
})
public class GetAccountHolderLimitsResponse implements Serializable {
    /** Unique identifier of the class version. */
    private static final long serialVersionUID = 1L;

    /** The limits that are set to check the account holder specific limits. */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "limits")
    @XmlElement(name = "limit", type = LimitDetails.class, required = true)
    private List<LimitDetails> limits = new ArrayList<>();

    /**
     * Retrieves the limits that are set to check the account holder specific limits.
     *
     * @return the account holder limits.
     */
    public List<LimitDetails> getLimits() {
        // Returns the live list, not a copy, so callers can add limits to it directly. It holds no
        // elements until some are added, and it is empty rather than null.
        return limits;
    }

    /**
     * Sets the limits that are set to check the account holder specific limits.
     *
     * @param limits the account holder limits.
     */
    public void setLimits(final List<LimitDetails> limits) {
        // A null or null-containing list is stored without complaint. Validation then rejects it
        // through @NotNull and @NoNullElements, so an empty list should be passed instead of null.
        this.limits = limits;
    }
}
