/*
 * Carries the XML result of the unclaimed-funds listing: a list of ClosedAccountHolderDetails
 * written as accountholder elements inside an accountholders wrapper. The list starts as an empty
 * ArrayList, so a no-arg instance can be filled with add calls directly, whereas the all-args
 * constructor stores whatever list it is given, null included.
 */
package com.ericsson.em.m3if.financial.v1_0.listunclaimedfunds;

import com.ericsson.em.m3if.financial.v1_0.common.ClosedAccountHolderDetails;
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

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The ListUnclaimedFunds Response object.
 **/

// XSD setup annotations.
@Getter
@Setter
@Accessors(prefix = "")
@NoArgsConstructor
@AllArgsConstructor
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
                name = "listunclaimedfundsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         name = "",
         propOrder = { "closedAccountHolders" })
public class ListUnclaimedFundsResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Each entry is checked by @Valid against its own constraints, and the list also carries
    // @NoNullElements; unlike the scheduled-transactions response, this wrapper is not marked
    // required.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accountholders")
    @XmlElements(@XmlElement(name = "accountholder",
                             type = ClosedAccountHolderDetails.class))
    private List<ClosedAccountHolderDetails> closedAccountHolders = new ArrayList<ClosedAccountHolderDetails>();
}
