/*
 * Defines the shape shared by tree entities and the mapping between each entity class and the
 * "type" string that Jackson reads and writes. Each Type constant ties a name to an implementing
 * class, a flag saying whether it holds requests, and a container kind. TypeResolver turns an
 * entity into its Type name when writing and turns a name back into that class when reading.
 * Because "type" is an existing property, its value comes from getType() on each implementation
 * rather than being added separately.
 */
package com.obletix.definitions.apitesterformat6;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase;

import java.util.Arrays;
import java.util.UUID;

/**
 * Jackson writes type, id, name and description first, in that order, for implementing entities.
 * When reading, the "type" value picks the entity's class through {@link Type#typeClass()}.
 */
@JsonPropertyOrder({"type", "id", "name", "description"})
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonTypeIdResolver(Entity.TypeResolver.class)
public interface Entity {

    String getName();

    Type getType();

    String getDescription();

    UUID getId();

    Entity getParent();

    // Request maps to NONE, Service to NOT_ORDERED_CONTAINER and Project to PROJECT.
    public enum ContainerType {

        PROJECT,

        NOT_ORDERED_CONTAINER,

        NONE
    }

    // The constant names are the exact strings used in the JSON "type" property, so renaming one
    // changes the format; for example, a Project is written as "Project" and is read back only
    // from that exact, case-sensitive name.
    public enum Type {

        Request(HttpRequest.class, false, ContainerType.NONE),
        Service(Service.class, true, ContainerType.NOT_ORDERED_CONTAINER),
        Project(Project.class, true, ContainerType.PROJECT);

        final Class<? extends Entity> typeClass;
        /**
         * True for Service and Project, false for Request.
         */
        public final boolean isRequestsContainer;
        public final ContainerType containerType;

        Type(Class<? extends Entity> typeClass, boolean isRequestsContainer, ContainerType containerType) {
            this.typeClass = typeClass;
            this.isRequestsContainer = isRequestsContainer;
            this.containerType = containerType;
        }

        public Class<? extends Entity> typeClass() {
            return typeClass;
        }
    }

    /**
     * Maps a "type" value to its {@link Type}'s class; an unknown value gives null, which Jackson
     * refuses as an invalid type id.
     */
    class TypeResolver extends TypeIdResolverBase {

        @Override
        public String idFromValue(Object value) {
            // Casts without a check, so only Entity values can be handled here; an HttpRequest
            // yields "Request" because its getType() is Type.Request.
            return ((Entity) value).getType().name();
        }

        @Override
        public String idFromValueAndType(Object value, Class<?> suggestedType) {
            return idFromValue(value);
        }

        @Override
        public JsonTypeInfo.Id getMechanism() {
            return JsonTypeInfo.Id.CUSTOM;
        }

        @Override
        public JavaType typeFromId(DatabindContext context, String id) {
            // Scans the three constants with exact string equality: "Service" gives Service.class,
            // while "service" matches none of them.
            return Arrays.stream(Type.values())
                    .filter(type -> type.name().equals(id))
                    .findFirst()
                    .map(type -> context.constructType(type.typeClass()))
                    .orElse(null);
        }
    }

}
