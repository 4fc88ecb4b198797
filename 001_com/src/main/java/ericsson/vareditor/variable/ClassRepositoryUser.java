package ericsson.vareditor.variable;

/**
 * Interface that must be implemented by owners of ClassRepositories. If user
 * implements this interface it will be notified when class repositories are
 * added or removed.
 */
public interface ClassRepositoryUser extends com.ericsson.ere.defs.ClassRepositoryUser {

}
