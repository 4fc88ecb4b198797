package ericsson.ere.integration.config;

import ericsson.ere.integration.util.ObjectRepository;
import ericsson.ere.xml.XMLUtil;

import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Reads Argument child elements into a name to value table, holding either a string or an object
 * resolved through the object repository.
 */
public class ArgumentHandler {
  public final static String TAG_ARGUMENT = "Argument";

  public final static String ATTR_NAME = "Name";

  public final static String ATTR_VALUE = "Value";

  public final static String ATTR_DESCRIPTION = "Description";

  Hashtable<String, Object> myArguments;

  public ArgumentHandler(Element root) throws ConfigurationException {
    myArguments = new Hashtable<String, Object>();
    List<?> argumentList = XMLUtil.getElementNodesNamed(TAG_ARGUMENT, root.getChildNodes());

    for (int i = 0; i < argumentList.size(); i++) {
      if (argumentList.get(i) instanceof Element) {
        Element argument = (Element) argumentList.get(i);
        // Get the name
        String name = argument.getAttribute(ATTR_NAME); // mandatory
        // Name is mandatory; a missing attribute gives an empty string and stops the whole
        // configuration.
        if (name == null || name.length() == 0) {
          throw new ConfigurationException("Name was not found in " + TAG_ARGUMENT + "-tag: "
              + argument.toString());
        }

        String value = argument.getAttribute(ATTR_VALUE);
        // A non-empty Value wins over Class or ObjectRef.
        if (value != null && value.length() > 0) {
          myArguments.put(name, value);
        } else {
          // Try to get the object handled in the object repository
          if (argument.getAttribute("Class").length() > 0
              || argument.getAttribute("ObjectRef").length() > 0) {
            try {
              Object o = ObjectRepository.getInstance().getObject(argument);
              // store the object as the argument value
              if (o != null) {
                myArguments.put(name, o);
              }
            } catch (Exception e) {
              // Only the message is kept; the original exception and its type are lost.
              throw new ConfigurationException(e.getMessage());
            }
          } else {
            throw new ConfigurationException("Argument tag faulty: " + argument.toString());
          }
        }
      }
    }
  }

  /**
   * Retrieves an argument from the argument key/value hashtable
   */
  public Object getArgument(String argument) {
    return myArguments.get(argument);
  }

  /**
   * Retrieves an argument from the argument key/value hashtable as an String
   * 
   * @return null if there is no value for the given key
   */
  public String getArgumentAsString(String argument) {
    Object o = myArguments.get(argument);
    if (o != null) {
      return o.toString();
    }
    return null;
  }

  /**
   * Retrieves an argument from the argument key/value hashtable as an Integer
   * 
   * @return -1 if there is no value for the given key or it is not an integer
   */
  public int getArgumentAsInt(String argument) {
    Object o = myArguments.get(argument);
    if (o != null) {
      try {
        return Integer.parseInt(o.toString());
      } catch (Exception e) {
        // -1 is also returned for a stored "-1", so callers cannot tell it from a missing value.
        return -1;
      }
    } else {
      return -1;
    }
  }

  /**
   * Check if there is an argument for a specific key. (Convenience method.)
   */
  public boolean hasArgument(String argument) {
    return (myArguments.get(argument) != null);
  }

  /**
   * Checks if the given argument contains an Integer value
   * 
   * @param argument
   *          Argument to check
   * @return true if the argument can be parsed as an Integer
   */
  public boolean isArgumentAnInt(String argument) {
    try {
      // A missing argument throws NullPointerException here, which is caught and reported as
      // false.
      Integer.parseInt(myArguments.get(argument).toString());
    } catch (Exception e) {
      return false;
    }
    return true;
  }
}
