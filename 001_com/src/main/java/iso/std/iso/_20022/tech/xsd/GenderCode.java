/*
 * Gender codes that JAXB, under both the javax and jakarta annotations, maps to and from their
 * constant names.
 */
package iso.std.iso._20022.tech.xsd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * A person's gender (ISO 20022).
 */
@XmlType(name = "GenderCode")
@XmlEnum
@jakarta.xml.bind.annotation.XmlType(name = "GenderCode", namespace = "urn:iso:std:iso:20022:tech:xsd")
@jakarta.xml.bind.annotation.XmlEnum
public enum GenderCode {
    MALE, FEMA
}
