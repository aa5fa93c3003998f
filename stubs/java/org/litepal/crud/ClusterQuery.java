/*
 * Stand-in for LitePal's crud.ClusterQuery (library not served here):
 * a small replacement written from the app's calls.
 */
package org.litepal.crud;

import java.util.List;

/** A query with the conditions given to {@link DataSupport#where(String...)}. */
public class ClusterQuery {
    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** The rows of modelClass that meet the conditions, in the order they were saved. */
    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions, null);
    }

    /** The first row that meets the conditions, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = DataSupport.query(modelClass, conditions, "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
