package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.allpreapprovalsdeleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.ReceiverInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request message for notifying that all pre approvals for the given Receiver identity
 * and CommunicationChannel were deleted.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "allpreapprovalsdeletedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "", propOrder = { "receiverInfo",
		"communicationChannel" })
@SignedElements({ "receiverinfo/msisdn", "receiverinfo/fri" })
public class AllPreApprovalsDeletedRequest implements Serializable {

	// The XML element order is receiverinfo first, then communicationchannel. Changing propOrder
	// changes the wire format.
	private static final long serialVersionUID = 1L;

	// SignedElements names receiverinfo/msisdn and receiverinfo/fri. Renaming this element, or
	// those child elements, means the signed paths must be updated to match.
	@XmlElement(name = "receiverinfo", required = true, type = ReceiverInfo.class)
	@NotNull
	@Valid
	private ReceiverInfo receiverInfo;

	// The channel is mandatory. NotNull enforces this during validation, while required only
	// affects the schema. Valid cascades into the channel's own constraints.
	@XmlElement(name = "communicationchannel", required = true, type = CommunicationChannel.class)
	@NotNull
	@Valid
	private CommunicationChannel communicationChannel;

	/**
	 * Returns the ReceiverInfo object
	 *
	 * @return ReceiverInfo
	 */
	public ReceiverInfo getReceiverInfo() {
		// This returns the same instance the request holds, so changes to it affect the signed
		// receiverinfo data.
		return receiverInfo;
	}

	/**
	 * Sets the ReceiverInfo object
	 *
	 * @param receiverInfo
	 */
	public void setReceiverInfo(ReceiverInfo receiverInfo) {
		this.receiverInfo = receiverInfo;
	}

	/**
	 * Returns the CommunicationChannel object
	 *
	 * @return CommunicationChannel
	 */
	public CommunicationChannel getCommunicationChannel() {
		return communicationChannel;
	}

	/**
	 * Sets the CommunicationChannel object
	 *
	 * @param communicationChannel
	 */
	public void setCommunicationChannel(CommunicationChannel communicationChannel) {
		this.communicationChannel = communicationChannel;
	}
}
