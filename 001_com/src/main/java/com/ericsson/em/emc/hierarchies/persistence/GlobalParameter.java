/*
 * Entity for one named setting: a key, a string value, its data type and a version counter,
 * cacheable through the Cacheable interface. validate requires a non-blank key and data type and a
 * positive version, and throws ValidationException with the matching GlobalParameterErrorCode
 * message; the value may be null or blank. deepClone goes through the copy constructor, which
 * copies the base fields and all four of these.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.cache.Cacheable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.persistence.Entity;

/**
 * GlobalParameter configuration
 */
@Entity
public class GlobalParameter extends BaseEntity implements Cacheable<GlobalParameter> {
    private static final long serialVersionUID = 1L;

    private String key;

    private String value;

    private String dataType;

    /**
     * New instances start at 1, which passes validate; increaseVersion adds one per call.
     */
    private long version = 1;

    @SuppressWarnings("unused")
    public GlobalParameter() {
    }

    @SuppressWarnings("WeakerAccess")
    public GlobalParameter(String key) {
        this.key = key;
    }

    protected GlobalParameter(GlobalParameter o) {
        super(o);
        key = o.getKey();
        value = o.getValue();
        dataType = o.getDataType();
        version = o.getVersion();
    }

    /**
     * Key (mandatory attribute)
     *
     * @return key
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets mandatory attribute(Key)
     *
     * @param key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Value
     *
     * @return value
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets Value
     *
     * @param value
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns Datatype
     *
     * @return dataType
     */
    public String getDataType() {
        return dataType;
    }

    /**
     * Sets mandatory attribute(Datatype)
     *
     * @param dataType
     */
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    @Override
    protected void validate() {
        // trim() makes whitespace-only keys such as "  " fail like empty ones; the data type check
        // below works the same way.
        if (key == null || key.trim().isEmpty()) {
            throw new ValidationException(GlobalParameterErrorCode.GLOBALPARAMETER_KEY_INVALID.getMessage());
        }
        if (dataType == null || dataType.trim().isEmpty()) {
            throw new ValidationException(GlobalParameterErrorCode.GLOBALPARAMETER_DATATYPE_INVALID.getMessage());
        }
        // Catches a version of 0 or below, for example one restored through setVersion from a
        // stored row.
        if (version <= 0) {
            throw new ValidationException(GlobalParameterErrorCode.GLOBALPARAMETER_VERSION_INVALID.getMessage());
        }
    }

    @Override
    public String toString() {
        return "com.ericsson.em.emc.hierarchies.persistence.GlobalParameter[id=" + mId + "]";
    }

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void increaseVersion() {
        version++;
    }

    @Override
    public GlobalParameter deepClone() {
        return new GlobalParameter(this);
    }

    /**
     * Package-private, so only code in this package, such as the DAO reading a row, can restore a
     * stored version directly.
     */
    void setVersion(long version) {
        this.version = version;
    }

}
