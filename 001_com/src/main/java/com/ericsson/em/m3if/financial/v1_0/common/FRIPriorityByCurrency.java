package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Contains information about the FRI and the priority, per Currency.
 * Java class for friprioritybycurrency complex type.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * </p>
 *
 * <pre>
 * &lt;complexType name="friprioritybycurrency">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="currencycode"/>
 *         &lt;element name="frilist">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="frivalue" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "friprioritybycurrency", namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", propOrder = {
        "currencyCode",
        "friList"
})
public class FRIPriorityByCurrency implements Serializable {
    // Fixed serial version keeps serialized instances compatible only while the field set stays
    // compatible with it.
    private static final long serialVersionUID = 1L;

    // Bean validation rejects a missing currency code and also validates the nested value.
    @Valid
    @NotNull
    @XmlElement(name = "currencycode", type = CurrencyCode.class, required = true)
    private CurrencyCode currencyCode;

    // The list itself must be non-null and hold no null entries; an empty list passes, matching
    // minOccurs="0" for frivalue under the required frilist wrapper.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "frilist", required = true)
    @XmlElements({
            @XmlElement(name = "frivalue", type = FRIValue.class)
    })

    private List<FRIValue> friList = new ArrayList<FRIValue>();

    /**
     * @return the currencyCode
     */
    public CurrencyCode getCurrencyCode() {
        return currencyCode;
    }

    /**
     * @param currencyCode the currencyCode to set
     */
    public void setCurrencyCode(CurrencyCode currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * @return the friList
     */
    public List<FRIValue> getFriList() {
        return friList;
    }

    /**
     * @param friList the friList to set
     */
    public void setFriList(List<FRIValue> friList) {
        // Stores the given reference as is, so a null here is allowed until validation runs.
        this.friList = friList;
    }

    /**
     * @param friValue the friValue to add
     */
    public void addFriEntry(FRIValue friValue) {
        // Recreates the list when a setter left it null, so adding never throws on a null list;
        // duplicates and null values are appended unchanged.
        if (this.friList != null) {
            this.friList.add(friValue);
        } else {
            this.friList = new ArrayList<FRIValue>();
            this.friList.add(friValue);
        }
    }
}
