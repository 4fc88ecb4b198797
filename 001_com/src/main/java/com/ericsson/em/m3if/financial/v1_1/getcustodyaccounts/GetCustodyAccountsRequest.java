package com.ericsson.em.m3if.financial.v1_1.getcustodyaccounts;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * This object holds a request for getting the custody accounts.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "includeClosed" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getcustodyaccountsrequest")
public class GetCustodyAccountsRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Whether or not to return closed accounts.
     * </p>
     */
    @Valid
    @XmlElement(name = "includeclosed", required = false, defaultValue = "false")
    private Boolean includeClosed = false;

    /**
     * Instantiates a new {@link GetCustodyAccountsRequest}.
     */
    public GetCustodyAccountsRequest()
    {
    }

    /**
     * @return true if closed accounts should be included, false otherwise.
     */
    public boolean isIncludeClosed()
    {
        // A null flag, whether set by a caller or left by unmarshalling, is read as false, so
        // callers always get a primitive answer and never a NullPointerException from unboxing.
        if (this.includeClosed != null)
        {

            return (this.includeClosed.booleanValue());
        }
        else
        {

            return false;
        }

    }

    /**
     * @param includeClosed
     *            A boolean flag indicating whether closed accounts should be included.
     */
    public void setIncludeClosed(Boolean includeClosed)
    {
        // Null is accepted here and stored as is; the getter turns it back into false.
        this.includeClosed = includeClosed;
    }
}
