/*
 * Exception that ServiceFieldStructureBuilder throws for unknown tags, group types or names when
 * throwOnError(true) is set; each constructor passes its arguments to ServiceException.
 */
package com.ericsson.ere.defs;

import com.ericsson.ere.exception.ServiceException;

public class StructureBuilderException extends ServiceException {
    public StructureBuilderException() {
        super();
    }

    public StructureBuilderException(String message) {
        super(message);
    }

    public StructureBuilderException(Throwable cause) {
        super(cause);
    }

    public StructureBuilderException(String message, Throwable cause) {
        super(message, cause);
    }
}
