package com.ericsson.em.m3if.externalinstrument.v1_0.setpreferredexternalinstrument;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>
 * Java class for SetPreferredExternalInstrumentResponse complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SetPreferredExternalInstrumentResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlRootElement(name = "setpreferredexternalinstrumentresponse", namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0")
@XmlType(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0", name = "")
public class SetPreferredExternalInstrumentResponse implements Serializable {

    /**
     * The class has no fields, so the response is an empty root element that only tells the caller
     * the operation succeeded.
     */
    private static final long serialVersionUID = 1L;

}
