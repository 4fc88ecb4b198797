/*
 * Holds the query fields of a deprecated XML request: an FRIValue, paging settings, a date range
 * and two optional transaction identifiers. JAXB maps the private fields directly through field
 * access and writes them as lowercase elements in the propOrder sequence, so the getters and
 * setters play no part in marshalling. Each field carries @Valid, so bean validation cascades into
 * whichever nested values are set.
 */
package com.ericsson.em.m3if.financial.v2_6.getrejectedtransactions;

import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XmlType name is empty, so the type is anonymous and is bound only through this root element
 * in the v2_6 financial namespace.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_6", name = "getrejectedtransactionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
//@formatter:off
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_6", 
name = "", 
propOrder = {"fri",
             "pagingInfo",
             "dateFrom",
             "dateTo",
             "financialTransactionId",
             "externalTransactionId"})
@Deprecated
//@formatter:on
public class GetRejectedTransactionsRequest implements Serializable {
	//@formatter:off
  private static final long serialVersionUID = 2877763339659865167L;

  @Valid
  @XmlElement(name = "fri",
              type = FRIValue.class)
  private FRIValue fri;

  // Starts from PagingInfo.fromDefaultValues(), so a request that arrives without a paginginfo
  // element, or is built without calling setPagingInfo, still carries paging values; calling
  // setPagingInfo(null) removes them.
  @Valid
  @XmlElement(name = "paginginfo")
  private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

  // dateFrom and dateTo have no default and no @NotNull, so either end of the range may be left
  // null.
  @Valid
  @XmlElement(name = "datefrom",
              type = Iso8601DateTime.class)
  private Iso8601DateTime dateFrom;

  @Valid
  @XmlElement(name = "dateto",
              type = Iso8601DateTime.class)
  private Iso8601DateTime dateTo;

  // Both transaction identifiers are optional filters; when one is null, JAXB leaves its element
  // out of the output.
  @Valid
  @XmlElement(name = "financialtransactionid")
  @Nullable
  private FinancialTransactionId financialTransactionId;

  @Valid
  @XmlElement(name = "externaltransactionid")
  @Nullable
  private ExternalTransactionIdValue externalTransactionId;
  
  
	public FRIValue getFri() {
		return fri;
	}
	public void setFri(FRIValue fri) {
		this.fri = fri;
	}
	
	public PagingInfo getPagingInfo() {
		return pagingInfo;
	}
	public void setPagingInfo(PagingInfo pagingInfo) {
		this.pagingInfo = pagingInfo;
	}
	
	public Iso8601DateTime getDateFrom() {
		return dateFrom;
	}
	public void setDateFrom(Iso8601DateTime dateFrom) {
		this.dateFrom = dateFrom;
	}
	
	public Iso8601DateTime getDateTo() {
		return dateTo;
	}
	public void setDateTo(Iso8601DateTime dateTo) {
		this.dateTo = dateTo;
	}	
	  @Nullable
	  public FinancialTransactionId getFinancialTransactionId() {
		return financialTransactionId;
	}

    public void setFinancialTransactionId(@Nullable FinancialTransactionId financialTransactionId){
    	this.financialTransactionId = financialTransactionId;
    }
	
	
	public ExternalTransactionIdValue getExternalTransactionId(){
		return externalTransactionId;
	}
	public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId){
		this.externalTransactionId = externalTransactionId;
	}
  //@formatter:on
}
