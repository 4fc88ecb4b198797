package com.ericsson.em.m3if.provisioning.v1_0.addrelative;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>This is the response object for the addrelative operation.</p>
 */
@XmlRootElement(name = "addrelativeresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class AddRelativeResponse implements Serializable
{
    /**
     * <p>This is the serial version UID.</p>
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>This is the default constructor.</p>
     */
    public AddRelativeResponse() {
    }
}
