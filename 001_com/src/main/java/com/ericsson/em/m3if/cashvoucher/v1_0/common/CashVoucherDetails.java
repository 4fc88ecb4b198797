/*
 * Holds the full record of a cash voucher: its secret token, amount, source and destination
 * accounts, and who created, cancelled or redeemed it. It also keeps the status, sender and
 * receiver, timestamps, a message and a count of failed secret attempts. JAXB binds the fields
 * directly in the propOrder sequence, so the getters and setters are not used for XML. Timestamps
 * are stored as java.util.Date for the DateAdapter and exposed to callers as Joda DateTime,
 * converted through DateHelper on every get and set. The validation annotations are checked only
 * when a validator runs against the object.
 */
package com.ericsson.em.m3if.cashvoucher.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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
 * propOrder fixes element order by Java field name, so adding, removing or renaming a field needs
 * the same change here, or JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/cashvoucher/v1_0/common", name = "cashvoucherdatatype", propOrder = { "token", "money", "sourceFri", "cashVoucherCreator",
        "cashVoucherCreatorName", "cashVoucherCancelledBy", "cashVoucherCancelledByName", "cashVoucherRedeemedBy", "cashVoucherRedeemedByName", "status",
        "sender", "receiver", "creationDateTime", "expireDateTime", "cancelledBy", "redeemedBy", "message", "finalizedDateTime", "destinationAccountFri", "updatedByIdentity", "incorrectSecretAttempts" })
@Deprecated
public class CashVoucherDetails implements Serializable
{
    // A fixed serialVersionUID keeps serialized instances readable across compatible changes to
    // this class; changing it breaks deserialization of data written with the old value.
    private static final long serialVersionUID = -7610939827738100273L;
    
    
    // This field carries both IsSecretString and SensitiveValue, yet it is still marshalled as an
    // ordinary token element, since JAXB ignores those annotations.
    @IsSecretString
    @SensitiveValue
    @XmlElement(name = "token")
    private String token;
    
