/*
 * Describes a named environment with an optional import source and a map of variables keyed by id.
 * The LinkedHashMap keeps variables in insertion order, so they are written in the order they were
 * added. The addVariable overloads put into that map, either building a variable from a name and
 * value or storing a variable that is passed in.
 */
package com.obletix.definitions.apitesterformat6;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.LinkedHashMap;
import java.util.Map;

public class Environment {

    public String id;
    public String name;

    public ImportedFrom importedFrom;

    /**
     * Left out of the JSON when empty.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Map<String, EnvironmentVariable> variables = new LinkedHashMap<>();

    public Environment setId(String id) {
        this.id = id;
        return this;
    }

    public Environment setName(String name) {
        this.name = name;
        return this;
    }

    public Environment setImportedFrom(ImportedFrom importedFrom) {
        this.importedFrom = importedFrom;
        return this;
    }

    /**
     * Replaces the map contents in place, and the new entries keep the argument's iteration order.
     */
    public Environment setVariables(Map<String, EnvironmentVariable> variables) {
        this.variables.clear();
        this.variables.putAll(variables);
        return this;
    }

    /**
     * Reusing an id replaces the earlier variable but keeps its original position, because
     * LinkedHashMap orders entries by first insertion; the new variable starts enabled and not
     * private.
     */
    public Environment addVariable(String id, String name, String value) {
        this.variables.put(id, new EnvironmentVariable().setName(name).setValue(value));
        return this;
    }

    public Environment addVariable(String id, EnvironmentVariable environmentVariable) {
        this.variables.put(id, environmentVariable);
        return this;
    }
}
