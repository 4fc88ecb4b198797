/*
 * Request naming the shared counter to export, held as a single counter id value. JAXB binds the
 * field directly to a required counterid element. Bean validation checks that the id is present
 * and well formed before the export is carried out.
 */
package com.ericsson.em.m3if.admin.sharedcounter.exportsharedcounter;

import com.ericsson.em.m3if.admin.common.CounterIdValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object for exportsharedcounter request.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/sharedcounter", name = "exportsharedcounterrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/sharedcounter", name = "", propOrder = { "counterId" })
public class ExportSharedCounterRequest {

	// The explicit null matches the default and changes nothing. @NotNull makes a missing
	// counterid fail validation, and @Valid checks CounterIdValue's own constraints.
	@NotNull
	@Valid
	@XmlElement(name = "counterid", type = CounterIdValue.class, required = true)
	private CounterIdValue counterId = null;

	/**
	 * Retrieves the counterId.
	 * 
	 * @return the counterId
	 */
	public CounterIdValue getCounterId() {
		return counterId;
	}

	/**
	 * <p>
	 * Set the counter identification.
	 * 
	 * @param counterId
	 *            the counterId to set
	 * 
	 */
	public void setCounterId(final CounterIdValue counterId) {
		// Stores the id unchecked; a null is caught only by validation.
		this.counterId = counterId;
	}
}
