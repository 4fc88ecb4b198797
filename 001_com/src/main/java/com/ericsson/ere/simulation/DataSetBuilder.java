/*
 * Converts simulation setup XML into a map from variable label to typed value, and writes such a
 * map into a DataSet. createMapFromSimFile picks a path by the root node name:
 * ERESimulationDataPanel goes through addToMap over its Section children, and RatingDataPanel
 * takes its first three element children and runs addRatingDataPanel on each. For every selected
 * variable, the string value is converted using the field definition from the service's class
 * repository: enum lookup, an Array parsed by ArrayValueBuilder, the definition's own
 * createValueObject, or getCommonValue when no definition exists. updateDataSet then stores each
 * map entry by tag number or field name.
 */
package com.ericsson.ere.simulation;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.datatype.ERETimeFactory;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.management.Service;
import ericsson.ere.xml.XMLUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class contains tools for retrieving data from new simulation xml storage
 * format.
 * 
 */

public class DataSetBuilder {

   /**
    * Writes the given data into the dataset, by tag number where the field
    * definition uses one, otherwise by field name.
    * 
    * @param dataset dataset to update
    * @param data field-value pairs
    * @param repository for retrieving field definitions
    */
   public static void updateDataSet(DataSet dataset,
                                    Map<String, Object> data,
                                    ClassRepository repository) {
      // Keys come from a HashMap, so the order of writes into the dataset is unspecified; each key
      // is looked up as a field name.
      for (String key : data.keySet()) {
         FieldDefinition fd = repository.getFieldDefinitionByName(key);
         // A field whose definition uses a tag number is stored only under that number; unknown
         // fields and name-based fields are stored under the key string.
         if (fd != null && fd.usesTagNumber()) {
            dataset.setDataAsObject(fd.getTagNumber(), data.get(key));
         } else {
            dataset.setDataAsObject(key, data.get(key));
         }
      }
   }

