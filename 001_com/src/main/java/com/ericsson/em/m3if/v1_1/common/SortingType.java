/*
 * An immutable XML-bound pair giving the column to sort on and the direction. Both the javax and
 * jakarta binding annotations are present, so either framework maps the same two elements in the
 * same order. When no values are given, the column defaults to "ID" and the direction to
 * ascending. Both fields are final and set only by the protected constructors, which the static
 * factories call. equals, hashCode and toString all use the same two fields, so equal instances
 * hash alike.
 */
package com.ericsson.em.m3if.v1_1.common;

import com.ericsson.em.m3if.v1_0.common.ColumnNameValue;
import com.ericsson.em.m3if.v1_0.common.IsAscendingValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Value class to hold details about sorting type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "sortingtype", propOrder = { "column", "ascending" })
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "sortingtype", propOrder = { "column", "ascending" })
public final class SortingType implements Serializable {

	private static final long serialVersionUID = -1300184451634128027L;

	// Shared defaults used by the no-argument constructor and by the factories when a caller gives
	// only one of the two values.
	private static final ColumnNameValue DEFAULT_COLUMN_NAME = ColumnNameValue.fromString("ID");
	private static final IsAscendingValue DEFAULT_ASCENDING = IsAscendingValue.fromBoolean(Boolean.TRUE);

	@NotNull
	@Valid
	@XmlElement(name = "column", required = true)
	@jakarta.xml.bind.annotation.XmlElement(name = "column", required = true)
	private final ColumnNameValue column;

	@NotNull
	@Valid
	@XmlElement(name = "ascending", type = IsAscendingValue.class, required = true)
	@jakarta.xml.bind.annotation.XmlElement(name = "ascending", type = IsAscendingValue.class, required = true)
	private final IsAscendingValue ascending;

	// An instance created without arguments starts as column ID, ascending, rather than with null
	// fields.
	protected SortingType() {
		this.column = DEFAULT_COLUMN_NAME;
		this.ascending = DEFAULT_ASCENDING;
	}

	// Takes the values as given; a null passed here is caught only when @NotNull is checked by a
	// validator.
	protected SortingType(ColumnNameValue column, IsAscendingValue ascending) {
		this.column = column;
		this.ascending = ascending;
	}

	public ColumnNameValue getColumn() {
		return column;
	}

	public IsAscendingValue isAscending() {
		return ascending;
	}

	// Factory methods

	public static SortingType fromDefaultValues() {
		// The result is equal to one built by the no-argument constructor, since both use the same
		// two defaults.
		return new SortingType(DEFAULT_COLUMN_NAME, DEFAULT_ASCENDING);
	}

	public static SortingType from(IsAscendingValue ascending) {
		// Keeps the default column; for example from(IsAscendingValue.fromBoolean(false)) yields
		// column ID, descending.
		return new SortingType(DEFAULT_COLUMN_NAME, ascending);
	}

	public static SortingType from(ColumnNameValue column) {
		// Keeps the default ascending direction for the given column.
		return new SortingType(column, DEFAULT_ASCENDING);
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, keeping the two methods consistent.
		return Objects.hash(column, ascending);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Since the class is final, this exact-class test behaves like an instanceof check.
		if (getClass() != obj.getClass()) {
			return false;
		}
		SortingType other = (SortingType) obj;
		// Fields are compared in a null-safe way, so two instances whose columns are both null
		// count as equal here.
		if (column == null) {
			if (other.column != null) {
				return false;
			}
		} else if (!column.equals(other.column)) {
			return false;
		}
		if (ascending == null) {
			if (other.ascending != null) {
				return false;
			}
		} else if (!ascending.equals(other.ascending)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "SortingType{" + "column=" + column + ", ascending=" + ascending + "}";
	}

}
