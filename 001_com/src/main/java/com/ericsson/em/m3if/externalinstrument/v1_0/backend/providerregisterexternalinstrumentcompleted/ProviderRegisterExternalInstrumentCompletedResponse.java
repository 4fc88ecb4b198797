/*
 * Empty acknowledgement for the completed-registration message; with no fields, JAXB writes only
 * the root element.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providerregisterexternalinstrumentcompleted;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
                name = "providerregisterexternalinstrumentcompleted")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name = "")
public class ProviderRegisterExternalInstrumentCompletedResponse implements Serializable {

    /**
     * Fixed serialization version; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 5092750926466119793L;
}
