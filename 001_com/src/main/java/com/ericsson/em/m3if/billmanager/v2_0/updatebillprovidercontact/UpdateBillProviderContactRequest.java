package com.ericsson.em.m3if.billmanager.v2_0.updatebillprovidercontact;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defining the request parameters for updatebillprovidercontact request
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v2_0", name = "updatebillprovidercontactrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v2_0", name = "", propOrder = { "accountHolderIdentity", "billProviderContactId", "customerReference",
        "billReference", "contactName" })
public class UpdateBillProviderContactRequest implements Serializable {

    // Changing this value makes instances serialized with the old value unreadable.
    private static final long serialVersionUID = 1L;

    /**
     * Identity of the account holder for which bill provider contact info is updated.
     */
    @XmlElement(name = "accountholderidentity", required = false)
    @Valid
    private IdentityValue accountHolderIdentity;

    /**
     * Unique identifier of bill provider contact info to be updated for the account holder.
     */
    @XmlElement(name = "billprovidercontactid", required = true)
    @Min(1)
    @NotNull
    private Long billProviderContactId;

    /**
     * Customer's unique payer reference at the Bill Provider.
     */
    @XmlElement(name = "customerreference")
    @Valid
    @Length(max = 50)
    @IsExternalReferenceString
    private String customerReference;

    /**
     * Reference of the bill given by the Bill Provider to be captured in the bill header.
     */
    @XmlElement(name = "billreference")
    @Valid
    @Length(max= 50)
    @IsExternalReferenceString
    private String billReference;

    /**
     * Billing contact name.
     */
    @XmlElement(name = "contactname")
    @Valid
    @Length(max= 350)
    @IsRestrictedString
    private String contactName;

    /**
     * Return the account holder identity
     *
     * @return Identity of the account holder whose bill provider contact is to be updated.
     */
    public Optional<IdentityValue> getAccountHolderIdentity() {
        // Optional in the schema, so a missing identity comes back as an empty Optional rather
        // than null.
        return Optional.ofNullable(this.accountHolderIdentity);
    }

    /**
     * Sets the optional account holder identity.
     *
     * @param accountHolderIdentity Identity of the account holder whose bill provider contact is to be updated.
     */
    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    /**
     * Return the bill provider contact info id
     *
     * @return Unique identifier of bill provider contact info to be updated for the account holder.
     */
    public Long getBillProviderContactId() {
        return billProviderContactId;
    }

    /**
     * Sets the bill provider contact info id
     *
     * @param billProviderContactId Unique identifier of bill provider contact info to be updated for the account holder.
     */
    public void setBillProviderContactId(Long billProviderContactId) {
        this.billProviderContactId = billProviderContactId;
    }

    /**
     * Return the customer reference
     *
     * @return Customer's unique payer reference at the Bill Provider.
     */
    public String getCustomerReference() {
        return this.customerReference;
    }

    /**
     * Sets the customer reference
     *
     * @param customerReference Customer's unique payer reference at the Bill Provider.
     */
    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    /**
     * Return the bill reference
     *
     * @return Reference of the bill given by the Bill Provider to be captured in the bill header.
     */
    public String getBillReference() {
        return this.billReference;
    }

    /**
     * Sets the bill reference
     *
     * @param billReference Reference of the bill given by the Bill Provider to be captured in the bill header.
     */
    public void setBillReference(String billReference) {
        this.billReference = billReference;
    }

    /**
     * Return the contact name
     *
     * @return Billing contact name.
     */
    public String getContactName() {
        return contactName;
    }

    /**
     * Sets the contact name
     *
     * @param contactName Billing contact name.
     */
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
}
