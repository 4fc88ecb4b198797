/*
 * Reads and writes semicolon-separated account listings. parseFile opens a file and passes it to
 * parseWithHeader, which locates the msisdn, balance and type columns by name and converts each
 * later line through parseLineWithHeader. parse and parseLine form a header-less path that accepts
 * only lines matching LINE_PATTERN in the fixed order msisdn, type, balance. write and
 * accountsToString produce that same layout, sorted.
 */
package com.ericsson.em.tools.accountconsistency.comparison;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReportParser {

    /**
     * Group 1 is an msisdn without whitespace or semicolons, group 2 a single type digit 0 to 4,
     * and group 3 a balance with an optional minus and decimal part; a trailing semicolon and
     * whitespace are allowed. For example, "123;2;-4.50;" gives 123, 2 and -4.50.
     */
    public static final String LINE_PATTERN_STRING = "^([^\\s;]+);([0-4]);(-?\\d+(\\.\\d+)?);?\\s*$";
    public static final String DELIMITER_PRINT = ";";
    public static final Pattern LINE_PATTERN = Pattern.compile(LINE_PATTERN_STRING);

    /**
     * A null name or a path that is not an existing file yields an empty list with a message
     * instead of an exception; other read errors propagate.
     */
    public static List<Account> parseFile(String fileName) throws IOException {
        List<Account> accounts = new ArrayList<>();
        if (fileName == null) {
            return accounts;
        }
        File f = new File(fileName);
        if (!(f.exists() && f.isFile())) {
            System.out.println("file not found");
            return accounts;
        }
        try (Reader reader = new FileReader(fileName)) {
            accounts = parseWithHeader(reader);
        } catch (FileNotFoundException e) {
            System.out.println("file not found");
        }
        return accounts;
    }

    public static List<Account> parse(Reader content) throws IOException {
        List<Account> accounts = new ArrayList<>();

        try (BufferedReader br = new BufferedReader(content)) {
            String line;
            while ((line = br.readLine()) != null) {
                Matcher m = parseLine(line);
                if (m != null) {
                    // Groups are passed in the order msisdn, balance, type to match the Account
                    // constructor.
                    accounts.add(new Account(m.group(1), new BigDecimal(m.group(3)), m.group(2)));
                }
            }
        }
        return accounts;
    }

    public static List<Account> parseWithHeader(Reader content) throws IOException {
        boolean headerFound = false;
        HashMap<String, Integer> header = new HashMap<>();
        List<Account> accounts = new ArrayList<>();

        try (BufferedReader br = new BufferedReader(content)) {
            String line;
            while ((line = br.readLine()) != null) {
                // Lines of two characters or fewer, or without a semicolon, are skipped both
                // before and after the header is found.
                if (line.length() <= 2 || !line.contains(DELIMITER_PRINT)) {
                    continue;
                }
                // Every candidate line is tried as the header until one names all three columns,
                // and lines before it are discarded. Names are lower-cased, so
                // "MSISDN;Type;Balance" qualifies; a repeated name keeps its last index.
                if (!headerFound) {
                    header.clear();
                    String[] split = line.split(DELIMITER_PRINT);
                    for (int i = 0; i < split.length; i++) {
                        header.put(split[i].toLowerCase(), i);
                    }
                    if (header.get("msisdn") != null && header.get("balance") != null && header.get("type") != null) {
                        headerFound = true;
                    }
                    continue;
                }
                Account account = parseLineWithHeader(header, line);
                if (account != null) {
                    accounts.add(account);
                }
            }
        }
        return accounts;
    }

    public static Account parseLineWithHeader(HashMap<String, Integer> header, String line) {
        String[] split = line.split(DELIMITER_PRINT);
        // String.split drops trailing empty strings, so a line whose last columns are empty has
        // fewer fields and is rejected. A non-numeric balance makes BigDecimal throw
        // NumberFormatException here, and nothing catches it.
        if (split.length != header.size() || split[header.get("msisdn")].isEmpty() || split[header.get("balance")].isEmpty() || split[header.get("type")].isEmpty()) {
            return null;
        }
        return new Account(split[header.get("msisdn")], new BigDecimal(split[header.get("balance")]), split[header.get("type")]);
    }

    public static Matcher parseLine(String line) {
        // Lines under three characters are rejected before the regex runs.
        if (line.length() < 3) {
            return null;
        }
        Matcher m = LINE_PATTERN.matcher(line);
        // The matcher itself is returned so callers can read its groups; matches() requires the
        // whole line to fit.
        if (m.matches()) {
            return m;
        }
        return null;
    }

    /**
     * A null path writes nothing, and I/O failures are rethrown as UncheckedIOException.
     */
    public static void write(String reportFile, List<Account> accounts) {
        if (reportFile == null) {
            return;
        }
        String s = accountsToString(accounts);
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(reportFile), "utf-8"))) {
            writer.write(s);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public static String accountsToString(List<Account> accounts) {
        StringBuilder s = new StringBuilder();
        s.append(headerToString() + "\n");
        // Sorts the caller's list in place by Account's natural order.
        Collections.sort(accounts);
        for (Account account : accounts) {
            if (account.getMsisdn().equals("")) {   //Do not write account with empty MSISDN
                continue;
            }
            s.append(accountToString(account) + "\n");
        }
        return s.toString();
    }

    public static String headerToString() {
        return "msisdn;type;balance";
    }

    /**
     * Fields follow the order in headerToString, which parseWithHeader also reads because it finds
     * columns by name.
     */
    public static String accountToString(Account account) {
        return account.getMsisdn() + DELIMITER_PRINT +
                account.getType().toString() + DELIMITER_PRINT +
                account.getBalance().toString();
    }
}
