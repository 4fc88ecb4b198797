/*
 * Asks for one page of unclaimed funds: numOfAccounts is the page size and indexOffset the
 * starting position, both plain XML elements of the financial v1_0 namespace, and each takes a
 * default when omitted.
 */
package com.ericsson.em.m3if.financial.v1_0.listunclaimedfunds;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The list unclaimed funds request object.
 **/

// XSD setup annotations.
@Getter
@Setter
@Accessors(prefix = "")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
                name = "listunclaimedfundsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         name = "",
         propOrder = { "numOfAccounts", "indexOffset" })
public class ListUnclaimedFundsRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Version attribute
     */
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * The Constant DEFAULT_MAXLIMIT.
     */
    private static final int DEFAULT_MAXLIMIT = 50;

    // @Min(1) means a sent 0 fails validation, whereas an omitted element keeps the 50 set by the
    // constructor.
    @Min(value = 1)
    @NotNull
    @XmlElement(name = "numofaccounts",
                defaultValue = "50")
    private int numOfAccounts;

    // Never negative via @Min(0); the initializer gives 0, so an omitted indexoffset element reads
    // as offset 0.
    @XmlElement(name = "indexoffset",
                defaultValue = "0")
    @Min(value = 0)
    @NotNull
    private int indexOffset = 0;

    // JAXB calls this constructor before reading any element, so every instance, parsed or built
    // in code, starts with a page size of DEFAULT_MAXLIMIT (50).
    public ListUnclaimedFundsRequest()
    {
        // set default value of numOfAccounts
        this.numOfAccounts = ListUnclaimedFundsRequest.DEFAULT_MAXLIMIT;
    }

}
