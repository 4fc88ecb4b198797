package com.ericsson.em.m3if.serviceprovider.v1_2.common;

import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Details relating to the service provider end user that will initiate the request.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/common", name = "serviceproviderdetails",
propOrder = { "serviceProviderUserId", "profileName", "bankDomainName", "descriptiveName",
  "linkAccount" })
public class ServiceProviderDetails implements Serializable
{

  // Fixed serial version, so serialized forms stay compatible only while the field set keeps a
  // compatible shape; change it when fields change incompatibly.
  private static final long serialVersionUID = 1L;

  /**
   * Service provider user id.
   * <p>
   * 
   * <br/><strong>Validation:</strong> Must meet username requirements.
   * </p>
   */
  @IsUsername
  @XmlElement(name = "serviceprovideruserid")
  private String            serviceProviderUserId;

  /*
   * Profile name.
   * <p>
   * <br/><strong>Validation:</strong> Must meet profileName requirement.
   * </p>
   */
  @IsProfileName
  @XmlElement(name = "profilename")
  private String            profileName;

  /*
   * Bank domain name.
   * <p>
   * <br/><strong>Validation:</strong> Must meet bankDomainName requirement.
   * </p>
   */
  @IsBankDomain
  @XmlElement(name = "bankdomainname")
  private String            bankDomainName;

  /** Descriptive name. */
  @IsRestrictedString
  @XmlElement(name = "descriptivename")
  private String            descriptiveName;
  
  /** Whether the SPUserId should be linked to the FRI*/
  @XmlElement(name = "linkaccount", required = false, defaultValue="true")
  private boolean  linkAccount = true;  
  

  /** @return the serviceProviderUserId */
  public String getServiceProviderUserId()
  {
    return this.serviceProviderUserId;
  }

  /** @param serviceProviderUserId the serviceProviderUserId to set */
  public void setServiceProviderUserId(final String serviceProviderUserId)
  {
    this.serviceProviderUserId = serviceProviderUserId;
  }

  /** @return the profileName */
  public String getProfileName()
  {
    return this.profileName;
  }

  /** @param profileName the profileName to set */
  public void setProfileName(final String profileName)
  {
    this.profileName = profileName;
  }

  /** @return the bankDomainName */
  public String getBankDomainName()
  {
    return this.bankDomainName;
  }

  /** @param bankDomainName the bankDomainName to set */
  public void setBankDomainName(final String bankDomainName)
  {
    this.bankDomainName = bankDomainName;
  }

  /** @return the descriptiveName */
  public String getDescriptiveName()
  {
    return this.descriptiveName;
  }

  /** @param descriptiveName the descriptiveName to set */
  public void setDescriptiveName(final String descriptiveName)
  {
    this.descriptiveName = descriptiveName;
  }

  /** @return the linkAccount */
  public boolean isLinkAccount()
  {
    // This defaults to true both from the field initialiser and from the XML default value, so
    // leaving the element out links the account.
    return this.linkAccount;
  }

  /** @param linkAccount the linkAccount to set */
  public void setLinkAccount(final boolean linkAccount)
  {
    this.linkAccount = linkAccount;
  }

  // A comma-separated summary. A null user id or profile name prints as "null", while a null bank
  // domain prints "---" and a null descriptive name prints "no name".
  @Override
  public String toString()
  {
    final StringBuffer sb = new StringBuffer();
    // No separator is written before linkAccount, so the flag runs straight into the descriptive
    // name, for example "u1,p1,---,no nametrue".
    sb.append(this.serviceProviderUserId).append(",").append(this.profileName)
      .append(",").append(this.bankDomainName == null ? "---" : this.bankDomainName)
      .append(",").append(this.descriptiveName == null ? "no name" : this.descriptiveName)
      .append(this.linkAccount);
    return sb.toString();
  }
}
