package com.ericsson.em.m3if.provisioning.v1_0.getsanctionedaccountholders;

import com.ericsson.em.m3if.provisioning.v1_0.common.SanctionType;
import com.ericsson.em.m3if.provisioning.v1_0.common.SanctionedDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getsanctionedaccountholdersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "sanctionType", "totalCount", "sanctioned" })
public class GetSanctionedAccountHoldersResponse implements Serializable {
    // Keep this fixed while the serialized form stays compatible.
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "sanctiontype", type = SanctionType.class, required = true)
    private SanctionType sanctionType;

    // Holds the count of all matches, not the size of the current page in sanctioned, so it can be
    // larger than that list.
    @Valid
    @NotNull
    @XmlElement(name = "totalcount", type = java.lang.Integer.class, required = true)
    private Integer totalCount;

    // No default value: the list is null until set, and NotNull makes validation fail on a
    // response built without calling setSanctioned. An empty list passes validation.
    @Valid
    @NoNullElements
    @NotNull
    @XmlElementWrapper(name = "sanctioned", required = true)
    @XmlElements({ @XmlElement(name = "sanctioneddetails", type = SanctionedDetails.class) })
    private List<SanctionedDetails> sanctioned;

    /**
     * Get the sanction type.
     *
     * @return
     */
    public SanctionType getSanctionType() {
        return this.sanctionType;
    }

    /**
     * Set the sanction type.
     *
     * @param sanctionType
     */
    public void setSanctionType(SanctionType sanctionType) {
        this.sanctionType = sanctionType;
    }

    /**
     * Get the total count of results.
     *
     * @return the count
     */
    public Integer getTotalCount() {
        return this.totalCount;
    }

    /**
     * Set the total count of results.
     *
     * @param totalCount
     *            the count
     */
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Get the results page for the current request.
     *
     * @return the page
     */
    public List<SanctionedDetails> getSanctioned() {
        return this.sanctioned;
    }

    /**
     * Set the results page for the current request.
     *
     * @param watchListed
     *            the page
     */
    public void setSanctioned(List<SanctionedDetails> watchListed) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up in
        // this response.
        this.sanctioned = watchListed;
    }
}
