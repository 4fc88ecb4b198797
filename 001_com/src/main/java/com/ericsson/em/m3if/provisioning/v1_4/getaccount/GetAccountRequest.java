package com.ericsson.em.m3if.provisioning.v1_4.getaccount;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Provides the request object for a getAccount operation. The object is deprecated.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4", name = "getaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4", propOrder = {
        "fri",
})
public class GetAccountRequest implements Serializable {

    /**
     * Used to comply with the java serialization specification
     */
    private static final long serialVersionUID = 1L;

    /**
     * FRIValue that represents an account (or account holder, as an account and an account holder have the same
     * identity structure)
     */
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class)
    private FRIValue fri;

    /**
     * Default constructor
     */
    public GetAccountRequest() {
        // Default constructor
    }

    /**
     * Constructor taking a FRIValue
     * 
     * @param fri
     *            the FRI value representing an account
     */
    public GetAccountRequest(final FRIValue fri) {
        // No null check is made, so a null FRI is accepted here and left for validation or later
        // use to reject.
        super();
        this.fri = fri;
    }

    /**
     * Sets the account indicated by a FRI value
     * 
     * @param accountfri
     *            FRIValue that indicates the account.
     */
    public void setFri(final FRIValue accountfri) {
        // The value is stored as given with no copy; @Valid cascades validation into it only when
        // a validator runs, not on this call.
        this.fri = accountfri;
    }

    /**
     * Gets the account indicated by a FRI value
     * 
     * @return the fri
     */
    public FRIValue getFri() {
        // Returns the stored reference itself, which is null when the request was built with the
        // default constructor and never set.
        return fri;
    }

}
