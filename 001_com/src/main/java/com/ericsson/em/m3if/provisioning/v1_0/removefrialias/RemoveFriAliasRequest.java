package com.ericsson.em.m3if.provisioning.v1_0.removefrialias;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The top of the tree for the Remove Fri Alias service provided by the provisioning module.
 *
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "removefrialiasrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "",
        propOrder = { "accountHolderIdentity",
                     "alias" })
public class RemoveFriAliasRequest implements Serializable
{
    // Fixed at 1 so serialized forms stay compatible. Bump it when fields change.
    private static final long serialVersionUID = 1L;

    // This is a static constant shared by all instances and cannot be set per request.
    @XmlAttribute
    public final static String version = "1.0";

    // Optional, with no @NotNull, so null is allowed. When present, @Valid cascades validation
    // into IdentityValue.
    @Valid
    @XmlElement(
            name = "accountholderidentity",
            type = IdentityValue.class)
    private IdentityValue accountHolderIdentity;

    // Mandatory. It must be non-null and pass the financial resource identifier check, but only
    // when the bean is validated. Its position after accountHolderIdentity in propOrder fixes the
    // element order.
    @XmlElement(
            name = "alias",
            required = true)
    @NotNull
    @IsFinancialResourceIdentifier
    private String alias;

    /**
     *
     * Return the FRI Alias from the request
     *
     * @return The FRI Alias
     */
    public String getAlias() {
        // May be null before validation.
        return alias;
    }

    /**
     * Save the provisioned FRI Alias
     *
     * @param alias
     *            FRI Alias to store
     */
    public void setAlias(final String alias) {
        this.alias = alias;
    }

    /**
     * @return the accountHolderIdentity
     */
    public IdentityValue getAccountHolderIdentity() {
        // Null means the element was absent, which is permitted.
        return accountHolderIdentity;
    }

    /**
     * @param accountHolderIdentity
     *            the accountHolderIdentity to set
     */
    public void setAccountHolderIdentity(final IdentityValue accountHolderIdentity) {
        // Null is allowed because this field is optional.
        this.accountHolderIdentity = accountHolderIdentity;
    }

}
