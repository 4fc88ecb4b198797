/*
 * Describes a notification to render without sending it: the operation, an optional client id,
 * channel and language code, and the parameters to fill in. It has the same shape as
 * SendNotificationRequest, minus the receivers. JAXB binds the fields directly in propOrder
 * sequence, so the getters and setters serve only Java callers.
 */
package com.ericsson.em.emm.ns.v2_0.client.querynotification;

import com.ericsson.em.emm.ns.v1_0.common.Channel;
import com.ericsson.em.emm.ns.v1_0.common.LanguageCodeValue;
import com.ericsson.em.emm.ns.v1_0.common.OperationName;
import com.ericsson.em.emm.ns.v2_0.common.ClientId;
import com.ericsson.em.emm.ns.v2_0.common.Parameter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Asks for the text a notification would have, without sending it (a message of the notification server).
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/ns/v2_0/querynotification", name = "querynotificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v2_0/querynotification", name = "", propOrder = { "clientId", "operation", "channel", "languageCode", "parameters" })
public class QueryNotificationRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Optional; when null, the clientid element is left out of the XML.
    @XmlElement(name = "clientid")
    private ClientId clientId;

    // The only element marked required. JAXB does not reject a message that lacks it unless schema
    // validation is switched on.
    @XmlElement(name = "operation", required = true)
    private OperationName operation;

    @XmlElement(name = "channel")
    private Channel channel;

    @XmlElement(name = "languagecode")
    private LanguageCodeValue languageCode;

    // Starts as an empty list so callers can add through getParameters. Each entry is written as
    // one parameter element, in list order.
    @XmlElement(name = "parameter")
    private List<Parameter> parameters = new ArrayList<>();

    public ClientId getClientId() {
        return clientId;
    }

    public void setClientId(final ClientId clientId) {
        this.clientId = clientId;
    }

    public OperationName getOperation() {
        return operation;
    }

    public void setOperation(final OperationName operation) {
        this.operation = operation;
    }

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(final Channel channel) {
        this.channel = channel;
    }

    public LanguageCodeValue getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(final LanguageCodeValue languageCode) {
        this.languageCode = languageCode;
    }

    // Returns the live list, not a copy, so adding to it changes what is marshalled.
    public List<Parameter> getParameters() {
        return parameters;
    }

    // Stores the reference as given. Passing null makes getParameters return null, and adding
    // through it then throws.
    public void setParameters(final List<Parameter> parameters) {
        this.parameters = parameters;
    }
}
