/*
 * Defines the empty request that asks for the fee and commission rating configuration and the
 * commission distribution types. It has no fields, so it marshals to a bare root element with an
 * anonymous XML type.
 */
package com.ericsson.em.m3if.admin.user.getratingconfiguration;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for retrieving fee, commission configuration and commission Payee distribution list configured in Mobile Money
 *
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "getratingconfigurationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "")
public class GetRatingConfigurationRequest implements Serializable {
    /**
     * Fixed version for Java serialization. Keep it unchanged so stored instances still
     * deserialize.
     */
    private static final long serialVersionUID = -4053691670947776585L;
}
