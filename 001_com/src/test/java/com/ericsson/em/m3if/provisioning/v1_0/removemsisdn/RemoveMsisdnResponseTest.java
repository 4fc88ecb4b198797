/*
 * Checks that a remove-MSISDN response marshals under the root element removemsisdnresponse, and
 * that a document with that root in the provisioning namespace unmarshals back into a
 * RemoveMsisdnResponse when the request class shares the context.
 */
package com.ericsson.em.m3if.provisioning.v1_0.removemsisdn;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class RemoveMsisdnResponseTest {

    @Test
    void rootElementIsNamedLikeTheRequest() throws Exception {
        final JAXBContext context = JAXBContext.newInstance(RemoveMsisdnRequest.class, RemoveMsisdnResponse.class);
        final StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(new RemoveMsisdnResponse(), xml);
        // The marshalled XML is the failure message, so a wrong root name shows in the report.
        assertTrue(xml.toString().contains("removemsisdnresponse"), xml.toString());

        assertInstanceOf(RemoveMsisdnResponse.class, context.createUnmarshaller().unmarshal(new StringReader(
                "<removemsisdnresponse xmlns=\"http://www.ericsson.com/em/emm/provisioning/v1_0\"/>")));
    }
}
