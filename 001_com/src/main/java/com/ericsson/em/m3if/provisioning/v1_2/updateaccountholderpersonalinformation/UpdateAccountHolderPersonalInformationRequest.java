package com.ericsson.em.m3if.provisioning.v1_2.updateaccountholderpersonalinformation;

import com.ericsson.em.m3if.provisioning.v1_2.common.PersonalInformation;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request information in the message part of the updateaccountholderpersonalinformation
 * SOAP message is a UpdateAccountHolderPersonalInformationRequest element.  
 * 
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "updateaccountholderpersonalinformationrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = { "identity", "information", "reason" })
public class UpdateAccountHolderPersonalInformationRequest implements Serializable {

    // Change this when the field set changes, so that serialized forms from other builds are
    // rejected.
    private static final long serialVersionUID = 1L;
    
    /** 
     * The unique, internal identifier of the account holder to update
     */
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;
    
    /** 
     * Information that can be changed about the account holder
     */
    @Valid
    @XmlElement(name = "information")
    private PersonalInformation information;

    /** 
     * The reason for updating the personal information for account holder
     */
    @Length(max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason")
    private String reason;

    // JAXB needs this no-argument constructor, which leaves identity, information and reason null.
    public UpdateAccountHolderPersonalInformationRequest() {
    }
    
    /**
     * Constructor for UpdateAccountHolderPersonalInformationRequest
     * 
     * @param identity Account Holder identity, unique registered ID
     */
    public UpdateAccountHolderPersonalInformationRequest(String identity) {
        // information and reason stay null. Because there is no @NotNull, they pass validation and
        // are left out of the XML.
        this.identity = identity;
    }
    
    /**
     * Constructor for UpdateAccountHolderPersonalInformationRequest
     * 
     * @param identity The unique, internal identifier of the account holder to update
     * @param information Information that can be changed about the account holder
     */
    public UpdateAccountHolderPersonalInformationRequest(String identity, PersonalInformation information) {
        this.identity = identity;
        // reason is not set by any constructor, so it must be supplied through setReason to appear
        // in the message.
        this.information = information;
    }
    
    public String getIdentity() {
        return identity;
    }
    
    public void setIdentity(String identity) {
        this.identity = identity;
    }
    
    public PersonalInformation getInformation() {
        return information;
    }

    public void setInformation(PersonalInformation information) {
        this.information = information;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        // The value is limited to 512 characters and must satisfy the multiline restricted string
        // rule when validated. Null is allowed.
        this.reason = reason;
    }
    
    // This returns true for an empty string. It tests only for null, not for content.
    public boolean hasReason() {
        return this.reason != null;
    }
}
