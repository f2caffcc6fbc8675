package com.ff.hornapp.models;

import java.util.Map;

/**
 * Model without validation, created without a context.
 */
public class DefaultModel extends BaseModel {

    /**
     * {@inheritDoc}
     */
    @Override
    protected Map validate(final Map fields, final Map options) {
        return null;
    }

    /**
     * Default (protected) constructor.
     */
    protected DefaultModel() {
        // The context is null, so code that needs a context must not run on this model.
        super(null);
    }
}
