/*
 * Result of listing account holders: basic info for each holder plus a list of point-of-sale
 * identities, held in two final lists that start empty and are never null. Callers fill them
 * either all at once through the setters, which copy elements in, or one at a time through the
 * addUnique methods, which skip null and duplicate entries. The getters hand back the live lists.
 */
package com.ericsson.em.m3if.provisioning.v1_0.listaccountholders;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_3.common.AccountHolderBasicInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "listaccountholdersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = {"accountHolderInfoList", "pointOfSalesList"})
public class ListAccountHoldersResponse {

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "accountholderinfolist", required = true)
    @XmlElements({@XmlElement(name = "accountholderbasicinfo", type = AccountHolderBasicInfo.class)})
    private final List<AccountHolderBasicInfo> accountHolderInfoList = new ArrayList<>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "pointofsaleslist", required = true)
    @XmlElements({@XmlElement(name = "identity", type = IdentityValue.class)})
    private final List<IdentityValue> pointOfSalesList = new ArrayList<>();

    public ListAccountHoldersResponse() {

    }

    // Delegates to the setters, so a null argument leaves that list empty rather than null.
    public ListAccountHoldersResponse(List<AccountHolderBasicInfo> accountHolderInfoList, List<IdentityValue> pointOfSalesList) {
        setAccountHolderInfoList(accountHolderInfoList);
        setPointOfSalesList(pointOfSalesList);
    }

    public void setAccountHolderInfoList(List<AccountHolderBasicInfo> accountHolderInfoList) {
        if (accountHolderInfoList != null) {
            this.accountHolderInfoList.clear();
            this.accountHolderInfoList.addAll(accountHolderInfoList);
        }
    }

    // Skips the new entry when any stored entry's identity values contain all of the new entry's
    // values. Example: with {A, B} stored, adding {A} is skipped and adding {A, C} is appended. A
    // new entry with no identity values is skipped whenever the list already has an entry, because
    // containsAll of an empty collection is true. Each call scans the whole list.
    public void addUniqueAccountHolderBasicInfo(AccountHolderBasicInfo accountHolderBasicInfo) {
        if (accountHolderBasicInfo != null && !accountHolderInfoList.stream().anyMatch(o -> o.getIdentityValues().containsAll(accountHolderBasicInfo.getIdentityValues()))) {
            this.accountHolderInfoList.add(accountHolderBasicInfo);
        }
    }

    public List<AccountHolderBasicInfo> getAccountHolderInfoList() {
        return accountHolderInfoList;
    }

    public void setPointOfSalesList(List<IdentityValue> pointOfSalesList) {
        if (pointOfSalesList != null) {
            this.pointOfSalesList.clear();
            this.pointOfSalesList.addAll(pointOfSalesList);
        }
    }

    // Finds duplicates with IdentityValue.equals, scanning the whole list on each call.
    public void addUniquePointOfSales(IdentityValue identityValue) {
        if (identityValue != null && !pointOfSalesList.stream().anyMatch(o -> o.equals(identityValue))) {
            this.pointOfSalesList.add(identityValue);
        }
    }

    public List<IdentityValue> getPointOfSalesList() {
        return pointOfSalesList;
    }
}
