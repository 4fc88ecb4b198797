package iso.std.iso._20022.tech.xsd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The type of a person's identification document (ISO 20022): alien registration number, passport,
 * customer number, driver's licence, employee number, national identity number, social security number,
 * tax identification number.
 */
@XmlType(name = "PersonIdentificationType1Code")
@XmlEnum
@jakarta.xml.bind.annotation.XmlType(name = "PersonIdentificationType1Code", namespace = "urn:iso:std:iso:20022:tech:xsd")
@jakarta.xml.bind.annotation.XmlEnum
public enum PersonIdentificationType1Code {
    /**
     * Each constant name is the XML value as it stands. Renaming one changes the accepted XML,
     * while reordering does not.
     */
    ARNU, CCPT, CUST, DRLC, EMPL, NIDN, SOSE, TXID
}
