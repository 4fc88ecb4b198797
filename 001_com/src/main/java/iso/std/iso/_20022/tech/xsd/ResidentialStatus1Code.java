package iso.std.iso._20022.tech.xsd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * A person's residential status (ISO 20022): resident, permanent resident, non-resident.
 */
@XmlType(name = "ResidentialStatus1Code")
@XmlEnum
@jakarta.xml.bind.annotation.XmlType(name = "ResidentialStatus1Code", namespace = "urn:iso:std:iso:20022:tech:xsd")
@jakarta.xml.bind.annotation.XmlEnum
public enum ResidentialStatus1Code {
    /**
     * Each constant name is the exact XML value. No XmlEnumValue renames any of them.
     */
    RESI, PRES, NRES
}
