package com.ericsson.lwac.monitoring.health;

import java.io.Serializable;
import java.util.Optional;

/**
 * A health report which contains the name of the component and optional health
 * status.
 */
public interface HealthReport extends Serializable
{
    /**
     * Gets the name of the component.
     * 
     * @return the name of the component.
     */
    public String getName();

    /**
     * Gets the optional health of the component.
     * 
     * @return the optional health of the component.
     */
    public Optional<Health> getHealth();
}
