/*
 * Carries one transaction type as a required name and an optional description. JAXB binds it to
 * XML through its fields, and Jakarta Bean Validation checks it. The empty constructor lets JAXB
 * create it before filling the fields.
 */
package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.vendor.example/em/emm/provisioning/v1_0/common",
    name = "transactiontypeentry",
    propOrder = { "name",
                  "description" }
)
public class TransactionTypeEntry implements Serializable {
    private static final long serialVersionUID = 1L;

    // This field is required both in the schema and by validation. @Valid also checks the name
    // object's own constraints, so a malformed name fails the whole entry.
    @NotNull
    @Valid
    @XmlElement(
        name = "name",
        required = true
    )
    private TransactionTypeName name;

    // When the description is null, JAXB leaves the element out. When it is present, it must pass
    // the custom string constraint and the declared maximum of 256.
    @IsRestrictedString
    @Length(max = 256)
    @XmlElement(name = "description")
    private String description;

    public TransactionTypeEntry() {
    }

    public TransactionTypeEntry(TransactionTypeName name, String description) {
        this.name = name;
        this.description = description;
    }

    public TransactionTypeName getName() {
        return name;
    }

    public void setName(TransactionTypeName name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
