package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.cancelpreapproval;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsLongString;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CancelPreApprovalRequest message, request the cancellation of a pre-approval.
 * <ul>
 * <li>element identity: identity; the MSISDN or alias of the payer.</li>
 * <li>element fri: FRI; the FRI of the payee.</li>
 * <li>element preapprovalid: non-negative long string; the identifier of the pre-approval to cancel.</li>
 * </ul>
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_0/frontend", name = "cancelpreapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = { "identity", "fri", "preApprovalId" })
public class CancelPreApprovalRequest implements Serializable {
    // The class keeps the id as a String so that IsLongString can validate raw input that may not
    // be numeric.
    private static final long serialVersionUID = 1L;

    /**
     * Version of the operation request structure.
     */
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * The identity of the payer.
     */
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    /**
     * The FRI of the payee.
     */
    @XmlElement(name = "fri")
    @IsFinancialResourceIdentifier
    private String fri;

    /**
     * The pre-approval identifier.
     */
    @XmlElement(name = "preapprovalid")
    @IsLongString(allowNegativeValue = false)
    private String preApprovalId;

    /**
     * Default constructor for JAXB marshalling.
     */
    public CancelPreApprovalRequest() {
        // JAXB instantiates through this no-argument constructor and then fills the fields
        // directly.
        super();
    }

    /**
     * Constructor.
     * 
     * @param identity
     *            the payer's identity
     * @param fri
     *            the payee's fri
     * @param preApprovalId
     *            the identifier of this pre-approved transaction
     */
    public CancelPreApprovalRequest(final String identity, final String fri, final Long preApprovalId) {
        setIdentity(identity);
        setFri(fri);
        // This overload resolves to the Long setter, so a null id leaves the field at its default
        // null rather than overwriting it.
        setPreApprovalId(preApprovalId);
    }

    /**
     * Get the identity of the payer.
     * 
     * @return the payer identity.
     */
    public String getIdentity() {
        return identity;
    }

    /**
     * set the payer's identity.
     * 
     * @param identity
     *            the payer's identity
     */
    public void setIdentity(final String identity) {
        this.identity = identity;
    }

    /**
     * get the payee's fri.
     * 
     * @return the fri
     */
    public String getFri() {
        return fri;
    }

    /**
     * set the payee's fri.
     * 
     * @param fri
     *            the fri
     */
    public void setFri(final String fri) {
        this.fri = fri;
    }

    /**
     * get the pre-approval id.
     * 
     * @return the preApprovalId
     */
    public String getPreApprovalId() {
        return preApprovalId;
    }

    /**
     * set the pre-approval id.
     * 
     * @param preApprovalId
     *            the preApprovalId to set
     */
    public void setPreApprovalId(final String preApprovalId) {
        this.preApprovalId = preApprovalId;
    }

    /**
     * set the pre-approval id; a null value leaves the current one unchanged.
     * 
     * @param preApprovalId
     *            the preApprovalId to set
     */
    public void setPreApprovalId(final Long preApprovalId) {
        // This guard is what keeps an earlier value in place when null is passed. The String
        // overload, by contrast, does overwrite with null.
        if (preApprovalId != null) {
            // Long.toString yields decimal text, for example 42L becomes "42", which fits
            // IsLongString with negative values disallowed as long as the id is not negative.
            this.preApprovalId = preApprovalId.toString();
        }
    }
}
