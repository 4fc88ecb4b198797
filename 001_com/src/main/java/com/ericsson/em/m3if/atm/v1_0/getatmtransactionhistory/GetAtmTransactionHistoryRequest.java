/*
 * Carries a history query made of a paging key and a dateFrom/dateTo pair, all three required,
 * plus an optional atmProvider, mapped by JAXB to child elements in propOrder order. Bean
 * Validation checks each field through its annotations, and the getters and setters only store and
 * return references.
 */
package com.ericsson.em.m3if.atm.v1_0.getatmtransactionhistory;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.PagingKey;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "getatmtransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "", propOrder = {"pagingKey", "dateFrom", "dateTo", "atmProvider"})
public class GetAtmTransactionHistoryRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid cascades into the PagingKey's own constraints; @NotNull rejects a request without
    // one.
    @Valid
    @NotNull
    @XmlElement(name = "pagingkey", type = PagingKey.class, required = true)
    private PagingKey pagingKey;

    // dateFrom and dateTo carry identical checks, and each is validated on its own.
    @Valid
    @NotNull
    @IsDateTimeValue
    @XmlElement(name = "datefrom", type = DateTimeValue.class, required = true)
    private DateTimeValue dateFrom;

    @Valid
    @NotNull
    @IsDateTimeValue
    @XmlElement(name = "dateto", type = DateTimeValue.class, required = true)
    private DateTimeValue dateTo;

    // Optional: this is the only field without @NotNull, so a request without it passes validation
    // and the element may be omitted.
    @Valid
    @XmlElement(name = "atmprovider", type = UsernameValue.class, required = false)
    private UsernameValue atmProvider;

    /**
     * @return the pagingKey
     */
    public PagingKey getPagingKey() {
        return pagingKey;
    }

    /**
     * @param pagingKey the pagingKey to set
     */
    public void setPagingKey(final PagingKey pagingKey) {
        // Stores null without complaint; the @NotNull on the field only takes effect when the
        // request is validated.
        this.pagingKey = pagingKey;
    }

    /**
     * @return the dateFrom
     */
    public DateTimeValue getDateFrom() {
        return dateFrom;
    }

    /**
     * @param dateFrom the dateFrom to set
     */
    public void setDateFrom(final DateTimeValue dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * @return the dateTo
     */
    public DateTimeValue getDateTo() {
        return dateTo;
    }

    /**
     * @param dateTo the dateTo to set
     */
    public void setDateTo(final DateTimeValue dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * @return the atmProvider
     */
    public UsernameValue getAtmProvider() {
        return atmProvider;
    }

    /**
     * @param atmProvider the atmProvider to set
     */
    public void setAtmProvider(final UsernameValue atmProvider) {
        // Passing null removes the optional atmprovider element when the request is marshalled.
        this.atmProvider = atmProvider;
    }

}
