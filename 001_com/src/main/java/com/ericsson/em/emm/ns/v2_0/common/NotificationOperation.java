/*
 * Describes one notification operation as a nested XML type. It holds the operation name, an
 * optional default message, and the parameter names, each written as its own parametername
 * element. Fields are set only through the constructors or by JAXB, since the class has no
 * setters.
 */
package com.ericsson.em.emm.ns.v2_0.common;

import com.ericsson.em.emm.ns.v1_0.common.NotificationMessage;
import com.ericsson.em.emm.ns.v1_0.common.OperationName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A notification operation a client declares to the server: its name, default message and parameter names (a
 * message of the notification server).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v2_0/common", name = "notificationoperation",
        propOrder = { "operation", "defaultMessage", "parameterNames" })
public class NotificationOperation implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "operation", required = true)
    private OperationName operation;

    @XmlElement(name = "defaultmessage")
    private NotificationMessage defaultMessage;

    @XmlElement(name = "parametername")
    private List<ParameterName> parameterNames = new ArrayList<>();

    // Used by JAXB. It leaves the operation and default message null and the name list empty.
    public NotificationOperation() {
    }

    // Keeps the list passed in rather than a copy, so the caller's later changes show here. A null
    // list replaces the default empty one.
    public NotificationOperation(final OperationName operation, final NotificationMessage defaultMessage, final List<ParameterName> parameterNames) {
        this.operation = operation;
        this.defaultMessage = defaultMessage;
        this.parameterNames = parameterNames;
    }

    public OperationName getOperation() {
        return operation;
    }

    public NotificationMessage getDefaultMessage() {
        return defaultMessage;
    }

    // Returns the live list; changes made through it alter what is marshalled.
    public List<ParameterName> getParameterNames() {
        return parameterNames;
    }
}
