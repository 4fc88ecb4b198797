/*
 * Holds the account id for a payee CSV export and combines it with the prefix and the current date
 * into a file name. Instances are created only through the nested builder, whose inherited build
 * step constructs the object and then calls validate.
 */
package com.ericsson.em.emc.csv;

import com.ericsson.em.validators.NotEmpty;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Contains some top level details of the type of CSV that will be exported.
 * This info typically goes into the exported CSV file name
 */
public final class PayeeCsvFileInfo extends CsvFileInfo {

    @NotEmpty
    private final String accountId;

    private PayeeCsvFileInfo(final String accountId, final String fileNamePrefix) {
        super(fileNamePrefix);
        this.accountId = accountId;
    }

    @Override
    public String generateFileName(String filenameFormat, String fileExtension) {
        DateTimeFormatter dateFormat = DateTimeFormat.forPattern("YYYY-MM-dd");
        // The date is today's date in the default time zone at the moment of the call, so names
        // produced on either side of midnight differ. The arguments go in the order prefix,
        // account id, date, extension, which filenameFormat must follow.
        return String.format(filenameFormat, getFileNamePrefix(), accountId, dateFormat.print(new DateTime().toInstant().getMillis()), fileExtension);
    }

    public String getAccountId() {
        return accountId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends CsvFileInfo.Builder<PayeeCsvFileInfo, Builder> {

        private String accountId;

        private Builder() {
            super();
        }

        @Override
        protected PayeeCsvFileInfo createCsvFileInfo(String fileNamePrefix) {
            // Passes along whatever accountId was set; if it was never set, it is null.
            return new PayeeCsvFileInfo(accountId, fileNamePrefix);
        }

        public Builder accountId(String accountId) {
            this.accountId = accountId;
            return this;
        }
    }
}
