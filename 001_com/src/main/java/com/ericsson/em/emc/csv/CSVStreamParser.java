package com.ericsson.em.emc.csv;

import com.ericsson.lwac.utilities.csv.CSVElement;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class reads a CSV file into memory line by line
 */
public class CSVStreamParser implements Iterator<CSVElement> {

    private static final char QUOTE_SINGLE = '\'';
    private static final char QUOTE_DOUBLE = '"';
    private final LineNumberReader lineNumberReader;
    private final Character delimiter;
    private volatile String nextInLine;
    private static final Logger logger = LoggerFactory.getLogger(CSVStreamParser.class);
    /**
     * Cycles so that every row maps columns to fields again starting from the first field.
     */
    private final CircularArrayList<Field> csvFieldOrder;
    private final List<Integer> ignoreIndex;

    private static class CircularArrayList<E> extends ArrayList<E> {

        private static final long serialVersionUID = 1L;
        private volatile int index = -1;

        public CircularArrayList(final Collection<? extends E> c) {
            super(c);
        }

        public void reset() {
            this.index = -1;
        }

        /**
         * Wraps back to the first element after the last one; each line calls reset first, so this
         * only matters when a line has more columns than fields.
         */
        public E next() {
            if (this.index >= (size() - 1)) {
                this.index = -1;
            }

            return super.get(++this.index);
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        @Override
        public boolean equals(final Object obj) {
            return super.equals(obj);
        }

    }

    public CSVStreamParser(final InputStreamReader is, final char delim, final CSVCodecInfo csvInfo) {
        this.lineNumberReader = new LineNumberReader(is);
        this.delimiter = delim;
        this.csvFieldOrder = new CircularArrayList<>(csvInfo.getCsvfieldorder());
        this.ignoreIndex = csvInfo.getIgnoreIndex();

    }

    @Override
    public boolean hasNext() {
        // A line that is already buffered is kept, so repeated calls do not skip rows.
        if (this.nextInLine == null) {
            try {
                this.nextInLine = this.lineNumberReader.readLine();

                if (this.nextInLine == null) {
                    return false;
                }
                // Trimmed lines shorter than 5 characters or without the delimiter are skipped,
                // which also drops blank lines.
                this.nextInLine = this.nextInLine.trim();
                // Skip lines that are too short or contain no delimiter
                while (this.nextInLine.length() < 5 || (!this.nextInLine.contains(this.delimiter.toString()))) {
                    this.nextInLine = this.lineNumberReader.readLine();
                    if (this.nextInLine == null) {
                        return false;
                    }
                    this.nextInLine = this.nextInLine.trim();
                }
            } catch (final IOException e) {
                // Read errors end iteration with a warning instead of throwing.
                logger.warn("Internal Error: CSVStreamParser failed to read line, Reason " + e.getLocalizedMessage());
                return false;
            }
        }

        return true;
    }

    @Override
    public CSVElement next() throws NoSuchElementException {
        if (this.nextInLine == null) {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
        }
        // The buffered line is cleared inside parseLine, so the next hasNext call reads a new
        // line.
        return parseLine(this.nextInLine);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * This method extracts the fields from the parsed line into a CSVElement,
     * mapping each column not listed in the ignore index onto the configured
     * field order. Delimiters that are inside double or single quotes are kept
     * in the same field. Returns null if the line is null.
     */
    public CSVElement parseLine(final String line) {
        final CSVElement elem = new CSVElement();
        boolean insideAQuote = false;
        int currenctCharIndex = 0;
        int currenctCollumnIndex = 0;
        char quoteChar = ' ';
        String field = "";

        this.csvFieldOrder.reset();

        try {
            for (final char ch : line.toCharArray()) {
                currenctCharIndex++;
                if (ch == (this.delimiter.charValue())) {
                    if (!insideAQuote) {

                        // The column index increases only when a delimiter is found outside
                        // quotes, so quoted delimiters do not shift the columns.
                        if (!this.ignoreIndex.contains(currenctCollumnIndex++)) {
                            elem.add(this.csvFieldOrder.next(), field);
                        }

                        field = "";
                    } else {
                        field = field + ch;
                    }
                } else if (ch == QUOTE_SINGLE || ch == QUOTE_DOUBLE) {
                    if (!insideAQuote) {
                        /*
                         * This is the first quote in a field
                         */
                        if (field.length() == 0) {
                            quoteChar = ch;
                            insideAQuote = true;
                        } else {
                            field = field + ch;
                        }
                    } else {
                        // A quote closes only when it is followed by the delimiter or ends the
                        // line; quotes elsewhere are kept as text.
                        if (ch == quoteChar && (currenctCharIndex == line.length()
                                || line.charAt(currenctCharIndex) == this.delimiter.charValue())) {
                            insideAQuote = false;
                            quoteChar = ' ';
                        } else {
                            field = field + ch;
                        }
                    }
                } else {
                    field = field + ch;
                }
            }
            // An empty final column is dropped, such as the one after a trailing delimiter.
            if (field.length() > 0) {
                elem.add(this.csvFieldOrder.next(), field);
            }
        } catch (final NullPointerException ne) {
            // A null line returns null and clears the buffered line.
            this.nextInLine = null;
            return null;
        }
        this.nextInLine = null;
        return elem;
    }

}
