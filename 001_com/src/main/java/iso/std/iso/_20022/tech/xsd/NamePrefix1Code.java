package iso.std.iso._20022.tech.xsd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The prefix of a person's name (ISO 20022): doctor, mister, miss, madam.
 */
@XmlType(name = "NamePrefix1Code")
@XmlEnum
@jakarta.xml.bind.annotation.XmlType(name = "NamePrefix1Code", namespace = "urn:iso:std:iso:20022:tech:xsd")
@jakarta.xml.bind.annotation.XmlEnum
public enum NamePrefix1Code {
    /**
     * Each constant name is the exact XML value. No XmlEnumValue renames any of them.
     */
    DOCT, MIST, MISS, MADM
}
