/*
 * Carries the result of an offline commission summaries lookup: a list of summarized offline
 * commissions, each marshalled as an offlinecommission element inside one required
 * offlinecommissions wrapper element. The list starts empty, so a response with no matches still
 * marshals the empty wrapper.
 */
package com.ericsson.em.m3if.financial.v1_0.getofflinecommissionsummaries;

import com.ericsson.em.m3if.v1_0.common.SummarizedOfflineCommission;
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

/**
 * Response object for Get Offline Commission Summaries Request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getofflinecommissionsummariesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "offlineCommissions" })
public class GetOfflineCommissionSummariesResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * The list of Summarized Offline Commissions
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offlinecommissions", required = true)
    @XmlElements(value = { @XmlElement(name = "offlinecommission", type = SummarizedOfflineCommission.class) })
    private List<SummarizedOfflineCommission> offlineCommissions = new ArrayList<SummarizedOfflineCommission>();
    
    // Returns the live list, so callers can add summaries to it directly instead of calling the
    // setter.
    public List<SummarizedOfflineCommission> getOfflineCommissions()
    {
        return offlineCommissions;
    }

    // Stores the given list itself rather than a copy, so later changes by the caller show in the
    // response. Passing null discards the empty default list.
    public void setOfflineCommissions(List<SummarizedOfflineCommission> offlineCommissions)
    {
        this.offlineCommissions = offlineCommissions;
    }

}
