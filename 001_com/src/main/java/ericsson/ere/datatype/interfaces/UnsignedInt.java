package ericsson.ere.datatype.interfaces;

/**
 * An unsigned int type (readonly).
 */
public interface UnsignedInt
{
    /**
     * Get the specific value for long type.
     * 
     * @return (readonly) unsigned int
     */
    long longValue();
}
