package com.ericsson.em.m3if.serviceprovider.v1_0.backend.initiatelinkfinancialresourceinformation;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to initiate to linkfinancial resource information for a given account holder.
 * 
 */
@XmlRootElement(name = "initiatelinkfinancialresourceinformationrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", //
        namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", //
        propOrder =
                { "fri", "accountHolderIdentity" })
public class InitiateLinkFinancialResourceInformationRequest implements Serializable
{

    // Changing this value makes earlier serialized instances incompatible.
    private static final long serialVersionUID = 1L;

    /**
     * fri on which the link financial resource is to be added.
     */
    @Valid
    @NotNull
    @XmlElement(name = "fri", required = true)
    private FRIValue fri;

    /**
     * Identity of account holder.
     */
    @Valid
    @NotNull
    @XmlElement(name = "accountholderidentity", required = true)
    private IdentityValue accountHolderIdentity;

    /**
     * Default constructor
     */
    public InitiateLinkFinancialResourceInformationRequest()
    {

    }

    /**
     * @return the fri
     */
    public FRIValue getFri()
    {
        // May be null on an instance built with the default constructor; @NotNull is enforced only
        // when bean validation runs.
        return this.fri;
    }

    /**
     * Constructor
     * 
     * @param fri
     *            the fri
     * @param accountHolderIdentity
     *            The account holder id
     */
    public InitiateLinkFinancialResourceInformationRequest(final FRIValue fri,
            final IdentityValue accountHolderIdentity)
    {
        // The fields are set through the setters, so any logic later added to setFri or
        // setAccountHolderIdentity also applies at construction.
        super();
        setFri(fri);
        setAccountHolderIdentity(accountHolderIdentity);
    }

    /**
     * @param fri
     *            the fri to set
     */
    public void setFri(final FRIValue fri)
    {
        // Null is accepted here but fails validation afterwards, because fri is @NotNull and a
        // required element.
        this.fri = fri;
    }

    /**
     * @return the accountHolderIdentity
     */
    public IdentityValue getAccountHolderIdentity()
    {
        return this.accountHolderIdentity;
    }

    /**
     * @param accountHolderIdentity
     *            the accountHolderIdentity to set
     */
    public void setAccountHolderIdentity(final IdentityValue accountHolderIdentity)
    {
        // Null is accepted but fails validation afterwards, because the element is required.
        this.accountHolderIdentity = accountHolderIdentity;
    }
}
