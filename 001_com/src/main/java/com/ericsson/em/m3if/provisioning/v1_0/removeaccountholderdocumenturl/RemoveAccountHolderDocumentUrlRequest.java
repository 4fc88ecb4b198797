/*
 * Carries the XML request body for removing a document URL from an account holder, with an
 * identity element followed by a documentid element, plus a fixed version attribute. Both elements
 * are required for the XML binding and both are checked by @NotNull during validation.
 */
package com.ericsson.em.m3if.provisioning.v1_0.removeaccountholderdocumenturl;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "removeaccountholderdocumenturlrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "documentId" })
public class RemoveAccountHolderDocumentUrlRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true, nillable = false)
    private String identity;

    // Static and final, so the value is shared by every instance and cannot be set per request.
    @XmlAttribute
    public static final String version = "1.0";

    // A Long wrapper rather than a primitive long, so a missing element leaves null and @NotNull
    // can report it instead of a silent 0; propOrder refers to the field name documentId, not the
    // element name documentid.
    @NotNull
    @XmlElement(name = "documentid", required = true)
    private Long documentId;

    public RemoveAccountHolderDocumentUrlRequest() {

    }

    public RemoveAccountHolderDocumentUrlRequest(String identity, Long documentId) {
        this.identity = identity;
        this.documentId = documentId;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public Long getDocumentId() {
        return documentId;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

}
