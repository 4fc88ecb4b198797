/*
 * Serializable JAXB and Bean Validation response listing system account transaction options in
 * four groups: receiver, recruiter, sender and serving. Each group is a LinkedList of
 * SystemAccountTransactionOptionValue items marshalled inside its own wrapper element, and every
 * item in every group is named systemaccountoption, so only the wrapper tells the groups apart.
 * Each list must be non-null, non-empty and free of null entries, and each item is validated in
 * turn. The setters check none of this, so validation only gives a useful answer after all four
 * lists are filled.
 */
package com.ericsson.em.m3if.financial.v1_0.getsystemaccounttransactionoptions;

import com.ericsson.em.m3if.v1_0.common.SystemAccountTransactionOptionValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the private lists directly, so the wrapper and element
 * annotations on the fields take effect and the accessors play no part in marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getsystemaccounttransactionoptionsresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
public class GetSystemAccountTransactionOptionsResponse implements Serializable
{

    /**
     * Explicitly define serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** Constant to the name of systemaccountoption xml element. */
    private static final String NAME_XML_ELEMENT = "systemaccountoption";

    /** List of applicable recipients. */
    @NoNullElements
    @NotEmpty
    @NotNull
    @Valid
    @XmlElementWrapper(name = "receiversystemaccounttransactionoptions", required = true)
    @XmlElements({ @XmlElement(name = GetSystemAccountTransactionOptionsResponse.NAME_XML_ELEMENT, required = true, type = SystemAccountTransactionOptionValue.class) })
    private List<SystemAccountTransactionOptionValue> receiverSystemAccountTransactionOptions = new LinkedList<>();

    /** List of recruiters. */
    @NoNullElements
    @NotEmpty
    @NotNull
    @Valid
    @XmlElementWrapper(name = "recruitersystemaccounttransactionoptions", required = true)
    @XmlElements({ @XmlElement(name = GetSystemAccountTransactionOptionsResponse.NAME_XML_ELEMENT, required = true, type = SystemAccountTransactionOptionValue.class) })
    private List<SystemAccountTransactionOptionValue> recruiterSystemAccountTransactionOptions = new LinkedList<>();

    /** List of applicable senders. */
    @NoNullElements
    @NotEmpty
    @NotNull
    @Valid
    @XmlElementWrapper(name = "sendersystemaccounttransactionoptions", required = true)
    @XmlElements({ @XmlElement(name = GetSystemAccountTransactionOptionsResponse.NAME_XML_ELEMENT, required = true, type = SystemAccountTransactionOptionValue.class) })
    private List<SystemAccountTransactionOptionValue> senderSystemAccountTransactionOptions = new LinkedList<>();

    /** List of serving. */
    @NoNullElements
    @NotEmpty
    @NotNull
    @Valid
    @XmlElementWrapper(name = "servingsystemaccounttransactionoptions", required = true)
    @XmlElements({ @XmlElement(name = GetSystemAccountTransactionOptionsResponse.NAME_XML_ELEMENT, required = true, type = SystemAccountTransactionOptionValue.class) })
    private List<SystemAccountTransactionOptionValue> servingSystemAccountTransactionOptions = new LinkedList<>();

    /**
     * @return receiverSystemAccountTransactionOptions
     */
    public List<SystemAccountTransactionOptionValue> getReceiverSystemAccountTransactionOptions()
    {
        // Returns the live list rather than a copy, so a caller can add receiver options in place
        // and they will be marshalled and validated.
        return receiverSystemAccountTransactionOptions;
    }

    /**
     * @return recruiterSystemAccountTransactionOptions
     */
    public List<SystemAccountTransactionOptionValue> getRecruiterSystemAccountTransactionOptions()
    {
        // The same live list that JAXB marshals; changes made through it are not checked until
        // validation runs.
        return recruiterSystemAccountTransactionOptions;
    }

    /**
     * 
     * @return senderSystemAccountTransactionOptions
     */
    public List<SystemAccountTransactionOptionValue> getSenderSystemAccountTransactionOptions()
    {
        // No copy is made, so the sender list can be filled in place after construction.
        return senderSystemAccountTransactionOptions;
    }

    /**
     * @return servingSystemAccountTransactionOptions
     */
    public List<SystemAccountTransactionOptionValue> getServingSystemAccountTransactionOptions()
    {
        // Returns the serving list by reference, like the other three getters.
        return servingSystemAccountTransactionOptions;
    }

    /**
     * 
     * @param receiverSystemAccountTransactionOptions
     */
    public void setReceiverSystemAccountTransactionOptions(List<SystemAccountTransactionOptionValue> receiverSystemAccountTransactionOptions)
    {
        // Stores the given reference as is; a null or empty list is accepted here and is rejected
        // only by @NotNull or @NotEmpty when the response is validated.
        this.receiverSystemAccountTransactionOptions = receiverSystemAccountTransactionOptions;
    }

    /**
     * 
     * @param recruiterSystemAccountTransactionOptions
     */
    public void setRecruiterSystemAccountTransactionOptions(List<SystemAccountTransactionOptionValue> recruiterSystemAccountTransactionOptions)
    {
        // Replaces the recruiter list reference; later changes to the caller's list show up in
        // this response.
        this.recruiterSystemAccountTransactionOptions = recruiterSystemAccountTransactionOptions;
    }

    /**
     * 
     * @param senderSystemAccountTransactionOptions
     */
    public void setSenderSystemAccountTransactionOptions(List<SystemAccountTransactionOptionValue> senderSystemAccountTransactionOptions)
    {
        // Accepts any list, including one with null entries, which @NoNullElements flags only at
        // validation time.
        this.senderSystemAccountTransactionOptions = senderSystemAccountTransactionOptions;
    }

    /**
     * 
     * @param servingSystemAccountTransactionOptions
     */
    public void setServingSystemAccountTransactionOptions(List<SystemAccountTransactionOptionValue> servingSystemAccountTransactionOptions)
    {
        // Swaps in the caller's list without copying it or checking it.
        this.servingSystemAccountTransactionOptions = servingSystemAccountTransactionOptions;
    }

}
