/*
 * Pairs a transfer type with a money amount as one tax entry, mapped to the XML type taxdetail
 * with name first and amount second. Both javax and jakarta JAXB annotations are present, so
 * either binding API produces the same element names and order.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents a tax detail field
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(name = "taxdetail", namespace="http://www.ericsson.com/em/emm/financial/v1_0/common", propOrder={"name", "amount"})
@jakarta.xml.bind.annotation.XmlType(name = "taxdetail", namespace="http://www.ericsson.com/em/emm/financial/v1_0/common", propOrder={"name", "amount"})
public class TaxDetail implements Serializable {

    /**
     * The serialVersionUID.
     */
    private static final long serialVersionUID = 1l;

    // Holds a TransferType, not free text. @Valid makes validation descend into it, and @NotNull
    // with required=true makes it mandatory in both bean validation and the schema mapping.
    @Valid
    @NotNull
    @XmlElement(name = "name", required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "name", required = true)
    private TransferType name;

    // Also mandatory in both validation and schema, and @Valid checks the content of the
    // MoneyDetails.
    @Valid
    @NotNull
    @XmlElement(name = "amount", required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    /**
     * @return the name
     */
    public TransferType getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(final TransferType name) {
        this.name = name;
    }

    /**
     * @return the amount
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * @param moneydetails the amount to set
     */
    public void setAmount(final MoneyDetails moneydetails) {
        // The reference is stored as given, so later changes to the passed MoneyDetails show
        // through this object.
        this.amount = moneydetails;
    }
}
