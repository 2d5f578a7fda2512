/*
 * Records where an environment was imported from, as a project id and a base URL id, each set by a
 * chainable setter.
 */
package com.obletix.definitions.apitesterformat6;

import java.util.UUID;

public class ImportedFrom {

    public UUID projectId;
    public UUID baseUrlId;

    public ImportedFrom setProjectId(UUID projectId) {
        this.projectId = projectId;
        return this;
    }

    public ImportedFrom setBaseUrlId(UUID baseUrlId) {
        this.baseUrlId = baseUrlId;
        return this;
    }
}
