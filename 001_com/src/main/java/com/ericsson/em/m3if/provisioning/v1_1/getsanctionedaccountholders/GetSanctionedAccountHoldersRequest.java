/*
 * Request for account holders under one sanction type, optionally paged. JAXB fills both fields
 * after running the implicit no-argument constructor, so a message without a paginginfo element
 * keeps the paging value set up at construction.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getsanctionedaccountholders;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getsanctionedaccountholdersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = {
        "sanctionType", "pagingInfo" })
public class GetSanctionedAccountHoldersRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    // A mandatory field: @NotNull makes validation reject a request without a sanction type, and
    // @Valid also checks the SanctionType's own constraints.
    @XmlElement(name = "sanctiontype", required = true, type = SanctionType.class)
    @Valid
    @NotNull
    private SanctionType sanctionType;
    // Starts from whatever PagingInfo.fromDefaultValues() returns, and the setter can replace it.
    // Since there is no @NotNull, a null value still passes validation.
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    @Valid
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    public SanctionType getSanctionType() {
        return sanctionType;
    }

    public void setSanctionType(SanctionType sanctionType) {
        this.sanctionType = sanctionType;
    }

    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

}
