/*
 * Returns a list of PointOfSaleDetails entries, marshalled as pointofsale elements inside a
 * pointofsales wrapper in the version 1.1 namespace. The list starts empty, grows through
 * addPointOfSales or is replaced whole by setPointOfSales, and the getter hands out that same list
 * object.
 */
package com.ericsson.em.m3if.pointofsale.v1_1.getpointofsales;

import com.ericsson.em.m3if.pointofsale.v1_1.common.PointOfSaleDetails;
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

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_1", name = "getpointofsalesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_1", name = "", propOrder = { "pointOfSales" })
public class GetPointOfSalesResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // NotNull and NoNullElements check the list and its entries, and Valid cascades into each
    // entry; an empty list satisfies NotNull and marshals as an empty wrapper element.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "pointofsales")
    @XmlElements(
        {
        @XmlElement(name = "pointofsale",
                    type = PointOfSaleDetails.class) })
    private List<PointOfSaleDetails> pointOfSales = new LinkedList<>();

    /**
     * @param entry the point of sale to add
     */
    public void addPointOfSales(final PointOfSaleDetails entry)
    {
        // Appends to the current list, which after setPointOfSales is the caller's own list, so
        // that list must be non-null and modifiable.
        this.pointOfSales.add(entry);
    }

    /**
     * @return the pointOfSales
     */
    public List<PointOfSaleDetails> getPointOfSales()
    {
        return this.pointOfSales;
    }

    /**
     * @param pointOfSales the pointOfSales to set
     */
    public void setPointOfSales(final List<PointOfSaleDetails> pointOfSales)
    {
        this.pointOfSales = pointOfSales;
    }

}
