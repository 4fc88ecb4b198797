package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@link SortingType} SortingType.java
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "sortingtype",
         propOrder = {"column", "ascending"})
public final class SortingType implements Serializable {

  private static final long serialVersionUID = -1300184451634128027L;

  // Evaluated once at class load. If fromString rejects "ID", loading the class fails.
  private static final ColumnNameValue DEFAULT_COLUMN_NAME = ColumnNameValue.fromString("ID");

  private static final Boolean DEFAULT_ASCENDING = Boolean.TRUE;

  // Final fields are still filled by JAXB through field access, which overwrites the defaults set
  // by the no-arg constructor.
  @NotNull
  @Valid
  @XmlElement(name = "column", required = true)
  private final ColumnNameValue column;

  @NotNull
  @Valid
  @XmlElement(name = "ascending", defaultValue = "true", required = true)
  private final Boolean ascending;

  /**
   * default constructor for JAXB
   */
  @SuppressWarnings("unused")
  protected SortingType() {
    column = DEFAULT_COLUMN_NAME;
    ascending = DEFAULT_ASCENDING;
  }

  /**
   * constructor
   *
   */
  protected SortingType(final ColumnNameValue column, final Boolean ascending) {
    this.column = column;
    this.ascending = ascending;
  }

  /**
   * Get the column to be used to sort the data set
   *
   * @return the column
   */
  public ColumnNameValue getColumn() {
    return column;
  }

  /**
   *
   * Check if the sort order is ascending
   *
   * @return true if ascending else false
   */
  public boolean isAscending() {
    // Unboxes the field, so a null ascending throws NullPointerException here.
    return ascending;
  }

  /**
   * Creates a new {@link SortingType} object from default values for column and ascending
   *
   * @return a new {@link SortingType} object
   */
  public static SortingType fromDefaultValues() {
    return new SortingType(DEFAULT_COLUMN_NAME, DEFAULT_ASCENDING);
  }

  /**
   * Creates a new {@link SortingType} object for the supplied ascending and default column <code>ID</code>
   *
   * @return a new {@link SortingType} object
   */
  public static SortingType from(final Boolean ascending) {
    // Passing null stores a null ascending, which later makes isAscending throw.
    return new SortingType(DEFAULT_COLUMN_NAME, ascending);
  }

  /**
   * Creates a new {@link SortingType} object for the supplied column name and default ascending
   *
   * @return a new {@link SortingType} object
   */
  public static SortingType from(final ColumnNameValue column) {
    return new SortingType(column, DEFAULT_ASCENDING);
  }

  @Override
  public int hashCode() {
    return Objects.hash(column, ascending);
  }

  // Compares the fields null-safely and matches hashCode, which hashes the same two fields.
  @Override
  public boolean equals(final Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // The class check is exact rather than instanceof, so equality stays symmetric.
    if (getClass() != obj.getClass())
      return false;
    SortingType other = (SortingType) obj;
    if (column == null) {
      if (other.column != null)
        return false;
    } else if (!column.equals(other.column))
      return false;
    if (ascending == null) {
      if (other.ascending != null)
        return false;
    } else if (!ascending.equals(other.ascending))
      return false;
    return true;
  }

  @Override
  public String toString() {
    return "SortingType{" + "column=" + column + ", ascending=" + ascending + '}';
  }
}
