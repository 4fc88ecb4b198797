package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.NotEmpty;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Version value type for the API versioning purposes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "version")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "version")
public final class VersionValue implements Comparable<VersionValue>, Serializable, ValueObject {
	/**
	 * Serial version UID.
	 */
	private static final long serialVersionUID = -470866208312507972L;

	/**
	 * The ASCII simple string symbol version value. It can be a number or a character. No spaces are allowed.
	 */
	@XmlValue
	@jakarta.xml.bind.annotation.XmlValue
	@IsASCIISimpleString
	@NotEmpty
	private final String version;

	/**
	 * No-arg constructor.
	 */
	public VersionValue() {
		// Left null for XML binding; instances built this way skip the validation applied in from.
		this.version = null;
	}

	/**
	 * Immutable value object constructor.
	 * @param version Version value to set.
	 */
	private VersionValue(String version) {
		this.version = version;
	}

	/**
	 * Static method to construct value object from string.
	 * @param value Value as string.
	 * @return Value object.
	 */
	public static VersionValue from(String value) {
		if (value == null) {
			return null;
		}
		// Validates eagerly here, unlike the other value objects, so an invalid version fails at
		// construction rather than later.
		return Validation.validate(new VersionValue(value));
	}

	@Override
	public String getValueAsString() {
		return version;
	}

	public static Optional<String> asString(VersionValue versionValue) {
		if (versionValue == null) {
			return Optional.empty();
		}
		return Optional.ofNullable(versionValue.getValueAsString());
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (other == null || getClass() != other.getClass()) {
			return false;
		}

		final VersionValue that = (VersionValue) other;
		return Objects.equals(version, that.version);
	}

	@Override
	public int hashCode() {
		// Consistent with equals: both use only the version string, and two empty instances are
		// equal.
		return Objects.hash(version);
	}

	@Override
	public String toString() {
		return "VersionValue{" +
				"version='" + version + '\'' +
				'}';
	}

	@Override
	public int compareTo(final VersionValue other) {
		// Ordering is plain lexicographic string order, so "10" sorts before "9"; a null version
		// on either side throws NullPointerException.
		return version.compareTo(other.version);
	}
}
