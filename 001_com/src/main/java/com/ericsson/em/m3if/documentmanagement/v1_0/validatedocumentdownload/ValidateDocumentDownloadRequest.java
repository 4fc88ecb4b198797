/*
 * Request body for checking a document download, bound to XML by field access in the document
 * management namespace. Validation rejects a request unless both the external document id and the
 * downloading user identity are non-null. It then cascades into each nested value that is present,
 * including the optional one-time value. The elements are written in the order externaldocumentid,
 * downloadinguserid, otp, as fixed by propOrder.
 */
package com.ericsson.em.m3if.documentmanagement.v1_0.validatedocumentdownload;

import com.ericsson.em.m3if.v1_0.common.ExternalDocumentId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.OtpValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0", name = "", propOrder = {"externalDocumentId", "downloadingUserId", "otp"})
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0", name = "validatedocumentdownloadrequest")
public class ValidateDocumentDownloadRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required twice over: required = true marks the element as mandatory in the XML schema, and
    // @NotNull makes bean validation fail if it is missing after unmarshalling.
    @Valid
    @NotNull
    @XmlElement(name = "externaldocumentid", type = ExternalDocumentId.class, required = true)
    private ExternalDocumentId externalDocumentId;

    @Valid
    @NotNull
    @XmlElement(name = "downloadinguserid", type = IdentityValue.class, required = true)
    private IdentityValue downloadingUserId;

    // Only this field lacks @NotNull, so a request without an otp element passes validation with
    // otp left null.
    @Valid
    @XmlElement(name = "otp", type = OtpValue.class)
    private OtpValue otp;

    public ExternalDocumentId getExternalDocumentId() {
        return externalDocumentId;
    }

    public void setExternalDocumentId(final ExternalDocumentId externalDocumentId) {
        this.externalDocumentId = externalDocumentId;
    }

    public IdentityValue getDownloadingUserId() {
        return downloadingUserId;
    }

    public void setDownloadingUserId(final IdentityValue downloadingUserId) {
        this.downloadingUserId = downloadingUserId;
    }

    public OtpValue getOtp() {
        return otp;
    }

    public void setOtp(final OtpValue otp) {
        this.otp = otp;
    }
}
