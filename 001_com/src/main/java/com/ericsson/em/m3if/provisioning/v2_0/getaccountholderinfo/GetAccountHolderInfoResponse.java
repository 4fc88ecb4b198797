package com.ericsson.em.m3if.provisioning.v2_0.getaccountholderinfo;

import com.ericsson.em.m3if.provisioning.v1_1.common.CredentialTypeDetails;
import com.ericsson.em.m3if.v1_3.common.AccountHolderBasicInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response capsule for the GetAccountHolderInfo web service.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "getaccountholderinforesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "", propOrder = { "accountHolderBasicInfo", "credentials" })
public class GetAccountHolderInfoResponse implements Serializable {

   /**
    * JAVA generated serial number.
    */
   private static final long serialVersionUID = 1L;

   // Validation cascades into the basic info when present; a null value is allowed and the element
   // is omitted.
   @Valid
   @XmlElement(name = "accountholderbasicinfo")
   private AccountHolderBasicInfo accountHolderBasicInfo;

   // Without a wrapper element each credential is written as its own repeated credentials element;
   // the list may be null, but if present it must hold no null entries.
   @Valid
   @NoNullElements
   @XmlElement(name = "credentials", type = CredentialTypeDetails.class, required = false)
   private List<CredentialTypeDetails> credentials;

   /**
    * Constructor.
    */
   public GetAccountHolderInfoResponse() {

   }

   // Sets only the basic info; credentials stay null until setCredentials is called.
   public GetAccountHolderInfoResponse( final AccountHolderBasicInfo accounthHolderInfo ) {

      this.accountHolderBasicInfo = accounthHolderInfo;
   }

   /**
    * Sets the accountHolderInfo field
    * 
    * @param accountHolderInfo the accountHolderInfo capsule.
    */
   public void setAccountHolderBasicInfo( final AccountHolderBasicInfo accountHolderInfo ) {

      this.accountHolderBasicInfo = accountHolderInfo;
   }

   /**
    * Gets the accountHolderInfo field.
    * 
    * @return the accountHolderInfo.
    */
   public AccountHolderBasicInfo getAccountHolderBasicInfo() {

      return accountHolderBasicInfo;
   }

   /**
    * Returns a list of {@link CredentialTypeDetails} that is associated
    * to the account holder.
    * 
    * @return
    */
   public List<CredentialTypeDetails> getCredentials() {

      return credentials;
   }

   /**
    * Sets the credentials for the account holder.
    * 
    * @param credentials
    */
   public void setCredentials( final List<CredentialTypeDetails> credentials ) {

      this.credentials = credentials;
   }
}
