package com.ericsson.em.m3if.accounteventnotification.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * A <code>Parameter</code> class represents attribute assignments for an account event subscription.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0/common", name = "parameter", propOrder =
    { "name", "value" })
public class Parameter implements Serializable
{
    // Serialized form is tied to this value; keep it unchanged unless the field set changes
    // incompatibly.
    private static final long serialVersionUID = 1L;

    /**
     * The name of the parameter.
     * 
     * @see #name
     */
    @XmlElement(name = "name", required = true)
    @NotNull
    @Valid
    private ParameterName name;

    /**
     * The value of the parameter.
     * 
     * @see #value
     */
    @XmlElement(name = "value", required = true)
    @Valid
    @NotNull
    private ParameterValue value;

    /**
     * Default constructor.
     */
    public Parameter()
    {
    }

    /**
     * Constructs a parameter with the given name and value.
     */
    public Parameter(ParameterName name, ParameterValue value)
    {
        // Neither argument is checked here; both are NotNull and are only checked when this
        // parameter is validated, such as through the parent subscription.
        this.name = name;
        this.value = value;
    }

    /**
     * Assigns the <code>name</code> field.
     */
    public void setName(ParameterName name)
    {
        this.name = name;
    }

    /**
     * Obtains the <code>name</code> field.
     */
    public ParameterName getName()
    {
        return name;
    }

    /**
     * Assigns the <code>value</code> field.
     */
    public void setValue(ParameterValue value)
    {
        // Null is accepted on assignment and rejected only at validation, since value is NotNull
        // and required in XML.
        this.value = value;
    }

    /**
     * Obtains the <code>value</code> field.
     */
    public ParameterValue getValue()
    {
        return value;
    }
}
