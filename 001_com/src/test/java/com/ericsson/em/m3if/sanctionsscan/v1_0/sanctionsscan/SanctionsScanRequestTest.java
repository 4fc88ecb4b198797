/*
 * Two checks on how JAXB binds request classes. The first captures what SanctionsScanRequest.main
 * prints to standard output, expects a document with forcescan set to false, and unmarshals an
 * edited copy to read the flag back as true. The second binds the products and security-questions
 * requests in one context and reads the language code of each.
 */
package com.ericsson.em.m3if.sanctionsscan.v1_0.sanctionsscan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.m3if.products.v1_0.frontend.getproducts.GetProductsRequest;
import com.ericsson.em.m3if.security.v1_0.getsecurityquestions.GetSecurityQuestionsRequest;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class SanctionsScanRequestTest {

    @Test
    void mainMarshalsARequestThatUnmarshalsBack() throws Exception {
        // Standard output is swapped for a buffer and restored in finally, so later tests keep the
        // console even if main throws.
        final PrintStream out = System.out;
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The print stream encodes as UTF-8 and the buffer is decoded as UTF-8, so the captured
        // text matches what main printed.
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            SanctionsScanRequest.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        final String xml = buffer.toString(StandardCharsets.UTF_8);
        assertTrue(xml.contains("sanctionsscanrequest"), xml);
        assertTrue(xml.contains("<forcescan>false</forcescan>"), xml);

        final SanctionsScanRequest back = (SanctionsScanRequest) JAXBContext.newInstance(SanctionsScanRequest.class)
                .createUnmarshaller().unmarshal(new StringReader(xml.replace(">false<", ">true<")));
        assertTrue(back.isForceScan());
        // A new request defaults to false, so the true read above can only have come from the XML.
        assertFalse(new SanctionsScanRequest().isForceScan());
    }

    @Test
    void requestsWithEitherLanguageCodeTypeBindInOneContext() throws Exception {
        final JAXBContext context = JAXBContext.newInstance(GetProductsRequest.class,
                GetSecurityQuestionsRequest.class);
        final GetProductsRequest products = (GetProductsRequest) context.createUnmarshaller()
                .unmarshal(new StringReader("<p:getproductsrequest"
                        + " xmlns:p=\"http://www.ericsson.com/em/emm/products/v1_0/frontend\">"
                        + "<languagecode>sv</languagecode></p:getproductsrequest>"));
        final GetSecurityQuestionsRequest questions = (GetSecurityQuestionsRequest) context.createUnmarshaller()
                .unmarshal(new StringReader("<s:getsecurityquestionsrequest"
                        + " xmlns:s=\"http://www.ericsson.com/em/emm/security/v1_0\">"
                        + "<languagecode>fi</languagecode></s:getsecurityquestionsrequest>"));
        assertEquals("sv", products.getLanguageCode().getValueAsString());
        assertEquals("fi", questions.getLanguageCode().getValueAsString());
    }
}
