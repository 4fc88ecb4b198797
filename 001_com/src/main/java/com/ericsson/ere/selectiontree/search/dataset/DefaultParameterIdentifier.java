package com.ericsson.ere.selectiontree.search.dataset;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.dataset.task.DefaultTask;

import ericsson.ere.util.StringUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Default implementation of the ParameterIdentifier interface.
 */
public class DefaultParameterIdentifier implements AccessTrackingDataSetImpl.ParameterIdentifier {
   /**
    * Tells where a tracked method's arguments hold the parameter identity and key. For methods
    * with no arguments, it holds a fixed identity instead.
    */
   protected static class IndexInfo {
      protected final int identityIndex;
      protected final int keyIndex;
      protected final Object fixedIdentity;

      /**
       * Create index info for a parameter identity and (optional) key.
       *
       * @param idIdx  index of parameter identity (-1 if identity is supplied).
       * @param keyIdx index of parameter key, if any (otherwise -1).
       * @param fixedID fixed parameter identity (<tt>idIdx</tt> should be -1 if
       *                this is supplied).
       */
      protected IndexInfo(final int idIdx, final int keyIdx, final Object fixedID) {
         assert (idIdx >= 0 || fixedID != null);
         identityIndex = idIdx;
         keyIndex = keyIdx;
         fixedIdentity = fixedID;
      }
   }

   /**
    * Keyed only by the hash of name and argument count, so parameter types are never compared. Two
    * entries with the same hash overwrite each other, and the later put wins.
    */
   protected static final Map<Integer, IndexInfo> METHOD_MAP = new HashMap<Integer, IndexInfo>();

   static {
      /* Track which .get and .hasData methods were invoked and save index to parameter identity and key. */
      prepareMethodTracking("getDataAsTypedObjectForKey", 3, new IndexInfo(0, 1, null));
      prepareMethodTracking("hasDataForKey", 2, new IndexInfo(0, 1, null));
      prepareMethodTracking("hasData", 1, new IndexInfo(0, -1, null));
      prepareMethodTracking("getStartTime", 0, new IndexInfo(-1, -1, AccessTrackingDataSet.PARAM_TIME));
      prepareMethodTracking("getCurrentTime", 0, new IndexInfo(-1, -1, AccessTrackingDataSet.PARAM_TIME));
      prepareMethodTracking("getMoneyLeft", 0, new IndexInfo(-1, -1, AccessTrackingDataSet.PARAM_MONEY_LEFT));
   }

   /**
    * Prepare a DataSet method for access tracking by getting information about
    * its parameter identity and (optional) key.
    *
    * This method is used only internally to initialize a list of methods that
    * provide access to parameter information.
    *
    * @param methodName     method name.
    * @param argumentCount  number of arguments of the method.
    * @param indexInfo      indices for the method's arguments that contain the
    *                       parameter information.
    */
   protected static void prepareMethodTracking(final String methodName, final int argumentCount, final IndexInfo indexInfo) {
      METHOD_MAP.put(createHash(methodName, argumentCount), indexInfo);
   }

   /**
    * Create the hash from the method name hash and the number of arguments.
    *
    * @param methodName The name of method
    * @param argsLength The number of arguments
    * @return The hash value for the pair
    */
   private static int createHash(final String methodName, final int argsLength) {
      final int prime = 31;
      int result = methodName.hashCode();
      // The hash is the name's hashCode() * 31 plus the argument count, so "hasData" with 1
      // argument and "hasData" with 2 arguments get different keys. Overflow simply wraps around.
      result = prime * result + argsLength;
      return result;
   }

   @Override
   public ParameterInfo identifyParameter(final Method method, final Object[] args, final Object result, final DataSet dataSet) {
      Object paramID = null;
      Key key = null;

      final String methodName = method.getName();
      // The argument count comes from argsLength() rather than args.length, because args may be
      // null for a call without arguments.
      final int argsLength = AccessTrackingDataSetImpl.argsLength(args);
      final int hash = createHash(methodName, argsLength);
      IndexInfo ii = METHOD_MAP.get(hash);

      // The table is checked first, so getStartTime() and getMoneyLeft() take a fixed identity and
      // never reach the generic getter branch.
      if (ii != null) { /* special method */
         if (ii.fixedIdentity != null) {
            paramID = ii.fixedIdentity;
         } else {
            /* Parameter ID is normally at index 0 but may be at other indices. */
            paramID = args[ii.identityIndex];
            // If the argument at keyIndex is not a Key, this throws ClassCastException.
            if (ii.keyIndex >= 0) key = (Key)args[ii.keyIndex];
         }
      } else if (methodName.startsWith("getDataAs") && argsLength == 1) { /* .getDataAs methods */
         paramID = args[0];
      } else if (isGetTreeTask(method)) {
         /* A DefaultTask result is not identified as a parameter. */
         if (isRealTreeTask(result)) paramID = AccessTrackingDataSet.PARAM_TREE_TASK;
      } else if (argsLength == 0 && isGetterMethod(methodName)) { /* derive name from getter without the .get prefix */
         // For example, "getFooBar" passes "FooBar" to the camel-case conversion.
         paramID = getParameterNameFromMethodName(methodName);
      }

      // A method that is not recognised yields a ParameterInfo whose identity and key are both
      // null.
      return new ParameterInfo(paramID, key);
   }

   private boolean isGetterMethod(final String methodName) {
      // Rejects "get" on its own and names like "getter". The length check guarantees that
      // charAt(3) exists.
      return (methodName.length() >= 4 && methodName.startsWith("get") && Character.isUpperCase(methodName.charAt(3)));
   }

   private String getParameterNameFromMethodName(final String methodName) {
      final String name = methodName.substring(3);
      return StringUtil.getDisplayStringFromCamelCaseString(name);
   }

   private boolean isRealTreeTask(final Object task) {
      return (task != null && !(task instanceof DefaultTask));
   }

   private boolean isGetTreeTask(final Method m) {
      return (m.getName().equals("getTreeTask") && m.getParameterTypes().length == 0);
   }
}
