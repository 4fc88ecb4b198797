package iso.std.iso._20022.tech.xsd;

import com.ericsson.em.validators.IsPersonalName;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NameAndAddress5 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameAndAddress5", propOrder = { "nm", "adr" })
public class NameAndAddress5 implements Serializable {

    // Validation rules apply only when the bean is validated. Setting a field here never checks
    // length, format or presence.
    private static final long serialVersionUID = 1L;
    // The name is optional and capped at 256 characters, but the address must be present and is
    // validated recursively.
    @IsPersonalName
    @Length(max = 256)
    @XmlElement(name = "Nm")
    protected String nm;
    // NotNull enforces presence at bean validation time, and required = true marks it as mandatory
    // in the XML binding. Both must agree if either is changed.
    @Valid
    @NotNull
    @XmlElement(name = "Adr", required = true)
    protected PostalAddress1 adr;

    /**
     * Gets the value of the nm property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getNm() {
        return nm;
    }

    /**
     * Sets the value of the nm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNm(final String value) {
        // No check happens at set time. A name over 256 characters is accepted here and reported
        // only when the bean is validated.
        this.nm = value;
    }

    /**
     * Gets the value of the adr property.
     * 
     * @return
     *         possible object is {@link PostalAddress1 }
     * 
     */
    public PostalAddress1 getAdr() {
        return adr;
    }

    /**
     * Sets the value of the adr property.
     * 
     * @param value
     *            allowed object is {@link PostalAddress1 }
     * 
     */
    public void setAdr(final PostalAddress1 value) {
        // Null is accepted here. It fails only when the bean is validated, because adr is NotNull.
        this.adr = value;
    }

}
