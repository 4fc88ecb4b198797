package com.ericsson.em.emc.csv;

import jakarta.ejb.Local;

import java.io.OutputStream;
import java.util.List;

/**
 * CSV exporter.
 */
@Local
public interface HttpMultipartCsvDataExporter {

    /**
     * Used to decide in which format the data should be exported in.
     */
    public enum ExportFormat {
        /**
         * The two-argument-less export overload defaults to ZIP_COMPRESSED_CSV.
         */
        CSV, ZIP_COMPRESSED_CSV
    }

    /**
     * <p>
     * Exports the provided data in CSV format.
     * If there is nothing to export, an exception is thrown.
     * </p>
     *
     * <p>
     * The export that follows will be of a ZIP_COMPRESSED_CSV format.
     * </p>
     *
     * @param outputStreamToWriteTo
     *            the stream where the export will be written to.
     * @param details
     *            the details to export.
     * @param multiPartBoundaryValue
     *            value to separate the body/content parts
     */
    void export(OutputStream outputStreamToWriteTo, final CsvFileInfo csvFileInfo, final List<CsvDetails> details, String multiPartBoundaryValue);

    /**
     * <p>
     * Exports the provided data in CSV format.
     * If there is nothing to export, an exception is thrown.
     * </p>
     *
     * @param outputStreamToWriteTo
     *            the stream where the export will be written to.
     * @param details
     *            the details to export.
     * @param multiPartBoundaryValue
     *            value to separate the body/content parts
     * @param exportFormat
     *            what format to export. It currently supports only CSV or ZIP_COMPRESSED_CSV
     */
    void export(OutputStream outputStreamToWriteTo, final CsvFileInfo csvFileInfo, final List<CsvDetails> details, String multiPartBoundaryValue, ExportFormat exportFormat);
}
