/*
 * Response listing communication channels, bound by field as a required communicationchannels
 * wrapper with one communicationchannel element per entry. The list is final and never null; the
 * constructor and both setters add to it rather than replacing it.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getcommunicationchannels;

import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getcommunicationchannelsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "",
        propOrder = { "communicationChannels" })
public class GetCommunicationChannelsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElementWrapper(name = "communicationchannels", required = true)
    @XmlElements({ @XmlElement(
            name = "communicationchannel",
            type = CommunicationChannel.class) })
    @NoNullElements
    private final List<CommunicationChannel> communicationChannels = new LinkedList<>();

    public GetCommunicationChannelsResponse() {}

    // Copies the given entries into the internal list, so later changes to the caller's list do
    // not reach this object; a null argument leaves the list empty.
    public GetCommunicationChannelsResponse(List<CommunicationChannel> communicationChannels) {
        if (communicationChannels != null) {
            this.communicationChannels.addAll(communicationChannels);
        }
    }

    public List<CommunicationChannel> getCommunicationChannels() {
        return this.communicationChannels;
    }

    // Appends instead of replacing: setting [a, b] and then [c] leaves [a, b, c]. A null list is
    // ignored, but null entries inside a list are copied in.
    public void setCommunicationChannels(List<CommunicationChannel> communicationChannels) {
        if (communicationChannels != null) {
            this.communicationChannels.addAll(communicationChannels);
        }
    }

    // Adds one channel to the end of the list; a null channel is skipped.
    public void setCommunicationChannel(CommunicationChannel communicationChannel) {
        if (communicationChannel != null) {
            this.communicationChannels.add(communicationChannel);
        }
    }
}
