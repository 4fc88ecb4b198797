package ericsson.ere.defs;

import com.ericsson.ere.dataset.DataSet;

import ericsson.ere.management.FieldContext;

/**
 * Utility class for {@link ClassRepository} related functionality.
 */
public class ClassRepositoryUtil
{

    private ClassRepositoryUtil()
    {
    }

    /**
     * Retrieve the current {@link FieldContext}. This method returns the
     * {@link FieldContext} used by the data set's current {@link RatingPlan}.
     * 
     * @param dataSet The {@link DataSet} containing the field values.
     * @return The {@link FieldContext} object in use, or null if there is no current rating plan.
     */
    public static FieldContext getCurrentFieldContext(final DataSet dataSet) 
    {
        // Reads the rating plan twice; a plan that changes between the reads could give a
        // different result.
        return dataSet.getCurrentRatingPlan() != null ? dataSet.getCurrentRatingPlan().getFieldContext() : null;
    }

}
