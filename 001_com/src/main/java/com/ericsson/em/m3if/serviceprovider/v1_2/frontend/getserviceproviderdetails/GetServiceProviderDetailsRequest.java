package com.ericsson.em.m3if.serviceprovider.v1_2.frontend.getserviceproviderdetails;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The service provider identity.
 * 
 * <pre>
 * &lt;xs:element name="getserviceproviderdetailsrequest">
 * &lt;xs:complexType mixed="false">
 * &lt;xs:sequence>
 * &lt;xs:element ref="ns:serviceprovideridentity"/>
 * &lt;/xs:sequence>
 * &lt;/xs:complexType>
 * &lt;/xs:element>
 * </pre>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend",name = "getserviceproviderdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend",name = "",propOrder = { "serviceProviderIdentity" })
public class GetServiceProviderDetailsRequest implements Serializable
{
    // Fixed at 1 so that serialized forms stay compatible while the field set is unchanged; raise
    // it when fields are added or removed in a way old streams cannot be read.
    private static final long serialVersionUID = 1L;
    
    /**
     * The service provider identity that will be used to distinguish this service provider from other service providers.
     * 
     * <pre>
     * &lt;xs:element name="serviceprovideridentity" type="ns1:IdentityValue">
     * </pre>
     */
    @NotNull
    @NotBlank
    @IsIdentity
    @XmlElement(name = "serviceprovideridentity", required = true)
    private String serviceProviderIdentity;
    
    // JAXB needs this no-argument constructor to create the object before it fills fields by
    // reflection, since field access is configured at class level.
    public GetServiceProviderDetailsRequest()
    {
        
    }
    
    // No check is made here; a null or blank identity is only rejected when bean validation runs
    // over the NotNull, NotBlank and IsIdentity constraints.
    public GetServiceProviderDetailsRequest(String serviceProviderIdentity)
    {
        this.serviceProviderIdentity = serviceProviderIdentity;
    }
    
    /**
     * 
     * @return {@link #serviceProviderIdentity}
     */
    public String getServiceProviderIdentity()
    {
        return serviceProviderIdentity;
    }
    
    // Any value is stored as given, including null; validity is decided later by the validator,
    // not by this setter.
    public void setServiceProviderIdentity(String serviceProviderIdentity)
    {
        this.serviceProviderIdentity = serviceProviderIdentity;
    }
}
