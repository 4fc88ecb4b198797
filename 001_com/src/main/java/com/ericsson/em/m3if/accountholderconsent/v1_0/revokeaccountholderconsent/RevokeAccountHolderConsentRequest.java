/*
 * Carries the one value needed to revoke a consent as a JAXB root element bound by field access.
 * Bean Validation checks the value before use.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.revokeaccountholderconsent;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0", name = "revokeaccountholderconsentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0", name = "", propOrder = { "consentId" })
public class RevokeAccountHolderConsentRequest implements Serializable {
    private static final long serialVersionUID = -658230573950378619L;

    // @NotNull makes a request whose consentid element is absent fail validation, while the
    // required flag marks the element as mandatory in the XML mapping. The id is a plain Long
    // here, whereas the details response carries it as an EntityId.
    @Valid
    @NotNull
    @XmlElement(name = "consentid", required = true)
    private Long consentId;

    public Long getConsentId() {
        return consentId;
    }

    public void setConsentId(final Long consentId) {
        this.consentId = consentId;
    }
}
