/*
 * Immutable settings for one CSV-mapped class, read once from its CSVInfo annotation. The codec
 * uses them for column order, header, quotation and line endings, and CSVStreamParser uses them
 * for the field order and the skipped columns. Creation fails with CSVCodecException when the
 * annotation is missing or names an unknown or static field.
 */
package com.ericsson.em.emc.csv;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class CSVCodecInfo {

    private final Class<?> type;
    private final String name;
    private final String filename;
    private final CSVFieldOrder csvfieldorder;
    private final boolean addheader;
    private final boolean addlinefeed;
    /**
     * Column positions that the parser skips before mapping the remaining columns to fields in
     * order.
     */
    private final List<Integer> ignoreIndex;
    private final boolean addDateTime;
    private final boolean usesingledate;
    private final boolean useQuotation;
    private final boolean useDelimeterAtEndOfRow;

    /**
     * Fails with CSVCodecException unless the class carries CSVInfo directly on itself or inherits
     * it. Each call reads the annotation and resolves the fields again.
     */
    public static <T> CSVCodecInfo create(final Class<T> cls) throws CSVCodecException {
        if (cls.isAnnotationPresent(CSVInfo.class)) {
            final Annotation annotation = cls.getAnnotation(CSVInfo.class);
            final CSVInfo csvInfo = (CSVInfo) annotation;
            final List<Integer> tmp = new LinkedList<>();
            for (String index : csvInfo.ignoreindex()) {
                // Each entry must be a decimal integer, or Integer.parseInt throws
                // NumberFormatException. The annotation's default {"0","1"} skips the first two
                // columns.
                tmp.add(Integer.valueOf(Integer.parseInt(index)));
            }
            // Field names are resolved here, so a bad name fails creation instead of failing later
            // encoding or decoding.
            return new CSVCodecInfo(cls, csvInfo.name(), csvInfo.filename(), CSVFieldOrder.create(cls, csvInfo.csvfieldorder()), csvInfo.addheader(), csvInfo.addlinefeed(), tmp, csvInfo.adddatetime(), csvInfo.usesingledate(), csvInfo.usequotation(), csvInfo.usedelimeteratendofrow());
        }

        throw new CSVCodecException(String.format("Class %s is missing the %s annotation", cls.getSimpleName(), CSVInfo.class.getSimpleName()));
    }

    private CSVCodecInfo(final Class<?> type, final String name, final String filename, final CSVFieldOrder csvfieldorder, final boolean addheader, final boolean addlinefeed, final List<Integer> ignoreIndex, final boolean addDateTime, final boolean usesingledate, final boolean useQuotation, final boolean useDelimeterAtEndOfRow) {
        this.type = type;
        this.name = name;
        this.filename = filename;
        this.csvfieldorder = csvfieldorder;
        this.addheader = addheader;
        this.addlinefeed = addlinefeed;
        // Read-only view of the freshly built list.
        this.ignoreIndex = Collections.unmodifiableList(ignoreIndex);
        this.usesingledate = usesingledate;
        this.addDateTime = addDateTime;
        this.useQuotation = useQuotation;
        this.useDelimeterAtEndOfRow = useDelimeterAtEndOfRow;

    }

    public Class<?> getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String getFilename() {
        return this.filename;
    }

    /**
     * Returns the unmodifiable list fixed at creation, in annotation order.
     */
    public List<Field> getCsvfieldorder() {
        return this.csvfieldorder.get();
    }

    public List<Integer> getIgnoreIndex() {
        return this.ignoreIndex;
    }

    public boolean isAddheader() {
        return this.addheader;
    }

    public boolean isAddlinefeed() {
        return this.addlinefeed;
    }

    public boolean isUseSingleDate() {
        return this.usesingledate;
    }

    public boolean isAddDateTime() {
        return this.addDateTime;
    }

    public boolean isUseQuotation() {
        return this.useQuotation;
    }

    public boolean isUseDelimeterAtEndOfRow() {
        return this.useDelimeterAtEndOfRow;
    }
}
