/*
 * Holds one name and value pair, mapped to XML with name before value under both javax and jakarta
 * XML binding annotations, so either runtime can read and write it. The constructors and setters
 * store what they are given; the field rules apply only when Bean Validation runs.
 */
package com.ericsson.em.m3if.rds.v1_0.externalinstrument;

import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One named piece of additional information about an account holder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/rds/v1_0/externalinstrument", name = "additionalinformation", propOrder = { "name", "value" })
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/rds/v1_0/externalinstrument", name = "additionalinformation", propOrder = { "name", "value" })
public class AdditionalInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    // The name is required, must be a single word and is at most 64 characters long.
    @NotNull
    @IsSingleWordString
    @Length(max = 64)
    @XmlElement(name = "name")
    @jakarta.xml.bind.annotation.XmlElement(name = "name")
    private String name;

    // The value may be null; when present, it is a restricted string of at most 1024 characters.
    @IsRestrictedString
    @Length(max = 1024)
    @XmlElement(name = "value")
    @jakarta.xml.bind.annotation.XmlElement(name = "value")
    private String value;

    // JAXB needs this no-arg constructor to create the object before filling in its fields.
    public AdditionalInformation() {
    }

    public AdditionalInformation(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }
}
