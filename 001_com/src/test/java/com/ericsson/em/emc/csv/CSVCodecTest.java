/*
 * Decodes semicolon-separated bytes into Count objects with a codec from CSVCodecFactory, filling
 * public fields in the order csvfieldorder lists.
 */
package com.ericsson.em.emc.csv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Decoding CSV rows into objects with CSVCodec and its CSVStreamParser. */
class CSVCodecTest {

    /**
     * The first column goes to msisdn and the second to count; rows carry no header, date or
     * trailing delimiter.
     */
    @CSVInfo(name = "counts", csvfieldorder = { "msisdn", "count" }, ignoreindex = {}, adddatetime = false, usedelimeteratendofrow = false)
    public static class Count {
        public String msisdn;
        public String count;
    }

    @Test
    void decodesQuotedColumnsAndALastColumnOfOneCharacter() throws Exception {
        // The first row quotes both columns, and the quotes are stripped on decoding; the second
        // row ends in the single character 8 followed by the newline.
        final byte[] rows = "\"46709990001\";\"7\"\n46709990002;8\n".getBytes(StandardCharsets.UTF_8);
        final List<Count> decoded = CSVCodecFactory.create(';').decode(Count.class, new ByteArrayInputStream(rows));
        assertEquals("46709990001", decoded.get(0).msisdn);
        assertEquals("7", decoded.get(0).count);
        assertEquals("8", decoded.get(1).count);
    }
}
