package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.updatepreapprovalfriprioritylist;

import com.ericsson.em.m3if.serviceprovider.v1_0.common.IsDefaultFriPriorityToBeUsed;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.PreApprovalIdValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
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
 * Java class for updatePreApprovalFriPriorityListRequest complex type.
 * <ul>
 * <li>preApprovalId : mandatory.</li>
 * <li>friPriorityList : optional. Contains list of FRI's sorted in order of allocation priority for pre-approvals
 * created in the future.</li>
 * <li>isDefaultFriPriorityToBeUsed : optional. If set to true, indicates that pre-approvals with no explicit FRI
 * priority list set for them must use the default FRI priority list.</li>
 * </ul>
 */
@XmlRootElement(namespace = "http://vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "updatepreapprovalfriprioritylistrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = { "preApprovalId",
        "friPriorityList", "isDefaultFriPriorityToBeUsed" })
public class UpdatePreApprovalFriPriorityListRequest implements Serializable {

    // Kept fixed at 1 so that serialized forms of this request stay compatible across builds.
    private static final long serialVersionUID = 1L;

    /**
     * PreApprovalId for which the FRI priority must be updated.
     */
    @NotNull
    @Valid
    @XmlElement(name = "preapprovalid", type = PreApprovalIdValue.class, required = true)
    private PreApprovalIdValue preApprovalId;

    /**
     * List of FRI's sorted in order of allocation priority for pre-approvals created in the future.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "friprioritylist")
    @XmlElements({ @XmlElement(name = "frivalue", type = FRIValue.class) })
    private List<FRIValue> friPriorityList;

    /**
     * If set to true, indicates that pre-approvals with no explicit FRI priority list set for them must use the default
     * FRI priority list.<br>
     * By default, isDefaultFriPriorityToBeUsed is equal to false.
     */
    @Valid
    @XmlElement(name = "isdefaultfriprioritytobeused", type = IsDefaultFriPriorityToBeUsed.class)
    private IsDefaultFriPriorityToBeUsed isDefaultFriPriorityToBeUsed = IsDefaultFriPriorityToBeUsed.fromBoolean(false);

    /**
     * Get the pre-approvalId.
     *
     * @return PreApprovalIdValue
     */
    public PreApprovalIdValue getPreApprovalId() {
        // Mandatory; a null value fails the NotNull constraint on validation.
        return preApprovalId;
    }

    /**
     * Set the pre-approvalId.
     *
     * @param value
     *            the value to set
     */
    public void setPreApprovalId(final PreApprovalIdValue value) {
        this.preApprovalId = value;
    }

    /**
     * Accessor to the FriPriorityList.
     *
     * @return List of FRIValue
     */
    public List<FRIValue> getFriPriorityList() {
        // The live list is returned, not a copy, so changes made by a caller alter this request
        // directly.
        return this.friPriorityList;
    }

    /**
     * Accessor to the FriPriorityList.
     *
     * @param value
     *            the value to set
     */
    public void setFriPriorityList(final List<FRIValue> value) {
        // The given list is stored by reference. Null omits the friprioritylist wrapper, while a
        // list holding a null element fails NoNullElements on validation. List order is the
        // allocation priority.
        this.friPriorityList = value;
    }

    /**
     * Accessor to the isDefaultFriPriorityToBeUsed.
     *
     * @return IsDefaultFriPriorityToBeUsed
     */
    public IsDefaultFriPriorityToBeUsed getIsDefaultFriPriorityToBeUsed() {
        // Defaults to false through fromBoolean(false) at construction, so an unmarshalled request
        // without this element still reads as false rather than null.
        return this.isDefaultFriPriorityToBeUsed;
    }

    /**
     * Accessor to the isDefaultFriPriorityToBeUsed.
     *
     * @param value
     *            the value to set
     */
    public void setIsDefaultFriPriorityToBeUsed(final IsDefaultFriPriorityToBeUsed value) {
        // Passing null replaces the false default with null, and no default is restored
        // afterwards.
        this.isDefaultFriPriorityToBeUsed = value;
    }
}
