package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.interfaces.XMLAppendable;

import ericsson.ere.datatype.DataType;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Class contains a composite data object, which describes whether the object is
 * an ERE field or a constant value (literal) for use in ERE rule-operand
 * selector. String field or value information is stored as String and in case
 * that the field is a value than a ValueResover object is also stored.
 * 
 */
@Immutable
public class ValueFieldCompositeObject implements XMLAppendable {

   /**
    * Predefined static object as an utility for CURRENT_TIME. This value
    * contains current System time in time format used in ERE.
    */
   public static final ValueFieldCompositeObject CURRENT_TIME = new ValueFieldCompositeObject(
         Mode.Value, "CurrentTime()", DataType.TIME, false);

   /**
    * Predefined static object as an utility for START_TIME. This value
    * contains the start timepoint for dataset task used in ERE during
    * evaluation.
    */
   public static final ValueFieldCompositeObject START_TIME = new ValueFieldCompositeObject(
         Mode.Value, "StartTime()", DataType.TIME, false);

   /**
    * Modes of ValueFieldCompositObject
    */
   public static enum Mode {

      /**
       * ValueFieldCompositeObject contains EER field specification.
       */
      Field,

      /**
       * ValueFieldCompositeObject contains a constant object value for ERE.
       */
      Value
   }

   /**
    * String representation of the value or the field
    */
   private final String myFieldOrValueString;

   /**
    * Mode of the composite object
    */
   private final Mode myMode;

   /**
    * In case of Value mode a ValueResolver is stored for the value
    * transformation of myFieldOrValueString value. ValueReslover should not be
    * used for myFieldOrValueString in Field mode
    */
   private final ValueResolver myValueResolver;


   /**
    * Constructor creates {@link ValueFieldCompositeObject} without a
    * ValueResolver, so the value is not validated.
    * 
    * @param mode mode of a resulting object (value or field)
    * @param fieldOrValueString string value of the object
    */
   public ValueFieldCompositeObject(Mode mode, String fieldOrValueString) {

      // Delegates with validate left true, but validation only runs when a resolver is given, so a
      // null resolver here means the string is stored unchecked in either mode.
      this(mode, fieldOrValueString, null);

   }

   /**
    * Constructor creates {@link ValueFieldCompositeObject}.
    * 
    *        If the mode of given object is Value the object can be validated.
    * 
    * @param mode mode of a resulting object (value or field)
    * @param fieldOrValueString string value of the object
    * @param valueResolver ValueResolver object which is associated with this
    *        value.
    * @throws IllegalArgumentException if string value of the object cannot be
    *         parsed or field or value is null
    */
   public ValueFieldCompositeObject(Mode mode,
         String fieldOrValueString,
         ValueResolver valueResolver) {

      // Validation is requested here; it still only happens in Value mode and only when
      // valueResolver is not null.
      this(mode, fieldOrValueString, valueResolver, true);

   }

   /**
    * Base constructor
    * 
    * @param mode mode of created object
    * @param fieldOrValueString fieldOrValueString string value of the object
    * @param valueResolver ValueResolver object which is associated with this
    *        value.
    * @param validate whether to validate the object
    * @throws IllegalArgumentException if string value of the object cannot be
    *         parsed or field or value is null
    */
   protected ValueFieldCompositeObject(Mode mode,
         String fieldOrValueString,
         ValueResolver valueResolver,
         boolean validate) {

      // Only the string is required; mode and valueResolver may be null, and a null mode later
      // skips validation and makes appendXML write neither attribute.
      checkParameterForNull(fieldOrValueString);

      // Value string is validated in case of its mode is VALUE to
      // assure that the value containing string is parsable
      if (validate && mode == Mode.Value && valueResolver != null) {

         // parsing only for validation purposes
         Object myValue = valueResolver.parseValueString(fieldOrValueString);

         // Object cannot be parsed - exception is thrown
         if (myValue == null) {
            // The parse result is thrown away; getValueAsObject parses the string again on every
            // call.
            throw new IllegalArgumentException("Cannot parse value by data type: "
                  + fieldOrValueString);
         }

      }

      // Fields are assigned only after validation, so a rejected value never yields a partly built
      // object.
      this.myFieldOrValueString = fieldOrValueString;
      this.myMode = mode;
      this.myValueResolver = valueResolver;

   }

   /**
    * Constructor for comparator from ERE XML definition
    * 
    * @param theNode Value element in ERE XML file
    */
   public ValueFieldCompositeObject(Element theNode) {

      // getAttribute returns an empty string for a missing attribute, so the empty checks below
      // stand for "attribute absent".
      checkParameterForNull(theNode);

      String val = theNode.getAttribute("field");
      String datatype = theNode.getAttribute("datatype");

      // Any field value other than a case-insensitive "true" (including "false" or garbage) falls
      // through to Value mode.
      if (!"".equals(val) && Boolean.parseBoolean(val)) {
         this.myMode = Mode.Field;
         this.myValueResolver = null;
      } else {
         this.myMode = Mode.Value;
         if (!"".equals(datatype)) {
            // An unknown datatype name fails construction, while a missing datatype attribute
            // leaves the resolver null and the text unvalidated.
            DataType dt = DataType.lookup(datatype);
            if (dt == null) {
               throw new IllegalArgumentException("Unknown data type: "
                     + datatype);
            }
            this.myValueResolver = dt;
         } else {
            this.myValueResolver = null;
         }
      }

      // The text content is taken as is, including surrounding whitespace, and is never parsed
      // here even when a datatype is set.
      this.myFieldOrValueString = theNode.getTextContent();

   }


