/*
 * Deprecated response for the blacklist status lookup, holding a single BlackListStatus that JAXB
 * writes as a blackliststatus element. The value is set through the constructor or the setter and
 * is returned unchanged by the getter. No code here checks it for null, so an unset response
 * returns null.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderblackliststatus;

import com.ericsson.em.m3if.provisioning.v1_0.common.BlackListStatus;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getaccountholderblackliststatusresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "blackListStatus" })
public class GetAccountHolderBlackListStatusResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // The Java field name differs from the lowercase XML element name. propOrder names the field,
    // so the two names must be kept apart when either one is renamed.
    @XmlElement(name = "blackliststatus")
    private BlackListStatus blackListStatus;

    public GetAccountHolderBlackListStatusResponse() {
    }

    public GetAccountHolderBlackListStatusResponse(final BlackListStatus blackListStatus) {
        this.blackListStatus = blackListStatus;
    }

    public BlackListStatus getBlackListStatus() {
        return blackListStatus;
    }

    public void setBlackListStatus(final BlackListStatus blackListStatus) {
        this.blackListStatus = blackListStatus;
    }
}
