/*
 * Carries the input of an offline commission summaries lookup as a JAXB-bound, bean-validated XML
 * element: a required start and end date-time, an optional agent identity and paging settings.
 * JAXB reads and writes the fields directly in the propOrder sequence, so the getters and setters
 * serve only Java callers. Validation checks that both date-times are present and cascades into
 * each of the four nested values.
 */
package com.ericsson.em.m3if.financial.v1_0.getofflinecommissionsummaries;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Get Offline Commission Summaries Request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getofflinecommissionsummariesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "startDateTime", "endDateTime", "agentIdentity", "pagingInfo" })
public class GetOfflineCommissionSummariesRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * The start date of the date range for which the offline commissions shall be fetched.
     */
    @Valid
    @NotNull
    @XmlElement(name = "startdatetime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime startDateTime;

    /**
     * The end date of the date range.
     */
    @Valid
    @NotNull
    @XmlElement(name = "enddatetime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime endDateTime;

    /**
     * The identifier of the agent for which to get the summarized offline commissions.
     */
    @Valid
    @XmlElement(name = "agentidentity", type = IdentityValue.class)
    private IdentityValue agentIdentity;
    
    /**
     * Paging for response.
     */
    @Valid
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    // JAXB needs this no-argument constructor to unmarshal. Both date-times stay null until set,
    // so the @NotNull checks would fail if the request were validated before they are filled.
    // Paging keeps the values from PagingInfo.fromDefaultValues().
    public GetOfflineCommissionSummariesRequest()
    {
        super();
    }

    // Leaves the optional agent identity null and keeps the default paging from the field
    // initializer.
    public GetOfflineCommissionSummariesRequest(Iso8601DateTime startDate, Iso8601DateTime endDate)
    {
        this.startDateTime = startDate;
        this.endDateTime = endDate;
    }

    // Replaces the default paging with the given value. Because that field has no @NotNull, a null
    // argument is accepted and leaves the request with no paging info.
    public GetOfflineCommissionSummariesRequest(Iso8601DateTime startDateTime, Iso8601DateTime endDateTime, PagingInfo pagingInfo)
    {
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.pagingInfo = pagingInfo;
    }

    public Iso8601DateTime getStartDateTime()
    {
        return startDateTime;
    }

    public void setStartDateTime(Iso8601DateTime startDateTime)
    {
        this.startDateTime = startDateTime;
    }

    public Iso8601DateTime getEndDateTime()
    {
        return endDateTime;
    }

    public void setEndDateTime(Iso8601DateTime endDateTime)
    {
        this.endDateTime = endDateTime;
    }

    public IdentityValue getAgentIdentity()
    {
        return agentIdentity;
    }

    public void setAgentIdentity(IdentityValue agentIdentity)
    {
        this.agentIdentity = agentIdentity;
    }

    /**
     * @return the pagingInfo
     */
    public PagingInfo getPagingInfo()
    {
        return pagingInfo;
    }

    /**
     * @param pagingInfo the pagingInfo to set
     */
    public void setPagingInfo(PagingInfo pagingInfo)
    {
        // Like the three-argument constructor, this may overwrite the default paging with null.
        this.pagingInfo = pagingInfo;
    }

}
