/*
 * Binds the deprecated update-account-holder request, which names an identity and the holder
 * attributes to apply to it. JAXB reads the identity element and then the accountholderattributes
 * element into the fields. Validation requires both, and it checks the nested attributes through
 * @Valid. Neither constructor sets the identity, so setIdentity must be called before the request
 * can pass validation.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholder;

import com.ericsson.em.m3if.v1_0.common.AccountHolderAttributes;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholderrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity",
                "accountHolderAttributes" })
public class UpdateAccountHolderRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    @XmlElement(name = "identity", required = true)
    @IsIdentity
    @NotNull
    private String identity;

    // Because the no-argument constructor fills this with an empty object, @NotNull passes by
    // default, and only the nested constraints decide whether empty attributes are accepted.
    @XmlElement(name = "accountholderattributes", required = true)
    @Valid
    @NotNull
    private AccountHolderAttributes accountHolderAttributes;

    // Starts with empty account holder attributes.
    public UpdateAccountHolderRequest()
    {
        this.accountHolderAttributes = new AccountHolderAttributes();

    }

    // Passing null here makes the request fail @NotNull on validation, which cannot happen on the
    // no-argument path.
    public UpdateAccountHolderRequest( final AccountHolderAttributes newAccountHolderAttributes )
    {
        this.accountHolderAttributes = newAccountHolderAttributes;
    }

    public void setAccountHolderAttributes( final AccountHolderAttributes newAccountHolderAttributes )
    {
        this.accountHolderAttributes = newAccountHolderAttributes;
    }

    public AccountHolderAttributes getAccountHolderAttributes()
    {
        return this.accountHolderAttributes;
    }

    public String getIdentity()
    {
        return identity;
    }

    /**
     * @param identity the identity to set
     */
    public void setIdentity( final String identity )
    {
        this.identity = identity;
    }

}
