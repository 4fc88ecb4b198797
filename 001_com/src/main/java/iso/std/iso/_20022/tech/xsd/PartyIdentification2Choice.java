package iso.std.iso._20022.tech.xsd;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Pattern;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A party identified by one of: its BIC or BEI, a proprietary identification, or its name and
 * address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartyIdentification2Choice", propOrder = { "bicOrBEI", "prtryId", "nmAndAdr" })
public class PartyIdentification2Choice implements Serializable {

    private static final long serialVersionUID = 1L;

    // A BIC: 4 letters bank code, 2 letters country, 2 location characters, optional 3 branch
    // characters.
    @Pattern(regexp = "[A-Z]{6}[A-Z2-9][A-NP-Z0-9]([A-Z0-9]{3})?")
    @XmlElement(name = "BICOrBEI")
    protected String bicOrBEI;

    // Validation cascades into the proprietary identification only when it is set. Null skips it.
    @Valid
    @XmlElement(name = "PrtryId")
    protected GenericIdentification1 prtryId;

    // A present nmAndAdr is validated in turn, so it still needs a non-null adr inside.
    @Valid
    @XmlElement(name = "NmAndAdr")
    protected NameAndAddress5 nmAndAdr;

    // With FIELD access, JAXB binds the fields directly, so these accessor names play no part in
    // the XML.
    public String getBICOrBEI() {
        return bicOrBEI;
    }

    public void setBICOrBEI(final String value) {
        this.bicOrBEI = value;
    }

    public GenericIdentification1 getPrtryId() {
        return prtryId;
    }

    public void setPrtryId(final GenericIdentification1 value) {
        this.prtryId = value;
    }

    public NameAndAddress5 getNmAndAdr() {
        return nmAndAdr;
    }

    public void setNmAndAdr(final NameAndAddress5 value) {
        this.nmAndAdr = value;
    }
}
