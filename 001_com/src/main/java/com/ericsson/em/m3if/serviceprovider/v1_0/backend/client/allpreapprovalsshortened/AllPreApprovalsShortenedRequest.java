package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.allpreapprovalsshortened;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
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
 * and CommunicationChannel were shortened.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "allpreapprovalsshortenedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "", propOrder = { "receiverInfo", "communicationChannel", "shortenedTo" })
@SignedElements({ "receiverinfo/msisdn", "receiverinfo/fri" })
public class AllPreApprovalsShortenedRequest implements Serializable {

	// Elements are written in this order: receiverinfo, communicationchannel, shortenedto.
	private static final long serialVersionUID = 1L;

	// The msisdn and fri under this element are the paths listed in SignedElements. Keep the
	// element name in step with those entries.
	@XmlElement(name = "receiverinfo", required = true, type = ReceiverInfo.class)
	@NotNull
	@Valid
	private ReceiverInfo receiverInfo;

	// The channel is required. Null fails NotNull, and the nested value is checked through Valid.
	@XmlElement(name = "communicationchannel", required = true, type = CommunicationChannel.class)
	@NotNull
	@Valid
	private CommunicationChannel communicationChannel;

	// The new end time must be present. It also has to satisfy IsDateTimeValue, on top of the
	// constraints declared on DateTimeValue itself, which Valid applies.
	@XmlElement(name = "shortenedto", required = true, type = DateTimeValue.class)
	@NotNull
	@Valid
	@IsDateTimeValue
	private DateTimeValue shortenedTo;

	/**
	 * Returns the ReceiverInfo object
	 *
	 * @return ReceiverInfo
	 */
	public ReceiverInfo getReceiverInfo() {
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

	/**
	 * Returns the DateTimeValue object
	 *
	 * @return DateTimeValue
	 */
	public DateTimeValue getShortenedTo() {
		// This is the time the pre approvals were shortened to. It stays null until it is set or
		// unmarshalled.
		return shortenedTo;
	}

	/**
	 * Sets the DateTimeValue object
	 *
	 * @param shortenedTo
	 */
	public void setShortenedTo(DateTimeValue shortenedTo) {
		this.shortenedTo = shortenedTo;
	}
}
