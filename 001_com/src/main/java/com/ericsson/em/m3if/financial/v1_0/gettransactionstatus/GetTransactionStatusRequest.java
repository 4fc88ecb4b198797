package com.ericsson.em.m3if.financial.v1_0.gettransactionstatus;

import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The {@code GetTransactionStatusRequest} class is the request class for getTransactionStatus API This operation is deprecated and may be
 * removed in future releases. Class representing the request message for the web operation getTransactionStatusrequest The
 * {@code GetTransactionStatusRequest} class defines a no-argument constructor and the getters and setters for the attributes.
 *
 */
@Deprecated
@XmlRootElement(name = "gettransactionstatusrequest",
                namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         propOrder = {
                      "referenceId", "identity"
         })
public class GetTransactionStatusRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // The version is a constant, and "1.0" is the value that goes with this request.
    @XmlAttribute
    public static final String version = "1.0";

    // The reference id is required and holds from 1 to 64 characters, so an empty string fails
    // validation. Its format is checked by @IsExternalReferenceString.
    @NotNull
    @Length(min = 1,
            max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "referenceid",
                required = true)
    private String referenceId;

    // The identity is optional. When present, its format is checked by @IsIdentity.
    @IsIdentity
    @XmlElement(name = "identity")
    private String identity;

    /* Default constructor */
    public GetTransactionStatusRequest() {
        super();
    }

    /**
     * Constructor to set the referenceId.
     *
     * @param referenceId
     */
    public GetTransactionStatusRequest(final String referenceId) {
        // This sets the field through the setter, so the constructor and the setter stay
        // consistent. The identity is left null.
        super();
        setReferenceId(referenceId);
    }

    public String getReferenceId() {
        return this.referenceId;
    }

    public void setReferenceId(final String referenceId) {
        this.referenceId = referenceId;
    }

    public String getIdentity() {
        return this.identity;
    }

    public void setIdentity(final String identity) {
        this.identity = identity;
    }

}