    // Valid cascades into MoneyDetails, and IsPositiveAmount is applied to the whole MoneyDetails
    // object rather than to a single number inside it.
    @XmlElement(name = "money", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails money;
    
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sourcefri")
    private String sourceFri;
    
    // Creator, canceller and redeemer each appear as an identity string with a display name.
    // Cancel and redeem also appear as CashVoucherUser objects further down, and nothing in this
    // class keeps the two forms in step.
    @IsIdentity
    @XmlElement(name = "cashvouchercreator")
    private String cashVoucherCreator;
    
    @IsRestrictedString
    @XmlElement(name = "cashvouchercreatorname")
    private String cashVoucherCreatorName;
    
    @IsIdentity
    @XmlElement(name = "cashvouchercancelledby")
    private String cashVoucherCancelledBy;
    
    @IsRestrictedString
    @XmlElement(name = "cashvouchercancelledbyname")
    private String cashVoucherCancelledByName;

    @IsIdentity
    @XmlElement(name = "cashvoucherredeemedby")
    private String cashVoucherRedeemedBy;

    @IsRestrictedString
    @XmlElement(name = "cashvoucherredeemedbyname")
    private String cashVoucherRedeemedByName;
    
    @Valid
    @XmlElement(name = "status", type = CashVoucherStatus.class)
    private CashVoucherStatus status;
    
    // Sender and receiver are the only nested objects marked NotNull and required, so a record
    // missing either one fails validation.
    @Valid
    @NotNull
    @XmlElement(name = "sender", required = true, type = CashVoucherUser.class)
    private CashVoucherUser sender;
    
    @Valid
    @NotNull
    @XmlElement(name = "receiver", required = true, type = CashVoucherUser.class)
    private CashVoucherUser receiver;
    
    // This is the only timestamp under NotNull; the check applies to the stored Date, which is
    // whatever DateHelper.toDate returned in the setter.
    @NotNull
    @XmlElement(name = "creationdatetime")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date creationDateTime;
    
    // Unlike creationDateTime this is optional, so a voucher with no expiry leaves it null.
    @XmlElement(name = "expiredatetime")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date expireDateTime;
    
    @Valid
    @XmlElement(name = "cancelledby", required = false, type = CashVoucherUser.class)
    private CashVoucherUser cancelledBy;
    
    @Valid
    @XmlElement(name = "redeemedby", required = false, type = CashVoucherUser.class)
    private CashVoucherUser redeemedBy;
    
    // It uses the multiline variant of the restricted-string check, unlike the single-line
    // IsRestrictedString on the name fields, and is capped by Length with max 128.
    @IsMultilineRestrictedString
    @Length(max = 128)
    @XmlElement(name = "message")
    private String message;
    
    @XmlElement(name = "finalizeddatetime")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date finalizedDateTime;
    
    @IsFinancialResourceIdentifier
    @XmlElement(name = "destinationaccountfri")
    private String destinationAccountFri;
    
    @IsIdentity
    @XmlElement(name = "updatedbyidentity")
    private String updatedByIdentity;
    
    // Because this is a primitive int, it starts at 0 when the element is absent from the XML and
    // is always written on marshalling, never omitted as a null field would be.
    @XmlElement(name = "incorrectsecretattempts")
    private int incorrectSecretAttempts;
    
    public String getToken()
    {
        return token;
    }
    
    public void setToken(String token)
    {
        this.token = token;
    }
    
    public MoneyDetails getMoney()
    {
        return money;
    }
    
    public void setMoney(MoneyDetails money)
    {
        this.money = money;
    }
    
    public String getSourceFri()
    {
        return sourceFri;
    }
    
    public void setSourceFri(String sourceFri)
    {
        this.sourceFri = sourceFri;
    }
    
    public CashVoucherStatus getStatus()
    {
        return status;
    }
    
    public void setStatus(CashVoucherStatus status)
    {
        this.status = status;
    }
    
    public CashVoucherUser getSender()
    {
        return sender;
    }
    
    public void setSender(CashVoucherUser sender)
    {
        this.sender = sender;
    }
    
    public CashVoucherUser getReceiver()
    {
        return receiver;
    }
    
    public void setReceiver(CashVoucherUser receiver)
    {
        this.receiver = receiver;
    }
    
    public String getMessage()
    {
        return message;
    }
    
    public void setMessage(String message)
    {
        this.message = message;
    }
    
    // Converts the stored Date to a Joda DateTime through DateHelper on each call, so callers work
    // with DateTime while JAXB sees only the Date field.
    public DateTime getCreationDateTime()
    {
        return DateHelper.fromDate(creationDateTime);
    }
    
    // Stores the converted Date and replaces any earlier value; the DateTime passed in is not
    // itself kept.
    public void setCreationDateTime(DateTime creationDateTime)
    {
        this.creationDateTime = DateHelper.toDate(creationDateTime);
    }
    
    public DateTime getExpireDateTime()
    {
        return DateHelper.fromDate(expireDateTime);
    }
    
    public void setExpireDateTime(DateTime expireDateTime)
    {
        this.expireDateTime = DateHelper.toDate(expireDateTime);
    }
    
    public String getCashVoucherCreator()
    {
        return cashVoucherCreator;
    }
    
    public void setCashVoucherCreator(String cashVoucherCreator)
    {
        this.cashVoucherCreator = cashVoucherCreator;
    }
    
    public String getCashVoucherCreatorName()
    {
        return cashVoucherCreatorName;
    }
    
    public void setCashVoucherCreatorName(String cashVoucherCreatorName)
    {
        this.cashVoucherCreatorName = cashVoucherCreatorName;
    }
    
    public String getCashVoucherCancelledBy()
    {
        return cashVoucherCancelledBy;
    }
    
    public void setCashVoucherCancelledBy(String cashVoucherCancelledBy)
    {
        this.cashVoucherCancelledBy = cashVoucherCancelledBy;
    }
    
    public String getCashVoucherCancelledByName()
    {
        return cashVoucherCancelledByName;
    }
    
    public void setCashVoucherCancelledByName(String cashVoucherCancelledByName)
    {
        this.cashVoucherCancelledByName = cashVoucherCancelledByName;
    }
    
    public String getCashVoucherRedeemedBy()
    {
        return cashVoucherRedeemedBy;
    }
    
    public void setCashVoucherRedeemedBy(String cashVoucherRedeemedBy)
    {
        this.cashVoucherRedeemedBy = cashVoucherRedeemedBy;
    }
    
    public String getCashVoucherRedeemedByName()
    {
        return cashVoucherRedeemedByName;
    }
    
    public void setCashVoucherRedeemedByName(String cashVoucherRedeemedByName)
    {
        this.cashVoucherRedeemedByName = cashVoucherRedeemedByName;
    }
    
    public CashVoucherUser getCancelledBy()
    {
        return cancelledBy;
    }
    
    public void setCancelledBy(CashVoucherUser cancelledBy)
    {
        this.cancelledBy = cancelledBy;
    }
    
    public CashVoucherUser getRedeemedBy()
    {
        return redeemedBy;
    }
    
    public void setRedeemedBy(CashVoucherUser redeemedBy)
    {
        this.redeemedBy = redeemedBy;
    }
    
    // This uses the same Date-to-DateTime conversion as the other timestamps; the value comes
    // either from this setter or from JAXB reading finalizeddatetime.
    public DateTime getFinalizedDateTime()
    {
        return DateHelper.fromDate(finalizedDateTime);
    }
    
    public void setFinalizedDateTime(DateTime finalizedDateTime)
    {
        this.finalizedDateTime = DateHelper.toDate(finalizedDateTime);
    }
    
    public String getDestinationAccountFri()
    {
        return destinationAccountFri;
    }
    
    public void setDestinationAccountFri(String destinationAccountFri)
    {
        this.destinationAccountFri = destinationAccountFri;
    }
    
    public String getUpdatedByIdentity()
    {
        return updatedByIdentity;
    }
    
    public void setUpdatedByIdentity(String updatedByIdentity)
    {
        this.updatedByIdentity = updatedByIdentity;
    }
    
    // Returns 0 for a voucher whose count was never set, because the field is primitive.
    public int getIncorrectSecretAttempts()
    {
        return incorrectSecretAttempts;
    }
    
    public void setIncorrectSecretAttempts(int incorrectSecretAttempts)
    {
        this.incorrectSecretAttempts = incorrectSecretAttempts;
    }
    
}
