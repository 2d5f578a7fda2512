package com.obletix.definitions.apitesterformat6;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.UUID;

/**
 * Jackson writes type, id, name and description first, in that order, for implementing entities.
 */
@JsonPropertyOrder({"type", "id", "name", "description"})
public interface Entity {

    String getName();

    Type getType();

    String getDescription();

    UUID getId();

    Entity getParent();

    public enum ContainerType {

        PROJECT,

        NOT_ORDERED_CONTAINER,

        NONE
    }

    // Each type records its implementing class, whether it can hold requests, and its container
    // kind; Request is the only type that is not a requests container.
    public enum Type {

        Request(HttpRequest.class, false, ContainerType.NONE),
        Service(com.obletix.definitions.apitesterformat6.Service.class, true, ContainerType.NOT_ORDERED_CONTAINER),
        Project(com.obletix.definitions.apitesterformat6.Project.class, true, ContainerType.PROJECT);

        final Class<? extends Entity> typeClass;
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

}
