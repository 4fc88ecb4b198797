package com.ericsson.em.m3if.callback.v2_2.sendacknowledge;

import com.ericsson.em.m3if.financial.v1_0.common.TaxDetail;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.m3if.v1_0.common.SenderInfo;
import com.ericsson.em.m3if.v2_1.common.ReceiverInfo;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotBlank;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class corresponds to the base field request type defined in the schema
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/callback/v2_2", name = "sendacknowledgerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/callback/v2_2", name = "", propOrder = {
    "operationType", "referenceId", "receiverInfo",
    "senderInfo", "amount", "fee",
    "discount", "offerIdentities", "loyalty",
    "message", "token", "status", "taxDetails",
    "transferType" })
public class SendAcknowledgeRequest implements Serializable
{
    // Changing this value makes instances serialized under the current value fail to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * The reason for callback request generation.
     */
    @NotEmpty
    @IsSingleWordString
    @XmlElement(name = "operationtype", type = String.class, required = true)
    private String operationType;

    /**
     * The referenceId carries the ID related to the incoming request, to which the subscriber received an
     * acknowledgement
     */
    @NotNull
    @NotBlank
    @IsExternalReferenceString
    @XmlElement(name = "referenceid", type = String.class, required = true)
    private String referenceId;

    /**
     * This contains the information of the subscriber to receive the acknowledgement message.
     */
    @Valid
    @XmlElement(name = "receiverinfo", type = ReceiverInfo.class, required = false)
    private ReceiverInfo receiverInfo;

    /**
     * This contains the information of the sender.
     */
    @Valid
    @XmlElement(name = "senderinfo", type = SenderInfo.class, required = false)
    private SenderInfo senderInfo;

