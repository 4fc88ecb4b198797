/*
 * Carries the financial resource identifier to unlink and an optional account holder identity as a
 * JAXB-bound XML request. The fields are mapped directly in propOrder order and checked by custom
 * validators.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.frontend.unlinkfinancialresourceinformation;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.NotEmpty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Structure of the request object for the Unlink operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "unlinkfinancialresourceinformationrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "", propOrder = {
    "fri", "accountholder"
})
public class UnlinkFinancialResourceInformationRequest implements Serializable
{
    private static final long serialVersionUID = 0x01L;

    // Required in the schema and checked by NotEmpty and IsFinancialResourceIdentifier. Since it
    // is a plain String, any format rule comes from that validator alone.
    @NotEmpty
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    // Optional; a null value is left unset, and a value that is present is checked by IsIdentity.
    @IsIdentity
    @XmlElement(name = "accountholder")
    private String accountholder;

    public UnlinkFinancialResourceInformationRequest ()
    {
        // Intentionally left blank
    }

    // Stores the fri through setFri, so both construction paths set it the same way; the account
    // holder stays null.
    public UnlinkFinancialResourceInformationRequest (String fri)
    {
        setFri(fri);
    }

    public String getFri ()
    {
        return fri;
    }

    public void setFri (String fri)
    {
        this.fri = fri;
    }

    public String getAccountholder ()
    {
        return accountholder;
    }

    public void setAccountholder (String accountholder)
    {
        this.accountholder = accountholder;
    }
}
