package com.ericsson.lwac.utilities.csv;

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
 *
 * A CSV file reader object which supports reading a CSV file into Java
 * objects. The CSV fields are read in the same order as specified in
 * the {@link CSVFieldOrder#get()} method.
 *
 *
 */
public class CSVStreamParser implements Iterator<CSVElement>
{
    private static final char QUOTE_SINGLE = '\'';
    private static final char QUOTE_DOUBLE = '"';
    private final LineNumberReader lineNumberReader;
    private final Character delimiter;

    private volatile String nextInLine;

    private static final Logger logger = LoggerFactory.getLogger(CSVStreamParser.class);

    private final CircularArrayList<Field> csvFieldOrder;
    private final List<Integer> ignoreIndex;

    /**
     * Hands out the fields in order and wraps back to the start, so extra columns reuse earlier
     * fields.
     */
    private static class CircularArrayList<E> extends ArrayList<E>
    {
        private static final long serialVersionUID = 1L;
        private volatile int index = -1;

        public CircularArrayList(final Collection<? extends E> c)
        {
            super(c);
        }

        public void reset()
        {
            this.index = -1;
        }

        public E next()
        {
            // After the last field, the next call wraps back to index 0.
            if (this.index >= (this.size() - 1))
            {
                this.index = -1;
            }

            return super.get(++this.index);
        }

        @Override
        public boolean equals(final Object o)
        {
            return super.equals(o);
        }

        @Override
        public int hashCode()
        {
            return super.hashCode();
        }
    }

    public CSVStreamParser(final InputStreamReader reader, final char delim, final CSVCodecInfo csvInfo)
    {
        lineNumberReader = new LineNumberReader(reader);
        delimiter = delim;
        csvFieldOrder = new CircularArrayList<>(csvInfo.getCsvfieldorder());
        ignoreIndex = csvInfo.getIgnoreIndex();
    }


    /**
     * Returns {@code true} if the iteration has more elements. (In other words,
     * returns {@code true} if {@link #next} would return an element rather
     * than throwing an exception.)
     *
     * @return {@code true} if the iteration has more elements
     */
    @Override
    public boolean hasNext()
    {
        if (nextInLine == null)
        {
            try
            {
                nextInLine = lineNumberReader.readLine();

                if (nextInLine != null)
                {
                    nextInLine = nextInLine.trim();

                    // Lines shorter than 5 characters after trimming, or without the delimiter,
                    // are skipped, including blank lines.
                    while (nextInLine.length() < 5 || !nextInLine.contains(delimiter.toString()))
                    {
                        nextInLine = lineNumberReader.readLine();

                        if (nextInLine == null)
                        {
                            return false;
                        }

                        nextInLine = nextInLine.trim();
                    }

                    return true;
                } else
                {
                    return false;
                }
            } catch (final IOException e)
            {
                // Read errors end the iteration silently instead of propagating.
                logger.warn("Internal Error: CSVStreamParser failed to read line, Reason "
                                + e.getLocalizedMessage());
                return false;
            }
        } else
        {
            return true;
        }
    }

    /**
     * Returns the next element in the iteration.
     *
     * @return the next element in the iteration
     * @throws NoSuchElementException
     *             if the iteration has no more elements
     */
    @Override
    public CSVElement next() throws NoSuchElementException
    {
        // Callers must call next only once per hasNext. parseLine clears the buffered line.
        if (nextInLine == null && !hasNext())
        {
            throw new NoSuchElementException();
        }

        return parseLine(nextInLine);
    }

    /**
     * Removing is not supported by this iterator.
     *
     * @throws UnsupportedOperationException
     *             always
     */
    @Override
    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    public CSVElement parseLine(final String line)
    {
        final CSVElement elem = new CSVElement();
        boolean insideAQuote = false;
        int currenctCharIndex = 0;
        int currenctCollumnIndex = 0;
        char quoteChar = ' ';
        String field = "";

        csvFieldOrder.reset();
        try
        {
        for (final char ch : line.toCharArray())
        {
            currenctCharIndex++;

            if (ch == delimiter)
            {
                if (insideAQuote)
                {
                    field += ch;

                } else
                {
                    // ignoreIndex counts raw columns from 0. The defaults drop the first two
                    // columns without consuming a field.
                    if (!ignoreIndex.contains(currenctCollumnIndex++))
                    {
                        elem.add(csvFieldOrder.next(), field);
                    }
                    field = "";
                }
            } else if (ch == QUOTE_SINGLE || ch == QUOTE_DOUBLE)
            {
                if (insideAQuote)
                {
                    // A quote only closes when it is followed by the delimiter or is the last
                    // character of the line; quotes elsewhere are kept as text.
                    if (ch == quoteChar && (currenctCharIndex == line.length()
                            || line.charAt(currenctCharIndex) == delimiter))
                    {
                        insideAQuote = false;
                        quoteChar = ' ';
                    } else
                    {
                        field += ch; // Is part of field.
                    }
                } else
                {
                    if (field.length() == 0)
                    {
                        insideAQuote = true;
                        quoteChar = ch;
                    } else
                    {
                        field += ch;
                    }
                }
            } else
            {
                field += ch;
            }
        }

        // An empty field left after a final delimiter is dropped.
        if (field.length() > 0)
        {
            elem.add(csvFieldOrder.next(), field);
        }

        } catch (final NullPointerException e)
        {
            // A row that cannot be parsed is treated as corrupt.
            nextInLine = null;
            return null;
        }

        nextInLine = null;
        return elem;
    }
}
