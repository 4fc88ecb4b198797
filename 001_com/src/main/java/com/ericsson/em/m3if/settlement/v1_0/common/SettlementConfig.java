/*
 * Holds the four string settings a settlement plugin is configured with: a caller identifier,
 * parser and instruction formatter class names, and a delimiter. JAXB binds them to XML by field,
 * and Bean Validation checks them. Every field is @NotNull, yet neither constructor checks
 * anything, so only a validator run rejects missing values.
 */
package com.ericsson.em.m3if.settlement.v1_0.common;

import com.ericsson.em.validators.IsCallerIdentifier;
import com.ericsson.em.validators.IsDelimiterChar;
import com.ericsson.em.validators.IsJavaClass;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * The <class>SettlementConfig</class> represents the configuration of a settlement plugin.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common", name = "settlementconfig", propOrder = { "callerIdentifier",
        "parserClass", "instructionFormatterClass", "delimiter" })
public class SettlementConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    // The required flag only shapes the generated XML schema, and JAXB still unmarshals a document
    // that lacks the element, so @NotNull is what catches a missing value.
    @IsCallerIdentifier
    @NotNull
    @XmlElement(name = "calleridentifier", required = true)
    private String callerIdentifier;

    @IsJavaClass
    @NotNull
    @XmlElement(name = "parserclass", required = true)
    private String parserClass;

    @IsJavaClass
    @NotNull
    @XmlElement(name = "instructionformatterclass", required = true)
    private String instructionFormatterClass;

    @IsDelimiterChar
    @NotNull
    @XmlElement(name = "delimiter", required = true)
    private String delimiter;

    // JAXB needs this no-argument constructor to create the object before it fills the fields; it
    // leaves all four fields null, so validating right away reports four @NotNull violations.
    public SettlementConfig() {

    }

    // Assigns the arguments exactly as given, with no null or format check, so validation must
    // still run afterwards.
    public SettlementConfig(final String callerIdentifier, final String parserClass, final String instructionFormatterClass, final String delimiter) {
        this.callerIdentifier = callerIdentifier;
        this.parserClass = parserClass;
        this.instructionFormatterClass = instructionFormatterClass;
        this.delimiter = delimiter;
    }

    public String getCallerIdentifier() {
        return callerIdentifier;
    }

    public String getParserClass() {
        return parserClass;
    }

    public String getInstructionFormatterClass() {
        return instructionFormatterClass;
    }

    public String getDelimiter() {
        return delimiter;
    }

    public void setCallerIdentifier(String callerIdentifier) {
        this.callerIdentifier = callerIdentifier;
    }

    public void setParserClass(String parserClass) {
        this.parserClass = parserClass;
    }

    public void setInstructionFormatterClass(String instructionFormatterClass) {
        this.instructionFormatterClass = instructionFormatterClass;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }
}
