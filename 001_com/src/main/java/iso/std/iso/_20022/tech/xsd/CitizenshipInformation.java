package iso.std.iso._20022.tech.xsd;

import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für CitizenshipInformation complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CitizenshipInformation", propOrder = {
		"ntlty",
		"mnrInd"
})
public class CitizenshipInformation implements Serializable {

	// The element order on output is fixed by propOrder: nationality first, then the indicator.
	private static final long serialVersionUID = 1L;
	@XmlElement(name = "Ntlty")
	@IsRestrictedString
	@Length(max = 128)
	protected String ntlty;
	// This is a primitive, so an absent element reads as false and cannot be told apart from an
	// explicit false.
	@XmlElement(name = "MnrInd")
	protected boolean mnrInd;

	/**
	 * Ruft den Wert der ntlty-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link String }
	 *
	 */
	public String getNtlty() {
		return this.ntlty;
	}

	/**
	 * Legt den Wert der ntlty-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setNtlty(String value) {
		this.ntlty = value;
	}

	/**
	 * Ruft den Wert der mnrInd-Eigenschaft ab.
	 *
	 */
	public boolean isMnrInd() {
		return this.mnrInd;
	}

	/**
	 * Legt den Wert der mnrInd-Eigenschaft fest.
	 *
	 */
	public void setMnrInd(boolean value) {
		this.mnrInd = value;
	}

}
