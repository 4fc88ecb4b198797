package com.ericsson.em.m3if.limit.v1_0.getaccountlimits;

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
 * Response from the GetAccountLimits operation.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "getaccountlimitsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "", propOrder = {
        "limits"
})
public class GetAccountLimitsResponse implements Serializable {
    /** Unique identifier of the class version. */
    private static final long serialVersionUID = 1L;

    /** The structure that contains the limits resulting from the checks performed on the account. */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "limits")
    @XmlElement(name = "limit", type = LimitDetails.class, required = true)
    private List<LimitDetails> limits = new ArrayList<>();

    /**
     * Retrieves the structure that contains the limits resulting from the checks performed on the account.
     *
     * @return the limits result of the check.
     */
    public List<LimitDetails> getLimits() {
        // Returns the mutable backing list itself, so changes made by the caller show in the
        // response. It starts empty, never null, unless setLimits is given null.
        return limits;
    }

    /**
     * Sets the structure that contains the limits resulting from the checks performed on the account.
     *
     * @param limits a structure that contains the limits resulting from the checks performed on the account.
     */
    public void setLimits(final List<LimitDetails> limits) {
        // The list is kept by reference, so later changes by the caller affect this response. Null
        // or null elements pass here but fail @NotNull or @NoNullElements when validated, so an
        // empty list should be used to mean no limits.
        this.limits = limits;
    }
}
