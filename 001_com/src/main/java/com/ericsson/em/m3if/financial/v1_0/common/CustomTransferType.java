/*
 * Holds one operation name together with the list of transfer types linked to it, as a
 * serializable bean bound to XML. Each field carries both jakarta and javax JAXB annotations with
 * the same element names and order, so either binding runtime reads and writes the same document.
 * Validation requires the operation to be non-null and pass the IsEnum check against
 * CustomOperation, and the list to be non-null with no null entries, each element validated in
 * turn. Equality and hashing compare both fields by value.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsEnum;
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
import java.util.List;
import java.util.Objects;

/**
 * The CustomTransferType defines custom transfer types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "customtransfertype", propOrder = {
        "customOperation",
        "customTransferTypes"
})
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "customtransfertype", propOrder = {
        "customOperation",
        "customTransferTypes"
})
public class CustomTransferType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Operation Names that is linked to the custom transfer types
     */
    @XmlElement(name = "customoperation", required = true)
    @javax.xml.bind.annotation.XmlElement(name = "customoperation", required = true)
    @NotNull
    @IsEnum(type = CustomOperation.class)
    private String customOperation;

    /**
     * Custom transfer type names that is linked to the custom operation
     */
    @XmlElementWrapper(name = "customtransfertypes", required = true)
    @javax.xml.bind.annotation.XmlElementWrapper(name = "customtransfertypes", required = true)
    @XmlElements({ @XmlElement(name = "customtransfertype", type = TransferType.class)
    })
    @javax.xml.bind.annotation.XmlElements({ @javax.xml.bind.annotation.XmlElement(name = "customtransfertype", type = TransferType.class)
    })
    @Valid
    @NotNull
    @NoNullElements
    private List<TransferType> customTransferTypes;

    // Lets JAXB create an instance before filling the fields, which stay null until set, so such
    // an object fails the NotNull checks until both are set.
    public CustomTransferType() {
    }

    /**
     * constructor with arguments
     *
     * @param customOperation
     *        the custom operation name
     * @param customTransferTypes
     *        the custom transfer types linked to the operation
     */
    public CustomTransferType(String customOperation, List<TransferType> customTransferTypes) {
        // Stores the arguments as passed with no null or content check, so validation only catches
        // bad values when it is run on this object.
        this.customOperation = customOperation;
        // The list reference itself is kept, so later changes the caller makes to that list show
        // up here and in equals and hashCode.
        this.customTransferTypes = customTransferTypes;
    }

    public String getCustomOperation() {
        return customOperation;
    }

    public void setCustomOperation(String customOperation) {
        this.customOperation = customOperation;
    }

    // Returns the stored list itself, so changing it changes this object.
    public List<TransferType> getCustomTransferTypes() {
        return customTransferTypes;
    }

    public void setCustomTransferTypes(List<TransferType> customTransferTypes) {
        this.customTransferTypes = customTransferTypes;
    }

    @Override
    public String toString() {
        // Prints null fields as the text null, for example customOperation='null'.
        return "CustomTransferType{" +
                "customOperation='" + customOperation + '\'' +
                ", customTransferTypes=" + customTransferTypes +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a base instance and equality stays symmetric.
        if (o == null || getClass() != o.getClass())
            return false;
        CustomTransferType that = (CustomTransferType) o;
        // Objects.equals treats two nulls as equal, and list equality follows the List contract,
        // so the same transfer types in a different order are not equal.
        return (Objects.equals(getCustomOperation(), that.getCustomOperation()) && Objects.equals(getCustomTransferTypes(), that.getCustomTransferTypes()));
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, keeping equal objects on equal hash codes; a
        // null field adds 0 to the hash.
        return Objects.hash(getCustomOperation(), getCustomTransferTypes());
    }
}
