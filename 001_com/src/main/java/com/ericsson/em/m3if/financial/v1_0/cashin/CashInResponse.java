package com.ericsson.em.m3if.financial.v1_0.cashin;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@code <xs:complexType name="CashInResponse">}
 * <p>
 * Response from a cash in transaction.
 * <p>
 * The Financial Interface request is received by the M3Proxy and passes through the "M3Proxy" domain to the "Bx Svr" for processing. It is then passed to
 * the "IfProxy" during "Bx Svr" processing and gaining access to the 3rd party IF interfaces. In very simple terms, if you want to extend the
 * Financial Interface in any way, you will have to add elements / fields to both of the Java Models (known as POJO's). This could either be in the
 * request or response of whichever interface you need to update.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "cashinresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder =
{ "fee", "senderBalanceAfter", "receiverBalanceAfter", "loyalty", "receiverPromotion", "offerIdentities" })
public class CashInResponse implements Serializable
{

    /**
     * The field serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * A fee for this transaction from the sender balance.
     *
     */
    @XmlElement(name = "fee")
    private BigDecimal fee;

    /**
     * The sender balance of their subscription after the transaction. This can be e.g. cash balance, data bonus or Loyalty balance (expiring or
     * non-expiring).
     *
     */
    @XmlElement(name = "senderbalanceafter")
    private BigDecimal senderBalanceAfter;

    /**
     * The receiver balance of their subscription after the transaction. This can be e.g. cash balance, data bonus or Loyalty balance (expiring or
     * non-expiring).
     *
     */
    @XmlElement(name = "receiverbalanceafter")
    private BigDecimal receiverBalanceAfter;

    /**
     * <p>
     * The total Loyalty balance for the user. All available Loyalty, expiring and non-expiring if they are separate tracks, are included in the value.
     * </p>
     * <p>
     * For Loyalty schemes that contain several tracks (Loyalty balance types, e.g. expiring/non-expiring), only the track corresponding to this
     * Financial Interface will have a value. Other tracks should be set to zero value.
     * </p>
     */
    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    /**
     * Any promotional value for the receiver in currency. This can either come from a promotional campaign when receiving funds or from an applicable
     * automatic receiver scheme.<br>
     * It SHOULD be possible to deduce from the SendingFri, ReceivingFri and list of OfferIdentities except when there is no special bonus for the
     * responder and for promotions affecting receiver loyalty balance.
     *
     */
    @XmlElement(name = "receiverpromotion")
    private BigDecimal receiverPromotion;

    /**
     * <p>List of identities of ATOS offer promotions. If ATOS promotions are used for the Responder, then each promotions applied is added to the list.
     * It should be possible to deduce from the SendingFri, ReceivingFri and fee.</p>
     * <p>
     * See Money Management Framework "Automatic scheme".
     * </p>
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(
    { @XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class) })
    private List<OfferIdentity> offerIdentities;

    // JAXB needs this no-argument constructor; all fields stay null, including senderBalanceAfter,
    // receiverBalanceAfter and loyalty, which the schema above lists as required.
    public CashInResponse()
    {
    }

    /**
     * Construct a new CashInResponse object
     *
     * @param senderBalanceAfter
     * @param receiverBalanceAfter
     * @param fee
     * @param loyalty
     * @param receiverPromotion
     * @param offerIdentities
     */
    public CashInResponse(BigDecimal senderBalanceAfter, BigDecimal receiverBalanceAfter, BigDecimal fee, Loyalty loyalty, BigDecimal receiverPromotion, List<OfferIdentity> offerIdentities)
    {
        // The arguments come in a different order from propOrder, with balances before fee; the
        // three BigDecimal parameters are easy to swap by mistake.
        this.setSenderBalanceAfter(senderBalanceAfter);
        this.setReceiverBalanceAfter(receiverBalanceAfter);
        this.setFee(fee);
        this.setLoyalty(loyalty);
        this.setReceiverPromotion(receiverPromotion);
        // The list is held by reference, so later changes by the caller show up in this response.
        this.setOfferIdentities(offerIdentities);
    }

    /**
     * <p><xs:element minOccurs="0" maxOccurs="1" name="fee"> <br> 
     * <xs:simpleType> <br> 
     * &nbsp;&nbsp;<xs:restriction base="me:decimal16">  <br> 
     * &nbsp;&nbsp;&nbsp;&nbsp;<xs:minInclusive value="0"/>  <br> 
     * &nbsp;&nbsp;&lt;/xs:restriction&gt;  <br> 
     * &lt;/xs:simpleType&gt;  <br> 
     * &lt;/xs:element&gt;  <br> 
     * </p>
     * <p>
     * A fee for this transaction from the sender balance.
     * </p>
     * 
     * @return possible object is {@link BigDecimal}
     * 
     */
    public BigDecimal getFee()
    {
        // Null means no fee element is marshalled; the schema above allows zero as a fee but not a
        // negative one.
        return fee;
    }

    /**
     * Sets the value of the fee property.
     * 
     * @param value allowed object is {@link BigDecimal}
     * 
     */
    public void setFee(BigDecimal value)
    {
        this.fee = value;
    }

