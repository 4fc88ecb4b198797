/*
 * Holds the XML-bound result of a transfer. It reuses the v2_4 namespace and adds six optional
 * elements to whatever the AbstractOverdraftResponse base class contributes. Field access binding
 * means JAXB reads and writes the private fields directly, so the getters and setters are for Java
 * callers only. The propOrder list fixes the element order in the XML, whatever order the fields
 * or accessors appear in. Any field left null is omitted from the output.
 */
package com.ericsson.em.m3if.financial.v2_4.transfer;

import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionIdValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class of the response from a TransferRequest.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "transferresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "", propOrder = {
        "financialTransactionId",
        "scheduledTransactionId",
        "senderBalanceAfter",
        "senderFee",
        "loyalty",
        "extension" })
@Deprecated
public class TransferResponse extends AbstractOverdraftResponse implements Serializable
{

    // The serialization id is pinned so Java serialization does not derive one from the class
    // shape; changing it stops previously serialized instances from deserializing.
    private static final long serialVersionUID = 1L;

    // No type attribute is given here, so JAXB binds this element from the declared field type. As
    // with the other fields, @Valid cascades Bean Validation into the nested object only when it
    // is non-null.
    @Valid
    @XmlElement(name = "financialtransactionid", required = false)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class, required = false )
    private ScheduledTransactionIdValue scheduledTransactionId;

    // Balance and fee are both MoneyDetails and are told apart only by element name. In the XML
    // the balance is written before the fee because of propOrder, even though the fee's accessors
    // come first in the class.
    @Valid
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class, required = false )
    private MoneyDetails senderBalanceAfter;

    @Valid
    @XmlElement(name = "senderfee", type = MoneyDetails.class, required = false )
    private MoneyDetails senderFee;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class, required = false )
    private Loyalty loyalty;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class, required = false )
    private ExtensionType extension;

    // JAXB needs a public no-argument constructor to create the object before filling fields
    // during unmarshalling.
    public TransferResponse()
    {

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
        // The setter stores the given reference as is, so later changes the caller makes to that
        // object show up in this response.
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * @return the senderFee
     */
    public MoneyDetails getSenderFee()
    {
        return senderFee;
    }

    /**
     * @param senderFee the senderFee to set
     */
    public void setSenderFee(MoneyDetails senderFee)
    {
        this.senderFee = senderFee;
    }

    /**
     * @return the senderBalanceAfter
     */
    public MoneyDetails getSenderBalanceAfter()
    {
        return senderBalanceAfter;
    }

    /**
     * @param senderBalanceAfter the senderBalanceAfter to set
     */
    public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter)
    {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    /**
     * @return the extension
     */
    public ExtensionType getExtension()
    {
        return extension;
    }

    /**
     * @param extension the extension to set
     */
    public void setExtension(ExtensionType extension)
    {
        this.extension = extension;
    }

    /**
     * @return the scheduledTransactionId
     */
    public ScheduledTransactionIdValue getScheduledTransactionId()
    {
        return scheduledTransactionId;
    }

    /**
     * @param scheduledTransactionId the scheduledTransactionId to set
     */
    public void setScheduledTransactionId(ScheduledTransactionIdValue scheduledTransactionId)
    {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    /**
     * @return the loyalty
     */
    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    /**
     * @param loyalty the loyalty to set
     */
    public void setLoyalty(Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }

}
