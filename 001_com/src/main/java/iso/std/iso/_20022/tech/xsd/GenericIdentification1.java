package iso.std.iso._20022.tech.xsd;

import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java-Klasse für GenericIdentification1 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericIdentification1", propOrder = {
		"id",
		"idTp",
		"xtndedIdTp",
		"issr",
		"isseDt",
		"xpryDt"
})
public class GenericIdentification1 implements Serializable {

	// Only the identifier is required, and it must be 1 to 64 characters.
	private static final long serialVersionUID = 1L;
	// NotNull and the required flag both make the identifier mandatory.
	@XmlElement(name = "Id", required = true)
	@IsRestrictedString
	@NotNull
	@Length(min = 1, max = 64)
	protected String id;
	// Optional, and no length or string check applies to the type code.
	@XmlElement(name = "IdTp")
	protected PersonIdentificationType1Code idTp;
	// When present, the extended type also needs at least one character; the issuer may be empty.
	@XmlElement(name = "XtndedIdTp")
	@IsRestrictedString
	@Length(min = 1, max = 64)
	protected String xtndedIdTp;
	@XmlElement(name = "Issr")
	@IsRestrictedString
	@Length(max = 64)
	protected String issr;
	// Written as an XML date only, so any time part is not serialized.
	@XmlElement(name = "IsseDt")
	@Valid
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar isseDt;
	// Written as an XML date only, so any time part is not serialized.
	@XmlElement(name = "XpryDt")
	@Valid
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar xpryDt;

	/**
	 * Ruft den Wert der id-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link String }
	 *
	 */
	public String getId() {
		// May be null on an object that has not been validated, despite NotNull.
		return this.id;
	}

	/**
	 * Legt den Wert der id-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setId(String value) {
		// Stores the value unchecked; IsRestrictedString, NotNull and the 1 to 64 length apply
		// only at validation.
		this.id = value;
	}

	/**
	 * Ruft den Wert der idTp-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist
	 *         {@link PersonIdentificationType1Code }
	 *
	 */
	public PersonIdentificationType1Code getIdTp() {
		return this.idTp;
	}

	/**
	 * Legt den Wert der idTp-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link PersonIdentificationType1Code
	 *            }
	 *
	 */
	public void setIdTp(PersonIdentificationType1Code value) {
		this.idTp = value;
	}

	/**
	 * Ruft den Wert der xtndedIdTp-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link String }
	 *
	 */
	public String getXtndedIdTp() {
		return this.xtndedIdTp;
	}

	/**
	 * Legt den Wert der xtndedIdTp-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setXtndedIdTp(String value) {
		// An empty string is stored here but fails the minimum length of 1 at validation.
		this.xtndedIdTp = value;
	}

	/**
	 * Ruft den Wert der issr-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link String }
	 *
	 */
	public String getIssr() {
		return this.issr;
	}

	/**
	 * Legt den Wert der issr-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setIssr(String value) {
		this.issr = value;
	}

	/**
	 * Ruft den Wert der isseDt-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getIsseDt() {
		// Returns the stored calendar, which is mutable, so changing it changes this
		// identification.
		return this.isseDt;
	}

	/**
	 * Legt den Wert der isseDt-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setIsseDt(XMLGregorianCalendar value) {
		this.isseDt = value;
	}

	/**
	 * Ruft den Wert der xpryDt-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getXpryDt() {
		return this.xpryDt;
	}

	/**
	 * Legt den Wert der xpryDt-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setXpryDt(XMLGregorianCalendar value) {
		// Nothing in this class requires the expiry date to follow the issue date.
		this.xpryDt = value;
	}

}
