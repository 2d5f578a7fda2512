/*
 * Builds the entity hierarchy as a tree, where each node holds one entity and an ordered list of
 * child nodes. setChildren replaces the children and addChildren appends to them, and both keep
 * the same list object.
 */
package com.obletix.definitions.apitesterformat6;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EntityTreeNode {

    public Entity entity;

    /**
     * Empty child lists are not written, so a leaf node carries only its entity.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<EntityTreeNode> children = new ArrayList<>();

    public EntityTreeNode() {
    }

    public EntityTreeNode(Entity entity) {
        this();
        this.entity = entity;
    }

    public EntityTreeNode setEntity(Entity entity) {
        this.entity = entity;
        return this;
    }

    public EntityTreeNode setChildren(Collection<EntityTreeNode> children) {
        this.children.clear();
        this.children.addAll(children);
        return this;
    }

    /**
     * Appends after the existing children and keeps duplicates: adding the same node twice lists
     * it twice.
     */
    public EntityTreeNode addChildren(Collection<EntityTreeNode> children) {
        this.children.addAll(children);
        return this;
    }
}
