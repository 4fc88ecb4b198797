package com.ericsson.em.m3if.externalinstrument.v1_0.removepreferredexternalinstrument;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>
 * Java class for RemovePreferredExternalInstrumentResponse complex type.
 * 
 * <pre>
 * &lt;complexType name="RemovePreferredExternalInstrumentResponse">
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

@XmlRootElement(name = "removepreferredexternalinstrumentresponse", namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0")
@XmlType(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0", name = "")
public class RemovePreferredExternalInstrumentResponse implements Serializable {
    /**
     * 01L is an octal literal equal to 1L. This class declares no XmlAccessorType and has no
     * elements, so it marshals to an empty root element.
     */
    private static final long serialVersionUID = 01L;

}
