package com.selnenia.emc.nw.common;

import com.emc.nw.model.Backup;

import java.util.Comparator;

/**
 * The order of the console's backup lists and of the chunks of a parallel save stream backup:
 * newest first, rows without a creation time last.
 */
public class NwSaveSetComparator implements Comparator<Backup> {

	private static final Comparator<Backup> NEWEST_FIRST = Comparator.comparing(Backup::getCreationTime,
			Comparator.nullsLast(Comparator.<Long>reverseOrder()));

	@Override
	public int compare(Backup first, Backup second) {
		return NEWEST_FIRST.compare(first, second);
	}
}
