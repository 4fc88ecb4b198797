package com.ericsson.em.m3if.provisioning.v1_0.removeratingparameter;

import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameterName;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class that holds the RemoveRatingParameter request data.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         propOrder = { "name" })
@XmlRootElement(name = "removeratingparameterrequest",
                namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class RemoveRatingParameterRequest implements Serializable {

	/**
	 * Generated serial UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The RatingParameterName of the RatingParameter to remove.
	 */
	@Valid
	@NotNull
	@XmlElement(name = "name", type = RatingParameterName.class, required = true)
	private RatingParameterName name;

	/**
	 * Create empty rating parameter request.
	 */
	public RemoveRatingParameterRequest() {

	}

	/**
	 * Create rating parameter request.
	 *
	 * @param name
	 *            The name of the parameter to remove.
	 */
	public RemoveRatingParameterRequest(RatingParameterName name) {
		// The name may be null here; the NotNull check is applied only when the request is
		// validated, not on construction.
		super();
		this.name = name;
	}

	/**
	 * Return the RatingParameterName of the RatingParameter to remove
	 * 
	 * @return the name
	 */
	public RatingParameterName getName() {
		// JAXB uses the field directly under FIELD access, so renaming this getter does not change
		// the XML element name.
		return name;
	}

	/**
	 * Sets the RatingParameterName of the RatingParameter to remove
	 * 
	 * @param name
	 *            the name to set
	 */
	public void setName(RatingParameterName name) {
		// The value is stored as given; a null passes here and is only reported by bean
		// validation, which also cascades into the name through Valid.
		this.name = name;
	}
}
