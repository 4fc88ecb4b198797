package ericsson.ere.exception;

/**
 * A file of the rating engine could not be read; the message names the file.
 */
public class EreFileException extends EreException
{
    private static final long serialVersionUID = 1L;

    private final String myFileName;

    public EreFileException(String fileName, String message)
    {
        // The file name is put before the message, e.g. "rates.xml: bad header"; getFileName keeps
        // the bare name.
        super(fileName + ": " + message);
        myFileName = fileName;
    }

    public EreFileException(String fileName, String message, Throwable cause)
    {
        super(fileName + ": " + message, cause);
        myFileName = fileName;
    }

    public String getFileName()
    {
        return myFileName;
    }
}
