package com.ericsson.em.m3if.serviceprovider.v1_2.frontend.payment;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.PaymentTokenValue;
import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * &lt;xs:element name="paymentresponse">
 * &lt;xs:complexType mixed="false">
 * &lt;xs:sequence>
 * &lt;xs:element ref="ns2:fee" minOccurs="0"/>
 * &lt;xs:element ref="ns2:discount" minOccurs="0"/>
 * &lt;xs:element ref="ns2:transactionid"/>
 * &lt;xs:element ref="ns2:scheduledtransactionid" minOccurs="0"/>
 * &lt;xs:element ref="ns2:senderbalanceafter"/>
 * &lt;xs:element ref="ns2:paymenttoken" minOccurs="0"/>
 * &lt;xs:element ref="ns2:message" minOccurs="0"/>
 * &lt;xs:element ref="ns2:extension" minOccurs="0"/>
 * &lt;xs:element ref="ns2:loyalty" minOccurs="0" />
 *                &lt;xs:element ref="ns2:offeridentities" minOccurs="0"/>
 *               &lt;/xs:sequence>
 * &lt;/xs:complexType>
 * &lt;/xs:element>
 * </pre>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend", name = "paymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend", name = "", propOrder = {
        "fee", "discount", "transactionId", "scheduledTransactionId", "senderBalanceAfter", "paymentToken", "message",
        "extension", "loyalty","offerIdentities" })
@Deprecated
public class PaymentResponse extends AbstractOverdraftResponse implements Serializable
{

    // Fixed at 1 so that serialized forms stay compatible; fields from AbstractOverdraftResponse
    // are serialized as part of this object too.
    private static final long serialVersionUID = 1L;
    
    /**
     * The response will contain the fee value that the sender will have been charged for this transaction
     * 
     * <pre>
     * &lt;xs:element name="fee" type="ns2:MoneyDetails" minOccurs="0"/>
     * </pre>
     * 
     * See {@link MoneyDetails}
     */
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
    private MoneyDetails fee;
    
