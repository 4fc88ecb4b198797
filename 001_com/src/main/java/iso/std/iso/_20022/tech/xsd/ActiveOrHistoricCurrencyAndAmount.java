package iso.std.iso._20022.tech.xsd;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for active or historic currency and amount, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/iso/std/iso/_20022/tech/xsd", name = "activeorhistoriccurrencyandamount")
public class ActiveOrHistoricCurrencyAndAmount extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @IsRestrictedString
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected ActiveOrHistoricCurrencyAndAmount() {
        this.value = null;
    }

    private ActiveOrHistoricCurrencyAndAmount(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static ActiveOrHistoricCurrencyAndAmount fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new ActiveOrHistoricCurrencyAndAmount(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
