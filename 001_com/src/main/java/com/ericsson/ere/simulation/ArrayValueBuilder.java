package com.ericsson.ere.simulation;

import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.ValueResolver;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.xml.XMLUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Creates arrays and two dimensional arrays specified by Array element from xml dataset
 * file. XML root of Array element is not expected, only Array tag is needed to be 
 * parsed in the given xml node.
 * 
 * Root node is not checked to be an correct XML document - it is expected that
 * given root is parsed from definite XML format.
 *
 */
public class ArrayValueBuilder {

   /**
    * Given map of (class -&gt; ValueResolver) maps are added to
    * {@link ValueResolver} of given common type. Map contains class name of
    * value type as a key and ValueResolver for this type of data as a value.
    */
   private Map<Class<?>, ValueResolver> myResolvers = new HashMap<Class<?>, ValueResolver>();

   /**
    * Base constructor
    */
   public ArrayValueBuilder() {


   }

   /**
    * Method adds custom value resolver for value of given class
    * 
    * @param valueClass class of the value
    * @param resolver resolver which creates value object of given class
    *        resolver is not validated and its correctness is expected
    * @return this object
    */
   public ArrayValueBuilder withValueResolverForValueClass(Class<?> valueClass,
                                                           ValueResolver resolver) {
      // A later call for the same class replaces the earlier resolver; a null resolver makes
      // parseDataValue fall back to DataType lookup.
      myResolvers.put(valueClass, resolver);
      return this;
   }



   /**
    * Creates the 2 dimensional array that is specified in the node. XML root
    * which contains the Array tag data is not expected in given node. An
    * illegal argument exception is thrown
    * 
    * @param config the Array xml tag with other data like columns and values.
    * @return the 2 dimensional array.
    * @throws Exception if configuration cant be found or it contains some
    *         invalid data
    */
   public ArrayValueResultContainer build(Node config) throws Exception {
      // Any other node name yields null instead of an exception, so callers must check the result.
      if ("Array".equals(config.getNodeName())) {
         String sdim = getAttributeValueOrThrow(config, "dimensions");
         // A non-numeric dimensions attribute throws NumberFormatException.
         int dim = Integer.parseInt(sdim);

         // get columns
         NodeList children = config.getChildNodes();
         Node columns = XMLUtil.getNamedElement("Columns", children);
         if (columns == null) {
            throw new IllegalArgumentException("Missing element: Columns");
         }
         List<Element> cols = XMLUtil.getElementNodesNamed("Column", columns.getChildNodes());

         int ncol = cols.size();
         String[] columnNames = new String[ncol];
         Class<?>[] columnClasses = new Class[ncol];

         int idx = 0;
         for (Element elem : cols) {
            columnNames[idx] = getAttributeValueOrThrow(elem, "name");
            // A class that cannot be loaded fails the whole build.
            columnClasses[idx] = EreClassLoader.getClass(getAttributeValueOrThrow(elem,
                                                                                  "class"));
            idx++;
         }

         // get data
         Object[] values = null;
         // One dimension reads a single Data element and types it by the second column, so at
         // least two Column elements are required or this throws ArrayIndexOutOfBoundsException.
         if (dim == 1) {
            // at column position 1 there should be data in one dimension
            Node node = XMLUtil.getNamedElement("Data", children);
            // A missing Data element passes null here and fails inside createDataList.
            List<?> dataList = createDataList(node, columnClasses[1]);
            // The array is created with the element class so the values keep a typed array, e.g.
            // three dates give an EREDate[3].
            values = dataList.toArray((Object[])Array.newInstance(arrayClass(columnClasses[1]),
                                                                  dataList.size()));
         } else if (dim == 2) {

            // each column should have it's data
            ArrayList<List<Object>> columnList = new ArrayList<List<Object>>(ncol);
            // Data elements map to columns by document order; extra Data elements overflow
            // columnClasses before the count check below can report the mismatch.
            List<Element> datanodes = XMLUtil.getElementNodesNamed("Data", children);
            idx = 0;
            for (Element node : datanodes) {
               List<Object> dataList = createDataList(node, columnClasses[idx++]);
               columnList.add(dataList);
            }
            // Only catches too few Data elements; too many already failed in the loop above.
            if (ncol != columnList.size()) {
               throw new IllegalArgumentException("Number of <Column> tags does not match the number"
                     + " of <Data> tags");
            }
            // Each entry is itself a typed column array, so the result is an array of arrays, one
            // per column.
            values = new Object[ncol];
            for (int i = 0; i < ncol; ++i) {
               List<Object> l = columnList.get(i);
               values[i] = l.toArray((Object[])Array.newInstance(arrayClass(columnClasses[i]),
                                                                 l.size()));
            }
         } else {
            throw new IllegalArgumentException("Wrong number of dimensions in ArrayModel: "
                  + dim);
         }
         // For one dimension the values hold only the data column, while columnNames still lists
         // every column.
         return new ArrayValueResultContainer(values, columnNames);
      }
      return null;
   }

   /**
    * Static builder method to create the array value
    * 
    * @param config configuration node in xml dataset file
    * @return the created ArrayValue containing array values and columnNames
    * @throws Exception if the dataset is incorrect
    */
   public static ArrayValueResultContainer create(Node config) throws Exception {
      return new ArrayValueBuilder().build(config);
   }

