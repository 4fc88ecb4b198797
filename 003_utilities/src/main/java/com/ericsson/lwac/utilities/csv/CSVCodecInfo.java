/*
 * Immutable snapshot of a class's CSVInfo annotation, passed to the codec for writing and to the
 * parser for reading. create resolves the field names into reflected fields through CSVFieldOrder
 * and parses the ignored column indexes. As a result, an unknown or static field name, or a
 * non-numeric index, fails when the info is created, before any row is read or written. The
 * getters expose the settings unchanged, and both lists they return are unmodifiable.
 */
package com.ericsson.lwac.utilities.csv;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class CSVCodecInfo
{
    private final Class<?> type;
    private final String name;
    private final String filename;
    private final CSVFieldOrder csvfieldorder;
    private final boolean addheader;
    private final boolean addlinefeed;
    /**
     * Zero-based column positions the parser skips without consuming a field from the field order;
     * the annotation's default is columns 0 and 1.
     */
    private final List<Integer> ignoreIndex;
    private final boolean addDateTime;
    /**
     * Selects the single reportDate header column instead of the start and end pair; it only
     * matters when addDateTime is set.
     */
    private final boolean usesingledate;
    private final boolean useQuotation;
    /**
     * When false, the last cell of each row is written without a following delimiter.
     */
    private final boolean useDelimeterAtEndOfRow;

    /**
     * Factory method that validates CSVInfo annotation and builds a new immutable CSVCodecInfo object.
     *
     * @param cls - class to process
     * @return - immutable CSVCodecInfo
     * @throws CSVCodecException
     */
    public static <T> CSVCodecInfo create(final Class<T> cls) throws CSVCodecException
    {
        // Each call reflects over the class again and returns a new object; nothing is cached.
        if (cls.isAnnotationPresent(CSVInfo.class))
        {
            final Annotation annotation = cls.getAnnotation(CSVInfo.class);
            final CSVInfo csvInfo = (CSVInfo) annotation;
            final List<Integer> tmp = new LinkedList<>();

            // Each string is parsed with Integer.parseInt, so {"0","1"} becomes [0, 1] and "x"
            // throws NumberFormatException.
            for (final String index : csvInfo.ignoreindex())
            {
                tmp.add(Integer.parseInt(index));
            }

            return new CSVCodecInfo(cls, csvInfo.name(), csvInfo.filename(),
                            CSVFieldOrder.create(cls, csvInfo.csvfieldorder()),
                            csvInfo.addheader(), csvInfo.addlinefeed(),
                            tmp, csvInfo.adddatetime(), csvInfo.usesingledate(),
                            csvInfo.usequotation(), csvInfo.usedelimeteratendofrow());
        } else
        {
            throw new CSVCodecException(String.format("Class %s is missing the %s annotation",
                            cls.getSimpleName(), CSVInfo.class.getSimpleName()));
        }
    }


    private CSVCodecInfo(final Class<?> type, final String name, final String filename,
                    final CSVFieldOrder csvfieldorder,
                    final boolean addheader, final boolean addlinefeed,
                    final List<Integer> ignoreIndex,
                    final boolean addDateTime, final boolean usesingledate,
                    final boolean useQuotation, final boolean useDelimeterAtEndOfRow)
    {
        this.type = type;
        this.name = name;
        this.filename = filename;
        this.csvfieldorder = csvfieldorder;
        this.addheader = addheader;
        this.addlinefeed = addlinefeed;
        // Wraps the fresh list built by create, so callers of getIgnoreIndex cannot change which
        // columns are skipped.
        this.ignoreIndex = Collections.unmodifiableList(ignoreIndex);
        this.usesingledate = usesingledate;
        this.addDateTime = addDateTime;
        this.useQuotation = useQuotation;
        this.useDelimeterAtEndOfRow = useDelimeterAtEndOfRow;
    }

    public Class<?> getType()
    {
        return type;
    }

    public String getName()
    {
        return name;
    }

    public String getFilename()
    {
        return filename;
    }

    /**
     * Returns the unmodifiable list held by CSVFieldOrder, in the order the annotation lists the
     * field names.
     */
    public List<Field> getCsvfieldorder()
    {
        return csvfieldorder.get();
    }

    public List<Integer> getIgnoreIndex()
    {
        return ignoreIndex;
    }

    public boolean isAddheader()
    {
        return addheader;
    }

    public boolean isAddlinefeed()
    {
        return addlinefeed;
    }

    public boolean isUseSingleDate()
    {
        return usesingledate;
    }

    public boolean isAddDateTime()
    {
        return addDateTime;
    }

    public boolean isUseQuotation()
    {
        return useQuotation;
    }

    public boolean isUseDelimeterAtEndOfRow()
    {
        return useDelimeterAtEndOfRow;
    }

}
