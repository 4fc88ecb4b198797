/*
 * Wraps a file name string as a value object that JAXB maps, under both the jakarta and javax
 * bindings, to the text content of a "filename" element. Instances come from fromString, which
 * returns null for null input, or from the protected constructor, which leaves the value null.
 * asString turns a possibly null instance into an Optional.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsFilesystemPath;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.util.Optional;

/**
 * Fully qualified filename value
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "filename")
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "filename")
public class FileNameValue extends AbstractValueObject {
    private static final long serialVersionUID = 1L;

    /**
     * These constraints take effect only when a Bean Validation validator runs; fromString accepts
     * any non-null string, blank or longer than 256 included.
     */
    @Length(max = 256)
    @NotNull
    @NotBlank
    @IsFilesystemPath
    @XmlValue
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    protected FileNameValue() {
        super();
        this.value = null;
    }

    private FileNameValue(final String value) {
        this.value = value;
    }

    public static FileNameValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new FileNameValue(value);
    }

    @Override
    public String getValueAsString() {
        return this.value;
    }
    
    /**
     * Returns empty for a null argument or a null held value, as after the no-argument
     * constructor; otherwise returns the wrapped string.
     */
    public static Optional<String> asString(final FileNameValue filename) {
        if (filename == null) {
            return Optional.empty();
        } else {
            return Optional.ofNullable(filename.getValueAsString());
        }
    }    

}
