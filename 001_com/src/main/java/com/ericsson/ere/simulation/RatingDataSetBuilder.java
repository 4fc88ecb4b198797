package com.ericsson.ere.simulation;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.RatingDataSet;
import com.ericsson.ere.dataset.task.ContinuousTimeTask;

import ericsson.ere.defs.ClassRepository;

import java.util.Map;

/**
 * Class providing methods for retrieving data from new simulation xml storage
 * format.
 * 
 * 
 */
public class RatingDataSetBuilder extends DataSetBuilder {

   /**
    * Initiates the dataset for rating simulation based on parameters retrieved
    * from setup of file.
    * 
    * @param ratingDataset to initiate
    * @param data contains the file data.
    * @param repository to find field definitions.
    */
   public static void updateDataSet(RatingDataSet ratingDataset,
                                    Map<String, Object> data,
                                    ClassRepository repository) {
      // The cast picks the DataSet overload; without it this method would call itself.
      updateDataSet((DataSet)ratingDataset, data, repository);
      // Requires a Duration entry stored as Integer, as getCommonValue produces; a missing entry
      // throws NullPointerException.
      long duration = ((Integer)data.get("Duration")).intValue();
      ratingDataset.setTreeTask(new ContinuousTimeTask(duration));
   }

}
