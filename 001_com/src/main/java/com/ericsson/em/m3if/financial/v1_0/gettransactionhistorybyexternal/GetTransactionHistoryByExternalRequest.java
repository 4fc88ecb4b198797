package com.ericsson.em.m3if.financial.v1_0.gettransactionhistorybyexternal;

import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The {@code
 * GetTransactionHistoryByExternalRequest} class is the request class for getTransactionHistoryByExternal API To retrieve the history of a
 * transaction which was created with externalTransactionId. Class representing the request message for
 * gettransactionhistoryByexternalrequest. The {@code GetTransactionHistoryByExternalRequest} class defines a no-argument constructor and the
 * getters and setters for the attributes.
 *
 */
@Deprecated
@XmlRootElement(name = "gettransactionhistorybyexternalrequest",
                namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         propOrder = {
                      "externalTransactionId"
         })
public class GetTransactionHistoryByExternalRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // The version is a constant, and "1.0" is the value that goes with this request.
    @XmlAttribute
    public static final String version = "1.0";

    // The id is required and holds at most 256 characters. Its format is checked by
    // @IsExternalTransactionIdString.
    @NotNull
    @IsExternalTransactionIdString
    @Length(max = 256)
    @XmlElement(name = "externaltransactionid",
                required = true)
    private String externalTransactionId;

    public GetTransactionHistoryByExternalRequest() {
        super();
    }

    // This builds a request for one external transaction id. The value is not checked here; the
    // checks happen only when the object is validated.
    public GetTransactionHistoryByExternalRequest(final String externalTransactionId) {
        super();
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * Getter method to retrieve the externalTransactionId.
     *
     * @return String
     */
    public String getExternalTransactionId() {
        return this.externalTransactionId;
    }

    /**
     * Setter method to set the member variable externalTransactionId.
     *
     * @param externalTransactionId
     */
    public void setExternalTransactionId(final String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

}
