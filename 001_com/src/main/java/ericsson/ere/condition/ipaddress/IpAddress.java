package ericsson.ere.condition.ipaddress;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.RatingDataField;
import ericsson.ere.condition.AbstractCondition;
import ericsson.ere.condition.ConditionUtil;
import ericsson.ere.exception.RatingException;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.management.Debug;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import java.util.Arrays;
import java.util.StringTokenizer;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Condition that checks an ip address against an ip mask.
 * 
 * The ip mask could be either one ip and its Significant bits, a Wild card
 * style mask or a plain ip address.
 * 
 * Start of the mask that is initialized from the xml file
 * 
 * <pre>
 *  {@code
 *   <IpAddressCondition>
 *    <Key>TheFieldKeyName</Key>
 *    <Mask>180.96.25.132/25</Mask> and the condition Name
 *   </IpAddressCondition>
 *    
 *    or
 *   <IpAddressCondition>
 *    <Key>TheFieldKeyName</Key>
 *    <Mask>180.96.25.*</Mask> and the condition Name
 *   </IpAddressCondition>
 *    
 *    or
 *   <IpAddressCondition>
 *    <Key>TheFieldKeyName</Key>
 *    <Mask>180.96.25.132</Mask> and the condition Name
 *   </IpAddressCondition>
 *  }
 * </pre>
 * 
 * End of the mask that is initialized from the xml file The one ip address mask
 * is written in CIDR notation
 * 
 * example 180.96.25.132/25
 * <table>
 * <tr>
 * <td>180</td>
 * <td>96</td>
 * <td>25</td>
 * <td>132</td>
 * </tr>
 * <tr>
 * <td>10110100</td>
 * <td>01100000</td>
 * <td>00011001</td>
 * <td>10000100</td>
 * </tr>
 * </table>
 * the first 25 bits are kept and everything after them is set to 0.
 * <table>
 * <tr>
 * <td>180</td>
 * <td>96</td>
 * <td>25</td>
 * <td>128</td>
 * </tr>
 * <tr>
 * <td>10110100</td>
 * <td>01100000</td>
 * <td>00011001</td>
 * <td>10000000</td>
 * </tr>
 * </table>
 * In binary, it is the mask 11111111.11111111.11111111.10000000 that is used.
 * That means all ip that starts with 180.96.25 and has last ip byte between 128
 * and 255 matches the mask. 180.96.25.200 is a valid ip for the mask above, but
 * 180.96.25.100 is NOT valid for the mask.
 * 
 * The Wild card mask are for example 180.96.25.*, every part before the first
 * '*' is significant with 8 bits each, so the number of significant bits is 24,
 * or for 25.* it is 8.
 * 
 * Valid candidats for 180.96.25.* 180.96.25.0 180.96.25.1 180.96.25.2 180.96.25.3 ..
 * 180.96.25.203 .. 180.96.25.255
 * 
 * A plain ip address as mask has 32 significant bits.
 * 
 * The CIDR notation can use any number of significant bits, a Wild card mask
 * only whole bytes. Equivalent masks are:
 * <table>
 * <tr>
 * <td>Mask</td>
 * <td>Wild card</td>
 * <td>Significant bits</td>
 * </tr>
 * <tr>
 * <td>15.20.25.10/8</td>
 * <td>15.*</td>
 * <td>8</td>
 * </tr>
 * <tr>
 * <td>5.9.25.10/16</td>
 * <td>5.9.*</td>
 * <td>16</td>
 * </tr>
 * <tr>
 * <td>155.10.25.10/24</td>
 * <td>155.10.25.*</td>
 * <td>24</td>
 * </tr>
 * </table>
 */
@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.conditions.string.IpAddress.class)
public class IpAddress extends AbstractCondition {

    public static String TAG_MASK = "Mask";

    String myMaskString = "";

    /**
     * Octets of the mask address, each 0-255 once a mask is read; reset to all zero at the start
     * of every read, so a failed read leaves zeros or partly filled values.
     */
    short[] myIpBytes = new short[4];

