package com.ericsson.ere.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Special utility reader class that reads a text file from the end in "chunks",
 * returning a text-line on each invocation of {@linkplain #readLine()}. This
 * reader is particularly suitable for reading very large files in order to look
 * for interesting text in the tail of a file.
 * 
 * Calling {@linkplain #close()} closes the underlying RandomAccessFile.
 * 
 */
public class TailReader implements Closeable {

    /**
	 * Object that holds the last position in the file that was reached during
	 * reading.
	 * 
	 */
    private static class TailContext {
        
        /** Last mark in the file. */
        // Set to MAX_VALUE to detect uninitialized context
        long mark = Long.MAX_VALUE;
    }

    /** Size of the internal byte buffer when reading file buffers. */
    private static final int BUFFERSIZE = 1024;
    
    /**
     * Number of lines read at one time.
     */
    private static final int LINE_BUFFER_COUNT = 20;

    /** The file to read. Managed externally. */
    private final RandomAccessFile myFile;

    /** Keeps track of current reading context in file. */
    private final TailContext myContext;
    
    /** Character encoding the file was created with. */
    private final Charset myCharset;
    
    /** Lines read but not yet returned, in file order. */
    private List<String> myLineBuffer = Collections.emptyList();
    
    /** Pattern used for iterating lines */
    private static Pattern myLFPat = Pattern.compile("\n");

    /**
     * Opens a new tail reader, that will start reading the file at the last
     * position. The charset to use defaults to the platform default charset.
     * 
     * @param raf
     *            The file to read.
     */
    public TailReader(RandomAccessFile raf) {
        this(raf, Charset.defaultCharset());
    }

    /**
     * Opens a new tail reader, that will start reading the file at the last
     * position.
     * 
     * @param raf
     *            The file to read.
     * @param charset2 The charset in which the file was created.
     */
    public TailReader(RandomAccessFile raf, Charset charset2) {
        myFile = raf;
        myContext = new TailContext();
        myCharset = charset2;
    }
    /**
     * Opens a new tail reader using a character set name. This reader will start reading the file at the last
     * position. 
     * 
     * @param raf The file to read.
     * @param charset2 The name of the charset in which the file was created.
     */
    public TailReader(RandomAccessFile raf, String charset2) {
        this(raf, Charset.forName(charset2));
    }

    /**
     * Reads a line from the file.
     * 
     * @return The line read, or null if no text could be read. This method will
     *         maintain and not remove any CR/LF from the string.
     * @throws IOException
     *             If an I/O error occurs while trying to read the underlying
     *             file.
     */
    public String readLine() throws IOException {
        
        // Ran out of lines in buffer ?
        if (myLineBuffer.size() == 0) {
            // Get more lines
            fillLineBuffer();
        }
        
        if (myLineBuffer.size() == 0) {
            // No more lines in file
            return null;
        }
        
        // Return and remove the last line in the buffer
        return myLineBuffer.remove(myLineBuffer.size()-1);
    }
    
    /**
     * Fills up line buffer with new buffer by backreading
     * another batch of lines.
     * 
     * @throws IOException 
     */
    private void fillLineBuffer() throws IOException {
        // Replaces the buffer instead of appending to it; this is only called once the old buffer
        // is empty.
        myLineBuffer = readLines(myFile, myContext, myCharset, LINE_BUFFER_COUNT);
    }
    
    /**
     * Reads a specific number of lines from the end of the provided file.
     * @param raf The file to read from.
     * @param ctx The context for the file.
     * @param charset The character set for the file.
     * @param numLines Number of lines to look back for
     * @return List of identified lines in file order.
     * @throws IOException
     */
    private static List<String> readLines(RandomAccessFile raf, TailContext ctx, Charset charset, int numLines) throws IOException {
        long pos = ctx.mark;
        // MAX_VALUE marks a context that has never been read, so the first read starts from the
        // current file length.
        if (pos == Long.MAX_VALUE) {
            pos = raf.length();
        }
        // Position 0 means the whole file has been read, so readLine returns null from here on.
        if (pos == 0) {
            return Collections.emptyList();
        }
        
        long linestart = findPreviousLineStart(raf, pos, numLines);
        
        // Read the complete text range
        String text = readTextBetween(raf, linestart, pos, charset);
        // Moves the mark to the start of this batch, so the next batch ends exactly where this one
        // began.
        ctx.mark = linestart;
        
        return splitText(text);
    }

    /**
     * Splits a body of text into lines.
     * @param text The text
     * @return List of separate lines in file order.
     */
    private static List<String> splitText(String text) {
        List<String> tmp = new LinkedList<String>();
        Matcher m = myLFPat.matcher(text);
        int start = 0;
        while (m.find()) {
            // Each line keeps its '\n', so joining the lines gives back the original text.
            String line = text.substring(start, m.start() + 1);
            tmp.add(line);
            start = m.start() + 1;
        }
        // Text after the last '\n' becomes its own line; at the end of the file this is an
        // unterminated final line.
        if (start < text.length()) {
            tmp.add(text.substring(start));
        }
        return tmp;
    }

    /**
     * Reads "as much text as possible" between
     * the given positions.
     * 
     * @param raf The file to read
     * @param startPos The start position in the file
     * @param endPos The end position in the file
     * @param charset2 The character set for the file
     * 
     * @return A String with a maximum size of endPos-startPos
     * @throws IOException If something went wrong in the IO 
     */
    private static String readTextBetween(RandomAccessFile raf, long startPos, 
            long endPos, Charset charset2) throws IOException {
        long len = endPos - startPos;
        
        // Sanity
        if (len > Integer.MAX_VALUE) {
            throw new IOException("Text starting at "+startPos+ 
                    " is too long ("+len+" bytes).");
        }
        
        // Read out all bytes between start and end position
        byte[] buffer = new byte[(int)len];
        raf.seek(startPos);
        // Decoding is done over the whole range at once, so multibyte characters are not split at
        // buffer edges.
        raf.readFully(buffer);
        
        // Straight conversion from binary to String
        String s = new String(buffer, charset2.name());
        
        // Special removing of leading BOM
        /* Note: Assume that if string starts at position 0, there might 
         * have been a BOM as we're essentially at the start of file.
         */
        if (startPos == 0 && s.length() > 0) {
            // A byte order mark can only be present at file offset 0, so it is stripped only
            // there.
            char firstChar = s.charAt(0);
            if (firstChar == '\ufeff') {
                // Remove BOM
                s = s.substring(1);
            }
        }
        return s;
    }

    /**
     * Returns an index to the first "line termination", counting from the
     * startAt position.
     * 
     * @param raf
     *            The file to search in.
     * @param startAt
     *            The position to read from.
     * @param numLines How many lines to include.
     * @return The position that points to the character after a line separator.
     * @throws IOException If something goes wrong while reading bytebuffer from stream 
     */
    private static long findPreviousLineStart(RandomAccessFile raf, long startAt, int numLines) throws IOException {
        long lastPos = startAt;
        byte[] buffer = new byte[BUFFERSIZE];
        long lfPos = -1;
        
        if (numLines <= 0) {
            throw new IllegalArgumentException("Invalid line count, must be > 0.");
        }
        
        // Counters to know when we're finished
        int nl = numLines;
        
        // We attempt to buffer up from the start position
        while (true) {
            // 1 step back (or slightly less)...
            long pos = (lastPos-BUFFERSIZE > 0) ? (lastPos-BUFFERSIZE):0;
            raf.seek(pos);
            // 
            int len = BUFFERSIZE;
            if (lastPos-pos < BUFFERSIZE) {
                len = (int) (lastPos-pos);
            }
            raf.readFully(buffer, 0, len);
            
            // Iterate and look for line-break bytes; only one line break is counted per chunk
            for (int i=len-1; i>=0; i--)
            {
                // Found a LF character
                if (buffer[i] == '\n') {
                    // Skip the LF at the very start position
                    if (startAt != lastPos || i != len-1) {
                        nl--;
                        // If we've found enough lines...
                        if (nl == 0) {
                            // Position the last line found
                            lfPos = pos+i;
                        }
                        // Only the last '\n' in each chunk is counted. A chunk with several line
                        // breaks therefore gives fewer line starts, and a batch can hold more than
                        // numLines lines.
                        break;
                    }
                }
            }
            
            // Time to exit ?
            if (pos == 0L || lfPos >= 0) {
                // Line found or no more line.
                break;
            }
            
            // Ready for next iteration
            lastPos = pos;
        }

        // Returns the byte after the found '\n'. When none is found, lfPos stays -1 and this gives
        // 0, the start of the file.
        return lfPos+1;
    }

    /**
     * Closes the underlying RandomAccessFile.
     */
    @Override
    public void close() throws IOException {
        myFile.close();
    }
}
