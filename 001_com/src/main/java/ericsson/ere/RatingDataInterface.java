package ericsson.ere;

import java.util.Map;

/**
 * Low level attach interface for implementers.
 * This interface is used to pass values into the tariff tree for evaluation and get back results for further processing.
 */
public interface RatingDataInterface {
    /**
     * Set field value.
     * This is called for the different types of input that can be passed to the tariff tree.
     *
     * @param fieldName
     * @param type
     * @param values
     *
     * @return status of the call.
     */
    public int setValues(String fieldName, String type, String [] values);

    /**
     * Return fields that was used in the tariff handling.
     *
     * @return Map of used fields.
     */
    public Map getUsedValues();
    
    /**
     * Return fields that was passed.
     *
     * @return Map of all passed field values.
     */
    public Map getValues();
    
    /**
     * Returns fields that was used in detail.
     *
     * @return Map of fields with detailed info.
     */
    public Map getDetailedInfo();
}
