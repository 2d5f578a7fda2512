/*
 * Models a single HTTP request entity, the Request type in the entity tree, holding its URI,
 * method definition, headers, optional body and string metadata. getType() always returns Request,
 * which the type resolver writes as the JSON "type" value and uses to read the object back into
 * this class. Collection setters copy into the existing lists and maps, and several fields are
 * left out of the JSON when they are null, empty or default.
 */
package com.obletix.definitions.apitesterformat6;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class HttpRequest implements Entity {

    public UUID id;

    public String name;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String description;

    /**
     * Written only when set; since the parent is itself an Entity, it is serialized with its own
     * "type" value.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Entity parent;

    public Uri uri;

    public HttpMethodDefinition method;

    /**
     * Always written, even when empty, unlike metaInfo.
     */
    public List<RequestHeader> headers = new ArrayList<>();

    /**
     * Stored as a string rather than as the enum; the default is "Form", and the other defined
     * name is "Raw".
     */
    public String headersType = RequestHeadersType.Form.name();

    /**
     * Left out of the JSON while false.
     */
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public boolean uriEditor;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public RequestBody body;

    /**
     * Kept in insertion order and left out of the JSON when empty.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Map<String, String> metaInfo = new LinkedHashMap<>();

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

    /**
     * Fixed for this class; the resolver maps "Request" back to HttpRequest, so changing this
     * value would send reading to another class.
     */
    @Override
    public Type getType() {
        return Type.Request;
    }

    public HttpRequest setId(UUID id) {
        this.id = id;
        return this;
    }

    public HttpRequest setName(String name) {
        this.name = name;
        return this;
    }

    public HttpRequest setDescription(String description) {
        this.description = description;
        return this;
    }

    public HttpRequest setParent(Entity parent) {
        this.parent = parent;
        return this;
    }

    public HttpRequest setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public HttpRequest setMethod(HttpMethodDefinition method) {
        this.method = method;
        return this;
    }

    public HttpRequest setHeaders(List<RequestHeader> headers) {
        this.headers.clear();
        this.headers.addAll(headers);
        return this;
    }

    /**
     * Accepts any string, not only RequestHeadersType names.
     */
    public HttpRequest setHeadersType(String headersType) {
        this.headersType = headersType;
        return this;
    }

    public HttpRequest setUriEditor(boolean uriEditor) {
        this.uriEditor = uriEditor;
        return this;
    }

    public HttpRequest setBody(RequestBody body) {
        this.body = body;
        return this;
    }

    /**
     * Copies the entries into the existing map, so later changes to the argument do not reach this
     * request.
     */
    public HttpRequest setMetaInfo(Map<String, String> metaInfo) {
        this.metaInfo.clear();
        this.metaInfo.putAll(metaInfo);
        return this;
    }
}
