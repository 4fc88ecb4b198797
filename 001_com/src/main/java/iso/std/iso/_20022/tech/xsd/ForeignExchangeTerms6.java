package iso.std.iso._20022.tech.xsd;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java-Klasse für ForeignExchangeTerms6 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ForeignExchangeTerms6", propOrder = {
		"unitCcy",
		"qtdCcy",
		"xchgRate",
		"qtnDt",
		"qtgInstn"
})
public class ForeignExchangeTerms6 implements Serializable {

	// Unit currency, quoted currency and rate are required elements; the quotation date and
	// institution may be absent.
	private static final long serialVersionUID = 1L;
	@XmlElement(name = "UnitCcy", required = true)
	protected String unitCcy;
	// Required only in the schema; nothing here stops the field from being null.
	@XmlElement(name = "QtdCcy", required = true)
	protected String qtdCcy;
	// BigDecimal keeps the rate's decimal digits exactly, with no binary rounding.
	@XmlElement(name = "XchgRate", required = true)
	protected BigDecimal xchgRate;
	// No schema type is given here, unlike the date fields in GenericIdentification9.
	@XmlElement(name = "QtnDt")
	protected XMLGregorianCalendar qtnDt;
	// Optional; null leaves the element out.
	@XmlElement(name = "QtgInstn")
	protected PartyIdentification2Choice qtgInstn;

	/**
	 * Ruft den Wert der unitCcy-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link String }
	 *
	 */
	public String getUnitCcy() {
		return this.unitCcy;
	}

	/**
	 * Legt den Wert der unitCcy-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setUnitCcy(String value) {
		this.unitCcy = value;
	}

	/**
	 * Ruft den Wert der qtdCcy-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link String }
	 *
	 */
	public String getQtdCcy() {
		return this.qtdCcy;
	}

	/**
	 * Legt den Wert der qtdCcy-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setQtdCcy(String value) {
		this.qtdCcy = value;
	}

	/**
	 * Ruft den Wert der xchgRate-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link BigDecimal }
	 *
	 */
	public BigDecimal getXchgRate() {
		return this.xchgRate;
	}

	/**
	 * Legt den Wert der xchgRate-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link BigDecimal }
	 *
	 */
	public void setXchgRate(BigDecimal value) {
		this.xchgRate = value;
	}

	/**
	 * Ruft den Wert der qtnDt-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getQtnDt() {
		return this.qtnDt;
	}

	/**
	 * Legt den Wert der qtnDt-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setQtnDt(XMLGregorianCalendar value) {
		this.qtnDt = value;
	}

	/**
	 * Ruft den Wert der qtgInstn-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link PartyIdentification2Choice
	 *         }
	 *
	 */
	public PartyIdentification2Choice getQtgInstn() {
		return this.qtgInstn;
	}

	/**
	 * Legt den Wert der qtgInstn-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link PartyIdentification2Choice
	 *            }
	 *
	 */
	public void setQtgInstn(PartyIdentification2Choice value) {
		this.qtgInstn = value;
	}

}
