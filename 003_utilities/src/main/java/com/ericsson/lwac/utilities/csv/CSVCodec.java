/*
 * Converts between CSV text and annotated Java objects by reflection. Reading wraps the input in
 * CSVStreamParser, drops the first parsed row when the class's CSVInfo asks for a header, and
 * turns each remaining row into a new instance whose fields are set through adaptors. Writing
 * walks the configured field order, turns each field value into text, and joins the cells with the
 * delimiter. For each field, an adaptor named by CSVCodecAdaptorInfo takes precedence over one
 * registered for the field's exact type, so registerAdaptor must run before any encode or decode
 * that relies on it.
 */
package com.ericsson.lwac.utilities.csv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 *
 * A CSV codec which supports reading a CSV file into Java objects and
 * writing Java objects as CSV. The CSV fields are handled in the same order as
 * returned by the {@link CSVFieldOrder#get()} method.
 *
 *
 */
public class CSVCodec
{
    private static final String LINEFEED = "\n";
    /**
     * Header prefixes for the date columns; encodeCSVHeader picks one by isUseSingleDate, and
     * their ';' separators are written as shown whatever delimiter the codec was built with.
     */
    private static final String StartDateTimeEndDateTime = "startDateTime;endDateTime;";
    private static final String DateTime = "reportDate;";
    /**
     * Single separator character used both by the parser when reading and by encodeObject and
     * encodeCSVHeader when writing.
     */
    private final char delimiter;

    /**
     * Keyed by the exact declared field class, so a lookup for a primitive int field does not find
     * an adaptor registered under Integer.class.
     */
    private final Map<Class<?>, CSVAdaptorWrapper<?>> regiteredAdaptors = new HashMap<>();

    private static final char QUOTE_DOUBLE = '"';

    public CSVCodec(final char delimiter)
    {
        this.delimiter = delimiter;
    }

    /**
     * Registering the same class twice replaces the earlier adaptor, because HashMap.put
     * overwrites the entry.
     */
    public <T> void registerAdaptor(final Class<T> cls, final CSVCodecAdaptor<T> codec)
    {
        regiteredAdaptors.put(cls, new CSVAdaptorWrapper<>(cls, codec));
    }

    /**
     * Writes nothing when the class's CSVInfo has addheader false; to put the header at the top,
     * call this before encode. getBytes() uses the platform default charset.
     */
    public void addCSVHeader(final CSVCodecInfo csvInfo, final OutputStream os) throws CSVCodecException
    {
        try
        {
            if (csvInfo.isAddheader())
            {
                os.write(encodeCSVHeader(csvInfo).getBytes());
            }
        } catch (final IOException e)
        {
            throw new CSVCodecException(String.format("Failed encode to CSV Reason: %s", e.getLocalizedMessage()), e);
        }

    }


    /**
     * Reads a CSVFile into a List of objects of the specified class.
     *
     * @param cls - the expected class type
     * @param csvFile - the input file
     * @return - a List of objects
     *
     * @throws {@link CSVCodecException} - This exception indicate that something
     *             unexpected happened during processing of the CSV file
     *             (unexpected token, class without annotation, etc).
     */
    public <T> List<T> decode(final Class<T> cls, final File csvFile) throws CSVCodecException
    {
        // Fails here with CSVCodecException if cls lacks @CSVInfo or names an unknown or static
        // field, before the file is opened.
        final CSVCodecInfo cvsInfo = CSVCodecInfo.create(cls);
        final List<T> listOfT = new LinkedList<>();

        try (final InputStreamReader reader = new InputStreamReader(new FileInputStream(csvFile)))
        {
            final CSVStreamParser parser = new CSVStreamParser(reader, delimiter, CSVCodecInfo.create(cls));

            // The first row that the parser accepts is treated as the header and discarded;
            // hasNext has already skipped blank or short lines before it.
            if (cvsInfo.isAddheader())
            {
                parser.next();
            }

            while (parser.hasNext())
            {
                // Each row yields one new instance, so the list keeps the file's row order.
                listOfT.add(decode(cls, parser.next()));
            }

            return listOfT;
        } catch (final FileNotFoundException e)
        {
            throw new CSVCodecException(String.format("File not found: %s", csvFile), e);
        } catch (final IOException e)
        {
            throw new CSVCodecException(String.format("Failed decode from CSV Reason: %s", e.getLocalizedMessage()), e);
        }
    }

    /**
     * Reads a CSV input stream into a List of objects of the specified class,
     * e.g. a multipart file.
     *
     * @param cls - the expected class type
     * @param csvFile - the input stream
     * @return - a List of objects
     *
     * @throws {@link CSVCodecException} - This exception indicate that something
     *             unexpected happened during processing of the CSV file
     *             (unexpected token, class without annotation, etc).
     */
    public <T> List<T> decode(final Class<T> cls, final InputStream csvFile) throws CSVCodecException
    {
        // Same flow as the File overload, but closing the reader also closes the caller's stream.
        final CSVCodecInfo cvsInfo = CSVCodecInfo.create(cls);
        final List<T> listOfT = new LinkedList<>();
        // Counts accepted rows, including the header, so that the error message can point at the
        // failing one. Lines the parser skips are not counted, so this count can differ from the
        // physical line number.
        int rowCounter = 0;

        try (final InputStreamReader reader = new InputStreamReader(csvFile);)
        {
            final CSVStreamParser parser = new CSVStreamParser(reader, delimiter, cvsInfo);

            if (cvsInfo.isAddheader())
            {
                // Counted before next(), so if the third data row fails after a header, the
                // message reports 4.
                rowCounter++;
                parser.next();
            }

            while (parser.hasNext())
            {
                rowCounter++;
                listOfT.add(decode(cls, parser.next()));
            }

            return listOfT;
        } catch (final Exception e)
        {
            // Every exception, including CSVCodecException from a field or a parse error from an
            // adaptor, is rewrapped with the row count.
            throw new CSVCodecException("Error occurred while reading at line: " + rowCounter,
                            e);
        }
    }

    /**
     * Builds one object from a parsed row: only the fields present in the row are set, and every
     * other field keeps the value the no-arg constructor gave it.
     */
    public <T> T decode(final Class<T> cls, final CSVElement csvRow) throws CSVCodecException
    {
        try
        {
            // Requires an accessible no-arg constructor; InstantiationException and
            // IllegalAccessException are wrapped below.
            final T obj = cls.newInstance();

            for (final Map.Entry<Field, String> entry : csvRow.entrySet())
            {
                boolean setUnAccessable = false;
                final Field field = entry.getKey();

                // Private fields are opened for the write and closed again afterwards, so the
                // Field objects, which are shared through the cached field order, are restored.
                if (!field.isAccessible())
                {
                    field.setAccessible(true);
                    setUnAccessable = true;
                }

                // A new adaptor instance is created for every annotated field in every row, so
                // adaptor classes need a public no-arg constructor and should hold no state
                // between cells.
                if (field.isAnnotationPresent(CSVCodecAdaptorInfo.class))
                {
                    final CSVCodecAdaptorInfo adaptorClass = field.getAnnotation(CSVCodecAdaptorInfo.class);
                    @SuppressWarnings("unchecked")
                    final CSVCodecAdaptor<Object> adaptor = (CSVCodecAdaptor<Object>) adaptorClass.value().newInstance();
                    field.set(obj, adaptor.decode(entry.getValue()));
                } else if (regiteredAdaptors.containsKey(field.getType()))
                {
                    field.set(obj, regiteredAdaptors.get(field.getType()).decode(entry.getValue()));
                } else
                {
                    // Decoding has no toString-style fallback: a field type with neither an
                    // annotation nor a registered adaptor stops the whole row.
                    throw new CSVCodecException(String.format("Unsupported type: %s", field.getType().getSimpleName()));
                }

                if (setUnAccessable)
                {
                    field.setAccessible(false);
                }
            }

            return obj;
        } catch (final InstantiationException | IllegalAccessException e)
        {
            throw new CSVCodecException(String.format("Failed encode to CSV Reason: %s", e.getLocalizedMessage()), e);
        }
    }

    /**
     * Each object becomes one row. An empty list writes nothing at all, not even a header.
     */
    public <T> void encode(final List<T> objectList, final CSVCodecInfo csvInfo, final OutputStream os) throws CSVCodecException
    {
        if (objectList.isEmpty())
        {
            return;
        }

        try
        {
            for (final T obj : objectList)
            {
                os.write(encodeObject(obj, csvInfo).getBytes());
            }
        } catch (final IOException e)
        {
            throw new CSVCodecException(String.format("Failed encode to CSV Reason: %s", e.getLocalizedMessage()), e);
        }
    }

    /**
     * A null object writes nothing, not even an empty line.
     */
    public <T> void encode(final T obj, final CSVCodecInfo csvInfo, final OutputStream os) throws CSVCodecException
    {
        if (obj == null)
        {
            return;
        }

        try
        {
            os.write(encodeObject(obj, csvInfo).getBytes());
        } catch (final IOException e)
        {
            throw new CSVCodecException(String.format("Failed encode to CSV Reason: %s", e.getLocalizedMessage()), e);
        }
    }

    /**
     * Builds one row as text. For fields a=1 and b=2, delimiter ';', quoting on, delimiter at end
     * of row on, and line feed on, the result is "1";"2"; followed by "\n". With the end-of-row
     * delimiter off, it is "1";"2" followed by "\n".
     */
    private <T> String encodeObject(final T obj, final CSVCodecInfo csvInfo) throws CSVCodecException
    {
        if (obj == null)
        {
            return "";
        }

        final StringBuilder sb = new StringBuilder(1048);
        // The last field is detected by Field.equals against this entry, so appendDelimiter can
        // leave off or add the trailing delimiter.
        final Field lastField = csvInfo.getCsvfieldorder().get(csvInfo.getCsvfieldorder().size() - 1);

        for (final Field field : csvInfo.getCsvfieldorder())
        {
            final boolean isLastField = field.equals(lastField);
            boolean setUnAccessable = false;
            try
            {
                if (!field.isAccessible())
                {
                    field.setAccessible(true);
                    setUnAccessable = true;
                }

                // The quote characters wrap the adaptor's text exactly as returned, with nothing
                // inside it altered.
                if (csvInfo.isUseQuotation())
                {
                    sb.append(QUOTE_DOUBLE);
                }

                if (field.isAnnotationPresent(CSVCodecAdaptorInfo.class))
                {
                    final CSVCodecAdaptorInfo adaptorClass = field.getAnnotation(CSVCodecAdaptorInfo.class);
                    @SuppressWarnings("unchecked")
                    final CSVCodecAdaptor<Object> adaptor = (CSVCodecAdaptor<Object>) adaptorClass.value().newInstance();
                    sb.append(adaptor.encode(field.get(obj)));
                } else if (regiteredAdaptors.containsKey(field.getType()))
                {
                    sb.append(regiteredAdaptors.get(field.getType()).encode(field.get(obj)));
                } else
                {
                    // The fallback used only when encoding: toString for any other type, and an
                    // empty cell for null.
                    final Object value = field.get(obj);
                    sb.append(value != null ? value.toString() : "");
                }

                if (csvInfo.isUseQuotation())
                {
                    sb.append(QUOTE_DOUBLE);
                }

                appendDelimiter(sb, delimiter, isLastField, csvInfo.isUseDelimeterAtEndOfRow());

                if (setUnAccessable)
                {
                    field.setAccessible(false);
                }
            } catch (final Exception e)
            {
                // Any reflection or adaptor failure for a field aborts the whole row, with the
                // original exception kept as the cause.
                throw new CSVCodecException(String.format("Failed encode to CSV Reason: %s", e.getLocalizedMessage()), e);
            }
        }

        // Without a line feed, consecutive encoded objects run together on one line.
        if (csvInfo.isAddlinefeed())
        {
            sb.append(LINEFEED);
        }

        return sb.toString();
    }


    /**
     * Every field except the last is always followed by the separator; the last one gets it only
     * when useDelimeterAtEndOfRow is set.
     */
    private void appendDelimiter(final StringBuilder sb, final char separator, final boolean isLastField, final boolean useDelimeterAtEndOfRow)
    {
        if (isLastField)
        {
            if (useDelimeterAtEndOfRow)
            {
                sb.append(separator);
            }
        } else
        {
            sb.append(separator);
        }
    }

    /**
     * Every header name, including the last, is followed by the delimiter, and the line always
     * ends with "\n" regardless of addlinefeed. For fields a, annotated with name "Alpha", and b,
     * delimiter ',', dates on, and single date off, the header is
     * startDateTime;endDateTime;Alpha,b, followed by "\n".
     */
    private String encodeCSVHeader(final CSVCodecInfo csvInfo)
    {
        final StringBuilder sb = new StringBuilder(1048);

        if (csvInfo.isAddDateTime())
        {
            if (csvInfo.isUseSingleDate())
            {
                sb.append(CSVCodec.DateTime);
            } else
            {
                sb.append(StartDateTimeEndDateTime);
            }
        }

        for (final Field field : csvInfo.getCsvfieldorder())
        {
            if (field.isAnnotationPresent(CSVCodecHeaderInfo.class))
            {
                final CSVCodecHeaderInfo headerInfo = field.getAnnotation(CSVCodecHeaderInfo.class);
                sb.append(headerInfo.name()).append(delimiter);
            } else
            {
                sb.append(field.getName()).append(delimiter);
            }
        }

        sb.append(LINEFEED);

        return sb.toString();
    }

    /**
     * Keeps the registered class beside its adaptor, so values read reflectively as Object can be
     * cast back to T before encoding.
     */
    private static class CSVAdaptorWrapper<T>
    {
        Class<T> classOfT;
        CSVCodecAdaptor<T> adaptor;

        CSVAdaptorWrapper(final Class<T> classOfT, final CSVCodecAdaptor<T> adaptor)
        {
            this.classOfT = classOfT;
            this.adaptor = adaptor;
        }

        T decode(final String data) throws CSVCodecException
        {
            return adaptor.decode(data);
        }

        String encode(final Object data) throws CSVCodecException
        {
            // Class.cast throws ClassCastException if data is not a T; a null passes through to
            // the adaptor.
            return adaptor.encode(classOfT.cast(data));
        }
    }
}
