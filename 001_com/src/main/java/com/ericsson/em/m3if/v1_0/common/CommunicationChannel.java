/*
 * Wraps a single communication-channel string as an immutable value object whose text is the whole
 * XML element content, bound for both javax and jakarta JAXB. Instances come from fromString,
 * which turns null into null, and asString unwraps one into an Optional. Equality, hashing and
 * ordering all use the wrapped string.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "communicationchannel")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "communicationchannel")
public class CommunicationChannel implements Comparable<CommunicationChannel>, Serializable, ValueObject {

	private static final long serialVersionUID = 1L;

	@IsRestrictedString
	@NotBlank
	@Length(max = 64)
	@XmlValue
	@jakarta.xml.bind.annotation.XmlValue
	private final String communicationChannel;

	/**
	 * Needed by JAXB, which creates the instance this way and then fills the final field by
	 * reflection during unmarshalling. Until then the value is null.
	 */
	protected CommunicationChannel() {
		this.communicationChannel = null;
	}

	private CommunicationChannel(String communicationChannel) {
		this.communicationChannel = communicationChannel;
	}

	/**
	 * No constraints are checked here; a blank or over-long value is only caught when a validator
	 * is run on the result.
	 */
	public static CommunicationChannel fromString(String value) {
		if (value == null) {
			return null;
		}

		return new CommunicationChannel(value);
	}

	/**
	 * Yields Optional.empty() both for a null wrapper and for a wrapper whose inner string is
	 * null.
	 */
	public static Optional<String> asString(CommunicationChannel value) {
		if (value == null)
			return Optional.empty();

		return Optional.ofNullable(value.getValueAsString());
	}

	@Override
	public String getValueAsString() {
		return communicationChannel;
	}

	@Override
	public String toString() {
		return communicationChannel;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((communicationChannel == null) ? 0 : communicationChannel.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CommunicationChannel other = (CommunicationChannel) obj;
		if (communicationChannel == null) {
			if (other.communicationChannel != null)
				return false;
		} else if (!communicationChannel.equals(other.communicationChannel))
			return false;
		return true;
	}

	/**
	 * Orders by the natural order of the strings. If either side's inner value is null, for
	 * example an instance left by the no-arg constructor, this throws NullPointerException.
	 */
	@Override
	public int compareTo(CommunicationChannel o) {
		return this.communicationChannel.compareTo(o.communicationChannel);
	}

}
