/*
 * Turns a list of resource attribute descriptors for a client, storage node or device into a flat
 * list of UI schema entries, and copies values between those entries and model objects. The
 * entries come in three kinds: pages (one per attribute class), logical sections (one per class
 * and subclass pair) and attribute fields. convertSchema filters attributes through per-type allow
 * lists and picks a widget type from each attribute's type string and flag bits. When given an
 * input object, it also reads matching fields reflectively by API name, prunes client-state
 * options, localizes page and section labels and, unless editing, drops entries that hold no
 * value. updateObject runs the other way, writing schema values back into declared fields by API
 * name, so both directions rely on API names matching model field names.
 */
package com.selnenia.emc.nw.common;

import com.selnenia.emc.nw.utils.LocaleTranslator;
import com.emc.nw.model.Client;
import com.emc.nw.model.DeviceResource;
import com.emc.nw.model.DynamicSchema;
import com.emc.nw.model.StorageNode;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.ResourceInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.apache.commons.lang3.text.WordUtils;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;

/**
 * This class consists helper methods to convert Mcuiserver response to MCUI
 * dynamic schema
 */
public class UISchemaGenerator {

	/**
	 * This method provides a helper method to convert schema attributes from RAP
	 * into dynamic schema attributes which we require in our MCUI pages
	 * 
	 * @param resInfos      - Resource attribute list from Mcuiserver
	 * @param resType       - Resource type (client, storage node or device)
	 * @param editOperation - true if the schema is built for editing
	 * @param inputObject   - Object whose field values are filled into the schema, may be null
	 * @param connInfo      - Connection info used for localization
	 * @return MCUI dynamic Schema list
	 */
	public static List<DynamicSchema> convertSchema(List<ResourceInfo> resInfos, McuiConstants.RESTYPE resType,
			boolean editOperation, Object inputObject, NwRestApiInfo connInfo) {
		// Declare the objects
		List<DynamicSchema> objSchema = new ArrayList<DynamicSchema>();
		// Pages and sections are keyed by id in insertion-ordered maps, so each is created once on
		// first sight and the output lists them in the order their attributes first appear.
		Map<String, DynamicSchema> pageSchema = new LinkedHashMap<String, DynamicSchema>();
		Map<String, DynamicSchema> sectionSchema = new LinkedHashMap<String, DynamicSchema>();
		List<DynamicSchema> attrSchema = new ArrayList<DynamicSchema>();
		// Shared validation bounds for attributes forced to INTEGER by allow lists; the max is the
		// largest Java int. The same map instance is handed to every such schema entry.
		Map<String, String> defaultMinMaxValidationProps = new HashMap<String, String>();
		defaultMinMaxValidationProps.put("min", "0");
		defaultMinMaxValidationProps.put("max", "2147483647");
		// Only spaces split words for capitalization, so hyphens and underscores keep the
		// following letter lower-case.
		char[] delimitersForName = new char[] { ' ' };
		// cycle the attributes
		if (resInfos != null && !resInfos.isEmpty()) {
			// Each descriptor yields at most one attribute entry, plus its page and section if
			// these do not exist yet.
			for (ResourceInfo resInfo : resInfos) {
				// The backupConfig attribute of a client is handled as backupConfigRaw
				if (resType.equals(McuiConstants.RESTYPE.CLIENT) && resInfo.getRestName() != null
						&& resInfo.getRestName().equals("backupConfig")) {
					// This renames the caller's descriptor in place, before the allow-list check,
					// so the allow list and all later lookups must use the renamed value.
					resInfo.setRestName("backupConfigRaw");
				}
				// An attribute is kept only when its rest name is in the allow list for the
				// resource type. The client branch also requires a non-null name and rest name.
				if ((resInfo.getName() != null && resInfo.getRestName() != null
						&& resType.equals(McuiConstants.RESTYPE.CLIENT)
						&& McuiConstants.clientAllowedAttrs.contains(resInfo.getRestName()))
						|| (resType.equals(McuiConstants.RESTYPE.STORAGENODE)
								&& McuiConstants.storagenodeAllowedAttrs.contains(resInfo.getRestName()))
						|| (resType.equals(McuiConstants.RESTYPE.DEVICE)
								&& McuiConstants.deviceAllowedAttrs.contains(resInfo.getRestName()))) {

					// Create the page schema object
					if (resInfo.getAttrClass() != null && pageSchema.get(resInfo.getAttrClass()) == null) {
						// Page entries reuse the attribute class for id, name and both
						// descriptions; localization may later replace the description.
						DynamicSchema dynamicSchema = new DynamicSchema();
						dynamicSchema.setId(resInfo.getAttrClass());
						dynamicSchema.setName(resInfo.getAttrClass());
						dynamicSchema.setType("PAGE");
						dynamicSchema.setDescription(resInfo.getAttrClass());
						dynamicSchema.setDynamic(true);
						dynamicSchema.setShortDescription(resInfo.getAttrClass());
						pageSchema.put(resInfo.getAttrClass(), dynamicSchema);
					}

					// Create the section schema object
					String sectionId = null;
					// Attributes without a subclass get no section; their sectionId stays null, so
					// they hang directly under no section.
					if (resInfo.getAttrSubClass() != null) {
						// Example: class "General" with subclass "Basic" gives the section id
						// "General-Basic". This keeps subclasses of the same name distinct across
						// pages.
						sectionId = resInfo.getAttrClass() + "-" + resInfo.getAttrSubClass();
						if (sectionSchema.get(sectionId) == null) {
							DynamicSchema dynamicSchema = new DynamicSchema();
							dynamicSchema.setId(sectionId);
							dynamicSchema.setName(resInfo.getAttrSubClass());
							dynamicSchema.setType("LOGICAL");
							dynamicSchema.setPageId(resInfo.getAttrClass());
							dynamicSchema.setDescription(resInfo.getAttrSubClass());
							dynamicSchema.setShortDescription(resInfo.getAttrSubClass());
							sectionSchema.put(sectionId, dynamicSchema);

							// Add the section schema to page schema
							if (pageSchema.get(resInfo.getAttrClass()) != null
									&& !pageSchema.get(resInfo.getAttrClass()).getChildren().contains(sectionId)) {
								// A page lists its sections by id, and only once each. A page
								// created without a class is never found here, so its sections
								// stay unlinked.
								pageSchema.get(resInfo.getAttrClass()).getChildren().add(sectionId);
							}
						}
					}

					// Create the attribute schema
					DynamicSchema dynamicSchema = new DynamicSchema();
					// Example: "browse policy" or "BROWSE POLICY" both become "Browse Policy".
					String name = WordUtils.capitalizeFully(resInfo.getName(), delimitersForName);
					if (resType.equals(McuiConstants.RESTYPE.CLIENT)) {
						// The API name falls back to the rest name when the per-type mapping has
						// no entry. The API name is later used as the reflective field name.
						String apiName = McuiConstants.clientRestToNwuiApiName.get(resInfo.getRestName());
						dynamicSchema.setApiName(apiName != null ? apiName : resInfo.getRestName());
					} else if (resType.equals(McuiConstants.RESTYPE.DEVICE)) {
						String apiName = McuiConstants.deviceRestToNwuiApiName.get(resInfo.getRestName());
						dynamicSchema.setApiName(apiName != null ? apiName : resInfo.getRestName());
					} else if (resType.equals(McuiConstants.RESTYPE.STORAGENODE)) {
						String apiName = McuiConstants.storageNodeRestToNwuiApiName.get(resInfo.getRestName());
						dynamicSchema.setApiName(apiName != null ? apiName : resInfo.getRestName());
					} else {
						dynamicSchema.setApiName(resInfo.getRestName());
					}
					// The attribute's id stays the rest name even when the API name differs;
					// sections list attributes by this id.
					dynamicSchema.setId(resInfo.getRestName());
					dynamicSchema.setName(name);

					// Get description for attribute
					Map<String, String> rapNameToDescription = null;
					// The description map is fetched per attribute with the connection info, so it
					// reflects that connection's locale; other resource types leave it null.
					if (resType.equals(McuiConstants.RESTYPE.CLIENT))
						rapNameToDescription = McuiConstants.clientRapNameToDescription(connInfo);
					else if (resType.equals(McuiConstants.RESTYPE.DEVICE))
						rapNameToDescription = McuiConstants.deviceRapNameToDescription(connInfo);
					else if (resType.equals(McuiConstants.RESTYPE.STORAGENODE))
						rapNameToDescription = McuiConstants.storagenodeRapNameToDescription(connInfo);

					if (rapNameToDescription != null && rapNameToDescription.containsKey(resInfo.getRestName())) {
						String description = rapNameToDescription.get(resInfo.getRestName());
						dynamicSchema.setDescription(description);
					} else {
						// Without a mapped description, the capitalized name doubles as the
						// description.
						dynamicSchema.setDescription(name);
					}
					dynamicSchema.setGroupId(sectionId);
					// Only the text after the first colon becomes the tooltip: "a:b:c" gives
					// "b:c", and any space after the colon is kept.
					if (resInfo.getHelp() != null && resInfo.getHelp().contains(":")) { // Split the toolTip value.
						String[] splitStr = resInfo.getHelp().split(":", 2);
						dynamicSchema.setTooltip(splitStr[1]);
					} else {
						dynamicSchema.setTooltip(resInfo.getHelp());
					}
					if (resInfo.getDefaults() != null && !resInfo.getDefaults().isEmpty()) {
						// Only the first default is used; defaultValue marks that the value came
						// from the descriptor rather than an object.
						dynamicSchema.setValue(resInfo.getDefaults().get(0));
						dynamicSchema.setDefaultValue(true);
					}
					String type = resInfo.getType();
					// check attribute is disabled for editing
					int flagVal = 0;
					if (resInfo.getFlags() != null) {
						flagVal = resInfo.getFlags();
						// Either read-only bit disables the field. When flags are null, flagVal
						// stays 0 and no flag-based branch below matches.
						if ((flagVal & (McuiConstants.RESINFO_GUI_RO | McuiConstants.RESINFO_RO)) != 0) {
							dynamicSchema.setDisabled(true);
						}
					}
					if (type != null) {
						if (type.equalsIgnoreCase("choice")) {
							// Choice attributes flagged single become one of radio, checkbox or
							// pulldown. Choice attributes without the single flag fall to the
							// MULTISELECT branch.
							if ((flagVal & McuiConstants.RESINFO_SINGLE) != 0) {
								// Some storage node and device choice attributes are listed as
								// combo inputs. These skip the radio widget even when the radio
								// flag is set, and fall through to checkbox or pulldown.
								boolean skipRadio = false;
								if (resType.equals(McuiConstants.RESTYPE.STORAGENODE)
										&& McuiConstants.SNCOMBOINPUTATTRS.contains(resInfo.getRestName())) {
									skipRadio = true;
								} else if (resType.equals(McuiConstants.RESTYPE.DEVICE)
										&& (McuiConstants.DEVICECOMBOINPUTATTRS.contains(resInfo.getRestName()))) {
									skipRadio = true;
								}
								if ((flagVal & McuiConstants.RESINFO_RADIO) != 0
										&& !skipRadio) {
									// A radio-flagged storage node attribute in the checkbox list
									// becomes a checkbox instead.
									if (resType.equals(McuiConstants.RESTYPE.STORAGENODE)
											&& McuiConstants.SNCHECKBOXINPUTATTRS.contains(resInfo.getRestName())) {
										dynamicSchema.setType("CHECKBOX");
									} else {
										dynamicSchema.setType("RADIO");
									}
								} else if ((flagVal & McuiConstants.RESINFO_BOOL) != 0) {
									dynamicSchema.setType("CHECKBOX");
								} else {
									dynamicSchema.setType("PULLDOWN");
									List<Map<String, String>> options = new ArrayList<Map<String, String>>();
									// Options keep the descriptor's choice order. Each option
									// carries a localized description and a value that may be
									// remapped for the backend.
									for (int i = 0; i < resInfo.getChoices().size(); i++) {
										Map<String, String> optionAttrs = new HashMap<String, String>();
										String choiceName = resInfo.getChoices().get(i);
										String value = resInfo.getChoices().get(i);
										// Localize the option description and map the option value
										if (resType.equals(McuiConstants.RESTYPE.CLIENT)) {
											// The localized name replaces the raw choice only when
											// a translation exists; otherwise the raw choice text
											// is shown.
											if (McuiConstants.getLocalizedClientChoiceName(connInfo).get(choiceName) != null)
												choiceName = McuiConstants.getLocalizedClientChoiceName(connInfo).get(choiceName);	
											if (resInfo.getRestName().equals("saveSessionDistribution")) {
												// The option value becomes whatever the mapping
												// returns for the raw choice, so the value and the
												// description can differ.
												value = McuiConstants.saveSessionValDistributionMapping.get(value);
											} else if (resInfo.getRestName().equals("indexOperation")) {
												value = McuiConstants.indexOpMapping.get(value);
											}
										} else if (resType.equals(McuiConstants.RESTYPE.STORAGENODE)) {
											if (McuiConstants.getLocalizedStorageNodeChoiceName(connInfo).get(choiceName) != null)
												choiceName = McuiConstants.getLocalizedStorageNodeChoiceName(connInfo).get(choiceName);											
											if (resInfo.getRestName().equals("deviceSharingMode")
													|| resInfo.getRestName().equals("typeOfStorageNode")) {
												value = McuiConstants.storageNodeSharingModeMapping.get(value);
											}
										} else if (resType.equals(McuiConstants.RESTYPE.DEVICE)) {
											// These device attributes share one status translation
											// map and one value mapping. The same list appears in
											// the default-value block below, and the two lists
											// must stay in step.
											if (resInfo.getRestName().equals("status")
													|| resInfo.getRestName().equals("cdi")
													|| resInfo.getRestName().equals("mediaFamily")
													|| resInfo.getRestName().equals("volumeOperation")
													|| resInfo.getRestName().equals("minorMode")
													|| resInfo.getRestName().equals("autoRecoverDtf")
													|| resInfo.getRestName().equals("deviceBlockSize")
													|| resInfo.getRestName().equals("reserveRelease")
													|| resInfo.getRestName().equals("sharedDevices")) {
												if (McuiConstants.getLocalizedDeviceStatusChoiceName(connInfo).get(choiceName) != null)
													choiceName = McuiConstants.getLocalizedDeviceStatusChoiceName(connInfo).get(choiceName);
												value = McuiConstants.deviceStatusMapping.get(value);
											} else if (resInfo.getRestName().equals("jukeboxDevice")) {
												if (McuiConstants.getLocalizedDeviceJukeboxStatusChoiceName(connInfo).get(choiceName) != null)
													choiceName = McuiConstants.getLocalizedDeviceJukeboxStatusChoiceName(connInfo).get(choiceName);
												value = McuiConstants.deviceJukeboxMapping.get(value);
											} else {
												// Other device choices borrow the client choice
												// translations but keep their raw value.
												String localizedChoiceName = McuiConstants.getLocalizedClientChoiceName(connInfo)
														.get(choiceName);
												if (null != localizedChoiceName) {
													choiceName = localizedChoiceName;
												}
											}	
										}
										optionAttrs.put("value", value);
										// Order is one-based. For example, three choices get the
										// orders "1", "2" and "3".
										optionAttrs.put("order", Integer.toString(i + 1));
										optionAttrs.put("description", choiceName);
										options.add(optionAttrs);
									}
									dynamicSchema.setOptions(options);
									// The default is remapped with the same tables as the options,
									// so the preselected value matches an option value. This
									// overwrites the raw default set earlier.
									if (resInfo.getDefaults() != null && !resInfo.getDefaults().isEmpty()) { // For combo box default value
										String val = resInfo.getDefaults().get(0);
										if (resType.equals(McuiConstants.RESTYPE.CLIENT)) {
											if (resInfo.getRestName().equals("saveSessionDistribution")) {
												val = McuiConstants.saveSessionValDistributionMapping.get(val);
											} else if (resInfo.getRestName().equals("indexOperation")) {
												val = McuiConstants.indexOpMapping.get(val);
											}
										} else if (resType.equals(McuiConstants.RESTYPE.STORAGENODE)) {
											if (resInfo.getRestName().equals("deviceSharingMode")
													|| resInfo.getRestName().equals("typeOfStorageNode")) {
												val = McuiConstants.storageNodeSharingModeMapping.get(val);
											}
										} else if (resType.equals(McuiConstants.RESTYPE.DEVICE)) {
											if (resInfo.getRestName().equals("status")
													|| resInfo.getRestName().equals("cdi")
													|| resInfo.getRestName().equals("mediaFamily")
													|| resInfo.getRestName().equals("volumeOperation")
													|| resInfo.getRestName().equals("minorMode")
													|| resInfo.getRestName().equals("autoRecoverDtf")
													|| resInfo.getRestName().equals("deviceBlockSize")
													|| resInfo.getRestName().equals("reserveRelease")
													|| resInfo.getRestName().equals("sharedDevices")) {
												val = McuiConstants.deviceStatusMapping.get(val);
											} else if (resInfo.getRestName().equals("jukeboxDevice")) {
												val = McuiConstants.deviceJukeboxMapping.get(val);
											}
										}
										dynamicSchema.setValue(val);
									}
								}
							} else {
								// Multi-select options are neither localized nor remapped: value
								// and description are both the raw choice.
								dynamicSchema.setType("MULTISELECT");
								List<Map<String, String>> options = new ArrayList<Map<String, String>>();
								for (int i = 0; i < resInfo.getChoices().size(); i++) {
									Map<String, String> optionAttrs = new HashMap<String, String>();
									String choiceName = resInfo.getChoices().get(i);
									optionAttrs.put("value", choiceName);
									optionAttrs.put("order", Integer.toString(i + 1));
									optionAttrs.put("description", choiceName);
									options.add(optionAttrs);
								}
								dynamicSchema.setOptions(options);
							}
						} else if (resInfo.getType().equalsIgnoreCase("number")) {
							// Bounds are added only when the descriptor supplies them, so a number
							// attribute may have an empty validation map.
							dynamicSchema.setType("INTEGER");
							Map<String, String> validationProps = new HashMap<String, String>();
							if (resInfo.getRangemax() != null) {
								validationProps.put("max", resInfo.getRangemax().toString());
							}
							if (resInfo.getRangemin() != null) {
								validationProps.put("min", resInfo.getRangemin().toString());
							}
							dynamicSchema.setValidationProps(validationProps);
						} else if (resInfo.getType().equalsIgnoreCase("text")) {
							dynamicSchema.setType("TEXTAREA");
						} else {
							// For other types, a single-valued attribute becomes a password field
							// when the crypt bit is set, otherwise a string that client or storage
							// node allow lists may retype. A multi-valued attribute becomes a text
							// area in both branches below.
							if ((flagVal & McuiConstants.RESINFO_SINGLE) != 0 ) {
								if ((flagVal & McuiConstants.RESINFO_CRYPT) != 0 ) {
									dynamicSchema.setType("PWD");
								} else {
									dynamicSchema.setType("STRING");
									if (resType.equals(McuiConstants.RESTYPE.CLIENT)) {
										if (McuiConstants.CLIENTCHECKBOXINPUTATTRS.contains(resInfo.getRestName())) {
											dynamicSchema.setType("CHECKBOX");
										} else if (McuiConstants.CLIENTNUMBERINPUTATTRS.contains(resInfo.getRestName())) {
											dynamicSchema.setType("INTEGER");
											dynamicSchema.setValidationProps(defaultMinMaxValidationProps);
										}
										if (inputObject == null) {
											// When building a new client, backupType stays
											// editable even if a read-only flag disabled it above.
											if (dynamicSchema.getApiName().equalsIgnoreCase("backupType")) {
												dynamicSchema.setDisabled(false);
											}
										}
									} else if (resType.equals(McuiConstants.RESTYPE.STORAGENODE)) {
										if (McuiConstants.SNNUMBERINPUTATTRS.contains(resInfo.getRestName())) {
											dynamicSchema.setType("INTEGER");
											dynamicSchema.setValidationProps(defaultMinMaxValidationProps);
										}
									}
								}
							} else if (resInfo.getType().equalsIgnoreCase("string")
									|| resInfo.getType().equalsIgnoreCase("message")
									|| resInfo.getType().equalsIgnoreCase("statistics")) {
								dynamicSchema.setType("TEXTAREA");
							} else {
								dynamicSchema.setType("TEXTAREA");
							}
						}
						// Process for text area for client or storagenode or device
						if (dynamicSchema.getType().equalsIgnoreCase("TEXTAREA")) {
							// For client processing
							if (resType.equals(McuiConstants.RESTYPE.CLIENT)) {
								// Text areas are re-typed per resource from allow lists. Because
								// this runs after the type choice above, it affects only
								// attributes that ended up as TEXTAREA.
								if (McuiConstants.CLIENTTAGINPUTATTRS.contains(resInfo.getRestName())) {
									dynamicSchema.setType("ADDREMOVETEXTBOX");
								} else if (McuiConstants.CLIENTCHECKBOXINPUTATTRS.contains(resInfo.getRestName())) {
									dynamicSchema.setType("CHECKBOX");
								} else if (McuiConstants.CLIENTNUMBERINPUTATTRS.contains(resInfo.getRestName())) {
									dynamicSchema.setType("INTEGER");
									dynamicSchema.setValidationProps(defaultMinMaxValidationProps);
								} else if (resInfo.getRestName().equals("saveSets")) {
									// saveSets gets a browse text area when an object is being
									// shown, with the fields it depends on listed. For a new
									// client it becomes a list widget instead.
									if(inputObject != null) {
										dynamicSchema.setType("TEXTAREABROWSE");
										List<String> dependentFields = new ArrayList<String>();
										dependentFields.add("hostname");
										dependentFields.add("blockBasedBackup");
										dynamicSchema.setDependentFields(dependentFields);
									}
									else {
									dynamicSchema.setType("ADDREMOVETEXTBOX");
									if (dynamicSchema.getValue() != null) {
										// The list widget expects a list, so a single default
										// string is wrapped. For example, a default of "All"
										// becomes ["All"].
										List<String> vals = new ArrayList<String>();
										vals.add((String) dynamicSchema.getValue());
										dynamicSchema.setValue(vals);
									}
									}
								}
								// For storage node processing
							} else if (resType.equals(McuiConstants.RESTYPE.STORAGENODE)) {
								if (McuiConstants.SNTAGINPUTATTRS.contains(resInfo.getRestName())) {
									dynamicSchema.setType("ADDREMOVETEXTBOX");
								} else if (McuiConstants.SNCHECKBOXINPUTATTRS.contains(resInfo.getRestName())) {
									dynamicSchema.setType("CHECKBOX");
								} else if (McuiConstants.SNNUMBERINPUTATTRS.contains(resInfo.getRestName())) {
									dynamicSchema.setType("INTEGER");
									dynamicSchema.setValidationProps(defaultMinMaxValidationProps);
								}
								// For device processing
							} else if (resType.equals(McuiConstants.RESTYPE.DEVICE)
									&& resInfo.getRestName().equalsIgnoreCase("deviceAccessInfo")) {
								dynamicSchema.setType("STRING");
							}
						}

						// Set the value for checkbox fields
						if (inputObject == null
								&& dynamicSchema.getType().equalsIgnoreCase("CHECKBOX")
								&& resType.equals(McuiConstants.RESTYPE.CLIENT)) {
							// New-client checkbox defaults are normalized case-insensitively:
							// "Enabled" or "Yes" become "true", and anything else, such as "No",
							// becomes "false". A null default is left unset.
							String val = (String) dynamicSchema.getValue();
							if (val != null) {
								if (val.equalsIgnoreCase("Enabled") || val.equalsIgnoreCase("Yes")) {
									dynamicSchema.setValue("true");
								} else {
									dynamicSchema.setValue("false");
								}
							}
						}

					}
					// Add the attribute schema to the list
					attrSchema.add(dynamicSchema);
					// Add the attribute schema to the section (hierarchy)
					if (sectionSchema.get(sectionId) != null) {
						// Sections list their attributes by rest name. When sectionId is null the
						// lookup finds nothing, because sections are only stored under non-null
						// ids.
						sectionSchema.get(sectionId).getChildren().add(resInfo.getRestName());
					}

				}
			}

			// Compile the schema objects (hierarchy)
			objSchema.addAll(pageSchema.values());
			// The result holds all pages first, then all sections, then attributes. Later passes
			// rely on every entry being in this one list.
			objSchema.addAll(sectionSchema.values());
			objSchema.addAll(attrSchema);

			// Values are filled, options pruned and labels localized only when an object is
			// supplied; otherwise the descriptor-based schema is returned as built.
			if (inputObject != null) {

				// Section which has some value will be add to list.
				List<String> sectionIdWithValues = new ArrayList<String>();
				// Set while scanning the entries and read after the loop, so the clientState entry
				// must be visited before the groups check below.
				boolean isClientActive = true; // Set to false when the client state is not active
				// Loop will set value
				for (DynamicSchema dynamicSchema : objSchema) {
					// Map the object
					try {
						// Pages and sections carry no field; they only get API names and
						// localization in the else branch.
						if (!dynamicSchema.getType().equals("PAGE")
								&& !dynamicSchema.getType().equals("LOGICAL")) {
							Field privateField = null;
							if (resType.equals(McuiConstants.RESTYPE.CLIENT)) {
								// The API name must name a field declared on the model class
								// itself. If it does not, NoSuchFieldException skips the rest of
								// this entry, including value tracking and localization.
								privateField = Client.class.getDeclaredField(dynamicSchema.getApiName());
								// Client state is a special case
								if (dynamicSchema.getApiName().equalsIgnoreCase("clientState")) {
									Client clientObj = (Client) inputObject;
									if (clientObj != null) {
										if (clientObj.getClientState() != null) {
											String clientState = clientObj.getClientState();
											if (!clientState.equalsIgnoreCase("active"))
												isClientActive = false;
											if (dynamicSchema.getOptions() != null
													&& !dynamicSchema.getOptions().isEmpty()) {
												// Options are removed in place through the iterator,
												// so the schema entry itself loses them. Example:
												// state "migrated" with options active, retired,
												// migrated, scanned and decommissioned keeps active,
												// retired and migrated.
												ListIterator<Map<String, String>> iter = dynamicSchema.getOptions()
														.listIterator();
												while (iter.hasNext()) {

													String val = iter.next().get("value");
													if (val != null) {
														/*
														 * The state options offered depend on the current client state.
														 * In active or retired state, migrated, scanned and decommissioned
														 * options are removed.
														 */
														if (clientState.equalsIgnoreCase("active")
																|| clientState.equalsIgnoreCase("retired")) {
															if (val.equalsIgnoreCase("migrated")
																	|| val.equalsIgnoreCase("scanned")
																	|| val.equalsIgnoreCase("decommissioned")) {
																iter.remove();
															}
														} else if (clientState.equalsIgnoreCase("decommissioned")) {
															/*
															 * Only the decommissioned option is kept in decommissioned state.
															 */

															if (!val.equalsIgnoreCase("decommissioned")) {
																iter.remove();
															}
														} else if (clientState.equalsIgnoreCase("migrated")) {
															/*
															 * Scanned and decommissioned options are removed in
															 * migrated state
															 */
															if (val.equalsIgnoreCase("scanned")
																	|| val.equalsIgnoreCase("decommissioned")) {
																iter.remove();
															}
														} else if (clientState.equalsIgnoreCase("scanned")) {
															/* Migrated and decommissioned options are removed in scanned state */

															if (val.equalsIgnoreCase("migrated")
																	|| val.equalsIgnoreCase("decommissioned")) {
																iter.remove();
															}
														}

													}
												}
											}
										}

									}
								}

							} else if (resType.equals(McuiConstants.RESTYPE.DEVICE)) {
								privateField = DeviceResource.class.getDeclaredField(dynamicSchema.getApiName());
							} else if (resType.equals(McuiConstants.RESTYPE.STORAGENODE)) {
								privateField = StorageNode.class.getDeclaredField(dynamicSchema.getApiName());
							}
							// Copy the field value of the input object into the schema
							if (privateField != null) {
								// The model fields are private, so access must be enabled before
								// reading.
								ReflectionUtils.makeAccessible(privateField);
								Object fieldValue = privateField.get(inputObject);
								if (fieldValue != null) {

									// Lists are stored as the same list instance. A map is
									// flattened: {"k":"v","x":null} becomes ["k=v","x"]. Any other
									// value is stored as its string form, so 5 becomes "5".
									if (fieldValue instanceof ArrayList) {
										ArrayList<String> values = (ArrayList) fieldValue;
										dynamicSchema.setValue(values);
									} else if (fieldValue instanceof Map) {
										List<String> listValues = new ArrayList<String>();
										Map<String, String> values = ((Map<String, String>) fieldValue);
										if (values != null && !values.isEmpty()) {
											for (Map.Entry<String, String> entry : values.entrySet()) {
												if (entry.getValue() != null)
													listValues.add(entry.getKey() + "=" + entry.getValue());
												else
													listValues.add(entry.getKey());
											}
										}
										dynamicSchema.setValue(listValues);
									} else {
										dynamicSchema.setValue(String.valueOf(fieldValue));
									}

								}
							}
							// An empty string or empty list counts as no value, matching the
							// removal pass below.
							boolean valueExists = false;
							// Has length
							if (dynamicSchema.getValue() instanceof String && dynamicSchema.getValue() != null
									&& !((String) dynamicSchema.getValue()).isEmpty()) {
								valueExists = true;
							} else if (dynamicSchema.getValue() instanceof List && dynamicSchema.getValue() != null
									&& !((List<String>) dynamicSchema.getValue()).isEmpty()) {
								valueExists = true;
							}
							// find sections which has value
							if (!editOperation && valueExists
									&& !sectionIdWithValues.contains(dynamicSchema.getGroupId())) {
								sectionIdWithValues.add(dynamicSchema.getGroupId());
							}
						} else {
							// map the page and section name constants
							if (!StringUtils.hasLength(dynamicSchema.getApiName())) {
								if (dynamicSchema.getType().equals("PAGE")) {
									// Page and section API names come from the client mappings for
									// every resource type, and only when not already set.
									dynamicSchema.setApiName(McuiConstants.clientRestToNwuiPageApiName.get(dynamicSchema.getId()));
								} else if (dynamicSchema.getType().equals("LOGICAL")) {
									dynamicSchema.setApiName(McuiConstants.clientRestToNwuiLogicalApiName.get(dynamicSchema.getId()));
								}
							}
						}
						// Runs for every entry that reaches this point. Pages translate their
						// description, and sections translate their name.
						localization(dynamicSchema,connInfo);
					} catch (IllegalAccessException | NoSuchFieldException e) {
						// Attributes without a matching field are skipped
					}
				} // for loop ends

				// When not editing, pages, sections and attributes without a value are removed.
				if (!editOperation) {
					// When viewing, entries without content are removed. A page survives if any of
					// its sections was recorded, a section survives if its own id was recorded,
					// and an attribute survives with a non-empty string or list value.
					Iterator<DynamicSchema> itr = objSchema.iterator();
					while (itr.hasNext()) {
						// Removed unless a value is found
						boolean remove = true;
						DynamicSchema dynamicSchema = itr.next();
						if (dynamicSchema.getType().equals("PAGE")) {
							// Keep the page if one of its sections has a value
							if (dynamicSchema.getChildren() != null && !dynamicSchema.getChildren().isEmpty()) {
								for (String child : dynamicSchema.getChildren()) {
									if (sectionIdWithValues.contains(child)) {
										remove = false;
										break;
									}
								}
							}
						} else if (dynamicSchema.getType().equals("LOGICAL")) {
							/*
							 * Keep the section if one of its attributes has a value
							 */
							if (dynamicSchema.getChildren() != null && !dynamicSchema.getChildren().isEmpty()) {
								// The id comparison works because attribute group ids were set to
								// the same section id string.
								if (dynamicSchema.getId() != null && sectionIdWithValues.contains(dynamicSchema.getId()))
									remove = false;
							}
						} else {
							// If attribute doesn't have value then only it will be remove from main list.
							if (dynamicSchema.getValue() instanceof String && dynamicSchema.getValue() != null
									&& !((String) dynamicSchema.getValue()).isEmpty()) {
								remove = false;
							} else if (dynamicSchema.getValue() instanceof List && dynamicSchema.getValue() != null
									&& !((List<String>) dynamicSchema.getValue()).isEmpty()) {
								remove = false;
							}

						}
						if (remove)
							itr.remove();
					}
					/*
					 * If edit case and clientState is not active, set the groups Options list to
					 * empty
					 */
				} else if (resType.equals(McuiConstants.RESTYPE.CLIENT) && !isClientActive) {
					// When editing an inactive client, the first entry named groups gets an empty
					// option list, so no group can be picked.
					for (DynamicSchema dynamicSchema : objSchema) {
						if (dynamicSchema.getApiName() != null
								&& dynamicSchema.getApiName().equalsIgnoreCase("groups")) {
							List<Map<String, String>> options = new ArrayList<Map<String, String>>();
							dynamicSchema.setOptions(options);
							break;
						}
					}
				}

			}
		}
		// An empty list is returned when no descriptors are given.
		return objSchema;
	}
	
	
	/**
	 * To set property with locale information
	 */
	private static void localization(DynamicSchema dynamicSchema,NwRestApiInfo connInfo) {
		// Page labels are looked up by description, which still holds the attribute class at this
		// point. Section labels are looked up by name. Entries with no or empty mapping keep their
		// text.
		if (dynamicSchema.getType().equals("PAGE")) {
			String localizeMsg = McuiConstants.localizedName.get(dynamicSchema.getDescription());
			if(StringUtils.hasLength(localizeMsg)) {
				dynamicSchema.setDescription(LocaleTranslator.getLocale(localizeMsg, null,connInfo));
			}
		//set locale for section
		}else if (dynamicSchema.getType().equals("LOGICAL")){
			String localizeMsg = McuiConstants.localizedName.get(dynamicSchema.getName());
			if(StringUtils.hasLength(localizeMsg)) {
				dynamicSchema.setName(LocaleTranslator.getLocale(localizeMsg, null,connInfo));
				// The section description is replaced with the translated name so both show the
				// same localized text.
				dynamicSchema.setDescription(dynamicSchema.getName());
			}
		}
	}