    /**
     * The amount involved in the transaction.
     */
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = false)
    @IsPositiveAmount
    private MoneyDetails amount;

    /**
     * The fee amount to be charged to the customer.
     */
    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
    @IsPositiveAmount
    private MoneyDetails fee;

    /**
     * The discount amount of the transaction.
     */
    @Valid
    @XmlElement(name = "discount", type = MoneyDetails.class, required = false)
    @IsPositiveAmount
    private MoneyDetails discount;

    /**
     * The offer identities for the request
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements({ @XmlElement(name = "offeridentity", required = false,
        type = OfferIdentity.class) })
    private List<OfferIdentity> offerIdentities;

    /**
     * The loyalty details for the request
     */
    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
    private Loyalty loyalty;

    /**
     * The message about the transaction to receiver/sender as configured
     */
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message", type = String.class, required = false)
    private String message;

    /**
     * The Token associated with the transaction.
     */
    @Length(max = 128)
    @IsExternalReferenceString
    @XmlElement(name = "token", type = String.class, required = false)
    private String token;

    /**
     * The Status of the transaction.
     */
    @IsSingleWordString
    @XmlElement(name = "status", type = String.class, required = false)
    private String status;

    /**
     * The tax details corresponding jaxb class to be added to the request while callback
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails")
    @XmlElements({ @XmlElement(name = "taxdetail", type = TaxDetail.class,
        required = false) })
    private List<TaxDetail> taxDetails;

    /**
     * The transfer type details for the request
     */
    @Valid
    @XmlElement(name = "transfertype", type = TransferType.class)
    private TransferType transferType;

    // JAXB binds fields directly (FIELD access), so no setter in this class runs during
    // unmarshalling. The constraint annotations apply only when a validator is run on the object.
    public String getOperationType()
    {
        return this.operationType;
    }

    // This accepts any value, including null or blank. @NotEmpty and @IsSingleWordString are
    // checked only when the request is validated.
    public void setOperationType(final String operationType)
    {
        this.operationType = operationType;
    }

    /**
     * get the value of {@link #receiverInfo}
     *
     * @return the receiverInfo
     */
    public ReceiverInfo getReceiverInfo()
    {
        return this.receiverInfo;
    }

    /**
     * set the value of {@link #receiverInfo}}
     *
     * @param receiverInfo
     *            the receiverInfo to set
     */
    public void setReceiverInfo(final ReceiverInfo receiverInfo)
    {
        this.receiverInfo = receiverInfo;
    }

    public MoneyDetails getAmount()
    {
        return this.amount;
    }

    // The parameter is stored as the amount field; @IsPositiveAmount is checked only during
    // validation.
    public void setAmount(final MoneyDetails moneyDetails)
    {
        this.amount = moneyDetails;
    }

    /**
     * get the value of {@link #senderInfo}
     *
     * @return the senderInfo
     */
    public SenderInfo getSenderInfo()
    {
        return this.senderInfo;
    }

    /**
     * set the value of {@link #senderInfo}}
     *
     * @param senderInfo
     *            the senderInfo to set
     */
    public void setSenderInfo(final SenderInfo senderInfo)
    {
        this.senderInfo = senderInfo;
    }

    public String getMessage()
    {
        return this.message;
    }

    public void setMessage(final String message)
    {
        this.message = message;
    }

    public String getToken()
    {
        return this.token;
    }

    public void setToken(final String token)
    {
        this.token = token;
    }

    public String getReferenceId()
    {
        return this.referenceId;
    }

    // The referenceId must be non-null and non-blank to pass validation, because both @NotNull and
    // @NotBlank are declared on it.
    public void setReferenceId(final String referenceId)
    {
        this.referenceId = referenceId;
    }

    public String getStatus()
    {
        return this.status;
    }

    public void setStatus(final String status)
    {
        this.status = status;
    }

    public MoneyDetails getFee()
    {
        return this.fee;
    }

    public void setFee(final MoneyDetails fee)
    {
        this.fee = fee;
    }

    public MoneyDetails getDiscount()
    {
        return this.discount;
    }

    public void setDiscount(final MoneyDetails discount)
    {
        this.discount = discount;
    }

    // This returns the stored list itself, so changes made by the caller show up in the request
    // and in its marshalled output.
    public List<OfferIdentity> getOfferIdentities()
    {
        return this.offerIdentities;
    }

    // The list is stored by reference, not copied. Null elements fail @NoNullElements only when
    // the request is validated.
    public void setOfferIdentities(final List<OfferIdentity> offerIdentities)
    {
        this.offerIdentities = offerIdentities;
    }

    // A null argument leaves the current offerIdentities untouched; it does not clear them. A
    // non-null argument replaces them with a new list holding one OfferIdentity per string, in the
    // same order. For example, ["A","B"] gives two entries, and an empty list gives an empty list
    // rather than null.
    public void setOfferIdentitiesAsString(final List<String> offerIdentities)
    {
        if (offerIdentities != null)
        {
            // The list is sized to the input because exactly one element is added per string.
            this.offerIdentities = new ArrayList<OfferIdentity>(offerIdentities.size());
            for (final String id : offerIdentities)
            {
                // Every string is wrapped as it is, including null ones.
                this.offerIdentities.add(new OfferIdentity(id));
            }
        }
    }

    public Loyalty getLoyalty()
    {
        return this.loyalty;
    }

    public void setLoyalty(final Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }

    /**
     * get the value of {@link #taxDetails}
     *
     * @return the taxDetails
     */
    public List<TaxDetail> getTaxDetails()
    {
        return this.taxDetails;
    }

    /**
     * set the value of {@link #taxDetails}}
     *
     * @param taxDetails
     *            the taxDetails to set
     */
    public void setTaxDetails(final List<TaxDetail> taxDetails)
    {
        this.taxDetails = taxDetails;
    }

    /**
     * get the value of {@link #transferType}
     *
     * @return the transferType
     */
    public TransferType getTransferType()
    {
        return this.transferType;
    }

    /**
     * set the value of {@link #transferType}}
     *
     * @param transferType
     *            the transferType to set
     */
    public void setTransferType(final TransferType transferType)
    {
        this.transferType = transferType;
    }

}
