/*
 * Holds a registered-by identifier and a from/to date range for a registration CSV export and
 * formats them into a file name. Instances are created only through the nested builder. Its
 * inherited build step constructs the object from the builder's fields and then calls validate,
 * which this class inherits unchanged.
 */
package com.ericsson.em.emc.csv;

import com.ericsson.em.validators.NotEmpty;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Contains some top level details of the type of CSV that will be exported.
 * This info typically goes into the exported CSV file name
 */
public final class RegistrationInfoCsvFileInfo extends CsvFileInfo {

    @NotEmpty
    private final String registeredByIdentifier;

    @NotEmpty
    private final LocalDate fromDate;

    @NotEmpty
    private final LocalDate toDate;

    /**
     * Unlike the financial variant, the prefix comes first here; the builder's createCsvFileInfo
     * passes its arguments in this same order.
     */
    private RegistrationInfoCsvFileInfo(final String fileNamePrefix, String registeredByIdentifier, LocalDate fromDate, LocalDate toDate) {
        super(fileNamePrefix);
        this.registeredByIdentifier = registeredByIdentifier;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public String generateFileName(String filenameFormat, String fileExtension) {
        DateTimeFormatter dateFormat = DateTimeFormatter.ISO_LOCAL_DATE;
        // ISO_LOCAL_DATE prints each date as four-digit year, two-digit month and two-digit day
        // joined by dashes. The arguments go in the order prefix, identifier, from date, to date,
        // extension, which filenameFormat must follow. A null date makes format throw a
        // NullPointerException.
        return String.format(filenameFormat, getFileNamePrefix(), registeredByIdentifier, dateFormat.format(fromDate), dateFormat.format(toDate), fileExtension);
    }

    public String getRegisteredByIdentifier() {
        return registeredByIdentifier;
    }

    public LocalDate getFromDate() {
        return fromDate;
    }

    public LocalDate getToDate() {
        return toDate;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends CsvFileInfo.Builder<RegistrationInfoCsvFileInfo, Builder> {

        private String registeredByIdentifier;
        private LocalDate fromDate;
        private LocalDate toDate;

        private Builder() {
            super();
        }

        @Override
        protected RegistrationInfoCsvFileInfo createCsvFileInfo(String fileNamePrefix) {
            // Combines the prefix from the base builder with the identifier and dates set here;
            // any of them that was never set is passed as null.
            return new RegistrationInfoCsvFileInfo(fileNamePrefix, registeredByIdentifier, fromDate, toDate);
        }

        public Builder registeredByIdentifier(String registeredByIdentifier) {
            this.registeredByIdentifier = registeredByIdentifier;
            return this;
        }

        public Builder fromDate(LocalDate fromDate) {
            this.fromDate = fromDate;
            return this;
        }

        public Builder toDate(LocalDate toDate) {
            this.toDate = toDate;
            return this;
        }
    }
}
