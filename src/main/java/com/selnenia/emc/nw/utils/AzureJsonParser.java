package com.selnenia.emc.nw.utils;

import com.emc.nw.model.TreeModel;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the tree of an Azure subscription that the backup server keeps as JSON text. The root
 * object is the subscription; every array of objects in an object holds its children, and the
 * array's key is their type ("resourceGroups", "virtualMachines"...). Each object is named by its
 * "name", its node's label. A node's name is its path, the names from the subscription down joined
 * by "/" ("sub1/rg1/vm1"), and searchTree finds the object again by that path.
 */
public class AzureJsonParser {

	private static final ObjectMapper MAPPER = new ObjectMapper();
	private static final String SEPARATOR = "/";

	private AzureJsonParser() {
	}

	/**
	 * Parses the subscription tree's JSON text into a tree of nodes.
	 * @param json		The subscription tree as JSON text
	 * @return 		The subscription's node, with its resource groups and their resources below
	 * @throws 	IOException 	When the text is no JSON
	 */
	public static TreeModel parseJson(String json) throws IOException {
		return buildNode(MAPPER.readTree(json), "subscription", "");
	}

	/**
	 * Finds the object at a path of the subscription tree.
	 * @param path		Names from the subscription down, joined by "/"
	 * @param node		The subscription tree
	 * @param connInfo		The session the tree was read for
	 * @return 		The object's properties (nested objects as "outer.inner", lists of values
	 * 				joined by ","), without its children; null when no object is at the path
	 */
	public static Map<String, String> searchTree(String path, JsonNode node, NwRestApiInfo connInfo) {
		String[] names = path.split(SEPARATOR);
		JsonNode current = names[0].equals(node.path("name").asText()) ? node : null;
		for (int i = 1; i < names.length && current != null; i++) {
			current = findChild(current, names[i]);
		}
		if (current == null) {
			return null;
		}
		Map<String, String> properties = new LinkedHashMap<>();
		addProperties("", current, properties);
		return properties;
	}

	private static TreeModel buildNode(JsonNode node, String type, String parent) {
		String label = node.path("name").asText();
		String path = parent.isEmpty() ? label : parent + SEPARATOR + label;
		TreeModel tree = new TreeModel(path, label, type, parent);
		Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
		while (fields.hasNext()) {
			Map.Entry<String, JsonNode> field = fields.next();
			if (holdsChildren(field.getValue())) {
				for (JsonNode child : field.getValue()) {
					tree.getChildren().add(buildNode(child, field.getKey(), path));
				}
			}
		}
		return tree;
	}

	private static JsonNode findChild(JsonNode node, String name) {
		for (JsonNode value : node) {
			if (holdsChildren(value)) {
				for (JsonNode child : value) {
					if (name.equals(child.path("name").asText())) {
						return child;
					}
				}
			}
		}
		return null;
	}

	private static void addProperties(String prefix, JsonNode node, Map<String, String> properties) {
		Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
		while (fields.hasNext()) {
			Map.Entry<String, JsonNode> field = fields.next();
			JsonNode value = field.getValue();
			if (holdsChildren(value)) {
				continue;
			}
			if (value.isObject()) {
				addProperties(prefix + field.getKey() + ".", value, properties);
			} else if (value.isArray()) {
				List<String> values = new ArrayList<>();
				value.forEach(element -> values.add(element.asText()));
				properties.put(prefix + field.getKey(), String.join(",", values));
			} else {
				properties.put(prefix + field.getKey(), value.asText());
			}
		}
	}

	/** An array whose elements are all objects holds child nodes (an empty array holds none). */
	private static boolean holdsChildren(JsonNode value) {
		if (!value.isArray()) {
			return false;
		}
		for (JsonNode element : value) {
			if (!element.isObject()) {
				return false;
			}
		}
		return true;
	}
}
