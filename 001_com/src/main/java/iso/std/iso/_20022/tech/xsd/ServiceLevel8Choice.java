package iso.std.iso._20022.tech.xsd;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for service level8 choice, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/iso/std/iso/_20022/tech/xsd", name = "servicelevel8choice")
public class ServiceLevel8Choice extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @IsRestrictedString
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected ServiceLevel8Choice() {
        this.value = null;
    }

    private ServiceLevel8Choice(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static ServiceLevel8Choice fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new ServiceLevel8Choice(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
