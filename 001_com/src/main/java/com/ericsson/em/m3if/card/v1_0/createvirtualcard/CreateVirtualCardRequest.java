/*
 * Request for creating a virtual card from a template string, a positive amount and an expiry
 * time, optionally tied to a quote through the QuoteRequest interface. Fields are bound directly
 * for XML and checked by bean validation, and fri is the only element not marked @NotNull or
 * required. Expiry is held in the XML calendar type the binding uses and is converted to and from
 * a Joda DateTime by DateHelper in its accessors.
 */
package com.ericsson.em.m3if.card.v1_0.createvirtualcard;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsDateTime;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateTime;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "createvirtualcardrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder = {"fri", "template",
		"amount", "expiry", "quoteId"})
public class CreateVirtualCardRequest implements Serializable, QuoteRequest {
	private static final long serialVersionUID = 1L;
	@XmlAttribute
	public static final String version = "1.0";

	@IsFinancialResourceIdentifier
	@XmlElement(name = "fri")
	private String fri;
	@IsRestrictedString
	@NotNull
	@XmlElement(name = "template", required = true)
	private String template;
	// Both @Valid and @IsPositiveAmount apply, so the nested money fields and the amount as a
	// whole are each checked.
	@NotNull
	@Valid
	@IsPositiveAmount
	@XmlElement(name = "amount", required = true)
	private MoneyDetails amount;
	@NotNull
	@IsDateTime
	@XmlSchemaType(name = "dateTime")
	@XmlElement(name = "expiry", required = true)
	private XMLGregorianCalendar expiry;
	@Valid
	@XmlElement(name = "quoteid")
	private QuoteId quoteId;

	public String getFri() {
		return fri;
	}

	public void setFri(final String fri) {
		this.fri = fri;
	}

	public String getTemplate() {
		return template;
	}

	// The parameter name differs from the field, but the value is stored unchanged as the template
	// string.
	public void setTemplate(final String templateFri) {
		template = templateFri;
	}

	public MoneyDetails getAmount() {
		return amount;
	}

	public void setAmount(final MoneyDetails amount) {
		this.amount = amount;
	}

	// Converts on each call, so callers get a DateTime built from the stored calendar rather than
	// the field itself.
	public DateTime getExpiry() {
		return DateHelper.toDateTime(expiry);
	}

	public void setExpiry(final DateTime expiry) {
		// The setter converts the other way, so the field always holds the XML calendar form that
		// marshalling writes as xs:dateTime.
		this.expiry = DateHelper.fromDateTime(expiry);
	}

	@Override
	public QuoteId getQuoteId() {
		return quoteId;
	}

	@Override
	public void setQuoteId(final QuoteId quoteId) {
		this.quoteId = quoteId;
	}

}
