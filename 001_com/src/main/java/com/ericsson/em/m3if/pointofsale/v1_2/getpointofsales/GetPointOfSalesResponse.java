/*
 * Wraps the point-of-sale entries returned by a get-point-of-sales call as a JAXB root element.
 * The no-argument constructor starts with an empty list, so addPointOfSales can be called at once,
 * and a result with no entries still satisfies NotNull and marshals as an empty pointofsales
 * wrapper.
 */
package com.ericsson.em.m3if.pointofsale.v1_2.getpointofsales;

import com.ericsson.em.m3if.pointofsale.v1_2.common.PointOfSaleDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_2", name = "getpointofsalesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_2", name = "", propOrder = {"pointOfSales"})
public class GetPointOfSalesResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @NoNullElements
    @NotNull
    @XmlElementWrapper(name = "pointofsales", required = true)
    @XmlElements(@XmlElement(name = "pointofsale", type = PointOfSaleDetails.class))
    private List<PointOfSaleDetails> pointOfSales;

    public GetPointOfSalesResponse() {
        pointOfSales = new LinkedList<>();
    }

    public void addPointOfSales(PointOfSaleDetails entry) {
        pointOfSales.add(entry);
    }

    public List<PointOfSaleDetails> getPointOfSales() {
        return pointOfSales;
    }

    // Stores the given list reference without copying it, so later addPointOfSales calls write
    // into the caller's list; after setting null, the next addPointOfSales throws
    // NullPointerException.
    public void setPointOfSales(List<PointOfSaleDetails> pointOfSales) {
        this.pointOfSales = pointOfSales;
    }

}
