package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholdercompanyinformation;

import com.ericsson.em.m3if.provisioning.v1_0.common.CompanyInformation;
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

/**
 *
 * Request for updating company information.
 *
 * @deprecated This interface has been deprecated.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholdercompanyinformationrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "",
         propOrder = { "identity", "companyInformation" })
public class UpdateAccountHolderCompanyInformationRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The version of the M3IF
     */
    @XmlAttribute
    public static final String version = "1.0";

    // Both elements are marked required in the schema, and @NotNull enforces that for this field
    // during bean validation.
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;

    // @Valid cascades validation into the nested CompanyInformation. A null value fails @NotNull
    // before any cascade happens.
    @NotNull
    @Valid
    @XmlElement(name = "companyinformation", required = true)
    private CompanyInformation companyInformation;

    /**
     * Creates an instance of
     * {@link UpdateAccountHolderCompanyInformationRequest }. Default constructor.
     */
    public UpdateAccountHolderCompanyInformationRequest()
    {
    }

    /**
     * @param identity - The identity.
     * @param companyInformation - The company information.
     */
    public UpdateAccountHolderCompanyInformationRequest(final String identity,
                                                        final CompanyInformation companyInformation)
    {
        this.identity = identity;
        // The company information object is stored by reference, not copied.
        this.companyInformation = companyInformation;
    }

    /**
     * Getter for Identity.
     *
     * @return the identity
     */
    public String getIdentity()
    {
        return identity;
    }

    /**
     * Setter for Identity.
     *
     * @param identity - the identity to set.
     */
    public void setIdentity(final String identity)
    {
        this.identity = identity;
    }

    /**
     * @return the companyInformation
     */
    public CompanyInformation getCompanyInformation()
    {
        return companyInformation;
    }

    /**
     * @param companyInformation - The company information.
     */
    public void setCompanyInformation(final CompanyInformation companyInformation)
    {
        this.companyInformation = companyInformation;
    }
}
