/*
 * Checks that AzureJsonParser.parseJson turns a subscription document into a TreeModel whose node
 * names are slash-joined paths. It also checks that searchTree returns the flat scalar properties
 * of the object at such a path, or null.
 */
package com.selnenia.emc.nw.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.emc.nw.model.TreeModel;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import org.junit.jupiter.api.Test;

class AzureJsonParserTest {

	/**
	 * One subscription holding one resource group, with one VM (empty disks) and one storage
	 * account.
	 */
	static final String TREE = "{\"name\":\"sub1\",\"tenantId\":\"t1\",\"resourceGroups\":[{\"name\":\"rg1\",\"location\":\"westus\","
			+ "\"virtualMachines\":[{\"name\":\"vm1\",\"zones\":[\"1\",\"2\"],\"hardwareProfile\":{\"vmSize\":\"B2s\"},\"disks\":[]}],"
			+ "\"storageAccounts\":[{\"name\":\"sa1\"}]}]}";

	@Test
	void parsesTheSubscriptionTreeIntoNodesNamedByTheirPath() throws Exception {
		TreeModel root = AzureJsonParser.parseJson(TREE);
		// The double space shows getParent() of the root is an empty string, not null, which would
		// print "null".
		assertEquals("sub1 subscription  1", root.getName() + " " + root.getType() + " " + root.getParent() + " " + root.getChildren().size());
		TreeModel group = root.getChildren().get(0);
		// The name is the full path and the label the bare name. The type is the JSON array key,
		// and children follow array order: VM, then storage account.
		assertEquals("sub1/rg1 rg1 resourceGroups 2", group.getName() + " " + group.getLabel() + " " + group.getType() + " " + group.getChildren().size());
		TreeModel vm = group.getChildren().get(0);
		assertEquals("sub1/rg1/vm1 virtualMachines sub1/rg1 0", vm.getName() + " " + vm.getType() + " " + vm.getParent() + " " + vm.getChildren().size());
		assertEquals("sub1/rg1/sa1 storageAccounts", group.getChildren().get(1).getName() + " " + group.getChildren().get(1).getType());
	}

	@Test
	void findsThePropertiesOfTheObjectAtAPath() throws Exception {
		var tree = new ObjectMapper().readTree(TREE);
		// Scalar arrays join with a comma and no space ("1,2"), and nested objects flatten to
		// dotted keys. Array properties such as resourceGroups and disks are left out.
		assertEquals(Map.of("name", "vm1", "zones", "1,2", "hardwareProfile.vmSize", "B2s"), AzureJsonParser.searchTree("sub1/rg1/vm1", tree, null));
		assertEquals(Map.of("name", "sub1", "tenantId", "t1"), AzureJsonParser.searchTree("sub1", tree, null));
		// An unknown last segment or an unknown root both give null.
		assertNull(AzureJsonParser.searchTree("sub1/rg1/vm2", tree, null));
		assertNull(AzureJsonParser.searchTree("sub2/rg1", tree, null));
	}
}
