package com.renlalix.nammanellai.model.templates;

/**
 * An item of a template-3 second tab; it has the same fields as a template-1 item.
 */
public class Template3Tab2Response extends Template1Response {
}
