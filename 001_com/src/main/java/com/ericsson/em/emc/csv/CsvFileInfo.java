package com.ericsson.em.emc.csv;

import com.ericsson.em.validators.NotEmpty;

/**
 * Contains some top level details of the type of CSV that will be exported.
 * This info typically goes into the exported CSV file name
 */
public abstract class CsvFileInfo {

    @NotEmpty
    private final String fileNamePrefix;

    protected CsvFileInfo(final String fileNamePrefix) {
        this.fileNamePrefix = fileNamePrefix;
    }

    public String getFileNamePrefix() {
        return fileNamePrefix;
    }

    /**
     * Runs once in build(), after construction. By default it checks nothing, so subclasses
     * override it to enforce their own rules.
     */
    protected void validate() {

    }

    /**
     * filenameFormat is a String.format pattern. Each subclass decides the order and count of the
     * arguments, so the format must match the subclass it is used with.
     */
    public abstract String generateFileName(String filenameFormat, String fileExtension);

    public abstract static class Builder<T extends CsvFileInfo, B extends Builder<T, B>> {
        private String fileNamePrefix;

        protected Builder() {

        }

        /**
         * The cast is sound only while each subclass passes itself as B, as in "Builder extends
         * CsvFileInfo.Builder<X, Builder>".
         */
        @SuppressWarnings("unchecked")
        public B fileNamePrefix(String fileNamePrefix) {

            this.fileNamePrefix = fileNamePrefix;
            return (B) this;
        }

        protected abstract T createCsvFileInfo(String fileNamePrefix);

        /**
         * Every instance goes through validate() before it is returned, so a failed check throws
         * here rather than at export time.
         */
        public T build() {
            T fileInfo = createCsvFileInfo(fileNamePrefix);
            fileInfo.validate();
            return fileInfo;
        }
    }

}
