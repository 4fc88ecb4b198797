/*
 * Carries the request body of a callback that reports a link outcome for a financial resource and
 * an account holder identity. JAXB binds it to XML with field access, and Bean Validation checks
 * it. Four elements are required and the extension is optional. Only the status setter adds a
 * check of its own, which allows just SUCCESSFUL or FAILED.
 */
package com.ericsson.em.m3if.callback.v1_0.linkfinancialresourceinformationcompleted;

import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.LinkFinancialResourceStatus;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names every mapped field in output order, using field names, so adding a field needs
 * an entry here.
 */
@XmlRootElement(name = "linkfinancialresourceinformationcompletedrequest", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/callback/v1_0", propOrder = {
    "fri",
    "accountHolderIdentity",
    "status",
    "communicationChannel",
    "extension"
})
public class LinkFinancialResourceInformationCompletedRequest implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    // No name is given, so JAXB uses the field name fri as the element name. The status and
    // extension fields below work the same way.
    @XmlElement(required = true)
    @NotNull
    @Valid
    private FRIValue fri;

    @XmlElement(name = "accountholderidentity", required = true)
    @NotNull
    @Valid
    private IdentityValue accountHolderIdentity;

    // Unlike the other object fields it has no Valid, so validation only checks that it is
    // non-null.
    @XmlElement(required = true)
    @NotNull
    private LinkFinancialResourceStatus status;

    @XmlElement(name = "communicationchannel", required = true)
    @NotNull
    @Valid
    private CommunicationChannel communicationChannel;

    @XmlElement(required = false)
    @Valid
    private ExtensionType extension;

    public LinkFinancialResourceInformationCompletedRequest() {
    }

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public LinkFinancialResourceStatus getStatus() {
        return status;
    }

    // Rejects null and any value other than SUCCESSFUL or FAILED with IllegalArgumentException and
    // leaves the current value unchanged. For example, setStatus(FAILED) stores FAILED, while any
    // other value throws. Because JAXB with field access writes the field directly on unmarshal,
    // this check covers only Java callers.
    public void setStatus(LinkFinancialResourceStatus status) {
        // Ensure that the status is either SUCCESSFUL or FAILED
        if (status == null) {
            throw new IllegalArgumentException("status cannot be null");
        }

        // Validate the status value
        if (status == LinkFinancialResourceStatus.SUCCESSFUL || status == LinkFinancialResourceStatus.FAILED) {
            this.status = status;
        } else {
            throw new IllegalArgumentException("Invalid status value. Allowed values: SUCCESSFUL, FAILED");
        }
    }
    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    public void setCommunicationChannel(CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }
}