	/**
	 * This Method is used to update passed object from dynamic schema
	 * 
	 * @param schema
	 * @param obj
	 * @param cls
	 */
	public static void updateObject(List<DynamicSchema> schema, Object obj, Class cls) {
		// Writes each attribute entry's value into the field of obj that cls declares under its
		// API name. Page and section entries, entries with null values and entries without an API
		// name are skipped.
		for (DynamicSchema dynamicSchema : schema) {
			try {
				Object value = dynamicSchema.getValue();
				// Map the object
				if (!dynamicSchema.getType().equals("PAGE")
						&& !dynamicSchema.getType().equals("LOGICAL") && value != null
						&& dynamicSchema.getApiName() != null) {
					// Only fields declared directly on cls are found. A missing field throws and
					// is skipped by the catch below.
					Field privateField = cls.getDeclaredField(dynamicSchema.getApiName());
					// Update the object
					if (privateField != null) {
						ReflectionUtils.makeAccessible(privateField);
						// String fields take the value as-is, so a list value in a String field
						// fails to set.
						if (String.class.isAssignableFrom(privateField.getType())) {
							privateField.set(obj, value);
						} else if (boolean.class.isAssignableFrom(privateField.getType())) {
							// Only primitive boolean and int fields are parsed from strings. For
							// example, "true" sets true and "12" sets 12. Wrapper types match none
							// of these branches and stay unchanged.
							Boolean val = Boolean.parseBoolean((String) value);
							privateField.set(obj, val);
						} else if (int.class.isAssignableFrom(privateField.getType())) {
							Integer val = Integer.parseInt((String) value);
							privateField.set(obj, val);
						}
						else if (List.class.isAssignableFrom(privateField.getType())) {//UI list is set as it is
							// List fields receive the schema's own list instance.
							List<String> vals = (List)dynamicSchema.getValue();
							privateField.set(obj, vals);
						}else if (Map.class.isAssignableFrom(privateField.getType())) {//For UI list to Map<String,String> conversion
							Map<String,String> vals = new HashMap<String,String>();
							List<String> valArr = (List)dynamicSchema.getValue();
							for(String val:valArr) {
								// Splitting at the first "=" only: "k=v=w" gives key "k" and value
								// "v=w", while "x" gives key "x" with a null value. This mirrors
								// the flattening done in convertSchema.
								String[] keyVal = val.split("=", 2);//For custom attribute value pairs
								vals.put(keyVal[0], keyVal.length>1?keyVal[1]:null);
							}
							privateField.set(obj, vals);
						}
					}
				}
			} catch (IllegalAccessException | NoSuchFieldException e) {
				// Attributes without a matching field are skipped
			}
		}

	}
}
