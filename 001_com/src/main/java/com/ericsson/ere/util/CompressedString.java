package com.ericsson.ere.util;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * Class that holds a large {@link String} in
 * compressed form. Only a preview of the first line is  
 * kept uncompressed.
 * <p>
 * {@link #toCharArray()} and {@link #toString()} keep weakly
 * referenced copies of the uncompressed content 
 * to speed up subsequent calls.
 * <p>
 * Strings up to {@link #LENGTH_THRESHOLD} characters
 * are stored uncompressed.
 */
public class CompressedString
{
    
    /**
     * Shared array returned for null content. Callers that modify it change it for every other
     * caller.
     */
    private static char[] NULL = "null".toCharArray();
    
    /**
     * Size threshold over which all strings
     * are compressed.
     * 
     */
    public static final int LENGTH_THRESHOLD = 1024*16/*16kb*/;
    private static final int    FLATER_BUFFER_SIZE = 8*1024;
     
    private String       myString;
    /**
     * The transient fields are not restored on deserialization: preview length and level become 0
     * and caches empty.
     */
    private transient String       myPreview;
    private byte[]       myCompressedData;
    private int          myOriginalSize;
    private boolean      myStringIsNull;
    private transient WeakReference<String>  myDecompressedString;
    private transient WeakReference<char[]>  myDecompressedChars;
    private transient int        myDeflaterLevel;
    private transient int        myPreviewLength;
    private transient int        myHash;
    
    /**
     * Constructor with fastest compression and 
     * first 200 chars kept as a preview (unless
     * serialized).
     *
     * @param s string to compress
     */
    public CompressedString( String s )
    {
        this(s, Deflater.BEST_SPEED);
    }
    /**
     * Constructor with 200 first chars characters
     * kept as a preview, (unless serialized).
     *
     * @param s string to compress
     * @param compressionLevel one of {@link Deflater} compression levels
     */
    public CompressedString( String s, int compressionLevel)
    {      
        this(s, compressionLevel, 200);
    }
    
    
    /**
     * Constructor with a custom preview length
     * (preview is not kept when serialized).
     *
     * @param s string to compress
     * @param compressionLevel one of {@link Deflater} compression levels
     * @param previewLength length of the preview
     */
    public CompressedString( String s, int compressionLevel, int previewLength)
    {
        // The level must be exactly one of the four listed Deflater constants. Intermediate levels
        // such as 5 are rejected.
        if (previewLength<1) throw new IllegalArgumentException("Preview size must be >= 1.");
        if (!(compressionLevel == Deflater.BEST_COMPRESSION ||
                  compressionLevel == Deflater.BEST_SPEED   ||
                  compressionLevel == Deflater.DEFAULT_COMPRESSION ||
                  compressionLevel == Deflater.NO_COMPRESSION)) 
            throw new IllegalArgumentException("Invalid compression level.");
        
        myPreviewLength = previewLength; 
        myDeflaterLevel = compressionLevel;    
        init( s );
    }
    
    /**
     * Strings up to the threshold are kept as they are. For example, a 16384-char string is stored
     * plain and a 16385-char one compressed.
     */
    private void init( String s )
    {      
        if( s == null ){
            myStringIsNull = true;
        }else{
            myOriginalSize = s.length();
            //compress only strings over the threshold
            if( myOriginalSize > LENGTH_THRESHOLD )
            {
                myPreview = buildPreview( s );
                try
                {
                    myCompressedData = compressString( s );
                }
                catch ( IOException ex )
                {
                    throw new java.lang.AssertionError( ex );
                }
            }
            else
            {
                myString = s;
            }
        }
    }
    
    /**
     * Returns preview of the string - by default first line of the string,
     * up to 200 chars long, unless customized via a contructor parameter.
     * @return preview string
     * @see #CompressedString( String, int, int)
     */
    public String getPreview()
    {
      String preview;
        
        if(myStringIsNull){
            preview = "null";
        }else if (myPreview!=null){
            preview = myPreview;
        }else{
            preview = buildPreview(myString);
        }
        
        return preview;
    }
    
    private String buildPreview(String string)
    {
        // The preview ends at the first newline, with a trailing CR removed. For example,
        // "ab\r\ncd" gives "ab". Without a newline, or when the line is too long, it is capped at
        // myPreviewLength.
        int size = string.indexOf( '\n' );
        if ( size > 0 && string.charAt( size-1 ) == '\r' )
            --size;// cut the '\r' char
        //no new lines or too long, cut after preview length
        if ( size < 0 || size > myPreviewLength)
            size = Math.min( myPreviewLength, string.length() );
        return string.substring(0,size);
    }
    
    /**
     * Returns length of the uncompressed string 
     */
    public int length()
    {
        return myStringIsNull ? 0 : myOriginalSize;
    }
    
    /**
     * Returns size of the compressed data in bytes 
     * (0 for small strings that are stored un-compressed)
     */
    public int compressedLength()
    {
        return myCompressedData != null ? myCompressedData.length : 0;
    }
    
    
    private byte[] compressString(String s) throws IOException
    {
        FastByteArrayOutputStream bos = new FastByteArrayOutputStream();
        DeflaterOutputStream zip = new DeflaterOutputStream( bos, new Deflater( myDeflaterLevel ), FLATER_BUFFER_SIZE);
        // Uses the platform default charset. decompressData must use the same one, so data
        // compressed on a host with another default charset may not read back correctly.
        OutputStreamWriter writer = new OutputStreamWriter( zip );
        writer.write( s );
        writer.flush();
        // finish() writes the remaining deflate output. Without it, the stored bytes would be
        // truncated.
        zip.finish();
    
        return bos.getByteArray();
    }
    
    private char[] decompressData() throws IOException
    {
        FastByteArrayInputStream bis = new FastByteArrayInputStream( myCompressedData, myCompressedData.length );
        InflaterInputStream zip = new InflaterInputStream( bis, new Inflater(), FLATER_BUFFER_SIZE );
        InputStreamReader reader = new InputStreamReader( zip);

        // Sized from the original char count, so a short stream leaves trailing '\0' chars.
        char[] chars = new char[ myOriginalSize ];
        // a single read may return fewer chars than requested
        int offset = 0;
        while ( offset < myOriginalSize )
        {
            int count = reader.read(chars, offset, myOriginalSize - offset);
            if ( count < 0 )
                break;
            offset += count;
        }
        
        return chars;
    }
    
    /**
     * The decompressed text is cached weakly, so it is redone only after garbage collection has
     * cleared it.
     */
    @Override
    public String toString()
    {
        String ret;
        
        if( myStringIsNull ){
            ret = "null";
        }else{
            if( myCompressedData == null ){
                ret = myString;
            }else{
                String weak;
                if( myDecompressedString!=null && (weak=myDecompressedString.get())!=null ) ret = weak;
                else{
                    try
                    {
                        ret = new String( decompressData() );
                        
                        myDecompressedString = new WeakReference<String>(ret);
                    }
                    catch ( IOException ex )
                    {
                        throw new AssertionError( ex );
                    }
                }
            }
        }
        return ret;
    }
    
    public char[] toCharArray()
    {
        char[] ret;
    
        if( myStringIsNull ){
            ret = NULL.clone();
        }else{
            if( myCompressedData == null ){
                ret = myString.toCharArray();
            }else{
                char[] weak;
                if( myDecompressedChars!=null && (weak=myDecompressedChars.get())!=null ) ret = weak.clone();
                else{
                    try
                    {
                        ret = decompressData();
                        
                        myDecompressedChars = new WeakReference<char[]>(ret);
                        ret = ret.clone();
                    }
                    catch ( IOException ex )
                    {
                        throw new AssertionError( ex );
                    }
                }
            }
        }
        return ret;
    }
    
    @Override
    public int hashCode()
    {
        // A computed hash of 0 is recomputed each time, which is harmless.
        int result = myHash;// benign race on myHash is same as java.lang.String
        
        if ( result == 0 )
        {
            if ( myStringIsNull )
            {
                result = 0;
            }
            else if ( myString != null )
            {
                result = myString.hashCode();
            }
            else
            {
                // Hashes the compressed bytes. This agrees with equals, which compares those same
                // bytes.
                result = Arrays.hashCode( myCompressedData );
            }
            myHash = result;
        }
            
        return result;
    }
    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
            return true;
        if ( obj == null )
            return false;
        // Null and empty content both have myOriginalSize 0 and myString null, so they compare
        // equal.
        if ( getClass() != obj.getClass() )
            return false;
        CompressedString other = ( CompressedString ) obj;
        if ( myOriginalSize != other.myOriginalSize )
            return false;
        if ( myString == null )
        {
            if ( other.myString != null )
                return false;
            if ( !Arrays.equals( myCompressedData, other.myCompressedData ) )
                return false;
        }
        else if ( other.myString == null )
        {
            return false;
        }
        else if ( !myString.equals( other.myString ) )
        {
            return false;
        }
        return true;
    }
    
}
