/*
 * JAXB complex type holding a service provider's profile: user id, profile name, bank domain,
 * descriptive name, a link-account flag and a provider type. The string fields are checked by
 * custom validator annotations and carry no @NotNull or required flag, so each one may be missing
 * from the XML. toString writes the fields as one comma-separated line in propOrder order.
 */
package com.ericsson.em.m3if.serviceprovider.v1_3.common;

import com.ericsson.em.m3if.v1_0.common.ProviderType;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ServiceProviderDetails Profile that gives details of the service provider.
 * <p>
 * Java class for ServiceProviderDetails complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/common", name = "serviceproviderdetails", propOrder = {
        "serviceProviderUserId",
        "profileName",
        "bankDomainName",
        "descriptiveName",
        "linkAccount",
        "providerType"
})
public class ServiceProviderDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // Each string field has its own format annotation from the validators package, in place of a
    // null check.
    @IsUsername
    @XmlElement(name = "serviceprovideruserid")
    private String serviceProviderUserId;

    @IsProfileName
    @XmlElement(name = "profilename")
    private String profileName;

    @IsBankDomain
    @XmlElement(name = "bankdomainname")
    private String bankDomainName;

    @IsRestrictedString
    @XmlElement(name = "descriptivename")
    private String descriptiveName;

    // A primitive, so it is never null. The initializer gives true when the element is absent,
    // because JAXB only sets the elements it finds; the defaultValue attribute alone would not
    // cover that case for an object built in code.
    @XmlElement(name = "linkaccount", required = false, defaultValue = "true")
    private boolean linkAccount = true;

    // @Valid cascades validation into the provider type's own constraints; the field itself may be
    // null.
    @Valid
    @XmlElement(name = "providertype", type = ProviderType.class)
    private ProviderType providerType;

    public String getServiceProviderUserId() {
        return serviceProviderUserId;
    }

    public void setServiceProviderUserId(String serviceProviderUserId) {
        this.serviceProviderUserId = serviceProviderUserId;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getBankDomainName() {
        return bankDomainName;
    }

    public void setBankDomainName(String bankDomainName) {
        this.bankDomainName = bankDomainName;
    }

    public String getDescriptiveName() {
        return descriptiveName;
    }

    public void setDescriptiveName(String descriptiveName) {
        this.descriptiveName = descriptiveName;
    }

    public boolean isLinkAccount() {
        return linkAccount;
    }

    public void setLinkAccount(boolean linkAccount) {
        this.linkAccount = linkAccount;
    }

    public void setProviderType(ProviderType providerType) {
        this.providerType = providerType;
    }

    public ProviderType getProviderType() {
        return providerType;
    }

    // The user id and profile name are appended as they are, so a null shows as "null", while the
    // other three nullable fields get placeholders. For example, user id "sp1", profile "p", other
    // strings and the type null, and the default flag give "sp1,p,---,no name,true,no profile".
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb
                .append(serviceProviderUserId).append(",")
                .append(profileName).append(",")
                .append(bankDomainName != null ? bankDomainName : "---").append(",")
                .append(descriptiveName != null ? descriptiveName : "no name").append(",")
                .append(linkAccount).append(",")
                .append(providerType != null ? providerType : "no profile");
        return sb.toString();
    }
}
