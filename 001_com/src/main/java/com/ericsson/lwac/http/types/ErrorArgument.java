/*
 * Binds one name/value pair of an error as two required XML attributes of type errorargumenttype.
 * Both values are checked by the IsRestrictedString constraint.
 */
package com.ericsson.lwac.http.types;

import com.ericsson.em.validators.IsRestrictedString;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/lwac", name = "errorargumenttype")
public class ErrorArgument {
    
    @IsRestrictedString
    @XmlAttribute(name = "name", required = true)
    private String name;
    
    @IsRestrictedString
    @XmlAttribute(name = "value", required = true)
    private String value;
    
    /**
     * JAXB needs this constructor. With field access it then sets name and value directly, since
     * the class has no setters.
     */
    public ErrorArgument() {};
    
    public ErrorArgument(final String name, final String value) {
        this.name = name;
        this.value = value;
    }
    
    public String getName() {
        return name;
    }
    
    public String getValue() {
        return value;
    }
}
