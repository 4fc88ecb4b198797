package com.ericsson.em.m3if.serviceprovider.v1_0.backend.getpreapproval;

import com.ericsson.em.m3if.v1_0.common.PreApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for GetPreApproval.
 */
@NotAllNull(properties = { "preApprovalId", "referenceId", "externalId" })
@XmlRootElement(name = "getpreapprovalrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", //
        namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", //
        propOrder =
                { "preApprovalId", "referenceId", "externalId" })
public class GetPreApprovalRequest implements Serializable
{
    // Changing this value makes earlier serialized instances incompatible.
    private static final long serialVersionUID = 1L;

    /**
     * Id identifying the PreApproval to be operated on in the request.
     */
    @Valid
    @XmlElement(name = "preapprovalid", type = PreApprovalIdValue.class)
    private PreApprovalIdValue preApprovalId;

    /**
     * Service provider's reference to this Get PreApproval request.
     */
    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    private ReferenceIdValue referenceId;

    /**
     * External reference to this Get PreApproval request.
     */
    @Valid
    @XmlElement(name = "externalid", type = ReferenceIdValue.class)
    private ReferenceIdValue externalId;

    /**
     * Getter.
     * 
     * @return the preApprovalId
     */
    public PreApprovalIdValue getPreApprovalId()
    {
        // Any one of the three identifiers may be null; the class-level @NotAllNull only rejects a
        // request where preApprovalId, referenceId and externalId are all null.
        return this.preApprovalId;
    }

    /**
     * Setter.
     * 
     * @param preApprovalId
     *            the preApprovalId to set
     */
    public void setPreApprovalId(final PreApprovalIdValue preApprovalId)
    {
        this.preApprovalId = preApprovalId;
    }

    /**
     * Getter.
     * 
     * @return the referenceId
     */
    public ReferenceIdValue getReferenceId()
    {
        // In XML this maps to the lowercase element referenceid, not to the field name.
        return this.referenceId;
    }

    /**
     * Setter.
     * 
     * @param referenceId
     *            the referenceId to set
     */
    public void setReferenceId(final ReferenceIdValue referenceId)
    {
        this.referenceId = referenceId;
    }

    /**
     * Getter.
     * 
     * @return the externalId
     */
    public ReferenceIdValue getExternalId()
    {
        // externalId reuses ReferenceIdValue as its type but maps to its own element, externalid,
        // so the two never collide during unmarshalling.
        return this.externalId;
    }

    /**
     * Setter.
     * 
     * @param externalId
     *            the externalId to set
     */
    public void setExternalId(final ReferenceIdValue externalId)
    {
        // Renaming this field also needs the @NotAllNull property list and propOrder changed,
        // because both refer to it by its string name.
        this.externalId = externalId;
    }
}
