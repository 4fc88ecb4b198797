/*
 * Response that carries a sanction type together with a total count and a list of
 * SanctionedDetails entries, written in the order sanctiontype, totalcount, sanctioned. All three
 * fields are mandatory for Bean Validation and start out null, so a producer must set each one
 * before a validation run.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getsanctionedaccountholders;

import com.ericsson.em.m3if.provisioning.v1_0.common.SanctionType;
import com.ericsson.em.m3if.provisioning.v1_1.common.SanctionedDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getsanctionedaccountholdersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = {
        "sanctionType", "totalCount", "sanctioned" })
public class GetSanctionedAccountHoldersResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "sanctiontype", required = true, type = SanctionType.class)
    @Valid
    @NotNull
    private SanctionType sanctionType;

    // totalCount is set separately from the list, and no code here derives it from the list size,
    // so callers must fill both.
    @XmlElement(name = "totalcount", required = true, type = Integer.class)
    @Valid
    @NotNull
    private Integer totalCount;

    // Unlike the linked account holders response, this list has no initial value, so a null list
    // fails @NotNull. Each entry is validated through @Valid, and each sanctioneddetails element
    // sits inside the sanctioned wrapper.
    @XmlElementWrapper(name = "sanctioned", required = true)
    @XmlElements({
            @XmlElement(name = "sanctioneddetails", type = SanctionedDetails.class) })
    @Valid
    @NoNullElements
    @NotNull
    private List<SanctionedDetails> sanctioned;

    public SanctionType getSanctionType() {
        return sanctionType;
    }

    public void setSanctionType(SanctionType sanctionType) {
        this.sanctionType = sanctionType;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public List<SanctionedDetails> getSanctioned() {
        return sanctioned;
    }

    public void setSanctioned(List<SanctionedDetails> watchListed) {
        sanctioned = watchListed;
    }

}
