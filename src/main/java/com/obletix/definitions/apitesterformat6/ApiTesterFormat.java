/*
 * Root document of the format: a version number plus lists of entity tree nodes and environments,
 * which Jackson writes in version, entities, environments order. The list setters replace the
 * contents of the existing lists instead of swapping in the caller's list. setVersion accepts only
 * values between the two bounds, and since both bounds are 6 it admits only 6.
 */
package com.obletix.definitions.apitesterformat6;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({"version", "entities", "environments"})
public class ApiTesterFormat {

    private static final int LOWEST_SPEC_VERSION = 6;

    public static final int HIGHEST_SPEC_VERSION = 6;

    /**
     * Every new format starts at the highest supported version.
     */
    public int version = HIGHEST_SPEC_VERSION;

    // Empty lists are left out of the written JSON; when reading, an absent property keeps the
    // fresh empty list from the initializer.
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<EntityTreeNode> entities = new ArrayList<>();

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<Environment> environments = new ArrayList<>();

    public ApiTesterFormat() {
    }

    // With both bounds at 6, a call with 5 or 7 throws and leaves version unchanged, and only 6 is
    // stored.
    public ApiTesterFormat setVersion(int specVersion) {
        if (specVersion < LOWEST_SPEC_VERSION) {
            throw new RuntimeException("Invalid specVersion: " + specVersion + ". Lower than lowest version:" + LOWEST_SPEC_VERSION);
        }
        if (specVersion > HIGHEST_SPEC_VERSION) {
            throw new RuntimeException("Invalid specVersion: " + specVersion + ". Greater than highest version:" + HIGHEST_SPEC_VERSION);
        }
        this.version = specVersion;
        return this;
    }

    // Copies into the existing list, so later changes to the argument do not reach this object; a
    // null argument makes addAll throw after the old contents are already cleared.
    public ApiTesterFormat setEntities(List<EntityTreeNode> entities) {
        this.entities.clear();
        this.entities.addAll(entities);
        return this;
    }

    public ApiTesterFormat setEnvironments(List<Environment> environments) {
        this.environments.clear();
        this.environments.addAll(environments);
        return this;
    }
}
