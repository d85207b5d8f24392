/*
 * Maps a SearchResult2 input to a Single emitting the same subtype.
 */
package com.selrinex.mobile.products.query;

import io.reactivex.Single;

public interface QueryExecutor<T extends SearchResult2> {

  Single<? extends T> execute(T result);

}
