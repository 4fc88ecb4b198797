package com.ericsson.em.m3if.sanctionsscan.v1_0.sanctionsscan;

import java.io.Serializable;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request to test customers for sanctions.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/sanctionsscan/v1_0", name = "sanctionsscanrequest")
@XmlType(namespace = "http://www.ericsson.com/em/emm/sanctionsscan/v1_0", name = "", propOrder =
{
        "forceScan"
})
@XmlAccessorType(XmlAccessType.FIELD)
public class SanctionsScanRequest implements Serializable
{
    /**
     * identifies the class version for serialization/deserialisation
     */
    private static final long serialVersionUID = 1L;

    /**
     * version
     */
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * check for changes in sanctions scan(yes/no)
     */
    @XmlElement(name = "forcescan", defaultValue = "false")
    private boolean forceScan = false;

    /**
     * @return the forceScan
     */
    public boolean isForceScan()
    {
        // false unless set; a missing forcescan element keeps the field at false.
        return forceScan;
    }

    /**
     * @param forceScan the forceScan to set
     */
    public void setForceScan(final boolean forceScan)
    {
        // Only stores the flag; this class does nothing else with it.
        this.forceScan = forceScan;
    }

    /**
     * Marshals a default request to standard output.
     *
     * @param args
     * @throws JAXBException
     */
    public static void main(final String[] args) throws JAXBException
    {
        // Building the JAXB context reads the annotations, so a bad mapping fails here with
        // JAXBException.
        final JAXBContext jaxbContext = JAXBContext.newInstance(SanctionsScanRequest.class);
        // Prints a default request, with forcescan set to false, as XML on standard output.
        jaxbContext.createMarshaller().marshal(new SanctionsScanRequest(), System.out);

    }
}
