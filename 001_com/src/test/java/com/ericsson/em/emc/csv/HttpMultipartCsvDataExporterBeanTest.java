/*
 * Checks the multipart CSV export of Payee records. Rows are written into a body framed by a
 * boundary, either as a text/csv part or as a zip archive holding one .csv entry. An empty row
 * list is refused with a user error. A second test overrides close() on the caller's stream to
 * show that the zipped export leaves that stream open.
 */
package com.ericsson.em.emc.csv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserException;
import com.ericsson.em.emc.csv.HttpMultipartCsvDataExporter.ExportFormat;
import com.ericsson.lwac.standin.HostedDatabase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.Test;

/** The CSV export as a multipart HTTP body, through HttpMultipartCsvDataExporterBean as the host wires it. */
class HttpMultipartCsvDataExporterBeanTest {

    /**
     * filename has four %s slots; the assertions show the prefix and account id filling the first
     * two, as in payees-4711-…; addheader makes the column names the first row.
     */
    @CSVInfo(name = "payees", filename = "%s-%s-%s.%s", csvfieldorder = { "name", "msisdn" }, addheader = true, adddatetime = false)
    static final class Payee implements CsvDetails {
        private final String name;
        private final String msisdn;

        Payee(final String name, final String msisdn) {
            this.name = name;
            this.msisdn = msisdn;
        }

        @Override
        public String getCsvVersion() {
            return "1.0";
        }

        // CSVCodecException is checked, so it is wrapped in an unchecked exception to fit the
        // interface method.
        @Override
        public CSVCodecInfo getCsvCodecInfo() {
            try {
                return CSVCodecInfo.create(Payee.class);
            } catch (final CSVCodecException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final CsvFileInfo FILE_INFO = PayeeCsvFileInfo.newBuilder().accountId("4711").fileNamePrefix("payees").build();
    /**
     * Each row, the header included, ends with a comma before the newline.
     */
    private static final String ROWS = "name,msisdn,\nAnn,46700000001,\nBo,46700000002,\n";
    private static final List<CsvDetails> PAYEES = List.of(new Payee("Ann", "46700000001"), new Payee("Bo", "46700000002"));

    @Test
    void exportsRowsAsACsvPartAndAsAZippedPart() throws Exception {
        final HttpMultipartCsvDataExporter exporter = HostedDatabase.host().get(HttpMultipartCsvDataExporter.class);
        final ByteArrayOutputStream csv = new ByteArrayOutputStream();
        exporter.export(csv, FILE_INFO, PAYEES, "b0undary", ExportFormat.CSV);
        final String body = csv.toString(StandardCharsets.UTF_8);
        // The part headers and closing boundary use System.lineSeparator(), not a fixed CRLF, so
        // the expected strings are built the same way.
        assertTrue(body.startsWith("--b0undary" + System.lineSeparator() + "Content-Type: text/csv"), body);
        assertTrue(body.contains("filename=\"payees-4711-"), body);
        assertTrue(body.endsWith(ROWS + System.lineSeparator() + "--b0undary--" + System.lineSeparator()), body);

        final ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        exporter.export(zipped, FILE_INFO, PAYEES, "b0undary");
        // ISO-8859-1 maps each byte to one char, so string indexes below equal byte offsets in the
        // array.
        final String zippedBody = zipped.toString(StandardCharsets.ISO_8859_1);
        // The zip bytes start after the first blank line, which ends the part headers: with "\n"
        // as separator, the index of "\n\n" plus 2.
        final int start = zippedBody.indexOf(System.lineSeparator() + System.lineSeparator()) + 2 * System.lineSeparator().length();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(zipped.toByteArray(), start, zipped.size() - start))) {
            assertTrue(zip.getNextEntry().getName().endsWith(".csv"));
            assertEquals(ROWS, new String(zip.readAllBytes(), StandardCharsets.UTF_8));
        }

        // An empty list raises UserException with NOTHING_TO_EXPORT instead of writing an empty
        // part.
        final UserException nothing = assertThrows(UserException.class, () -> exporter.export(new ByteArrayOutputStream(), FILE_INFO, List.of(), "b"));
        assertEquals(CoreUserErrorCode.NOTHING_TO_EXPORT, nothing.getErrorCode());
    }

    @Test
    void aZippedExportLeavesTheCallersStreamOpenForTheEndBoundary() throws Exception {
        // A one-element array lets the anonymous stream below set a flag that the test reads
        // afterwards.
        final boolean[] closed = { false };
        HostedDatabase.host().get(HttpMultipartCsvDataExporter.class).export(new FilterOutputStream(new ByteArrayOutputStream()) {
            // Only records the call; the wrapped stream is not closed.
            @Override
            public void close() {
                closed[0] = true;
            }
        }, FILE_INFO, PAYEES, "b0undary");
        // The stream must still be open after export returns, so the caller can write the end
        // boundary itself.
        assertFalse(closed[0]);
    }
}