    /**
     * The response will contain the discount value that sender will receive on this transaction
     * 
     * <pre>
     * &lt;xs:element name="discount" type="ns2:MoneyDetails"/>
     * </pre>
     * 
     * See {@link MoneyDetails}
     */
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "discount", type = MoneyDetails.class, required = false)
    private MoneyDetails discount;
    
    /**
     * The transaction id of the successful and completed transaction towards the financial backend. If the transaction was
     * successfully stored to be processed by the financial backend only an online transaction id will be returned to the client.
     * 
     * <pre>
     * &lt;xs:element name="transactionid">
     * </pre>
     * 
     * See {@link FinancialTransactionId}
     */
    @Valid
    @XmlElement(name = "transactionid", type = FinancialTransactionId.class, required = false)
    private FinancialTransactionId transactionId;
    
    /**
     * If the transaction was successfully stored to be processed by the financial backend only an online transaction id will be
     * returned to the client.
     * 
     * <pre>
     * &lt;xs:element name="scheduledtransactionid">
     * </pre>
     * 
     * See {@link ScheduledTransactionIdValue}
     */
    @Valid
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class, required = false)
    private ScheduledTransactionIdValue scheduledTransactionId;
    
    /**
     * The balance for the sender of the amount after all operations have been performed.
     * 
     * <pre>
     * &lt;xs:element name="senderbalanceafter" type="ns2:MoneyDetails"/>
     * </pre>
     * 
     * See {@link MoneyDetails}
     */
    @Valid
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class, required = false)
    private MoneyDetails senderBalanceAfter;
    
    /**
     * The payment token generated and supplied by the receiver party. The payment token can be used to finalize the payment if
     * sender would like to submit it when receiver is not available.
     * 
     * <pre>
     * &lt;xs:element name="paymenttoken" type="ns2:PaymentTokenValue" minOccurs="0"/>
     * </pre>
     * 
     * See {@link PaymentTokenValue}
     */
    @Valid
    @XmlElement(name = "paymenttoken", type = PaymentTokenValue.class, required = false)
    private PaymentTokenValue paymentToken;
    
    /**
     * freetext message from sender to receiver
     * 
     * <pre>
     * &lt;xs:element name="message" type="ns2:SenderNoteValue" minOccurs="0"/>
     * </pre>
     * 
     * See {@link SenderNoteValue}
     */
    @Valid
    @XmlElement(name = "message", type = SenderNoteValue.class, required = false)
    private SenderNoteValue message;
    
    /**
     * free text addition information, provider specific filed
     * 
     * <pre>
     * &lt;xs:element name="extension" type="ns2:ExtensionType" minOccurs="0"/>
     * </pre>
     * 
     * See {@link ExtensionType}
     */
    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    private ExtensionType extension;
    
    /**
     * The loyalty detail if available
     * 
     * <pre>
     * &lt;xs:element name="loyalty" type="ns2:Loyalty" minOccurs="0"/>
     * </pre>
     * 
     * See {@link Loyalty}
     */
    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
    private Loyalty loyalty;
    
    
    /**
     * <pre>
     * &lt;xs:element ref="ns1:offeridentities" minOccurs="0"/>
     * </pre>
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities", required = true)
    @XmlElements({ @XmlElement(name = "offeridentity", required = false, type = OfferIdentity.class) })
    private List<OfferIdentity> offerIdentities;

    
    /**
     * The response will contain the fee value that the sender will have been charged for this transaction
     * 
     * @return transaction {@link #fee}
     */
    public MoneyDetails getFee()
    {
        return fee;
    }

    
    public void setFee(MoneyDetails fee)
    {
        this.fee = fee;
    }

    
    /**
     * The response will contain the discount value that sender will receive on this transaction
     * 
     * @return {@link #discount}
     */
    public MoneyDetails getDiscount()
    {
        return discount;
    }

    
    public void setDiscount(MoneyDetails discount)
    {
        this.discount = discount;
    }

    
    
    /**
     * If the transaction was successfully stored to be processed by the financial backend only an online transaction id will be
     * returned to the client.
     * 
     * @return transaction {@link #transactionId}
     */
    public FinancialTransactionId getTransactionId()
    {
        return transactionId;
    }

    
    public void setTransactionId(FinancialTransactionId transactionId)
    {
        this.transactionId = transactionId;
    }

    
    public ScheduledTransactionIdValue getScheduledTransactionId() 
    {
        return scheduledTransactionId;
    }

    
    public void setScheduledTransactionId(ScheduledTransactionIdValue scheduledTransactionId)
    {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    
    /**
     * The balance for the sender of the amount after all operations have been performed.
     * 
     * @return sender details
     */
    public MoneyDetails getSenderBalanceAfter()
    {
        return senderBalanceAfter;
    }

    
    public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter)
    {
        this.senderBalanceAfter = senderBalanceAfter;
    }
    
    
    /**
     * The payment token generated and supplied by the receiver party. The payment token can be used to finalize the amount if
     * sender would like to submit it when receiver is not available.
     * 
     * @return payment token
     */
    public PaymentTokenValue getPaymentToken()
    {
        return paymentToken;
    }

    
    public void setPaymentToken(PaymentTokenValue paymentToken)
    {
        this.paymentToken = paymentToken;
    }

    
    /**
     * freetext message from sender to receiver
     * 
     * @return sender note
     */
    public SenderNoteValue getMessage()
    {
        return message;
    }

    
    public void setMessage(SenderNoteValue message)
    {
        this.message = message;
    }

    
    /**
     * free text addition information, provider specific filed
     * 
     * @return extension fields
     */
    public ExtensionType getExtension()
    {
        return extension;
    }

    
    public void setExtension(ExtensionType extension)
    {
        this.extension = extension;
    }

    
    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    
    public void setLoyalty(Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }

    
    // May return null, since the list is never initialised. Because the wrapper is marked
    // required, a null list is still written as an empty offeridentities element.
    public List<OfferIdentity> getOfferIdentities()
    {
        return offerIdentities;
    }

    
    // Null entries inside the list fail NoNullElements validation; the list itself may be null or
    // empty.
    public void setOfferIdentities(List<OfferIdentity> offerIdentities)
    {
        this.offerIdentities = offerIdentities;
    }
}
