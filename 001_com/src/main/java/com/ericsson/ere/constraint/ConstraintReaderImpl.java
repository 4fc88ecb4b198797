/*
 * Turns the Constraint elements found under one DOM element into Constraint objects. getInstance
 * wraps the element. Each lookup first validates the whole element against a schema on the
 * classpath, then keeps the Constraint descendants that match the requested constrainable. It
 * builds each match from its attributes, its first Target element and its Context elements. Schema
 * violations surface as EreXmlException, while I/O and parser-configuration failures surface as
 * EreException.
 */
package com.ericsson.ere.constraint;

import com.ericsson.ere.constraint.entity.Constrainable;
import com.ericsson.ere.constraint.entity.Constraint;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.exception.EreException;
import ericsson.ere.xml.EreXmlException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Default implementation of {@link ConstraintReader}.
 */
public final class ConstraintReaderImpl implements ConstraintReader {

   private static final String NODE_CONSTRAINT = "Constraint";

   private static final String NODE_TARGET = "Target";

   private static final String NODE_CONTEXT = "Context";

   private static final String ATTR_CONSTR_TYPE = "constrainableType";

   private static final String ATTR_CONST_NAME = "constrainableName";

   private static final String ATTR_CONTEXT_TYPE = "contextType";

   private static final String ATTR_CONTEXT_NAME = "contextName";

   private static final String ATTR_TARGET_VALUE = "value";

   private static final String ATTR_TARGET_TYPE = "targetType";

   private static final String ATTR_ACTION = "action";

   /**
    * Root of every search; getElementsByTagName walks all descendants, so Constraint elements
    * nested at any depth are found.
    */
   private Element myRootElement;

   private ConstraintReaderImpl(Element constraintsElement) {
      myRootElement = constraintsElement;
   }

   /**
    * Null and non-element nodes are rejected here so that the cast in the constructor cannot fail.
    */
   public static ConstraintReader getInstance(final Node constraintsNode) {
      if (constraintsNode == null) {
         throw new IllegalArgumentException("The supplied node object must not be null");
      }
      if (!(constraintsNode instanceof Element)) {
         throw new IllegalArgumentException("The supplied node object must be an element");
      }

      return new ConstraintReaderImpl((Element) constraintsNode);
   }

   @Override
   public List<Constraint> findAllConstraints() throws EreException {
      // A null constrainable disables filtering, because elementMatchesConstrainable returns true
      // for it.
      return findAllConstraintsByConstrainable(null);
   }

   private NodeList getConstraintNodes() {
      return myRootElement.getElementsByTagName(NODE_CONSTRAINT);
   }

   @Override
   public List<Constraint> findAllConstraintsByConstrainable(final Constrainable constrainable) throws EreException {
      List<Constraint> result = new ArrayList<Constraint>();
      final NodeList allConstraints = getConstraintNodes();

      try {
         // Validation runs on every call and before any element is read; xmlIsValid either returns
         // true or throws, so an invalid fragment produces an exception instead of an empty list.
         if (allConstraints != null && xmlIsValid(myRootElement)) {
            for (int i = 0; i < allConstraints.getLength(); i++) {
               Element constraintElement = (Element) allConstraints.item(i);
               if (elementMatchesConstrainable(constraintElement, constrainable)) {
                  createAndAddConstraint(result, constraintElement);
               }
            }
         }
         return result;
      } catch (SAXException ex) {
         throw new EreXmlException("The xml fragment (i.e. <Constraints>..</Constraints>) "
            + "extracted from the service definition file seems to be invalid", ex);
      } catch (IOException ex) {
         throw new EreException("Failed to parse/read constraints from service definition xml file", ex);
      } catch (ParserConfigurationException ex) {
         throw new EreException("Failed to parse/read constraints from service definition xml file", ex);
      }
   }

   /**
    * The name matches when it is equal to the constrainableName attribute or when that attribute
    * is "*", but the type string must always be equal. For example, an element with
    * constrainableName="*" matches every constrainable whose type name equals its
    * constrainableType.
    */
   private boolean elementMatchesConstrainable(final Element e, final Constrainable c) {
      if (c == null) {
         return true;
      }
      String idNameFromXml = e.getAttribute(ATTR_CONST_NAME);
      String constainableName = c.getName();
      String constainableType = c.getType().getName();

      return (constainableName.equals(idNameFromXml) || "*".equals(idNameFromXml))
         && (constainableType.equals(e.getAttribute(ATTR_CONSTR_TYPE)));
   }

