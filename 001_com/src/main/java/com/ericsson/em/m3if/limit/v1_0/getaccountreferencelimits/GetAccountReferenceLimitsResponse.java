package com.ericsson.em.m3if.limit.v1_0.getaccountreferencelimits;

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
 * Response from the GetAccountReferenceLimits operation.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "getaccountreferencelimitsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "", propOrder = {
        "limits"
})
public class GetAccountReferenceLimitsResponse implements Serializable {
    /** Unique identifier of the class version. */
    private static final long serialVersionUID = 1L;

    /** The limits resulting from the check performed on the account references for the account holder. */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "limits")
    @XmlElement(name = "limit", type = LimitDetails.class, required = true)
    private List<LimitDetails> limits = new ArrayList<>();

    /**
     * Retrieves the account reference limits.
     *
     * @return the limits.
     */
    public List<LimitDetails> getLimits() {
        // Returns the live list, which starts empty rather than null. Changes the caller makes to
        // it change this response.
        return limits;
    }

    /**
     * Sets the limits resulting from the check performed on the account references for the account holder.
     *
     * @param limits the account reference limits.
     */
    public void setLimits(final List<LimitDetails> limits) {
        // The list is stored by reference. Null, or a list holding null entries, is rejected later
        // by @NotNull and @NoNullElements, so an empty list should be passed when there are no
        // limits.
        this.limits = limits;
    }

}
