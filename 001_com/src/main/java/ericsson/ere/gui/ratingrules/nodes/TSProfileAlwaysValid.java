package ericsson.ere.gui.ratingrules.nodes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a profile that is always treated as valid.
 *
 * @deprecated
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE) 
@Deprecated
public @interface TSProfileAlwaysValid
{

}
