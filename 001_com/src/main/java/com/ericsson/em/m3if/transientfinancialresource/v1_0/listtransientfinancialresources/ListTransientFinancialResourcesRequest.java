package com.ericsson.em.m3if.transientfinancialresource.v1_0.listtransientfinancialresources;

import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceStatusValue;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;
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
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * Marked deprecated; every filter field is optional, so an empty request carries no filter at all
 * and only paging applies.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "listtransientfinancialresourcesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "", propOrder = { "resourceId", "referenceId", "accountHolderId",
                "statuses", "createdStartDate", "createdEndDate", "pagingInfo" })
public class ListTransientFinancialResourcesRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Transient Financial Resource ID
     */
    @XmlElement(name = "resourceid", type = FRIValue.class)
    @Valid
    private FRIValue resourceId;

    /**
     * Client Reference ID of the Transient Financial Resource
     */
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class)
    @Valid
    private ClientReferenceIdValue referenceId;

    /**
     * ID of Owner of the Transient Financial Resource
     */
    @XmlElement(name = "accountholderid", type = IdentityValue.class)
    @Valid
    private IdentityValue accountHolderId;

    /**
     * Statuses of the Transient Financial Resource
     */
    @XmlElementWrapper(name = "statuses")
    @XmlElements({
        // Each status marshals as a status element inside the statuses wrapper.
        @XmlElement(name = "status", type = ResourceStatusValue.class)
    })
    @Valid
    @NoNullElements
    private List<ResourceStatusValue> statuses;

    /**
     * Start date of the creation of the Transient Financial Resource
     */
    @XmlElement(name = "createdstartdate", type = Iso8601Date.class)
    @Valid
    private Iso8601Date createdStartDate;

    /**
     * End date of the creation of the Transient Financial Resource
     */
    @XmlElement(name = "createdenddate", type = Iso8601Date.class)
    @Valid
    private Iso8601Date createdEndDate;

    /**
     * Paging info
     */
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    @Valid
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    /**
     * @return the resourceId
     */
    public Optional<FRIValue> getResourceId() {
        // Optional getters let callers treat an absent filter as "not given" without null checks;
        // the setters still take and store raw nulls.
        return Optional.ofNullable(resourceId);
    }

    /**
     * @param resourceId
     *            the resourceId to set
     */
    public void setResourceId(FRIValue resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * @return the referenceId
     */
    public Optional<ClientReferenceIdValue> getReferenceId() {
        return Optional.ofNullable(referenceId);
    }

    /**
     * @param referenceId
     *            the referenceId to set
     */
    public void setReferenceId(ClientReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * @return the accountHolderId
     */
    public Optional<IdentityValue> getAccountHolderId() {
        return Optional.ofNullable(accountHolderId);
    }

    /**
     * @param accountHolderId
     *            the accountHolderId to set
     */
    public void setAccountHolderId(IdentityValue accountHolderId) {
        this.accountHolderId = accountHolderId;
    }

    /**
     * @return the statuses
     */
    public List<ResourceStatusValue> getStatuses() {
        // Never returns null: a missing statuses list comes back as an immutable empty list, so
        // callers cannot add to the result in that case, and "absent" and "empty" look the same
        // here.
        return Optional.ofNullable(statuses).orElse(Collections.<ResourceStatusValue>emptyList());
    }

    /**
     * @param statuses
     *            the statuses to set
     */
    public void setStatuses(List<ResourceStatusValue> statuses) {
        this.statuses = statuses;
    }

    /**
     * @return the createdDate start
     */
    public Optional<Iso8601Date> getCreatedStartDate() {
        // The start and end bounds are independent, so either may be given without the other;
        // nothing in this class checks that the start precedes the end.
        return Optional.ofNullable(createdStartDate);
    }

    /**
     * @param createdStartDate
     *            the createdDate start to set
     */
    public void setCreatedStartDate(Iso8601Date createdStartDate) {
        this.createdStartDate = createdStartDate;
    }

    /**
     * @return the createdDate end
     */
    public Optional<Iso8601Date> getCreatedEndDate() {
        return Optional.ofNullable(createdEndDate);
    }

    /**
     * @param createdEndDate
     *            the createdDate end to set
     */
    public void setCreatedEndDate(Iso8601Date createdEndDate) {
        this.createdEndDate = createdEndDate;
    }

    /**
     * @return the pagingInfo
     */
    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    /**
     * @param pagingInfo
     *            the pagingInfo to set
     */
    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }
}