    /**
     * Ranges 0-32: a wild card mask gives 0, 8, 16 or 24, a CIDR mask 1-32 and a plain address 32.
     */
    short myNumberOfSignificantBits = 0;

    /**
     * Holds the mask address already ANDed with myMask, so validate can compare a masked candidate
     * to it directly.
     */
    long myIp = 0;

    long myMask = 0;

    /**
     * Creates a long from a short[4] that contains the ip parts.
     * 
     * @param ipAddressBytes
     *            the bytes from the ip
     * @return the address as a long
     */
    private long ipAddressToLong(short[] ipAddressBytes) {
        long ipLongValue = 0;
        ipLongValue += ipAddressBytes[0] * 256L * 256L * 256L;
        ipLongValue += ipAddressBytes[1] * 256L * 256L;
        ipLongValue += ipAddressBytes[2] * 256L;
        ipLongValue += ipAddressBytes[3];

        return ipLongValue;

    }

    /**
     * Creates a long mask from the number of significant bits.
     * 
     * @param numberOfSignificantBits
     *            the number of significant bits
     * @return the bits as a long
     * 
     */
    private long createMask(int numberOfSignificantBits) {
        // Builds numberOfSignificantBits ones, then shifts them up so the value fills 32 bits; 25
        // gives 0xFFFFFF80, that is 11111111.11111111.11111111.10000000.
        long val = 1;
        // Zero has to return early, since the loops below always leave at least one set bit; a 0
        // mask (wild card "*") makes every address match.
        if (numberOfSignificantBits == 0) {
            return 0;
        }
        int i = 1;
        for (; i < numberOfSignificantBits; i++) {
            val <<= 1;
            val += 1;
        }

        // Values above 32 skip this loop and give more than 32 one bits, but setMask only ever
        // passes 0-32.
        for (; i < 32; i++) {
            val <<= 1;
        }

        return val;
    }

    /**
     * Transfers a ip string into a long.
     * 
     * @param ipAddress
     *            the ip address to transform
     * @return the result as a long
     */
    public long ipStringToLong(String ipAddress) {

        int index = 0;
        short[] addressArray = new short[4];

        java.util.StringTokenizer token = new java.util.StringTokenizer(ipAddress, ".");

        // Any parts past the fourth are ignored, so "1.2.3.4.5" compares as 1.2.3.4.
        while (token.hasMoreTokens() && index < addressArray.length) {

            try {
                addressArray[index] = Short.parseShort(token.nextToken());
                index++;
            }
            catch (NumberFormatException e) {
                break;
            }

        }

        return ipAddressToLong(addressArray);
    }

    /**
     * The mask for this class could be created from an ip in the CIDR notation
     * or a mask with wild cards or the mask can be an ip.
     * 
     * @param ipMask
     *            ip in CIDR notation (203.0.113.1/17) or a mask with wild
     *            cards (203.0.113.*) or the mask can be an ip.
     * @throws RatingException
     *             if some wrong was found in the mask
     */
    public void setMask(String ipMask) throws RatingException {

        // "/" is checked before "*", so a string with both is parsed as CIDR and the "*" makes
        // that parse fail.
        if (ipMask.indexOf("/") >= 0) {
            readCIDRString(ipMask);
        }
        else if (ipMask.indexOf("*") >= 0) {
            readWildCardString(ipMask);
        }
        else {
            readIp(ipMask);
        }

        // The derived fields are set only after the read succeeds; a thrown RatingException leaves
        // myMask, myIp and myMaskString unchanged but myIpBytes already reset.
        myMaskString = ipMask;
        myMask = createMask(myNumberOfSignificantBits);
        myIp = ipAddressToLong(myIpBytes);
        myIp &= myMask;
    }

