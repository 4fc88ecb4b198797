/*
 * Holds the three overdraft limit amounts returned for a limit information lookup: minimum,
 * maximum and current, each a MoneyDetails. JAXB binds the fields directly under FIELD access, and
 * propOrder fixes the marshalled element order as minlimit, maxlimit, currentlimit. All three are
 * marked required and @NotNull, so the response passes validation only once every setter has been
 * given a non-null value.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.getoverdraftlimitinformation;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * The response to a GetOverdraftLimitInformation request.
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "getoverdraftlimitinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "", propOrder =
{ "minLimit", "maxLimit", "currentLimit" })
public class GetOverdraftLimitInformationResponse
{
    /**
     * <p>
     * The minimum overdraft limit.
     * </p>
     */
    @NotNull
    @Valid
    @XmlElement(name = "minlimit", type = MoneyDetails.class, required = true)
    private MoneyDetails minLimit;

    /**
     * <p>
     * The maximum overdraft limit.
     * </p>
     */
    @NotNull
    @Valid
    @XmlElement(name = "maxlimit", type = MoneyDetails.class, required = true)
    private MoneyDetails maxLimit;

    /**
     * <p>
     * The current overdraft limit.
     * </p>
     */
    @NotNull
    @Valid
    @XmlElement(name = "currentlimit", type = MoneyDetails.class, required = true)
    private MoneyDetails currentLimit;

    public void setMinLimit(final MoneyDetails minLimit)
    {
        this.minLimit = minLimit;
    }

    public MoneyDetails getMinLimit()
    {
        return this.minLimit;
    }

    public void setMaxLimit(final MoneyDetails maxLimit)
    {
        this.maxLimit = maxLimit;
    }

    public MoneyDetails getMaxLimit()
    {
        return this.maxLimit;
    }

    // The current limit is stored independently of the other two; any relation between minimum,
    // maximum and current is left to the caller that fills the response.
    public void setCurrentLimit(final MoneyDetails currentLimit)
    {
        this.currentLimit = currentLimit;
    }

    // Returns the same reference that was set, so later changes to that MoneyDetails show through
    // this response.
    public MoneyDetails getCurrentLimit()
    {
        return this.currentLimit;
    }
}
