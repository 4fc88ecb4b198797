package ericsson.vareditor.variable;

import com.ericsson.ere.constraint.entity.Constrainable;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;

import java.util.List;

/**
 * Interface useful to implement since it provides
 * a way to constrain any possible values of variables
 * inheriting {@link Variable} class Ex:(EnumeratedVariable).
 * 
 * Since it has reference to {@link FieldDefinition} classes it
 * is easy to obtain valid option(s) for the variable or construct
 * special selection trees.
 */
public interface ConstrainableVariable
{
    /**
     * 
     * @param constrainable the nullable {@link Constrainable} that restricts values of any 
     * 						returned possible fields. 
     * 						If null no check is performed.
     *    
     * @param repository the repository reference where search will
     * 					   be performed
     * 
     * @param candidateFields the allowed field list, if null,
     * 						  only the repository and associated
     * 						  {@link Constrainable} object
     * 						  will be used to obtain {@link FieldDefinition}
     * 						  for the {@link Variable} object.
     * 
     */
    public void constrainApplicableFields(Constrainable constrainable,
            ClassRepository repository,
            List<FieldDefinition> candidateFields);
}
