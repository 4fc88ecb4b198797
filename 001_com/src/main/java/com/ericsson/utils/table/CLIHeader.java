/*
 * A header label and the number of table columns it covers; CLIHeaders reads both through
 * package-private getters.
 */
package com.ericsson.utils.table;

public class CLIHeader {
    
    private final String name;
    private final int span;

    public CLIHeader(String name, int span){
        this.name = name;
        this.span = span;
    }

    String getName() {
        return name;
    }

    int getSpan() {
        return span;
    }
}
