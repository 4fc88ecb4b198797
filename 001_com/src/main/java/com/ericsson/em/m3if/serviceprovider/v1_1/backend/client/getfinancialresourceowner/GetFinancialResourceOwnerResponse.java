/*
 * Holds the result for a financial resource's owner: optional name, provider user name, reference
 * id, extension and reason values, plus a required active flag. JAXB binds it to XML through its
 * fields, and Bean Validation checks it. Unlike the request, it does not implement Serializable. A
 * producer builds it with the eight-argument constructor or the setters, and a consumer reads it
 * through the getters, where isActive returns the wrapped value object rather than a boolean.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.backend.client.getfinancialresourceowner;

import com.ericsson.em.m3if.operations.validation.ExtensionTypeLength;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.IsFinancialResourceActiveValue;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.MiddlenameValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order in the marshalled XML (firstname, middlename, lastname,
 * providerusername, referenceid, extension, active, reason), whatever order the getters appear in
 * below. It names fields, so with field access each listed name must match a field exactly.
 */
@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend/client",
    name = "getfinancialresourceownerresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend/client",
    name = "",
    propOrder =
    {
        "firstName",
        "middleName",
        "lastName",
        "providerUserName",
        "referenceId",
        "extension",
        "active",
        "reason"
    }
)
@SuppressWarnings("PMD.BooleanGetMethodName")
public class GetFinancialResourceOwnerResponse
{
    
    // Every element except active lacks @NotNull, so any of them may be null and is then omitted
    // from the XML; @Valid still checks a value's own constraints when one is present.
    @XmlElement(name = "firstname", type = FirstnameValue.class)
    @Valid
    private FirstnameValue firstName;
    
    @XmlElement(name = "middlename", type = MiddlenameValue.class)
    @Valid
    private MiddlenameValue middleName;
    
    @XmlElement(name = "lastname", type = SurnameValue.class)
    @Valid
    private SurnameValue lastName;
    
    @XmlElement(name = "providerusername", type = UsernameValue.class)
    @Valid
    private UsernameValue providerUserName;
    
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class)
    @Valid
    private ClientReferenceIdValue referenceId;

    // Besides the cascaded checks, the extension is held to the ExtensionTypeLength constraint
    // with max 3959, which applies only when a validator runs.
    @XmlElement(name = "extension", type = ExtensionType.class)
    @ExtensionTypeLength(max = 3959)
    @Valid
    private ExtensionType extension;

    // This is the only element the response must carry: @NotNull rejects a missing flag at
    // validation, while required = true marks it as mandatory in a generated schema.
    @XmlElement(name = "active", type = IsFinancialResourceActiveValue.class, required = true)
    @NotNull
    @Valid
    private IsFinancialResourceActiveValue active;

    @XmlElement(name = "reason", type = ReasonValue.class)
    @Valid
    private ReasonValue reason;
    
    // JAXB needs this constructor to instantiate the response before it sets fields during
    // unmarshalling.
    public GetFinancialResourceOwnerResponse()
    {
    }
    
    // Argument order follows propOrder rather than the getter order, so active is second to last.
    // Passing null for it is accepted here and caught only by validation.
    public GetFinancialResourceOwnerResponse(final FirstnameValue firstName,
                                             final MiddlenameValue middleName,
                                             final SurnameValue lastName,
                                             final UsernameValue providerUserName,
                                             final ClientReferenceIdValue referenceId,
                                             final ExtensionType extension,
                                             final IsFinancialResourceActiveValue active,
                                             final ReasonValue reason)
    {
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.providerUserName = providerUserName;
        this.referenceId = referenceId;
        this.extension = extension;
        this.active = active;
        this.reason = reason;
    }
    
    /**
     * @return the firstName
     */
    public FirstnameValue getFirstName()
    {
        return this.firstName;
    }
    
    /**
     * @param firstName
     *            the firstName to set
     */
    public void setFirstName(final FirstnameValue firstName)
    {
        this.firstName = firstName;
    }
    
    /**
     * @return the lastName
     */
    public SurnameValue getLastName()
    {
        return this.lastName;
    }
    
    /**
     * @param lastName
     *            the lastName to set
     */
    public void setLastName(final SurnameValue lastName)
    {
        this.lastName = lastName;
    }
    
    /**
     * @return the referenceId
     */
    public ClientReferenceIdValue getReferenceId()
    {
        return this.referenceId;
    }
    
    /**
     * @param referenceId
     *            the referenceId to set
     */
    public void setReferenceId(final ClientReferenceIdValue referenceId)
    {
        this.referenceId = referenceId;
    }

    /**
     * @return the extension
     */
    public ExtensionType getExtension()
    {
        return this.extension;
    }
    
    /**
     * @param extension
     *            the extension to set
     */
    public void setExtension(final ExtensionType extension)
    {
        this.extension = extension;
    }

    /**
     * @return the active
     */
    public IsFinancialResourceActiveValue isActive()
    {
        // The method is named isActive although it returns a value object, which is why the class
        // suppresses PMD's boolean getter naming rule. Field access means this name has no effect
        // on XML binding.
        return this.active;
    }
    
    /**
     * @param active
     *            the active to set
     */
    public void setActive(final IsFinancialResourceActiveValue active)
    {
        this.active = active;
    }

    /**
     * @return the reason
     */
    public ReasonValue getReason()
    {
        return this.reason;
    }
    
    /**
     * @param reason
     *            the reason to set
     */
    public void setReason(final ReasonValue reason)
    {
        this.reason = reason;
    }

    /**
     * @return the middleName
     */
    public MiddlenameValue getMiddleName()
    {
        return this.middleName;
    }
    
    /**
     * @param middleName
     *            the middleName to set
     */
    public void setMiddleName(final MiddlenameValue middleName)
    {
        this.middleName = middleName;
    }
    
    /**
     * @return the providerUserName
     */
    public UsernameValue getProviderUserName()
    {
        return this.providerUserName;
    }
    
    /**
     * @param providerUserName
     *            the providerUserName to set
     */
    public void setProviderUserName(final UsernameValue providerUserName)
    {
        this.providerUserName = providerUserName;
    }
}
