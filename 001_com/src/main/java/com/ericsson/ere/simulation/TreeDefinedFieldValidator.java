package com.ericsson.ere.simulation;

import com.ericsson.ere.dataset.DataSet;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;

import java.util.List;
import java.util.Map;

/**
 * Utility class for tree simulation service validation methods.
 * 
 */
public class TreeDefinedFieldValidator {

   private ClassRepository myRepository;

   /**
    * Constructor provides needed repository as a parameter.
    * @param repository
    */
   public TreeDefinedFieldValidator(ClassRepository repository) {

      myRepository = repository;
   }

   /**
    * Compares values of tree calculated fields. It goes through the 
    * data parameter and fetches "INTERNAL" parameters to compare 
    * them with values in dataset parameter object. 
    * 
    * @param dataset Result object from simulation service
    * @param data saved file at the beginning of test data.
    * @param info returns information whether the test was successful or not.
    * @return boolean value which indicates if all of the test values were
    *         successfully validated.
    */
   public boolean validate(DataSet dataset,
                           Map<String, Object> data,
                           List<String> info) {

      boolean resultState = true;
      for (String field : data.keySet()) {
         FieldDefinition fd = myRepository.getFieldDefinitionByName(field);
         if (fd != null) {
            // Only INTERNAL fields are compared; all other entries in data are ignored.
            String fieldParType = fd.getParameterType();
            if ("INTERNAL".equals(fieldParType)) {
               fd = myRepository.getFieldDefinitionByName(field);
               Object result;
               if (fd.usesTagNumber()) {
                  // Tag-number fields are read as int and boxed to Integer, so the expected value
                  // must also be an Integer to pass the class check.
                  result = dataset.getDataAsInt(fd.getTagNumber());
               } else {
                  result = dataset.getDataAsObject(field);
               }
               // Every field is checked even after a failure, so info collects all differences.
               if (!compare(fd, result, data.get(field), info)) {
                  resultState = false;
               }
            }
         }
      }
      return resultState;
   }

   /**
    * Method that compares specific field from dataset with save
    * values from test file.
    * 
    * @param fieldDef Definition of compared value.
    * @param dataValue value from the dataset.
    * @param expectedValue value from data parameter.
    * @param info returns information whether the test was successful or not.
    * @return boolean value that indicates result of comparison.
    */
   private boolean compare(FieldDefinition fieldDef,
                           Object dataValue,
                           Object expectedValue,
                           List<String> info) {
      boolean retState = true;
      // Both values must be non-null; a missing result throws NullPointerException.
      if (dataValue.getClass() != expectedValue.getClass()) {
         retState = false;
      }
      if (!dataValue.equals(expectedValue)) {
         retState = false;
      }
      if (!retState) {
         info.add("Field '" + fieldDef.getFieldName() + "' differs. Expected: "
               + expectedValue + " Result: " + dataValue + "\n");
      }
      return retState;
   }
}
