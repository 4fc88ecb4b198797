/*
 * Deprecated response listing point-of-sale details, marshalled as a pointofsales wrapper element
 * holding one pointofsale element per list entry. Entries are appended through addPointOfSales or
 * supplied as a whole list through setPointOfSales. The getter hands out the same list the
 * marshaller reads.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.getpointofsales;

import com.ericsson.em.m3if.pointofsale.v1_0.common.PointOfSaleDetails;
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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "getpointofsalesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "", propOrder = {
		"pointOfSales"
})
public class GetPointOfSalesResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	// @Valid cascades validation into each PointOfSaleDetails entry. With two entries the output
	// is a pointofsales element containing two pointofsale elements, and an empty list still
	// yields the empty wrapper.
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "pointofsales")
	@XmlElements({
			@XmlElement(name = "pointofsale", type = PointOfSaleDetails.class)
	})
	private List<PointOfSaleDetails> pointOfSales = new LinkedList<PointOfSaleDetails>();

	public void addPointOfSales(PointOfSaleDetails entry) {
		this.pointOfSales.add(entry);
	}
	
	/**
	 * @return the pointOfSales
	 */
	public List<PointOfSaleDetails> getPointOfSales() {
		return pointOfSales;
	}

	/**
	 * @param pointOfSales the pointOfSales to set
	 */
	public void setPointOfSales(List<PointOfSaleDetails> pointOfSales) {
		// Stores the caller's list itself, so later calls to addPointOfSales append to that same
		// list.
		this.pointOfSales = pointOfSales;
	}

}
