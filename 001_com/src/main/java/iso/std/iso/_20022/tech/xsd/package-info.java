/**
 * Assigns the XML namespace used when marshalling and unmarshalling this package's JAXB-bound
 * types.
 */
@XmlSchema(namespace = "urn:iso:std:iso:20022:tech:xsd")
package iso.std.iso._20022.tech.xsd;

import javax.xml.bind.annotation.XmlSchema;
