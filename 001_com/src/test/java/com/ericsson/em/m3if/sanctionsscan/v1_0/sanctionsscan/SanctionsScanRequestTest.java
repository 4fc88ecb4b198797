package com.ericsson.em.m3if.sanctionsscan.v1_0.sanctionsscan;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class SanctionsScanRequestTest {

    @Test
    void mainMarshalsARequestThatUnmarshalsBack() throws Exception {
        // main prints its XML to System.out; the stream is captured and restored in finally, even
        // if main throws.
        final PrintStream out = System.out;
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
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
        // A new request defaults to false.
        assertFalse(new SanctionsScanRequest().isForceScan());
    }
}
