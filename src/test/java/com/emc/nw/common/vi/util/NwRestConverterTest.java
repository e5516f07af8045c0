/*
 * Checks that NwRestConverter turns one server backup with two instances into one row per
 * instance, carrying the backup's fields onto each row.
 */
package com.emc.nw.common.vi.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.emc.nw.model.Backup;
import com.emc.nw.model.nwrestapi.BackupIntance;
import com.emc.nw.model.nwrestapi.BackupStatus;

import java.util.List;

import org.junit.jupiter.api.Test;

class NwRestConverterTest {

	@Test
	void makesOneRowPerInstanceOfTheBackup() {
		com.emc.nw.model.nwrestapi.Backup backup = new com.emc.nw.model.nwrestapi.Backup();
		backup.setId("b1");
		backup.setName("vm1");
		backup.setSaveTime("2024-05-01T10:00:00Z");
		backup.setClientHostname("sub1");
		BackupIntance original = new BackupIntance();
		original.setId("11");
		original.setStatus(BackupStatus.RECOVERABLE);
		BackupIntance clone = new BackupIntance();
		clone.setId("12");
		// Only the second instance is marked as a clone. The first one gets RECOVERABLE status,
		// which its row must carry.
		clone.setClone(true);
		backup.setInstances(List.of(original, clone));
		List<Backup> rows = new NwRestConverter().convertNwBackupToBackup(backup, null);
		assertEquals(2, rows.size());
		Backup row = rows.get(0);
		// Joins the fields into one string so a single assertion shows every value. 1714557600000
		// is 2024-05-01T10:00:00Z in epoch milliseconds, and the local id is the backup id and
		// instance id joined by a dash.
		assertEquals("b1-11 b1 11 vm1 sub1 2024-05-01T10:00:00Z 1714557600000 11 false RECOVERABLE", row.getLocalId() + " " + row.getId() + " "
				+ row.getInstanceId() + " " + row.getName() + " " + row.getClientHostname() + " " + row.getLocalCreationTime() + " "
				+ row.getCreationTime() + " " + row.getCloneId() + " " + row.isClone() + " " + row.getStatus());
		// The clone's row gets local id b1-12, clone id 12 and isClone true, while the first row
		// reports false.
		assertEquals("b1-12 12 true", rows.get(1).getLocalId() + " " + rows.get(1).getCloneId() + " " + rows.get(1).isClone());
	}
}