    /**
     * A mask could be created with wild cards ( 203.0.113.*) that means any ip
     * that starts with 203.0.113 is valid (203.0.113.0 .. 203.0.113.255).
     * 
     * @param ipMask
     *            the mask that contains wild cards
     * @throws RatingException
     *             if there is something wrong in the mask
     * 
     */
    private void readWildCardString(String ipMask) throws RatingException {
        int counter = 0;

        for (int i = 0; i < myIpBytes.length; i++) {
            myIpBytes[i] = 0;
        }
        myNumberOfSignificantBits = 32;

        java.util.StringTokenizer token = new java.util.StringTokenizer(ipMask, ".");

        while (token.hasMoreTokens()) {

            String tmpStr = token.nextToken();
            // Only the first "*" counts; anything after it is not parsed, so "10.*.5" equals
            // "10.*". A leading "*" gives 0 significant bits.
            if (tmpStr.equals("*")) {
                myNumberOfSignificantBits = (short) (counter * 8);
                break;
            }

            if (counter < 3) {
                short aShort;
                try {
                    aShort = Short.parseShort(tmpStr);
                }
                catch (NumberFormatException e) {
                    String errMsg = "'" + ipMask
                            + "' is NOT a valid ipAddress Wild card mask, only '0-9', '.' and '*' allowed";
                    throw new RatingException(6, errMsg);
                }

                if (aShort < 0 || aShort > 255) {
                    String errMsg = "'" + ipMask + "' contains an invalid value '" + aShort + "' (range: 0-255)";
                    throw new RatingException(6, errMsg);
                }

                myIpBytes[counter] = aShort;
            }
            else {
                String errMsg = "'" + ipMask + "' to many  '.''s ";
                throw new RatingException(6, errMsg);
            }

            counter++;

        }
    }

    /**
     * A mask could be an ip address.
     * 
     * @param ipMask
     *            the ip address that is the mask
     * @throws RatingException
     *             if there is something wrong in the mask
     */
    private void readIp(String ipMask) throws RatingException {

        int counter = 0;
        for (int i = 0; i < myIpBytes.length; i++) {
            myIpBytes[i] = 0;
        }
        myNumberOfSignificantBits = 32;

        java.util.StringTokenizer token = new java.util.StringTokenizer(ipMask, ".");

        // Fewer than four parts is an error, and the counter check below rejects more than four,
        // so exactly four octets are required.
        if (token.countTokens() < 4) {
            String errMsg = "'" + ipMask + "' is malformed, NOT a valid ip address";
            throw new RatingException(6, errMsg);

        }
        while (token.hasMoreTokens()) {

            String tmpStr = token.nextToken();

            if (counter < 4) {
                short aShort;
                try {
                    aShort = Short.parseShort(tmpStr);
                }
                catch (NumberFormatException e) {
                    String errMsg = "'" + ipMask + "' is NOT a valid ipAddress, only '0-9' and '.' allowed";
                    throw new RatingException(6, errMsg);
                }

                if (aShort < 0 || aShort > 255) {
                    String errMsg = "'" + ipMask + "' contains an invalid value '" + aShort + "' (range: 0-255)";
                    throw new RatingException(6, errMsg);
                }

                myIpBytes[counter] = aShort;
            }
            else {
                String errMsg = "'" + ipMask + "' have to many address parts '";
                throw new RatingException(6, errMsg);
            }

            counter++;

        }

    }

