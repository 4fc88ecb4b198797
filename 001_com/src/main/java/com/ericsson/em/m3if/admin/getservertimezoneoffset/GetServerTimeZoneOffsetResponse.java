package com.ericsson.em.m3if.admin.getservertimezoneoffset;

import com.ericsson.em.m3if.admin.common.TimeZoneOffsetValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * This is the JAXB class that defines the response body of <i>GetServerTimeZoneOffset</i> operation response.
 * 
 */
@Private
@XmlRootElement(name = "getservertimezoneoffsetresponse", namespace = "http://www.ericsson.com/em/emm/admin")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/admin", propOrder = { "serverTimeZoneOffset" })
public class GetServerTimeZoneOffsetResponse implements Serializable {
	// Serialized form is tied to this fixed UID; changing the field set without adjusting it can
	// make older serialized instances deserialize inconsistently.
	private static final long serialVersionUID = 1L;

	// XML and JSON Properties
	@Valid
	@NotNull
	@XmlElement(name = "servertimezoneoffset", type = TimeZoneOffsetValue.class, required = true)
	private TimeZoneOffsetValue serverTimeZoneOffset;

	/**
	 * Gets the value of the serverTimeZoneOffset property.
	 * 
	 * @return possible object is {@link TimeZoneOffsetValue }
	 * 
	 */
	public TimeZoneOffsetValue getServerTimeZoneOffset() {
		// Null until set or unmarshalled, even though the element is marked required.
		return serverTimeZoneOffset;
	}

	/**
	 * Sets the value of the serverTimeZoneOffset property.
	 * 
	 * @param value
	 *            allowed object is {@link TimeZoneOffsetValue }
	 * 
	 */
	public void setServerTimeZoneOffset(final TimeZoneOffsetValue value) {
		// Null is stored as given; required and @NotNull are enforced only by schema or Bean
		// Validation, not here.
		this.serverTimeZoneOffset = value;
	}
}
