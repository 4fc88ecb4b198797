/*
 * Reads and writes a BranchSearchModel as a binary stream. The stream holds a fixed 12-byte
 * header, a filter count, and then, for each filter, its class name in modified UTF-8 followed by
 * the filter's own saved data, ending with a fixed 4-byte marker. On load, each class name is
 * resolved and checked to be a BranchFilter. The filter is then built by reflectively calling its
 * public static load(InputStream) on the same stream, so each filter's load must read exactly what
 * its save wrote. Loaded filters go through addFilter, so a later filter whose name matches an
 * earlier one, ignoring case, is dropped.
 */
package com.ericsson.ere.selectiontree.search;

import com.ericsson.ere.selectiontree.search.filter.BranchFilter;
import com.ericsson.ere.selectiontree.search.filter.InvalidBranchFilterClassException;

import ericsson.ere.defs.EreClassLoader;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;

class BranchSearchModelIO {

    /**
     * This text only appears in error messages; the actual lookup uses the name "load" together
     * with LOAD_PARAMS.
     */
    private static final String LOAD_SIG =
            "public static BranchFilter load(InputStream) throws IOException";
    
    /**
     * getMethod matches a single parameter declared exactly as InputStream; the DataInputStream
     * passed at runtime is a valid argument to it.
     */
    private static final Class<?>[] LOAD_PARAMS = { InputStream.class };
    
    private static final byte[] FILE_HEADER =
        new byte[] { 'h', 'c', 'r', 'a', 'e', 's', 'h', 'c', 'n', 'a', 'r', 'b' };
    
    private static final byte[] FILE_EOF =
        new byte[] { (byte)0xFF, (byte)0xFE, (byte)0xFD, (byte)0xFC };


    /**
     * Loads a set of filters from a file into a new model.
     * @param f a {@link File} containing stored filter data
     * @throws IOException for IO errors
     * @throws ClassNotFoundException if a filter class is not found
     * @throws InvalidBranchFilterClassException if a filter class is not found to be compatible
     */
    static BranchSearchModel loadFromFile(File f)
        throws IOException, ClassNotFoundException, InvalidBranchFilterClassException {
        
        // The stream is closed in the finally block whether or not reading succeeds. A count of
        // zero gives an empty model, provided the end marker follows directly.
        BranchSearchModel model = new BranchSearchModel();
        DataInputStream is = new DataInputStream(new FileInputStream(f));
        
        try {
            verifyFileHeader(is);
            // readInt reads four big-endian bytes, matching writeInt in saveToFile. A negative
            // count skips the loop.
            int fileCount = is.readInt();
            for (int i = 0; i < fileCount; i++) {
                String className = is.readUTF();
                BranchFilter filter = loadFilter(is, className);
                model.addFilter(filter);
            }
            verifyFileEOFMarker(is);
        } finally {
            is.close();
        }
        return model;
    }
    
    
    static void saveToFile(File f, BranchSearchModel model)
        throws IOException {
        
        Collection<BranchFilter> filters = model.getFilters();
        // Opening the FileOutputStream replaces any existing content of the file.
        DataOutputStream os = new DataOutputStream(new FileOutputStream(f));

        try {
            os.write(FILE_HEADER);
            os.writeInt(filters.size());
            for (BranchFilter bf : filters) {
                // The runtime class name is written, so a subclass is recorded and resolved again
                // on load.
                os.writeUTF(bf.getClass().getName());
                bf.save(os);
            }
            os.write(FILE_EOF);
        } finally {
            os.close();
        }
    }
    

    private static void verifyFileHeader(InputStream is) throws IOException  {
        byte[] header = new byte[FILE_HEADER.length];
        is.read(header); // fill buffer
        // Arrays.equals compares the buffer length and every byte, so any byte that differs from
        // the expected marker fails the check.
        if (!Arrays.equals(header, FILE_HEADER)) {
            throw new IOException("Invalid file header.");
        }
    }
    
    
    private static void verifyFileEOFMarker(InputStream is) throws IOException  {
        byte[] eof = new byte[FILE_EOF.length];
        is.read(eof); // fill buffer
        if (!Arrays.equals(eof, FILE_EOF)) {
            throw new IOException("Invalid file EOF marker.");
        }
    }


    /**
     * Reflection failures are mapped to InvalidBranchFilterClassException with a short reason.
     * IOExceptions and RuntimeExceptions thrown by the filter's load pass through unwrapped, and
     * other checked causes are wrapped.
     */
    private static BranchFilter loadFilter(InputStream in, String className)
            throws ClassNotFoundException, IOException, InvalidBranchFilterClassException {
        Class<?> clazz = EreClassLoader.getClass(className);
        if (!BranchFilter.class.isAssignableFrom(clazz)) {
            throw new IOException("Non-BranchFilter class found: " + className);
        }

        try {
            return createViaLoad(clazz, in);
        } catch (IllegalArgumentException ex) {
            throw invalidFilter(clazz, "Load method must be static", ex);
        } catch (InvocationTargetException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            } else if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else {
                throw invalidFilter(clazz, "Unexpected load exception", cause);
            }
        } catch (SecurityException ex) {
            throw invalidFilter(clazz, "Inaccessible load method", ex);
        } catch (NoSuchMethodException ex) {
            throw invalidFilter(clazz, "Missing load method", ex);
        } catch (IllegalAccessException ex) {
            throw invalidFilter(clazz, "Inaccessible load method", ex);
        }
    }
    
    
    /**
     * The method always throws; its return type lets callers write "throw invalidFilter(...)" so
     * the compiler sees that branch end.
     */
    private static InvalidBranchFilterClassException invalidFilter(
            Class<?> clazz, String reason, Throwable cause)
                throws InvalidBranchFilterClassException {
        String msg =
            String.format("%s (for class %s). Expected load method signature is: %s.",
                          reason, clazz.getName(), LOAD_SIG);
        throw new InvalidBranchFilterClassException(msg, cause);
    }


    private static BranchFilter createViaLoad(
            Class<?> filterClass, InputStream in)
                    throws SecurityException, NoSuchMethodException,
                           IllegalArgumentException,
                           IllegalAccessException, InvocationTargetException {
        // getMethod finds only public methods, including inherited ones. The cast means a load
        // that returns a non-BranchFilter fails with ClassCastException.
        Method load = filterClass.getMethod("load", LOAD_PARAMS);
        Object[] args = { in };
        return (BranchFilter)load.invoke(null, args);
    }
}
