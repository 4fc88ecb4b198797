package ericsson.ere.defs;

/**
 * Joins the public and internal field repository contracts into one type.
 */
public interface CompoundFieldRepository extends FieldRepository, InternalFieldRepository
{
	// Nothing additional to the methods of FieldRepository and InternalFieldRepository
}
