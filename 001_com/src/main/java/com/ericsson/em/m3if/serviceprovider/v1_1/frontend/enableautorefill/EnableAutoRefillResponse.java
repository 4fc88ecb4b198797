/*
 * Holds the reply to the enable-auto-refill request, whose only content is an optional extension
 * element. JAXB creates it through the implicit no-argument constructor and reads and writes the
 * field directly. Valid cascades validation into the extension when one is set.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.frontend.enableautorefill;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * 
 * This API is deprecated.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "enableautorefillresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "extension" }, namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "")
public class EnableAutoRefillResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/** extension */
	@Valid
	@XmlElement(name = "extension", type = ExtensionType.class, required = false)
	private ExtensionType extension;

	public ExtensionType getExtension() {
		return extension;
	}

	// Null is allowed here because the element is not required. With its default settings JAXB
	// then leaves the extension element out of the marshalled reply.
	public void setExtension(ExtensionType extension) {
		this.extension = extension;
	}

}
