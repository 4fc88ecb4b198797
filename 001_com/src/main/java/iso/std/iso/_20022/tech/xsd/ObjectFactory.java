package iso.std.iso._20022.tech.xsd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * iso.std.iso._20022.tech.xsd package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in
 * this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * iso.std.iso._20022.tech.xsd
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ForeignExchangeTerms6 }
     */
    public ForeignExchangeTerms6 createForeignExchangeTerms6() {
        // Each factory method only calls the no-argument constructor. JAXB discovers the package's
        // types through this XmlRegistry, so a generated type dropped from here may not bind.
        return new ForeignExchangeTerms6();
    }

    /**
     * Create an instance of {@link ServiceLevel8Choice }
     */
    public ServiceLevel8Choice createServiceLevel8Choice() {
        return new ServiceLevel8Choice();
    }

    /**
     * Create an instance of {@link CommunicationAddress3 }
     */
    public CommunicationAddress3 createCommunicationAddress3() {
        return new CommunicationAddress3();
    }

    /**
     * Create an instance of {@link CountryAndResidentialStatusType1 }
     */
    public CountryAndResidentialStatusType1 createCountryAndResidentialStatusType1() {
        return new CountryAndResidentialStatusType1();
    }

    /**
     * Create an instance of {@link PostalAddress3 }
     */
    public PostalAddress3 createPostalAddress3() {
        return new PostalAddress3();
    }

    /**
     * Create an instance of {@link PostalAddress1 }
     */
    public PostalAddress1 createPostalAddress1() {
        return new PostalAddress1();
    }

    /**
     * Create an instance of {@link ActiveOrHistoricCurrencyAndAmount }
     */
    public ActiveOrHistoricCurrencyAndAmount createActiveOrHistoricCurrencyAndAmount() {
        return new ActiveOrHistoricCurrencyAndAmount();
    }

    /**
     * Create an instance of {@link CitizenshipInformation }
     */
    public CitizenshipInformation createCitizenshipInformation() {
        return new CitizenshipInformation();
    }

    /**
     * Create an instance of {@link GenericIdentification9 }
     */
    public GenericIdentification9 createGenericIdentification9() {
        return new GenericIdentification9();
    }

    /**
     * Create an instance of {@link IndividualPerson8 }
     */
    public IndividualPerson8 createIndividualPerson8() {
        return new IndividualPerson8();
    }

    /**
     * Create an instance of {@link PartyIdentification2Choice }
     */
    public PartyIdentification2Choice createPartyIdentification2Choice() {
        return new PartyIdentification2Choice();
    }

    /**
     * Create an instance of {@link NameAndAddress5 }
     */
    public NameAndAddress5 createNameAndAddress5() {
        return new NameAndAddress5();
    }

    /**
     * Create an instance of {@link NameAndAddress4 }
     */
    public NameAndAddress4 createNameAndAddress4() {
        return new NameAndAddress4();
    }

    /**
     * Create an instance of {@link GenericIdentification1 }
     */
    public GenericIdentification1 createGenericIdentification1() {
        return new GenericIdentification1();
    }

    /**
     * Create an instance of {@link IndividualPerson10 }
     */
    public IndividualPerson10 createIndividualPerson10() {
        // No fields are preset; lists inside the new object stay null until their getters are
        // first called.
        return new IndividualPerson10();
    }

    /**
     * Create an instance of {@link PaymentCard2 }
     */
    public PaymentCard2 createPaymentCard2() {
        return new PaymentCard2();
    }

}
