package com.ericsson.em.m3if.voucher.v3_0.getvoucherchangelog;

import com.ericsson.em.m3if.v1_0.common.ChangelogEntry;
import com.ericsson.em.validators.NoNullElements;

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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the response for fetching all changelog entries for
 * changed vouchers.
 * 
 * @nxm.sdk.visibility PUBLIC
 * @nxm.sdk.version 3.0
 * @nxm.sdk.context #M3Fullcontext
 * 
 */
@XmlRootElement(name = "getvoucherchangelogresponse", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", propOrder = {
		"changelog"
})
public class GetVoucherChangelogResponse implements Serializable {

	// Kept at 1L; changing it makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1L;

	// The list must be non-null and hold no null entries. The wrapper is required, so an empty
	// list still yields an empty changelogs element rather than none.
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "changelogs", required = true)
	@XmlElements({
			// Each entry is marked not required, so zero changelog elements inside the wrapper is
			// valid.
			@XmlElement(name = "changelog", required = false, type = ChangelogEntry.class)
	})
	private List<ChangelogEntry> changelog = new ArrayList<ChangelogEntry>();

	/**
	 * @nxm.sdk.method.documentation.short Set changelog of vouchers.
	 * 
	 * @param changelog
	 *            List of changelog for vouchers
	 */
	public void setChangelog(List<ChangelogEntry> changelog) {
		// A null argument is ignored and the previous list kept, so the field never becomes null
		// through this setter.
		if (null != changelog) {
			// The caller's list is stored as given, so later changes by either side show up in
			// both.
			this.changelog = changelog;
		}
	}

	/**
	 * @nxm.sdk.method.documentation.short Add one changelog for a voucher.
	 * 
	 * @param changelog
	 *            Changelog entry to add for one voucher.
	 */
	public void addChangelog(ChangelogEntry changelog) {
		// Null entries are accepted here but fail the no-null-elements check at validation.
		this.changelog.add(changelog);
	}

	/**
	 * @nxm.sdk.method.documentation.short Returns all changelogs that was set
	 *                                     or added.
	 * 
	 * @return A list with changed vouchers.
	 */
	public List<ChangelogEntry> getChangelog() {
		// Returns the live list, not a copy; changes by the caller alter this response.
		return changelog;
	}
}
