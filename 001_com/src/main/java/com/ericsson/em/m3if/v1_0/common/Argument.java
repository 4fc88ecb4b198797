/*
 * Holds a named argument whose value is text or money, bound to XML through JAXB field access with
 * the name element required. The constructors set the name and one of the two values, setters can
 * change either later, and isText and isMoney report which value is present.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.IsPropertyValue;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
         namespace = "http://www.ericsson.com/em/emm/v1_0/common",
         name = "argumenttype",
         propOrder = { "name", "textValue", "moneyValue" })
public class Argument implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotBlank
    @IsASCIISimpleString
    @XmlElement(
                name = "name",
                required = true)
    private String name;

    @NotBlank
    @IsPropertyValue
    @XmlElement(name = "textvalue")
    private String textValue;

    // @Valid cascades into the MoneyDetails fields' own constraints, and @IsPositiveAmount adds
    // its own check on the value.
    @Valid
    @XmlElement(name = "moneyvalue")
    @IsPositiveAmount
    private MoneyDetails moneyValue;

    // Leaves the name and both values null, so isMoney and isText both return false until a setter
    // is called.
    public Argument() {
    }

    public Argument(String name, MoneyDetails value) {
        this.name = name;
        this.moneyValue = value;
    }

    public Argument(String name, String value) {
        this.name = name;
        this.textValue = value;
    }

    public MoneyDetails getMoneyValue() {
        return moneyValue;
    }

    public String getName() {
        return name;
    }

    public String getTextValue() {
        return textValue;
    }

    // Tests only for null, so an object with both values set reports true from both isMoney and
    // isText.
    public boolean isMoney() {
        return (moneyValue != null);
    }

    public boolean isText() {
        return (textValue != null);
    }

    public void setMoneyValue(MoneyDetails moneyValue) {
        this.moneyValue = moneyValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }
}
