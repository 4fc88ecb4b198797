package com.ericsson.lwac.http;

import java.util.List;

/**
 * Interface for singleton bean that contain HTTP operations.
 */
public interface HttpOperationContainer {

    /**
     * Returns the names of the operation classes this container holds.
     */
    List<String> getOperationClasses();

}
