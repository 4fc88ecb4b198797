/*
 * Carries a request for the balance of a transient financial resource, bound to XML through JAXB.
 * The resource can be named by its identifier, by its number code or with a secret. None of the
 * three is marked required, so any of them may be missing, and each getter wraps its field in an
 * Optional. This class does not check which combination must be present, only that any value given
 * is itself valid.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.gettransientfinancialresourcebalance;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.SecretValue;
import com.ericsson.em.m3if.v1_0.common.TokenValue;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "gettransientfinancialresourcebalancerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "", propOrder = { "resourceId", "resourceNumber", "secret" })
public class GetTransientFinancialResourceBalanceRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The Financial Resource Identifier
     */
    @Valid
    @XmlElement(name = "resourceid", type = FRIValue.class)
    private FRIValue resourceId;

    /**
     * The number code identifying the resource
     */
    @Valid
    @XmlElement(name = "resourcenumber", type = TokenValue.class)
    private TokenValue resourceNumber;

    /**
     * The Resource Secret
     */
    @Valid
    @XmlElement(name = "secret", type = SecretValue.class)
    private SecretValue secret;



    // Returns an empty Optional when the id was never set or was set to null, so callers test for
    // presence instead of null.
    public Optional<FRIValue> getResourceId()
    {
        return Optional.ofNullable(this.resourceId);
    }

    public void setResourceId(FRIValue resourceId)
    {
        this.resourceId = resourceId;
    }

    public Optional<TokenValue> getResourceNumber()
    {
        return Optional.ofNullable(this.resourceNumber);
    }

    public void setResourceNumber(TokenValue resourceNumber)
    {
        this.resourceNumber = resourceNumber;
    }

    // Follows the same absent-as-empty rule as the other getters.
    public Optional<SecretValue> getSecret()
    {
        return Optional.ofNullable(this.secret);
    }

    public void setSecret(SecretValue secret)
    {
        this.secret = secret;
    }
}
