package com.ericsson.em.m3if.financial.v1_7.gettransactionhistory;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * The type defines a GetTransactionHistory interface, which request a set of
 * Financial Transaction history.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_7", name = "gettransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_7", name = "", propOrder =
    {
     "fri",
     "numOfTransactions",
     "indexOffset",
     "financialTransactionId",
     "externalTransactionId",
     "transactionStatus",
     "transactionType",
     "startDateFrom",
     "startDateTo",
     "dateFrom",
     "dateTo",
     "direction",
     "otherFri",
     "communicationChannel",
     "providerCategory",
     "posMsisdn",
     "quoteId"
    } )
public class GetTransactionHistoryRequest implements Serializable, QuoteRequest
{

  /**
   * The Constant serialVersionUID.
   */
  private static final long serialVersionUID = 1L;

  // Used as the page size when the caller gives none, and kept in step with the XML defaultValue
  // of 50.
  private static final int DEFAULT_MAXLIMIT = 50;

  /**
   * The Financial Resource Identifier, which uniquely identifies the financial
   * IF consumer.
   */
  @XmlElement(name = "fri")
  @IsFinancialResourceIdentifier
  private String fri;

  /**
   * An optional maximum limit on the transaction history entries to be returned.
   */
  @XmlElement(name = "numoftransactions", defaultValue = "50")
  @Min(1)
  @NotNull
  private int numOfTransactions;

  /**
   * An optional start index offset for the returned transaction history list.
   * Default = 0
   */
  @XmlElement(name = "indexoffset", defaultValue = "0")
  private int indexOffset = 0;

  /**
   * An optional <em>Financial Transaction ID</em>, which binds the returned
   * transaction history to a previously used <em>Financial Transaction</em>.
   */
  @XmlElement(name = "financialtransactionid")
  @IsPositiveLong(allowZero = false)
  private Long financialTransactionId;

  /**
   * An optional <em>External Transaction ID</em>, which binds the returned
   * transaction history to a certain <em>External Transaction</em>.
   */
  @XmlElement(name = "externaltransactionid")
  @IsExternalTransactionIdString
  private String externalTransactionId;

  /**
   * An optional transaction status to filter the returned transaction history.
   */
  @XmlElement(name = "transactionstatus")
  private FinancialTransactionStatus transactionStatus;

  /**
   * An optional <em>Transaction Type</em> filter. Despite its name, more than
   * one type can be sent as filter.
   */
  @XmlElement(name = "transactiontype", type = FinancialInstructionType.class)
  @Valid
  @NoNullElements
  private List<FinancialInstructionType> transactionType = new LinkedList<>();

  /**
   * An optional <em>start Date and time</em>, to retrieve the <em>Start
   * Date</em> from.
   */
  @XmlElement(name = "startdatefrom")
  private Date startDateFrom;

  /**
   * An optional <em>start Date and time</em> to retrieve the <em>Start Date</em>
   * to.
   */
  @XmlElement(name = "startdateto")
  private Date startDateTo;

  /**
   * An optional date and time to retrieve the <em>Last Update</em> from.
   */
  @XmlElement(name = "datefrom")
  private Date dateFrom;

  /**
   * An optional date and time to retrieve the <em>Last Update</em> to.
   */
  @XmlElement(name = "dateto")
  private Date dateTo;

  /**
   * An optional direction. If present it filters the search from the view
   * point of the provided <em>FRI</em> (<em>FRI</em> = 'source', otherFri =
   * 'target').
   */
  @XmlElement(name = "direction")
  private Direction direction;

  /**
   * An optional other FRI. If present it filters the <em>direction</em> of the
   * search (<em>FRI</em> = 'source', <em>otherFri</em> = 'target').
   */
  @XmlElement(name = "otherfri")
  @IsFinancialResourceIdentifier
  private String otherFri;

  /**
   * An optional communication channel.
   */
  @XmlElement(name = "communicationchannel")
  @Valid
  private CommunicationChannel communicationChannel;

  /**
   * An optional communication Provider Category.
   */
  @XmlElement(name = "providercategory")
  @Valid
  private ProviderCategory providerCategory;

  /**
   * An optional MSISDN to be matched with shopper/prosumer/seller property.
   */
  @XmlElement(name = "posmsisdn")
  @IsMSISDN
  private String posMsisdn;

  /**
   * An optional Quote ID to search for transactions linked to a specific
   * Quotation.
   */
  @XmlElement(name = "quoteid")
  @Valid
  private QuoteId quoteId;

  /**
   * Constructor
   */
  public GetTransactionHistoryRequest()
  {
    // The no-arg constructor is the one JAXB uses, so an absent numoftransactions element keeps
    // 50.
    this.numOfTransactions = DEFAULT_MAXLIMIT;
  }

