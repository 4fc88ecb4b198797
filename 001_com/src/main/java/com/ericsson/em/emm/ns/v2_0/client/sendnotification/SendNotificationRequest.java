/*
 * Carries a notification to send as the root element of a send request: an optional client id, the
 * receivers, the operation, an optional channel and language code, and the parameters to fill in.
 * JAXB binds the fields directly in propOrder sequence, so receivers are written before the
 * operation. The getters and setters serve only Java callers, and both lists are exposed live.
 */
package com.ericsson.em.emm.ns.v2_0.client.sendnotification;

import com.ericsson.em.emm.ns.v1_0.common.Channel;
import com.ericsson.em.emm.ns.v1_0.common.LanguageCodeValue;
import com.ericsson.em.emm.ns.v1_0.common.OperationName;
import com.ericsson.em.emm.ns.v2_0.common.ClientId;
import com.ericsson.em.emm.ns.v2_0.common.Parameter;
import com.ericsson.em.emm.ns.v2_0.common.ReceiverIdentity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A notification to send: operation, parameters, language and channel, to its receivers (a message of the notification server).
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/ns/v2_0/sendnotification", name = "sendnotificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v2_0/sendnotification", name = "", propOrder = { "clientId", "receiverIdentities", "operation", "channel", "languageCode", "parameters" })
public class SendNotificationRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Optional; null omits the clientid element.
    @XmlElement(name = "clientid")
    private ClientId clientId;

    // Each entry is written as one receiveridentity element, in list order. An empty list writes
    // none, because the required flag is not enforced when marshalling.
    @XmlElement(name = "receiveridentity", required = true)
    private List<ReceiverIdentity> receiverIdentities = new ArrayList<>();

    @XmlElement(name = "operation", required = true)
    private OperationName operation;

    // This top-level channel sits alongside the channel inside each ReceiverIdentity, and nothing
    // in this class makes them agree.
    @XmlElement(name = "channel")
    private Channel channel;

    @XmlElement(name = "languagecode")
    private LanguageCodeValue languageCode;

    @XmlElement(name = "parameter")
    private List<Parameter> parameters = new ArrayList<>();

    public ClientId getClientId() {
        return clientId;
    }

    public void setClientId(final ClientId clientId) {
        this.clientId = clientId;
    }

    // Returns the live list, so receivers can be added in place without calling the setter.
    public List<ReceiverIdentity> getReceiverIdentities() {
        return receiverIdentities;
    }

    public void setReceiverIdentities(final List<ReceiverIdentity> receiverIdentities) {
        this.receiverIdentities = receiverIdentities;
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

    public List<Parameter> getParameters() {
        return parameters;
    }

    // Stores the reference as given; a null list makes getParameters return null.
    public void setParameters(final List<Parameter> parameters) {
        this.parameters = parameters;
    }
}
