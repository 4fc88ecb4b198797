package com.ericsson.vareditor.document;

import com.ericsson.ere.selectiontree.util.SubNetIPv6;

import java.util.regex.Pattern;

/**
 * The document that limits entry to an IPv6 subnet address.
 */
public class IPv6AddressSubnetDocument extends LimitingDocument {
    /**
     * Creates an instance of this document accepting only IPv6 subnet characters.
     */
    public IPv6AddressSubnetDocument() {
        super(Pattern.compile("[0-9a-fA-F:/]"));
    }

    @Override
    protected void testWholeText(String addr) throws Rejection {
        // The super whole-text check is not called before the subnet test.
        if( !SubNetIPv6.isValidIPv6Subnet(addr) ) {
            throw new Rejection("The IPv6 address is invalid: " + addr);
        }
    }
}
