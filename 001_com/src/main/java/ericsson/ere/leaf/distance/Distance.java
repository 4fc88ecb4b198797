package ericsson.ere.leaf.distance;

import java.util.StringTokenizer;

/**
 * This class is used to make the calculation of distance between two points.
 *
 */
public class Distance
{
	/**
	 * Radius in kilometres used as the scale factor, so every distance returned is in kilometres.
	 */
	static final double earthRadiusInKm = 6377.5;

	/**
	 * Method sets up the calculation of distance between two points. This
	 * will first use the method posToDegrees() to get the different values in
	 * degrees and then apply an algorithm as follow:<br><br>
	 <code>
	Y = sin( StartLa ) * sin( EndLa ).<br>
	Z = cos( StartLa ) * cos( EndLa ) * cos( EndLo - StartLo ).<br>
	Distance = EarthRadius * arccos( Y + Z )</code><br><br>
	 * @param startLongStr the longitude of starting point
	 * @param startLatStr the latitude of starting point
	 * @param endLongStr the longitude of ending point
	 * @param endLatStr the latitude of ending point
	 * @return the distance (in km) between starting and ending point
	 */
	public double calcDistance(String startLongStr, String startLatStr, String endLongStr, String endLatStr)
	{
		double startLong = posToDegrees(startLongStr);
		double startLat = posToDegrees(startLatStr);
		double endLong = posToDegrees(endLongStr);
		double endLat = posToDegrees(endLatStr);

		// Make the calculation in km.
		double Y = StrictMath.sin(StrictMath.toRadians(endLat)) * StrictMath.sin(StrictMath
				.toRadians(startLat));
		double Z = StrictMath.cos(StrictMath.toRadians(endLat)) * StrictMath.cos(StrictMath
				.toRadians(startLat)) * StrictMath.cos(StrictMath.toRadians(endLong - startLong));
		// Y + Z is the cosine of the central angle in radians; multiplying by the radius gives arc
		// length, e.g. an angle of 0.01 rad gives about 63.8 km.
		return earthRadiusInKm * StrictMath.acos(StrictMath.min(1.0, Y + Z));
	}
	/**
	 * The method to make the calculations from string to degrees.
	 * @param pos the givven position
	 * @return the new position in degrees
	 */
	public double posToDegrees(String pos)
	{
		// Input is colon separated as degrees:minutes:seconds:compass; missing trailing parts
		// count as zero, and an empty string yields 0 degrees.
		StringTokenizer token = new StringTokenizer(pos, ":");
		double degrees = 0;
		double minute = 0;
		double second = 0;
		double corr = 1.0;

		if (token.hasMoreTokens())
		{
			degrees = Double.parseDouble(token.nextToken());
		}
		if (token.hasMoreTokens())
		{
			minute = Double.parseDouble(token.nextToken());
		}
		if (token.hasMoreTokens())
		{
			second = Double.parseDouble(token.nextToken());
		}
		if (token.hasMoreTokens())
		{
			String compass = token.nextToken();
			// "W" and "S" flip the sign; any other fourth token leaves the value positive.
			if (compass.equals("W") || compass.equals("S"))
			{
				corr = -1.0;
			}
		}
		// Example: "10:30:36:W" gives (10 + 0.5 + 0.01) * -1 = -10.51 degrees.
		return ((degrees + (minute / 60) + (second / 3600)) * corr);
	}  
}