    /**
     * <p><xs:element minOccurs="1" maxOccurs="1" name="senderbalanceafter"> <br> 
     * <xs:simpleType> <br> 
     * &nbsp;&nbsp;<xs:restriction base="me:decimal16">  <br> 
     * &nbsp;&nbsp;&nbsp;&nbsp;<xs:minInclusive value="0"/>  <br> 
     * &nbsp;&nbsp;&lt;/xs:restriction&gt;  <br> 
     * &lt;/xs:simpleType&gt;  <br> 
     * &lt;/xs:element&gt;  <br> 
     * </p>
     * <p>
     * The sender balance of their subscription after the transaction. This can be e.g. cash balance, data bonus or Loyalty balance (expiring or
     * non-expiring).
     * </p>
     * 
     * @return possible object is {@link BigDecimal}
     * 
     */
    public BigDecimal getSenderBalanceAfter()
    {
        // These balances carry no validator annotation here, so the non-negative rule in the
        // schema above is not checked by bean validation.
        return senderBalanceAfter;
    }

    /**
     * Sets the value of the senderBalanceAfter property.
     * 
     * @param value allowed object is {@link BigDecimal}
     * 
     */
    public void setSenderBalanceAfter(BigDecimal value)
    {
        this.senderBalanceAfter = value;
    }

    /**
     * <p><xs:element minOccurs="1" maxOccurs="1" name="receiverbalanceafter"> <br> 
     * <xs:simpleType> <br> 
     * &nbsp;&nbsp;<xs:restriction base="me:decimal16">  <br> 
     * &nbsp;&nbsp;&nbsp;&nbsp;<xs:minInclusive value="0"/>  <br> 
     * &nbsp;&nbsp;&lt;/xs:restriction&gt;  <br> 
     * &lt;/xs:simpleType&gt;  <br> 
     * &lt;/xs:element&gt;  <br> 
     * </p>
     * <p>
     * The receiver balance of their subscription after the transaction. This can be e.g. cash balance, data bonus or Loyalty balance (expiring or
     * non-expiring).
     * </p>
     * 
     * @return possible object is {@link BigDecimal}
     * 
     */
    public BigDecimal getReceiverBalanceAfter()
    {
        return receiverBalanceAfter;
    }

    /**
     * Sets the value of the receiverBalanceAfter property.
     * 
     * @param value allowed object is {@link BigDecimal}
     * 
     */
    public void setReceiverBalanceAfter(BigDecimal value)
    {
        // The value is stored as given, with no range check.
        this.receiverBalanceAfter = value;
    }

    /**
     * <p><xs:element minOccurs="1" maxOccurs="1" name="loyalty"> <br> 
     * &lt;/xs:element&gt;<br> 
     * </p>
     * <p>
     * The total loyalty value in loyalty scheme after request operation.
     * </p>
     * 
     * @return possible object is {@link Loyalty }
     * 
     */
    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    /**
     * Sets the value of the loyalty property.
     * 
     * @param value allowed object is {@link Loyalty }
     * 
     */
    public void setLoyalty(Loyalty value)
    {
        this.loyalty = value;
    }

    /**
     * <p><xs:element minOccurs="0" maxOccurs="1" name="receiverpromotion"> <br> 
     * <xs:simpleType> <br> 
     * &nbsp;&nbsp;<xs:restriction base="me:decimal16">  <br> 
     * &nbsp;&nbsp;&nbsp;&nbsp;<xs:minInclusive value="0"/>  <br> 
     * &nbsp;&nbsp;&nbsp;&nbsp;<xs:maxExclusive value="1E15"/>  <br> 
     * &nbsp;&nbsp;&lt;/xs:restriction&gt;  <br> 
     * &lt;/xs:simpleType&gt;  <br> 
     * &lt;/xs:element&gt;  <br> 
     * </p>
     * <p>
     * Any promotional value for the receiver in currency. This can either come from a promotional campaign when receiving funds or from an applicable
     * automatic receiver scheme.<br>
     * It SHOULD be possible to deduce from the SendingFri, ReceivingFri and list of OfferIdentities except when there is no special bonus for the
     * responder and for promotions affecting receiver loyalty balance.
     * </p>
     * 
     * @return possible object is {@link BigDecimal}
     * 
     */
    public BigDecimal getReceiverPromotion()
    {
        // The schema bounds are 0 inclusive to 1E15 exclusive, for example 999999999999999 is the
        // largest whole value allowed, but no annotation enforces them here.
        return receiverPromotion;
    }

    /**
     * Sets the value of the receiverPromotion property.
     * 
     * @param value allowed object is {@link BigDecimal}
     * 
     */
    public void setReceiverPromotion(BigDecimal value)
    {
        this.receiverPromotion = value;
    }

    /**
     * Gets the value of the offerIdentities property.
     * <p>
     * Objects of the following type(s) are allowed in the list {@link OfferIdentity }
     * </p>
     * <p><xs:element minOccurs="0" maxOccurs="unbounded" name="offeridentity" type="me:offeridentity"/></p>
     * 
     * @return the list of {@link OfferIdentity} objects, possibly {@code null}
     * @see OfferIdentity
     */
    public List<OfferIdentity> getOfferIdentities()
    {
        // Returns the stored list itself, not a copy, and may be null; a null list omits the
        // offeridentities wrapper, while an empty one marshals as an empty wrapper.
        return this.offerIdentities;
    }
    
    /**
     * Sets the value of the offerIdentities property.
     * 
     * @param value the {@link List} of {@link OfferIdentity} values to set
     * @see #getOfferIdentities()
     */
    public void setOfferIdentities(List<OfferIdentity> value)
    {
        // @NoNullElements rejects a list that contains null entries at validation time; a null
        // list passes that check.
        this.offerIdentities = value;
    }

}