   /**
    * Method returns probable array class for given data class to be able to use
    * array for for large number of converted objects
    * 
    * @param class1 data class
    * @return probable class of dataset value of given data class
    */
   private Class<?> arrayClass(Class<?> class1) {
      Class<?> ret = class1;
      // Date columns are stored as EREDate arrays, so parsed values for a Date column must be
      // EREDate instances or toArray throws ArrayStoreException.
      if (class1 == Date.class || EREDate.class.isAssignableFrom(class1)) {
         ret = EREDate.class;
      }
      return ret;
   }

   /**
    * A method getting the value of an attribute for the given node If it does
    * not exist an exception is thrown.
    * 
    * @param node the node to get the attribute from.
    * @param attr the name of the attribute
    * @return the Value of the attribute
    */
   private String getAttributeValueOrThrow(Node node, String attr) {
      // Assumes an element node; getAttributes returns null for other node types.
      Node n = node.getAttributes().getNamedItem(attr);
      if (n == null) throw new IllegalArgumentException("Missing attribute: "
            + attr);
      return n.getNodeValue();
   }

   /**
    * A help method creating the data list for XML configuration block.
    * 
    * @param iterator the node to iterate.
    * @param theClass used to parse translate text data to object data
    * @return the list of elements
    * @throws Exception if a value cannot be parsed
    */
   private List<Object> createDataList(Node iterator, Class<?> theClass) throws Exception {
      List<Object> list = new ArrayList<Object>();
      Constructor<?> stringConstructor = null;
      try {
         // Looked up once per list rather than per value; its absence is only an error if no
         // resolver or DataType matches.
         stringConstructor = theClass.getConstructor(new Class<?>[] {String.class});
      } catch (NoSuchMethodException e) {
         // no string constructor, other parsers are used
      }
      // go through the children and add data
      NodeList children = iterator.getChildNodes();
      int nchild = children.getLength();
      for (int i = 0; i < nchild; ++i) {
         Node node = children.item(i);
         if (node.getNodeType() == Node.ELEMENT_NODE) {
            // Element names are matched without case, and any element other than value or null is
            // skipped.
            if ("value".equalsIgnoreCase(node.getNodeName())) {
                // An empty value element gives whatever getFirstTextContent yields, which the
                // parser then has to accept.
                String value = XMLUtil.getFirstTextContent(node);
                list.add(parseDataValue(theClass,
                                        stringConstructor,
                                        value));
            } else if ("null".equalsIgnoreCase(node.getNodeName())) {
               // Null entries keep their position, so column arrays stay aligned row by row.
               list.add(null);
            }
         }
      }
      return list;
   }

   /**
    * Parses data value using the given theClass. If a valueResolver is
    * specified in the configutation of this ArrayValueBuilder, this resolver is
    * used to create a data object from stringValue. Otherwise the datatype of
    * the class is extracted and used to parse the stringValue. If that fails
    * also, and the class has a constructor taking a String argument, it is used
    * to create the object.
    * 
    * @param theClass the class to create the data value for.
    * @param stringConstructor a single-string constructor of the class, if one
    *        exists, else <code>null</code>.
    * @param stringValue the value to create the data object for.
    * @return the parsed data object
    * @throws IllegalArgumentException if a datatype could not be determined,
    *         no value resolver was specified and no string constructor exists.
    */
   private Object parseDataValue(Class<?> theClass,
                                 Constructor<?> stringConstructor,
                                 String stringValue) throws Exception {
      Object result;
      ValueResolver resolver;
      // Order matters: a registered resolver wins over the DataType, and the string constructor is
      // only the last fallback.
      if ((resolver = myResolvers.get(theClass)) != null) {
         result = resolver.parseValueString(stringValue);
      } else {
         DataType dt;
         if ((dt = DataType.fromClass(theClass)) != null) {
            result = dt.parseValue(stringValue);
         } else {
            if (stringConstructor == null) {
               throw new IllegalArgumentException(String.format("Cannot parse value '%s' of class %s.",
                                                                stringValue,
                                                                theClass.getName()));
            } else {
               // Exceptions thrown by the constructor come out wrapped in
               // InvocationTargetException.
               result = stringConstructor.newInstance(stringValue);
            }
         }
      }
      return result;
   }

   /**
    * Container class for array values and column names
    * 
    *
    */
   public static class ArrayValueResultContainer {
      /**
       * Column names in xml data file for values
       */
      String[] myColumnNames;

      /**
       * Values parsed from the array value in the xml dataset
       */
      Object[] myValues;

      /**
       * Constructor creates the array value container
       * 
       * @param values values
       * @param columnNames column names in xml dataset file
       */
      public ArrayValueResultContainer(Object[] values, String[] columnNames) {

         // Arrays are stored and returned without copying, so callers share and can change them.
         myValues = values;
         myColumnNames = columnNames;

      }

      /**
       * Method returns array containing values parsed from the array
       * value in the xml dataset. It is always at least one dimensional
       * array object, even in case of one dimension array value
       * 
       * @return the values the array containing objects
       */
      public Object[] getValues() {

         return myValues;

      }

      /**
       * Method returns column names of the values in the array value
       * 
       * @return the columnNames column names in xml dataset file
       */
      public String[] getColumnNames() {

         return myColumnNames;

      }

   }
}
