/*
 * Sink for trace text: print writes a fragment, println ends the line.
 */
package ericsson.ere.trace;

public interface RatingTraceInterface
{
    void print(String msg);
    void println(String msg);
}
