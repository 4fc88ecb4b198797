package com.ericsson.ere.selectiontree.search.dataset;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.Key;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holder of:
 *
 * <ol>
 * <li>Information about parameters accessed in a DataSet.
 * <li>Other state specific to this package.
 * </ol>
 */
public final class DataSetParameters {
   /**
    * Each parameter is stored under every one of its identities, and a String identity also gets a
    * lower-cased alias, so several keys can map to the same DataSetParameter instance.
    */
   private Map<Object, DataSetParameter> myParameters = new HashMap<Object, DataSetParameter>();

   /**
    * State of this class is stored in the DataSet object using DataSet.putState().
    */
   private DataSetParameters() {
   }

   /**
    * Obtain state from DataSet.
    *
    * @param ds data set to get state from.
    *
    * @return associated parameter information.
    */
   public static DataSetParameters parametersOf(final DataSet ds) {
      // Instances live in the DataSet's state map, keyed by this class, so each DataSet has at
      // most one holder.
      DataSetParameters meta = (DataSetParameters)ds.getState(DataSetParameters.class);

      // The first call on a DataSet creates and stores the holder. Later calls on the same DataSet
      // return that same object.
      if (meta == null) {
         meta = new DataSetParameters();
         ds.putState(DataSetParameters.class, meta);
      }

      return meta;
   }

   /**
    * Set flag that the dataset has an explicit start time.
    */
   public void setHasExplicitStartTime() {
      register(AccessTrackingDataSet.PARAM_TIME);
   }

   /**
    * Check if time was accessed as an input parameter, i.e., after this a DataSet
    * (presumably) holds an explicit start time.
    *
    * @return whether time was accessed (as an input parameter).
    */
   public boolean hasExplicitStartTime() {
      // Any registration under PARAM_TIME counts, not only one made through
      // setHasExplicitStartTime().
      return (get(AccessTrackingDataSet.PARAM_TIME) != null);
   }

   /**
    * Get a list of all tracked data set parameters.
    *
    * @return tracked data set parameters.
    */
   public Set<DataSetParameter> getAll() {
      // A parameter appears once per key in the map, so copying into a set removes the duplicates.
      // Changes to the returned set do not affect this holder.
      final Set<DataSetParameter> set = new HashSet<DataSetParameter>(myParameters.values());

      return set;
   }

   /**
    * Register a data set parameter that has no keys.
    *
    * @param identities identities for the parameter.
    */
   public void register(final Object... identities) {
      if (identities.length == 0) throw new IllegalArgumentException("Must have at least one identity.");
      DataSetParameter param = new DataSetParameter(identities);
      associateParameterWithIdentities(param, identities);
   }

   /**
    * Register a data set parameter that's identified by a primary key,
    * and optionally one or more secondary keys.
    *
    * @param keys list of keys for identifying this parameter.
    * @param identities identities for the parameter.
    */
   public void registerComplex(final Key[] keys, final Object... identities) {
      if (keys == null) throw new IllegalArgumentException("Use register(Object...) without a key array instead.");
      if (identities.length == 0) throw new IllegalArgumentException("Must have at least one identity.");
      DataSetParameter param = new DataSetParameter(keys, identities);
      associateParameterWithIdentities(param, identities);
   }

   private void associateParameterWithIdentities(final DataSetParameter param, final Object[] identities) {
      for (Object id : identities) {
         if (id instanceof String) {
            String lcase = ((String)id).toLowerCase();
            // The lower-case alias is added only when it differs from the original. For example,
            // "StartTime" is stored under both "StartTime" and "starttime". A later registration
            // with the same identity replaces the earlier mapping.
            if (!lcase.equals(id)) myParameters.put(lcase, param);
         }
         myParameters.put(id, param);
      }
   }

   /**
    * Get DataSetParameter associated with a key.
    *
    * @param id data set parameter ID.
    *
    * @return the parameter, or null if none with that ID.
    */
   public DataSetParameter get(final Object id) {
      return myParameters.get(id);
   }
}
