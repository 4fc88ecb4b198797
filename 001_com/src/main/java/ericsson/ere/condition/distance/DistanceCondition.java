/*
 * Computes the great-circle distance in kilometres between a start and an end position and stores
 * it back into the rating data; each coordinate is read from the data as a degree:minute:second
 * string. init reads from the rule XML the names of the four coordinate fields and the target
 * field. test then looks those names up in RatingData, converts each coordinate with posToDegrees,
 * combines them in calcDistance and writes the result with setFirstField. init must run before
 * test, since every field name starts as null. equals and hashCode use the same five field names
 * plus the base-class state.
 */
package ericsson.ere.condition.distance;

import ericsson.ere.RatingData;
import ericsson.ere.condition.AbstractCondition;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import java.util.StringTokenizer;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This condition calculate the distance in km between two points. The points
 * are the start call position and the end call position. The coordinates are in
 * degrees/minutes/seconds
 * @see XMLInitializable
 * @see DistanceConditionProfile
 */

public class DistanceCondition extends AbstractCondition {

  /**
   * Sphere radius that turns the central angle, in radians, returned by acos into kilometres.
   */
  static final double earthRadiusInKm = 6377.5;

  /**
   * Element names shared with DistanceConditionProfile, which writes them; init matches them
   * ignoring case.
   */
  public static final String TAG_FROM_LONG_FIELD = "FromLongitudeField";

  public static final String TAG_FROM_LAT_FIELD = "FromLatitudeField";

  public static final String TAG_END_LONG_FIELD = "EndLongitudeField";

  public static final String TAG_END_LAT_FIELD = "EndLatitudeField";

  public static final String TAG_FIELDNAME = "FieldNameToUse";

  /**
   * These hold names of RatingData fields, not coordinates, and stay null until init meets the
   * matching element.
   */
  String fromLongField = null;

  String fromLatField = null;

  String endLongField = null;

  String endLatField = null;

  String fieldNameForDistance = null;

