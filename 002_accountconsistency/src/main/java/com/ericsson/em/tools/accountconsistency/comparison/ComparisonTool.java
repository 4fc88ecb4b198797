/*
 * Compares two account listings and writes a text report of the accounts whose balances disagree.
 * run parses both files through ReportParser. compareLists then pairs accounts by msisdn and type,
 * counting pairs with no difference as equal and collecting every other pair or unpaired account
 * as a DiffAccount. The diff list is sorted, and writeReport writes the counts, ratios and a table
 * to the output file. The counters and lists are instance fields shared by these steps, so
 * writeReport and getDiffAccountsToString need compareLists to have run first.
 */
package com.ericsson.em.tools.accountconsistency.comparison;

import com.ericsson.em.tools.accountconsistency.Config;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ComparisonTool {
    /**
     * equal is raised inside diffAccounts; different and total are set by compareLists once both
     * passes are done.
     */
    private int equal = 0;
    private int different = 0;
    private int total = 0;
    private String report;
    private String dump;
    /**
     * These are equal/total and different/total at three decimals, set by compareLists.
     */
    private BigDecimal success, failure;
    private String reportFile;
    private List<Account> reportAccountList;
    private List<Account> dumpAccountList;
    private List<DiffAccount> diffAccountList;

    public static final String MISSING_VALUE = "-";

    public static void main(String[] args) {
        // Exactly three arguments are required: the first file, the second file and the report
        // path. Otherwise usage is printed and the process exits with -1.
        if (args == null || args.length != 3) {
            System.out.println("Usage: ComparisonTool FILE1 FILE2 REPORT_FILE");
            System.exit(-1);
        }
        String report = args[0];
        String dump = args[1];
        String outreportfile = args[2];
        new ComparisonTool().run(report, dump, outreportfile);
    }

    public void run(String report, String dump, String outreportfile) {
        this.report = report;
        this.dump = dump;
        this.reportFile = outreportfile;
        try {
            reportAccountList = ReportParser.parseFile(report);
            dumpAccountList = ReportParser.parseFile(dump);
            compareLists(reportAccountList, dumpAccountList);
            // Sorting uses the natural ordering of Account, which DiffAccount inherits.
            Collections.sort(diffAccountList);
            writeReport();
            // The exit status is the number of differing accounts, so 0 means the files agree; I/O
            // errors exit with -1 instead.
            System.exit(different);
        } catch (IOException e) {
            e.printStackTrace();
            System.exit(-1);
        }
    }

    /**
     * Runs two passes: report against dump with sign 1, then the leftover dump accounts against
     * the report list with sign -1. The first pass empties the report copy, so the second pass
     * yields only accounts found solely in the dump.
     */
    public void compareLists(List<Account> reportAccounts, List<Account> dumpAccounts) {
        equal = 0;
        diffAccountList = new ArrayList<>();
        // The copies are needed because diffAccounts removes elements from both lists it is given;
        // the parsed lists stay whole for writeReport's file counts.
        reportAccounts = new ArrayList<>(reportAccounts);
        dumpAccounts = new ArrayList<>(dumpAccounts);
        diffAccountList.addAll(diffAccounts(reportAccounts, dumpAccounts, BigDecimal.ONE));
        diffAccountList.addAll(diffAccounts(dumpAccounts, reportAccounts, BigDecimal.valueOf(-1)));
        different = diffAccountList.size();
        // If both inputs are empty, total is 0; the divisions below then divide by 1, so both ratios
        // show 0.000.
        total = different + equal;
        // Success rounds down and failure rounds up, e.g. 2 equal of 3 gives 0.666 and 0.334.
        success = BigDecimal.valueOf(equal).divide(BigDecimal.valueOf(Math.max(total, 1)), 3, RoundingMode.DOWN);
        failure = BigDecimal.valueOf(different).divide(BigDecimal.valueOf(Math.max(total, 1)), 3, RoundingMode.UP);
    }

    /**
     * Scans list2 linearly for each list1 account, so the cost grows with the product of the
     * sizes. Both lists are changed: every list1 element is removed once handled and each matched
     * list2 element is removed, so duplicates in list1 pair with successive duplicates in list2.
     */
    public List<DiffAccount> diffAccounts(List<Account> list1, List<Account> list2, BigDecimal creditOrDebit) {
        // reduce the factor to its sign: -1, 0 or 1
        creditOrDebit = new BigDecimal(creditOrDebit.compareTo(BigDecimal.ZERO));
        List<DiffAccount> diffAccounts = new ArrayList<>();
        Iterator<Account> iter1 = list1.iterator();
        boolean found = false;
        while (iter1.hasNext()) {
            found = false;
            Account a1 = iter1.next();
            if (!list2.isEmpty()) {
                Iterator<Account> iter2 = list2.iterator();
                while (iter2.hasNext()) {
                    Account a2 = iter2.next();
                    if (a1.getMsisdn().equals(a2.getMsisdn()) && a1.getType().equals(a2.getType())) {
                        found = true;
                        // Multiplying by the sign makes this report minus dump in both passes,
                        // e.g. report 10 and dump 7 give 3.
                        BigDecimal diff = a1.getBalance().subtract(a2.getBalance()).multiply(creditOrDebit);
                        if (diff.compareTo(BigDecimal.ZERO) != 0) {
                            DiffAccount diffAccount = new DiffAccount(a1.getMsisdn(), diff, a1.getType());
                            // With a positive sign list1 is the report side, so the two accounts
                            // are assigned to match.
                            diffAccount.setDumpAccount(creditOrDebit.compareTo(BigDecimal.ZERO) > 0 ? a2 : a1);
                            diffAccount.setReportAccount(creditOrDebit.compareTo(BigDecimal.ZERO) > 0 ? a1 : a2);
                            diffAccounts.add(diffAccount);
                        } else {
                            equal++;
                        }
                        // Removing the match stops a later duplicate in list1 from pairing with it
                        // again.
                        iter2.remove();
                        break;
                    }
                }
            }
            if (!found) {
                // An unmatched account's difference is its balance with the sign applied:
                // report-only 5 gives 5, dump-only 5 gives -5. Only the side it came from is set;
                // the other stays null and prints as MISSING_VALUE.
                DiffAccount diffAccount = new DiffAccount(a1.getMsisdn(), a1.getBalance().multiply(creditOrDebit), a1.getType());
                if (creditOrDebit.compareTo(BigDecimal.ZERO) > 0){
                    diffAccount.setReportAccount(a1);
                } else {
                    diffAccount.setDumpAccount(a1);
                }
                diffAccounts.add(diffAccount);
            }
            iter1.remove();
        }
        return diffAccounts;
    }

    /**
     * Its inherited balance holds the signed difference, and either source account may be null
     * when the account exists on one side only.
     */
    private class DiffAccount extends Account {
        private Account reportAccount;
        private Account dumpAccount;

        public Account getReportAccount() {
            return this.reportAccount;
        }

        public void setReportAccount(Account reportAccount) {
            this.reportAccount = reportAccount;
        }

        public Account getDumpAccount() {
            return this.dumpAccount;
        }

        public void setDumpAccount(Account dumpAccount) {
            this.dumpAccount = dumpAccount;
        }

        public DiffAccount(String msisdn, BigDecimal balance, Config.AccountType type) {
            super(msisdn, balance, type);
        }
    }

    public static String getVerdictString(boolean verdict) {
        return "VERDICT:" + (verdict ? "OK" : "FAILED");
    }

    /**
     * The whole report is built in memory, then written as UTF-8, replacing any existing file at
     * reportFile.
     */
    public void writeReport() {
        StringBuilder s = new StringBuilder();
        s.append(getVerdictString(different == 0)).append("\n\n");
        s.append("COMPARISON TOOL REPORT\n");
        s.append("Files:\n");
        s.append(report + " " + reportAccountList.size() + "\n");
        s.append(dump + " " + dumpAccountList.size() + "\n");
        s.append("\nRESULTS:\n");
        s.append(padRight("Total:", 20) + total + "\n");
        s.append(padRight("Equal:", 20) + equal + " ( " + success.toString() + " )\n");
        s.append(padRight("Different:", 20) + different + " ( " + failure.toString() + " )\n");
        s.append(getDiffAccountsToString());
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(reportFile), "utf-8"))) {
            writer.write(s.toString());
        } catch (IOException ex) {
            ex.printStackTrace();
            System.exit(-1);
        }
    }

    /**
     * Returns an empty string when nothing differs. Otherwise it builds a fixed-width table where
     * FILE1 is the report balance, FILE2 the dump balance and DIFFERENCE is report minus dump.
     */
    public String getDiffAccountsToString() {
        if (diffAccountList.isEmpty()) {
            return "";
        }
        StringBuilder s = new StringBuilder();
        s.append("\nDIFF ACCOUNT(S):\n");
        s.append(padRight("MSISDN", 20));
        s.append(padRight("TYPE", 20));
        s.append(padRight("FILE1", 15));
        s.append(padRight("FILE2", 15));
        s.append("DIFFERENCE\n");
        for (DiffAccount a : diffAccountList) {
            s.append(padRight(a.getMsisdn(), 20));
            s.append(padRight(a.getType().getReadableName(), 20));
            s.append(padRight(a.getReportAccount() != null ? a.getReportAccount().getBalance().toString(): MISSING_VALUE, 15));
            s.append(padRight(a.getDumpAccount() != null ? a.getDumpAccount().getBalance().toString(): MISSING_VALUE, 15));
            s.append(a.getBalance().toString() + "\n");
        }
        return s.toString();
    }

    /**
     * Width is a minimum, so longer strings are not cut and push the following columns right.
     */
    private static String padRight(String s, int n) {
        return String.format("%1$-" + n + "s", s);
    }

    public int getTotal() {
        return total;
    }

    public int getEqual() {
        return equal;
    }

    public int getDifferent() {
        return different;
    }

    /**
     * Returns the live list, which is null until compareLists has run.
     */
    public List<DiffAccount> getDiffAccountList() {
        return diffAccountList;
    }
}
