/*
 * Describes an overdraft provider for XML exchange: a provider name, a descriptive name, the
 * provider's identity, and optional lists of interests, access fees and currencies. JAXB reads and
 * writes the fields directly in propOrder sequence. Application code uses the plain getters and
 * setters, which store and return the list references themselves.
 */
package com.ericsson.em.m3if.overdraft.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/common", name = "overdraftproviderdetails",
        propOrder = {
                 "providerName"
                ,"descriptiveName"
                ,"overdraftProviderIdentity"
                ,"interests"
                ,"accessFees"
                ,"currencies"
        }
)
public class OverdraftProviderDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // The three scalar fields are required both in the schema, through required = true, and by
    // @NotNull. The provider name must also pass IsUsername, and the descriptive name
    // IsRestrictedString.
    @NotNull
    @IsUsername
    @XmlElement(name = "providername", required = true)
    private String providerName;

    @NotNull
    @IsRestrictedString
    @XmlElement(name = "descriptivename", required = true)
    private String descriptiveName;

    @Valid
    @NotNull
    @XmlElement(name = "overdraftprovideridentity", type = IdentityValue.class, required = true)
    private IdentityValue overdraftProviderIdentity;

    // The three lists have no NotNull, so any list may be absent as a whole. When a list is
    // present, NoNullElements applies to its entries and @Valid cascades into each one. Each list
    // is written inside its own wrapper element, for example an interests element containing
    // interest elements.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "interests")
    @XmlElements(value = {
            @XmlElement(name = "interest", type = Interest.class)
    })
    private List<Interest> interests;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accessfees")
    @XmlElements(value = {
            @XmlElement(name = "accessfee", type = AccessFee.class)
    })
    private List<AccessFee> accessFees;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "currencies")
    @XmlElements(value = {
            @XmlElement(name = "currency", type = CurrencyCode.class)
    })
    private List<CurrencyCode> currencies;

    // Static accessor for the serialization constant. Field access binds only instance fields, so
    // JAXB ignores both this method and the constant.
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getDescriptiveName() {
        return descriptiveName;
    }

    public void setDescriptiveName(String descriptiveName) {
        this.descriptiveName = descriptiveName;
    }

    public IdentityValue getOverdraftProviderIdentity() {
        return overdraftProviderIdentity;
    }

    public void setOverdraftProviderIdentity(IdentityValue overdraftProviderIdentity) {
        this.overdraftProviderIdentity = overdraftProviderIdentity;
    }

    public List<AccessFee> getAccessFees() {
        return accessFees;
    }

    public void setAccessFees(List<AccessFee> accessFees) {
        this.accessFees = accessFees;
    }

    public List<Interest> getInterests() {
        return interests;
    }

    public void setInterests(List<Interest> interests) {
        this.interests = interests;
    }

    public List<CurrencyCode> getCurrencies() {
        return currencies;
    }

    public void setCurrencies(List<CurrencyCode> currencies) {
        this.currencies = currencies;
    }
}
