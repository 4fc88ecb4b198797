package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validation.Validation;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@link TimedPagingInfo} TimedPagingInfo.java
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "timedpaginginfo",
         propOrder = {"maximumNumberOfItems", "indexOffset", "dateTime"})
public class TimedPagingInfo implements Serializable, Paging {

  private static final long serialVersionUID = -1300184451692128027L;

  // Fifty items per page is used when no size is given. This default must stay in line with the
  // defaultValue on the element below.
  static final MaximumNumberOfEntries DEFAULT_MAXIMUM_NUMBER_OF_ITEMS = MaximumNumberOfEntries.fromInteger(50);

  // Paging starts at offset 0 by default.
  static final IndexOffset DEFAULT_INDEX_OFFSET = IndexOffset.fromInteger(0);

  @Valid
  @XmlElement(name = "maximumnumberofitems", defaultValue = "50")
  private final MaximumNumberOfEntries maximumNumberOfItems;

  // The field is final but is still filled by JAXB field access when present in the XML.
  @Valid
  @XmlElement(name = "indexoffset", defaultValue = "0")
  private final IndexOffset indexOffset;

  /**
   * The `dateTime` variable store the date in ISO 8601 format.
   */
  @Valid
  @XmlElement(name = "datetime", type = Iso8601DateTime.class)
  private Iso8601DateTime dateTime;

  /**
   * default constructor for JAXB
   */
  @SuppressWarnings("unused")
  protected TimedPagingInfo() {
    this.maximumNumberOfItems = DEFAULT_MAXIMUM_NUMBER_OF_ITEMS;
    this.indexOffset = DEFAULT_INDEX_OFFSET;
  }

  /**
   * constructor
   *
   * @param maximumNumberOfItems
   * @param indexOffset
   */
  public TimedPagingInfo(final MaximumNumberOfEntries maximumNumberOfItems, final IndexOffset indexOffset) {
    // Leaves dateTime null and performs no validation. The static from factories validate instead.
    this.maximumNumberOfItems = maximumNumberOfItems;
    this.indexOffset = indexOffset;
  }

  /**
   * constructor
   *
   * @param maximumNumberOfItems
   * @param indexOffset
   * @param dateTime
   */
  public TimedPagingInfo(final MaximumNumberOfEntries maximumNumberOfItems, final IndexOffset indexOffset,
                         final Iso8601DateTime dateTime) {
    this.maximumNumberOfItems = maximumNumberOfItems;
    this.indexOffset = indexOffset;
    this.dateTime = dateTime;
  }

  /*
   * The maximum number of items in a result set that a service request can return
   *
   * @see com.ericsson.em.m3if.v1_0.common.Paging#getMaximumNumberOfItems()
   */
  @Override
  public MaximumNumberOfEntries getMaximumNumberOfItems() {
    return maximumNumberOfItems;
  }

  /*
   * The starting point of a set of results
   *
   * @see com.ericsson.em.m3if.v1_0.common.Paging#getIndexOffset()
   */
  @Override
  public IndexOffset getIndexOffset() {
    return indexOffset;
  }

  // Wraps the nullable field, so callers never receive null here.
  @Override
  public Optional<Iso8601DateTime> getDateTime() {
    return Optional.ofNullable(dateTime);
  }

  /**
   * Creates a new {@link TimedPagingInfo} object with default values for the paginated result set
   *
   * @return a new {@link TimedPagingInfo} object
   */
  public static TimedPagingInfo fromDefaultValues() {
    return from(DEFAULT_MAXIMUM_NUMBER_OF_ITEMS, DEFAULT_INDEX_OFFSET);
  }

  /**
   * Creates a new {@link TimedPagingInfo} object for the supplied maximum number of items and default index offset of 0
   *
   * @param maximumNumberOfItems the maximum number of items in a result set that a service request can return
   * @return a new {@link TimedPagingInfo} object
   */
  public static TimedPagingInfo from(final MaximumNumberOfEntries maximumNumberOfItems) {
    // Each single-argument factory fills the other value with its default and routes through the
    // validating factory.
    return from(maximumNumberOfItems, DEFAULT_INDEX_OFFSET);
  }

  /**
   * Creates a new {@link TimedPagingInfo} object for the supplied index offset and default maximum number of items of 50
   *
   * @param indexOffset the starting point of a set of results
   * @return a new {@link TimedPagingInfo} object
   */
  public static TimedPagingInfo from(final IndexOffset indexOffset) {
    return from(DEFAULT_MAXIMUM_NUMBER_OF_ITEMS, indexOffset);
  }

  /**
   * Creates a new {@link TimedPagingInfo} object for the supplied maximum number of items and index offset.
   * <p>
   * The supplied primitive Java int arguments are converted to non negative integer abstraction objects prior to validation.
   *
   * @param maximumNumberOfItems the maximum number of items in a result set that a service request can return
   * @param indexOffset the starting point of a set of results
   * @return a new {@link TimedPagingInfo} object
   */
  public static TimedPagingInfo from(final int maximumNumberOfItems, final int indexOffset) {
    // Both ints are wrapped first, then validated. For example, from(20, 40) gives a page of 20
    // starting at 40, and a negative value fails validation.
    return Validation.validate(new TimedPagingInfo(MaximumNumberOfEntries.fromInteger(maximumNumberOfItems),
                                                   IndexOffset.fromInteger(indexOffset)));
  }

  /**
   * Creates a new {@link TimedPagingInfo} object for the supplied maximum number of items and index offset.
   *
   * @param maximumNumberOfItems the maximum number of items in a result set that a service request can return
   * @param indexOffset the starting point of a set of results
   * @return a new {@link TimedPagingInfo} object
   */
  public static TimedPagingInfo from(final MaximumNumberOfEntries maximumNumberOfItems, final IndexOffset indexOffset) {
    return Validation.validate(new TimedPagingInfo(maximumNumberOfItems, indexOffset));
  }

  /**
   * Creates a new {@link TimedPagingInfo} object for the supplied paginated result arguments.
   *
   * @param paging {@link Paging} arguments
   * @return a new {@link TimedPagingInfo} object
   */
  public static TimedPagingInfo fromPaging(Paging paging) {
    // Copies the values as they are, without validation, unlike the from factories. A null paging
    // argument throws NullPointerException.
    return new TimedPagingInfo(paging.getMaximumNumberOfItems(), paging.getIndexOffset(),
                               paging.getDateTime().orElse(null));
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    TimedPagingInfo that = (TimedPagingInfo) o;
    // All three fields count, so two pages that differ only in dateTime are not equal.
    return Objects.equals(maximumNumberOfItems, that.maximumNumberOfItems)
           && Objects.equals(indexOffset, that.indexOffset) && Objects.equals(dateTime, that.dateTime);
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    return Objects.hash(maximumNumberOfItems, indexOffset, dateTime);
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // Prints dateTime only when it is set, for example "{maximumNumberOfItems=50, indexOffset=0}".
    String asString = "{maximumNumberOfItems=" + maximumNumberOfItems + ", indexOffset=" + indexOffset;

    if (dateTime != null) {
      asString += ", dateTime=" + dateTime.toString() + "}";
    } else {
      asString += "}";
    }

    return asString;
  }

}
