package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NumberValueChange complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="NumberValueChange">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ericsson.com/em/emm/admin/common}valuebefore"/>
 *         &lt;element ref="{http://www.ericsson.com/em/emm/admin/common}valueafter"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "numbervaluechange", propOrder = {
    "valueBefore",
    "valueAfter"
})
public class NumberValueChange {

    // Neither side is @NotNull, so a change may carry only a before or only an after value, for
    // example on creation or removal.
    @Valid
    @XmlElement(name = "valuebefore", type = ChangeLogNumberValue.class)
    private ChangeLogNumberValue valueBefore;

    // @Valid checks the nested value only when present; null passes validation.
    @Valid
    @XmlElement(name = "valueafter", type = ChangeLogNumberValue.class)
    private ChangeLogNumberValue valueAfter;

    /**
     * Gets the value of the valueBefore property.
     *
     * @return
     *         possible object is
     *         {@link ChangeLogNumberValue }
     *
     */
    public ChangeLogNumberValue getValueBefore() {
        // May return null, since unmarshalling leaves absent elements unset.
        return valueBefore;
    }

    /**
     * Sets the value of the valueBefore property.
     *
     * @param value
     *        allowed object is
     *        {@link ChangeLogNumberValue }
     *
     */
    public void setValueBefore(final ChangeLogNumberValue value) {
        this.valueBefore = value;
    }

    /**
     * Gets the value of the valueAfter property.
     *
     * @return
     *         possible object is
     *         {@link ChangeLogNumberValue }
     *
     */
    public ChangeLogNumberValue getValueAfter() {
        return valueAfter;
    }

    /**
     * Sets the value of the valueAfter property.
     *
     * @param value
     *        allowed object is
     *        {@link ChangeLogNumberValue }
     *
     */
    public void setValueAfter(final ChangeLogNumberValue value) {
        this.valueAfter = value;
    }

}
