/*
 * Describes a deprecated request for a paged listing of account holders under one sanction type,
 * bound to XML through JAXB with sanctiontype written before paginginfo. The sanction type must be
 * present for validation to pass, while paging falls back to PagingInfo defaults when neither the
 * caller nor the incoming XML supplies it.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getsanctionedaccountholders;

import com.ericsson.em.m3if.provisioning.v1_0.common.SanctionType;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getsanctionedaccountholdersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "sanctionType", "pagingInfo" })
public class GetSanctionedAccountHoldersRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // @NotNull is what makes a missing sanction type fail validation; required=true on the element
    // is not enforced by JAXB when unmarshalling and can leave the field null.
    @Valid
    @NotNull
    @XmlElement(name = "sanctiontype", type = SanctionType.class, required = true)
    private SanctionType sanctionType;

    // Initialized from PagingInfo.fromDefaultValues() so a request unmarshalled without a
    // paginginfo element still has paging values; only @Valid guards it, so setting null is not
    // reported by validation.
    @Valid
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    /**
     * Get the type.
     *
     * @return
     */
    public SanctionType getSanctionType() {
        return this.sanctionType;
    }

    /**
     * Sets the type.
     *
     * @param type
     */
    public void setSanctionType(SanctionType type) {
        // Accepts null; the @NotNull check on the field reports it only when the request is
        // validated.
        this.sanctionType = type;
    }

    /**
     * Get the paging information for the results.
     *
     * @return the information
     */
    public PagingInfo getPagingInfo() {
        return this.pagingInfo;
    }

    /**
     * Set the paging information for the results.
     *
     * @param pagingInfo
     *            the information
     */
    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }
}
