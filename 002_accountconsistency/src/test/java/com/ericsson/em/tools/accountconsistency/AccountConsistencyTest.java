/*
 * Tests of account consistency checking. A handler receives parsed request and response exchanges
 * through worker runnables, keeps balances and per-type counters, and writes a report CSV on
 * shutdown. The exchange helper builds the Parser a caller would supply, and transfer builds the
 * request body it reads. ComparisonTool runs as a separate JVM on a report and a dump; it writes a
 * verdict file and returns an exit code. The handler's config is given as "internal", as a file
 * path, or as inline XML.
 */
package com.ericsson.em.tools.accountconsistency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.tools.accountconsistency.comparison.ComparisonTool;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AccountConsistencyTest {

    @TempDir
    Path dir;

    /** A caller's Parser for one captured request and response, as in the README. */
    private static Parser exchange(final String uri, final String request, final String response) {
        return config -> {
            final RequestType type = config.getRequestTypes().get(uri);
            // The maps are merged in order (request, then response, then fees), so a later map
            // overwrites a key of the same name.
            final Map<String, String> values = new HashMap<>(type.parseRequest(request));
            values.putAll(type.parseResponse(response));
            // A request with no amount gives the fee calculation zero instead of null. A
            // non-numeric amount would make the BigDecimal constructor throw.
            values.putAll(type.calculateFeeCommissionLoyalty(new BigDecimal(values.getOrDefault("amount", "0"))));
            return new ResultData(uri, type.getType(), values, true);
        };
    }

    private static String transfer(final String from, final String to, final String amount) {
        return "<transferrequest><sendingfri>FRI:" + from + "/MSISDN</sendingfri><receivingfri>FRI:" + to
                + "/MSISDN</receivingfri><amount>" + amount + "</amount></transferrequest>";
    }

    /** Runs the ComparisonTool program; returns its exit code. */
    private int compare(final Path report, final Path dump, final Path verdict) throws Exception {
        // The child uses the running JVM's executable when the process info reports it, and "java"
        // on the path otherwise. The test class path is passed on so ComparisonTool's classes are
        // found.
        final String java = ProcessHandle.current().info().command().orElse("java");
        final Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), ComparisonTool.class.getName(),
                report.toString(), dump.toString(), verdict.toString()).inheritIO().start();
        // waitFor blocks until the child exits and returns its exit code; inheritIO sends the
        // child's output to the test's console.
        return process.waitFor();
    }

    @Test
    void handlerReportOfRegistrationAndTransferAgreesWithDump() throws Exception {
        final Path report = dir.resolve("report.csv");
        final AccountConsistencyHandler handler = new AccountConsistencyHandler("internal", report.toString(), true);
        handler.getConsistencyWorker(exchange("registration", "<msisdn>4670003</msisdn><profilename>default</profilename>", "")).run();
        handler.getConsistencyWorker(exchange("transfer", transfer("4670001", "4670002", "100"), "")).run();
        // shutdown comes before the report is read, because the report file is written by then.
        handler.shutdown();
        // The transfer moves 100 from 4670001 (giving -100) to 4670002 (giving 100). The
        // registration creates 4670003 at balance 0.
        assertEquals(List.of("msisdn;type;balance", "4670001;0;-100", "4670002;0;100", "4670003;0;0"), Files.readAllLines(report));

        final Path dump = dir.resolve("dump.csv");
        // The dump lists its columns in a different order and writes -100.00. Agreement here shows
        // that columns are matched by header name and balances compared by numeric value.
        Files.writeString(dump, "type;balance;msisdn\n0;-100.00;4670001\n0;100;4670002\n0;0;4670003\n");
        final Path verdict = dir.resolve("verdict.txt");
        assertEquals(0, compare(report, dump, verdict));
        assertTrue(Files.readString(verdict).startsWith("VERDICT:OK"));
    }

    @Test
    void comparisonToolListsDifferingAndMissingAccounts() throws Exception {
        final Path report = dir.resolve("report.csv");
        Files.writeString(report, "msisdn;type;balance\n4670001;0;-100\n4670002;0;100\n4670002;1;3\n");
        final Path dump = dir.resolve("dump.csv");
        // The dump's 4670002 has no type-1 row, 4670009 is absent from the report, and the type is
        // written as the text "mobile money".
        Files.writeString(dump, "msisdn;balance;type\n4670001;-90;0\n4670002;100;0\n4670009;5;mobile money\n");
        final Path verdict = dir.resolve("verdict.txt");

        // Of the four accounts only 4670002 type 0 agrees (1 of 4 = 0.250), and three differ,
        // matching the exit code of 3 here.
        assertEquals(3, compare(report, dump, verdict));
        final String text = Files.readString(verdict);
        assertTrue(text.startsWith("VERDICT:FAILED"));
        assertTrue(text.contains("Equal:              1 ( 0.250 )"), text);
        // The difference is report minus dump: -100 - (-90) = -10, then 3 with nothing in the dump
        // gives 3, and nothing in the report with 5 gives -5. Type 0 prints as mobile money and
        // type 1 as commission.
        assertTrue(text.contains("4670001             mobile money        -100           -90            -10"), text);
        assertTrue(text.contains("4670002             commission          3              -              3"), text);
        assertTrue(text.contains("4670009             mobile money        -              5              -5"), text);
    }

    @Test
    void comparisonToolSkipsAPreambleLineBeforeTheHeader() throws Exception {
        final Path report = dir.resolve("report.csv");
        Files.writeString(report, "msisdn;type;balance\n4670001;0;-100\n");
        final Path dump = dir.resolve("dump.csv");
        // The dump opens with a preamble line ahead of the header, which the tool has to skip.
        Files.writeString(dump, "Account dump;2026-12-13\nmsisdn;type;balance\n4670001;0;-100\n");
        assertEquals(0, compare(report, dump, dir.resolve("verdict.txt")));
    }

    @Test
    void configFileWithAttributesOnSeparateLinesLoads() throws Exception {
        final Path config = dir.resolve("config.xml");
        // The escaped pattern reads <msisdn>(?<sender>\d+), and the request element's attributes
        // are split across two lines.
        Files.writeString(config, "<config><requests>\n<request uri=\"registration\"\naction=\"registration\">"
                + "<requestpattern>&lt;msisdn&gt;(?&lt;sender&gt;\\d+)</requestpattern></request>\n</requests><profiles/></config>\n");
        final AccountConsistencyHandler handler = new AccountConsistencyHandler(config.toString(), dir.resolve("report.csv").toString(), true);
        assertTrue(handler.getConfig().getRequestTypes().containsKey("registration"));
    }

    @Test
    void configThatFailsItsSchemaIsRefused() {
        // The transfer request has neither pattern, and the load error must mention "Could not
        // load".
        final String config = "<config><requests><request uri=\"transfer\" action=\"pay\"/></requests><profiles/></config>";
        final Exception e = assertThrows(Exception.class,
                () -> new AccountConsistencyHandler(config, dir.resolve("report.csv").toString(), true));
        assertTrue(e.getMessage().contains("Could not load"));
    }

    @Test
    void feesApplyWhileDeclinedOrUnmatchedExchangesLeaveBalancesAlone() throws Exception {
        final String config = "<config><requests><request uri=\"transfer\" action=\"transfer\">"
                + "<requestpattern>FRI:(?&lt;sender&gt;\\d+)/MSISDN.*FRI:(?&lt;receiver&gt;\\d+)/MSISDN.*&lt;amount&gt;(?&lt;amount&gt;\\d+)</requestpattern>"
                + "<responsepattern>&lt;status&gt;(?&lt;status&gt;\\w+)&lt;/status&gt;</responsepattern>"
                + "<fee><sender type=\"fraction\">0.01</sender><receiver type=\"value\">2</receiver></fee>"
                + "</request></requests><profiles/></config>";
        final AccountConsistencyHandler handler = new AccountConsistencyHandler(config, dir.resolve("report.csv").toString(), true);
        // The approved 100 takes 100 + 1 (1% of 100) from the sender and gives 100 - 2 to the
        // receiver.
        handler.getConsistencyWorker(exchange("transfer", transfer("4670001", "4670002", "100"), "<status>APPROVED</status>")).run();
        // The declined 50 and the unmatched empty request leave both balances as they were.
        handler.getConsistencyWorker(exchange("transfer", transfer("4670001", "4670002", "50"), "<status>DECLINED</status>")).run();
        handler.getConsistencyWorker(exchange("transfer", "<transferrequest/>", "<status>APPROVED</status>")).run();

        // compareTo ignores scale, so -101 and 98 match whatever scale the handler keeps.
        assertEquals(0, new BigDecimal("-101").compareTo(handler.getAccounts().get("4670001")));
        assertEquals(0, new BigDecimal("98").compareTo(handler.getAccounts().get("4670002")));
        // Both matched transfers are counted, declined or not; the request with no match counts
        // once under ERROR.
        assertEquals(2, handler.getCounter().get("transfer").get());
        assertEquals(1, handler.getCounter().get("ERROR").get());
    }

    @Test
    void comparisonToolReportsTwoFilesWithoutAccountsAsAgreeing() throws Exception {
        final Path report = dir.resolve("report.csv");
        Files.writeString(report, "msisdn;type;balance\n");
        final Path dump = dir.resolve("dump.csv");
        Files.writeString(dump, "msisdn;type;balance\n");
        final Path verdict = dir.resolve("verdict.txt");

        assertEquals(0, compare(report, dump, verdict));
        final String text = Files.readString(verdict);
        assertTrue(text.startsWith("VERDICT:OK"), text);
        // Two header-only files agree, with a total of zero accounts.
        assertTrue(text.contains("Total:              0"), text);
    }

    @Test
    void comparisonToolFailsWhenItCannotWriteTheVerdict() throws Exception {
        final Path report = dir.resolve("report.csv");
        Files.writeString(report, "msisdn;type;balance\n4670001;0;-100\n");
        // The "missing" directory does not exist, so the verdict cannot be written. The report is
        // also passed as the dump.
        final Path verdict = dir.resolve("missing").resolve("verdict.txt");

        assertNotEquals(0, compare(report, report, verdict));
    }
}
