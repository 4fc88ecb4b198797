/*
 * Holds the three threshold lists of an account reference profile, for transfer, account and batch
 * thresholds. Each is written as a required wrapper element with one child per entry, in that
 * order. The constructor starts every list empty, so getters on a new object return lists ready
 * for adding, and the object passes @NotNull. Validation cascades through @Valid into each
 * threshold.
 */
package com.ericsson.em.m3if.admin.accountreference.common;

import com.ericsson.em.m3if.admin.threshold.common.ProfileAccountThreshold;
import com.ericsson.em.m3if.admin.threshold.common.ProfileBatchThreshold;
import com.ericsson.em.m3if.admin.threshold.common.ProfileTransferThreshold;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telecom-vendor.example/em/emm/admin/accountreference/common", name = "accountreferenceprofilethresholds", propOrder = {
	"transferThresholds",
	"accountThresholds",
	"batchThresholds"
})
public class AccountReferenceProfileThresholds implements Serializable {
	
	private static final long serialVersionUID = 1397862686076131095L;

	// All three lists share the same rules: @NotNull on the list, @NoNullElements on its entries,
	// and @Valid on each element. One invalid threshold in any list makes the thresholds part, and
	// so the enclosing profile, fail validation.
	@XmlElementWrapper(name = "transferthresholds", required = true)
	@XmlElements(@XmlElement(name = "transferthreshold", type = ProfileTransferThreshold.class))
	@NotNull
	@NoNullElements
	@Valid
	private List<ProfileTransferThreshold> transferThresholds;
	
	@XmlElementWrapper(name = "accountthresholds", required = true)
	@XmlElements(@XmlElement(name = "accountthreshold", type = ProfileAccountThreshold.class))
	@NotNull
	@NoNullElements
	@Valid
	private List<ProfileAccountThreshold> accountThresholds;
	
	@XmlElementWrapper(name = "batchthresholds", required = true)
	@XmlElements(@XmlElement(name = "batchthreshold", type = ProfileBatchThreshold.class))
	@NotNull
	@NoNullElements
	@Valid
	private List<ProfileBatchThreshold> batchThresholds;
	
    // Without these assignments the three fields would start as null. A new object would then fail
    // @NotNull, and its getters would return null instead of a list to add to.
    public AccountReferenceProfileThresholds() {
        this.transferThresholds = new ArrayList<ProfileTransferThreshold>();
        this.accountThresholds = new ArrayList<ProfileAccountThreshold>();
        this.batchThresholds = new ArrayList<ProfileBatchThreshold>();
    }
    
	public List<ProfileTransferThreshold> getTransferThresholds() {
		return transferThresholds;
	}

	// The three setters store the caller's list by reference. Setting null drops that wrapper
	// element from the XML and fails @NotNull when validated.
	public void setTransferThresholds(List<ProfileTransferThreshold> transferThresholds) {
		this.transferThresholds = transferThresholds;
	}

	public List<ProfileAccountThreshold> getAccountThresholds() {
		return accountThresholds;
	}

	public void setAccountThresholds(List<ProfileAccountThreshold> accountThresholds) {
		this.accountThresholds = accountThresholds;
	}

	public List<ProfileBatchThreshold> getBatchThresholds() {
		return batchThresholds;
	}

	public void setBatchThresholds(List<ProfileBatchThreshold> batchThresholds) {
		this.batchThresholds = batchThresholds;
	}

}
