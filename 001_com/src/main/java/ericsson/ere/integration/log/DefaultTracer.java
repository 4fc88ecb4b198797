package ericsson.ere.integration.log;

import ericsson.ere.trace.DefaultTrace;

/**
 * The rating trace of a rate request, written to standard output.
 */
public class DefaultTracer extends DefaultTrace
{
}
