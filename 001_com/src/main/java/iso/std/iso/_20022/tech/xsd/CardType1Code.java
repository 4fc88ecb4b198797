package iso.std.iso._20022.tech.xsd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The type of a payment card (ISO 20022): credit or debit.
 */
@XmlType(name = "CardType1Code")
@XmlEnum
@jakarta.xml.bind.annotation.XmlType(name = "CardType1Code", namespace = "urn:iso:std:iso:20022:tech:xsd")
@jakarta.xml.bind.annotation.XmlEnum
public enum CardType1Code {
    /**
     * Constant names are the XML values; renaming one changes the accepted input.
     */
    CRDT, DBIT
}
