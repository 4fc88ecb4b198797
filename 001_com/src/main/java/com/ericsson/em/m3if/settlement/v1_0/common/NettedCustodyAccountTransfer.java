package com.ericsson.em.m3if.settlement.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The NettedCustodyAccountTransfer container to which netted transfer details are added.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nettedcustodyaccounttransfer",
        namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common",
        propOrder = { "reportCreatedDate", "completedDate", "createdDate", "id", "name",
            "status" })
public class NettedCustodyAccountTransfer implements Serializable {

  // Fixed version for Java serialization; changing the field set without bumping it risks
  // deserialization mismatches with stored or remote copies.
  private static final long serialVersionUID = 1L;

  // Marshalled only when set, but required in the schema and rejected by bean validation when
  // null; @Valid cascades into the nested DateTimeValue.
  @XmlElement(name = "reportcreateddate", required = true)
  @Valid
  @IsDateTimeValue
  @NotNull
  private DateTimeValue reportCreatedDate;

  // The only optional timestamp here; null is allowed, for example before the transfer has
  // completed.
  @XmlElement(name = "completeddate")
  @Valid
  @IsDateTimeValue
  private DateTimeValue completedDate;

  // Required in the schema and checked by @NotNull, so a null created date fails validation even
  // though the setter accepts it.
  @XmlElement(name = "createddate", required = true)
  @Valid
  @IsDateTimeValue
  @NotNull
  private DateTimeValue createdDate;

  // Optional here, unlike the id in NettedCustodyAccountTransferDetails, so an unsaved transfer
  // can pass validation without one.
  @XmlElement(name = "id")
  @Valid
  private EntityId id;

  // Required and checked against the restricted-string rule; the XML element order follows
  // propOrder on the class, not field order.
  @XmlElement(name = "name", required = true)
  @IsRestrictedString
  @NotNull
  private String name;

  // Status is a free restricted string rather than NettedCustodyAccountTransferStatus, so enum
  // values are not enforced when this class is validated.
  @XmlElement(name = "status", required = true)
  @IsRestrictedString
  @NotNull
  private String status;

  /**
   * Gets the report created date of the NettedCustodyAccountTransfer
   *
   * @return the DateTimeValue at which the report was created
   */
  public DateTimeValue getReportCreatedDate() {
    return reportCreatedDate;
  }

  /**
   * Gets the completed date of the NettedCustodyAccountTransfer
   *
   * @return the DateTimeValue at which the NettedCustodyAccountTransfer was completed
   */
  public DateTimeValue getCompletedDate() {
    return completedDate;
  }

  /**
   * Gets the created date of the NettedCustodyAccountTransfer
   *
   * @return the DateTimeValue at which the NettedCustodyAccountTransfer was created
   */
  public DateTimeValue getCreatedDate() {
    return createdDate;
  }

  /**
   * Gets the id of the NettedCustodyAccountTransfer
   *
   * @return the id of the NettedCustodyAccountTransfer
   */
  public EntityId getId() {
    return id;
  }

  /**
   * Gets the name of the NettedCustodyAccountTransfer
   *
   * @return the name of the NettedCustodyAccountTransfer
   */
  public String getName() {
    return name;
  }

  /**
   * Gets the status of the NettedCustodyAccountTransfer
   *
   * @return the status of the NettedCustodyAccountTransfer
   */
  public String getStatus() {
    return status;
  }

  /**
   * Sets the report created date
   *
   * @param reportCreatedDate
   *          the DateTimeValue of the reportCreatedDate
   */
  public void setReportCreatedDate(final DateTimeValue reportCreatedDate) {
    this.reportCreatedDate = reportCreatedDate;
  }

  /**
   * Sets the completed date
   *
   * @param completedDate
   *          the DateTimeValue of the completedDate
   */
  public void setCompletedDate(final DateTimeValue completedDate) {
    this.completedDate = completedDate;
  }

  /**
   * Sets the created date
   *
   * @param createdDate
   *          the DateTimeValue of the createdDate
   */
  public void setCreatedDate(final DateTimeValue createdDate) {
    this.createdDate = createdDate;
  }

  /**
   * Sets the id of the NettedCustodyAccountTransfer
   *
   * @param id
   *          the id of the NettedCustodyAccountTransfer
   */
  public void setId(final EntityId id) {
    this.id = id;
  }

  /**
   * Sets the name of the NettedCustodyAccountTransfer
   *
   * @param name
   *          the name of the NettedCustodyAccountTransfer
   */
  public void setName(final String name) {
    this.name = name;
  }

  /**
   * Sets the status of the NettedCustodyAccountTransfer
   *
   * @param status
   *          the status of the NettedCustodyAccountTransfer
   */
  public void setStatus(final String status) {
    this.status = status;
  }
}
