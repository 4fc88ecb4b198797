/*
 * Request body for resetting a service provider's credential, carrying the provider's identity
 * string and the new secret. Values arrive as XML elements through JAXB or through the
 * two-argument constructor, and Bean Validation checks them before use.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.serviceproviderresetcredential;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "serviceproviderresetcredentialrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0", propOrder = { "serviceProviderIdentity", "newSecret" })
public class ServiceProviderResetCredentialRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Being static and final, version is one constant shared by every instance and cannot be set
    // per request.
    @XmlAttribute
    final public static String version = "1.0";

    // Unlike the other requests, the identity here is a plain String checked by @IsIdentity rather
    // than an IdentityValue with its own constraints.
    @NotNull
    @IsIdentity
    @XmlElement(name = "serviceprovideridentity", required = true)
    private String serviceProviderIdentity;

    // The Java field is newSecret but the XML element is newpassword, so documents must use the
    // element name. @NotBlank and @IsSecretString apply on top of @NotNull.
    @NotNull
    @NotBlank
    @IsSecretString
    @XmlElement(name = "newpassword", required = true)
    @SensitiveValue
    private String newSecret;

    // JAXB needs this no-argument constructor to create an instance before it fills the fields
    // during unmarshalling.
    public ServiceProviderResetCredentialRequest() {
        // Default constructor
    }

    // Sets both fields without checking them; the constraints take effect only when a validator is
    // run on the object.
    public ServiceProviderResetCredentialRequest(final String serviceProviderIdentity, final String newSecret) {
        super();
        this.serviceProviderIdentity = serviceProviderIdentity;
        this.newSecret = newSecret;
    }

    /**
     * @return the serviceProviderIdentity
     */
    public String getServiceProviderIdentity() {
        return serviceProviderIdentity;
    }

    /**
     * @param serviceProviderIdentity
     *            the serviceProviderIdentity to set
     */
    public void setServiceProviderIdentity(final String serviceProviderIdentity) {
        this.serviceProviderIdentity = serviceProviderIdentity;
    }

    /**
     * @return the newSecret
     */
    public String getNewSecret() {
        return newSecret;
    }

    /**
     * @param newSecret
     *            the newSecret to set
     */
    public void setNewSecret(final String newSecret) {
        this.newSecret = newSecret;
    }

}
