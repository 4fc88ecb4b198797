/*
 * Carries the input for preparing a remittance as an XML-bound bean. JAXB fills the fields
 * directly from the prepareremittancerequest element, and Bean Validation then checks them through
 * their field annotations. The getters and setters only read and write the fields and add no
 * checks or defaults, so a value set in code is checked only when a validator is run on the
 * object. On output, element order follows propOrder, and each name there must match a field name
 * or building the JAXB context fails.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.prepareremittance;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ContactDetails;
import com.ericsson.em.m3if.v1_0.common.LocationDetails;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsMultiWordString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Because the access type is FIELD, JAXB reads and writes the private fields and ignores the
 * accessors, so renaming a field means updating propOrder too.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0", name = "prepareremittancerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0", name = "",
         propOrder = {
                         "senderIdentity",
                         "senderFRI",
                         "receiverMsisdn",
                         "receiverDetails",
                         "amount",
                         "providerName",
                         "promotionCode",
                         "originatingLocation",
                         "destinatingLocation"
                     })

public class PrepareRemittanceRequest
{

    // Checked only by the custom @IsIdentity constraint; unlike receiverDetails and amount, this
    // field has no @NotNull.
    @IsIdentity
    @XmlElement(name = "senderidentity")
    private String             senderIdentity;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "senderfri")
    private String             senderFRI;

    @IsMSISDN
    @XmlElement(name = "receivermsisdn")
    private String             receiverMsisdn;

    // @Valid cascades validation into the nested ContactDetails. @NotNull is needed as well,
    // because @Valid skips a null value, so without it a missing element would pass unreported.
    @NotNull
    @Valid
    @XmlElement(name = "receiverdetails")
    private ContactDetails     receiverDetails;

    // The only field marked required in the XML binding. required = true shapes a generated
    // schema, while @NotNull and the custom @IsPositiveAmount are what the validator enforces at
    // validation time.
    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    @IsPositiveAmount
    private MoneyDetails       amount;

    @IsMultiWordString
    @XmlElement(name = "providername")
    private String             providerName;

    @IsExternalReferenceString
    @XmlElement(name = "promotioncode")
    private String             promotionCode;

    // Optional: with @Valid but no @NotNull, a null location passes and only a present one is
    // validated in depth. destinatingLocation below follows the same rule.
    @Valid
    @XmlElement(name = "originatinglocation")
    private LocationDetails    originatingLocation;

    @Valid
    @XmlElement(name = "destinatinglocation")
    private LocationDetails    destinatingLocation;


    /**
     * @return the sender
     */
    public String getSenderIdentity()
    {
        return senderIdentity;
    }


    /**
     * @param sender
     *            the sender to set
     */
    public void setSenderIdentity(final String sender)
    {
        // Stores the argument as given, so a bad value is accepted here and surfaces only when
        // validation runs.
        this.senderIdentity = sender;
    }


    /**
     * @return the senderfri
     */
    public String getSenderFRI()
    {
        return senderFRI;
    }


    /**
     * @param senderfri
     *            the senderfri to set
     */
    public void setSenderFRI(final String senderfri)
    {
        this.senderFRI = senderfri;
    }


    /**
     * @return the receiver
     */
    public String getReceiverMsisdn()
    {
        return receiverMsisdn;
    }


    /**
     * @param receiver
     *            the receiver to set
     */
    public void setReceiverMsisdn(final String receiver)
    {
        this.receiverMsisdn = receiver;
    }


    /**
     * @return the receiverDetails
     */
    public ContactDetails getReceiverDetails()
    {
        return receiverDetails;
    }


    /**
     * @param receiverDetails
     *            the receiverDetails to set
     */
    public void setReceiverDetails(final ContactDetails receiverDetails)
    {
        this.receiverDetails = receiverDetails;
    }


    /**
     * @return the amount
     */
    public MoneyDetails getAmount()
    {
        return amount;
    }


    /**
     * @param amount
     *            the amount to set
     */
    public void setAmount(final MoneyDetails amount)
    {
        // Keeps the caller's MoneyDetails by reference, so later changes to that object show up in
        // this request.
        this.amount = amount;
    }


    /**
     * @return the providername
     */
    public String getProviderName()
    {
        return providerName;
    }


    /**
     * @param providername
     *            the providername to set
     */
    public void setProviderName(final String providername)
    {
        // No trimming or normalising is done; the value must meet @IsMultiWordString exactly as
        // given.
        this.providerName = providername;
    }


    /**
     * @return the promotioncode
     */
    public String getPromotionCode()
    {
        return promotionCode;
    }


    /**
     * @param promotioncode
     *            the promotioncode to set
     */
    public void setPromotionCode(final String promotioncode)
    {
        this.promotionCode = promotioncode;
    }


    /**
     * @return the originatingLocation
     */
    public LocationDetails getOriginatingLocation()
    {
        return originatingLocation;
    }


    /**
     * @param originatingLocation
     *            the originatingLocation to set
     */
    public void setOriginatingLocation(final LocationDetails originatingLocation)
    {
        this.originatingLocation = originatingLocation;
    }


    /**
     * @return the destinatingLocation
     */
    public LocationDetails getDestinatingLocation()
    {
        return destinatingLocation;
    }


    /**
     * @param destinatingLocation
     *            the destinatingLocation to set
     */
    public void setDestinatingLocation(final LocationDetails destinatingLocation)
    {
        this.destinatingLocation = destinatingLocation;
    }
}
