/*
 * Wraps a list of contributed commissions in a required contributedcommissions element. The list
 * is final and starts empty, so it is never null. Callers fill it through
 * addContributedCommissions and read the same live list through the getter. equals and hashCode
 * depend only on the list's contents and order.
 */
package com.ericsson.em.m3if.financial.v1_0.getcontributedcommission;

import com.ericsson.em.m3if.v1_0.common.ContributedCommission;
import com.ericsson.em.validators.NoNullElements;
import com.google.common.base.Objects;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of the action.
 * <p>
 *
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getcontributedcommissionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = {
                "contributedCommissions"
        })
public class GetContributedCommissionResponse implements Serializable
{

    private static final long serialVersionUID = 4336214719176033115L;

    /**
     * Container of contributed commission
     * (Required)
     *
     */
    @XmlElementWrapper(name = "contributedcommissions", required = true)
    @XmlElements({
            // Each list entry is written as a contributedcommission element inside the wrapper.
            @XmlElement(name = "contributedcommission",
            type = ContributedCommission.class)
    })
    @Valid
    @NotNull
    @NoNullElements
    private final List<ContributedCommission> contributedCommissions = new ArrayList<>();

    /**
     * Get list of contributed commission.
     * @return  The list of contributed commission.
     */
    public List<ContributedCommission> getContributedCommissions()
    {
        // This returns the internal list itself, so a caller who changes it also changes this
        // response's contents and its equals and hashCode results.
        return contributedCommissions;
    }

    /**
     * Add contributed commission in the list.
     * @param contributedCommission
     *      Set of contributed commission
     */
    public void addContributedCommissions(List<ContributedCommission> contributedCommission)
    {
        // The entries are appended after any existing ones, in the given order, and duplicates are
        // kept. A null argument makes ArrayList.addAll throw NullPointerException.
        this.contributedCommissions.addAll(contributedCommission);
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        // instanceof lets subclass instances compare equal and returns false for null.
        if (!(o instanceof GetContributedCommissionResponse))
        {
            return false;
        }
        GetContributedCommissionResponse that = (GetContributedCommissionResponse) o;
        // List equality compares element by element in order, so the same commissions in a
        // different order are not equal.
        return Objects.equal(this.contributedCommissions, that.contributedCommissions);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(contributedCommissions);
    }

}
