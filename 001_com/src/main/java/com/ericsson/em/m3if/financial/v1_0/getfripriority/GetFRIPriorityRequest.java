/*
 * A request message bound to XML through JAXB that carries a single account holder identity,
 * marshalled as the root element getfripriorityrequest in the financial v1_0 namespace, with JAXB
 * reading and writing the field directly rather than the accessors.
 */
package com.ericsson.em.m3if.financial.v1_0.getfripriority;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(name = "getfripriorityrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = { "accountHolderId" })
public class GetFRIPriorityRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid cascades Bean Validation into the IdentityValue, but with no @NotNull a null holder
    // passes validation and JAXB leaves the element out.
    @Valid
    @XmlElement(name = "accountholderid")
    private IdentityValue accountHolderId;

    public IdentityValue getAccountHolderId() {
        return accountHolderId;
    }

    public void setAccountHolderId(IdentityValue accountHolderId) {
        this.accountHolderId = accountHolderId;
    }

}
