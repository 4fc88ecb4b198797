package com.ericsson.em.m3if.financial.v1_7.getfinancialtransactionhistory;

import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotAllNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type defines a GetFinancialTransactionHistoryRequest interface, which
 * contains all information to return the transaction history associated with a
 * financial transaction.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_7", name = "getfinancialtransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_7", name = "", propOrder =
    {
     "financialTransactionId",
     "externalTransactionId"
    } )
@NotAllNull(properties =
    {
     "financialTransactionId",
     "externalTransactionId"
    } )
public class GetFinancialTransactionHistoryRequest implements Serializable
{

  // Deprecated request. @NotAllNull requires at least one of the two identifiers, and both may be
  // given.
  private static final long serialVersionUID = 1L;

  /**
   * Financial Transaction ID
   */
  @XmlElement(name = "financialtransactionid")
  @IsPositiveLong(allowZero = false)
  private Long financialTransactionId;

  /**
   * External Transaction ID
   */
  @XmlElement(name = "externaltransactionid")
  @Length(min = 1)
  @IsExternalTransactionIdString
  private String externalTransactionId;

  /**
   * Gets the value of the financialTransactionId property.
   *
   * @return possible object is {@link Long }
   *
   */
  public Long getFinancialTransactionId()
  {
    return this.financialTransactionId;
  }

  /**
   * Sets the value of the financialTransactionId property.
   *
   * @param value
   *          allowed object is {@link Long }
   *
   */
  public void setFinancialTransactionId(Long value)
  {
    this.financialTransactionId = value;
  }

  /**
   * Gets the value of the externalTransactionId property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getExternalTransactionId()
  {
    return this.externalTransactionId;
  }

  /**
   * Sets the value of the externalTransactionId property.
   *
   * @param value
   *          allowed object is {@link String }
   *
   */
  public void setExternalTransactionId(String value)
  {
    this.externalTransactionId = value;
  }

}