   /**
    * Retrieves data from setup xml file format
    * 
    * @param iterator a node or subnode from setup xml file.
    * @param service for retrieving field definition.
    * @return map containing key-label pairs of field-value.
    * @throws Exception if exception occurs during parsing of setup xml file.
    */
   public static Map<String, Object> createMapFromSimFile(Node iterator,
                                                          Service service) throws Exception {

      // A root node with neither panel name yields this map empty.
      Map<String, Object> data = new HashMap<String, Object>();

      if ("ERESimulationDataPanel".equals(iterator.getNodeName())) {
         addToMap(iterator, data, service);
      } else if ("RatingDataPanel".equals(iterator.getNodeName())) {
         NodeList children = iterator.getChildNodes();
         int childcount = children.getLength();
         // getLength counts every child node, text and comment nodes included, not only elements.
         if (childcount < 3) {
            // insufficient data
            throw new IllegalArgumentException("Not enough data for RatingDataPanel, childCount = "
                  + new Integer(childcount));
         }
         Node basicNode = null;
         Node inputNode = null;
         Node outputNode = null;
         // Takes the first three element children in document order and ignores later ones.
         // Example: children [text, A, text, B, text, C, D] give basic A, input B, output C, with
         // D skipped.
         for (int i = 0; i < childcount; ++i) {
            Node node = children.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
               if (basicNode == null) {
                  basicNode = node;
               } else if (inputNode == null) {
                  inputNode = node;
               } else if (outputNode == null) {
                  outputNode = node;
               }
            }
         }
         // Panels are processed basic, input, output, so a label that appears in a later panel
         // replaces the value put by an earlier one.
         addRatingDataPanel((Element)basicNode, data, service);
         addRatingDataPanel((Element)inputNode, data, service);
         addRatingDataPanel((Element)outputNode, data, service);
      }
      return data;

   }

   private static void addRatingDataPanel(Element parent,
                                          Map<String, Object> data,
                                          Service service) throws Exception {

      // getElementsByTagName searches all descendants in document order, so the i-th Boolean is
      // paired with the i-th Variable purely by position.
      NodeList selected = parent.getElementsByTagName("Boolean");
      NodeList varList = parent.getElementsByTagName("Variable");
      int len = varList.getLength();
      for (int i = 0; i < len; ++i) {
         Element element = (Element)varList.item(i);
         // Only the text "true", in any letter case, selects a variable; unselected variables are
         // never put into the map.
         boolean isSelected = XMLUtil.getFirstTextContent(selected.item(i))
                                     .equalsIgnoreCase("true");
         String label = element.getAttribute("label");
         Object value = element.getAttribute("value");
         ArrayValueBuilder.ArrayValueResultContainer result;
         if (isSelected) {
            FieldDefinition fd = service.getClassRepository()
                                        .getFieldDefinitionByName(label);
            // For enum-edited fields, the Enum rows under the definition's EditComponent node are
            // searched for a name attribute equal to the variable's string, which is then replaced
            // by that row's value attribute. If no row matches, the name string itself is kept.
            if (fd != null
                  && fd.hasUtil("EditComponent")
                  && "ericsson.ere.gui.util.EnumEditor".equals(fd.getUtilClass("EditComponent"))) {
               // translate the enum name into its value
               Node n = XMLUtil.getNamedElement("EditComponent",
                                                fd.getDefinitionNode()
                                                  .getChildNodes());
               List<Element> l = XMLUtil.getElementNodesNamed("Enum",
                                                              n.getChildNodes());
               for (Object enumRow : l) {
                  String name = ((Element)enumRow).getAttribute("name");
                  if (name.equals(value)) {
                     value = ((Element)enumRow).getAttribute("value");
                     break;
                  }
               }
            } else if (fd != null && fd.isComplexType()) {
               // Complex-typed fields carry their data in an Array child element, which is parsed
               // into the container's values array.
               result = ArrayValueBuilder.create(XMLUtil.getNamedElement("Array",
                                                                         element.getChildNodes()));
               value = result.getValues();
               data.put(label, result.getValues());
            } else if (fd != null) {
               value = fd.createValueObject((String)value);
            } else if (fd == null) {
               // Labels with no field definition go through getCommonValue. It returns null for
               // labels it does not know, so the null check below leaves such labels out of the
               // map.
               value = getCommonValue(label, (String)value);
            }
            if (value != null) {
               data.put(label, value);
            }
         }
      }

   }

   /**
    * A common method parsing parameter common for simulation and rating service
    * 
    * @param label name of the parameter
    * @param value string value of the parameter
    * @return parameter parsed from the string value
    */
   static Object getCommonValue(String label, String value) {
      // Maps a fixed set of labels to types. For example, "Duration" with "30" gives Integer 30,
      // "Max cost" with "1.5" gives Double 1.5, and any other label gives null. A malformed number
      // makes the valueOf call throw NumberFormatException.
      Object retValue = null;
      if ("Duration".equals(label)) {
         retValue = Integer.valueOf(value);
      } else if (("Max cost".equals(label)) || ("Expected cost".equals(label))) {
         retValue = Double.valueOf(value);
      } else if ("Expected duration".equals(label)) {
         retValue = Long.valueOf(value);
      } else if ("Start time".equals(label)) {
         retValue = ERETimeFactory.parseTimeString(value);
      } else if (("Comment".equals(label)) || ("Description".equals(label))) {
         retValue = value;
      }
      return retValue;
   }

   /**
    * Looks only at direct children named Section, then at every Variable descendant inside each
    * one. Selection here comes from the variable's own "selected" attribute, where
    * Boolean.parseBoolean treats anything except "true" (ignoring case) as false.
    */
   private static void addToMap(Node iterator,
                                Map<String, Object> data,
                                Service service) throws Exception {
      ArrayValueBuilder.ArrayValueResultContainer result;
      NodeList nList = iterator.getChildNodes();
      int len = nList.getLength();
      for (int j = 0; j < len; ++j) {
         Node node = nList.item(j);
         if (node.getNodeName().equals("Section")) {
            NodeList varList = ((Element)node).getElementsByTagName("Variable");
            for (int i = 0; i < varList.getLength(); ++i) {
               Element element = (Element)varList.item(i);
               String key = element.getAttribute("key");
               String label = element.getAttribute("label");
               Object value = element.getAttribute("value");
               boolean selected = Boolean.parseBoolean(element.getAttribute("selected"));
               if (key.length() == 0) {
                  key = label;
               }
               if (selected) {
                  FieldDefinition fd = service.getClassRepository(null)
                                              .getFieldDefinitionByName(label);
                  // Unlike the rating panel path, enum-edited fields here pass the raw string
                  // straight to createValueObject, with no name-to-value translation.
                  if (fd != null
                        && fd.hasUtil("EditComponent")
                        && "ericsson.ere.gui.util.EnumEditor".equals(fd.getUtilClass("EditComponent"))) {
                     value = fd.createValueObject((String)value);
                  } else if (fd != null && fd.isComplexType()) {
                     result = ArrayValueBuilder.create(XMLUtil.getNamedElement("Array",
                                                                               element.getChildNodes()));
                     value = result.getValues();
                     data.put(label, result.getValues());
                  } else if (fd != null) {
                     value = fd.createValueObject((String)value);
                  } else if (fd == null) {
                     value = getCommonValue(label, (String)value);
                  }
                  if (value != null) {
                     data.put(label, value);
                  }
               }
            }
         }
      }
   }


}
