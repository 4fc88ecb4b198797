/*
 * Holds the resource type, currency and date range of a financial CSV export and formats them into
 * a file name. Instances come only from the nested builder. Its inherited build step first
 * constructs the object from the values set on the builder and then calls validate. So every
 * object it returns has gone through both the annotation checks and the date-order check.
 */
package com.ericsson.em.emc.csv;

import com.ericsson.em.emc.util.Currency;
import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.constraints.NotNull;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Contains some top level details of the type of CSV that will be exported.
 * This info typically goes into the exported CSV file name
 */
public final class FinancialCsvFileInfo extends CsvFileInfo {

    @NotEmpty
    private final String financialResourceType;

    @NotNull
    private final Currency currency;

    @NotNull
    private final DateTime dateFrom;

    @NotNull
    private final DateTime dateTo;

    private FinancialCsvFileInfo(final String financialResourceType, final Currency currency, final DateTime dateFrom, final DateTime dateTo, final String fileNamePrefix) {
        super(fileNamePrefix);
        this.financialResourceType = financialResourceType;
        this.currency = currency;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    @Override
    protected void validate() {
        // Equal start and end dates pass, because only a start strictly after the end is rejected.
        Validation.validate(this); // Validates the fields marked with validation annotations.

        if (dateFrom.isAfter(dateTo)) {
            throw new IllegalArgumentException("Start date cannot be after end date");
        }
    }

    @Override
    public String generateFileName(String filenameFormat, String fileExtension) {
        // The arguments go in a fixed order: prefix, resource type, currency, start date, end
        // date, extension. filenameFormat must use them in that order; for example,
        // "%s_%s_%s_%s_%s.%s" yields prefix_type_currency_from_to.csv.
        DateTimeFormatter dateFormat = DateTimeFormat.forPattern("YYYY-MM-dd");
        return String.format(filenameFormat, getFileNamePrefix(), financialResourceType, currency, dateFormat.print(dateFrom), dateFormat.print(dateTo), fileExtension);
    }

    public String getFinancialResourceType() {
        return financialResourceType;
    }

    public Currency getCurrency() {
        return currency;
    }

    public DateTime getDateFrom() {
        return dateFrom;
    }

    public DateTime getDateTo() {
        return dateTo;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Setters return this for chaining; the prefix setter comes from the base builder and returns
     * this same type through its second type parameter.
     */
    public static final class Builder extends CsvFileInfo.Builder<FinancialCsvFileInfo, Builder> {

        private String financialResourceType;
        private Currency currency;
        private DateTime dateFrom;
        private DateTime dateTo;

        private Builder() {
            super();
        }

        @Override
        protected FinancialCsvFileInfo createCsvFileInfo(String fileNamePrefix) {
            // Combines the prefix held by the base builder with the fields set here; any field
            // that was never set is passed as null.
            return new FinancialCsvFileInfo(financialResourceType, currency, dateFrom, dateTo, fileNamePrefix);
        }

        public Builder financialResourceType(String financialResourceType) {
            this.financialResourceType = financialResourceType;
            return this;
        }

        public Builder currency(Currency currency) {
            this.currency = currency;
            return this;
        }

        public Builder dateFrom(DateTime dateFrom) {
            this.dateFrom = dateFrom;
            return this;
        }

        public Builder dateTo(DateTime dateTo) {
            this.dateTo = dateTo;
            return this;
        }
    }
}
