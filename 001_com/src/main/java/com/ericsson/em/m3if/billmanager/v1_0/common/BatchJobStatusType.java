/*
 * Holds a batch job status as one string, written as the text content of its XML element rather
 * than as a child element. The accepted values are not fixed in this class: @MappedEnumType links
 * the field to the type name BatchJobStatus, and @NotBlank and @IsASCIISimpleString apply when a
 * validator runs.
 */
package com.ericsson.em.m3if.billmanager.v1_0.common;

import com.ericsson.em.m3if.annotations.MappedEnumType;
import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.NotBlank;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Batch job status held as a string value mapped to the BatchJobStatus type
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0/common", name = "batchjobstatustype", propOrder = { "type" })
public class BatchJobStatusType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlValue
    @IsASCIISimpleString
    @NotBlank
    @MappedEnumType(typeName = "BatchJobStatus")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    // No-argument form used by JAXB, which then sets the element text into type.
    public BatchJobStatusType() {
    }
    
    public BatchJobStatusType(String type) {
        this.type = type;
    }
}
