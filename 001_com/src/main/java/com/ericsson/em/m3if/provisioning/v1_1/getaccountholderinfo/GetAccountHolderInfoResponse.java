package com.ericsson.em.m3if.provisioning.v1_1.getaccountholderinfo;

import com.ericsson.em.m3if.v1_1.common.AccountHolderBasicInfo;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response from the GetAccountHolderInfo Provisioning service method.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholderinforesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "accountHolderBasicInfo" }, namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class GetAccountHolderInfoResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Valid cascades validation into the nested basic info; a null value is not rejected.
    @XmlElement(name = "accountholderbasicinfo")
    @Valid
    private AccountHolderBasicInfo accountHolderBasicInfo;

    // No-arg constructor needed so JAXB can instantiate the class when unmarshalling.
    public GetAccountHolderInfoResponse() {

    }

    public GetAccountHolderInfoResponse(AccountHolderBasicInfo accountHolderBasicInfo) {
        this.accountHolderBasicInfo = accountHolderBasicInfo;
    }

    /**
     * Sets the accountholder basic info of the response object.
     *
     * @param accountHolderBasicInfo The accountholder info to set
     */
    public void setAccountHolderBasicInfo(AccountHolderBasicInfo accountHolderBasicInfo) {
        this.accountHolderBasicInfo = accountHolderBasicInfo;
    }

    /**
     * Gets the accountholder basic info of the response object.
     *
     * @return Accountholder basic info
     */
    public AccountHolderBasicInfo getAccountHolderBasicInfo() {
        // Returns null when the response was built without basic info.
        return accountHolderBasicInfo;
    }
}
