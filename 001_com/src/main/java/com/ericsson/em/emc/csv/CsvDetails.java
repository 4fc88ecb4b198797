package com.ericsson.em.emc.csv;

/**
 * Details that can be exported into a CSV file.
 */
public interface CsvDetails {
    /**
     * The exporter never reads this version.
     */
    String getCsvVersion();

    /**
     * The first detail's codec info sets the header, the file name format and the encoding for
     * every row of an export.
     */
    CSVCodecInfo getCsvCodecInfo();
}
