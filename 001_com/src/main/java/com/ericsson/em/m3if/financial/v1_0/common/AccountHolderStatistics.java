package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.AccountHolderBasicInfo;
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
import javax.xml.bind.annotation.XmlType;

/**
 * Statistics for a specific personal <tt>AccountHolder</tt>.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
         name = "accountholderstatisticstype",
         propOrder = { "info", "periods" })
public class AccountHolderStatistics implements Serializable {

    // Kept at 1 so serialized forms from other builds stay compatible; changing it breaks
    // deserialization of stored or remote copies.
    private static final long serialVersionUID = 1L;

    // Required in the XML and checked by bean validation; the nested info is validated through
    // @Valid as well.
    @XmlElement(name = "info",
                type = AccountHolderBasicInfo.class,
                required = true)
    @Valid
    @NotNull
    private AccountHolderBasicInfo info;

    // Serialized as a "periods" wrapper holding one "period" element per entry. The list may be
    // empty but may not contain nulls.
    @XmlElementWrapper(name = "periods")
    @XmlElement(name = "period",
                type = StatisticsPeriod.class)
    @Valid @NoNullElements
    private final List<StatisticsPeriod> periods = new ArrayList<StatisticsPeriod>();

    /**
     * Returns basic information about the <tt>AccountHolder</tt> for which
     * these statistics apply.
     *
     * @return basic info for the account holder for which statistics exist.
     */
    public AccountHolderBasicInfo getInfo() {
        return info;
    }

    /**
     * Sets basic information about the <tt>AccountHolder</tt> for which these
     * statistics apply.
     *
     * @param info
     *            basic information to set for the account holder.
     */
    public void setInfo(final AccountHolderBasicInfo info) {
        this.info = info;
    }

    /**
     * Returns the periods for which there is statistics.
     *
     * @return periods.
     */
    public List<StatisticsPeriod> getPeriods() {
        // Returns the live list, not a copy. There is no setter, so callers and JAXB fill it by
        // adding to this list.
        return this.periods;
    }

}
