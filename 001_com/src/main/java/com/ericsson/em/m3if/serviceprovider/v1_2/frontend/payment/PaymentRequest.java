package com.ericsson.em.m3if.serviceprovider.v1_2.frontend.payment;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.products.v1_0.common.ProductIdValue;
import com.ericsson.em.m3if.products.v1_0.common.ProductOfferingIdValue;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.NumberOfRetriesValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_2.common.ScheduledTransactionDate;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request for a simple person to person payment message.
 * 
 * <pre>
 * &lt;xs:element name="paymentrequest">
 * &lt;xs:complexType mixed="false">
 * &lt;xs:sequence>
 * &lt;xs:element ref="ns2:referenceid" minOccurs="0"/>
 * &lt;xs:element ref="ns2:sendingfri" minOccurs="0"/>
 * &lt;xs:element ref="ns2:receivingfri"/>
 * &lt;xs:element ref="ns2:amount"/>
 * &lt;xs:element ref="ns2:sendernote" minOccurs="0"/>
 * &lt;xs:element ref="ns2:receivermessage" minOccurs="0"/>
 * &lt;xs:element ref="ns2:scheduled" minOccurs="0"/>
 * &lt;xs:element ref="ns2:extension" minOccurs="0"/>
 * &lt;xs:element ref="ns2:quoteid" minOccurs="0"/>
 * &lt;xs:element ref="ns2:coupon" minOccurs="0"/>
 * &lt;xs:element ref="ns2:maxnumberofretries" minOccurs="0"/>
 * &lt;xs:element name="includesendercharges" type="xs:boolean" default="false"/>
 * &lt;/xs:sequence>
 * &lt;/xs:complexType>
 * &lt;/xs:element>
 * </pre>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend", name = "paymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend", name = "", propOrder = {
        "referenceId", "sendingFRI", "receivingFRI", "amount", "senderNote", "receiverMessage", "scheduled","extension","quoteId",
        "coupon", "maxNumberOfRetries", "includeSenderCharges","transferType","productId","productOfferingId" })