   /**
    * Method creates {@link ValueFieldCompositeObject} for ERE field specified
    * by given field parameter.
    * 
    * @param field string for the ERE field
    * @return resulting the {@link ValueFieldCompositeObject}
    */
   public static ValueFieldCompositeObject createForField(String field) {

      // field identification
      return new ValueFieldCompositeObject(Mode.Field, field);

   }

   /**
    * Method creates {@link ValueFieldCompositeObject} for a given value of the
    * given ValueResolver
    * 
    * @param value value specified by the given resolver
    * @param valueResolver object which creates the value described by given
    *        string value
    * @return resulting the {@link ValueFieldCompositeObject}
    */
   public static ValueFieldCompositeObject
         createForValue(String value, ValueResolver valueResolver) {

      // descrete value of the specified type
      return new ValueFieldCompositeObject(Mode.Value,
                                           value,
                                           valueResolver);

   }

   /**
    * Method creates {@link ValueFieldCompositeObject} for a given value of the
    * specified data type. Given value string is not validated.
    * 
    * @param valueString string value of the object
    * @param valueDataType the data type of the object
    * @return resulting the {@link ValueFieldCompositeObject}
    */
   public static ValueFieldCompositeObject
         createForValueWithoutStringValidation(String valueString,
                                               DataType valueDataType) {

      // descrete value of the specified type
      return new ValueFieldCompositeObject(Mode.Value,
                                           valueString,
                                           valueDataType,
                                           false);

   }


   /**
    * Method returns string representation of the field or descrete value. It is
    * not not valid value string for VALUE type.
    * 
    * @return string representation of the value or field
    */
   public String getFieldOrValueAsString() {

      return myFieldOrValueString;

   }

   /**
    * Method returns object value in case of VALUE mode. If the object is in
    * FIELD mode only the string representation is returned.
    * 
    * @return the descrete value object or String representation of the field
    */
   public Object getValueAsObject() {

      // Field mode always has a null resolver from the XML constructor, but the public
      // constructors accept a resolver in Field mode too, and then this branch parses the field
      // name.
      if (myValueResolver == null) {
         return myFieldOrValueString;
      } else {
         // The parse runs on each call, so callers get a new object each time if the resolver
         // creates one; a null result is returned unchanged.
         return myValueResolver.parseValueString(myFieldOrValueString);
      }

   }

   /**
    * Method returns null in case of FIELD mode, and Datatype in case of VALUE
    * mode
    * 
    * @return the Datatype of this object
    */
   public DataType getValueDataType() {

      // Null whenever no resolver was stored, which can also happen in Value mode, so null does
      // not prove Field mode.
      return (myValueResolver != null) ? myValueResolver.getDataType() : null;

   }

   /**
    * Method checks whether specified method parameter is not null. Otherwise
    * throw {@link IllegalArgumentException}.
    * 
    * @param parameter method parameter for checking
    */
   private void checkParameterForNull(Object parameter) {

      if (parameter == null) {
         throw new IllegalArgumentException("Parameter cannot be null");
      }

   }

   /**
    * Returns this object written as an XML Value element string.
    * 
    * @return XML representation of this object
    */
   public String getXMLRepresentation() {
      Document doc = XMLUtil.createEmptyDocument();
      appendXML(doc);
      // Written without the document wrapper, so the string is just the Value element, e.g.
      // "<Value datatype=...>text</Value>".
      return DomWriter.nodeToString(doc.getDocumentElement(), false, false);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void appendXML(Node parent) {
      boolean isField = (myMode == Mode.Field);
      // A Document has no owner document, so it must be used directly; any other node supplies its
      // owner.
      Document owner = (parent instanceof Document) ? (Document)parent
            : parent.getOwnerDocument();
      Element top = owner.createElement("Value");
      parent.appendChild(top);
      if (isField) {
         top.setAttribute("field", "true");
      }
      // The datatype is written only in Value mode, so a resolver given in Field mode is lost in
      // the XML round trip.
      if (myValueResolver != null && !isField) {
         DataType dataType = myValueResolver.getDataType();
         // The written type name must be one DataType.lookup accepts, or reading this XML back
         // through the Element constructor throws.
         top.setAttribute("datatype", dataType.getTypeName());
      }
      top.setTextContent(myFieldOrValueString);

   }

   /**
    * Method returns mode of this composite object.
    * 
    * @return mode of this composite object
    */
   public Mode getMode() {

      return myMode;

   }

   @Override
   public String toString() {
      return myFieldOrValueString + " (" + myMode + ")";
   }

   /**
    * Covers all three fields, matching equals; the resolver's own hashCode and equals therefore
    * decide whether two equal strings compare equal.
    */
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime
            * result
            + ((myFieldOrValueString == null) ? 0 : myFieldOrValueString.hashCode());
      result = prime * result + ((myMode == null) ? 0 : myMode.hashCode());
      result = prime
            * result
            + ((myValueResolver == null) ? 0 : myValueResolver.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null) return false;
      // Exact class match, so a subclass instance never equals a plain instance even with the same
      // fields.
      if (getClass() != obj.getClass()) return false;
      ValueFieldCompositeObject other = (ValueFieldCompositeObject)obj;
      if (myFieldOrValueString == null) {
         if (other.myFieldOrValueString != null) return false;
      } else if (!myFieldOrValueString.equals(other.myFieldOrValueString))
         return false;
      if (myMode == null) {
         if (other.myMode != null) return false;
      } else if (!myMode.equals(other.myMode)) return false;
      if (myValueResolver == null) {
         if (other.myValueResolver != null) return false;
      } else if (!myValueResolver.equals(other.myValueResolver)) return false;
      return true;
   }

}
