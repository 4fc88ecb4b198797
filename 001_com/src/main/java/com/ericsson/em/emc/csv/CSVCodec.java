/*
 * Converts between Java objects and delimited text rows using reflection. A CSVCodecInfo built
 * from the class's CSVInfo annotation supplies the field order and formatting flags. Each field's
 * value is turned to or from text by the adaptor named in its CSVCodecAdaptorInfo annotation, or
 * else by one registered for its exact type in a map that all calls on this instance share.
 * Decoding reads rows through CSVStreamParser and builds one new object per row, dropping the
 * first row when a header is configured. Encoding writes one row per object, and the header is
 * written separately, to an output stream.
 */
package com.ericsson.em.emc.csv;

import com.ericsson.lwac.utilities.csv.CSVElement;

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

public class CSVCodec {

    private static final String LINEFEED = "\n";
    /**
     * Header prefix for two date columns, used when date-time columns are on and a single date is
     * not requested.
     */
    private static final String StartDateTimeEndDateTime = "startDateTime;endDateTime;";
    /**
     * Header prefix for one date column, used when both date-time columns and a single date are
     * requested.
     */
    private static final String DateTime = "reportDate;";

    private final char delimiter;
    /**
     * Keyed by exact field type, so a later registration for the same class replaces the earlier
     * one. Used only for fields without a CSVCodecAdaptorInfo annotation.
     */
    private final Map<Class<?>, CSVAdaptorWrapper<?>> regiteredAdaptors = new HashMap<>();
    private static final char QUOTE_DOUBLE = '"';

    /**
     * Keeps the adaptor's class so that encode can accept an untyped field value and cast it,
     * throwing ClassCastException when the value is of another class.
     */
    private static class CSVAdaptorWrapper<T> {

        Class<T> classOfT;
        CSVCodecAdaptor<T> adaptor;

        CSVAdaptorWrapper(final Class<T> classOfT, final CSVCodecAdaptor<T> adaptor) {
            this.classOfT = classOfT;
            this.adaptor = adaptor;
        }

        T decode(final String data) throws CSVCodecException {
            return this.adaptor.decode(data);
        }

        String encode(final Object data) throws CSVCodecException {
            return this.adaptor.encode(this.classOfT.cast(data));
        }

    }

    public CSVCodec(final char delimiter) {
        this.delimiter = delimiter;
    }

    public <T> void registerAdaptor(final Class<T> cls, final CSVCodecAdaptor<T> codec) {
        this.regiteredAdaptors.put(cls, new CSVAdaptorWrapper<T>(cls, codec));
    }


    /**
     * Writes nothing unless addheader is set. The header text is converted to bytes in the
     * platform default charset.
     */
    public <T> void addCSVHeader(final CSVCodecInfo csvInfo, final OutputStream os) throws CSVCodecException {
        try {
            if (csvInfo.isAddheader()) {
                os.write(encodeCSVHeader(csvInfo).getBytes());
            }
        } catch (final IOException e) {
            throw new CSVCodecException(String.format("Failed encode to CSV Reason: %s", e.getLocalizedMessage()), e);
        }
    }

    /**
     * Reads the whole file into a list, one object per parsed row. The try-with-resources closes
     * the reader on return and on failure.
     */
    public <T> List<T> decode(final Class<T> cls, final File csvFile) throws CSVCodecException {
        final CSVCodecInfo cvsInfo = CSVCodecInfo.create(cls);
        final List<T> listOfT = new LinkedList<>();
        // The reader decodes bytes with the platform default charset.
        try (final InputStreamReader reader = new InputStreamReader(new FileInputStream(csvFile))) {
            final CSVStreamParser parser = new CSVStreamParser(reader, this.delimiter, CSVCodecInfo.create(cls));
            if (cvsInfo.isAddheader()) {
                // Consumes and drops the header row. If the file has no usable line, this next
                // call throws NoSuchElementException.
                parser.next();
            }
            while (parser.hasNext()) {
                listOfT.add(decode(cls, parser.next()));
            }
        } catch (final FileNotFoundException e) {
            throw new CSVCodecException(String.format("File not found: %s", csvFile), e);
        } catch (final IOException e) {
            throw new CSVCodecException(String.format("Failed decode from CSV Reason: %s", e.getLocalizedMessage()), e);
        }
        return listOfT;
    }

