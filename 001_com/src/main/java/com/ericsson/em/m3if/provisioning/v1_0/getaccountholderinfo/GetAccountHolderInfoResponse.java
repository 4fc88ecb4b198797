/*
 * A deprecated response that wraps one AccountHolderBasicInfo in a getaccountholderinforesponse
 * message as an accountholderbasicinfo element. JAXB binds the field directly, and Bean Validation
 * descends into the wrapped object.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderinfo;

import com.ericsson.em.m3if.v1_0.common.AccountHolderBasicInfo;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getaccountholderinforesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "accountHolderBasicInfo" })
public class GetAccountHolderInfoResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // @Valid runs the constraints declared on AccountHolderBasicInfo itself. Bean Validation skips
    // a null value here, and nothing in this class requires one.
    @XmlElement(name = "accountholderbasicinfo")
    @Valid
    private AccountHolderBasicInfo accountHolderBasicInfo;

    public GetAccountHolderInfoResponse() {

    }

    // Stores the given object without copying it, so later changes to it appear in this response.
    public GetAccountHolderInfoResponse(final AccountHolderBasicInfo accountHolderBasicInfo) {
        this.accountHolderBasicInfo = accountHolderBasicInfo;
    }

    public void setAccountHolderBasicInfo(final AccountHolderBasicInfo accountHolderBasicInfo) {
        this.accountHolderBasicInfo = accountHolderBasicInfo;
    }

    // Returns null when the response was built with the no-argument constructor and never set, or
    // when the element was absent on unmarshalling.
    public AccountHolderBasicInfo getAccountHolderBasicInfo() {
        return accountHolderBasicInfo;
    }
}
