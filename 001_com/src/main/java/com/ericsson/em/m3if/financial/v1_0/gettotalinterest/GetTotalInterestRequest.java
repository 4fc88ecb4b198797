package com.ericsson.em.m3if.financial.v1_0.gettotalinterest;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object used by the gettotalinterest operation. <p> Schema:
 * 
 * <pre>
 * <xs:element name="gettotalinterestrequest">
 *     <xs:complexType/>
 * </xs:element>
 * </pre>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "gettotalinterestrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class GetTotalInterestRequest implements Serializable
{

    /**
     * The request is empty, matching the schema's empty complexType. Only the root element name
     * identifies the operation.
     */
    private static final long serialVersionUID = 1L;

}
