// Stand-in for the application container's monitoring API (the container is a host program, not
// in the tree): names a measurement by its group and name.
package com.ericsson.lwac.monitoring;

public record MeasurementIdentifier(String group, String name) {
}
