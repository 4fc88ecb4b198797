/*
 * Streams a list of CSV rows as one part of an HTTP multipart body, either as plain CSV or as a
 * ZIP holding a single CSV entry. export rejects an empty list and then runs the write inside a
 * transaction with a one-hour timeout; any exception from that run is replaced by a
 * failed-to-export user error. The first row's codec info supplies the header and the file-name
 * format for all rows, and the file-info object fills in that format. The part is framed by a
 * start boundary, the part headers, the payload, a line break and an end boundary.
 */
package com.ericsson.em.emc.csv;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserExceptionBuilder;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;
import com.google.common.annotations.VisibleForTesting;

import jakarta.annotation.Resource;
import jakarta.ejb.Singleton;

import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class HttpMultipartCsvDataExporterBean implements HttpMultipartCsvDataExporter {

    private static final Logger logger = LoggerFactory.getLogger(HttpMultipartCsvDataExporterBean.class);

    private static final String ENCAPSULATION_BOUNDARY = "--";

    private static final Duration MAXIMUM_TIME_TO_WAIT_FOR_CSV_WRITE = Duration.ofHours(1);

    private static final char CSV_DELIMITER = ',';

    @Resource
    private TransactionManager transactionManager;

    /** {@inheritDoc} */
    @Override
    public void export(final OutputStream outputStreamToWriteTo, final CsvFileInfo csvFileInfo, final List<CsvDetails> details, final String multiPartBoundaryValue) {
        export(outputStreamToWriteTo, csvFileInfo, details, multiPartBoundaryValue, ExportFormat.ZIP_COMPRESSED_CSV);
    }

    /** {@inheritDoc} */
    @Override
    public void export(final OutputStream outputStreamToWriteTo, final CsvFileInfo csvFileInfo, final List<CsvDetails> details, String multiPartBoundaryValue, ExportFormat exportFormat) {
        // This check must come before the write, because writeDetailsToStream reads element 0 for
        // the codec info.
        if (details.isEmpty()) {
            logger.debug("Nothing available to export");
            throw new UserExceptionBuilder(CoreUserErrorCode.NOTHING_TO_EXPORT).create();
        }
        tryToWriteDetailsToStream(outputStreamToWriteTo, csvFileInfo, details, multiPartBoundaryValue, exportFormat);
    }

    private void tryToWriteDetailsToStream(final OutputStream outputStreamToWriteTo, final CsvFileInfo csvFileInfo, final List<CsvDetails> csvDetails, String boundaryValue,
            ExportFormat exportFormat) {
        try {
            logger.trace("Export start");
            writeDetailsToStreamInNewTransactionScope(outputStreamToWriteTo, csvFileInfo, csvDetails, boundaryValue, exportFormat);
        } catch (final Exception e) {
            logger.trace("", e);
            throw new UserExceptionBuilder(CoreUserErrorCode.FAILED_TO_EXPORT).create();
        } finally {
            logger.trace("Export end");
        }
    }

    private void writeDetailsToStreamInNewTransactionScope(final OutputStream outputStreamToWriteTo, final CsvFileInfo csvFileInfo, final List<CsvDetails> csvDetails, String boundaryValue,
            ExportFormat exportFormat) {
        // The one-hour Duration becomes 1 through toHours and is paired with TimeUnit.HOURS;
        // toHours truncates, so any duration under an hour would give 0.
        transactionManager.invokeAsTransaction(UnstartedTransaction.createWithTimeout(MAXIMUM_TIME_TO_WAIT_FOR_CSV_WRITE.toHours(), TimeUnit.HOURS),
            () -> writeDetailsToStream(outputStreamToWriteTo, csvFileInfo, csvDetails, boundaryValue, exportFormat));
    }

    /**
     * Returns Void, always null, so the lambda passed to invokeAsTransaction yields a value;
     * IOException propagates up to the catch in tryToWriteDetailsToStream.
     */
    private static Void writeDetailsToStream(final OutputStream outputStreamToWriteTo, final CsvFileInfo csvFileInfo, final List<CsvDetails> csvDetails, final String boundaryValue,
            final ExportFormat exportFormat) throws IOException {
        CSVCodec csvCodec = CSVCodecFactory.create(CSV_DELIMITER);
        // Only the first element's codec info is used for the header, the file names and the
        // encoding of every row.
        final CSVCodecInfo csvCodecInfo = csvDetails.get(0).getCsvCodecInfo();
        final String csvFileName = generateFileName(csvCodecInfo.getFilename(), csvFileInfo, "csv");

        // Write the start-delimiter for the multi part body
        outputStreamToWriteTo.write(getStartingHttpMultipartEncapsulation(boundaryValue).getBytes());

        if (exportFormat == ExportFormat.ZIP_COMPRESSED_CSV) {
            final String zipFileName = generateFileName(csvCodecInfo.getFilename(), csvFileInfo, "zip");

            // Add determined header data
            outputStreamToWriteTo.write(getHttpHeaderData(zipFileName, exportFormat).getBytes());

            // The zip stream is finished, not closed, so outputStreamToWriteTo stays open for the
            // trailing line and the end boundary written below.
            final ZipOutputStream zipOutputStream = new ZipOutputStream(outputStreamToWriteTo);
            // The part header advertises the .zip name, while this single entry inside the ZIP
            // keeps the .csv name.
            zipOutputStream.putNextEntry(new ZipEntry(csvFileName));

            // Write the CSV header into the zip entry
            zipOutputStream.write(csvCodec.getEncodedCsvHeader(csvCodecInfo).getBytes());

            for (final CsvDetails csvDetail : csvDetails) {
                zipOutputStream.write(csvCodec.encode(csvDetail, csvCodecInfo).getBytes());
            }
            zipOutputStream.closeEntry();
            zipOutputStream.finish();

        } else if (exportFormat == ExportFormat.CSV) {

            // Add determined header data
            outputStreamToWriteTo.write(getHttpHeaderData(csvFileName, exportFormat).getBytes());

            // Write the rest
            outputStreamToWriteTo.write(csvCodec.getEncodedCsvHeader(csvCodecInfo).getBytes());
            for (final CsvDetails csvDetail : csvDetails) {
                outputStreamToWriteTo.write(csvCodec.encode(csvDetail, csvCodecInfo).getBytes());
            }
        } else {
            // A null format ends up here; the start boundary has already been written by then, and
            // the caller turns this into a failed-to-export error.
            throw new IllegalArgumentException("Unsupported format");
        }

        // Add a trailing new line after the body part
        outputStreamToWriteTo.write(System.lineSeparator().getBytes());

        // Write the end-delimiter for the multi part body
        outputStreamToWriteTo.write(getEndingHttpMultipartEncapsulation(boundaryValue).getBytes());

        return null;
    }

    @VisibleForTesting
    static String generateFileName(final String filenameFormat, final CsvFileInfo csvFileInfo, String fileExtension) {
        return csvFileInfo.generateFileName(filenameFormat, fileExtension);
    }

    @VisibleForTesting
    static String getStartingHttpMultipartEncapsulation(String boundaryValue) {
        // For example, boundary "abc" gives "--abc" followed by the platform line separator, which
        // is "\r\n" on Windows and "\n" elsewhere.
        return ENCAPSULATION_BOUNDARY + boundaryValue + System.lineSeparator();
    }

    @VisibleForTesting
    static String getHttpHeaderData(String fileName, ExportFormat exportFormat) {
        // The trailing empty line separates the part headers from the body. For example, CSV with
        // "a.csv" yields the Content-Type text/csv line, then the attachment line with filename
        // "a.csv", then a blank line.
        return "Content-Type: " + getContentType(exportFormat) + System.lineSeparator()
                + "Content-Disposition: attachment; filename=\"" + fileName + "\"" + System.lineSeparator()
                + System.lineSeparator();
    }

    @VisibleForTesting
    static String getEndingHttpMultipartEncapsulation(String boundaryValue) {
        // The closing delimiter adds a trailing "--", so boundary "abc" gives "--abc--".
        return ENCAPSULATION_BOUNDARY + boundaryValue + ENCAPSULATION_BOUNDARY + System.lineSeparator();
    }

    /**
     * A null format also falls through to the exception branch.
     */
    static String getContentType(ExportFormat exportFormat) {
        if (exportFormat == ExportFormat.ZIP_COMPRESSED_CSV) {
            return "application/zip";
        } else if (exportFormat == ExportFormat.CSV) {
            return "text/csv";
        } else {
            throw new IllegalArgumentException("Unsupported format");
        }
    }
}
