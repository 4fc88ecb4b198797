/*
 * Carries the single identity that a float-transfer-between-hierarchies children lookup is made
 * for. JAXB maps it to a root element in the financial v1_0 namespace, and Bean Validation checks
 * it. JAXB reads and writes the field directly, so the accessors serve Java callers only.
 */
package com.ericsson.em.m3if.financial.v1_0.getfloattransferbetweenhierarchieschildren;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class holds the request data
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        name = "getfloattransferbetweenhierarchieschildrenrequest")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        name = "",
        propOrder = {"identity"})
public class GetFloatTransferBetweenHierarchiesChildrenRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // The identity is demanded twice: by validation through NotNull, with Valid cascading into the
    // value, and by the schema through required. The no-argument constructor leaves it null, so it
    // must be set before validation.
    @NotNull
    @XmlElement(name = "identity", required = true)
    @Valid
    private IdentityValue identity;

    public GetFloatTransferBetweenHierarchiesChildrenRequest() {
        super();
    }

    public GetFloatTransferBetweenHierarchiesChildrenRequest(final IdentityValue identity) {
        super();
        this.identity = identity;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

}
