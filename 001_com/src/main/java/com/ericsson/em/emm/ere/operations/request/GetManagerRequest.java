package com.ericsson.em.emm.ere.operations.request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Request for ERE Manager details
 * </p>
 *
 * <p>
 * Title: GetManagerRequest.java
 * </p>
 * <p>
 * Description: Request for ERE Manager details
 * </p>
 *
 */
@XmlRootElement( namespace = "http://www.ericsson.com/em/emm/ere", name = "getmanagerrequest" )
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( namespace = "http://www.ericsson.com/em/emm/ere", name = "" )
public class GetManagerRequest
        implements Serializable
{

    /** The serial version UUID */
    private static final long serialVersionUID = 1;

    /** The version of the request */
    @XmlAttribute
    public static final String version = "1.0"; //$NON-NLS-N$

}
