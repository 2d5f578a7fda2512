/*
 * Models the root Project entity, which carries an id, a name, an optional description and the
 * UUID it was imported from. It has no parent: getParent() always returns null and Jackson ignores
 * it, and setParent accepts only null.
 */
package com.obletix.definitions.apitesterformat6;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Objects;
import java.util.UUID;

public class Project implements Entity {

    public UUID id;
    public String name;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String description;

    /**
     * Written even when null, unlike description.
     */
    public UUID importedFrom;

    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Type getType() {
        return Type.Project;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public UUID getImportedFrom() {
        return importedFrom;
    }

    @Override
    @JsonIgnore
    public Entity getParent() {
        return null;
    }

    public Project setId(UUID id) {
        this.id = id;
        return this;
    }

    public Project setName(String name) {
        this.name = name;
        return this;
    }

    public Project setDescription(String description) {
        this.description = description;
        return this;
    }

    public Project setImportedFrom(UUID importedFrom) {
        this.importedFrom = importedFrom;
        return this;
    }

    /**
     * A null argument does nothing; any non-null parent throws IllegalArgumentException and
     * nothing is stored.
     */
    public Project setParent(Entity parent) {
        if (Objects.nonNull(parent)) {
            throw new IllegalArgumentException("Project entities have no parent");
        }
        return this;
    }
}
