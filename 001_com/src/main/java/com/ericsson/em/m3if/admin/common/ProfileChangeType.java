package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProfileChangeType.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="ProfileChangeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CREATED"/>
 *     &lt;enumeration value="UPDATED"/>
 *     &lt;enumeration value="REMOVED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 *
 */
@Private
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profilechangetype")
@XmlEnum
public enum ProfileChangeType {

    /**
     * Constant names are the wire values for the kind of profile change; renaming one breaks
     * existing documents.
     */
    CREATED, UPDATED, REMOVED;

}
