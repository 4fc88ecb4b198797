package com.ericsson.em.m3if.provisioning.v1_0.addminimumbalance;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IsNotificationRequired;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * The <code>AddMinimumBalanceRequest</code> element is used to define a 
 * minimum balance value and for associating this value with a specific RG account.
 * </p>
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", 
         name = "",
         propOrder  = { "accountFri", "minimumBalance", "expiryDate", "notifyAccountOwner", "reason" })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "addminimumbalancerequest")
public class AddMinimumBalanceRequest implements Serializable {

    /**
     * <p>
     * FRI that identifies the RG Account to which the request applies 
     * </p>
     */
    @NotNull
    @Valid
    @XmlElement(name = "accountfri", 
                type = FRIValue.class, 
                required = true)
    private FRIValue accountFri;
    
    /**
     * <p>
     * The minimum balance value that is to be set for this RG account.
     * </p>
     */
    @NotNull
    @Valid
    @XmlElement(name = "minimumbalance", 
                type = MoneyDetails.class, 
                required = true)
    private MoneyDetails minimumBalance;
    
    /**
     * <p>
     * The expiry date of the minimum balance set for this RG Account. <br >
     * This element is optional.
     * </p>
     * 
     */
    @Valid
    @XmlElement(name = "expirydate", 
    			type = Iso8601DateTime.class)
    private Iso8601DateTime expiryDate;
    
    /**
     * <p>
     * Defines if the RG Account Owner should be notified that the minimum balance has been set for their account.
     * Default is NOTIFICATION_NOT_REQUIRED.
     * </p>
     */
    @Valid
    @XmlElement(name = "notifyaccountowner", 
                type = IsNotificationRequired.class, 
                defaultValue = "NOTIFICATION_NOT_REQUIRED")
    private IsNotificationRequired notifyAccountOwner = IsNotificationRequired.NOTIFICATION_NOT_REQUIRED; 

    /**
     * <p>
     * Reason for adding this minimum balance value.
     * </p>
     */
    @NotNull
    @Valid
    @XmlElement(name = "reason", 
                type = ReasonValue.class, 
                required = true)
    private ReasonValue reason;
    


    /**
     * Fetches the accountFri for this AddMinimumBalanceRequest object
     * 
     * @return Returns the accountFri for this AddMinimumBalanceRequest object
     */
    public FRIValue getAccountFri() {
		// Required element; may still be null on an unvalidated instance, since the NotNull check
		// runs only under bean validation.
		return accountFri;
	}

    /**
     * Sets the accountFri for this AddMinimumBalanceRequest object
     * 
     * @param accountFri
     *            The account FRI to set.
     */
	public void setAccountFri(FRIValue accountFri) {
		this.accountFri = accountFri;
	}

    /**
     * Set the minimum balance for this AddMinimumBalanceRequest object
     * 
     * @param minimumBalance
     *            The minimum balance to set.
     */
	public void setMinimumBalance(MoneyDetails minimumBalance) {
		// Valid cascades into MoneyDetails, so the amount's own constraints are enforced only when
		// this request is validated.
		this.minimumBalance = minimumBalance;
	}
	
    /**
     * <p>
     * Fetches the Minimum Balance for this AddMinimumBalanceRequest object.
     * </p>
     *
     * @return The Minimum Balance for this AddMinimumBalanceRequest object.
     */
	public MoneyDetails getMinimumBalance() {
		// Non-null only after successful validation or unmarshalling of a well-formed request.
		return minimumBalance;
	}

		
    /**
     * <p>
     * Fetches the Expiry Date for this AddMinimumBalanceRequest object.
     * </p>
     *
     * @return The Expiry Date for this AddMinimumBalanceRequest object.
     */
	public Iso8601DateTime getExpiryDate() {
		// Optional; null means no expiry date was supplied, and Valid checks the nested date only
		// when one is present.
		return expiryDate;
	}

    /**
     * Sets the expiry date for this AddMinimumBalanceRequest object
     * 
     * @param expiryDate
     *            The expiry date to set.
     */
    public void setExpiryDate(Iso8601DateTime expiryDate) {
		// Passing null clears the expiry date, which validation accepts because the field carries
		// no NotNull.
		this.expiryDate = expiryDate;
	}

    /**
     * Fetches the notifyAccountOwner value for this AddMinimumBalanceRequest object
     * 
     * @return Returns the notifyAccountOwner value for this AddMinimumBalanceRequest object
     */
	public IsNotificationRequired isNotifyAccountOwner() {
		// Defaults to NOTIFICATION_NOT_REQUIRED from the field initializer, but a caller passing
		// null to the setter leaves it null, since the field has no NotNull.
		return notifyAccountOwner;
	}

	
    /**
     * Sets the notifyAccountOwner value for this AddMinimumBalanceRequest object
     * 
     * @param notifyAccountOwner
     *            The notifyAccountOwner to set.
     */
	public void setNotifyAccountOwner(IsNotificationRequired notifyAccountOwner) {
		// Overwrites the default; a null here is not restored to NOTIFICATION_NOT_REQUIRED.
		this.notifyAccountOwner = notifyAccountOwner;
	}
	
	
	/**
	 * <p>
	 * Return the {@link ReasonValue} object.
	 * </p>
	 * 
	 * @return reason The {@link ReasonValue} object.
	 */
	public ReasonValue getReason() {
		// Required by NotNull and cascaded with Valid, so a missing reason fails validation of the
		// whole request.
		return reason;
	}

	/**
	 * <p>
	 * Sets the {@link ReasonValue} object.
	 * </p>
	 * 
	 * @param reason The value object specifying details of the reason for the operation.
	 */
	public void setReason(ReasonValue reason) {
		// No check is made here; an absent reason is caught only by bean validation.
		this.reason = reason;
	}	
}
