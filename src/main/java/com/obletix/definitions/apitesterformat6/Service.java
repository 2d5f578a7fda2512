/*
 * Plain data entity for a service node: public fields hold the id, name, optional description and
 * parent, the Entity getters read them back, and each setter returns this so a Service can be
 * built in one chained expression, as in new Service().setId(..).setName(..).setParent(project).
 */
package com.obletix.definitions.apitesterformat6;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.UUID;

/**
 * A container entity between a project and its requests; its type always reports Service.
 */
public class Service implements Entity {

    public UUID id;

    public String name;

    /**
     * A null description is dropped from the serialized output instead of being written as null.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String description;

    /**
     * The parent is left out of the JSON when null.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Entity parent;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public Entity getParent() {
        return parent;
    }

    @Override
    public Type getType() {
        // The type is fixed and ignores every field, so each Service reports the same type
        // whatever it holds.
        return Type.Service;
    }

    public Service setId(UUID id) {
        this.id = id;
        return this;
    }

    public Service setName(String name) {
        this.name = name;
        return this;
    }

    public Service setDescription(String description) {
        this.description = description;
        return this;
    }

    public Service setParent(Entity parent) {
        this.parent = parent;
        return this;
    }
}
