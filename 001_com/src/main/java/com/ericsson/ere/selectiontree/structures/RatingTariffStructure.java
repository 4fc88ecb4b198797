/*
 * A deprecated, immutable tree structure whose construction goes only through the static create
 * factory. The factory passes the parse context and children to ImmutableDefaultTreeStructure with
 * the flag false.
 */
package com.ericsson.ere.selectiontree.structures;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.interfaces.TariffStructureNode;

@Deprecated
@Immutable
public final class RatingTariffStructure extends ImmutableDefaultTreeStructure
{
	private RatingTariffStructure(ParseContext ctx, TariffStructureNode[] children) throws Exception
	{
		super(ctx, children, false);
	}
	
    public static RatingTariffStructure create(ParseContext ctx, TariffStructureNode[] children) 
    	throws Exception
    {
    	return new RatingTariffStructure(ctx, children);
    }    
}
