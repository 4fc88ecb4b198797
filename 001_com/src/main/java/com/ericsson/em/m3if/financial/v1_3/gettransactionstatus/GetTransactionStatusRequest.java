/*
 * Asks for the status of one financial transaction, which the caller may identify by a reference
 * id, a financial transaction id or an identity value. JAXB reads and writes the three fields
 * directly, in the order propOrder gives, and builds instances through the implicit no-argument
 * constructor, since the class declares none.
 */
package com.ericsson.em.m3if.financial.v1_3.gettransactionstatus;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "gettransactionstatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "", propOrder =
{
    "referenceId", "financialTransactionId", "identity"
})
public class GetTransactionStatusRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // All three identifiers are optional in both the XML mapping and validation. Nothing here
    // requires any of them, so any combination, including none at all, passes this class's own
    // checks. @Valid only cascades validation into a value that is present.
    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class, required = false)
    private ReferenceIdValue referenceId;

    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = false)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class, required = false)
    private IdentityValue identity;

    /**
     * @return the referenceId
     */
    public ReferenceIdValue getReferenceId()
    {
        return referenceId;
    }

    /**
     * @param referenceId the referenceId to set
     */
    public void setReferenceId(ReferenceIdValue referenceId)
    {
        // Each setter stores the given object without copying it, so later changes to that object
        // show in this request.
        this.referenceId = referenceId;
    }

    /**
     * @return the financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    /**
     * @param financialTransactionId the financialTransactionId to set
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * @return the identity
     */
    public IdentityValue getIdentity()
    {
        return identity;
    }

    /**
     * @param identity the identity to set
     */
    public void setIdentity(IdentityValue identity)
    {
        this.identity = identity;
    }

}
