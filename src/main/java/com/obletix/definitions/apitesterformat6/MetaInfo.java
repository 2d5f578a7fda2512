package com.obletix.definitions.apitesterformat6;

/**
 * Enumerates two metadata keys, IS_FROM_HISTORY and TEXT_BODY_CONTENT_TYPE.
 */
public enum MetaInfo {
    IS_FROM_HISTORY,
    TEXT_BODY_CONTENT_TYPE
}
