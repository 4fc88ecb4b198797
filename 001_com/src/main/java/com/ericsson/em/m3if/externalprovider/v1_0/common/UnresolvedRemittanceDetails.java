/*
 * Holds the details of one unresolved remittance: who sent it, which provider reported it, why it
 * could not be resolved, the intended receiver, and its amount, creation time and status. JAXB
 * maps it to XML by reading and writing the fields directly, and Bean Validation checks each field
 * through its annotations. The creation time is the only value whose accessors convert it: it is
 * stored as a java.util.Date but read and written as a Joda DateTime through DateHelper. Every
 * other accessor copies its field unchanged. Both setSenderAddress and setSenderAdderss write the
 * same senderAddress field.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsAddress;
import com.ericsson.em.validators.IsCountry;
import com.ericsson.em.validators.IsDateString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsGeographicalName;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsPostalCode;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.IsUsername;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * With field access, JAXB marshals the private fields and never calls the accessors, so the Date
 * to DateTime conversion in getCreated has no effect on the XML. Each mapped field must also
 * appear in propOrder, or JAXB rejects the class when the context is built, so a new field needs
 * an entry there too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0/common",
        name = "unresolvedremittancedetails",
        propOrder = {
                "remittanceId",
                "providerName",
                "unresolvedReason",
                "senderFirstName",
                "senderLastName",
                "senderAddress",
                "senderPostalCode",
                "senderCity",
                "senderCountry",
                "senderDateOfBirth",
                "senderIdentificationType",
                "senderIdentificationValue",
                "receiverAccountHolderId",
                "receivingFri",
                "created",
                "amount",
                "status" } )
public class UnresolvedRemittanceDetails implements Serializable
{
    /**
     * Serial ID
     */
    private static final long serialVersionUID = 1L;
    
    // The identifier is kept as a String, so the validator is what enforces that it holds only
    // digits; nothing here parses it into a number.
    @IsNumericString
    @XmlElement(name = "remittanceid")
    private String remittanceId;
    
    @IsUsername
    @XmlElement(name = "providername")
    private String providerName;
    
    @IsRestrictedString
    @XmlElement(name = "unresolvedreason")
    private String unresolvedReason;
    
    @IsFirstname
    @XmlElement(name = "senderfirstname")
    private String senderFirstName;
    
    @IsSurname
    @XmlElement(name = "senderlastname")
    private String senderLastName;
    
    @IsAddress
    @XmlElement(name = "senderaddress")
    private String senderAddress;
    
    @IsPostalCode
    @XmlElement(name = "senderpostalcode")
    private String senderPostalCode;
    
    @IsGeographicalName
    @XmlElement(name = "sendercity")
    private String senderCity;
    
    @IsCountry
    @XmlElement(name = "sendercountry")
    private String senderCountry;
    
    // The birth date stays a plain String, so this annotation is the only check on its format and
    // on the lower bound of 1890-01-01. The class itself never parses the value.
    @IsDateString(minDate = "1890-01-01")
    @XmlElement(name = "senderdateofbirth")
    private String senderDateOfBirth;
    
    @IsRestrictedString
    @XmlElement(name = "senderidentificationtype")
    private String senderIdentificationType;
    
    @IsRestrictedString
    @XmlElement(name = "senderidentificationvalue")
    private String senderIdentificationValue;
    
    // This field has no validator, and as a Long it may be null, in which case JAXB leaves the
    // element out of the XML.
    @XmlElement(name = "receiveraccountholderid")
    private Long receiverAccountHolderId;
    
    @IsFinancialResourceIdentifier
    @XmlElement(name = "receivingfri")
    private String receivingFri;
    
    // The XML is produced from this Date field through DateAdapter as an xs:dateTime. Code that
    // works through the accessors sees a DateTime instead.
    @XmlElement(name = "created")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date created;
    
    // @Valid runs the constraints declared inside MoneyDetails, while @IsPositiveAmount checks the
    // amount as a whole. Both checks apply to the same object.
    @Valid
    @XmlElement(name = "amount")
    @IsPositiveAmount
    private MoneyDetails amount;
    
    @XmlElement(name = "status")
    private UnresolveRemittanceStatus status;
    
    /**
     * Gets the value of the created property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getCreated() {
        // The stored Date is converted on every call, so callers receive a DateTime built from the
        // field rather than the field itself.
        return DateHelper.fromDate(created);
    }
    
    /**
     * Sets the value of the created property.
     * 
     * @param created
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setCreated(DateTime created) {
        // The DateTime is converted to a Date before it is stored. Because of this, the field that
        // JAXB serialises always holds the type its adapter expects.
        this.created = DateHelper.toDate(created);
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }
    
    public String getUnresolvedReason()
    {
        return unresolvedReason;
    }

    public void setUnresolvedReason(String unresolvedReason)
    {
        this.unresolvedReason = unresolvedReason;
    }

    public String getSenderFirstName()
    {
        return senderFirstName;
    }

    public void setSenderFirstName(String senderFirstName)
    {
        this.senderFirstName = senderFirstName;
    }

    public String getSenderLastName()
    {
        return senderLastName;
    }

    public void setSenderLastName(String senderLastName)
    {
        this.senderLastName = senderLastName;
    }

    public String getSenderAddress()
    {
        return senderAddress;
    }

    // This setter and setSenderAddress assign the same field, so a value set through either one is
    // returned by getSenderAddress.
    public void setSenderAdderss(String senderAddress)
    {
        this.senderAddress = senderAddress;
    }

    public String getSenderPostalCode()
    {
        return senderPostalCode;
    }

    public void setSenderPostalCode(String senderPostalCode)
    {
        this.senderPostalCode = senderPostalCode;
    }

    public String getSenderCity()
    {
        return senderCity;
    }

    public void setSenderCity(String senderCity)
    {
        this.senderCity = senderCity;
    }

    public String getSenderCountry()
    {
        return senderCountry;
    }

    public void setSenderCountry(String senderCountry)
    {
        this.senderCountry = senderCountry;
    }

    public String getSenderDateOfBirth()
    {
        return senderDateOfBirth;
    }

    public void setSenderDateOfBirth(String senderDateOfBirth)
    {
        this.senderDateOfBirth = senderDateOfBirth;
    }

    public String getSenderIdentificationType()
    {
        return senderIdentificationType;
    }

    public void setSenderIdentificationType(String senderIdentificationType)
    {
        this.senderIdentificationType = senderIdentificationType;
    }

    public String getSenderIdentificationValue()
    {
        return senderIdentificationValue;
    }

    public void setSenderIdentificationValue(String senderIdentificationValue)
    {
        this.senderIdentificationValue = senderIdentificationValue;
    }

    public String getProviderName()
    {
        return providerName;
    }

    public void setProviderName(String providerName)
    {
        this.providerName = providerName;
    }

    public MoneyDetails getAmount()
    {
        return amount;
    }

    public void setAmount(MoneyDetails amount)
    {
        this.amount = amount;
    }

    public UnresolveRemittanceStatus getStatus()
    {
        return status;
    }

    public void setStatus(UnresolveRemittanceStatus status)
    {
        this.status = status;
    }

    public String getRemittanceId()
    {
        return remittanceId;
    }

    // The parameter name differs from the field, but the value goes into remittanceId. It must
    // therefore satisfy the numeric-string constraint declared on that field.
    public void setRemittanceId(String unresolvedRemittanceId)
    {
        this.remittanceId = unresolvedRemittanceId;
    }

    public Long getReceiverAccountHolderId() {
        return receiverAccountHolderId;
    }

    // The value is stored as given, and a null here is still a valid state because the field
    // carries no constraint.
    public void setReceiverAccountHolderId(Long accountHolderId) {
        this.receiverAccountHolderId = accountHolderId;
    }

	public String getReceivingFri() {
		return receivingFri;
	}

	// receivingFri is checked only by the financial resource identifier validator on the field.
	// This setter stores whatever it receives.
	public void setReceivingFri(String receivingFri) {
		this.receivingFri = receivingFri;
	}
}
