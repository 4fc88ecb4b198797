package com.ericsson.em.emc.persistance;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.database.persistence.EntityResultSetProcessor;
import com.ericsson.lwac.database.persistence.StoppableEntityResultSetProcessor;
import com.ericsson.lwac.database.persistence.TransacitonAwareProcessor;
import com.ericsson.lwac.persistence.Versionable;

import jakarta.persistence.PersistenceException;

import java.lang.reflect.ParameterizedType;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Optional;

/**
 * Abstract class extending the {@link CryptoExtendedBaseEntityDAOBean} providing DAO functionality on a simple
 * entity for an {@link ImmutableEntity}. {@link Versionable} is automatically supported when the entity builder
 * implements {@link Versionable}.
 *
 * @param <E>
 *        entity such as {@code EMCTenant}
 * @param <B>
 *        entity builder such as {@code EMCTenant.Builder}
 */
public abstract class ImmutableEntityDAOBean<E extends ImmutableEntity<?, B>, B extends ImmutableEntity.Builder<E>>
        extends CryptoExtendedBaseEntityDAOBean<B> {
    // =========================================================================================================
    // Helper methods and properties
    // =========================================================================================================

    /**
     * Retrieves the simple name of the entity class being managed.
     *
     * @return simple class name
     */
    protected final String getEntitySimpleName() {
        // Derived by reflection on each call. It fails the same way getEntityClass does.
        return getEntityClass().getSimpleName();
    }

    /**
     * @return entity class as defined from the extended class instantiation
     */
    protected Class<E> getEntityClass() {
        // Get the generic superclass of the current instance (e.g., EMCTenantDAOBean extends
        // ImmutableEntityDAOBean)
        final ParameterizedType superclass = (ParameterizedType) this.getClass().getGenericSuperclass();
        // Extract the actual type argument for the first generic type parameter (E in this case)
        @SuppressWarnings("unchecked")
        final Class<E> entityClass = (Class<E>) superclass.getActualTypeArguments()[0];
        return entityClass;
    }

    /**
     * @return builder class as defined in the builder implementation of the entity
     */
    @SuppressWarnings("unchecked")
    protected Class<B> getBuilderClass() {
        // Creates a throwaway builder on every call just to read its runtime class. The result is
        // the concrete builder class, which can be a subtype of B.
        return (Class<B>) newBuilder().getClass();
    }

    /**
     * Whether an entity is versionable.
     *
     * @return true if the entity builder is versionable
     */
    public boolean isVersionable() {
        // Checked on the builder class, not the entity class. It is re-evaluated on every update
        // and delete, so each call allocates one extra builder.
        return Versionable.class.isAssignableFrom(getBuilderClass());
    }

    // =========================================================================================================
    // Non-deprecated base entity DAO methods for immutable entities
    // =========================================================================================================

    /**
     * Creates the entity in the database from built {@link ImmutableEntity}.
     *
     * @param builder
     *        builder used to build the underlying entity
     * @return entity with id instantiated
     */
    protected E createEntity(B builder) {
        // The base create returns the builder that went through the insert, and that builder is
        // built only afterwards. The returned entity therefore carries whatever id the insert
        // assigned.
        return super.create(builder).build();
    }

    /**
     * Creates the entity in the database from built {@link ImmutableEntity}.
     *
     * @param builder
     *        builder used to build the underlying entity
     * @return entity with the id explicitly set
     */
    protected E createEntityWithId(final B builder) {
        // The entity is built before the insert and returned unchanged. Nothing is read back from
        // the database.
        final E entity = builder.build();
        final String sql = getInsertStatement();
        try (final Connection connection = this.dataSource.getReadWriteConnection();
                final PreparedStatement ps = connection.prepareStatement(sql)) {
            // bindToStatement returns the next free parameter position, and the id is bound there.
            // For example, 3 bound columns return 4, and the id goes to parameter 4. The insert
            // statement must therefore list the id as its last placeholder.
            int index = this.bindToStatement(entity, ps);
            ps.setLong(index, builder.getId());
            ps.executeUpdate();
        } catch (final SQLException e) {
            // Checked SQLException is wrapped so callers see the JPA runtime exception, with the
            // entity's simple name in the message.
            throw new PersistenceException("Error while saving " + this.getEntitySimpleName(), e);
        }

        return entity;

    }

    /**
     * Attempts to update entity with the underlying builder {@link ImmutableEntity}.
     *
     * @param builder
     *        builder used to build the underlying entity
     * @return new entity to be used instead of the current entity
     */
    protected E updateEntity(final B builder) {
        final B updated;
        // Versionable builders go through the version-checked update, so a stale version is
        // handled by the base class instead of overwriting silently.
        if (this.isVersionable()) {
            updated = super.updateWithVersionCheck(builder);
        } else {
            updated = super.update(builder);
        }
        return updated.build();
    }

    /**
     * Updates the entity using the provided builder, extended WHERE clause, and additional parameters.
     *
     * @param builder
     *        builder used to build the underlying entity
     * @param extendedWhereClause
     *        the additional WHERE clause
     * @param additionalParameters
     *        additional parameters to be provided in the SQL statement
     * @return updated entity
     */
    protected E updateEntity(final B builder, final String extendedWhereClause, final Object... additionalParameters) {
        final B updated;
        // Same versioning choice as the single-argument update. The extra WHERE clause and
        // parameters are passed through unchanged.
        if (this.isVersionable()) {
            updated = super.updateWithVersionCheck(builder, extendedWhereClause, additionalParameters);
        } else {
            updated = super.update(builder, extendedWhereClause, additionalParameters);
        }
        return updated.build();
    }

    /**
     * Deletes entity from underlying builder {@link ImmutableEntity}.
     *
     * @param entity
     *        entity to delete
     */
    protected void deleteEntity(final E entity) {
        // The base DAO works on builders, so the immutable entity is turned back into one before
        // deleting.
        final B builder = entity.toBuilder();
        if (this.isVersionable()) {
            super.deleteWithVersionCheck(builder);
        } else {
            super.delete(builder);
        }
    }

    /**
     * Deletes entities using the specified conditions
     *
     * @param statement
     *        statement to execute after the WHERE clause
     * @param parameters
     *        parameters to pass to the statement
     * @return result of the delete statement
     */
    protected int deleteByStatement(final String statement, final Object... parameters) {
        // Goes through this class's final delete override, which delegates straight to the base.
        // No version check applies to statement-based deletes.
        return super.delete(statement, parameters);
    }

    // =========================================================================================================
    // Non-deprecated base entity DAO methods for mutable entities
    // =========================================================================================================

    /**
     * Creates an entity given a builder
     *
     * @param builder
     *        builder
     * @return entity built from builder
     */
    protected E createEntityWithIdSet(final B builder) {
        // The builder must already hold the id. It is built only after the insert, so the returned
        // entity reflects the builder as stored.
        super.createWithIdSet(builder);
        return builder.build();
    }

    /**
     * Process the result set by processing entity builders.
     *
     * @param statement
     *        statement to execute
     * @param processor
     *        processor handle row by row
     * @param parameters
     *        parameters to pass through
     * @return process count
     */
    protected long processBuildersFromResultSet(String statement, final EntityResultSetProcessor<B> processor,
            final Object... parameters) {
        return super.processEntityResultSet(statement, processor, parameters);
    }

    // =========================================================================================================
    // Replacement methods for base entity DAO methods that support Id-based searches for both mutable
    // and immutable entities
    // =========================================================================================================

    /**
     * Finds first entity matching specified id.
     *
     * @param id
     *        entity id
     * @return entity if found
     */
    protected Optional<E> findEntity(final long id) {
        // A null from the base find becomes an empty Optional, and a found builder is built into
        // the entity.
        return Optional.ofNullable(super.find(id)).map(B::build);
    }

    /**
     * Finds an entity meeting the given condition.
     *
     * @param statement
     *        statement
     * @param parameters
     *        parameters
     * @return entity if found
     */
    protected Optional<E> findEntity(final String statement, final Object... parameters) {
        return Optional.ofNullable(super.find(statement, parameters)).map(B::build);
    }

    /**
     * Finds the entities meeting the given condition.
     *
     * @param statement
     *        statement
     * @param parameters
     *        parameters
     * @return entities meeting the condition
     */
    protected List<E> findMultipleEntities(final String statement, final Object... parameters) {
        // toList returns an unmodifiable list. An empty result gives an empty list, not null.
        return super.findMultiple(statement, parameters).stream().map(B::build).toList();
    }

    // =========================================================================================================
    // Non-deprecated entity support for table entities
    // =========================================================================================================

    /**
     * Process the result set as entity.
     *
     * Instead of providing a builder as the bean is processed, this method automatically translates
     * each builder on its way to the given processor into the resulting entity of type {@code E}.
     *
     * @param statement
     *        statement to execute
     * @param processor
     *        processor handle row by row
     * @param parameters
     *        parameters to pass through
     * @return process count
     */
    protected long iterateEntities(final String statement, final EntityResultSetProcessor<E> processor,
            final Object... parameters) {
        // Adapts an entity processor to the builder-based base API. Each row's builder is built
        // right before being handed on.
        final EntityResultSetProcessor<B> wrapper = new EntityResultSetProcessor<B>() {
            @Override
            public void process(final B builder) {
                processor.process(builder.build());
            }

            // Forwards the caller's transaction setting so wrapping does not change how the rows
            // are processed transactionally.
            @Override
            public TransacitonAwareProcessor.TransactionManagement getTransactionManagement() {
                return processor.getTransactionManagement();
            }
        };
        return processEntityResultSet(statement, wrapper, parameters);
    }

    // =========================================================================================================
    // Process result set to builder
    // =========================================================================================================

    /**
     * Entity builder for use in creating an entity within the ORM binder.
     *
     * This call is used to create a new builder when processing the result set of an entity into its corresponding
     * builder. The builder is then passed to {@link #processEntityResultSet(String, StoppableEntityResultSetProcessor,
     * Object...)} to support potential mutations in the builder state and method calls before passing onto
     * downstream processors as necessary.
     *
     * When defining sub-classes, it is imperative this method does not make a call to the {@code build} method.
     * Effectively, this method is to process the result set to a builder before making a build all within
     * {@link #processEntityResultSet(String, StoppableEntityResultSetProcessor, Object...)}.
     *
     * @return entity builder instance
     *
     * @see #processEntityResultSet(String, StoppableEntityResultSetProcessor, Object...)
     */
    @Override
    @Deprecated(forRemoval = true)
    protected final B createManagedEntity() {
        // Final so every row starts from newBuilder; subclasses supply only newBuilder and
        // populateFromResultSet.
        return this.newBuilder();
    }

    /**
     * Creates a new instance of the builder represented by this entity.
     *
     * @return builder
     */
    protected abstract B newBuilder();

    /**
     * Populate the given entity builder from the provided {@link ResultSet}.
     *
     * Note: it is the responsibility of the implementing developer to ensure that all available class-defined
     * fields are populated with the given builder so not to lose state on a copy constructed builder.
     *
     * @param entityBuilder
     *        the entity builder to be populated
     * @param resultSet
     *        result set to assign values from
     * @throws SQLException
     *         an SQL exception in binding to entity
     */
    protected abstract void populateFromResultSet(final B entityBuilder, final ResultSet resultSet)
            throws SQLException;

    /**
     * Assign value of {@link PreparedStatement} from the provided entity.
     *
     * Note: this call is made to bind the values of a prepared statement with the data in the given
     * {@link ImmutableEntity} before performing the query execution.
     *
     * @param entity
     *        entity to bind from
     * @param preparedStatement
     *        prepare statement to bind to
     * @return the position of the next parameter to be set
     *
     * @throws SQLException
     *         if an error occurs
     */
    protected abstract int bindToStatement(final E entity, final PreparedStatement preparedStatement)
            throws SQLException;

    /**
     * Assign value of {@link PreparedStatement} from the provided builder.
     *
     * Note: this call is made to bind the values of a prepared statement with the data in the given
     * {@link ImmutableEntity} to allow for the mutations state of the builder prior to the build, but before
     * performing the query execution.
     *
     * @param builder
     *        builder whose built entity is bound
     * @param preparedStatement
     *        prepare statement to bind to
     * @return the position of the next parameter to be set
     *
     * @throws SQLException
     *         if an error occurs
     */
    protected int bindToStatement(final B builder, final PreparedStatement preparedStatement) throws SQLException {
        // Builds a new entity from the builder on each bind, so the statement sees the builder's
        // current state.
        return this.bindToStatement(builder.build(), preparedStatement);
    }

    /**
     * This method is used internally for the underlying entity population call. Given the call is not made for an
     * {@link ImmutableEntity}, this method is by-default final.
     *
     * To support custom population of values, please provide an implementation of
     * {@link #populateFromResultSet(ImmutableEntity.Builder, ResultSet)}.
     *
     * @param baseEntity
     *        the base entity to be populated
     * @param resultSet
     *        result set used for population
     */
    @Override
    protected final void assign(final BaseEntity baseEntity, final ResultSet resultSet) throws SQLException {
        // The base fields are assigned first, then the subclass fills its own fields on the same
        // object. Subclass values therefore win where both set one.
        super.assign(baseEntity, resultSet);
        // The following call prevents leaking the BaseEntity API to sub-classes
        @SuppressWarnings("unchecked")
        final B builder = (B) baseEntity;
        this.populateFromResultSet(builder, resultSet);
    }

    /**
     * Assign values from the builder to the provided {@link PreparedStatement}.
     *
     * This method provides an implementation for binding to the prepared statement from a builder. It is
     * expected the implementing sub-class will provide an implementation for
     * {@link #bindToStatement(ImmutableEntity, PreparedStatement)}, with this method forwarding along
     * the manipulated builder state as an {@link ImmutableEntity}.
     *
     * @param baseEntity
     *        the builder used to manipulate the entity state
     * @param preparedStatement
     *        the prepared statement to assign the updated values to
     * @return the position of the next parameter to be set
     * @throws SQLException
     *         an error occurs assigning to the prepared statement
     */
    protected final int assign(final BaseEntity baseEntity, final PreparedStatement preparedStatement)
            throws SQLException {
        // The following call prevents leaking the BaseEntity API to sub-classes
        @SuppressWarnings("unchecked")
        final B builder = (B) baseEntity;
        // The cast assumes every BaseEntity reaching here is this DAO's builder type. A mismatch
        // only surfaces when the builder is used.
        return this.bindToStatement(builder, preparedStatement);
    }

    // =========================================================================================================
    // Deprecated methods for base entity DAO methods
    // =========================================================================================================

    @Override
    @Deprecated(forRemoval = true)
    protected final B create(final B builder) {
        return super.create(builder);
    }

    @Override
    @Deprecated(forRemoval = true)
    public final B find(final long id) {
        return super.find(id);
    }

    @Override
    @Deprecated(forRemoval = true)
    protected final B find(final String statement, final Object... parameters) {
        return super.find(statement, parameters);
    }

    @Override
    @Deprecated(forRemoval = true)
    protected final List<B> findMultiple(final String statement, final Object... parameters) {
        return super.findMultiple(statement, parameters);
    }

    @Override
    @Deprecated(forRemoval = true)
    public final B update(final B entry) {
        // Unlike the other deprecated pass-throughs, this one applies the same versioning choice
        // as updateEntity. A versionable entity is always version-checked here.
        return this.isVersionable() ? super.updateWithVersionCheck(entry) : super.update(entry);
    }

    @Override
    @Deprecated(forRemoval = true)
    protected final void delete(final B builder) {
        super.delete(builder);
    }

    @Override
    @Deprecated(forRemoval = true)
    protected final int delete(final String statement, Object... parameters) {
        return super.delete(statement, parameters);
    }

    @Override
    @Deprecated(forRemoval = true)
    protected final B updateWithVersionCheck(final B builder) {
        return super.updateWithVersionCheck(builder);
    }

    @Override
    @Deprecated(forRemoval = true)
    protected final void deleteWithVersionCheck(final B builder) {
        super.deleteWithVersionCheck(builder);
    }

    @Override
    @Deprecated(forRemoval = true)
    protected final void createWithIdSet(final B builder) {
        super.createWithIdSet(builder);
    }

    @Override
    @Deprecated(forRemoval = true)
    protected final B createEntity(final ResultSet resultSet) throws SQLException {
        return super.createEntity(resultSet);
    }

    @Override
    @Deprecated(forRemoval = true)
    protected final long processEntityResultSet(String statement, EntityResultSetProcessor<B> processor,
            Object... parameters) {
        return super.processEntityResultSet(statement, processor, parameters);
    }

    @Override
    @Deprecated(forRemoval = true)
    protected final long processEntityResultSet(String statement, StoppableEntityResultSetProcessor<B> processor,
            Object... parameters) {
        return super.processEntityResultSet(statement, processor, parameters);
    }
}
