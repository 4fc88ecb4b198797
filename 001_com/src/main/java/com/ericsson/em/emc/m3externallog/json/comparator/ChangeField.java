/*
 * Records one field change as a before value and an after value, with an optional id, class name
 * and field name. The two values are wrapped in SerializableObject when they come in and unwrapped
 * when they are read, so callers pass and receive plain objects while the class stores only the
 * wrappers. A null value is stored as null, not wrapped. The two shorter constructors delegate to
 * the five-argument one and pass null for whatever they omit.
 */
package com.ericsson.em.emc.m3externallog.json.comparator;

import java.io.Serializable;

/**
 * Represents a single changed field, with an optional id.
 *
 */
public class ChangeField implements Serializable {

    private static final long serialVersionUID = 4289645925840249502L;

    /**
     * Wrapped form of the before value; null when the value given was null, which the getter
     * relies on.
     */
    private SerializableObject valueBefore;
    private SerializableObject valueAfter;
    private String fieldName;
    private Long id;
    private String className;

    /**
     * Constructor with optional field
     * 
     * @param id
     *            optional id
     * @param className
     *            class name
     * @param filedName
     *            field name
     * @param valueBefore
     *            value before the change
     * @param valueAfter
     *            value after the change
     */
    public ChangeField(Long id, String className, String filedName, Object valueBefore, Object valueAfter) {

        // optional
        this.id = id;
        this.fieldName = filedName;
        this.className = className;

        // Wrapping goes through getNullableSerializableObject so that a null argument stays null
        // instead of becoming a wrapper around null.
        this.valueBefore = getNullableSerializableObject(valueBefore);
        this.valueAfter = getNullableSerializableObject(valueAfter);
    }

    public ChangeField(Object valueBefore, Object valueAfter) {
        // Id, class name and field name are all null here, so Difference.toMap would file this
        // change under a null key.
        this(null, null, null, valueBefore, valueAfter);
    }

    public ChangeField(String className, String fieldName, Object valueBefore, Object valueAfter) {
        this(null, className, fieldName, valueBefore, valueAfter);
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Object getValueBefore() {
        // Unwraps the stored wrapper, giving null when nothing was stored.
        return this.valueBefore == null ? null : this.valueBefore.getObject();
    }

    public void setValueBefore(Object valueBefore) {
        this.valueBefore = getNullableSerializableObject(valueBefore);
    }

    public Object getValueAfter() {
        return this.valueAfter == null ? null : this.valueAfter.getObject();
    }

    public void setValueAfter(Object valueAfter) {
        this.valueAfter = getNullableSerializableObject(valueAfter);
    }

    /**
     * Shared by the constructor and both value setters, so every path stores values the same way.
     */
    private SerializableObject getNullableSerializableObject(Object object) {
        return object == null ? null : new SerializableObject(object);
    }

    @Override
    public String toString() {
        // Prints the wrapper objects rather than the unwrapped values, so the text depends on
        // SerializableObject's own toString.
        return "ChangeField [className=" + className + ", id=" + id + ", fieldName=" + fieldName + ", valueBefore=" + valueBefore + ", valueAfter=" + valueAfter + "]";
    }
}
