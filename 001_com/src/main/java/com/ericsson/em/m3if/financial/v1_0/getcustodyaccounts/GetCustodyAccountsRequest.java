/*
 * A deprecated request type with no elements. Its only member is a constant version string,
 * annotated as an XML attribute.
 */
package com.ericsson.em.m3if.financial.v1_0.getcustodyaccounts;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type is marked deprecated, so the compiler warns wherever it is used.
 */
@Deprecated
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        name = "getcustodyaccountsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
public class GetCustodyAccountsRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * Interface version.
     */
    @XmlAttribute
    public static final String version = "1.0";
}
