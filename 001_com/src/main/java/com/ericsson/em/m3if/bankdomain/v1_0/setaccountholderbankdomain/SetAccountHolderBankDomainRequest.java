/*
 * Request that links an account holder, identified by an IdentityValue, to a named bank domain.
 * JAXB writes accountholderidentity before bankdomainname, following propOrder. Validation
 * requires a non-null identity and cascades into it through @Valid, while the domain name goes
 * through the NotEmpty and IsBankDomain constraints. There is only the implicit default
 * constructor, so callers fill the object through its setters.
 */
package com.ericsson.em.m3if.bankdomain.v1_0.setaccountholderbankdomain;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0",
                name = "setaccountholderbankdomainrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0",
         name = "",
         propOrder = { "accountHolderIdentity", "bankDomainName" })
public class SetAccountHolderBankDomainRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // ************************************************************************
    // Private attributes

    @Valid
    @NotNull
    @XmlElement(name = "accountholderidentity",
                type = IdentityValue.class,
                required = true)
    private IdentityValue accountHolderIdentity;

    // Has the same constraint pair as the name in the removal request, so both operations check a
    // domain name the same way.
    @NotEmpty
    @IsBankDomain
    @XmlElement(name = "bankdomainname", required = true)
    private String bankDomainName;

    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public String getBankDomainName() {
        return bankDomainName;
    }

    public void setBankDomainName(String bankDomainName) {
        this.bankDomainName = bankDomainName;
    }
}
