/*
 * Holds the get-auto-refill reply: a balance threshold, a refill amount and a list of at most one
 * FRIValue, written as XML in propOrder sequence. Fields are bound directly, so the annotations
 * rather than the accessors decide the XML shape. Bean Validation requires both money values to be
 * non-null and to pass IsPositiveAmount, and requires the list to be non-null with no null
 * entries.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.frontend.getautorefill;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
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
import java.util.ArrayList;
import java.util.List;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_1/frontend", name="getautorefillresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_1/frontend", name = "", propOrder = {
		"balanceThreshold",
		"amount",
		"friPriorityList"
})
@Deprecated
public class GetAutoRefillResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	
	// @IsPositiveAmount applies the custom amount check alongside @NotNull, and @Valid also
	// validates the MoneyDetails' own fields.
	@XmlElement(name = "balancethreshold", type = MoneyDetails.class, required = true)
	@Valid
	@NotNull
	@IsPositiveAmount
	private MoneyDetails balanceThreshold;
	
	@XmlElement(name = "amount", type = MoneyDetails.class, required = true)
	@Valid
	@NotNull
	@IsPositiveAmount
	private MoneyDetails amount;
	
	// Marshals as a friprioritylist wrapper holding frivalue children. Under @Size(max=1), a list
	// of two FRIValues fails validation, while an empty list passes.
	@XmlElementWrapper(name = "friprioritylist", required = true)
	@XmlElements(@XmlElement(name="frivalue", type = FRIValue.class))
	@Valid
	@NotNull
	@NoNullElements
	@Size(max=1)
	private List<FRIValue> friPriorityList = new ArrayList<>();


	// Leaves friPriorityList as the empty list, so callers add entries through the live list
	// returned by the getter.
	public GetAutoRefillResponse(MoneyDetails balanceThreshold, MoneyDetails amount) {
		this.balanceThreshold = balanceThreshold;
		this.amount = amount;
	}
	
	public GetAutoRefillResponse() {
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

	// Returns the field itself, not a copy, so entries added by callers are marshalled and
	// validated.
	public List<FRIValue> getFriPriorityList() {
		return friPriorityList;
	}

	// Replaces the list reference, so passing null breaks the @NotNull rule and later getter
	// callers see null.
	public void setFriPriorityList(List<FRIValue> friPriorityList) {
		this.friPriorityList = friPriorityList;
	}

}
