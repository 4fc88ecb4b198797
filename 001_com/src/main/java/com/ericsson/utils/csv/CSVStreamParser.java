/*
 * Reads delimited text line by line from a character stream and turns each usable line into a
 * CSVElement, pairing column values with the Field entries from CSVCodecInfo in order. hasNext
 * reads ahead and caches one trimmed line in nextInLine, skipping lines that are too short or lack
 * the delimiter. next parses the cached line through parseLine, which clears the cache so the
 * following hasNext reads a fresh line. The field order is reset at the start of each line and
 * cycles back to its first entry when exhausted. Columns whose zero-based index is in the ignore
 * list are dropped without taking a field.
 */
package com.ericsson.utils.csv;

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

public class CSVStreamParser implements Iterator<CSVElement> {

    private static final char QUOTE_SINGLE = '\'';
    private static final char QUOTE_DOUBLE = '"';

    private final LineNumberReader lineNumberReader;

    private final Character delimiter;

    private volatile String nextInLine;

    private static final Logger logger = LoggerFactory.getLogger(CSVStreamParser.class);
    /**
     * Held as a CircularArrayList so parseLine can hand out fields in column order with next(),
     * starting again from the first after reset().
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
            index = -1;
        }

        /**
         * Wraps after the last element: with three fields, successive calls give elements 0, 1, 2,
         * 0; after reset() the next call gives element 0.
         */
        public E next() {
            if (index >= size() - 1) {
                index = -1;
            }
            return super.get(++index);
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
        // A line cached by an earlier call counts as available until parseLine clears it, so
        // calling hasNext twice does not skip a line.
        if (nextInLine == null) {
            try {
                this.nextInLine = lineNumberReader.readLine();
                if (nextInLine != null) {
                    nextInLine = nextInLine.trim();
                    // Lines shorter than five characters after trimming, or without the delimiter,
                    // are skipped; reaching end of stream while skipping ends iteration.
                    while (nextInLine.length() < 5 || !nextInLine.contains(delimiter.toString())) {
                        this.nextInLine = this.lineNumberReader.readLine();
                        if (nextInLine == null) {
                            // EOF
                            return false;
                        }
                        nextInLine = nextInLine.trim();
                    }
                    return true;
                } else {
                    return false;
                }
            } catch (final IOException e) {
                // A read failure is logged and reported as no further elements rather than thrown.
                logger.warn("Internal Error: CSVStreamParser failed to read line, Reason " + e.getLocalizedMessage());
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public CSVElement next() throws NoSuchElementException {
        // Reads ahead only when nothing is cached; otherwise the line already cached by hasNext is
        // parsed.
        if (nextInLine == null && !hasNext()) {
            throw new NoSuchElementException();
        } else {
            return parseLine(nextInLine);
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    public CSVElement parseLine(final String line) {
        final CSVElement elem = new CSVElement();
        boolean insideAQuote = false;
        int currenctCharIndex = 0;
        int currenctCollumnIndex = 0;
        char quoteChar = ' ';
        String field = "";

        csvFieldOrder.reset();
        try {
            // A null line throws NullPointerException here, which the catch below turns into a
            // null result.
            for (final char ch : line.toCharArray()) {

                // Incremented before the checks, so inside the loop it is the position of the
                // following character; the closing-quote test uses it to look one character ahead.
                currenctCharIndex++;
                if (ch == delimiter.charValue()) {
                    if (insideAQuote) {
                        field += ch;
                    } else {
                        // The column index counts every column, ignored or not, but a Field is
                        // taken only for kept columns: ignoring index 1 in a,b,c maps a and c to
                        // the first two fields.
                        if (!ignoreIndex.contains(currenctCollumnIndex++)) {
                            elem.add(csvFieldOrder.next(), field);
                        }
                        field = "";
                    }
                } else if (ch == QUOTE_SINGLE || ch == QUOTE_DOUBLE) {
                    if (insideAQuote) {
                        // A quote closes the quoted field only when it matches the opening quote
                        // and is followed by the delimiter or ends the line; any other quote
                        // inside is kept as text.
                        if (ch == quoteChar && (currenctCharIndex == line.length()
                                || line.charAt(currenctCharIndex) == delimiter.charValue())) {
                            insideAQuote = false;
                            quoteChar = ' ';
                        } else {
                            field += ch;
                        }
                    } else {
                        // A quote opens a quoted field only at the start of a field, and the quote
                        // itself is not stored: in a,'b,c',d the second field becomes b,c.
                        if (field.length() == 0) {
                            insideAQuote = true;
                            quoteChar = ch;
                        } else {
                            // Ignore quotes within un-quoted text
                            field += ch;
                        }
                    }
                } else {
                    field += ch;
                }
            }
            // The trailing field is added only when it is not empty, so an empty last column is
            // not stored.
            if (field.length() > 0) {
                elem.add(csvFieldOrder.next(), field);
            }
        } catch (final NullPointerException e) {
            // No input Line; EOF reached
            nextInLine = null;
            return null;
        }
        // Clearing the cache marks the line as consumed so the next hasNext reads a new one.
        nextInLine = null;
        return elem;
    }
}
