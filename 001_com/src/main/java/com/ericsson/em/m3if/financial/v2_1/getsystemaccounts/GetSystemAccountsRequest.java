/*
 * Marks a request for the system account list as an XML root element with no child elements. Its
 * only annotated member is the constant version attribute, so every instance carries the same
 * content.
 */
package com.ericsson.em.m3if.financial.v2_1.getsystemaccounts;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes the type anonymous, so it is bound only through this root element.
 */
@XmlRootElement ( namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "getsystemaccountsrequest" )
@XmlAccessorType ( XmlAccessType.FIELD )
@XmlType ( namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "" )
public class GetSystemAccountsRequest implements Serializable
{

    /**
     * Needed for Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Version constant
     */
    @XmlAttribute
    public static final String version = "2.1"; //NOPMD
}