    /**
     * Works like the file version but does not close the reader or the given stream. A read error
     * ends the loop early and quietly, because the parser's hasNext logs the IOException and
     * returns false.
     */
    public <T> List<T> decode(final Class<T> cls, final InputStream csvFile) throws CSVCodecException {
        final CSVCodecInfo cvsInfo = CSVCodecInfo.create(cls);
        final List<T> listOfT = new LinkedList<>();
        final InputStreamReader reader = new InputStreamReader(csvFile);
        final CSVStreamParser parser = new CSVStreamParser(reader, this.delimiter, CSVCodecInfo.create(cls));
        if (cvsInfo.isAddheader()) {
            parser.next();
        }
        while (parser.hasNext()) {
            listOfT.add(decode(cls, parser.next()));
        }

        return listOfT;
    }

    /**
     * Creates the object through its no-arg constructor and sets only the fields present in the
     * row, so other fields keep their constructor values. Instantiation and access failures are
     * wrapped, while adaptor errors such as NumberFormatException pass through unwrapped.
     */
    public <T> T decode(final Class<T> cls, final CSVElement csvRow) throws CSVCodecException {
        boolean setUnAccessable = false;
        try {
            final T obj = cls.newInstance();
            for (final Map.Entry<Field, String> entry : csvRow.entrySet()) {
                setUnAccessable = false;
                final Field field = entry.getKey();
                // Access is opened only when needed and is closed again after the value is set, so
                // fields that were already accessible stay as they were.
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                    setUnAccessable = true;
                }

                // A field-level adaptor takes precedence over a type-registered one. A new adaptor
                // instance is created for every annotated field of every row, so the adaptor class
                // needs a no-arg constructor.
                if (field.isAnnotationPresent(CSVCodecAdaptorInfo.class)) {
                    final CSVCodecAdaptorInfo adaptorClass = field.getAnnotation(CSVCodecAdaptorInfo.class);
                    @SuppressWarnings("unchecked")
                    final CSVCodecAdaptor<Object> adaptor = (CSVCodecAdaptor<Object>) adaptorClass.value().newInstance();
                    field.set(obj, adaptor.decode(entry.getValue()));
                } else if (this.regiteredAdaptors.containsKey(field.getType())) {
                    field.set(obj, this.regiteredAdaptors.get(field.getType()).decode(entry.getValue()));
                } else {
                    // Unlike encoding, which falls back to toString, a field with no adaptor stops
                    // the decoding of the whole row.
                    throw new CSVCodecException(String.format("Unsupported type: %s", field.getType().getSimpleName()));
                }

                if (setUnAccessable) {
                    field.setAccessible(false);
                }

            }
            return obj;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new CSVCodecException(String.format("Failed encode to CSV Reason: %s", e.getLocalizedMessage()), e);
        }
    }

    /**
     * An empty list writes nothing. Rows are written in list order, and a failure leaves the rows
     * written before it in the stream.
     */
    public <T> void encode(final List<T> objectList, final CSVCodecInfo csvInfo, final OutputStream os) throws CSVCodecException {
        if (objectList.isEmpty()) {
            return;
        }

        try {
            for (final T obj : objectList) {
                os.write(encodeObject(obj, csvInfo).getBytes());
            }
        } catch (final IOException e) {
            throw new CSVCodecException(String.format("Failed encode to CSV Reason: %s", e.getLocalizedMessage()), e);
        }

    }

    /**
     * A null object writes nothing.
     */
    public <T> void encode(final T obj, final CSVCodecInfo csvInfo, final OutputStream os) throws CSVCodecException {
        if (obj == null) {
            return;
        }
        try {
            os.write(encodeObject(obj, csvInfo).getBytes());
        } catch (final IOException e) {
            throw new CSVCodecException(String.format("Failed encode to CSV Reason: %s", e.getLocalizedMessage()), e);
        }
    }

    /**
     * Returns an empty string for a null object.
     */
    public <T> String encode(final T obj, final CSVCodecInfo csvInfo) {
        return encodeObject(obj, csvInfo);
    }

    /**
     * Builds one row. For example, take delimiter ';', Integer a=1 and String b=null, with
     * quotation off, delimiter at end of row on and linefeed on. a gives "1;", b gives ";" and the
     * linefeed follows, so the row is "1;;\n". With quotation on, the same object gives
     * "\"1\";\"\";\n".
     */
    private <T> String encodeObject(final T obj, final CSVCodecInfo csvInfo) throws CSVCodecException {
        if (obj == null) {
            return "";
        }

        boolean setUnAccessable = false;
        final StringBuilder sb = new StringBuilder(1048);
        // Field.equals decides which field is last, so a field listed twice in the order counts as
        // last at each of its positions.
        final Field lastField = csvInfo.getCsvfieldorder().get(csvInfo.getCsvfieldorder().size() - 1);
        for (final Field field : csvInfo.getCsvfieldorder()) {
            final boolean isLastField = field.equals(lastField);
            setUnAccessable = false;
            try {
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                    setUnAccessable = true;
                }
                // The value text is placed between the quotes exactly as the adaptor or toString
                // produced it.
                if (csvInfo.isUseQuotation()) {
                    sb.append(QUOTE_DOUBLE);
                }
                if (field.isAnnotationPresent(CSVCodecAdaptorInfo.class)) {
                    final CSVCodecAdaptorInfo adaptorClass = field.getAnnotation(CSVCodecAdaptorInfo.class);
                    @SuppressWarnings("unchecked")
                    final CSVCodecAdaptor<Object> adaptor = (CSVCodecAdaptor<Object>) adaptorClass.value().newInstance();
                    sb.append(adaptor.encode(field.get(obj)));
                } else if (this.regiteredAdaptors.containsKey(field.getType())) {
                    sb.append(this.regiteredAdaptors.get(field.getType()).encode(field.get(obj)));
                } else {
                    // A field with no adaptor is written with toString, and a null value is
                    // written as empty text.
                    final Object value = field.get(obj);
                    sb.append(value != null ? value.toString() : "");
                }
                if (csvInfo.isUseQuotation()) {
                    sb.append(QUOTE_DOUBLE);
                }
                appendDelimiter(sb, this.delimiter, isLastField, csvInfo.isUseDelimeterAtEndOfRow());

                if (setUnAccessable) {
                    field.setAccessible(false);
                }
            } catch (final Exception e) {
                // Any failure on a field is wrapped in a new CSVCodecException, including a
                // CSVCodecException thrown by an adaptor.
                throw new CSVCodecException(String.format("Failed encode to CSV Reason: %s", e.getLocalizedMessage()), e);
            }
        }

        if (csvInfo.isAddlinefeed()) {
            sb.append(LINEFEED);
        }

        return sb.toString();
    }

    /**
     * Every field except the last is followed by the delimiter. The last one gets a delimiter only
     * when the end-of-row flag is set, so two fields x and y with ',' give "x,y" or "x,y,".
     */
    private void appendDelimiter(final StringBuilder sb, final char delimiter, final boolean isLastField, final boolean useDelimeterAtEndOfRow) {
        if (isLastField) {
            if (useDelimeterAtEndOfRow) {
                sb.append(delimiter);
            }
        } else {
            sb.append(delimiter);
        }
    }

    /**
     * Returns an empty string when addheader is off, so callers can prepend the result
     * unconditionally.
     */
    public String getEncodedCsvHeader(final CSVCodecInfo csvCodecInfo) {
        if (csvCodecInfo.isAddheader()) {
            return encodeCSVHeader(csvCodecInfo);
        }
        return "";
    }

    /**
     * Every column name is followed by the delimiter, including the last, and the header always
     * ends with a linefeed; quotation and the end-of-row flags are not applied. For example, order
     * {id, name} with name annotated "Name", delimiter ';' and two date columns gives
     * "startDateTime;endDateTime;id;Name;\n".
     */
    private String encodeCSVHeader(final CSVCodecInfo csvInfo) {
        final StringBuilder sb = new StringBuilder(1048);

        if (csvInfo.isAddDateTime()) {
            if (csvInfo.isUseSingleDate()) {
                sb.append(DateTime);
            } else {
                sb.append(StartDateTimeEndDateTime);
            }
        }

        for (final Field field : csvInfo.getCsvfieldorder()) {
            if (field.isAnnotationPresent(CSVCodecHeaderInfo.class)) {
                final CSVCodecHeaderInfo headerInfo = field.getAnnotation(CSVCodecHeaderInfo.class);
                sb.append(headerInfo.name()).append(this.delimiter);
            } else {
                sb.append(field.getName()).append(this.delimiter);
            }
        }
        sb.append(LINEFEED);
        return sb.toString();
    }
}
