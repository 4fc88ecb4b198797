package com.ericsson.em.m3if.voucher.v3_0.getvoucherhistory;

import com.ericsson.em.m3if.voucher.v3_0.common.VoucherHistoryData;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the response for requesting voucher history.
 * 
 * @nxm.sdk.visibility PUBLIC
 * @nxm.sdk.version 3.0
 * @nxm.sdk.context #M3Fullcontext
 * 
 */
@XmlRootElement(name = "getvoucherhistoryresponse", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", propOrder = {
		"voucherHistory"
})
public class GetVoucherHistoryResponse implements Serializable {

	// Kept at 1L; changing it makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Unlike the changelog response, the list has no @NotNull and the wrapper is not required.
	// Only null entries are rejected.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "voucherhistoryentities")
	@XmlElements({
			@XmlElement(name = "voucherhistoryentity", required = true, type = VoucherHistoryData.class)
	})
	private List<VoucherHistoryData> voucherHistory = new ArrayList<VoucherHistoryData>();

	/**
	 * @nxm.sdk.method.documentation.short Sets voucher history entries
	 *                                     returned from the operation.
	 * @param entities
	 *            List with voucher history entries associated to a voucher.
	 */
	public void setVoucherHistory(List<VoucherHistoryData> entities) {
		// A null argument is ignored and the previous list kept, so the field never becomes null
		// through this setter.
		if (entities != null) {
			// The caller's list is stored as given, so later changes by either side show up in
			// both.
			this.voucherHistory = entities;
		}
	}

	/**
	 * @nxm.sdk.method.documentation.short Add single voucher data entry to
	 *                                     response.
	 * @param voucherData
	 *            Single voucher history entry associated to a voucher.
	 */
	public void addVoucherData(VoucherHistoryData voucherData) {
		// Null entries are accepted here but fail the no-null-elements check at validation.
		this.voucherHistory.add(voucherData);
	}

	/**
	 * @nxm.sdk.method.documentation.short Returns the complete list of voucher
	 *                                     data from request response.
	 * @return List with voucher history entries.
	 */
	public List<VoucherHistoryData> getVoucherHistory() {
		// Returns the live list, not a copy.
		return voucherHistory;
	}
}
