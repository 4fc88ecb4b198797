/*
 * Carries a send acknowledge callback request as a JAXB-bound bean filled by field access, with a
 * constant version attribute and twelve child elements written in propOrder order. Most elements
 * are optional, and the amount, fee and discount MoneyDetails each carry IsPositiveAmount on top
 * of the Valid cascade. Callers can fill it through the four-argument constructor, through plain
 * setters, or by passing offer ids as strings to setOfferIdentitiesAsString, which wraps each one
 * in an OfferIdentity.
 */
package com.ericsson.em.m3if.callback.v1_0.sendacknowledge;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.m3if.v1_0.common.ReceiverInfo;
import com.ericsson.em.m3if.v1_0.common.SenderInfo;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3IF SendAcknowledgeRequest
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "sendacknowledgerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "",
        propOrder = { "operationType", "referenceId", "receiverInfo", "senderInfo", "amount",
                "fee", "discount",
                "offerIdentities", "loyalty", "message", "token", "status" })
public class SendAcknowledgeRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    // Because this is static final, every instance shares it and input cannot alter it. It is also
    // outside the Java serialized state.
    @XmlAttribute
    public static final String version = "1.0";

    @XmlElement(name = "operationtype", required = true)
    @NotEmpty
    @IsSingleWordString
    private String operationType;

    @XmlElement(name = "referenceid", required = true)
    @IsExternalReferenceString
    private String referenceId;

    // type = ReceiverInfo.class matches the declared field type, so JAXB binds that class
    // directly.
    @XmlElement(name = "receiverinfo", type = ReceiverInfo.class, required = false)
    @Valid
    private ReceiverInfo receiverInfo;

    @XmlElement(name = "senderinfo", type = SenderInfo.class, required = false)
    @Valid
    private SenderInfo senderInfo;

    @XmlElement(name = "amount", type = MoneyDetails.class, required = false)
    @Valid
    @IsPositiveAmount
    private MoneyDetails amount;

    @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
    @Valid
    @IsPositiveAmount
    private MoneyDetails fee;

    @XmlElement(name = "discount", type = MoneyDetails.class, required = false)
    @Valid
    @IsPositiveAmount
    private MoneyDetails discount;

    // XmlElementWrapper nests the list inside a single offeridentities element, with one
    // offeridentity child per entry. NoNullElements and Valid apply to the entries when a
    // validator runs.
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(@XmlElement(name = "offeridentity", required = false, type = OfferIdentity.class))
    @Valid
    @NoNullElements
    private List<OfferIdentity> offerIdentities;

    @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
    @Valid
    private Loyalty loyalty;

    // Bounded through Length with max 256, while token uses 128.
    @XmlElement(name = "message", required = false)
    @Length(max = 256)
    @IsRestrictedString
    private String message;

    @XmlElement(name = "token", required = false)
    @Length(max = 128)
    @IsExternalReferenceString
    private String token;

    // status is optional and independent of operationType; nothing in this class ties their values
    // together.
    @XmlElement(name = "status", required = false)
    @IsSingleWordString
    private String status;

    /**
     * Public constructor for XmlMarshalling
     */
    public SendAcknowledgeRequest()
    {
        super();
    }

    // Sets only operationType, receiverInfo, amount and senderInfo, each through its setter, and
    // the parameter named balanceType becomes the amount element. All other fields, including
    // referenceId, stay null until they are set separately.
    public SendAcknowledgeRequest(final String operation, final ReceiverInfo ReceiverInfo,
            final MoneyDetails balanceType,
            final SenderInfo senderInfo)
    {
        super();
        setOperationType(operation);
        setReceiverInfo(ReceiverInfo);
        setAmount(balanceType);
        setSenderInfo(senderInfo);
    }

    public String getOperationType()
    {
        return operationType;
    }

    public void setOperationType(final String operationType)
    {
        this.operationType = operationType;
    }

    public ReceiverInfo getReceiverInfo()
    {
        return receiverInfo;
    }

    public void setReceiverInfo(final ReceiverInfo receiverInfo)
    {
        this.receiverInfo = receiverInfo;
    }

    public MoneyDetails getAmount()
    {
        return amount;
    }

    public void setAmount(final MoneyDetails moneyDetails)
    {
        this.amount = moneyDetails;
    }

    public SenderInfo getSenderInfo()
    {
        return senderInfo;
    }

    public void setSenderInfo(final SenderInfo senderInfo)
    {
        this.senderInfo = senderInfo;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(final String message)
    {
        this.message = message;
    }

    public String getToken()
    {
        return token;
    }

    public void setToken(final String token)
    {
        this.token = token;
    }

    public String getReferenceId()
    {
        return referenceId;
    }

    public void setReferenceId(final String referenceId)
    {
        this.referenceId = referenceId;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(final String status)
    {
        this.status = status;
    }

    public MoneyDetails getFee()
    {
        return fee;
    }

    public void setFee(final MoneyDetails fee)
    {
        this.fee = fee;
    }

    public MoneyDetails getDiscount()
    {
        return discount;
    }

    public void setDiscount(final MoneyDetails discount)
    {
        this.discount = discount;
    }

    // Returns the stored list itself, so any change the caller makes to it alters this request.
    public List<OfferIdentity> getOfferIdentities()
    {
        return offerIdentities;
    }

    public void setOfferIdentities(final List<OfferIdentity> offerIdentities)
    {
        this.offerIdentities = offerIdentities;
    }

    // Builds a fresh list sized to the input and wraps each string, in order, in a new
    // OfferIdentity; for example, ["a", "b"] yields two OfferIdentity entries. A null argument
    // leaves the current list untouched rather than clearing it. An empty list replaces the
    // current one with an empty list.
    public void setOfferIdentitiesAsString(final List<String> offerIdentities)
    {
        if (offerIdentities != null)
        {
            // Replaces rather than appends to any list set earlier, so the result of a previous
            // setOfferIdentities call is discarded.
            this.offerIdentities = new ArrayList<>(offerIdentities.size());
            for (final String id : offerIdentities)
            {
                this.offerIdentities.add(new OfferIdentity(id));
            }
        }
    }

    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    public void setLoyalty(final Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }
}
