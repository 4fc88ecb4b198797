package com.ericsson.vareditor.document;

import com.ericsson.ere.selectiontree.util.SubNetIPv4;

import java.util.regex.Pattern;

/**
 * The document that limits entry to an IPv4 subnet address.
 */
public class IPv4AddressSubnetDocument extends LimitingDocument {
    /**
     * Creates an instance of this document accepting only IPv4 subnet characters.
     */
    public IPv4AddressSubnetDocument() {
        super(Pattern.compile("[0-9./]"));
    }

    @Override
    protected void testWholeText(String addr) throws Rejection {
        // Unlike other documents this does not call super first, so any check in
        // LimitingDocument.testWholeText is skipped.
        if( !SubNetIPv4.isValidIPv4Subnet(addr) ) {
            throw new Rejection("The IPv4 address is invalid: " + addr);
        }
    }
}
