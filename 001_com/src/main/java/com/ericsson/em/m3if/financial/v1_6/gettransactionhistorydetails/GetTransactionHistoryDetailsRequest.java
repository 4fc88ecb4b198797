/*
 * Holds the input of a transaction-history-details lookup as a JAXB-bound, serializable bean: a
 * required financial transaction id, plus an optional fri and an optional instruction id. Field
 * access and propOrder fix the XML element order. The validator annotations sit apart from the
 * plain setters and constructors, which store values unchecked.
 */
package com.ericsson.em.m3if.financial.v1_6.gettransactionhistorydetails;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsPositiveLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element and type share one namespace. The empty type name makes the type anonymous, so its
 * XML layout is bound to this root element.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_6", name = "gettransactionhistorydetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_6", name = "", propOrder =
    {
     "financialTransactionId",
     "fri",
     "instructionId"
    } )
public class GetTransactionHistoryDetailsRequest implements Serializable
{

  private static final long serialVersionUID = 1L;

  // Marked required in XML. Its validator sets allowNull = false as well as allowZero = false,
  // while instructionId sets only allowZero = false.
  @XmlElement(name = "financialtransactionid", required = true)
  @IsPositiveLong(allowNull = false, allowZero = false)
  private Long financialTransactionId;

  @XmlElement(name = "fri")
  @IsFinancialResourceIdentifier
  private String fri;

  // Stays null when the instructionid element is absent from the XML.
  @XmlElement(name = "instructionid")
  @IsPositiveLong(allowZero = false)
  private Long instructionId;

  /**
   * Constructor
   */
  public GetTransactionHistoryDetailsRequest()
  {
    // DO NOTHING
  }

  /**
   * Constructor
   */
  public GetTransactionHistoryDetailsRequest(Long financialTransactionId,
                                             String FRI,
                                             Long instructionId)
  {
    this.financialTransactionId = financialTransactionId;
    // No checks happen here. The annotations take effect only when a validator is run on the
    // object.
    this.fri = FRI;
    this.instructionId = instructionId;
  }

  public Long getFinancialTransactionId()
  {
    return this.financialTransactionId;
  }

  public void setFinancialTransactionId(Long financialTransactionId)
  {
    this.financialTransactionId = financialTransactionId;
  }

  /**
   * @return the fri
   */
  public String getFri()
  {
    return this.fri;
  }

  /**
   * Sets the value of the fri property.
   *
   * @param FRI
   */
  public void setFri(String FRI)
  {
    this.fri = FRI;
  }

  public Long getInstructionId()
  {
    return instructionId;
  }

  public void setInstructionId(Long instructionId)
  {
    this.instructionId = instructionId;
  }
}
