/*
 * Pairs a certificate's expiry date with its identifier as a serializable JAXB bean. Both elements
 * are required in the XML and by @NotNull, and @Valid makes validation descend into the nested
 * DateTimeValue and EntityId objects, so their own constraints are checked too. The accessors are
 * plain getters and setters.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Auth Certificate Information.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "certificate", namespace = "http://www.ericsson.com/em/emm/v1_0/common", propOrder = {
    "expiryDate",
    "id"
})
public class Certificate implements Serializable {

    private static final long serialVersionUID = 1L;

    // IsDateTimeValue adds its own check on the expiry value, on top of the constraints cascaded
    // into it through @Valid.
    @IsDateTimeValue
    @NotNull
    @Valid
    @XmlElement(required = true, name = "expirydate")
    private DateTimeValue expiryDate;

    @NotNull
    @Valid
    @XmlElement(required = true, name = "id")
    private EntityId id;

    /**
     * @return the expiryDate
     */
    public DateTimeValue getExpiryDate() {
        return expiryDate;
    }

    /**
     * @return the id
     */
    public EntityId getId() {
        return id;
    }

    /**
     * @param expiryDate the expiryDate to set
     */
    public void setExpiryDate(DateTimeValue expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * @param id the id to set
     */
    public void setId(EntityId id) {
        this.id = id;
    }

}