@Deprecated
public class PaymentRequest implements Serializable,QuoteRequest,Assistable
{
    // Fixed at 1 so that serialized forms stay compatible. The class is deprecated but still bound
    // to the paymentrequest root element, so existing clients can still send it.
    private static final long serialVersionUID = 1L;
   
    
    /**
     * The reference id for the payment provided by client. This element is only optional, since sender does not need it but the
     * receiver does need it.
     * 
     * <pre>
     * &lt;xs:element name="referenceid" type="ns2:ClientReferenceIdValue" minOccurs="0"/>
     * </pre>
     * 
     * See {@link ClientReferenceIdValue}
     */
    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class, required = false)
    private ClientReferenceIdValue referenceId;
    
    
    /**
     * The wallet identity composing of bank domain name and wallet identity that will be used to distinguish this wallet from
     * other wallets.
     * 
     * <pre>
     * &lt;xs:element name="sendingFRI" type="ns2:FRIValue" minOccurs="0"/>
     * </pre>
     * 
     * See {@link FRIValue}
     */
    @Valid
    @XmlElement(name = "sendingfri", type = FRIValue.class, required = false)
    private FRIValue sendingFRI;
    
    
    /**
     * The wallet identity composing of bank domain name and wallet identity that will be used to distinguish this wallet from
     * other wallets.
     * 
     * <pre>
     * &lt;xs:element name="receivingfri" type="ns2:FRIValue"/>
     * </pre>
     * 
     * See {@link FRIValue}
     */
    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private FRIValue receivingFRI;
    
    
    /**
     * The amount of the payment.
     * 
     * <pre>
     * &lt;xs:element name="amount" type="ns2:MoneyDetails"/>
     * </pre>
     * 
     * See {@link MoneyDetails}
     */
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;
    
    
    /**
     * The sender note for the payment.
     * 
     * <pre>
     * &lt;xs:element name="sendernote" type="ns2:SenderNoteValue" minOccurs="0"/>
     * </pre>
     * 
     * See {@link SenderNoteValue}
     */
    @Valid
    @XmlElement(name = "sendernote", type = SenderNoteValue.class, required = false)
    private SenderNoteValue senderNote;
    
    
    /**
     * The receiver message for the payment.
     * 
     * <pre>
     * &lt;xs:element name="receivermessage" type="ns2:ReceiverMessageValue" minOccurs="0"/>
     * </pre>
     * 
     * See {@link ReceiverMessageValue}
     */
    @Valid
    @XmlElement(name = "receivermessage", type = ReceiverMessageValue.class, required = false)
    private ReceiverMessageValue receiverMessage;
    
    
    /**
     * Mark the transaction to be scheduled instead if processed right away. If scheduled date is set the transaction will be
     * scheduled.
     * 
     * <pre>
     * &lt;xs:element name="scheduled" type="ns2:ScheduledTransactionDate" minOccurs="0"/>
     * </pre>
     * 
     * See {@link ScheduledTransactionDate}
     */
    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class, required = false)
    private ScheduledTransactionDate scheduled;
    
   
   
    /**
     * Contains generic additional properties that are provider or bank deployment specific. Both provider and clients may need
     * to agree on the fields using out of band information.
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
     * Reference to the quote, if the information can be found at the online financial functional block
     * 
     * <pre>
     * &lt;xs:element name="quoteid" type="ns2:QuoteId" minOccurs="0"/>
     * </pre>
     * 
     * See {@link QuoteId}
     */
    @Valid
    @XmlElement(name = "quoteid",type=QuoteId.class, required = false)
    private QuoteId quoteId;
    
    
    /**
     * A coupon that may be entered by the sender of the payment which is verified by the M3IF provider.
     * 
     * <pre>
     * &lt;xs:element name="coupon" type="ns2:FRIValue" minOccurs="0"/>
     * </pre>
     * 
     * See {@link FRIValue}
     */
    @Valid
    @XmlElement(name = "coupon", type = FRIValue.class, required = false)
    private FRIValue coupon;
    
    
    /**
     * The max number of retries the M3IF provider should perform to re-try the settle funds request.
     * 
     * <pre>
     * &lt;xs:element name="maxnumberofretries" type="ns2:NumberOfRetriesValue" minOccurs="0"/>
     * </pre>
     * 
     * See {@link NumberOfRetriesValue}
     */
    @Valid
    @XmlElement(name = "maxnumberofretries", type = NumberOfRetriesValue.class, required = false)
    private NumberOfRetriesValue maxNumberOfRetries;

    
    /**
     * flag indicating whether the sender should be charged with fee (outgoing transaction fee) for the payment or not.
     * 
     * <pre>
     * &lt;xs:element name="includesendercharges" type="xs:boolean" default="false"/>
     * </pre>
     * 
     * See {@link Boolean}
     */
    @Valid
    @XmlElement(name = "includesendercharges",defaultValue = "false")
    private boolean includeSenderCharges = false;
    
    
    /**
     * Type of the transfer if specified. if not specified, a regular transfer is meant. Scheduled transfer should be passed in
     * list method with additional parameter to list only this type.
     * 
     * <pre>
     * &lt;xs:element name="transfertype" type="v2_1common:TransferType" minOccurs="0"/>
     * </pre>
     * 
     * See {@link TransferType}
     */
    @Valid
    @XmlElement(name = "transfertype",type=TransferType.class, required = false)
    private TransferType transferType;
    
    
    /**
     * Product identifier is used to identify the products. Product Identifier should always have at least one value.
     * 
     * <pre>
     * &lt;xs:element name="productid" type="productscommon:ProductIdValue"/>
     * </pre>
     * 
     * See {@link ProductIdValue}
     */
    @Valid
    @XmlElement(name = "productid",type=ProductIdValue.class, required = false)
    private ProductIdValue productId;
    
    
    /**
     * Product Offering Identifier is used to identify product offerings. Product Offering Identifier should always have at least
     * one value.
     * 
     * <pre>
     * &lt;xs:element name="productofferingid" type="productsv1_common:ProductOfferingIdValue" minOccurs="0"/>
     * </pre>
     * 
     * See {@link ProductOfferingIdValue}
     */
    @Valid
    @XmlElement(name = "productofferingid",type=ProductOfferingIdValue.class, required = false)
    private ProductOfferingIdValue productOfferingId;
    
    /**
     * Retrieves the {@link #referenceId} for the receiver of the amount.
     * 
     * @return {@link #referenceId}
     */
    public ClientReferenceIdValue getReferenceId()
    {
        return referenceId;
    }

    
    public void setReferenceId(ClientReferenceIdValue referenceId)
    {
        this.referenceId = referenceId;
    }

    
    /**
     * Retrieves the {@link #sendingFRI} for the payment.
     * 
     * @return {@link #sendingFRI}
     */
    public FRIValue getSendingFRI()
    {
        return sendingFRI;
    }

    
    public void setSendingFRI(FRIValue sendingFRI)
    {
        this.sendingFRI = sendingFRI;
    }

    
    /**
     * Retrieves the {@link #receivingFRI} for the payment.
     * 
     * @return {@link #receivingFRI}
     */
    public FRIValue getReceivingFRI()
    {
        return receivingFRI;
    }

    
    public void setReceivingFRI(FRIValue receivingFRI)
    {
        this.receivingFRI = receivingFRI;
    }

    
    /**
     * Retrieves the {@link #amount} for the payment.
     * 
     * @return {@link #amount}
     */
    public MoneyDetails getAmount()
    {
        return amount;
    }

    
    // The amount is required and must pass IsPositiveAmount, but the setter stores any value,
    // including null or zero; the check is made only when the request is validated.
    public void setAmount(MoneyDetails amount)
    {
        this.amount = amount;
    }

    
    /**
     * Retrieves the {@link #senderNote} for the payment.
     * 
     * @return {@link #senderNote}
     */
    public SenderNoteValue getSenderNote()
    {
        return senderNote;
    }

    
    public void setSenderNote(SenderNoteValue senderNote)
    {
        this.senderNote = senderNote;
    }

    
    /**
     * Retrieves the {@link #receiverMessage} for the payment.
     * 
     * @return {@link #receiverMessage}
     */
    public ReceiverMessageValue getReceiverMessage()
    {
        return receiverMessage;
    }

    
    public void setReceiverMessage(ReceiverMessageValue receiverMessage)
    {
        this.receiverMessage = receiverMessage;
    }

    
    /**
     * Retrieves the {@link #scheduled} for the payment.
     * 
     * @return {@link #scheduled}
     */
    public ScheduledTransactionDate getScheduled()
    {
        return scheduled;
    }

    
    public void setScheduled(ScheduledTransactionDate scheduled)
    {
        this.scheduled = scheduled;
    }

    
    /**
     * Retrieves optional additional information, provider specific fields.
     * 
     * @return {@link #extension}
     */
    public ExtensionType getExtension()
    {
        return extension;
    }

    
    public void setExtension(ExtensionType extension)
    {
        this.extension = extension;
    }

    /**
     * Retrieves optional quote id.
     * 
     * @return {@link #quoteId}
     */
    @Override
    public QuoteId getQuoteId()
    {
        return quoteId;
    }

    // Part of QuoteRequest, so code outside this class can attach a quote id to the payment after
    // it has been built.
    @Override
    public void setQuoteId(QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }

    /**
     * A coupon that may be entered by the sender of the payment which is verified by the M3IF provider.
     * 
     * @return {@link #coupon}
     */
    public FRIValue getCoupon()
    {
        return coupon;
    }

    public void setCoupon(FRIValue coupon)
    {
        this.coupon = coupon;
    }

    
    /**
     * The max number of retries the M3IF provider should perform to re-try the payment request.
     * 
     * @return {@link #maxNumberOfRetries}
     */
    public NumberOfRetriesValue getMaxNumberOfRetries()
    {
        return maxNumberOfRetries;
    }

    
    public void setMaxNumberOfRetries(NumberOfRetriesValue maxNumberOfRetries)
    {
        this.maxNumberOfRetries = maxNumberOfRetries;
    }

    /**
     * Retrieves a flag indicating whether the sender should be charged the outgoing fee.
     * @return boolean
     */
    public boolean shallIncludeSenderCharges()
    {
        // Reads the primitive flag, so the result is never null; it is false unless
        // includeSenderCharges was called or the XML carried true.
        return includeSenderCharges;
    }

    
    // No plain setter exists for this flag; these two methods are the only way to change it after
    // construction.
    public void includeSenderCharges()
    {
        this.includeSenderCharges = true;
    }
    
    public void excludeSenderCharges()
    {
        this.includeSenderCharges = false;
    }

    
    
    /**
     * Retrieves type of the transfer
     * 
     * @return {@link #transferType}
     */
    public TransferType getTransferType()
    {
        return transferType;
    }

    
    public void setTransferType(TransferType transferType)
    {
        this.transferType = transferType;
    }
    
    /**
     * Retrieves product id
     * @return {@link #productId}
     */
    public ProductIdValue getProductId()
    {
        return productId;
    }

    
    public void setProductId(ProductIdValue productId)
    {
        this.productId = productId;
    }

    
    /**
     * Retrieves product offering id
     * @return {@link #productOfferingId}
     */
    public ProductOfferingIdValue getProductOfferingId()
    {
        return productOfferingId;
    }

    
    public void setProductOfferingId(ProductOfferingIdValue productOfferingId)
    {
        this.productOfferingId = productOfferingId;
    }
    
   
}
