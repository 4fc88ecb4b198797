/*
 * Binds an ISO 20022 amount with its currency: JAXB reads and writes the fields directly, value as
 * the element text and ccy as the required Ccy attribute. Bean Validation requires both fields and
 * checks ccy as a currency code.
 */
package iso.std.iso._20022.tech.xsd;

import com.ericsson.em.validators.IsCurrencyCode;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * An amount as element text with its currency in the Ccy attribute, e.g.
 * {@code <Amt Ccy="EUR">12.50</Amt>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActiveOrHistoricCurrencyAndAmount", propOrder = { "value" })
public class ActiveOrHistoricCurrencyAndAmount implements Serializable {

    private static final long serialVersionUID = 1L;

    // BigDecimal keeps the digits and scale as written, so 12.50 stays 12.50.
    @NotNull
    @XmlValue
    protected BigDecimal value;

    @NotNull
    @IsCurrencyCode
    @XmlAttribute(name = "Ccy", required = true)
    protected String ccy;

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(final BigDecimal value) {
        this.value = value;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(final String value) {
        this.ccy = value;
    }
}
