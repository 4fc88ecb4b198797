/*
 * Reads and writes variable values as objects or strings. Array variables use their XML text, and
 * all other variables use their plain value string.
 */
package com.ericsson.ere.selectiontree.search;

import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.ArrayVariable;
import ericsson.vareditor.variable.BaseVariable;
import ericsson.vareditor.variable.GroupedArrayVariable;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.array.GroupedObjectArrayVariable;

import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

import org.w3c.dom.Node;

public final class VariableHelper {

   private VariableHelper() {}

   /**
    * Grouped object arrays yield their array model; every other variable yields its value object.
    */
   public static Object getVariableValueObject(Variable variable) {
      Object obj;
      if (variable instanceof GroupedObjectArrayVariable)
         obj = ((GroupedObjectArrayVariable)variable).getObjectArrayModel();
      else
	 obj = variable.getValueObject();
      return obj;
   }
   public static String getVariableValueString(Variable variable) {
      String value;
   
      // Array variables are written out as XML text, which is the form setVariableValueString
      // parses back.
      if ((variable instanceof GroupedArrayVariable) ||
         (variable instanceof ArrayVariable)) {
            StringWriter sw = new StringWriter();
            variable.writeXML(new PrintWriter(sw, true));
            value = sw.toString();
      } else {
	 value = variable.getValueString();
      }
      return value;
   }
   
   public static void setVariableValueString(Variable variable, String value) {
      if ((variable instanceof GroupedArrayVariable) ||
         (variable instanceof ArrayVariable)) {
             // For array variables the string must be an XML document; its root element is passed
             // to initFromXml together with the variable's key.
             Node xml = stringToNode(value);
             ((BaseVariable) variable).initFromXml(xml, "", 
             variable.getKey(), 5000);
      } else {
             variable.setValue(value);
      }
   }

   /**
    * A parse failure of any kind becomes IllegalArgumentException quoting the input; the original
    * exception is not attached as its cause.
    */
   private static Node stringToNode(String s) {
      try {
         return XMLUtil.buildDocument(new StringReader(s)).getDocumentElement();
      } catch (Exception ex) {
         throw new IllegalArgumentException("Not a valid XML string: "+s);
      }
   }
}
