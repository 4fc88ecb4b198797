package iso.std.iso._20022.tech.xsd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The kind of a postal address (ISO 20022): postal, PO box, residential, business, mail-to, delivery-to.
 */
@XmlType(name = "AddressType2Code")
@XmlEnum
@jakarta.xml.bind.annotation.XmlType(name = "AddressType2Code", namespace = "urn:iso:std:iso:20022:tech:xsd")
@jakarta.xml.bind.annotation.XmlEnum
public enum AddressType2Code {
    /**
     * Constant names are the XML values, so renaming one changes what is read and written.
     */
    ADDR, PBOX, HOME, BIZZ, MLTO, DLVY
}
