/*
 * Response message wrapping one AccountHolderBasicInfo for the account-holder info lookup,
 * marshalled as a single accountholderbasicinfo child of the root element. JAXB fills the field
 * directly through field access. The constructor and accessors are for Java code that builds or
 * reads the response.
 */
package com.ericsson.em.m3if.provisioning.v1_2.getaccountholderinfo;

import com.ericsson.em.m3if.v1_2.common.AccountHolderBasicInfo;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "getaccountholderinforesponse")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = { "accountHolderBasicInfo" })
public class GetAccountHolderInfoResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid cascades validation into the nested info when it is present. With no @NotNull, a
    // missing element leaves the field null and the response still passes validation.
    @Valid
    @XmlElement(name = "accountholderbasicinfo")
    private AccountHolderBasicInfo accountHolderBasicInfo;

    // JAXB needs this no-argument constructor to instantiate the response before it populates the
    // field.
    public GetAccountHolderInfoResponse() {
        
    }

    public GetAccountHolderInfoResponse(AccountHolderBasicInfo accountHolderBasicInfo) {
        this.accountHolderBasicInfo = accountHolderBasicInfo;
    }

    public void setAccountHolderBasicInfo(AccountHolderBasicInfo accountHolderBasicInfo) {
        this.accountHolderBasicInfo = accountHolderBasicInfo;
    }

    public AccountHolderBasicInfo getAccountHolderBasicInfo() {
        return accountHolderBasicInfo;
    }

}
