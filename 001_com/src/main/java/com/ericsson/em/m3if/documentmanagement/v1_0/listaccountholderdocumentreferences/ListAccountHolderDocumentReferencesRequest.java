/*
 * Serializable JAXB-bound request for listing an account holder's document references in the
 * documentmanagement v1_0 namespace. It carries the holder's identity and paging information as
 * elements, in that order. Both are optional, and @Valid cascades validation into whichever one is
 * present.
 */
package com.ericsson.em.m3if.documentmanagement.v1_0.listaccountholderdocumentreferences;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0", name = "", propOrder = { "accountHolderIdentity", "pagingInfo" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0", name = "listaccountholderdocumentreferencesrequest")
public class ListAccountHolderDocumentReferencesRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "accountholderidentity", type = IdentityValue.class)
    @Valid
    private IdentityValue accountHolderIdentity;

    // Package-private rather than private, unlike the other field, but still bound through field
    // access. When paginginfo is absent, the field stays null and getPagingInfo returns null
    // rather than an empty value.
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    @Valid
    PagingInfo pagingInfo;

    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }
}
