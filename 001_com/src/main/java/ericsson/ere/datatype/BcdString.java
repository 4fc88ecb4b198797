/*
 * Stores a BCD digit string as packed bytes, two digits per byte. valueOf parses text into that
 * layout, and toString turns the bytes back into digits. A nibble of 0xf acts as filler: valueOf
 * uses it to pad an odd final digit, and toString drops it. mySwap is a static flag shared by
 * every instance and sets which nibble holds the first digit, for parsing and printing alike.
 */
package ericsson.ere.datatype;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Bcd String class.
 */
public
class BcdString
    implements Serializable, Cloneable
{

    private static final long serialVersionUID = 6448988900766797943L;
    private final byte[] myByteArray;
    /**
     * Static and never changed within this class, so it applies to all BcdString objects at once.
     * With false, the first digit goes in the high nibble.
     */
    private static boolean mySwap = false;

    /**
     * @param byteArray
     *            BCD presented as array of bytes
     */
    public
        BcdString(byte[] byteArray)
    {
        // The given array is kept as is, not copied, so later changes by the caller show through
        // getData, equals and hashCode.
        if (byteArray != null)
        {
            this.myByteArray = byteArray;

        }
        else
        {
            this.myByteArray = new byte[0];
        }
    }

    public
        BcdString(String str)
    {
        if (str == null || str.length() == 0)
        {
            myByteArray = new byte[0];
        }
        else
        {
            // Any parse failure from valueOf is rethrown unchecked with the input text, so this
            // constructor throws only IllegalArgumentException.
            try
            {
                BcdString tmp = valueOf(str);
                myByteArray = tmp.myByteArray;
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException(
                    "Error for " + str + "Message : "
                        + e.getMessage() , e);
            }
        }

    }

    /**
     * clonining of BcdString
     */
    @Override
    public
        Object clone()
            throws CloneNotSupportedException
    {
        // Unlike the array constructor, clone copies the bytes, so the clone does not share
        // storage with the original.
        byte[] newArray = new byte[getData().length];
        System.arraycopy(getData(), 0, newArray, 0,
            newArray.length);
        return new BcdString(newArray);
    }

    /**
     * Returns internal data of BCD-array.
     */
    public byte[] getData()
    {
        return myByteArray;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + Arrays.hashCode(myByteArray);
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        BcdString other = (BcdString) obj;
        if (!Arrays.equals(myByteArray, other.myByteArray))
        {
            return false;
        }
        return true;
    }

    /**
     * Overrides the 'toString()' BCD-to-String converting algorithm.
     */
    @Override
    public String toString()
    {
        if (myByteArray == null)
        {
            return "";
        }

        int oneByte;

        char[] num = new char[2 * myByteArray.length];

        int cpos = 2 * (myByteArray.length);

        // Fills the char buffer from the end backwards, lower nibble before upper within each
        // byte, then returns the filled tail. Example with mySwap false: bytes {0x12, 0x3F} write
        // '3' (the F is skipped), then '2' and '1', giving "123".
        for (int n = myByteArray.length - 1; n >= 0; n--)
        {
            oneByte = (myByteArray[n] & 0xff);

            // A whole 0xff byte holds two filler nibbles and adds no characters.
            if (oneByte == 0xff)
            {
                continue;
            }
            char upper, lower;

            if (mySwap)
            {
                upper = (char) (oneByte & 0x0f);
                lower = (char) (oneByte >>> 4);
            }
            else
            {
                lower = (char) (oneByte & 0x0f);
                upper = (char) (oneByte >>> 4);
            }

            // Values 10-14 become 'A'-'E', and 15 is filler that produces no character.
            if (lower <= 9)
            {
                cpos--;
                num[cpos] = (char) (48 + lower);
            }
            else if (lower < 0x0f)
            {
                cpos--;
                num[cpos] = (char) (65 + lower - 10);
            }

            if (upper <= 9)
            {
                cpos--;
                num[cpos] = (char) (48 + upper);
            }
            else if (upper < 0x0f)
            {
                cpos--;
                num[cpos] = (char) (65 + upper - 10);
            }
        }
        return new String(num, cpos, 2
            * myByteArray.length - cpos);
    }

    /**
     * BcdString by value, static converting method
     */
    public static
        BcdString valueOf(String aString)
            throws Exception
    {
        int index = 0;

        if (aString.length() == 0)
        {
            return new BcdString("");
        }

        // Only a lowercase "0x" prefix is recognised. A bare "0x" leaves zero digits, so the loop
        // never runs and the result is an empty array.
        if (aString.startsWith("0x"))
        {
            index = 2;
        }
        // the "0x" prefix holds no digits
        int start = index;
        int digits = aString.length() - start;

        byte[] byteArray;
        // Rounds up to whole bytes: 3 digits need 2 bytes, and the last one is padded.
        if (digits % 2 == 0)
        {
            byteArray = new byte[digits / 2];
        }
        else
        {
            byteArray = new byte[digits / 2 + 1];
        }

        if (aString.equals(""))
        {
            return new BcdString("");
        }
        while (index < aString.length())
        {
            char characterDigit;
            byte firstByte;

            characterDigit = aString.charAt(index);
            // Character.digit with radix 16 maps each hex digit to 0-15 and anything else to -1,
            // and the byte cast keeps -1.
            byte value = (byte) Character.digit(
                characterDigit, 16);
            if (value == -1)
            {
                throw new Exception(
                    "Illegal character for BcdString "
                        + characterDigit
                        + ", only '0'-'9' 'A'-'F' allowed ");
            }
            firstByte = (byte) (value & 0x0f);
            index += 1;

            byte secondByte;
            if (index < aString.length())
            {
                characterDigit = aString.charAt(index);
                value = (byte) Character.digit(
                    characterDigit, 16);
            }
            else
            {
                // An odd digit count leaves the last byte without a second digit, so it is padded
                // with 0xf. For example, "123" becomes {0x12, 0x3F}.
                value = 15; /* pad with 1's (0xf) */
            }
            if (value == -1)
            {
                throw new Exception(
                    "Illegal character for BcdString "
                        + characterDigit
                        + ", only '0'-'9' 'A'-'F' allowed ");
            }
            secondByte = (byte) (value & 0x0f);
            index += 1;

            // index advances by exactly two per pass from start, so this test always holds, and
            // pos steps through 0, 1, 2 and so on, one byte per digit pair.
            if (((index - start) % 2) == 0)
            {
                int pos = (index - start) / 2 - 1;
                if (mySwap)
                {
                    byteArray[pos] = (byte) (secondByte << 4);
                    byteArray[pos] = (byte) (byteArray[pos] + firstByte);
                }
                else
                {
                    byteArray[pos] = (byte) (firstByte << 4);
                    byteArray[pos] = (byte) (byteArray[pos] + secondByte);
                }
            }
        }
        return new BcdString(byteArray);
    }
}