    /**
     * Read a ip in CIDR notation 203.0.113.234/12 (ip/sigbits)
     * 
     * @param ipMask
     *            the mask to read
     * @throws RatingException
     *             if something is wrong in the mask
     */
    private void readCIDRString(String ipMask) throws RatingException {
        short aShort;
        int counter = 0;

        myNumberOfSignificantBits = 32;
        for (int i = 0; i < myIpBytes.length; i++) {
            myIpBytes[i] = 0;
        }
        int pos = ipMask.indexOf('/');
        // A trailing "/" with nothing after it lands in the else branch and is rejected.
        if (pos < (ipMask.length() - 1)) {
            String numberOfSignString = ipMask.substring(pos + 1, ipMask.length());

            try {
                myNumberOfSignificantBits = Short.parseShort(numberOfSignString);
            }
            catch (NumberFormatException e) {
                String errMsg = "'" + ipMask + "' Significant bits part NOT a number (1-32)";
                throw new RatingException(6, errMsg);
            }

            // Zero is rejected here even though createMask accepts it; a match-all mask has to be
            // written as "*".
            if (myNumberOfSignificantBits < 1 || myNumberOfSignificantBits > 32) {
                String errMsg = "'" + ipMask + "' Significant bits part NOT a in valid range (1-32)";
                throw new RatingException(6, errMsg);
            }

            java.util.StringTokenizer token = new java.util.StringTokenizer(ipMask.substring(0, pos), ".");

            // Exactly four octets are needed; a fifth part throws below. The RatingException
            // raised for extra parts is not a NumberFormatException, so it escapes the catch
            // unchanged.
            if (token.countTokens() < 4) {
                String errMsg = "'" + ipMask + "' is malformed, NOT a valid ip address";
                throw new RatingException(6, errMsg);
            }

            while (token.hasMoreTokens()) {
                String numberStr = token.nextToken();
                try {
                    aShort = Short.parseShort(numberStr);
                    if (counter < 4) {
                        myIpBytes[counter] = aShort;
                    }
                    else {
                        String errMsg = ipMask + "' have to many address parts '";
                        throw new RatingException(6, errMsg);
                    }
                }
                catch (NumberFormatException e) {
                    String errMsg = "'" + ipMask + "' is NOT in a valid CIDR Notation , only '0-9', '.' and '/' allowed";
                    throw new RatingException(6, errMsg);
                }

                if (aShort < 0 || aShort > 255) {
                    String errMsg = "'" + ipMask + "' contains an invalid value '" + aShort + "' (range: 0-255)";
                    throw new RatingException(6, errMsg);
                }

                counter++;
            }
        }
        else {
            String errMsg = "'" + ipMask + "' Significant bits part is NOT valid (range 1-32)";
            throw new RatingException(6, errMsg);
        }
    }

    /**
     * Checks if a String that contains an ip matches the mask within the class.
     * 
     * @param ipAddressString
     *            the ip to check
     * @return true if the ip is valid according to the mask otherwise false
     */
    public boolean validate(String ipAddressString) {

        if (Debug.isDebug()) {
            Debug.debug("Validating: " + ipAddressString + " internal ip for mask: " + this.getIpAsString()
                    + " with significantbits : " + myNumberOfSignificantBits + " maskString : '" + myMaskString + "'");
        }

        boolean retBoolean = false;

        // An empty mask never matches, including a condition whose XML had no Mask element.
        if (myMaskString.trim().length() == 0) {
            retBoolean = false;
        }

        else {
            if (ipAddressString.trim().length() == 0) {
                retBoolean = false;
            }
            else {
                // The candidate is masked and compared with the pre-masked myIp, so only the
                // significant bits decide the result.
                long theIp = ipStringToLong(ipAddressString);
                if ((theIp & myMask) == myIp) {
                    retBoolean = true;
                }
            }
        }
        return retBoolean;
    }

    /**
     * Creates a ip as a String with "." from the stored ip.
     * 
     * @return the stored ip
     */
    private String getIpAsString() {
        return myIpBytes[0] + "." + myIpBytes[1] + "." + myIpBytes[2] + "." + myIpBytes[3];
    }

    /**
     * @see ericsson.ere.condition.AbstractCondition#needsFieldToBeSet()
     */
    @Override
    public boolean needsFieldToBeSet() {
        return true;
    }

    /**
     * @see ericsson.ere.condition.AbstractCondition#setFieldName(java.lang.String)
     */
    @Override
    public void setFieldName(String fieldName) {
        setKey(fieldName);

    }

