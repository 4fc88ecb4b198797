package com.ericsson.ere.util;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.math.RatingDecimal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Static helpers for the clone strategies; not instantiable.
 */
public final class CloneUtil {
	
	private CloneUtil()
	{
		
	}

	/**
	 * Checks if <code>o</code> is of the type that
	 * is known to represent immutable objects, assuming the immutability of
	 * classes with {@link Immutable} annotations. In other words, 
	 * {@code true} for a null object, for a fixed set of known immutable
	 * classes, for enums and for classes marked with {@link Immutable}
	 * annotation; {@code false} otherwise. Testing is done only
	 * for exactly the known classes, not for their sub-classes or
	 * implemented interfaces.
	 *
	 * @param o     object to check.
	 * @return {@code true}, if object is known to be of immutabe class
	 */
	public static boolean isKnownImmutable(Object o){
        // Class comparisons are exact, so subclasses such as those of BigDecimal are not treated
        // as immutable.
        if( o==null ) return true;

        Class<?> cls = o.getClass();

        //check immutable classes
        if( cls==String.class) return true;
        if( cls==Boolean.class) return true;
        if( (cls==Integer.class)||(cls==Short.class)||(cls==Long.class)||(cls==Byte.class)) return true;
        if( (cls==Double.class)||(cls==Float.class)) return true;
        if( (cls==BigInteger.class)||(cls==BigDecimal.class)) return true;
        if( cls==RatingDecimal.class) return true;
        
        // isEnum is false for enum constants with their own bodies, because those are anonymous
        // subclasses.
        if ( cls.isEnum() )
            return true;// all constants of an enum are immutable types
        if( cls.isAnnotationPresent( Immutable.class )) return true;
        
        return false;
    }
	/**
	 * Creates a new empty collection of the same type as <code>template</code>.
	 * @param template template object to construct new collection from.
	 * Null is allowed.
	 *
	 * @param size either the size of 
	 * 	<code>template</code> collection or expected size of the new one.
	 * @return empty collection of the same type as {@code template}, or
	 * an {@link ArrayList} if the type is not known; never {@code null}.
	 */
    public static Collection<Object> newCollection( Object template, int size )
    {
        Collection<Object> c = null;
        //check actual list classes first
        if(template instanceof List<?>){
            if(template instanceof ArrayList<?>){
                c = new ArrayList<Object>(size);
            }
            else if(template instanceof LinkedList<?>){
                c = new LinkedList<Object>();
            }
            else if(template instanceof Stack<?>){
                c = new Stack<Object>();
            }
            else if(template instanceof Vector<?>){
                c = new Vector<Object>(size);
            }
        }
        //check actual set classes next
        else if(template instanceof Set<?>){
            // LinkedHashSet extends HashSet, so it is tested first to keep insertion order.
            if(template instanceof LinkedHashSet<?>){
                c = new LinkedHashSet<Object>();
            }
            else if(template instanceof HashSet<?>){
                c = new HashSet<Object>();
            }
            else if(template instanceof TreeSet<?>){
                c = new TreeSet<Object>(((TreeSet<Object>) template).comparator());
            }
        }

        //or use most generic list;
        if( c == null )
        {
            c = new ArrayList<Object>(size);
        }
        
        return c;
    }
    
	/**
	 * Performs deep copy of an object by performing
	 * (de-)serialization of that object.
	 * 
	 * @param object object to deep copy
	 * 
	 * @param <T> object type
	 * @return deep copy clone of the <code>object</code>.
	 * @throws IOException
	 */
	public static <T> T deepCopy(T object) throws IOException
	{
		try{
			return (T)DeepCopy.copy(object);
		}catch( ClassNotFoundException e ){
			// The classes were just serialized in this JVM, so failing to find one is treated as
			// impossible.
			throw new java.lang.AssertionError(e);
		}
	}
	
	//deep-copy using serialization:
	private static class DeepCopy
	{
		public static Object copy(Object orig) throws IOException, ClassNotFoundException
		{
			FastByteArrayOutputStream fbos = new FastByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(fbos);
			out.writeObject(orig); out.flush();
			out.close();

			ObjectInputStream in =
				new ObjectInputStream(fbos.getInputStream());
			return in.readObject();
		}
	}
}
