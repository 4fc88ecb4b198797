/*
 * Holds the ISO 20022 GenericIdentification9 entries sent back in a
 * getaccountholderidentificationresponse message. JAXB writes each entry as an identification
 * element inside an identifications wrapper. Readers use getIdentifications, which never returns
 * null, or containsIdentifications to test whether there is any content.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderidentification;

import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.GenericIdentification9;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getaccountholderidentificationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identifications" })
public class GetAccountHolderIdentificationResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // @Valid cascades validation into each entry. The field stays null until a list is set through
    // a constructor, a setter or unmarshalling.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "identifications")
    @XmlElements({ @XmlElement(name = "identification", type = GenericIdentification9.class) })
    private List<GenericIdentification9> identifications;

    public GetAccountHolderIdentificationResponse() {

    }

    // Stores the caller's list itself, not a copy, so later changes to that list show up in this
    // response.
    public GetAccountHolderIdentificationResponse(final List<GenericIdentification9> identifications) {
        this.identifications = identifications;
    }

    public List<GenericIdentification9> getIdentifications() {
        // A null field yields an immutable empty list, so callers must not add to the result. A
        // list that was set comes back as the same live reference.
        if (identifications == null) {
            return Collections.emptyList();
        }
        return identifications;
    }

    public void setIdentifications(final List<GenericIdentification9> identifications) {
        this.identifications = identifications;
    }

    // Returns false for both null and an empty list. For example, a response built with new
    // ArrayList<>() reports false, the same as one made with the no-argument constructor.
    public boolean containsIdentifications() {
        return identifications != null && !identifications.isEmpty();
    }
}
