/*
 * Wraps one address-line string for XML binding, with the field bound as the element's text and
 * marked with a 128-character limit and a restricted-string check. Equality and the hash come from
 * the wrapped string, and a null string counts too.
 */
package iso.std.iso._20022.tech.xsd;

import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java-Klasse für AddressLine complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressLine")
public class AddressLine implements Comparable<AddressLine>, Serializable {

	private static final long serialVersionUID = 1L;

	@IsRestrictedString
	@Length(max = 128)
	@XmlValue
	private final String addressLine;

	/**
	 * Leaves the line null, so toString, getAddressLine and compareTo then see null.
	 */
	public AddressLine() {
		this.addressLine = null;
	}
	public AddressLine(final String addressLine)
	{
		this.addressLine = addressLine;
	}

	/**
	 * A null input gives null instead of an AddressLine that holds null.
	 */
	public static AddressLine fromString(String value)
	{
		if(null == value)
		{
			return null;
		}

		return new AddressLine(value);
	}

	@Override
	public String toString()
	{
		return this.addressLine;
	}

	/**
	 * With a null line the result is 31*1+0 = 31; otherwise it is 31 plus the string's hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((this.addressLine == null) ? 0 : this.addressLine.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final AddressLine other = (AddressLine) obj;
		if (this.addressLine == null) {
			if (other.addressLine != null) {
				return false;
			}
		} else if (!this.addressLine.equals(other.addressLine)) {
			return false;
		}
		return true;
	}

	public String getAddressLine() {
		return this.addressLine;
	}

	/**
	 * Orders by the strings' natural order. Both lines must be non-null, otherwise
	 * String.compareTo throws NullPointerException.
	 */
	@Override
	public int compareTo(AddressLine o) {
		return this.addressLine.compareTo(o.addressLine);
	}
}
