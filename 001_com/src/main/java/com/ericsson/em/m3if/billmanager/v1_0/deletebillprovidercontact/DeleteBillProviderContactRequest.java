/*
 * Carries a request to delete one bill provider contact. JAXB binds it to XML through its fields,
 * and Jakarta Bean Validation checks it before use. The contact id is mandatory and must be at
 * least 1. The identity is optional and is validated as a nested object when present.
 */
package com.ericsson.em.m3if.billmanager.v1_0.deletebillprovidercontact;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Marked deprecated, so any use compiles with a warning. The propOrder entries are Java field
 * names, and they fix identity before billprovidercontactid in the XML.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "deletebillprovidercontactrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = { "identity",
        "billProviderContactId" })
public class DeleteBillProviderContactRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "identity")
    private IdentityValue identity;

    // @Min(1L) on its own lets null through, so @NotNull is also needed. Together they reject
    // null, 0 and negative values such as -5.
    @NotNull
    @Min(1L)
    @XmlElement(name = "billprovidercontactid", required = true)
    private Long billProviderContactId;

    /**
     * @return the identity
     */
    public Optional<IdentityValue> getIdentity() {
        // Wraps the nullable field so callers must handle a missing identity. JAXB reads the field
        // directly, so this Optional does not affect binding.
        return Optional.ofNullable(identity);
    }

    /**
     * @param identity
     *            the identity to set
     */
    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    /**
     * @return the billProviderContactId
     */
    public Long getBillProviderContactId() {
        return billProviderContactId;
    }

    /**
     * @param billProviderContactId
     *            the billProviderContactId to set
     */
    public void setBillProviderContactId(final Long billProviderContactId) {
        this.billProviderContactId = billProviderContactId;
    }

}
