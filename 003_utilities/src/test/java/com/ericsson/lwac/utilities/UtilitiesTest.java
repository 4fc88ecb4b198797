/*
 * Tests of the shared utilities. They round-trip annotated classes through the CSV codec and check
 * its error line numbers, check CLI table padding, and watch a directory for matching files. They
 * also run shell commands, test date window bounds, generate tokens from allowed character sets,
 * and find the previous cron-style job time. Each test works on its own objects and temporary
 * files; the file watcher test is the only one that starts and stops a background service.
 */
package com.ericsson.lwac.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.lwac.utilities.cli.table.CLIHeaders;
import com.ericsson.lwac.utilities.cli.table.CLITable;
import com.ericsson.lwac.utilities.csv.CSVCodec;
import com.ericsson.lwac.utilities.csv.CSVCodecException;
import com.ericsson.lwac.utilities.csv.CSVCodecFactory;
import com.ericsson.lwac.utilities.csv.CSVCodecInfo;
import com.ericsson.lwac.utilities.csv.CSVInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class UtilitiesTest {

    /**
     * The annotation fixes the field order as msisdn then balance and asks for a header row
     * without a date-time.
     */
    @CSVInfo(name = "balances", csvfieldorder = { "msisdn", "balance" }, ignoreindex = {}, addheader = true, adddatetime = false)
    public static class Balance {
        public String msisdn;
        public BigDecimal balance;
    }

    @Test
    void csvCodecEncodesAndDecodesRowsAndNamesTheBadLine() throws Exception {
        final CSVCodec codec = CSVCodecFactory.create(';');
        final CSVCodecInfo info = CSVCodecInfo.create(Balance.class);
        final Balance balance = new Balance();
        balance.msisdn = "4670001";
        balance.balance = new BigDecimal("10.50");
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        codec.addCSVHeader(info, out);
        codec.encode(List.of(balance), info, out);
        // Every field, the last included, is followed by the delimiter, so each line ends with
        // ";".
        assertEquals("msisdn;balance;\n4670001;10.50;\n", out.toString(StandardCharsets.UTF_8));

        // The encoded bytes round-trip, and the header is not read as data: element 0 is the
        // balance row.
        final List<Balance> decoded = codec.decode(Balance.class, new ByteArrayInputStream(out.toByteArray()));
        assertEquals("4670001", decoded.get(0).msisdn);
        assertEquals(new BigDecimal("10.50"), decoded.get(0).balance);

        final byte[] bad = "msisdn;balance;\n4670001;10.50;\n4670002;ten;\n".getBytes(StandardCharsets.UTF_8);
        final CSVCodecException e = assertThrows(CSVCodecException.class, () -> codec.decode(Balance.class, new ByteArrayInputStream(bad)));
        assertTrue(e.getMessage().endsWith("line: 3"), e.getMessage());
    }

    /**
     * No header is expected, and rows need not end with the delimiter.
     */
    @CSVInfo(name = "counts", csvfieldorder = { "msisdn", "count" }, ignoreindex = {}, addheader = false, adddatetime = false, usedelimeteratendofrow = false)
    public static class Count {
        public String msisdn;
        public String count;
    }

    @Test
    void csvCodecReadsALastFieldOfOneCharacterWithAndWithoutTheEndOfRowDelimiter() throws Exception {
        final CSVCodec codec = CSVCodecFactory.create(';');
        // The first row ends without ";" and the second with it; both last fields are a single
        // character.
        final byte[] rows = "46709990001;3\n46709990002;4;\n".getBytes(StandardCharsets.UTF_8);
        final List<Count> decoded = codec.decode(Count.class, new ByteArrayInputStream(rows));
        assertEquals("3", decoded.get(0).count);
        assertEquals("4", decoded.get(1).count);
    }

    @Test
    void csvCodecReadsQuotedColumns() throws Exception {
        // The quotes around each column are stripped from the decoded values.
        final byte[] rows = "\"46709990001\";\"37\"\n".getBytes(StandardCharsets.UTF_8);
        final List<Count> decoded = CSVCodecFactory.create(';').decode(Count.class, new ByteArrayInputStream(rows));
        assertEquals("46709990001", decoded.get(0).msisdn);
        assertEquals("37", decoded.get(0).count);
    }

    @Test
    void cliTablePadsColumnsToTheWidestCellOrSaysNoData() {
        final String table = CLITable.create().name("Features").header(new CLIHeaders("Status", "Feature"))
                .row("Active", "payments").row("Inactive", "loans").build().toString();
        final String[] lines = table.split(System.lineSeparator());
        // The table name is expected on the second output line, the headers on the third, and the
        // rows after them.
        assertEquals("Features", lines[1]);
        // Both rows' second cells start where the "Feature" header starts, so the first column is
        // padded to its widest cell, "Inactive".
        assertEquals(lines[3].indexOf("payments"), lines[2].indexOf("Feature"));
        assertEquals(lines[4].indexOf("loans"), lines[2].indexOf("Feature"));

        final String empty = CLITable.create().name("Permissions").status("Inactive").header(new CLIHeaders("Permission")).build().toString();
        // A table with no rows prints the name followed by its status, and ends with "No data
        // available".
        assertTrue(empty.contains("Permissions    Inactive") && empty.endsWith("No data available"), empty);
    }

    @Test
    void fileWatcherReportsMatchingFilesThatAppearAndVanish(@TempDir final Path dir) throws Exception {
        final BlockingQueue<String> events = new LinkedBlockingQueue<>();
        // Only names matching .*\.txt in dir are reported.
        final FileWatcher watcher = new FileWatcher(List.of(dir), List.of(Pattern.compile(".*\\.txt")), new FileWatcherListener() {
            @Override
            public void onFileModified(final File file) {
                events.add("modified " + file.getName());
            }

            @Override
            public void onFileDeleted(final File file) {
                events.add("deleted " + file.getName());
            }
        });
        watcher.start();
        try {
            // ignored.log is written first; it does not match, so the first event must be for
            // a.txt.
            Files.writeString(dir.resolve("ignored.log"), "x");
            Files.writeString(dir.resolve("a.txt"), "x");
            // A file that is created is reported as modified.
            assertEquals("modified a.txt", events.poll(5, TimeUnit.SECONDS));
            Files.delete(dir.resolve("a.txt"));
            assertEquals("deleted a.txt", events.poll(5, TimeUnit.SECONDS));
            // No further event arrives within 300 ms, neither for ignored.log nor as a repeat for
            // a.txt.
            assertEquals(null, events.poll(300, TimeUnit.MILLISECONDS));
        } finally {
            // The watcher is stopped in finally so it is stopped even when an assertion fails.
            watcher.stop();
        }
    }

    @Test
    void execReturnsOutputAndFailsOnNonZeroExitUnlessIgnored() throws Exception {
        final ExecUtils exec = new ExecUtils(false);
        // The expected "hello world" shows the command line runs through a shell, with the extra
        // argument bound to $0.
        assertEquals("hello world\n", exec.execGetOutput(spec -> spec.commandLine("echo hello $0", "world")));

        // The exception message carries both the exit code, 3, and the standard error text.
        final IOException e = assertThrows(IOException.class, () -> exec.exec(spec -> spec.commandLine("echo broken >&2; exit 3")));
        assertTrue(e.getMessage().contains("exited with 3") && e.getMessage().contains("broken"), e.getMessage());
        // With ignoreErrors the exit code 3 is returned instead of being thrown.
        assertEquals(3, exec.exec(spec -> spec.commandLine("exit 3").ignoreErrors()));
    }

    @Test
    void execFeedsStandardInputToTheEndOfInput() {
        final ExecUtils exec = new ExecUtils(false);
        // The timeout turns a hang into a failure, in case cat never sees the end of its input.
        assertEquals("a\nb\n", assertTimeoutPreemptively(Duration.ofSeconds(5),
                () -> exec.execGetOutput(spec -> spec.commandLine("cat").stdIn(new StringReader("a\nb\n")))));
    }

    @Test
    void dateWithinIncludesStartExcludesEndAndLeavesNullBoundsOpen() {
        final DateTime start = DateUtilities.parseReadableDateAndTimeAsDateTime("2024-01-01 00:00:00");
        final DateTime end = DateUtilities.parseReadableDateAsDateTime("2024-02-01");
        // The window includes its start and excludes its end.
        assertTrue(DateUtilities.within(start, end, start));
        assertFalse(DateUtilities.within(start, end, end));
        // A null start leaves the window open backwards, even ten years earlier; a null end still
        // rejects a time one millisecond before the start.
        assertTrue(DateUtilities.within(null, end, start.minusYears(10)));
        assertFalse(DateUtilities.within(start, null, start.minusMillis(1)));
        assertEquals(end, DateUtilities.getMax(start, end));
        assertEquals("2024-01-01", DateUtilities.getReadableDate(DateUtilities.getMin(start, end)));
    }

    @Test
    void tokenGeneratorDrawsOnlyAllowedCharactersAndRefusesAnEmptySet() {
        final TokenGenerator digits = new TokenGenerator();
        digits.setTokenLength(6);
        digits.setUseLetters(false);
        digits.setExcludedDigits("0");
        digits.start();
        // With letters off and 0 excluded, each of the 6 characters is one of 1 to 9.
        assertTrue(digits.createToken().matches("[1-9]{6}"));

        final TokenGenerator strong = new TokenGenerator();
        strong.setUseUpperAndLowerCaseLetters(true);
        strong.start();
        final String token = strong.createStrongToken();
        // A strong token here is 12 characters with at least one digit, one lower and one upper
        // case letter, and none of l, o, i, L, O or I.
        assertTrue(token.matches("(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])[^loiLOI]{12}"), token);

        // A length of 3 is refused at once.
        assertThrows(IllegalArgumentException.class, () -> digits.setTokenLength(3));
        digits.setExcludedDigits("0123456789");
        // With letters off and every digit excluded, no character is left to draw from, so start
        // refuses.
        assertThrows(IllegalArgumentException.class, digits::start);
    }

    @Test
    void tokenGeneratorMakesAStrongTokenWhenAllDigitsAreExcluded() {
        final TokenGenerator letters = new TokenGenerator();
        letters.setExcludedDigits("0123456789");
        letters.start();
        // Without digits a strong token cannot require one; the timeout turns any endless retry
        // into a failure.
        final String token = assertTimeoutPreemptively(Duration.ofSeconds(5), letters::createStrongToken);
        // The defaults give lower case letters only, minus l, o and i, 12 of them.
        assertTrue(token.matches("[a-z&&[^loi]]{12}"), token);
    }

    @Test
    void thePreviousJobDateIsTheMinuteJustPassed() {
        // At 12:00:30, the job pattern "0 12 * * *" last fell due at 12:00 the same day.
        assertEquals(new DateTime(2024, 3, 15, 12, 0),
                new DatePatternMatcher().getPreviousJobDate(new DateTime(2024, 3, 15, 12, 0, 30), "0 12 * * *"));
    }
}
