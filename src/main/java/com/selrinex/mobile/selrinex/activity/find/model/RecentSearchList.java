/*
 * A recent-searches list that keeps the newest entry first, holds no case-insensitive duplicates
 * and is capped at a maximum size.
 */
package com.selrinex.mobile.selrinex.activity.find.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RecentSearchList extends ArrayList<String> {
	int maxSize;

	public RecentSearchList(int maxSize) {
		this.maxSize = maxSize;
	}

	public RecentSearchList(Collection<String> searches, int maxSize) {
		super(searches);
		this.maxSize = maxSize;
	}

	@Override
	public boolean add(String item) {
		Iterator<String> it = listIterator();
		while (it.hasNext()) {
			if (it.next().equalsIgnoreCase(item)) {
				it.remove();
			}
		}
		super.add(0, item);
		while (this.size() > this.maxSize) {
			super.remove(this.size() - 1);
		}
		return true;
	}
}
