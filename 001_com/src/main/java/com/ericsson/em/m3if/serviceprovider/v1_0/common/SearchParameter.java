/*
 * Binds one search parameter, a field id with its value and an optional secret flag, to XML and
 * validates it. The class-level @XmlJavaTypeAdapter makes JAXB marshal this type through
 * SearchParameterAdapter wherever it appears. toString prints "{id=value}" and masks the value
 * when the flag is true, and equals and hashCode use all three fields.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.SearchParameterAdapter;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A search parameter: a field id, its value and whether the value is secret.
 * Secret values are masked in {@link #toString()}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/common",
        name = "searchparameter",
        propOrder = {
                "fieldId",
                "value",
                "secretIndicator",
        })
@XmlJavaTypeAdapter(SearchParameterAdapter.class)
public class SearchParameter implements Serializable {
    // Required both in the schema and by @NotNull. toString and equals call methods on fieldId and
    // value, so both must be set before those are used.
    @NotNull
    @Valid
    @XmlElement(name = "fieldid", type = FieldIdValue.class, required = true)
    private FieldIdValue fieldId;

    @NotNull
    @Valid
    @XmlElement(name = "value", type = SearchParameterValue.class, required = true)
    private SearchParameterValue value;

    // Optional Boolean. A null is treated as false when masking in toString, but equals still
    // tells null apart from false.
    @Valid
    @XmlElement(name = "secretindicator", type = Boolean.class)
    private Boolean secretIndicator;

    public FieldIdValue getFieldId() {
        return fieldId;
    }

    public void setFieldId(FieldIdValue fieldId) {
        this.fieldId = fieldId;
    }

    public SearchParameterValue getValue() {
        return value;
    }

    public void setValue(SearchParameterValue value) {
        this.value = value;
    }

    public Boolean getSecretIndicator() {
        return secretIndicator;
    }

    public void setSecretIndicator(Boolean secretIndicator) {
        this.secretIndicator = secretIndicator;
    }

    @Override
    public String toString() {
        // A null or false flag shows the real value, and true shows six asterisks. For example, a
        // fieldId of "a" and a value of "b" give "{a=b}", or "{a=******}" when the flag is true.
        String searchParameterValue = Optional.ofNullable(this.secretIndicator).orElse(false) ? "******" : this.value.getValueAsString();

        return "{" + this.fieldId.getValueAsString() + "=" + searchParameterValue + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchParameter that = (SearchParameter) o;

        // fieldId and value are compared by calling their own equals, while secretIndicator goes
        // through Objects.equals so that two nulls match.
        return fieldId.equals(that.fieldId) && value.equals(that.value) && Objects.equals(secretIndicator, that.secretIndicator);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal parameters hash alike in
        // sets and maps.
        return Objects.hash(fieldId, value, secretIndicator);
    }
}
