/*
 * Holds the fields of a request to turn on automatic refill, mapped to XML by direct field access
 * and checked by Bean Validation annotations. JAXB builds it through the no-argument constructor
 * and fills the fields in propOrder sequence, while code can use the three-argument constructor
 * for the required parts. Validation runs separately from binding: resource, balanceThreshold and
 * amount must be non-null and valid, and the two amounts also carry IsPositiveAmount. The setters
 * accept any value, so bad input only shows up once a validator runs.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.frontend.enableautorefill;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * This API is deprecated.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "enableautorefillrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "resource", "balanceThreshold", "amount", "extension", "friPriorityList" }, namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "")
public class EnableAutoRefillRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/** resource */
	@NotNull
	@Valid
	@XmlElement(name = "resource", required = true)
	private FRIValue resource;

	/** balanceThreshold */
	@XmlElement(name = "balancethreshold", type = MoneyDetails.class, required = true)
	@Valid
	@NotNull
	@IsPositiveAmount
	private MoneyDetails balanceThreshold;

	/** amount */
	@XmlElement(name = "amount", type = MoneyDetails.class, required = true)
	@Valid
	@NotNull
	@IsPositiveAmount
	private MoneyDetails amount;

	/** extension */
	@Valid
	@XmlElement(name = "extension", type = ExtensionType.class, required = false)
	private ExtensionType extension;

	/** friPriorityList */
	@Valid
	@NoNullElements
	@Size(max = 1)
	@XmlElementWrapper(name = "friprioritylist")
	@XmlElements( { @XmlElement(name = "frivalue", type = FRIValue.class), })
	private List<FRIValue> friPriorityList;

	// JAXB needs this no-argument constructor to create the object before it writes the fields
	// directly. Every field starts out null.
	public EnableAutoRefillRequest() {

	}

	// The three values go through the setters without null checks. Extension and friPriorityList
	// stay null, which passes validation because neither field is NotNull.
	public EnableAutoRefillRequest(FRIValue resource, MoneyDetails balanceThreshold, MoneyDetails amount) {
		super();
		this.setResource(resource);
		this.setBalanceThreshold(balanceThreshold);
		this.setAmount(amount);

	}

	public FRIValue getResource() {
		return resource;
	}

	public void setResource(FRIValue resource) {
		this.resource = resource;
	}

	public MoneyDetails getBalanceThreshold() {
		return balanceThreshold;
	}

	public void setBalanceThreshold(MoneyDetails balanceThreshold) {
		this.balanceThreshold = balanceThreshold;
	}

	public MoneyDetails getAmount() {
		return amount;
	}

	public void setAmount(MoneyDetails amount) {
		this.amount = amount;
	}

	public ExtensionType getExtension() {
		return extension;
	}

	public void setExtension(ExtensionType extension) {
		this.extension = extension;
	}

	public List<FRIValue> getFriPriorityList() {
		return friPriorityList;
	}

	// Stores the caller's list reference, so later changes to that list are seen here. In XML each
	// entry is a frivalue element inside a friprioritylist wrapper. Size(max = 1) rejects two or
	// more entries, NoNullElements applies to the entries, and a null list passes Size.
	public void setFriPriorityList(List<FRIValue> friPriorityList) {
		this.friPriorityList = friPriorityList;
	}

}
