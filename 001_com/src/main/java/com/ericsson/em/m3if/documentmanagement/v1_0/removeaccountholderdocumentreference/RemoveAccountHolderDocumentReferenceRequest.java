/*
 * Request body naming a stored document reference to remove, bound to XML by field access so JAXB
 * reads and writes the fields directly without the accessors. Bean validation requires the
 * internal document id and cascades into both nested values. The account holder identity is
 * optional and may be null. When both are present they are written in propOrder sequence:
 * accountholderidentity first, then internaldocumentid.
 */
package com.ericsson.em.m3if.documentmanagement.v1_0.removeaccountholderdocumentreference;

import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0", name = "", propOrder = {"accountHolderIdentity", "internalDocumentId"})
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0", name = "removeaccountholderdocumentreferencerequest")
public class RemoveAccountHolderDocumentReferenceRequest {

    private static final long serialVersionUID = 1L;
    // Optional element: a null value is simply left out of the XML, but a value that is present is
    // still validated through @Valid.
    @Valid
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class)
    private IdentityValue accountHolderIdentity;
    @Valid
    @NotNull
    @XmlElement(name = "internaldocumentid", type = EntityId.class, required = true)
    private EntityId internalDocumentId;

    // Static accessor that returns the class constant; it reads no instance state.
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(final IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public EntityId getInternalDocumentId() {
        return internalDocumentId;
    }

    public void setInternalDocumentId(final EntityId internalDocumentId) {
        this.internalDocumentId = internalDocumentId;
    }
}
