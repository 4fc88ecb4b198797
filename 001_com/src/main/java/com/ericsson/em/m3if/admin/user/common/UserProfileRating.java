/*
 * Combines a fee rating and a commission rating into one required pair for XML binding, written as
 * feerating then commissionrating. Bean Validation requires both objects and cascades through
 * @Valid into UserProfileFeeRating and UserProfileCommissionRating.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/user/common", name = "userprofilerating", propOrder = {
    "feeRating",
    "commissionRating"
})
public class UserProfileRating implements Serializable {

    // An explicit serial number: changing it makes earlier serialized instances fail to
    // deserialize with InvalidClassException.
    private static final long serialVersionUID = 6685402225048131824L;

    @Valid
    @NotNull
    @XmlElement(name = "feerating", type = UserProfileFeeRating.class, required = true)
    private UserProfileFeeRating feeRating;

    @Valid
    @NotNull
    @XmlElement(name = "commissionrating", type = UserProfileCommissionRating.class, required = true)
    private UserProfileCommissionRating commissionRating;

    public UserProfileFeeRating getFeeRating() {
        return feeRating;
    }

    public void setFeeRating(UserProfileFeeRating feeRating) {
        this.feeRating = feeRating;
    }

    public UserProfileCommissionRating getCommissionRating() {
        return commissionRating;
    }

    public void setCommissionRating(UserProfileCommissionRating commissionRating) {
        this.commissionRating = commissionRating;
    }

}
