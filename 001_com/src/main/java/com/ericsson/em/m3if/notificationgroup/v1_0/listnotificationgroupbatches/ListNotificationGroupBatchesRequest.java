package com.ericsson.em.m3if.notificationgroup.v1_0.listnotificationgroupbatches;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to list group batches created within a date range. Both start and end dates are required
 * and are checked by IsDateTimeValue as well as cascaded validation. The field annotations check
 * only that each date is present and well formed; they do not compare the two. The paging limit
 * and offset are optional and must be zero or more.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "listnotificationgroupbatchesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "", propOrder = { "startCreationDate", "endCreationDate", "maximumNumberOfBatches", "indexOffset" })
public class ListNotificationGroupBatchesRequest implements Serializable {

  /**
  * The serial version UID for this class.
  */
  private static final long serialVersionUID = 1L;

  /**
  * This field represents required attribute called '<em>startCreationDate</em>'.
  */
  @Valid
  @IsDateTimeValue
  @NotNull
  @XmlElement(name = "startcreationdate", required = true)
  private DateTimeValue startCreationDate;

  /**
  * This field represents required attribute called '<em>endCreationDate</em>'.
  */
  @Valid
  @IsDateTimeValue
  @NotNull
  @XmlElement(name = "endcreationdate", required = true)
  private DateTimeValue endCreationDate;

  /**
  * This field represents optional attribute called '<em>maximumNumberOfBatches</em>'.
  */
  @Min(0)
  @XmlElement(name = "maximumnumberofbatches")
  private Integer maximumNumberOfBatches;

  /**
  * This field represents optional attribute called '<em>indexOffset</em>'.
  */
  @Min(0)
  @XmlElement(name = "indexoffset")
  private Integer indexOffset;

  /**
  * Default constructor
  */
  public ListNotificationGroupBatchesRequest() {
  }

  /**
  * Returns required attribute '<em>startCreationDate</em>'.
  * @return startCreationDate - This field represents required attribute called '<em>startCreationDate</em>
  */
  public DateTimeValue getStartCreationDate() {
    return startCreationDate;
  }

  /**
  Sets value for required attribute '<em>startCreationDate</em>.
  * @param startCreationDate - This field represents required attribute called '<em>startCreationDate
  */
  public void setStartCreationDate(DateTimeValue startCreationDate) {
    // The setter performs no validation. A null or malformed date is only reported when bean
    // validation runs.
    this.startCreationDate = startCreationDate;
  }

  /**
  * Returns required attribute '<em>endCreationDate</em>'.
  * @return endCreationDate - This field represents required attribute called '<em>endCreationDate</em>
  */
  public DateTimeValue getEndCreationDate() {
    return endCreationDate;
  }

  /**
  Sets value for required attribute '<em>endCreationDate</em>.
  * @param endCreationDate - This field represents required attribute called '<em>endCreationDate
  */
  public void setEndCreationDate(DateTimeValue endCreationDate) {
    this.endCreationDate = endCreationDate;
  }

  /**
  * Returns optional attribute '<em>maximumNumberOfBatches</em>'.
  * @return maximumNumberOfBatches - This field represents optional attribute called '<em>maximumNumberOfBatches</em>
  */
  public Integer getMaximumNumberOfBatches() {
    return maximumNumberOfBatches;
  }

  /**
  Sets value for optional attribute '<em>maximumNumberOfBatches</em>.
  * @param maximumNumberOfBatches - This field represents optional attribute called '<em>maximumNumberOfBatches
  */
  public void setMaximumNumberOfBatches(Integer maximumNumberOfBatches) {
    // A null value leaves the maximumnumberofbatches element out of the XML.
    this.maximumNumberOfBatches = maximumNumberOfBatches;
  }

  /**
  * Returns optional attribute '<em>indexOffset</em>'.
  * @return indexOffset - This field represents optional attribute called '<em>indexOffset</em>
  */
  public Integer getIndexOffset() {
    // In this class the field is spelled indexOffset with a lowercase s, which differs from the
    // account holders request. Accessor names follow each class's own spelling.
    return indexOffset;
  }

  /**
  Sets value for optional attribute '<em>indexOffset</em>.
  * @param indexOffset - This field represents optional attribute called '<em>indexOffset
  */
  public void setIndexOffset(Integer indexOffset) {
    this.indexOffset = indexOffset;
  }
}
