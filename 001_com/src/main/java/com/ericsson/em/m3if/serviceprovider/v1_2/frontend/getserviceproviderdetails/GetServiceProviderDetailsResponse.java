package com.ericsson.em.m3if.serviceprovider.v1_2.frontend.getserviceproviderdetails;

import com.ericsson.em.m3if.v1_0.common.ProviderType;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * &lt;xs:element name="getserviceproviderdetailsresponse">
 * &lt;xs:complexType mixed="false">
 *    &lt;xs:sequence>
 *        &lt;xs:element ref="ns1:serviceprovideruserid"/>
 *        &lt;xs:element ref="ns:profilename" minOccurs="0"/>
 *        &lt;xs:element ref="ns:bankdomainname" minOccurs="0"/>
 *        &lt;xs:element ref="ns:descriptivename" minOccurs="0"/>
 *        &lt;xs:element ref="ns:linkaccount"/>
 *        &lt;xs:element name="serviceprovidertypes">
 *            &lt;xs:complexType>
 *                &lt;xs:sequence>
 *                    &lt;xs:element ref="ns1:serviceprovidertype" minOccurs="0" maxOccurs="2"/>
 *                &lt;/xs:sequence>
 *            &lt;/xs:complexType>
 *        &lt;/xs:element>
 *    &lt;/xs:sequence>
 * &lt;/xs:complexType>
 * &lt;/xs:element>
 * </pre>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend", name = "getserviceproviderdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend", name = "", propOrder = {
        "serviceProviderUserId", "profileName", "bankDomainName", "descriptiveName", "linkAccount",
        "serviceProviderTypes" })
public class GetServiceProviderDetailsResponse implements Serializable
{
    // Fixed at 1 so that serialized forms stay compatible; change it when the field layout changes
    // incompatibly.
    private static final long serialVersionUID = 1L;
    
    /**
     * Contains the user id for the service provider.
     * 
     * <pre>
     * &lt;xs:element name="serviceprovideruserid" type="ns1:UsernameValue"/>
     * </pre>
     */
    @NotBlank
    @NotNull
    @IsUsername
    @Length(max = 64)
    @XmlElement(name = "serviceprovideruserid", required = true)
    private String serviceProviderUserId;
    
    /**
     * Contains the profile name for the service provider.
     * 
     * <pre>
     * &lt;xs:element name="profilename" type="ns1:ProfileNameValue"/>
     * </pre>
     */
    @NotNull
    @IsProfileName
    @XmlElement(name = "profilename", required = true)
    private String profileName;
    
    /**
     * Bank domain of the service provider.
     * 
     * <pre>
     * &lt;xs:element name="bankDomainName" type="ns1:BankDomainValue" minOccurs="0"/>
     * </pre>
     */
    @NotNull
    @IsBankDomain
    @XmlElement(name = "bankdomainname", required = true)
    private String bankDomainName;
    
    /**
     * Descriptive name of the service provider.
     * 
     * <pre>
     * &lt;xs:element name="descriptiveName" type="ns1:DescriptiveNameValue" minOccurs="0"/>
     * </pre>
     */
    @IsRestrictedString
    @Length(max = 48)
    @XmlElement(name = "descriptivename", required = false)
    private String descriptiveName;
    
    // Used by JAXB on unmarshalling; linkAccount then keeps its TRUE default and
    // serviceProviderTypes starts as an empty list, so an absent element never leaves them null.
    public GetServiceProviderDetailsResponse()
    {
        
    }
    
    // Passing a null linkAccount overrides the TRUE default, and the marshaller then omits the
    // element. The list of provider types is not set here and stays empty until filled through
    // addServiceProviderType or the setter.
    public GetServiceProviderDetailsResponse(String serviceProviderUserId,
                                             String profileName,
                                             String bankDomainName,
                                             String descriptiveName,
                                             Boolean linkAccount)
    {
        this.serviceProviderUserId = serviceProviderUserId;
        this.profileName = profileName;
        this.bankDomainName = bankDomainName;
        this.descriptiveName = descriptiveName;
        this.linkAccount = linkAccount;
    }
    
    /**
     * The flag indicates whether FRI should be linked to created account or not.
     * 
     * <pre>
     * &lt;xs:element name="linkaccount" type="xs:boolean" minOccurs="0" default="true"/>
     * </pre>
     */
    @XmlElement(name = "linkaccount", required = false, defaultValue = "true")
    private Boolean linkAccount = Boolean.TRUE;
    
    /**
     * <pre>
     * &lt;xs:element name="serviceprovidertypes">
     * </pre>
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "serviceprovidertypes", required = true)
    @XmlElements({ @XmlElement(name = "serviceprovidertype", type = ProviderType.class, required = false) })
    private List<ProviderType> serviceProviderTypes = new ArrayList<>();
    
    /**
     * Retrieves the {@link #serviceProviderUserId} of the service provider.
     * 
     * @return {@link #serviceProviderUserId}
     */
    public String getServiceProviderUserId()
    {
        return serviceProviderUserId;
    }
    
    public void setServiceProviderUserId(String serviceProviderUserId)
    {
        this.serviceProviderUserId = serviceProviderUserId;
    }
    
    /**
     * Retrieves the {@link #profileName} of the service provider.
     * 
     * @return {@link #profileName}
     */
    public String getProfileName()
    {
        return profileName;
    }
    
    public void setProfileName(String profileName)
    {
        this.profileName = profileName;
    }
    
    /**
     * Retrieves the {@link #bankDomainName} of the service provider.
     * 
     * @return {@link #bankDomainName}
     */
    public String getBankDomainName()
    {
        return bankDomainName;
    }
    
    public void setBankDomainName(String bankDomainName)
    {
        this.bankDomainName = bankDomainName;
    }
    
    /**
     * Retrieves the {@link #descriptiveName} of the service provider.
     * 
     * @return {@link #descriptiveName}
     */
    public String getDescriptiveName()
    {
        return descriptiveName;
    }
    
    public void setDescriptiveName(String descriptiveName)
    {
        this.descriptiveName = descriptiveName;
    }
    
    /**
     * Retrieves flag indicating whether FRI should be linked to the account.
     * 
     * @return {@link #linkAccount}
     */
    public Boolean getLinkAccount()
    {
        return linkAccount;
    }
    
    // Null is accepted and then no linkaccount element is written; readers fall back to the schema
    // default of true.
    public void setLinkAccount(Boolean linkAccount)
    {
        this.linkAccount = linkAccount;
    }
    
    /**
     * A list of service provider types that will be linked to the service provider.
     * 
     * @return {@link #serviceProviderTypes}
     */
    public List<ProviderType> getServiceProviderTypes()
    {
        return serviceProviderTypes;
    }
    
    // Replacing the list with null breaks addServiceProviderType and fails the NotNull check; an
    // empty list is valid and is written as an empty serviceprovidertypes wrapper.
    public void setServiceProviderTypes(List<ProviderType> serviceProviderTypes)
    {
        this.serviceProviderTypes = serviceProviderTypes;
    }
    
    // Appends to the current list and relies on it being non-null. A null element is accepted here
    // but rejected later by NoNullElements; the schema allows at most two entries, and no limit is
    // enforced in this method.
    public void addServiceProviderType(ProviderType serviceProviderType)
    {
        serviceProviderTypes.add(serviceProviderType);
    }
}