  /**
   * Constructor
   *
   * @param fri
   *          The Financial Resource Identifier, which uniquely identifies the
   *          financial IF consumer.
   */
  public GetTransactionHistoryRequest(String fri)
  {

    this.fri = fri;
    this.numOfTransactions = DEFAULT_MAXLIMIT;
  }

  /**
   * @param fri
   *          The Financial Resource Identifier, which uniquely identifies the
   *          financial IF consumer.
   * @param maxLimit
   *          An optional maximum limit on the transaction history entries to be
   *          returned.
   */
  public GetTransactionHistoryRequest(String fri, int maxLimit)
  {
    this.fri = fri;
    // Stored unchecked: a value of 0 or less fails only when @Min is enforced by validation.
    this.numOfTransactions = maxLimit;
  }

  /**
   * Constructor
   *
   * @param fri
   *          The Financial Resource Identifier, which uniquely identifies the
   *          financial IF consumer.
   * @param dateFrom
   *          An optional date and time to retrieve the <em>Last Update</em> from.
   * @param dateTo
   *          An optional date and time to retrieve the <em>Last Update</em> to.
   * @param maxLimit
   *          An optional maximum limit on the transaction history entries to be
   *          returned.
   * @param indexOffset
   *          An optional start index offset for the return transaction history
   *          list
   */
  public GetTransactionHistoryRequest(String fri,
                                      DateTime dateFrom,
                                      DateTime dateTo,
                                      int maxLimit,
                                      int indexOffset)
  {
    this.fri = fri;
    // Dates are held as java.util.Date for JAXB binding and converted to and from Joda DateTime at
    // the accessors through DateHelper.
    this.dateFrom = DateHelper.toDate(dateFrom);
    this.dateTo = DateHelper.toDate(dateTo);
    this.numOfTransactions = maxLimit;
    this.indexOffset = indexOffset;
  }

  /**
   * Retrieve The Financial Resource Identifier, which uniquely identifies the
   * financial IF consumer.
   *
   * @return the fri
   */
  public String getFri()
  {
    return this.fri;
  }

  /**
   * Sets the value of the fri property.
   *
   * @param fri
   *          The Financial Resource Identifier, which uniquely identifies the
   *          financial IF consumer.
   */
  public void setFri(String fri)
  {
    this.fri = fri;
  }

  /**
   * Gets the value of the startDateFrom property.
   *
   * @return possible object is {@link DateTime }
   *
   */
  public DateTime getStartDateFrom()
  {
    return DateHelper.fromDate(this.startDateFrom);
  }

  /**
   * Sets the value of the startDateFrom property.
   *
   * @param value
   *          - allowed object is {@link DateTime }
   *
   */
  public void setStartDateFrom(DateTime value)
  {
    this.startDateFrom = DateHelper.toDate(value);
  }

  /**
   * Gets the value of the startDateTo property.
   *
   * @return possible object is {@link DateTime }
   *
   */
  public DateTime getStartDateTo()
  {
    return DateHelper.fromDate(this.startDateTo);
  }

  /**
   * Sets the value of the startDateTo property.
   *
   * @param value
   *          - allowed object is {@link DateTime }
   *
   */
  public void setStartDateTo(DateTime value)
  {
    this.startDateTo = DateHelper.toDate(value);
  }

  /**
   * Gets the value of the dateFrom property.
   *
   * @return possible object is {@link DateTime }
   *
   */
  public DateTime getDateFrom()
  {
    return DateHelper.fromDate(this.dateFrom);
  }

  /**
   * Sets the value of the dateFrom property.
   *
   * @param value
   *          - allowed object is {@link DateTime }
   *
   */
  public void setDateFrom(DateTime value)
  {
    this.dateFrom = DateHelper.toDate(value);
  }

  /**
   * Gets the value of the dateTo property.
   *
   * @return possible object is {@link DateTime }
   *
   */
  public DateTime getDateTo()
  {
    return DateHelper.fromDate(this.dateTo);
  }

  /**
   * Sets the value of the dateTo property.
   *
   * @param value
   *          - allowed object is {@link DateTime }
   *
   */
  public void setDateTo(DateTime value)
  {
    this.dateTo = DateHelper.toDate(value);
  }

  /**
   * Retrieve a start index offset for the return transaction history list
   *
   * @return the indexOffset
   */
  public int getIndexOffset()
  {
    return this.indexOffset;
  }

  /**
   * @param indexOffset
   *          the indexOffset to set
   */
  public void setIndexOffset(int indexOffset)
  {
    this.indexOffset = indexOffset;
  }

