package com.ericsson.em.m3if.externalinstrument.v1_0.registerexternalinstrumentdetails;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.RegistrationStatus;
import com.ericsson.em.m3if.externalinstrument.v1_1.common.InstrumentProviderExtensionData;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.validators.IsURL;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RegisterExternalInstrumentDetailsResponse complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="RegisterExternalInstrumentDetailsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *           &lt;element name="status" type="RegistrationStatus"/>
 *           &lt;element name="instrumentfri" type="FRIValue"/>
 *           &lt;element name="url" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>		
 *           &lt;element name="instrumentproviderextensiondata" type="InstrumentProviderExtensionData" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0", name = "registerexternalinstrumentdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0", name = "", propOrder = {"status","instrumentFri","url", "instrumentProviderExtensionData" })
public class RegisterExternalInstrumentDetailsResponse implements Serializable  {

	/**
	 * The default and only serial version UID
	 */
	private static final long serialVersionUID = 1L;
	
    /**
     * Required Status of the registration
     */
    @Valid
    @NotNull
    @XmlElement(name = "status", type = RegistrationStatus.class, required = true)
    private RegistrationStatus status;

    /**
     * the created instrument FRI
     */
    @Valid
    @NotNull    
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    private FRIValue instrumentFri;
    
    /**
     * The optional url.
     */
    @IsURL
    @XmlElement(name = "url")
    private String url;
    
    /**
     * optional instrument provider extension data
     */
    @Valid
    @XmlElement(name = "instrumentproviderextensiondata", type = InstrumentProviderExtensionData.class)
    private InstrumentProviderExtensionData instrumentProviderExtensionData;

    /**
     * @return The status of registration.
     */
    public RegistrationStatus getStatus() {
        // Required status; null is possible only on an instance that has not been validated.
        return this.status;
    }

    /**
     * Set the status of registration
     * 
     * @param status
     *            The status
     */
    public void setStatus(RegistrationStatus status) {
        this.status = status;
    }

    /**
     * @return the instrument fri
     */
    public FRIValue getInstrumentFri() {
        // Required FRI of the created instrument, marked @NotNull and required in XML; null before
        // validation.
        return this.instrumentFri;
    }

    /**
     * Set the instrument FRI
     * 
     * @param instrumentFri
     *            The instrument FRI
     */
    public void setInstrumentFri(FRIValue instrumentFri) {
        // Accepts null without complaint; only validation enforces that the FRI is present.
        this.instrumentFri = instrumentFri;
    }

    /**
     * @return the url
     */
    public String getUrl() {
        // Optional; when it is not null, @IsURL requires it to be a URL once validation runs. It
        // is the only plain String element in this response.
        return this.url;
    }

    /**
     * set the url
     * 
     * @param url
     *            The url
     */
    public void setUrl(String url) {
        // The format is not checked here, so any string is stored until a validator applies
        // @IsURL.
        this.url = url;
    }

    /**
     * @return the instrument provider extension data
     */
    public InstrumentProviderExtensionData getInstrumentProviderExtensionData() {
        // Null when the optional instrumentproviderextensiondata element is absent; its content is
        // validated through @Valid.
        return this.instrumentProviderExtensionData;
    }

    /**
     * set the instrument provider extension data
     * 
     * @param instrumentProviderExtensionData
     *            the instrument provider extension data
     */
    public void setInstrumentProviderExtensionData(InstrumentProviderExtensionData instrumentProviderExtensionData) {
        // Accepts null, which leaves the element out of the marshalled XML because it is optional.
        this.instrumentProviderExtensionData = instrumentProviderExtensionData;
    }

}
