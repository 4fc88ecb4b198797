/*
 * Returns the id assigned to a newly created offer, wrapped in the createofferresponse root
 * element with a single offerid element.
 */
package com.ericsson.em.m3if.coupons.v1_0.createoffer;

import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name="createofferresponse", namespace="http://www.mobilemoney.example/em/emm/coupons/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="", namespace="http://www.mobilemoney.example/em/emm/coupons/v1_0", propOrder={"offerId"})
public class CreateOfferResponse implements Serializable{
	private static final long serialVersionUID = 1L;

	// When validated, it must be non-blank, a single word and at most 32 characters.
	@NotBlank
	@IsSingleWordString
	@Length(max=32)
	@XmlElement(name="offerid", required=true)
	private String offerId;

    // No-argument constructor that JAXB needs in order to unmarshal a response.
    public CreateOfferResponse() {}

    // Goes through the setter, so no validation runs at construction time.
    public CreateOfferResponse(String offerId) {
    	this.setOfferId(offerId);
    }

	public String getOfferId() {
		return offerId;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}
}
