package com.ericsson.ere.dataset;

/**
 * An immutable key class representing zero based indexes or keys of any kind.
 * Instances of this class is either created by the asIndex-method, or by the
 * asKey-method. Note that this causes an index-based value to be different from
 * the same value created by another index (index 4 int val 5 is different from
 * index 2 b00lean val false), while key based values are stored in the same way
 * (keys/ids "int val 5" and "b00lean val false" are the same, which is
 * intentional in order to be able to use named parameters as in XML).
 * 
 * 
 */
public class Key implements Comparable<Key>
{

    private int myIndex = -1;
    private Object myKey = null;
    /**
     * Index keys from 0 to 16 are shared instances; keys for higher indexes are allocated on every
     * call.
     */
    private static final int MAX_CONSTANT = 16;
    private static Key[] myCachedIndexKeys = new Key[MAX_CONSTANT + 1];
    
    /**
     * Prepopulate the mapping of indexes into keys.
     */
    static
    {
        for (int i = 0; i <= MAX_CONSTANT; i++)
        {
            myCachedIndexKeys[i] = new Key(i);
        }
    }
    
    
    private Key(int index)
    {
        myIndex = index;
    }

    private Key(Object key)
    {
        // Array keys are wrapped in a ComplexKey so two separately built arrays holding equal
        // contents can compare equal, which plain arrays do not.
        if (key instanceof Object[])
        {
            myKey = ComplexKey.createComplexKeyWithValues((Object[]) key);
        }
        else
        {
            myKey = key;
        }
    }

    /**
     * Gets the key created from index i. If the index is between 0 and 16,
     * the created object is reused.
     * @param i
     * @return A key instance representing the given index.
     */
    public static Key asIndex(int i)
    {
        if (i < 0)
        {
            throw new IllegalArgumentException(
                    "Cannot create Key with index < 0");
        }

        // The i >= 0 test always holds here because negative indexes were rejected above.
        if (i >= 0 && i <= MAX_CONSTANT)
        {
            return myCachedIndexKeys[i];
        }
        
        return new Key(i);
    }

    /**
     * Gets the key created from the given objectId-value.
     * @param key
     * @return a key instance.
     */
    public static Key asKey(Object key)
    {
        if (key == null)
        {
            throw new IllegalArgumentException(
                    "Cannot create Key with key null");
        }
        return new Key(key);
    }

    /**
     * Returns the Object representing this key. Throws exception if this is a
     * Key instance created with the as-Index method.
     * 
     * @return
     * @throws IllegalStateException
     */
    public Object getKey()
    {
        if (myKey == null)
        {
            throw new IllegalStateException(
                    "The key has not been initialized with a key value.");
        }
        return myKey;
    }

    /**
     * Returns the index representing this key. Throws exception if this is a Key
     * instance created with the as-Key method.
     * 
     * @return
     * @throws IllegalStateException
     */
    public int getIndex()
    {
        if (myIndex < 0)
        {
            throw new IllegalStateException(
                    "The key has not been initialized with an index value.");
        }
        return myIndex;
    }

    public boolean containsIndex()
    { 
        return (myIndex >= 0);
    }
    
    public boolean containsKey()
    {
        return (myKey != null);
    }

    @Override
    public String toString()
    {
        if (myKey != null)
        {
            return myKey.toString();
        }
        else
        {
            return String.valueOf(myIndex);
        }
    }

    /**
     * Index keys keep myKey null and object keys keep myIndex at -1, so both fields together tell
     * the two kinds apart in equality.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + myIndex;
        result = prime * result + ((myKey == null) ? 0 : myKey.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Key other = (Key) obj;
        if (myIndex != other.myIndex)
            return false;
        if (myKey == null)
        {
            if (other.myKey != null)
                return false;
        }
        else if (!myKey.equals(other.myKey))
            return false;
        return true;
    }
    

    /**
     * Orders indexes numerically, object keys by their toString text, and places every index
     * before every object key. Equal keys compare as 0 even when their text differs.
     */
    @Override
    public int compareTo(Key o)
    {
        if (this.containsIndex() && o.containsIndex())
        {
            if (this.myIndex == o.myIndex) return 0;
            if (this.myIndex > o.myIndex) return 1;
            return -1;
        }
        if (this.containsKey() && o.containsKey())
        {
            if (this.myKey == o.myKey || this.myKey.equals(o.myKey)) return 0;
            // Two distinct keys whose toString texts match still return 0 here, so a sorted set
            // keeps only one of them.
            return this.myKey.toString().compareTo(o.myKey.toString());
        }
        if (this.containsIndex() && o.containsKey())
        {
            // Keys are always "after" indexes within a set
            return -1;
        }
        return 1;
    }

    
}