    /**
     * Initializes and mask using the input xml structure
     * 
     * @param node
     *            the xml structure that contains the mask information
     * @return this object
     * @throws Exception
     *             if something is wrong in the xml structure.
     */
    @Override
    public XMLInitializable init(Node node) throws Exception {

        super.init(node);
        String theMask = "";

        // Takes the first child node's text as the condition name, which in the documented layout
        // is the text before the Key element; an element with no children fails here with an
        // exception.
        setConditionName(node.getChildNodes().item(0).getNodeValue().trim());

        if (node.hasChildNodes()) {
            NodeList children = node.getChildNodes();

            for (int i = 0; i < children.getLength(); i++) {

                if (children.item(i).getNodeName().toLowerCase().equals(TAG_MASK.toLowerCase())) {
                    if (children.item(i).hasChildNodes()) {
                        NodeList value = children.item(i).getChildNodes();

                        // Only the first child node of Mask is read; the loop body breaks straight
                        // away.
                        for (int index = 0; index < value.getLength();) {
                            theMask = value.item(index).getNodeValue();
                            break;
                        }
                    }
                }
            }
        }
        // Set before setMask so an empty mask still replaces an earlier value; setMask sets it
        // again on success.
        myMaskString = theMask;
        // An empty or missing Mask is not parsed and leaves the condition matching nothing.
        if (theMask.length() > 0) {
            setMask(theMask);
        }

        return this;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCodeImpl();
        // Folds the 64-bit long into an int the same way Long.hashCode does; it uses the same
        // fields as equals so the two stay consistent.
        result = prime * result + (int) (myIp ^ (myIp >>> 32));
        result = prime * result + Arrays.hashCode(myIpBytes);
        result = prime * result + (int) (myMask ^ (myMask >>> 32));
        result = prime * result + ((myMaskString == null) ? 0 : myMaskString.hashCode());
        result = prime * result + (int) myNumberOfSignificantBits;
        return result;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || !super.equalsImpl(obj)) {
            return false;
        }

        // Requires the exact same class, so a subclass instance with the same mask is not equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        IpAddress other = (IpAddress) obj;
        if (myIp != other.myIp) {
            return false;
        }
        if (!Arrays.equals(myIpBytes, other.myIpBytes)) {
            return false;
        }
        if (myMask != other.myMask) {
            return false;
        }
        if (myMaskString == null) {
            if (other.myMaskString != null) {
                return false;
            }
        }
        else if (!myMaskString.equals(other.myMaskString)) {
            return false;
        }
        if (myNumberOfSignificantBits != other.myNumberOfSignificantBits) {
            return false;
        }
        return true;
    }

    /**
     * The main method of the IpAddress condition.
     * 
     * It is just a check if the ip in the field is valid according to the
     * stored mask.
     * 
     * @param theData
     *            the data to use as input
     * @param theCost
     *            NOT USED
     * @param theTime
     *            NOT USED
     * @return is the ip valid according to the mask or not
     * @throws Exception
     *             if the field cannot be read
     */
    @Override
    public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception {

        boolean retBoolean = false;

        RatingDataField fieldWithIp = ConditionUtil.getField(conditionName, key, theData);

        // The field is marked used before it is read, whatever the match result turns out to be.
        fieldWithIp.isUsed(true);

        ConditionUtil.getString(conditionName, theData.useTrace(), theData.getTrace(), 0, fieldWithIp);

        // Only the first value of the field is checked, converted to its string form.
        Object ipAddress = fieldWithIp.getFirstValue();

        if (validate(ipAddress.toString())) {
            if (theData.useTrace()) {
                theData.getTrace().println("\tIp address " + ipAddress + " is valid for '" + myMaskString + "' => TRUE");
            }
            retBoolean = true;
        }
        else {
            if (theData.useTrace()) {
                theData.getTrace().println(
                        "\tIp address " + ipAddress + " is NOT valid for '" + myMaskString + "' => FALSE");
            }
            retBoolean = false;
        }

        return retBoolean;
    }

}