   private void createAndAddConstraint(final List<Constraint> result,
                                       final Element constraintNode) {
      // The name attribute is passed on as read, so a "*" wildcard is kept in the resulting
      // Constrainable.
      Constrainable foundId = Constrainable.createFromNameAndType(
         constraintNode.getAttribute(ATTR_CONST_NAME),
         Constrainable.ConstrainableType.getTypeFromString(constraintNode.getAttribute(ATTR_CONSTR_TYPE)));

      ConstraintTargetType targetType = fetchTargetType(constraintNode);
      String targetValue = fetchTargetValue(constraintNode);

      ConstraintTarget foundTarget = ConstraintTarget.createTarget(targetType, targetValue);
      Constraint.ConstraintBuilder constraintBuilder = new Constraint.ConstraintBuilder(foundTarget, foundId);

      // Only SELECT and EXCLUDE are mapped explicitly; any other action that forName returns falls
      // through to include.
      switch (Constraint.Action.forName(constraintNode.getAttribute(ATTR_ACTION))) {
         case SELECT:
            constraintBuilder.setSelect();
            break;
         case EXCLUDE:
            constraintBuilder.setExclude();
            break;
         default: // INCLUDE
            constraintBuilder.setInclude();
            break;
      }

      ConstraintContext foundCtx = fetchContext(constraintNode);
      if (foundCtx != null) {
         constraintBuilder.withContext(foundCtx);
      }

      result.add(constraintBuilder.build());
   }

   /**
    * Each Context element adds one typed item to the builder. With no Context elements, whatever
    * the empty builder builds is returned. A "*" type returns ANY_CONTEXT at once, discarding
    * items added earlier, but only when its name is also "*"; otherwise it throws
    * IllegalArgumentException.
    */
   private ConstraintContext fetchContext(final Element constraintNode) {
      NodeList list = constraintNode.getElementsByTagName(NODE_CONTEXT);
      ConstraintContext.Builder contextBuilder = new ConstraintContext.Builder();

      if ((list != null) && (list.getLength() > 0)) {
         for (int i = 0; i < list.getLength(); i++) {
            final String type = ((Element) list.item(i)).getAttribute(ATTR_CONTEXT_TYPE);
            final String name = ((Element) list.item(i)).getAttribute(ATTR_CONTEXT_NAME);

            if ("*".equals(type)) {
               if ("*".equals(name)) {
                  return ConstraintContext.ANY_CONTEXT;
               } else {
                  throw new IllegalArgumentException("For context type '*' the context name must always be '*'.");
               }
            }

            ConstraintContextItemType itemType = ConstraintContextItemType.getTypeFromString(type);
            contextBuilder.addContext(itemType, name);
         }
      }

      return contextBuilder.build();
   }

   private String fetchTargetValue(final Element constraintNode) {
      // Only the first Target descendant is read; fetchTargetType reads the same element, so the
      // value and the type always come from one Target.
      Element target = (Element) constraintNode.getElementsByTagName(NODE_TARGET).item(0);
      return target.getAttribute(ATTR_TARGET_VALUE);
   }

   private ConstraintTargetType fetchTargetType(final Element constraintNode) {
      Element target = (Element) constraintNode.getElementsByTagName(NODE_TARGET).item(0);
      return ConstraintTargetType.getTypeFromString(target.getAttribute(ATTR_TARGET_TYPE));
   }

   /**
    * A new Schema is built from the classpath resource on every call, and the given node is
    * validated against it. Any violation throws SAXException, so the method never returns false.
    */
   private boolean xmlIsValid(Node constraintsNode) throws SAXException, IOException,
      ParserConfigurationException {
      SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
      Schema schema = factory.newSchema(new StreamSource(getClass().getResourceAsStream(
         "/config/ere-service-schema.xsd")));
      Validator validator = schema.newValidator();
      validator.validate(new DOMSource(constraintsNode));
      return true;
   }
}
