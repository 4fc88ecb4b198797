package com.ericsson.em.m3if.provisioning.v2_3.registration;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Provisioning, version 2.3: registration response.</p>
 * <p>The <code>@XmlType(propOrder = {...})</code> annotation defines the order in which the JAXB processor
 * writes the elements of the response.</p>
 */
@XmlRootElement(name = "registrationresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v2_3")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_3", name = "", propOrder = {
        "accountHolderIdentity"
})
public class RegistrationResponse implements Serializable {

    // The serial form is tied to this field layout, so changing fields without changing this value
    // can break deserializing stored instances.
    private static final long serialVersionUID = 1L;

    @XmlElement(type = IdentityValue.class, name = "accountholderidentity")
    @Valid
    private IdentityValue accountHolderIdentity;

    // JAXB needs this no-argument constructor to create the object before filling its field.
    public RegistrationResponse() {
        super();
    }

    /**
     * <p>Initializes a new instance of this class using the given argument.</p>
     * @param accountHolderIdentity A non-null {@link IdentityValue} instance.
     */
    public RegistrationResponse(IdentityValue accountHolderIdentity) {
        super();
        // The argument is stored as given, with no null check, even though the documentation calls
        // for a non-null value.
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

}
