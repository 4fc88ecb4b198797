/*
 * An empty message body: the class declares no instance fields, so with FIELD access JAXB writes
 * it as a bare root element in the backend namespace with no child elements.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providerverifyexternalinstrumentcompleted;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Describes a providerverifyexternalinstrumentcompletedresponse message.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
        name = "providerverifyexternalinstrumentcompletedresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name = "")
public class ProviderVerifyExternalInstrumentCompletedResponse implements Serializable {

    /**
     * A fixed serial version id; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1L;
}