  /**
   * @param numOfTransactions
   *          the numOfTransactions to set
   */
  public void setNumOfTransactions(int numOfTransactions)
  {
    this.numOfTransactions = numOfTransactions;
  }

  /**
   * @return the numOfTransactions
   */
  @XmlTransient
  public int getNumOfTransactions()
  {
    return this.numOfTransactions;
  }

  /**
   * Gets the value of the <em>financialTransactionId</em> property.
   *
   * @return possible object is {@link Long }
   *
   */
  public Long getFinancialTransactionId()
  {
    return this.financialTransactionId;
  }

  /**
   * Sets the value of the <em>financialTransactionId</em> property.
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
   * Gets the value of the <em>externalTransactionId</em> property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getExternalTransactionId()
  {
    return this.externalTransactionId;
  }

  /**
   * Sets the value of the <em>externalTransactionId</em> property.
   *
   * @param value
   *          allowed object is {@link String }
   *
   */
  public void setExternalTransactionId(String value)
  {
    this.externalTransactionId = value;
  }

  /**
   * Gets the value of the <em>transactionStatus</em> property.
   *
   * @return possible object is {@link FinancialTransactionStatus }
   *
   */
  public FinancialTransactionStatus getTransactionStatus()
  {
    return this.transactionStatus;
  }

  /**
   * Sets the value of the <em>transactionStatus</em> property.
   *
   * @param value
   *          allowed object is {@link FinancialTransactionStatus }
   *
   */
  public void setTransactionStatus(FinancialTransactionStatus value)
  {
    this.transactionStatus = value;
  }

  /**
   * Gets the value of the <em>transactionType</em> property.
   *
   * @return the list of {@link FinancialInstructionType }
   *
   */
  public List<FinancialInstructionType> getTransactionType()
  {
    return this.transactionType;
  }

  /**
   * Adds a value to the <em>transactionType</em> property.
   *
   * @param value
   *          allowed object is {@link FinancialInstructionType }
   *
   */
  public void addTransactionType(FinancialInstructionType value)
  {
    this.transactionType.add(value);
  }

  /**
   * Sets the value of the <em>transactionType</em> property.
   *
   * @param values
   *
   */
  public void setTransactionType(List<FinancialInstructionType> values)
  {
    // Replaces the list reference, so a null argument makes addTransactionType throw
    // NullPointerException.
    this.transactionType = values;
  }

  /**
   * Gets the value of the direction property.
   *
   * @return possible object is {@link Direction }
   *
   */
  public Direction getDirection()
  {
    return this.direction;
  }

  /**
   * Sets the value of the direction property.
   *
   * @param value
   *          allowed object is {@link Direction }
   *
   */
  public void setDirection(Direction value)
  {
    this.direction = value;
  }

  /**
   * Gets the value of the otherFri property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getOtherFri()
  {
    return this.otherFri;
  }

  /**
   * Sets the value of the otherFri property.
   *
   * @param value
   *          allowed object is {@link String }
   *
   */
  public void setOtherFri(String value)
  {
    this.otherFri = value;
  }

  /**
   * Gets the value of the <em>communicationChannel</em> property.
   *
   * @return possible object is {@link CommunicationChannel }
   *
   */
  public CommunicationChannel getCommunicationChannel()
  {
    return this.communicationChannel;
  }

  /**
   * Sets the value of the <em>communicationChannel</em> property.
   *
   * @param value
   *          allowed object is {@link CommunicationChannel }
   *
   */
  public void setCommunicationChannel(CommunicationChannel value)
  {
    this.communicationChannel = value;
  }

  /**
   * Gets the value of the <em>providerCategory</em> property.
   *
   * @return possible object is {@link ProviderCategory }
   *
   */
  public ProviderCategory getProviderCategory()
  {
    return this.providerCategory;
  }

  /**
   * Sets the value of the <em>providerCategory</em> property.
   *
   * @param value
   *          allowed object is {@link ProviderCategory }
   *
   */
  public void setProviderCategory(ProviderCategory value)
  {
    this.providerCategory = value;
  }

  /**
   * Gets the value of the <em>posMsisdn</em> property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getPosMsisdn()
  {
    return this.posMsisdn;
  }

  /**
   * Sets the value of the <em>posMsisdn</em> property.
   *
   * @param value
   *          allowed object is {@link String }
   *
   */
  public void setPosMsisdn(String value)
  {
    this.posMsisdn = value;
  }

  // Part of the QuoteRequest contract, which lets quotation handling read and set the quote id on
  // this request.
  @Override
  public QuoteId getQuoteId()
  {
    return this.quoteId;
  }

  @Override
  public void setQuoteId(QuoteId value)
  {
    this.quoteId = value;
  }
}
