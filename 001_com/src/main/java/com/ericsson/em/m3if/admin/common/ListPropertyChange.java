package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ListPropertyChange complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ListPropertyChange">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ericsson.com/em/emm/admin/common}propertyname"/>
 *         &lt;element ref="{http://www.ericsson.com/em/emm/admin/common}addeditems"/>
 *         &lt;element ref="{http://www.ericsson.com/em/emm/admin/common}removeditems"/>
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
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "listpropertychange", propOrder = {
    "propertyName",
    "addedItems",
    "removedItems"
})
public class ListPropertyChange {

    // Required on the wire and checked by bean validation; @Valid also cascades into the nested
    // value's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "propertyname", type = ChangeLogStringValue.class, required = true)
    private ChangeLogStringValue propertyName;

    // The list defaults to empty, so an unmarshalled document without items still yields a
    // non-null list; a setter passing null fails @NotNull.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "addeditems", required = true)
    @XmlElements({
        @XmlElement(name = "addeditem", type = ChangeLogStringValue.class)
    })
    private List<ChangeLogStringValue> addedItems = new ArrayList<>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "removeditems", required = true)
    @XmlElements({
        // The inner element name repeats the wrapper name "removeditems", unlike "addeditem"
        // above; the XML shape depends on this exact name.
        @XmlElement(name = "removeditems", type = ChangeLogStringValue.class)
    })
    private List<ChangeLogStringValue> removedItems = new ArrayList<>();

    /**
     * Gets the value of the propertyName property.
     *
     * @return
     *         possible object is
     *         {@link ChangeLogStringValue }
     *
     */
    public ChangeLogStringValue getPropertyName() {
        return propertyName;
    }

    /**
     * Sets the value of the propertyName property.
     *
     * @param value
     *        allowed object is
     *        {@link ChangeLogStringValue }
     *
     */
    public void setPropertyName(final ChangeLogStringValue value) {
        this.propertyName = value;
    }

    // Returns the live list, so callers that add to it change this object directly.
    public List<ChangeLogStringValue> getAddedItems() {
        return addedItems;
    }

    public void setAddedItems(final List<ChangeLogStringValue> addedItems) {
        this.addedItems = addedItems;
    }

    public List<ChangeLogStringValue> getRemovedItems() {
        return removedItems;
    }

    public void setRemovedItems(final List<ChangeLogStringValue> removedItems) {
        this.removedItems = removedItems;
    }

}