  @Override
  public XMLInitializable init(Node iterator) throws Exception {

    super.init(iterator);

    String nodeValue = "";

    // The condition name is the trimmed text of the node's first child.
    setConditionName(iterator.getChildNodes().item(0).getNodeValue().trim());

    if (iterator.hasChildNodes()) {

      NodeList children = iterator.getChildNodes();

      // Each child is matched by its element name, and elements with other names are ignored; for
      // an element with children, only its first child node supplies the value.
      for (int i = 0; i < children.getLength(); i++) {
        // This is a line in the rule
        String nodeName = children.item(i).getNodeName().toLowerCase();
        if (children.item(i).hasChildNodes()) {
          NodeList value = children.item(i).getChildNodes();
          for (int index = 0; index < value.getLength(); index++) {
            nodeValue = value.item(index).getNodeValue();
            break;
          }
        }
        if (nodeName.equalsIgnoreCase(TAG_FROM_LONG_FIELD)) {
          fromLongField = nodeValue;
        } else if (nodeName.equalsIgnoreCase(TAG_FROM_LAT_FIELD)) {
          fromLatField = nodeValue;
        } else if (nodeName.equalsIgnoreCase(TAG_END_LONG_FIELD)) {
          endLongField = nodeValue;
        } else if (nodeName.equalsIgnoreCase(TAG_END_LAT_FIELD)) {
          endLatField = nodeValue;
        } else if (nodeName.equalsIgnoreCase(TAG_FIELDNAME)) {
          fieldNameForDistance = nodeValue;
        }
      }
    }

    return this;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    // Starts from the base-class hash and folds in the same five fields that equals compares, so
    // equal conditions hash alike.
    int result = super.hashCodeImpl();
    result = prime * result + ((endLatField == null) ? 0 : endLatField.hashCode());
    result = prime * result + ((endLongField == null) ? 0 : endLongField.hashCode());
    result = prime * result + ((fieldNameForDistance == null) ? 0 : fieldNameForDistance.hashCode());
    result = prime * result + ((fromLatField == null) ? 0 : fromLatField.hashCode());
    result = prime * result + ((fromLongField == null) ? 0 : fromLongField.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Base-class state is checked first; the class check that follows guarantees the cast below
    // succeeds.
    if (obj == null || !super.equalsImpl(obj)) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    DistanceCondition other = (DistanceCondition) obj;
    if (endLatField == null) {
      if (other.endLatField != null) {
        return false;
      }
    } else if (!endLatField.equals(other.endLatField)) {
      return false;
    }
    if (endLongField == null) {
      if (other.endLongField != null) {
        return false;
      }
    } else if (!endLongField.equals(other.endLongField)) {
      return false;
    }
    if (fieldNameForDistance == null) {
      if (other.fieldNameForDistance != null) {
        return false;
      }
    } else if (!fieldNameForDistance.equals(other.fieldNameForDistance)) {
      return false;
    }
    if (fromLatField == null) {
      if (other.fromLatField != null) {
        return false;
      }
    } else if (!fromLatField.equals(other.fromLatField)) {
      return false;
    }
    if (fromLongField == null) {
      if (other.fromLongField != null) {
        return false;
      }
    } else if (!fromLongField.equals(other.fromLongField)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean needsFieldToBeSet() {
    // The field names come from the rule XML in init, so no single field needs setting and
    // setFieldName ignores its argument.
    return false;
  }

  @Override
  public void setFieldName(String propertyname) {
  }

  @Override
  public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception {

    // A non-String value, a null handed to StringTokenizer or an unparsable number all land in the
    // catch, making the condition false instead of propagating the exception.
    try {
      double distance = calcDistance(
              (String) theData.getValueObject(fromLongField),
              (String) theData.getValueObject(fromLatField),
              (String) theData.getValueObject(endLongField),
              (String) theData.getValueObject(endLatField));

      // The distance is stored before tracing so that later conditions can read it under
      // fieldNameForDistance; on success the method returns true, so this condition acts as a
      // calculation step.
      theData.setFirstField(fieldNameForDistance, new Double(distance));

      if (theData.useTrace()) {
        theData.getTrace().println("\t Distance calculated ");
        theData.getTrace().println("\t From : longitude " + (String) theData.getValueObject(fromLongField) +
                " latitude :" + (String) theData.getValueObject(fromLatField));
        theData.getTrace().println("\t End  : longitude " + (String) theData.getValueObject(endLongField) +
                " latitude :" + (String) theData.getValueObject(endLatField));
        theData.getTrace().println("\t Distance is : " + distance + " km");
        theData.getTrace().println("\t Distance is put in the data with key = '" +
                fieldNameForDistance + "'");
        theData.getTrace().println("\t Returning => True");
      }
      return true;
    } catch (Exception e) {
      if (theData.useTrace()) {
        theData.getTrace().println("\tCould not calc distance  " + e);
        theData.getTrace().println("\t Returning => False");
      }
      return false;
    }
  }

  private double calcDistance(String startLongStr,
                              String startLatStr,
                              String endLongStr,
                              String endLatStr) {

    double startLong = posToDegrees(startLongStr);

    double startLat = posToDegrees(startLatStr);

    double endLong = posToDegrees(endLongStr);

    double endLat = posToDegrees(endLatStr);

    // Spherical law of cosines: Y + Z is the cosine of the central angle. Example: two points on
    // the equator one degree of longitude apart give Y = 0 and Z = cos(1°), so acos yields
    // 0.017453 rad and the result is about 111.3 km.
    double Y = StrictMath.sin(StrictMath.toRadians(endLat)) * StrictMath.sin(StrictMath
            .toRadians(startLat));
    double Z = StrictMath.cos(StrictMath.toRadians(endLat)) * StrictMath.cos(StrictMath
            .toRadians(startLat)) * StrictMath.cos(StrictMath.toRadians(endLong - startLong));
    // Rounding can push Y + Z slightly past 1 for identical points, so it is clamped to [-1, 1]
    // to make acos return 0 rather than NaN.
    return earthRadiusInKm * StrictMath.acos(StrictMath.max(-1.0, StrictMath.min(1.0, Y + Z)));
  }

  /**
   * Parses up to four colon-separated tokens: degrees, minutes, seconds and a compass letter.
   * Missing tokens count as zero, so an empty string gives 0, and tokens after the fourth are
   * ignored. Example: "12:30:36:W" gives (12 + 30/60 + 36/3600) * -1 = -12.51. A non-numeric part
   * throws NumberFormatException, which test turns into false.
   */
  public double posToDegrees(String pos) {
    StringTokenizer token = new StringTokenizer(pos, ":");
    double degrees = 0;
    double minute = 0;
    double second = 0;
    double corr = 1;
    if (token.hasMoreTokens()) {
      degrees = Double.parseDouble(token.nextToken());
    }
    if (token.hasMoreTokens()) {
      minute = Double.parseDouble(token.nextToken());
    }
    if (token.hasMoreTokens()) {
      second = Double.parseDouble(token.nextToken());
    }
    if (token.hasMoreTokens()) {
      String compass = token.nextToken();
      // Only an exact "W" or "S" negates the value; lowercase letters leave it positive.
      if (compass.equals("W") || compass.equals("S")) {
        corr = -1.0;
      }
    }
    return (degrees + minute / 60.0 + second / 3600.0) * corr;
  }

}
