/*
 * Deprecated response message returning a list of CredentialTypeDetails, each written by JAXB as a
 * credential element inside a credentials wrapper; the list can be supplied whole through the
 * constructor or the setter.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccountholdercredentialsstatus;

import com.ericsson.em.m3if.provisioning.v1_1.common.CredentialTypeDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholdercredentialsstatusresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder =
{
    "credentials"
})
public class GetAccountHolderCredentialsStatusResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "credentials")
    @XmlElements( { @XmlElement(name = "credential", type = CredentialTypeDetails.class) })
    private List<CredentialTypeDetails> credentials;

    // The no-argument form, which JAXB uses, starts with an empty list, so getCredentials returns
    // a list that can be added to.
    public GetAccountHolderCredentialsStatusResponse()
    {
        credentials = new ArrayList<>();
    }

    // Delegates to setCredentials, which stores the list as given, null included, with no copy or
    // null check, unlike setContacts in the contact details response.
    public GetAccountHolderCredentialsStatusResponse(final List<CredentialTypeDetails> credentials)
    {
        setCredentials(credentials);
    }

    // Returns the stored list itself, so edits made by the caller change the response.
    public List<CredentialTypeDetails> getCredentials()
    {
        return credentials;
    }

    public void setCredentials(final List<CredentialTypeDetails> credentials)
    {
        this.credentials = credentials;
    }

}
