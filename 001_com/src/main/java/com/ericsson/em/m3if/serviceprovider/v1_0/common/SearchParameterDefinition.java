/*
 * Describes one search parameter a service provider accepts: its display name, id, whether it is
 * mandatory, its field validation and whether it is secret. It is bound to XML in propOrder order
 * and checked by bean validation. Only the name and id are required, and the three optional fields
 * may be null. equals and hashCode cover all five fields, so definitions can be compared or used
 * as keys.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Defines a search parameter accepted by the service provider.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/common",
        name = "searchparameterdefinition",
        propOrder = {
                "fieldName",
                "fieldId",
                "mandatoryIndicator",
                "fieldValidation",
                "secretIndicator"
        })
public class SearchParameterDefinition {

    // Required name. equals calls fieldName.equals, so a definition with a null name cannot be the
    // receiver of equals.
    @NotNull
    @Valid
    @XmlElement(name = "fieldname", type = FieldNameValue.class, required = true)
    private FieldNameValue fieldName;

    // Required id, of the same FieldIdValue type that SearchParameter carries. equals calls
    // fieldId.equals directly.
    @NotNull
    @Valid
    @XmlElement(name = "fieldid", type = FieldIdValue.class, required = true)
    private FieldIdValue fieldId;

    // Nullable Boolean, so "not given" (null) stays distinct from false, both in the XML and in
    // equals.
    @Valid
    @XmlElement(name = "mandatoryindicator", type = Boolean.class)
    private Boolean mandatoryIndicator;

    // Optional validation rules for the field. @Valid checks the FieldValidator's own constraints
    // when it is present.
    @Valid
    @XmlElement(name = "fieldvalidation", type = FieldValidator.class)
    private FieldValidator fieldValidation;

    @Valid
    @XmlElement(name = "secretindicator", type = Boolean.class)
    private Boolean secretIndicator;

    public FieldNameValue getFieldName() {
        return fieldName;
    }

    public void setFieldName(FieldNameValue fieldName) {
        this.fieldName = fieldName;
    }

    public FieldIdValue getFieldId() {
        return fieldId;
    }

    public void setFieldId(FieldIdValue fieldId) {
        this.fieldId = fieldId;
    }

    public Boolean getMandatoryIndicator() {
        return this.mandatoryIndicator;
    }

    public void setMandatoryIndicator(Boolean mandatoryIndicator) {
        this.mandatoryIndicator = mandatoryIndicator;
    }

    public FieldValidator getFieldValidation() {
        return fieldValidation;
    }

    public void setFieldValidation(FieldValidator fieldValidation) {
        this.fieldValidation = fieldValidation;
    }

    public Boolean getSecretIndicator() {
        return secretIndicator;
    }

    public void setSecretIndicator(Boolean secretIndicator) {
        this.secretIndicator = secretIndicator;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchParameterDefinition that = (SearchParameterDefinition) o;
        // The required name and id are compared directly. The three optional fields use
        // Objects.equals, so null matches only null.
        return fieldName.equals(that.fieldName) &&
                fieldId.equals(that.fieldId) &&
                Objects.equals(mandatoryIndicator, that.mandatoryIndicator) &&
                Objects.equals(fieldValidation, that.fieldValidation) &&
                Objects.equals(secretIndicator, that.secretIndicator);
    }

    @Override
    public int hashCode() {
        // Covers the same five fields as equals, keeping equal definitions at the same hash.
        return Objects.hash(fieldName, fieldId, mandatoryIndicator, fieldValidation, secretIndicator);
    }
}
