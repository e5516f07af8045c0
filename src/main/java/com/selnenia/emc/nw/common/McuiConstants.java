/*
 * Gathers the string keys, value lists, lookup maps and bit flags that the program shares for VC
 * assets, clients, storage nodes, devices, jobs, sessions and forms. Fixed data lives in static
 * fields built once at class load. Each method taking an NwRestApiInfo builds a new HashMap or
 * array per call, filling entries from LocaleTranslator.getLocale with a message key and a null
 * second argument. Static fields initialize in textual order, so connInfo must stay above the
 * volume-mode fields that read it. Each static list and map is one shared instance, so a set or
 * put by one caller is seen by all.
 */
package com.selnenia.emc.nw.common;

import com.selnenia.emc.nw.utils.LocaleTranslator;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Only static members are declared, so Java's implicit public no-argument constructor is the only
 * constructor. An instance carries no state of its own, and every value is reached through the
 * class name.
 */
public class McuiConstants {
  // for properties of VC assets
  public static final String VC_ROOT = "root";
  /**
   * Has the same text, "vcenter", as VC_ATTR_VRITUAL_CENTER, so equals cannot tell this node type
   * from that attribute key. The two are still separate constants, and changing one leaves the
   * other as it is.
   */
  public static final String VC_VCENTER = "vcenter";
  /**
   * Key of tagTypeMappings, which turns it into "Datacenter". The same holds for VC_CLUSTER,
   * VC_HOST, VC_VM, VC_FOLDER, VC_RESOURCE_POOL, VC_VIRTUAL_APP and VC_VIRTUAL_DISK, so changing
   * any of these values changes which tagTypeMappings entry it reaches.
   */
  public static final String VC_DATA_CENTER = "datacenter";
  public static final String VC_CLUSTER = "cluster";
  /**
   * tagTypeMappings maps this value to "ComputeResource" and VC_CLUSTER to
   * "ClusterComputeResource". A suffix or contains test on the mapped names would therefore match
   * both.
   */
  public static final String VC_HOST = "host";
  /**
   * tagTypeMappings maps this value to "VirtualMachine", the exact text held by VC_VIRTUALMACHINE,
   * so either can be compared with the mapped result.
   */
  public static final String VC_VM = "vm";
  public static final String VC_FOLDER = "folder";
  /**
   * Multi-word node types use hyphens, as in "resource-pool" and "virtual-app". tagTypeMappings
   * keys use the same hyphenated text, so an underscore or camelCase spelling finds no entry.
   */
  public static final String VC_RESOURCE_POOL = "resource-pool";
  public static final String VC_VIRTUAL_APP = "virtual-app";
  /**
   * Has no entry in tagTypeMappings, so tagTypeMappings.get on this value returns null. The same
   * is true for VC_ROOT, VC_VCENTER, VC_VM_PROXY, VC_CATEGORY, VC_TAG and
   * VC_CATEGORY_ASSOCIABLE_TYPE.
   */
  public static final String VC_VM_TEMPLATE = "vm-template";
  public static final String VC_VIRTUAL_DISK = "virtual-disk";
  public static final String VC_VM_PROXY = "vm-proxy";
  public static final String VC_CATEGORY = "category";
  /**
   * Same text as GROUP_TYPE_CLIENTS_TAG, so a string comparison cannot tell which of the two was
   * meant.
   */
  public static final String VC_TAG = "tag";
  /**
   * Unlike the other keys in this group it has no hyphen, so it is matched as one lowercase word.
   */
  public static final String VC_CATEGORY_ASSOCIABLE_TYPE = "associabletype";

  /**
   * The text "name" is also held by FILTER_NAME, BACKUP_ATTRIBUTE_NAME, VOLUME_ATTRIBUTE_NAME,
   * ATTRIBUTE_NAME and MONITORING_SAVESET_NAME, so a map keyed by these strings treats all of them
   * as one key.
   */
  public static final String VC_ATTR_NAME = "name";
  /**
   * Uses an underscore, unlike the hyphenated attribute keys around it. It appears in neither
   * VC_BASIC_ATTRS_INFO nor VC_INVENTORY_PROPERTIES_KEYS.
   */
  public static final String VC_ATTR_DISPLAYNAME = "display_name";
  /**
   * Hyphenated "host-name", not the "hostname" of FILTER_HOST_NAME and CLIENT_ATTRIBUTE_HOSTNAME.
   * It is in both VC key lists and has a translation entry in getVCInventoryPropKeys.
   */
  public static final String VC_ATTR_HOSTNAME = "host-name";
  /**
   * Equal in text to VC_ATTR_HOST_MOREF_ID. VC_BASIC_ATTRS_INFO lists this constant and
   * VC_INVENTORY_PROPERTIES_KEYS lists the other, but any string lookup sees the same key,
   * "host-moref-id".
   */
  public static final String VC_HOST_MOREF_ID = "host-moref-id";
  /**
   * Listed in VC_BASIC_ATTRS_INFO only. getVCInventoryPropKeys has no entry for it, so a
   * translation lookup for this key returns null, and VC_ATTR_VM_PRIMARY on the next line is in
   * the same position.
   */
  public static final String VC_DRS_CONFIG_ENABLED = "drs-config-enabled";
  public static final String VC_ATTR_VM_PRIMARY = "primary";
  public static final String VC_ATTR_UUID = "uuid";
  public static final String VC_ATTR_MOREF_ID = "moref-id";
  public static final String VC_ATTR_TYPE = "type";
  public static final String VC_ATTR_PATH = "path";
  public static final String VC_ATTR_ANNOTATION = "annotation";
  public static final String VC_ATTR_OS_NAME = "os-name";
  /**
   * In VC_INVENTORY_PROPERTIES_KEYS but not in the map from getVCInventoryPropKeys, so a label
   * lookup for it returns null. VC_ATTR_VERSION, VC_ATTR_MOREF_VM_PATH and VC_ATTR_VRITUAL_CENTER
   * behave the same way.
   */
  public static final String VC_ATTR_OS_IDENTIFIER = "os-identifier";
  public static final String VC_ATTR_POWER_STATE = "power-state";
  /**
   * VC_ATTR_STATE, VC_ATTR_STATUS and VC_ATTR_CONNECTION_STATE are three distinct keys. Each has
   * its own message key in getVCInventoryPropKeys and its own slot in
   * getVCInventoryPropKeysOrdered.
   */
  public static final String VC_ATTR_STATE = "state";
  public static final String VC_ATTR_STATUS = "status";
  public static final String VC_ATTR_CONNECTION_STATE = "connection-state";
  public static final String VC_ATTR_CHANGE_VERSION = "change-version";
  /**
   * Message keys are not a fixed rewrite of these attribute keys: "ip-address" pairs with
   * "api.vcenter.ip.address", but "host-name" pairs with "api.vcenter.hostname". Each pair is
   * therefore listed by hand in getVCInventoryPropKeys.
   */
  public static final String VC_ATTR_IP_ADDRESS = "ip-address";
  public static final String VC_ATTR_MOREF_PATH = "moref-path";
  public static final String VC_ATTR_VERSION = "version";
  public static final String VC_ATTR_MOREF_VM_PATH = "moref-vm-path";
  public static final String VC_ATTR_DATASTORE_MOREF = "datastore-moref";
  /**
   * Shares the text "group" with NW_PROTECTION_GROUP, so both reach the
   * api.vcenter.protected.groups entry in getVCInventoryPropKeys.
   */
  public static final String VC_ATTR_GROUP = "group";
  public static final String VC_ATTR_HOST_MOREF_ID = "host-moref-id";
  /**
   * The text "vcenter" equals VC_VCENTER. It ends VC_INVENTORY_PROPERTIES_KEYS but has no
   * translation entry.
   */
  public static final String VC_ATTR_VRITUAL_CENTER = "vcenter";
  /**
   * getVCInventoryPropKeys pairs this key with the protected-groups message, the same message that
   * fills index 3 of getVCInventoryPropKeysOrdered.
   */
  public static final String NW_PROTECTION_GROUP = "group";
  /**
   * Capitalized type name, distinct from the lowercase VC_VM node type. tagTypeMappings converts
   * VC_VM into exactly this text.
   */
  public static final String VC_VIRTUALMACHINE = "VirtualMachine";
  /**
   * A one-character String, not a char, so it works with contains, startsWith and replace.
   * String.split treats it as a regex end anchor, so split on it leaves the input whole unless the
   * sign is quoted.
   */
  public static final String DOLLAR_SIGN = "$";
  // for properties of azure plugin
  public static final String AZURE_BACKUP_COMMAND = "nsrazure_save";
  public static final String AZURE = "Azure";
  /**
   * Six keys in fixed order. Arrays.asList gives a fixed-size list, so add or remove throws
   * UnsupportedOperationException, while set replaces an element in place for every user of this
   * shared list. Two of the six, drs-config-enabled and primary, have no entry in
   * getVCInventoryPropKeys.
   */
  public static final List<String> VC_BASIC_ATTRS_INFO = Arrays.asList(VC_ATTR_HOSTNAME,
                                                                       VC_ATTR_UUID,
                                                                       VC_ATTR_MOREF_ID,
                                                                       VC_HOST_MOREF_ID,
                                                                       VC_DRS_CONFIG_ENABLED,
                                                                       VC_ATTR_VM_PRIMARY);
  /**
   * Twenty-two keys. Eighteen of them have a translation in getVCInventoryPropKeys, and four
   * (os-identifier, version, moref-vm-path and vcenter) do not, so code that labels each key
   * through that map gets null for those four. The same fixed-size, shared-list rules apply as for
   * VC_BASIC_ATTRS_INFO.
   */
  public static final List<String>      VC_INVENTORY_PROPERTIES_KEYS = Arrays
          .asList(VC_ATTR_NAME, VC_ATTR_HOSTNAME, VC_ATTR_UUID, VC_ATTR_TYPE,
                  VC_ATTR_PATH, VC_ATTR_ANNOTATION, VC_ATTR_MOREF_ID,
                  VC_ATTR_OS_NAME, VC_ATTR_OS_IDENTIFIER, VC_ATTR_POWER_STATE,
                  VC_ATTR_STATUS, VC_ATTR_CONNECTION_STATE, VC_ATTR_STATE,
                  VC_ATTR_CHANGE_VERSION, VC_ATTR_IP_ADDRESS, VC_ATTR_MOREF_PATH,
                  VC_ATTR_VERSION, VC_ATTR_MOREF_VM_PATH, VC_ATTR_DATASTORE_MOREF,
                  NW_PROTECTION_GROUP, VC_ATTR_HOST_MOREF_ID, VC_ATTR_VRITUAL_CENTER);

  /**
   * Returns a new 18-entry HashMap on every call, keyed by the raw attribute strings and valued
   * with whatever LocaleTranslator.getLocale returns for the matching api.vcenter message key. The
   * double-brace form makes an anonymous HashMap subclass whose initializer captures the connInfo
   * parameter, which shadows the static field of the same name. Each call runs 18 lookups, so a
   * caller can keep the result for one connection.
   */
  public static Map<String, String> getVCInventoryPropKeys(NwRestApiInfo connInfo) {
    return new HashMap<String, String>() {
      {
        // Each put runs getLocale at once while the map is being built, so the values reflect
        // connInfo at call time. A map that was already returned does not change afterwards.
        put(VC_ATTR_NAME,
            LocaleTranslator.getLocale("api.vcenter.name", null, connInfo));
        put(VC_ATTR_PATH,
            LocaleTranslator.getLocale("api.vcenter.path", null, connInfo));
        put(VC_ATTR_TYPE,
            LocaleTranslator.getLocale("api.vcenter.type", null, connInfo));
        put(VC_ATTR_MOREF_ID,
            LocaleTranslator.getLocale("api.vcenter.moref.id", null, connInfo));
        put(VC_ATTR_MOREF_PATH,
            LocaleTranslator.getLocale("api.vcenter.moref.path", null, connInfo));
        put(VC_ATTR_HOSTNAME,
            LocaleTranslator.getLocale("api.vcenter.hostname", null, connInfo));
        put(VC_ATTR_UUID,
            LocaleTranslator.getLocale("api.vcenter.uuid", null, connInfo));
        put(VC_ATTR_ANNOTATION,
            LocaleTranslator.getLocale("api.vcenter.annotation", null, connInfo));
        put(VC_ATTR_OS_NAME,
            LocaleTranslator.getLocale("api.vcenter.osname", null, connInfo));
        put(VC_ATTR_POWER_STATE,
            LocaleTranslator.getLocale("api.vcenter.powerstate", null, connInfo));
        put(VC_ATTR_STATE,
            LocaleTranslator.getLocale("api.vcenter.state", null, connInfo));
        put(VC_ATTR_STATUS,
            LocaleTranslator.getLocale("api.vcenter.status", null, connInfo));
        put(VC_ATTR_CONNECTION_STATE,
            LocaleTranslator.getLocale("api.vcenter.connection.state", null, connInfo));
        put(VC_ATTR_CHANGE_VERSION,
            LocaleTranslator.getLocale("api.vcenter.change.version", null, connInfo));
        put(VC_ATTR_IP_ADDRESS,
            LocaleTranslator.getLocale("api.vcenter.ip.address", null, connInfo));
        put(VC_ATTR_DATASTORE_MOREF,
            LocaleTranslator.getLocale("api.vcenter.datastore.moref", null, connInfo));
        // NW_PROTECTION_GROUP is "group", so a lookup with VC_ATTR_GROUP lands on this same entry.
        put(NW_PROTECTION_GROUP,
            LocaleTranslator.getLocale("api.vcenter.protected.groups", null, connInfo));
        // Keyed by VC_ATTR_HOST_MOREF_ID. Because VC_HOST_MOREF_ID has the same text, the
        // host-moref-id key from VC_BASIC_ATTRS_INFO also finds this entry.
        put(VC_ATTR_HOST_MOREF_ID,
            LocaleTranslator.getLocale("api.vcenter.host.moref.id", null, connInfo));
      }
    };
  }

  /**
   * Builds a new array of 19 translated labels on each call, in the display order shown. Index 0
   * is the name label, 1 the type label, 2 the last-backup-time label and 3 the protected-groups
   * label. The array holds every message used in getVCInventoryPropKeys plus
   * api.vcenter.last.backup.time, which has no attribute key in that map, so the label at index 2
   * has no matching value there.
   */
  public static String[] getVCInventoryPropKeysOrdered(NwRestApiInfo connInfo) {
    // Java allows the trailing comma after the last initializer element, and it adds no element,
    // so orderedVCs.length is 19. Reordering these lines reorders the labels for every caller that
    // walks the array by index.
    String[] orderedVCs = new String[] {
      LocaleTranslator.getLocale("api.vcenter.name", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.type", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.last.backup.time", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.protected.groups", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.path", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.hostname", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.ip.address", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.osname", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.status", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.connection.state", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.powerstate", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.uuid", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.moref.id", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.moref.path", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.annotation", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.state", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.change.version", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.host.moref.id", null, connInfo),
      LocaleTranslator.getLocale("api.vcenter.datastore.moref", null, connInfo),
    };
    // Each call hands back its own array, so a caller may sort or overwrite it without affecting
    // any other caller.
    return orderedVCs;
  }

  /**
   * Shared map from eight lowercase VC node-type strings to capitalized type names. As a HashMap
   * its iteration order is unspecified, and get returns null for unlisted types such as
   * VC_VM_PROXY. It is static and mutable, so any put here is seen by all later lookups.
   */
  public static final Map<String, String> tagTypeMappings = new HashMap<String, String>() {
    {
      put(VC_DATA_CENTER, "Datacenter");
      // VC_CLUSTER maps to "ClusterComputeResource" and VC_HOST, at the end of the block, maps to
      // "ComputeResource". The two mapped names differ only by the "Cluster" prefix.
      put(VC_CLUSTER, "ClusterComputeResource");
      put(VC_VM, "VirtualMachine");
      put(VC_FOLDER, "Folder");
      put(VC_RESOURCE_POOL, "ResourcePool");
      put(VC_VIRTUAL_APP, "VirtualApp");
      // Four of the eight mapped names are camel-case forms of their keys: Datacenter, Folder,
      // ResourcePool and VirtualApp. The other four, including this "VMDisk", bear no such
      // relation to their keys and are kept by hand.
      put(VC_VIRTUAL_DISK, "VMDisk");
      put(VC_HOST, "ComputeResource");
    }
  };

  /**
   * Fixed annotation sentence. equals on it is exact, so any difference in case, spacing or
   * punctuation on either side stops a match.
   */
  public static final String VPROXY_ANNOTATION = "This is Backup and Recovery vProxy Appliance";
  /**
   * JOB_RECOVER_TYPE is a suffix of JOB_FLR_RECOVER_TYPE, so endsWith or contains with the shorter
   * value also accepts the FLR job type. Only equals tells the two apart.
   */
  public static final String JOB_RECOVER_TYPE = "recover job";
  public static final String JOB_FLR_RECOVER_TYPE = "vproxyflr recover job";
  public static final String JOB_VPROXY_MGMT_TYPE = "vproxy management job";
  /**
   * Neither this value nor JOB_VPROXY_MGMT_TYPE contains the text "recover job", so a contains
   * test with JOB_RECOVER_TYPE leaves both out.
   */
  public static final String JOB_VPROXY_MOUNT_TYPE = "vproxyflr mount job";
  public static final String JOB_WORKFLOW_TYPE="workflow job";
  public static final String FILTER_TYPE = "type";
  public static final String FILTER_NAME = "name";
  /**
   * "hostname" without a hyphen, matching CLIENT_ATTRIBUTE_HOSTNAME and the key in
   * clientRestToNwuiApiName rather than the VC key "host-name".
   */
  public static final String FILTER_HOST_NAME = "hostname";
  /**
   * camelCase "workflowName", unlike the single-word filter keys beside it, so it has to be
   * matched with that exact casing.
   */
  public static final String FILTER_WORKFLOW_NAME = "workflowName";
  public static final String FILTER_JOB_STATE = "state";
  /**
   * Same text as SESSION_STATE_RECOVERING and the second element of SAVERECOVERSESSIONSTATES, so a
   * session state equal to this value is also found in that list.
   */
  public static final String SESSION_RECOVER_TYPE = "Recovering";
  /**
   * The six values from here through RECOVER_TYPE_FLR each equal RECOVER_TYPE_VM plus a colon and
   * a suffix. startsWith(RECOVER_TYPE_VM) is therefore true for them and for RECOVER_TYPE_VM
   * itself, but false for RECOVER_TYPE_TRADITIONAL. split(":") on "VM Recovery:Revert" gives "VM
   * Recovery" and "Revert".
   */
  public static final String RECOVER_TYPE_REVERT = "VM Recovery:Revert";
  public static final String RECOVER_TYPE_IMAGE = "VM Recovery:Image";
  public static final String RECOVER_TYPE_DISK = "VM Recovery:Disk";
  public static final String RECOVER_TYPE_INSTANT = "VM Recovery:Instant";
  public static final String RECOVER_TYPE_EMERGENCY = "VM Recovery:Emergency";
  public static final String RECOVER_TYPE_FLR = "VM Recovery:FLR";
  public static final String RECOVER_TYPE_VM = "VM Recovery";
  public static final String RECOVER_TYPE_TRADITIONAL = "Traditional Recovery";
  /**
   * Same text as CLIENT_ATTRIBUTE_BACKUP_TYPE, so the filter name and the client attribute name
   * are one key.
   */
  public static final String FILTER_BACKUP_TYPE = "backupType";
  public static final String FILTER_ADVANCED = "advanced";
  /**
   * "Filesystem" is also the value of CLIENT_REMOTEAGENT_FS_TYPE. The two constants are
   * independent, so editing one does not edit the other.
   */
  public static final String FILTER_FS = "Filesystem";
  /**
   * Same text as CLIENT_ATTRIBUTE_PROTECTION_GROUPS, which clientRestToNwuiApiName turns into
   * "groups".
   */
  public static final String FILTER_GROUP = "protectionGroups";
  /**
   * Capitalized words matched by case-sensitive equals. A contains test with "Deploy" is false for
   * "Redeploy" because of the lowercase d, but equalsIgnoreCase or a lowercase contains would find
   * "deploy" inside it.
   */
  public static final String PROXY_TYPE_REGISTER = "Register";
  public static final String PROXY_TYPE_DEPLOY = "Deploy";
  public static final String PROXY_TYPE_REDEPLOY = "Redeploy";
  public static final String DEVICE_TYPE_NAS = "Nas";
  /**
   * Short lowercase recover names. No map in this class pairs them with the longer RECOVER_TYPE_
   * labels above.
   */
  public static final String RECOVER_TYPE_REVERT_NAME = "revert";
  public static final String RECOVER_TYPE_NEWVM_NAME = "newvm";
  public static final String RECOVER_TYPE_INSTANTACCESS_NAME = "ia";
  public static final String RECOVER_TYPE_VMDK_NAME = "vmdk";
  public static final String RECOVER_TYPE_EMERGENCY_NAME = "emergency";
  public static final String RECOVER_TYPE_FLR_NAME = "flr";
  public static final String RECOVER_PROXY_AUTOMATIC = "Automatic";
  /**
   * "Full" is also VOLUME_ATTRIBUTE_FLAG_FULL, so the text alone does not show whether a backup
   * level or a volume flag is meant.
   */
  public static final String BACKUP_LEVEL_FULL = "Full";

  /**
   * The backup attribute keys are camelCase ("saveTime", "clientHostname"), unlike the hyphenated
   * VC keys, so the two groups are not interchangeable even where their meanings overlap. "name"
   * and "id" here also equal the volume keys of the same names.
   */
  public static final String BACKUP_ATTRIBUTE_INSTANCES = "instances";
  public static final String BACKUP_ATTRIBUTE_ID = "id";
  public static final String BACKUP_ATTRIBUTE_SAVETIME = "saveTime";
  public static final String BACKUP_ATTRIBUTE_ATTRIBUTES = "attributes";
  public static final String BACKUP_ATTRIBUTE_NAME = "name";
  public static final String BACKUP_ATTRIBUTE_CLIENT_ID = "clientId";
  public static final String BACKUP_ATTRIBUTE_VM_INFO = "vmInformation";
  public static final String BACKUP_ATTRIBUTE_BROWSE_TIME = "browseTime";
  public static final String BACKUP_ATTRIBUTE_RETENTION_TIME = "retentionTime";
  public static final String BACKUP_ATTRIBUTE_SIZE = "size";
  public static final String BACKUP_ATTRIBUTE_LEVEL = "level";
  /**
   * Same text as MONITORING_SAVESET_CLIENTHOSTNAME, so backup records and monitored save-set
   * records can be read with one key.
   */
  public static final String BACKUP_ATTRIBUTE_CLIENT_HOSTNAME = "clientHostname";

  /**
   * "name", "id" and "type" repeat keys used by other groups. The VOLUME_ATTRIBUTE_ prefix lives
   * only in the identifier, and the strings themselves compare equal.
   */
  public static final String VOLUME_ATTRIBUTE_NAME = "name";
  public static final String VOLUME_ATTRIBUTE_ID = "id";
  public static final String VOLUME_ATTRIBUTE_POOL = "pool";
  public static final String VOLUME_ATTRIBUTE_LOCATION = "location";
  public static final String VOLUME_ATTRIBUTE_FAMILY = "family";
  public static final String VOLUME_ATTRIBUTE_TYPE = "type";
  public static final String VOLUME_ATTRIBUTE_AVAILABILITY = "availabilityFlags";
  public static final String VOLUME_ATTRIBUTE_BARCODE = "barcode";
  public static final String VOLUME_ATTRIBUTE_STATES = "states";
  public static final String VOLUME_ATTRIBUTE_FLAGS = "flags";
  /**
   * expirationTime and saveSetExpirationTime are different strings, so reading one never returns
   * the other's value.
   */
  public static final String VOLUME_ATTRIBUTE_VOL_EXP = "expirationTime";
  public static final String VOLUME_ATTRIBUTE_SAVESET_EXP = "saveSetExpirationTime";
  public static final String VOLUME_ATTRIBUTE_TENANT = "tenant";
  public static final String VOLUME_ATTRIBUTE_CAPACITY = "capacity";
  public static final String VOLUME_ATTRIBUTE_WRITTEN = "written";
  public static final String VOLUME_ATTRIBUTE_LATEST_LABEL = "latestLabelTime";
  public static final String VOLUME_ATTRIBUTE_ORIGINAL_LABEL = "originalLabelTime";
  public static final String VOLUME_ATTRIBUTE_RECOVER = "recover";
  /**
   * "mounts" is a different key from VOLUME_ATTRIBUTE_MOUNTED_NAME ("mountedVolume"), which is
   * also a device attribute name in deviceAllowedAttrs.
   */
  public static final String VOLUME_ATTRIBUTE_MOUNT = "mounts";
  public static final String VOLUME_ATTRIBUTE_RECYCLE = "recycled";

  /**
   * Default-constructed connection info, read only by the static initializers of the three
   * VOLUME_ATTRIBUTE_MODE_ fields below. Java runs static initializers in textual order, so
   * declaring this field after them would leave it null when they run. Inside the methods that
   * take a parameter named connInfo, that parameter shadows this field.
   */
  public static final NwRestApiInfo connInfo = new NwRestApiInfo();
  /**
   * Resolved once when the class loads, using the default connection info, so the text does not
   * follow the connInfo of later requests. If getLocale throws here, class initialization fails
   * with ExceptionInInitializerError, and later uses of the class get NoClassDefFoundError.
   */
  public static final String VOLUME_ATTRIBUTE_MODE_APPENDABLE = LocaleTranslator.getLocale("volume.attribute.mode.appendable",
                                                                                           null,
                                                                                           connInfo);
  /**
   * The same one-time lookup as the appendable mode, with its own message key.
   */
  public static final String VOLUME_ATTRIBUTE_MODE_RECYCLABLE = LocaleTranslator.getLocale("volume.attribute.mode.recyclable",
                                                                                            null,
                                                                                            connInfo);
  /**
   * Localized at class load, whereas VOLUME_ATTRIBUTE_MODE_READONLY2 below is the fixed text
   * "ReadOnly". The two can differ, so a check against one does not cover the other.
   */
  public static final String VOLUME_ATTRIBUTE_MODE_READONLY = LocaleTranslator.getLocale("volume.attribute.mode.readonly",
                                                                                           null,
                                                                                           connInfo);
  /**
   * A literal token that stays the same in every locale, unlike the translated read-only mode
   * above.
   */
  public static final String VOLUME_ATTRIBUTE_MODE_READONLY2 = "ReadOnly";
  /**
   * "ScanNeeded" and "ManualRecycle" are camel-case tokens with no space, matched exactly.
   */
  public static final String VOLUME_ATTRIBUTE_MODE_SCAN_NEEDED = "ScanNeeded";
  /**
   * Same text as BACKUP_LEVEL_FULL.
   */
  public static final String VOLUME_ATTRIBUTE_FLAG_FULL = "Full";
  public static final String VOLUME_ATTRIBUTE_MANUAL_RECYCLE = "ManualRecycle";
  public static final String VOLUME_ATTRIBUTE_MOUNTED_NAME = "mountedVolume";
  /**
   * Group type names in capitalized form. The GROUP_TYPE_SAVE_SET_ID_ names that follow share its
   * prefix but hold lowercase text, some of it with spaces.
   */
  public static final String GROUP_TYPE_VMWARE="VMware";
  public static final String GROUP_TYPE_SAVE_SET_ID="SaveSetId";
  public static final String GROUP_TYPE_CLIENTS="Client";
  public static final String GROUP_TYPE_NAS_DEVICE="NASDevice";
  /**
   * "tag" equals VC_TAG, and "all-clients" on the next line is hyphenated. Both are matched with
   * exact equals.
   */
  public static final String GROUP_TYPE_CLIENTS_TAG="tag";
  public static final String GROUP_TYPE_CLIENTS_ALL_CLIENTS="all-clients";
  public static final String GROUP_TYPE_SAVE_SET_ID_CLIENTS="clients";
  public static final String GROUP_TYPE_SAVE_SET_ID_POLICIES="policies";
  public static final String GROUP_TYPE_SAVE_SET_ID_WORKFLOWS="workflows";
  public static final String GROUP_TYPE_SAVE_SET_ID_ACTIONS="actions";
  public static final String GROUP_TYPE_SAVE_SET_ID_GROUPS="groups";
  /**
   * "source pools", "save sets", "maximum instances", "start time" and "end time" each contain a
   * space. Splitting on whitespace breaks them apart, and none is a valid camelCase field name.
   */
  public static final String GROUP_TYPE_SAVE_SET_ID_SOURCE_POOLS="source pools";
  public static final String GROUP_TYPE_SAVE_SET_ID_LEVELS="levels";
  public static final String GROUP_TYPE_SAVE_SET_ID_SAVESET_NAMES="save sets";
  public static final String GROUP_TYPE_SAVE_SET_ID_SAVESET_IDS="ssids";
  public static final String GROUP_TYPE_SAVE_SET_ID_MAX_INSTANCES="maximum instances";
  public static final String GROUP_TYPE_SAVE_SET_ID_START_TIME="start time";
  public static final String GROUP_TYPE_SAVE_SET_ID_END_TIME="end time";
  /**
   * "Static" is capitalized, unlike the lowercase save-set-id names, and equals is case-sensitive.
   */
  public static final String GROUP_TYPE_NAS_DEVICE_STATIC="Static";
  /**
   * Most action type names use capitalized words, but ACTION_TYPE_DD_REPLICATION is all lowercase
   * ("dd replication"), so a case-sensitive equals has to use the exact text.
   */
  public static final String ACTION_TYPE_BACKUP_VMWARE="VMware Backup";
  public static final String ACTION_TYPE_BACKUP_SERVER="Server Backup";
  public static final String ACTION_TYPE_DD_REPLICATION="dd replication";
  public static final String ACTION_TYPE_BACKUP_SNAPSHOT="Snapshot Backup";
  public static final String ACTION_TYPE_BACKUP_TRADITIONAL="Traditional Backup";
  public static final String ACTION_TYPE_CLONE="Clone";
  public static final String ACTION_TYPE_DISCOVER="Discover";
  public static final String ACTION_TYPE_EXPIRE="Expire";
  public static final String ACTION_TYPE_PROBE="Probe";
  public static final String ACTION_TYPE_CHECK_CONNECTIVITY="Check Connectivity";
  public static final String ACTION_TYPE_GENERATE_INDEX="Generate Index";
  /**
   * Pattern in SimpleDateFormat and DateTimeFormatter syntax. 'T' is a quoted literal, HH is the
   * 0–23 hour, and XXX prints the zone offset with a colon, or Z when the offset is zero. A time
   * of 14:05:09 at UTC+2 therefore formats ending in T14:05:09+02:00.
   */
  public static final String ACTION_SERVER_TIME_FORMAT="yyyy-MM-dd'T'HH:mm:ssXXX";
  /**
   * Hours and minutes only, in 24-hour form. A server value parsed with ACTION_SERVER_TIME_FORMAT
   * and printed with this pattern drops the seconds and the offset, so 14:05:09+02:00 shows as
   * 14:05 in whatever zone the formatter uses.
   */
  public static final String ACTION_UI_TIME_FORMAT="HH:mm";
  /**
   * A single "+" string. Used as a split argument it needs quoting, because + is a regex
   * quantifier and split("+") throws PatternSyntaxException.
   */
  public static final String ACTION_RELATIVE_TIME_PLUS="+";

  public static final String SYSTEM_CONFIG_TYPE_DEBUG="debug";     
  public static final String WORK_ITEM_FILTER_NONE="none";     
  /**
   * Mixes an uppercase acronym with a lowercase word, so equals and equalsIgnoreCase give
   * different answers for an input such as "NAS Snapshot".
   */
  public static final String ACTION_TYPE_DISCOVER_NAS_SNAPSHOT="NAS snapshot";     
  /**
   * BACKUP_TYPE_VPROXY_VBA is its own string, so a value equal to it is equal to neither
   * BACKUP_TYPE_VPROXY nor BACKUP_TYPE_VBA, though contains tests with either shorter value do
   * match it.
   */
  public static final String BACKUP_TYPE_VPROXY = "vProxy";
  public static final String BACKUP_TYPE_VBA = "VBA";
  public static final String BACKUP_TYPE_VPROXY_VBA = "vProxy and VBA";
  public static final String BACKUP_TYPE_VMWARE_ALL = "all";
  public static final String BACKUP_TYPE_TRADITIONAL = "Traditional";
  public static final String ATTRIBUTE_NAME = "name";

  // Client constants
  public static final String CLIENT_ATTRIBUTE_HOSTNAME = "hostname";
  /**
   * "versionInfo" does not appear in clientAllowedAttrs, so a contains check on that list is false
   * for it.
   */
  public static final String CLIENTS_LIST_VERSION_INFO_TYPE = "versionInfo";
  /**
   * "resourceId" is listed in deviceAllowedAttrs but not in clientAllowedAttrs.
   */
  public static final String CLIENT_ATTRIBUTE_RESOURCE_ID = "resourceId";
  public static final String CLIENT_ATTRIBUTE_BACKUP_TYPE = "backupType";
  /**
   * clientRestToNwuiApiName maps "saveSets" to "savesets", which differs only in case.
   */
  public static final String CLIENT_ATTRIBUTE_SAVESETS = "saveSets";
  public static final String CLIENT_ATTRIBUTE_TAGS = "tags";
  public static final String CLIENT_ATTRIBUTE_COMMENT = "comment";
  /**
   * Same text as FILTER_GROUP. clientRapNameToDescription gives it the api.client.groups message.
   */
  public static final String CLIENT_ATTRIBUTE_PROTECTION_GROUPS = "protectionGroups";
  /**
   * "clientState" appears in clientAllowedAttrs and has a description message in
   * clientRapNameToDescription.
   */
  public static final String CLIENT_ATTRIBUTE_CLIENT_STATE = "clientState";
  public static final String CLIENT_ATTRIBUTE_NETWORKER_VERSION = "networkerVersion";
  public static final String CLIENT_ATTRIBUTE_NETWORKER_OS = "os";
  public static final String CLIENT_ATTRIBUTE_NETWORKER_OS_TYPE = "clientOsType";
  /**
   * Only the raw form, "backupConfigRaw", is in clientAllowedAttrs, so a contains check on that
   * list is false for this "backupConfig" value.
   */
  public static final String CLIENT_ATTRIBUTE_BACKUP_CONFIG = "backupConfig";
  public static final String CLIENT_ATTRIBUTE_BACKUP_CONFIG_RAW = "backupConfigRaw";
  /**
   * "en" is the language of the single Locale in SUPPORTED_LOCALE_CODES, so new
   * Locale(DEFAULT_LOCALE_CODE) equals that entry.
   */
  public static final String DEFAULT_LOCALE_CODE="en";

  /**
   * Four resource kinds whose ordinal() values are CLIENT 0, DEVICE 1, STORAGENODE 2 and JUKEBOX
   * 3. values() returns them in that order, so inserting or reordering constants shifts any stored
   * ordinal. RESTYPE.valueOf is case-sensitive and throws IllegalArgumentException for text such
   * as "client".
   */
  public enum RESTYPE {
    CLIENT, DEVICE, STORAGENODE, JUKEBOX
  }

  // supported locales
  public static final List<Locale> SUPPORTED_LOCALE_CODES = Arrays.asList(
          new Locale("en")
  );

  /**
   * Tree node kinds in lowercase. TREE_TYPE_ACTION ("action") differs from the capitalized
   * ACTION_TYPE_ values, so equals never matches between the two groups.
   */
  public static final String TREE_TYPE_POLICY = "policy";
  public static final String TREE_TYPE_WORKFLOW = "workflow";
  public static final String TREE_TYPE_ACTION = "action";

  public static final String CLIENT_REMOTEAGENT_FS_TYPE = "Filesystem";
  /**
   * A feature string with spaces and a trailing digit, so exact equals is needed to match it.
   */
  public static final String CLIENT_REMOTEAGENT_FEATURES_NSM = "Snapshot Management 2";
  /**
   * camelCase filter keys for schedules and groups. They are distinct from the value
   * SCHEDULE_TYPE_BACKUP ("Backup") two lines below.
   */
  public static final String SCHEDULE_FILTER_ACTIVITY_TYPE = "activityType";  
  public static final String GROUP_FILTER_WORK_ITEM_TYPE = "workItemType";  
  public static final String SCHEDULE_TYPE_BACKUP= "Backup";  
  /**
   * The CLIENT_RESINFO_ names are written with spaces and mixed case, e.g. "Probe resource name",
   * "protection group list" and "Pool". They differ from camelCase REST names such as
   * probeResourceName and protectionGroups, and must be matched exactly.
   */
  public static final String CLIENT_RESINFO_PROBES ="Probe resource name";
  public static final String CLIENT_RESINFO_TIMEPOLICIES = "retention policy";
  public static final String CLIENT_RESINFO_SCHEDULES = "schedule";
  public static final String CLIENT_RESINFO_GROUPS =  "protection group list";
  public static final String CLIENT_RESINFO_RDZS = "restricted data zone";
  public static final String CLIENT_RESINFO_POOLS =  "Pool";
  public static final String CLIENT_RESINFO_DIRECTIVES =  "directive";  


  /**
   * Client attribute names in no sorted order, so contains walks the list linearly. As a shared
   * fixed-size list it allows set, which changes it for every user, but add and remove throw.
   * clientRapNameToDescription also has keys that are absent here, such as "checkpoint restart",
   * "backup", "volumePool" and "restrictedDataZones".
   */
  public static final List<String> clientAllowedAttrs = Arrays.asList(
          "aliases",
          "applicationInformation",
          "archiveServicesEnabled",
          "autoSelectStorageNodeEnabled",
          "backupCommand",
          "backupType",
          "blockBasedBackup",
          "backupRenamedDirectoriesEnabled",
          "backupTargetDisks",
          "centralizedLogsCollection",
          "checkpointEnabled",
          "checkPointGranularity",
          "clientLevel",
          "clientDirectEnabled",
          "comment",
          "dataDomainBackup",
          "dataDomainInterface",
          "directive",
          "disableIPV6",
          "executablePath",
          "fileInactivityThreshold",
          "fileInactivityAlertThreshold",
          "indexBackupContent",
          "indexHostname",
          "indexPath",
          "jobControl",
          "hardLinks",
          "hostname",
          "nasDevice",
          "nasDeviceManagementName",
          "nasFileAccessPassword",
          "nasFileAccessUser",
          "nasManagementPassword",
          "nasManagementUser",
          "ndmp",
          "ndmpArrayName",
          "ndmpMultiStreamsEnabled",
          "ndmpLogSuccessfulFileRecov",
          "ndmpVendorInformation",
          "networkerVersion",
          "os",
          "clientOsType",
          "ownerNotification",
          "parallelSaveStreamsPerSaveSet",
          "parallelism",
          "password",
          "physicalClientParallelismEnabled",
          "pool",
          "postCommand",
          "preCommand",
          "prepolicyGroup",
          "priority",
          "probeResourceName",
          "protectionGroups",
          "recoverStorageNodes",
          "remoteAccessUsers",
          "remoteUser",
          "retentionPolicy",
          "saveOperations",
          "saveSetMbt",
          "saveSessionDistribution",
          "saveSets",
          "schedule",
          "scheduledBackup",
          "serverNetworkInterface",
          "shortFilenamesEnabled",
          "storageNodes",
          "tags",
          "tenant",
          "cpu",
          "enablerInUse",
          "indexMessage",
          "indexOperation",
          "indexOperationStart",
          "indexProgress",
          "indexSaveset",
          "licensedApplications",
          "licensedPSPs",
          "statistics",
          "clientState",
          "backupConfigRaw",
          "crossMountPointsEnabled",
          "blockBasedBackup",
          "backupType",
          "indexHostname",
          "checkpointEnabled",
          "directive",
          "password",
          "os");

  /**
   * Renames eight client REST attribute names to the other API's names, e.g. "hostname" becomes
   * "name" and "tenant" becomes "rdz". get returns null for any unlisted name such as "comment",
   * so getOrDefault(name, name) is the form that keeps unlisted names unchanged.
   */
  public static final Map<String, String> clientRestToNwuiApiName = new HashMap<String, String>() {
    {
      put("hostname", "name");
      put("protectionGroups", "groups");
      put("tenant", "rdz");
      put("saveSets", "savesets");
      // The three password attributes map to "pwd" or to names ending in "Pwd".
      // clientRapNameToDescription uses matching api.client.*Pwd message keys for the two NAS
      // ones.
      put("nasFileAccessPassword", "nasFileAccessPwd");
      put("nasManagementPassword", "nasManagementPwd");
      put("password", "pwd");
      put("clientDirectEnabled", "clientDirect");
    }
  };

  /**
   * Maps page titles containing spaces, parentheses and ampersands to compact names. Most values
   * start lowercase, but "Info & Licensing" becomes "InfoAndLicensing" with a capital I, so no
   * single casing rule rebuilds the values.
   */
  public static final Map<String, String> clientRestToNwuiPageApiName = new HashMap<String, String>() {
    {
      put("General", "general");
      put("Apps & Modules", "appsAndModules");
      put("Globals (1 of 2)", "globals1of2");
      put("Globals (2 of 2)", "globals2of2");
      put("Info & Licensing", "InfoAndLicensing");
      put("Snapshot Management", "snapshotManagement");
      put("Restricted Data Zones", "restrictedDataZones");
    }
  };

  /**
   * Each key joins a page title and a section title with a hyphen. For example, page "Apps &
   * Modules" plus section "NDMP" gives "Apps & Modules-NDMP", which maps to "appsAndModulesNDMP".
   * No key here starts with "Globals (2 of 2)", though clientRestToNwuiPageApiName has that page,
   * so a lookup for any of its sections yields null.
   */
  public static final Map<String, String> clientRestToNwuiLogicalApiName = new HashMap<String, String>() {
    {
      put("General-Identity", "generalIdentity");
      put("General-Index Management", "generalIndexManagement");
      put("General-Checkpoint Restart", "generalCheckpointRestart");
      put("General-Backup", "generalBackup");
      put("Apps & Modules-Access", "appsAndModulesAccess");
      put("Apps & Modules-Backup", "appsAndModulesBackup");
      put("Apps & Modules-NDMP", "appsAndModulesNDMP");
      put("Apps & Modules-Probe", "appsAndModulesProbe");
      put("Globals (1 of 2)-Identity", "globals1of2Identity");
      put("Globals (1 of 2)-Optimizations", "globals1of2Optimizations");
      put("Globals (1 of 2)-Configuration", "globals1of2Configuration");
      put("Info & Licensing-Information", "InfoAndLicensingInformation");
      // Section titles here are sentence-case ("Management credentials"), and the same text is a
      // key in localizedName, so a changed title has to be changed in both maps.
      put("Snapshot Management-Management credentials", "snapshotManagementManagementCredentials");
      put("Snapshot Management-File server credentials", "snapshotManagementFileServerCredentials");
      put("Snapshot Management-Content indexing", "snapshotManagementContentIndexing");
      put("Restricted Data Zones-Configuration", "restrictedDataZonesConfiguration");
    }
  };

  /**
   * Only "password" is renamed, to "pwd". Every other device attribute name gives null from get.
   */
  public static final Map<String, String> deviceRestToNwuiApiName = new HashMap<String, String>() {
    {
      put("password", "pwd");
    }
  };

  /**
   * The same single rename as the device map. storagenodeAllowedAttrs lists both "password" and
   * "pwd", so either spelling passes a contains check on that list.
   */
  public static final Map<String, String> storageNodeRestToNwuiApiName = new HashMap<String, String>() {
    {
      put("password", "pwd");
    }
  };


  /**
   * Returns a new HashMap per call from client attribute names to the text getLocale returns for
   * an api.client message key under the given connInfo. Several message keys do not repeat the
   * attribute name: "comment" uses api.client.description and "tenant" uses api.client.rdz. For a
   * static method, final only stops a subclass from hiding it. Each call performs one lookup per
   * entry.
   */
  public static final Map<String, String> clientRapNameToDescription(NwRestApiInfo connInfo) {
    return new HashMap<String, String>() {
      {
        put("comment", LocaleTranslator.getLocale("api.client.description", null, connInfo));
        put("disableIPV6", LocaleTranslator.getLocale("api.client.disable.ipv6", null, connInfo));
        // "protectionGroups" uses the api.client.groups message, in step with
        // clientRestToNwuiApiName renaming the attribute to "groups".
        put("protectionGroups", LocaleTranslator.getLocale("api.client.groups", null, connInfo));
        put("tags", LocaleTranslator.getLocale("api.client.tags", null, connInfo));
        put("hostname", LocaleTranslator.getLocale("api.client.hostname", null, connInfo));
        put("saveSets", LocaleTranslator.getLocale("api.client.savesets", null, connInfo));
        put("saveSetMbt", LocaleTranslator.getLocale("api.client.savesetmbt", null, connInfo));
        put("parallelSaveStreamsPerSaveSet", LocaleTranslator.getLocale("api.client.parallelSaveStreamsPerSaveSet", null, connInfo));
        put("nasDevice", LocaleTranslator.getLocale("api.client.nasDevice", null, connInfo));
        put("nasDeviceManagementName", LocaleTranslator.getLocale("api.client.nasDeviceManagementName", null, connInfo));
        // The two NAS password attributes use message keys ending in Pwd, matching the names
        // clientRestToNwuiApiName gives them.
        put("nasFileAccessPassword", LocaleTranslator.getLocale("api.client.nasFileAccessPwd", null, connInfo));
        put("nasFileAccessUser", LocaleTranslator.getLocale("api.client.nasFileAccessUser", null, connInfo));
        put("nasManagementPassword", LocaleTranslator.getLocale("api.client.nasManagementPwd", null, connInfo));
        put("nasManagementUser", LocaleTranslator.getLocale("api.client.nasManagementUser", null, connInfo));
        put("ndmp", LocaleTranslator.getLocale("api.client.ndmp", null, connInfo));
        put("ndmpArrayName", LocaleTranslator.getLocale("api.client.ndmpArrayName", null, connInfo));
        put("ndmpMultiStreamsEnabled", LocaleTranslator.getLocale("api.client.ndmpMultiStreamsEnabled", null, connInfo));
        put("ndmpLogSuccessfulFileRecov", LocaleTranslator.getLocale("api.client.ndmpLogSuccessfulFileRecov", null, connInfo));
        put("ndmpVendorInformation", LocaleTranslator.getLocale("api.client.ndmpVendorInformation", null, connInfo));
        put("networkerVersion", LocaleTranslator.getLocale("api.client.networkerversion", null, connInfo));
        put("clientState", LocaleTranslator.getLocale("api.client.clientState", null, connInfo));
        put("crossMountPointsEnabled", LocaleTranslator.getLocale("api.client.crossMountPointsEnabled", null, connInfo));
        put("backupType", LocaleTranslator.getLocale("api.client.backup.type", null, connInfo));
        put("indexHostname", LocaleTranslator.getLocale("api.client.index.hostname", null, connInfo));
        // "checkpoint restart" here and "backup" two lines below are lowercase titles with no
        // counterpart in clientAllowedAttrs, so a loop over that list never asks for them.
        put("checkpoint restart", LocaleTranslator.getLocale("api.client.checkpoint.restart", null, connInfo));
        put("checkpointEnabled", LocaleTranslator.getLocale("api.client.checkpoint.enabled", null, connInfo));
        put("backup", LocaleTranslator.getLocale("api.client.backup", null, connInfo));
        put("blockBasedBackup", LocaleTranslator.getLocale("api.client.block.based.backup", null, connInfo));
        put("directive", LocaleTranslator.getLocale("api.client.directive", null, connInfo));
        put("remoteUser", LocaleTranslator.getLocale("api.client.remoteUser", null, connInfo));
        // "password" uses api.client.pwd, and clientRestToNwuiApiName renames the attribute to
        // "pwd".
        put("password", LocaleTranslator.getLocale("api.client.pwd", null, connInfo));
        put("backupCommand", LocaleTranslator.getLocale("api.client.backupCommand", null, connInfo));
        put("preCommand", LocaleTranslator.getLocale("api.client.preCommand", null, connInfo));
        put("postCommand", LocaleTranslator.getLocale("api.client.postCommand", null, connInfo));
        put("applicationInformation", LocaleTranslator.getLocale("api.client.applicationInformation", null, connInfo));
        put("probeResourceName", LocaleTranslator.getLocale("api.client.probeResourceName", null, connInfo));
        put("aliases", LocaleTranslator.getLocale("api.client.aliases", null, connInfo));
        put("parallelism", LocaleTranslator.getLocale("api.client.parallelism", null, connInfo));
        put("remoteAccessUsers", LocaleTranslator.getLocale("api.client.remoteAccessUsers", null, connInfo));
        put("executablePath", LocaleTranslator.getLocale("api.client.executablePath", null, connInfo));
        put("os", LocaleTranslator.getLocale("api.client.os", null, connInfo));

        put("indexBackupContent", LocaleTranslator.getLocale("api.client.indexBackupContent", null, connInfo));

        // "tenant" uses api.client.rdz, matching the "rdz" name clientRestToNwuiApiName gives it.
        put("tenant", LocaleTranslator.getLocale("api.client.rdz", null, connInfo));
        put("retentionPolicy", LocaleTranslator.getLocale("api.client.retentionPolicy", null, connInfo));
        put("fileInactivityThreshold", LocaleTranslator.getLocale("api.client.fileInactivityThreshold", null, connInfo));
        put("fileInactivityAlertThreshold", LocaleTranslator.getLocale("api.client.fileInactivityAlertThreshold", null, connInfo));
        put("scheduledBackup", LocaleTranslator.getLocale("api.client.scheduledBackup", null, connInfo));
        put("clientDirectEnabled", LocaleTranslator.getLocale("api.client.clientDirectEnabled", null, connInfo));
        put("pool", LocaleTranslator.getLocale("api.client.pool", null, connInfo));
        put("schedule", LocaleTranslator.getLocale("api.client.schedule", null, connInfo));
        put("clientLevel", LocaleTranslator.getLocale("api.client.clientLevel", null, connInfo));
        put("backupRenamedDirectoriesEnabled", LocaleTranslator.getLocale("api.client.backupRenamedDirectoriesEnabled", null, connInfo));
        put("saveOperations", LocaleTranslator.getLocale("api.client.saveOperations", null, connInfo));
        put("backupConfigRaw", LocaleTranslator.getLocale("api.client.backupConfigRaw", null, connInfo));
        put("jobControl", LocaleTranslator.getLocale("api.client.jobControl", null, connInfo));
        put("dataDomainBackup", LocaleTranslator.getLocale("api.client.dataDomainBackup", null, connInfo));
        put("dataDomainInterface", LocaleTranslator.getLocale("api.client.dataDomainInterface", null, connInfo));
        put("serverNetworkInterface", LocaleTranslator.getLocale("api.client.serverNetworkInterface", null, connInfo));
        put("priority", LocaleTranslator.getLocale("api.client.priority", null, connInfo));
        put("physicalClientParallelismEnabled", LocaleTranslator.getLocale("api.client.physicalClientParallelismEnabled", null, connInfo));
        put("indexPath", LocaleTranslator.getLocale("api.client.indexPath", null, connInfo));
        put("backupTargetDisks", LocaleTranslator.getLocale("api.client.backupTargetDisks", null, connInfo));
        put("ownerNotification", LocaleTranslator.getLocale("api.client.ownerNotification", null, connInfo));
        put("centralizedLogsCollection", LocaleTranslator.getLocale("api.client.centralizedLogsCollection", null, connInfo));
        put("hardLinks", LocaleTranslator.getLocale("api.client.hardLinks", null, connInfo));
        put("shortFilenamesEnabled", LocaleTranslator.getLocale("api.client.shortFilenamesEnabled", null, connInfo));
        put("autoSelectStorageNodeEnabled", LocaleTranslator.getLocale("api.client.autoSelectStorageNodeEnabled", null, connInfo));
        put("storageNodes", LocaleTranslator.getLocale("api.client.storageNodes", null, connInfo));
        put("recoverStorageNodes", LocaleTranslator.getLocale("api.client.recoverStorageNodes", null, connInfo));
        put("archiveServicesEnabled", LocaleTranslator.getLocale("api.client.archiveServicesEnabled", null, connInfo));
        put("enablerInUse", LocaleTranslator.getLocale("api.client.enablerInUse", null, connInfo));
        put("statistics", LocaleTranslator.getLocale("api.client.statistics", null, connInfo));
        put("licensedApplications", LocaleTranslator.getLocale("api.client.licensedApplications", null, connInfo));
        put("licensedPSPs", LocaleTranslator.getLocale("api.client.licensedPSPs", null, connInfo));
        put("cpu", LocaleTranslator.getLocale("api.client.cpu", null, connInfo));
        put("clientOsType", LocaleTranslator.getLocale("api.client.clientOsType", null, connInfo));
        put("indexSaveset", LocaleTranslator.getLocale("api.client.indexSaveset", null, connInfo));
        put("indexOperation", LocaleTranslator.getLocale("api.client.indexOperation", null, connInfo));
        put("indexOperationStart", LocaleTranslator.getLocale("api.client.indexOperationStart", null, connInfo));
        put("indexProgress", LocaleTranslator.getLocale("api.client.indexProgress", null, connInfo));
        put("indexMessage", LocaleTranslator.getLocale("api.client.indexMessage", null, connInfo));
        put("prepolicyGroup", LocaleTranslator.getLocale("api.client.prepolicyGroup", null, connInfo));
        put("saveSessionDistribution", LocaleTranslator.getLocale("api.client.saveSessionDistribution", null, connInfo));
        put("checkPointGranularity", LocaleTranslator.getLocale("api.client.checkPointGranularity", null, connInfo));
        // "volumePool" and "restrictedDataZones" are not in clientAllowedAttrs, so only a caller
        // that asks for them by name gets their text.
        put("volumePool", LocaleTranslator.getLocale("api.client.volumePool", null, connInfo));
        put("restrictedDataZones", LocaleTranslator.getLocale("api.client.restrictedDataZones", null, connInfo));
      }
    };
  }

  /**
   * Turns the two save-session distribution choice texts into tokens, e.g. "max sessions" becomes
   * "MaxSessions". Any other text, including "Max Sessions" with different case, gives null.
   */
  public static final Map<String, String> saveSessionValDistributionMapping = new HashMap<String, String>() {
    {
      put("max sessions","MaxSessions");
      put("target sessions","TargetSessions");
    }
  };

  /**
   * Turns index-operation choice texts into tokens. "Cross-checking" drops the hyphen to give
   * "CrossChecking", and "Purging the oldest cycle" drops "the" to give "PurgingOldestCycle", so
   * no mechanical rule derives the token and each pair is listed.
   */
  public static final Map<String, String> indexOpMapping = new HashMap<String, String>() {
    {
      put("Idle","Idle");
      put("Cross-checking","CrossChecking");
      put("Purging the oldest cycle","PurgingOldestCycle");
      put("Reclaiming space","ReclaimingSpace");
    }
  };

  /**
   * Returns a new map per call from raw client choice texts to the text getLocale gives for each
   * api.client.choice key. Its keys include both keys of saveSessionValDistributionMapping and all
   * four of indexOpMapping, so the same raw choice can be turned into a token by those maps or
   * into localized text by this one.
   */
  public static final Map<String, String> getLocalizedClientChoiceName(NwRestApiInfo connInfo) {
    return new HashMap<String, String>() {
      {
        put("File", LocaleTranslator.getLocale("api.client.choice.file", null, connInfo));
        put("Directory", LocaleTranslator.getLocale("api.client.choice.directory", null, connInfo));
        put("Any", LocaleTranslator.getLocale("api.client.choice.any", null, connInfo));
        put("IP", LocaleTranslator.getLocale("api.client.choice.ip", null, connInfo));
        put("Fibre Channel", LocaleTranslator.getLocale("api.client.choice.fibrechannel", null, connInfo));
        put("max sessions", LocaleTranslator.getLocale("api.client.choice.maxSessions", null, connInfo));
        put("target sessions", LocaleTranslator.getLocale("api.client.choice.targetSessions", null, connInfo));
        put("Idle", LocaleTranslator.getLocale("api.client.choice.idle", null, connInfo));
        put("Cross-checking", LocaleTranslator.getLocale("api.client.choice.crosschecking", null, connInfo));
        put("Purging the oldest cycle", LocaleTranslator.getLocale("api.client.choice.purgingold", null, connInfo));
        put("Reclaiming space", LocaleTranslator.getLocale("api.client.choice.reclaimspace", null, connInfo));
        // Lowercase state names from "active" to "scanned". Matching is case-sensitive, so
        // "Active" has no entry.
        put("active", LocaleTranslator.getLocale("api.client.choice.active", null, connInfo));
        put("retired", LocaleTranslator.getLocale("api.client.choice.retired", null, connInfo));
        put("replicated", LocaleTranslator.getLocale("api.client.choice.replicated", null, connInfo));
        put("decommissioned", LocaleTranslator.getLocale("api.client.choice.decommissioned", null, connInfo));
        put("migrated", LocaleTranslator.getLocale("api.client.choice.migrated", null, connInfo));
        put("scanned", LocaleTranslator.getLocale("api.client.choice.scanned", null, connInfo));
        // "Governance", "Compliance" and "None" are capitalized. The device choice map also has a
        // "None" key with its own api.device.choice.none message, so the same raw text localizes
        // according to which method the caller uses.
        put("Governance", LocaleTranslator.getLocale("api.client.choice.governance", null, connInfo));
        put("Compliance", LocaleTranslator.getLocale("api.client.choice.compliance", null, connInfo));
        put("None", LocaleTranslator.getLocale("api.client.choice.none", null, connInfo));
      }
    };
  }

  /**
   * Maps page and section titles to message keys, not to translated text, so the caller passes
   * each value to LocaleTranslator itself. Unlike the methods above, this is a static map built
   * once, and get returns null for a title that is not listed.
   */
  public static final Map<String, String> localizedName = new HashMap<String, String>() {
    {
    //pages
    put("General", "api.dynamicui.client.edit.page.general");
    // Each of the seven page titles shared with clientRestToNwuiPageApiName uses that map's value
    // as its message suffix, e.g. "Apps & Modules" gives page.appsAndModules.
    put("Apps & Modules", "api.dynamicui.client.edit.page.appsAndModules");
    put("Globals (1 of 2)", "api.dynamicui.client.edit.page.globals1of2");
    put("Globals (2 of 2)", "api.dynamicui.client.edit.page.globals2of2");
    put("Info & Licensing", "api.dynamicui.client.edit.page.InfoAndLicensing");
    put("Snapshot Management", "api.dynamicui.client.edit.page.snapshotManagement");
    put("Restricted Data Zones", "api.dynamicui.client.edit.page.restrictedDataZones");
    // Pages from "Index" to "Miscellaneous" have no entry in clientRestToNwuiPageApiName, so they
    // have a message key but no compact page name.
    put("Index", "api.dynamicui.client.edit.page.index");
    put("Legacy", "api.dynamicui.client.edit.page.legacy");
    put("Advanced", "api.dynamicui.client.edit.page.advanced");
    put("Volume", "api.dynamicui.client.edit.page.volume");
    put("Operations", "api.dynamicui.client.edit.page.operations");
    put("Device Scan", "api.dynamicui.client.edit.page.deviceScan");
    put("Library Scan", "api.dynamicui.client.edit.page.libraryScan");
    put("STL", "api.dynamicui.client.edit.page.stl");
    put("Miscellaneous", "api.dynamicui.client.edit.page.miscellaneous");

    //sections
    put("Identity", "api.dynamicui.client.edit.section.identity");
    // The client section titles also appear after the hyphen in clientRestToNwuiLogicalApiName
    // keys, e.g. "Index Management" in "General-Index Management".
    put("Index Management", "api.dynamicui.client.edit.section.indexManagement");
    put("Backup", "api.dynamicui.client.edit.section.backup");
    put("Access", "api.dynamicui.client.edit.section.access");
    put("NDMP", "api.dynamicui.client.edit.section.ndmp");
    put("Probe", "api.dynamicui.client.edit.section.probe");
    put("Optimizations", "api.dynamicui.client.edit.section.optimizations");
    put("Configuration", "api.dynamicui.client.edit.section.configuration");
    put("Information", "api.dynamicui.client.edit.section.information");
    put("Management credentials", "api.dynamicui.client.edit.section.managementCredentials");
    put("File server credentials", "api.dynamicui.client.edit.section.fileServerCredentials");
    put("Content indexing", "api.dynamicui.client.edit.section.contentIndexing");
    put("Checkpoint Restart", "api.dynamicui.client.edit.section.checkpointRestart");
    // Sections from "Archive Management" to "Remote Host" appear in no page-section key of
    // clientRestToNwuiLogicalApiName.
    put("Archive Management", "api.dynamicui.client.edit.section.archiveManagement");
    put("Deduplication", "api.dynamicui.client.edit.section.deduplication");
    put("Windows Client", "api.dynamicui.client.edit.section.windowsClient");
    put("Storage Nodes", "api.dynamicui.client.edit.section.storageNodes");
    put("Legacy Licensing", "api.dynamicui.client.edit.section.legacyLicensing");
    put("Groups", "api.dynamicui.client.edit.section.groups");
    put("Device Sharing", "api.dynamicui.client.edit.section.deviceSharing");
    put("Status", "api.dynamicui.client.edit.section.status");
    put("Library Affiliation", "api.dynamicui.client.edit.section.libraryAffiliation");
    put("Cleaning", "api.dynamicui.client.edit.section.cleaning");
    put("Save Sessions", "api.dynamicui.client.edit.section.saveSessions");
    put("Media Management", "api.dynamicui.client.edit.section.mediaManagement");
    put("Remote Host", "api.dynamicui.client.edit.section.remoteHost");


    // These device and storage-node section titles reuse the api.dynamicui.client.edit.section
    // prefix, the same one the client section titles above use.
    put("Device Configuration","api.dynamicui.client.edit.section.deviceConfiguration");
     put("Device Management",  "api.dynamicui.client.edit.section.deviceManagement");
     put("Scanning","api.dynamicui.client.edit.section.scanning");
     put("Registration",  "api.dynamicui.client.edit.section.registration");
     put("Advanced Devices","api.dynamicui.client.edit.section.advancedDevices");
     put("Current Configuration","api.dynamicui.client.edit.section.currentConfiguration");
     put("Operations","api.dynamicui.client.edit.section.operations");
     put("Results" ,"api.dynamicui.client.edit.section.results");
     put("Data Domain Configuration","api.dynamicui.client.edit.section.dataDomainConfiguration");
     put("Storage Node Devices" ,"api.dynamicui.client.edit.section.storageNodeDevices");
     put("Library Devices" ,"api.dynamicui.client.edit.section.libraryDevices");
     put("Sony DTF Devices","api.dynamicui.client.edit.section.sonyDTFDevices");
     put("Statistics", "api.dynamicui.client.edit.section.statistics");
     put("AlphaStor Devices" ,"api.dynamicui.client.edit.section.alphaStorDevices");
     put("Messages","api.dynamicui.client.edit.section.messages");
     put("Loaded Volume","api.dynamicui.client.edit.section.loadedVolume");
     put("Device Operations","api.dynamicui.client.edit.section.deviceOperations");
     put("Volume Operations","api.dynamicui.client.edit.section.volumeOperations");
    }
  };

  /**
   * Maps privilege tokens to spaced titles, e.g. "RecoverLocalData" to "Recover Local Data". The
   * direction is token to text, the reverse of deviceStatusMapping, so finding a token from a
   * title means scanning entrySet.
   */
  public static final Map<String, String> privilegeLevelMapping = new HashMap<String, String>() {
    {
      put("ChangeSecuritySettings","Change Security Settings");
      put("ViewSecuritySettings","View Security Settings");
      put("CreateSecuritySettings","Create Security Settings");
      put("DeleteSecuritySettings","Delete Security Settings");
      put("CreateApplicationSettings","Create Application Settings");
      put("ViewApplicationSettings","View Application Settings");
      put("ChangeApplicationSettings","Change Application Settings");
      put("DeleteApplicationSettings","Delete Application Settings");
      put("RemoteAccessAllClients","Remote Access All Clients");
      put("ConfigureNetWorker","Configure NetWorker");
      put("OperateNetWorker","Operate NetWorker");
      put("MonitorNetWorker","Monitor NetWorker");
      put("OperateDevicesAndJukeboxes","Operate Devices And Jukeboxes");
      put("RecoverLocalData","Recover Local Data");
      put("RecoverRemoteData","Recover Remote Data");
      put("BackupLocalData","Backup Local Data");
      put("BackupRemoteData","Backup Remote Data");
      put("ArchiveData","Archive Data");
    }
  };

  /**
   * All seven names here are in clientAllowedAttrs, and none appears in CLIENTCHECKBOXINPUTATTRS
   * or CLIENTNUMBERINPUTATTRS, so each client attribute falls into at most one of the three input
   * lists.
   */
  public static final List<String> CLIENTTAGINPUTATTRS = Arrays.asList("aliases",
        "remoteAccessUsers",
        "tags",
        "backupTargetDisks",
        "storageNodes",
        "recoverStorageNodes",
        "applicationInformation");

  /**
   * A one-element list. Arrays.asList with a single argument still gives a fixed-size List, so
   * contains works and add throws.
   */
  public static final List<String> CLIENTCHECKBOXINPUTATTRS = Arrays.asList(
  "enablerInUse");

  /**
   * "cpu" and "indexProgress" are both in clientAllowedAttrs.
   */
  public static final List<String> CLIENTNUMBERINPUTATTRS = Arrays.asList(
         "cpu",         
         "indexProgress");

  /**
   * Storage node attribute names in no sorted order, with "pwd" listed beside "password". contains
   * walks the whole list, and as a shared fixed-size list it allows set but not add or remove.
   */
  public static final List<String> storagenodeAllowedAttrs = Arrays.asList(
        "aftdAllowedDirectories" ,
        "cloneStorageNodes" ,
        "comment" ,
        "configuredDevices" ,
        "configuredLibraries" ,
        "configuredLibraryTypes" ,
        "configuredSilos" ,
        "configuredSiloTypes" ,
        "daemonVersions" ,
        "dateOfLastScan" ,
        "dateOfRegistration" ,
        "dedicatedStorageNode" ,
        "deviceSharingMode" ,
        "dynamicNsrmmds" ,
        "enabled" ,
        "lastErrorMessages" ,
        "lastErrorNumber" ,
        "maxActiveDevices" ,
        "name" ,
        "numberOfDevices" ,
        "numberOfLibraries" ,
        "password" ,
        "ready" ,
        "remoteUser" ,
        "searchAllLuns" ,
        "sharedDeviceCreation" ,
        "storageNodeIsConfigured" ,
        "tenant" ,
        "typeOfStorageNode" ,
        "usePersistentNames" ,
        "version" ,
        "siloConnectionStatus" ,
        "connectivityCheckEnabled" ,
        "connectivityCheckInterval" ,       
        "unconfigDeviceNames" ,
        "unconfigDeviceDescriptions" ,
        "unconfigDeviceModelTypes" ,
        "unconfigDeviceSerialNumbers" ,
        "unconfigDeviceWormSupport" ,
        "unconfigDeviceLibraryNames" ,
        "unconfigLibraryNames" ,
        "unconfigLibraryReferences" ,
        "unconfigLibraryDescriptions" ,
        "unconfigLibraryModels" ,
        "unconfigLibrarySerialNumbers" ,
        "unconfigLibraryControlPorts" ,
        "visibleSiloControllers" ,
        "siloControllerTypes" ,
        "siloNames" ,
        "siloDasClientNames" ,
        "siloConnectionStatus" ,
        "skipScsiTargetAdresses" ,
        "serverNetworkInterface",
        "name",
        "version",
        "daemonVersions", 
        "comment",
        "deviceSharingMode",
        "pwd",
        "deviceSharingMode",
        "searchAllLuns",
        "usePersistentNames",
        "dateOfRegistration",
        "cloneStorageNodes",
        "numberOfDevices",
        "numberOfLibraries",
        "dateOfLastScan",
        "configuredDevices", 
        "configuredLibraries",
        "configuredLibraryTypes",
        "configuredSilos", 
        "configuredSiloTypes",
        "tenant",
        "sharedDeviceCreation");
        
      /**
       * Returns a new map per call from storage node attribute names to getLocale text. Most
       * entries use api.sn keys, but "comment" and every entry from "retentionPolicy" onward use
       * api.client keys. "comment" gets api.client.description, the same message as in the client
       * map. Keys such as "eventId" and "retentionPolicy" are not in storagenodeAllowedAttrs.
       */
      public static final Map<String, String> storagenodeRapNameToDescription(NwRestApiInfo connInfo) {
        return new HashMap<String, String>() {
          {                  
          put("comment" , LocaleTranslator.getLocale("api.client.description", null, connInfo));
          put("storageNodeIsConfigured" , LocaleTranslator.getLocale("api.sn.storageNodeIsConfigured", null, connInfo));  
          put("remoteUser" , LocaleTranslator.getLocale("api.sn.remoteUser",null,  connInfo)); 
          put("typeOfStorageNode" , LocaleTranslator.getLocale("api.sn.typeOfStorageNode",null,  connInfo)); 
          put("connectivityCheckEnabled" , LocaleTranslator.getLocale("api.sn.connectivityCheckEnabled",null,  connInfo)); 
          put("connectivityCheckInterval" , LocaleTranslator.getLocale("api.sn.connectivityCheckInterval",null,  connInfo)); 
          put("dedicatedStorageNode" , LocaleTranslator.getLocale("api.sn.dedicatedStorageNode",null,  connInfo)); 
          put("name" , LocaleTranslator.getLocale("api.sn.name",null,  connInfo)); 
          put("version" , LocaleTranslator.getLocale("api.sn.version",null,  connInfo)); 
          put("daemonVersions" , LocaleTranslator.getLocale("api.sn.daemonVersions",null,  connInfo)); 
          put("lastErrorNumber" , LocaleTranslator.getLocale("api.sn.lastErrorNumber",null,  connInfo)); 
          put("lastErrorMessages" , LocaleTranslator.getLocale("api.sn.lastErrorMessages",null,  connInfo)); 
          put("enabled" , LocaleTranslator.getLocale("api.sn.enabled",null,  connInfo)); 
          put("ready" , LocaleTranslator.getLocale("api.sn.ready",null,  connInfo)); 
          put("maxActiveDevices" , LocaleTranslator.getLocale("api.sn.maxActiveDevices",null,  connInfo)); 
          put("aftdAllowedDirectories" , LocaleTranslator.getLocale("api.sn.aftdAllowedDirectories",null,  connInfo)); 
          put("dynamicNsrmmds" , LocaleTranslator.getLocale("api.sn.dynamicNsrmmds",null,  connInfo)); 
          // "password" uses api.sn.pwd, and storageNodeRestToNwuiApiName renames the attribute to
          // "pwd".
          put("password" , LocaleTranslator.getLocale("api.sn.pwd",null,  connInfo)); 
          put("deviceSharingMode" , LocaleTranslator.getLocale("api.sn.deviceSharingMode",null,  connInfo)); 
          put("searchAllLuns" , LocaleTranslator.getLocale("api.sn.searchAllLuns",null,  connInfo)); 
          put("usePersistentNames" , LocaleTranslator.getLocale("api.sn.usePersistentNames",null,  connInfo)); 
          put("dateOfRegistration" , LocaleTranslator.getLocale("api.sn.dateOfRegistration",null,  connInfo)); 
          put("cloneStorageNodes" , LocaleTranslator.getLocale("api.sn.cloneStorageNodes",null,  connInfo)); 
          put("numberOfDevices" , LocaleTranslator.getLocale("api.sn.numberOfDevices",null,  connInfo)); 
          put("numberOfLibraries" , LocaleTranslator.getLocale("api.sn.numberOfLibraries",null,  connInfo)); 
          put("dateOfLastScan" , LocaleTranslator.getLocale("api.sn.dateOfLastScan",null,  connInfo)); 
          put("configuredDevices" , LocaleTranslator.getLocale("api.sn.configuredDevices",null,  connInfo)); 
          put("configuredLibraries" , LocaleTranslator.getLocale("api.sn.configuredLibraries",null,  connInfo)); 
          put("configuredLibraryTypes" , LocaleTranslator.getLocale("api.sn.configuredLibraryTypes",null,  connInfo)); 
          put("configuredSilos" , LocaleTranslator.getLocale("api.sn.configuredSilos",null,  connInfo)); 
          put("configuredSiloTypes" , LocaleTranslator.getLocale("api.sn.configuredSiloTypes",null,  connInfo)); 
          put("tenant" , LocaleTranslator.getLocale("api.sn.tenant",null,  connInfo));
          put("sharedDeviceCreation" , LocaleTranslator.getLocale("api.sn.sharedDeviceCreation",null,  connInfo)); 
          // From here on the message keys use the api.client prefix, so these texts are shared
          // with the client and device maps wherever those use the same key.
          put("retentionPolicy", LocaleTranslator.getLocale("api.client.retentionPolicy", null, connInfo));
          put("unconfigDeviceNames", LocaleTranslator.getLocale("api.client.unconfigDeviceNames", null, connInfo));
          put("unconfigDeviceDescriptions", LocaleTranslator.getLocale("api.client.unconfigDeviceDescriptions", null, connInfo));
          put("unconfigDeviceModelTypes", LocaleTranslator.getLocale("api.client.unconfigDeviceModelTypes", null, connInfo));
          put("unconfigDeviceSerialNumbers", LocaleTranslator.getLocale("api.client.unconfigDeviceSerialNumbers", null, connInfo));
          put("unconfigDeviceWormSupport", LocaleTranslator.getLocale("api.client.unconfigDeviceWormSupport", null, connInfo));
          put("unconfigDeviceLibraryNames", LocaleTranslator.getLocale("api.client.unconfigDeviceLibraryNames", null, connInfo));
          put("unconfigLibraryNames", LocaleTranslator.getLocale("api.client.unconfigLibraryNames", null, connInfo));
          put("unconfigLibraryReferences", LocaleTranslator.getLocale("api.client.unconfigLibraryReferences", null, connInfo));
          put("unconfigLibraryDescriptions", LocaleTranslator.getLocale("api.client.unconfigLibraryDescriptions", null, connInfo));
          put("unconfigLibraryModels", LocaleTranslator.getLocale("api.client.unconfigLibraryModels", null, connInfo));
          put("unconfigLibrarySerialNumbers", LocaleTranslator.getLocale("api.client.unconfigLibrarySerialNumbers", null, connInfo));
          put("unconfigLibraryControlPorts", LocaleTranslator.getLocale("api.client.unconfigLibraryControlPorts", null, connInfo));
          put("visibleSiloControllers", LocaleTranslator.getLocale("api.client.visibleSiloControllers", null, connInfo));
          put("siloControllerTypes", LocaleTranslator.getLocale("api.client.siloControllerTypes", null, connInfo));
          put("siloNames", LocaleTranslator.getLocale("api.client.siloNames", null, connInfo));
          put("siloDasClientNames", LocaleTranslator.getLocale("api.client.siloDasClientNames", null, connInfo));
          put("siloConnectionStatus", LocaleTranslator.getLocale("api.client.siloConnectionStatus", null, connInfo));
          put("eventId", LocaleTranslator.getLocale("api.client.eventId", null, connInfo));
          put("suspectedDevice", LocaleTranslator.getLocale("api.client.suspectedDevice", null, connInfo));
          put("suspectMarkTime", LocaleTranslator.getLocale("api.client.suspectMarkTime", null, connInfo));
          put("accesses", LocaleTranslator.getLocale("api.client.accesses", null, connInfo));
          put("consecutiveErrors", LocaleTranslator.getLocale("api.client.consecutiveErrors", null, connInfo));          
          put("skipScsiTargetAdresses", LocaleTranslator.getLocale("api.client.skipScsiTargetAdresses", null, connInfo));
          put("serverNetworkInterface", LocaleTranslator.getLocale("api.client.serverNetworkInterface", null, connInfo));
              }
        };
      }
      /**
       * Turns the six lowercase storage node choice texts into tokens, e.g. "maximal sharing" to
       * "MaximalSharing" and "scsi" to "SCSI". The key set equals that of
       * getLocalizedStorageNodeChoiceName, so every choice has both a token and localized text.
       */
      public static final Map<String, String> storageNodeSharingModeMapping = new HashMap<String, String>() {
        {
          put("maximal sharing", "MaximalSharing");
          put("no sharing", "NoSharing");
          put("server default", "ServerDefault");
          put("scsi", "SCSI");
          put("ndmp", "NDMP");
          put("silo", "SILO");
        }
      };

      /**
       * Returns a new map per call with the api.storagenode.choice text for each of the six
       * choices. Keys are the lowercase raw texts, so "Maximal Sharing" with different case has no
       * entry.
       */
      public static final Map<String, String> getLocalizedStorageNodeChoiceName(NwRestApiInfo connInfo) {
        return new HashMap<String, String>() {
          {                     
           put("maximal sharing", LocaleTranslator.getLocale("api.storagenode.choice.maximalsharing", null, connInfo));
           put("no sharing", LocaleTranslator.getLocale("api.storagenode.choice.nosharing", null, connInfo));
           put("server default", LocaleTranslator.getLocale("api.storagenode.choice.serverdefault", null, connInfo));
           put("scsi", LocaleTranslator.getLocale("api.storagenode.choice.scsi", null, connInfo));
           put("ndmp", LocaleTranslator.getLocale("api.storagenode.choice.ndmp", null, connInfo));
           put("silo", LocaleTranslator.getLocale("api.storagenode.choice.silo", null, connInfo));
           
          }
        };
      }
      /**
       * The four storage node input lists (tag, checkbox, number, combo) share no name, so the
       * order in which a caller checks them cannot change which list matches. Every name in them
       * is also in storagenodeAllowedAttrs.
       */
      public static final List<String> SNTAGINPUTATTRS = Arrays.asList(
        "aftdAllowedDirectories",
        "cloneStorageNodes",
        "skipScsiTargetAdresses"
        );
  
      public static final List<String> SNCHECKBOXINPUTATTRS = Arrays.asList(
        "enabled",
        "dynamicNsrmmds",
        "searchAllLuns",
        "usePersistentNames",
        "dedicatedStorageNode",
        "sharedDeviceCreation");
             
      /**
       * Four names. lastErrorNumber and maxActiveDevices also have api.sn messages in
       * storagenodeRapNameToDescription.
       */
      public static final List<String> SNNUMBERINPUTATTRS = Arrays.asList(
        "lastErrorNumber",
        "maxActiveDevices",
        "numberOfDevices",
        "numberOfLibraries");  
      public static final List<String> SNCOMBOINPUTATTRS = Arrays.asList(
        "typeOfStorageNode");


        //device
    public static final List<String> DDSYSTEMFILTERS =
    Arrays.asList(
                       "Data Domain",
                       "DD Cloud Tier");

  /**
   * Device attribute names in no sorted order, in the same fixed-size shared-list form as the
   * client and storage node lists. "comment" and "description" are separate names here and get
   * separate messages in deviceRapNameToDescription.
   */
  public static final List<String> deviceAllowedAttrs = Arrays.asList(
      "autoMediaManagement",
      "cdi",
      "cleaningInterval",
      "cleaningRequired",
      "cloudBandwidthThrottlingSettings",
      "cloudCACertificate",
      "cloudCompression",
      "cloudEncryption",
      "cloudNetworkFailureRetryInMin",
      "cloudNumberOfRetries",
      "cloudServer",
      "clouldBandwithThrottlingEnabled",
      "cloudTimeout",
      "cloudWriteSizeInKB",
      "comment",
      "dltWormCapable",
      "dataDomainFibreChannel",
      "dataDomainFibreChannelHostname",
      "dataDomainHost",
      "dataDomainRetentionLockMode",
      "dataDomainRetentionLockPeriodMin",
      "dataDomainRetentionLockPeriodMax",
      "dateLastCleaned",
      "description",
      "deviceAccessInfo",
      "deviceSerialNumber",
      "hardwareId",
      "maxNsrmmdCount",
      "maxSession",
     "mediaFamily",
      "mediaType",
      "message",
      "mountedVolume",
      "name",
      "ndmp",
      "parentJukebox",
      "password",
      "pathId",
      "readOnly",
      "remoteUser",
      "resourceId",
      "status",
      "suspectedDevice",
      "tapeAlertsCritical",
      "tapeAlertsInformation",
      "tapeAlertsWarning",
      "targetSession",
      "tenant",
      "verifyLabelOnEject",
      "volumeId",
      "volumePool",
      "wormCapable",
      "wormCartridgePresent",
      "warnOnSuspectVolumesInPercent",
      "writeEnabled",
      "eventId",
      "suspectMarkTime",
      "currentNSRMMDCount",
      "volumeErrorNumber",
      "longVolumeId",
      "accesses",
      "consecutiveErrors" ,
      "volumeMessage" ,
      "logicalType" ,
      "logicalName" ,
      "logicalFamily" ,
      "volumeBlockSize" ,
      "volumeWriteTime" ,
      "volumeCurrentCapacity" ,
      "activeSessions" ,
      "operationParameters" ,
      "unconfigParentJukebox" ,
      "source" ,
      "eventTag" ,
      "volumeLabel" ,
      "volumeFlags" ,
      "volumeOperation" ,
      "secureMultiTenancy" ,
      "statistics" ,
      "nsrOperation" ,
      "minorMode" ,
      "unlabeledVolumeLoaded" ,
      "autoDetectId" ,
      "volumeDefaultCapacity" ,
      "aftdPercentageCapacity" ,
      "exportPath" ,
      "deviceBlockSize" ,
      "deviceFileSize" ,
      "deviceLoadTime" ,
      "deviceEjectTime" ,
      "devicePollInterval" ,
      "deviceMinLoadTries" ,
      "deviceDefaultCapacity" ,
      "deviceTapeFlags" ,
      "reserveRelease" ,
      "persistentReserveKey" ,
      "accessWeight" ,
      "maxConsecutiveErrors" ,
      "saveMountTimeout" ,
      "idleDeviceTimeout" ,
      "autoRecoverDtf" ,
      "jukeboxDevice" ,
      "volumeExpiration" ,
      "sharedDevices",
      "saveLockout");
      
      /**
       * Returns a new map per call from device attribute names to getLocale text. Entries up to
       * "mountedVolume" use api.device keys, and from "currentNSRMMDCount" on they use api.client
       * keys, so those texts are shared with the client and storage node maps wherever the message
       * key matches. Keys are case-sensitive, so "Accesses" and "accesses" are two entries with
       * different messages.
       */
      public static final Map<String, String> deviceRapNameToDescription(NwRestApiInfo connInfo) {
        return new HashMap<String, String>() {
          { 
           put("comment", LocaleTranslator.getLocale("api.device.description", null, connInfo)); 
           // "comment" on the line above takes api.device.description, while "description" takes
           // api.device.descr, so the attribute named description does not use the description
           // message.
           put("description", LocaleTranslator.getLocale("api.device.descr", null, connInfo));
           put("name", LocaleTranslator.getLocale("api.device.name", null, connInfo));
           put("mediaType", LocaleTranslator.getLocale("api.device.mediaType", null, connInfo));
           put("mediaFamily", LocaleTranslator.getLocale("api.device.mediaFamily", null, connInfo));
           put("deviceSerialNumber", LocaleTranslator.getLocale("api.device.deviceSerialNumber", null, connInfo));
           put("hardwareId", LocaleTranslator.getLocale("api.device.hardwareId", null, connInfo));
           put("pathId", LocaleTranslator.getLocale("api.device.pathId", null, connInfo));
           put("status", LocaleTranslator.getLocale("api.device.stat", null, connInfo));
           put("readOnly", LocaleTranslator.getLocale("api.device.readOnly", null, connInfo));
           put("autoMediaManagement", LocaleTranslator.getLocale("api.device.autoMediaManagement", null, connInfo));
           // The retention-lock period min and max use the short message keys rlmin and rlmax
           // rather than the attribute names.
           put("dataDomainRetentionLockPeriodMin", LocaleTranslator.getLocale("api.device.rlmin", null, connInfo)); 
           put("deviceAccessInfo", LocaleTranslator.getLocale("api.device.deviceAccessInfo", null, connInfo));
           put("dataDomainRetentionLockPeriodMax",LocaleTranslator.getLocale("api.device.rlmax", null, connInfo));
           put("wormCapable", LocaleTranslator.getLocale("api.device.wormcapable", null, connInfo));
           put("dltWormCapable", LocaleTranslator.getLocale("api.device.dltWormCapable", null, connInfo));
           put("wormCartridgePresent", LocaleTranslator.getLocale("api.device.wormcartridge", null, connInfo));     
           put("cdi", LocaleTranslator.getLocale("api.device.cdi", null, connInfo));
           put("parentJukebox", LocaleTranslator.getLocale("api.device.parentJukebox", null, connInfo));
           put("cleaningRequired", LocaleTranslator.getLocale("api.device.cleaningRequired", null, connInfo));
           put("cleaningInterval", LocaleTranslator.getLocale("api.device.cleaningInterval", null, connInfo));
           put("dateLastCleaned", LocaleTranslator.getLocale("api.device.dateLastCleaned", null, connInfo));
           put("targetSession", LocaleTranslator.getLocale("api.device.targetSession", null, connInfo));
           put("maxSession", LocaleTranslator.getLocale("api.device.maxSession", null, connInfo));
           put("maxNsrmmdCount", LocaleTranslator.getLocale("api.device.maxNsrmmdCount", null, connInfo)); 
           put("verifyLabelOnEject", LocaleTranslator.getLocale("api.device.verifyLabelOnEject", null, connInfo)); 
           put("ndmp", LocaleTranslator.getLocale("api.device.ndmp", null, connInfo)); 
           put("remoteUser", LocaleTranslator.getLocale("api.device.remoteUser", null, connInfo));           
           put("password", LocaleTranslator.getLocale("api.device.password", null, connInfo));      
           put("dataDomainFibreChannel", LocaleTranslator.getLocale("api.device.dataDomainFibreChannel", null, connInfo));
           put("dataDomainFibreChannelHostname", LocaleTranslator.getLocale("api.device.dataDomainFibreChannelHostname", null, connInfo));
           put("dataDomainHost", LocaleTranslator.getLocale("api.device.dataDomainHost", null, connInfo));
           put("exportPath", LocaleTranslator.getLocale("api.device.exportPath", null, connInfo));
           put("dataDomainRetentionLockMode", LocaleTranslator.getLocale("api.device.dataDomainRetentionLockMode", null, connInfo)); 
           put("message", LocaleTranslator.getLocale("api.device.message", null, connInfo)); 
           put("warnOnSuspectVolumesInPercent",LocaleTranslator.getLocale("api.device.warnOnSuspectVolumesInPercent", null, connInfo));
           put("tapeAlertsCritical",LocaleTranslator.getLocale("api.device.tapeAlertsCritical", null, connInfo)); 
           put("tapeAlertsWarning",LocaleTranslator.getLocale("api.device.tapeAlertsWarning", null, connInfo));
           put("tapeAlertsInformation",LocaleTranslator.getLocale("api.device.tapeAlertsInformation", null, connInfo));
           put("mountedVolume",LocaleTranslator.getLocale("api.device.mountedVolume", null, connInfo));
           put("currentNSRMMDCount",LocaleTranslator.getLocale("api.client.currentNSRMMDCount", null, connInfo));
           put("deviceBlockSize",LocaleTranslator.getLocale("api.client.deviceBlockSize", null, connInfo));
           put("deviceFileSize",LocaleTranslator.getLocale("api.client.deviceFileSize", null, connInfo));
           put("deviceLoadTime",LocaleTranslator.getLocale("api.client.deviceLoadTime", null, connInfo));
           put("deviceEjectTime",LocaleTranslator.getLocale("api.client.deviceEjectTime", null, connInfo));
           put("devicePollInterval",LocaleTranslator.getLocale("api.client.devicePollInterval", null, connInfo));
           put("deviceMinLoadTries",LocaleTranslator.getLocale("api.client.deviceMinLoadTries", null, connInfo));
           put("deviceDefaultCapacity",LocaleTranslator.getLocale("api.client.deviceDefaultCapacity", null, connInfo));
           put("deviceTapeFlags",LocaleTranslator.getLocale("api.client.deviceTapeFlags", null, connInfo));
           put("reserveRelease",LocaleTranslator.getLocale("api.client.reserveRelease", null, connInfo));
           put("persistentReserveKey",LocaleTranslator.getLocale("api.client.persistentReserveKey", null, connInfo));
           put("accessWeight",LocaleTranslator.getLocale("api.client.accessWeight", null, connInfo));
           put("maxConsecutiveErrors",LocaleTranslator.getLocale("api.client.maxConsecutiveErrors", null, connInfo));
           put("saveMountTimeout",LocaleTranslator.getLocale("api.client.saveMountTimeout", null, connInfo));         
           put("saveLockout",LocaleTranslator.getLocale("api.client.saveLockout", null, connInfo));
           put("idleDeviceTimeout",LocaleTranslator.getLocale("api.client.idleDeviceTimeout", null, connInfo));
           put("unconfigParentJukebox",LocaleTranslator.getLocale("api.client.unconfigParentJukebox", null, connInfo));
           put("autoRecoverDtf",LocaleTranslator.getLocale("api.client.autoRecoverDtf", null, connInfo));
           put("source",LocaleTranslator.getLocale("api.client.source", null, connInfo));
           put("autoDetectId",LocaleTranslator.getLocale("api.client.autoDetectId", null, connInfo));
           put("jukeboxDevice",LocaleTranslator.getLocale("api.client.jukeboxDevice", null, connInfo));
           put("Accesses",LocaleTranslator.getLocale("api.client.Accesses", null, connInfo));
           put("maxConsecutiveErrors",LocaleTranslator.getLocale("api.client.maxConsecutiveErrors", null, connInfo));
           put("statistics",LocaleTranslator.getLocale("api.client.statistics", null, connInfo));
           put("logicalName",LocaleTranslator.getLocale("api.client.logicalName", null, connInfo));
           put("logicalFamily",LocaleTranslator.getLocale("api.client.logicalFamily", null, connInfo));
           put("logicalType",LocaleTranslator.getLocale("api.client.logicalType", null, connInfo));
           put("volumeMessage",LocaleTranslator.getLocale("api.client.volumeMessage", null, connInfo));
           put("unlabeledVolumeLoaded",LocaleTranslator.getLocale("api.client.unlabeledVolumeLoaded", null, connInfo));
           put("writeEnabled",LocaleTranslator.getLocale("api.client.writeEnabled", null, connInfo));
           put("volumeCurrentCapacity",LocaleTranslator.getLocale("api.client.volumeCurrentCapacity", null, connInfo));
           put("volumeExpiration",LocaleTranslator.getLocale("api.client.volumeExpiration", null, connInfo));
           put("volumeId",LocaleTranslator.getLocale("api.client.volumeId", null, connInfo));
           put("longVolumeId",LocaleTranslator.getLocale("api.client.longVolumeId", null, connInfo));
           put("volumeBlockSize",LocaleTranslator.getLocale("api.client.volumeBlockSize", null, connInfo));
           put("volumeWriteTime",LocaleTranslator.getLocale("api.client.volumeWriteTime", null, connInfo));
           put("volumeErrorNumber",LocaleTranslator.getLocale("api.client.volumeErrorNumber", null, connInfo));
           put("sharedDevices",LocaleTranslator.getLocale("api.client.sharedDevices", null, connInfo));
           put("nsrOperation",LocaleTranslator.getLocale("api.client.nsrOperation", null, connInfo));
           put("minorMode",LocaleTranslator.getLocale("api.client.minorMode", null, connInfo));
           put("eventTag",LocaleTranslator.getLocale("api.client.eventTag", null, connInfo));
           put("volumeLabel",LocaleTranslator.getLocale("api.client.volumeLabel", null, connInfo));
           put("volumePool",LocaleTranslator.getLocale("api.client.volumePool", null, connInfo));
           put("volumeFlags",LocaleTranslator.getLocale("api.client.volumeFlags", null, connInfo));
           put("volumeOperation",LocaleTranslator.getLocale("api.client.volumeOperation", null, connInfo));
           put("operationParameters",LocaleTranslator.getLocale("api.client.operationParameters", null, connInfo));
           put("tenant",LocaleTranslator.getLocale("api.client.tenant", null, connInfo));
           put("secureMultiTenancy",LocaleTranslator.getLocale("api.client.secureMultiTenancy", null, connInfo));
           put("activeSessions",LocaleTranslator.getLocale("api.client.activeSessions", null, connInfo));
           put("eventId",LocaleTranslator.getLocale("api.client.eventId", null, connInfo));
           put("suspectedDevice",LocaleTranslator.getLocale("api.client.suspectedDevice", null, connInfo));
           put("suspectMarkTime",LocaleTranslator.getLocale("api.client.suspectMarkTime", null, connInfo));
           put("accesses",LocaleTranslator.getLocale("api.client.accesses", null, connInfo));
           put("consecutiveErrors",LocaleTranslator.getLocale("api.client.consecutiveErrors", null, connInfo));         
          }
          
        };
      }
         
      /**
       * All five names are in deviceAllowedAttrs. As a shared fixed-size list it allows set but
       * not add or remove.
       */
      public static final List<String> DEVICECOMBOINPUTATTRS = Arrays.asList(             
        "status",
        "cdi",
        "reserveRelease",
        "jukeboxDevice",
        "sharedDevices");

        /**
         * Returns a new 58-entry map per call from raw device choice texts to display text. Most
         * values come from getLocale with an api.device.choice key, but the fifteen block-size
         * entries at the end are literal strings that are the same in every locale. Its key set
         * matches deviceStatusMapping exactly, so every raw choice with a token there has display
         * text here.
         */
        public static final Map<String, String> getLocalizedDeviceStatusChoiceName(NwRestApiInfo connInfo) {
          return new HashMap<String, String>() {
            {                     
             put("Yes",LocaleTranslator.getLocale("api.device.choice.yes", null, connInfo)); 
             put("No", LocaleTranslator.getLocale("api.device.choice.no", null, connInfo)); 
             put("Service", LocaleTranslator.getLocale("api.device.choice.service", null, connInfo)); 
             put("Not used", LocaleTranslator.getLocale("api.device.choice.notused", null, connInfo)); 
             put("SCSI commands", LocaleTranslator.getLocale("api.device.choice.scsi", null, connInfo)); 
             put("tape", LocaleTranslator.getLocale("api.device.choice.tape", null, connInfo)); 
             put("disk", LocaleTranslator.getLocale("api.device.choice.disk", null, connInfo));
             put("logical", LocaleTranslator.getLocale("api.device.choice.logical", null, connInfo)); 
             put("Unmount", LocaleTranslator.getLocale("api.device.choice.unmount", null, connInfo)); 
             put("Mount",LocaleTranslator.getLocale("api.device.choice.mount", null, connInfo));
             put("Verify label",LocaleTranslator.getLocale("api.device.choice.verifylabel", null, connInfo));
             put("Label", LocaleTranslator.getLocale("api.device.choice.label", null, connInfo));         
             put("Label without mount",LocaleTranslator.getLocale("api.device.choice.labelwithoutmount", null, connInfo));
             put("Eject", LocaleTranslator.getLocale("api.device.choice.eject", null, connInfo)); 
             put("Verify write time", LocaleTranslator.getLocale("api.device.choice.verifywritetime", null, connInfo)); 
             put("Monitor device", LocaleTranslator.getLocale("api.device.choice.monitordevice", null, connInfo));             
             put("Recover space", LocaleTranslator.getLocale("api.device.choice.recoverspace", null, connInfo)); 
             put("check file system", LocaleTranslator.getLocale("api.device.choice.checkfs", null, connInfo)); 
             put("Check",LocaleTranslator.getLocale("api.device.choice.check", null, connInfo));
             put("Erase",LocaleTranslator.getLocale("api.device.choice.erase", null, connInfo));
             put("Check Media",LocaleTranslator.getLocale("api.device.choice.checkmedia", null, connInfo)); 
             // "idle" here and "Idle" further down are separate keys that both use
             // api.device.choice.idle, so the two spellings get the same text.
             put("idle",LocaleTranslator.getLocale("api.device.choice.idle", null, connInfo)); 
             put("reading",LocaleTranslator.getLocale("api.device.choice.reading", null, connInfo)); 
             put("writing",LocaleTranslator.getLocale("api.device.choice.writing", null, connInfo)); 
             put("rewinding",LocaleTranslator.getLocale("api.device.choice.rewinding", null, connInfo)); 
             put("moving forward",LocaleTranslator.getLocale("api.device.choice.movingforward", null, connInfo)); 
             put("moving backward",LocaleTranslator.getLocale("api.device.choice.movingbackward", null, connInfo)); 
             put("error",LocaleTranslator.getLocale("api.device.choice.error", null, connInfo)); 
             put("done",LocaleTranslator.getLocale("api.device.choice.done", null, connInfo)); 
             put("writing eof",LocaleTranslator.getLocale("api.device.choice.writingeof", null, connInfo)); 
             put("finding eom",LocaleTranslator.getLocale("api.device.choice.findingeom", null, connInfo)); 
             put("Idle",LocaleTranslator.getLocale("api.device.choice.idle", null, connInfo));
             put("Write",LocaleTranslator.getLocale("api.device.choice.write", null, connInfo));
             put("Read",LocaleTranslator.getLocale("api.device.choice.read", null, connInfo));
             put("handler default",LocaleTranslator.getLocale("api.device.choice.handlerdefault", null, connInfo));
             put("None", LocaleTranslator.getLocale("api.device.choice.none", null, connInfo));
             put("4 attempts", LocaleTranslator.getLocale("api.device.choice.attempts4", null, connInfo));
             put("Persistent+APTPL", LocaleTranslator.getLocale("api.device.choice.persistentaptpl", null, connInfo));
             put("Simple", LocaleTranslator.getLocale("api.device.choice.simple", null, connInfo));
             put("Persistent", LocaleTranslator.getLocale("api.device.choice.persistent", null, connInfo));
             put("enable all", LocaleTranslator.getLocale("api.device.choice.enableall", null, connInfo));
             put("disable all", LocaleTranslator.getLocale("api.device.choice.disableall", null, connInfo));
             put("service all", LocaleTranslator.getLocale("api.device.choice.serviceall", null, connInfo));
             // Block sizes are not translated. "32kB" becomes "32 KB", with a space and a capital
             // K, while deviceStatusMapping turns the same key into "32KB" with no space.
             put("32kB", "32 KB");
             put("64kB", "64 KB");
             put("96kB", "96 KB");
             put("128kB", "128 KB");
             put("160kB", "160 KB");
             put("192kB", "192 KB");
             put("224kB", "224 KB");
             put("256kB", "256 KB");
             put("384kB", "384 KB");
             put("512kB", "512 KB");
             put("640kB", "640 KB");
             put("768kB", "768 KB");
             put("896kB", "896 KB");
             put("1024kB", "1024 KB");
             put("2048kB", "2048 KB");
            }
          };
        }        

        /**
         * Returns a new map per call for the three jukebox choices, using jukebox-specific message
         * keys. "Yes" and "No" here take different messages from the same keys in
         * getLocalizedDeviceStatusChoiceName, so the text a raw "Yes" gets depends on which method
         * the caller uses.
         */
        public static final Map<String, String> getLocalizedDeviceJukeboxStatusChoiceName(NwRestApiInfo connInfo) {
          return new HashMap<String, String>() {
            {       
             put("Yes",LocaleTranslator.getLocale("api.device.choice.jukeboxyes", null, connInfo)); 
             put("No", LocaleTranslator.getLocale("api.device.choice.jukeboxno", null, connInfo)); 
             put("Unknown",LocaleTranslator.getLocale("api.device.choice.jukeboxunknown", null, connInfo));            
            }
          };
        } 
        /**
         * Each key maps to itself, so get returns the input for "Unknown", "Yes" and "No" and null
         * for anything else. containsKey therefore works as a check of the three accepted texts.
         */
        public static final Map<String, String> deviceJukeboxMapping = new HashMap<String, String>() {
          {
            put("Unknown","Unknown");
            put("Yes","Yes");
            put("No","No");
            
          }
        };
        /**
         * Turns raw device choice texts into tokens. Unlike deviceJukeboxMapping, "Yes" becomes
         * "Enabled" and "No" becomes "Disabled", so the result for "Yes" depends on which of the
         * two maps is used.
         */
        public static final Map<String, String> deviceStatusMapping = new HashMap<String, String>() {
          {
            put("Yes","Enabled");
            put("No","Disabled");
            put("Service","Service");
            put("Not used","NotUsed");
            put("SCSI commands","SCSI");
            put("tape","Tape");
            put("disk","Disk");
            put("logical","Logical");
           
            put("Unmount","Unmount");
            put("Mount","Mount");
            put("Verify label","VerifyLabel");
            put("Label","Label");
            put("Label without mount","LabelWithoutMount");
            put("Eject","Eject");
            put("Verify write time","VerifyWriteTime");
            put("Monitor device","MonitorDevice");
            put("Recover space","RecoverSpace");
            put("check file system","CheckFileSystem");
            put("Check","Check");
            put("Erase","Erase");
            put("Check Media","CheckMedia");
            // Both "idle" and "Idle" map to "Idle", so either case of the raw text gives the same
            // token.
            put("idle", "Idle");
            put("Idle", "Idle");
            put("Write","Write");
            put("Read","Read");
            put("reading", "Reading");
            put("writing", "Writing");
            put("rewinding", "Rewinding");
            put("moving forward", "MovingForward");
            put("moving backward", "MovingBackward");
            put("error", "Error");
            put("done", "Done");
            put("writing eof", "WritingEof");
            put("finding eom", "FindingEom");
            put("handler default","HandlerDefault");
            // Block sizes become tokens without a space, e.g. "1024kB" to "1024KB", whereas the
            // display map writes "1024 KB".
            put("32kB","32KB");
            put("64kB","64KB");
            put("96kB","96KB");
            put("128kB","128KB");
            put("160kB","160KB");
            put("192kB","192KB");
            put("224kB","224KB");
            put("256kB","256KB");
            put("384kB","384KB");
            put("512kB","512KB");
            put("640kB","640KB");
            put("768kB","768KB");
            put("896kB","896KB");
            put("1024kB","1024KB");
            put("2048kB","2048KB");
            put("None","None");
            // Some tokens keep characters that others drop. "4 attempts" becomes "4 Attempts" with
            // its space, and "Persistent+APTPL" becomes "Persistent_APTPL" with the plus replaced
            // by an underscore, so no single rule derives the token.
            put("4 attempts","4 Attempts");
            put("Persistent+APTPL","Persistent_APTPL");
            put("Simple","Simple");
            put("Persistent","Persistent");
            put("enable all","EnableAll");
            put("disable all","DisableAll");
            put("service all","ServiceAll");        
            
          }
        };


        /**
         * Maps event tokens to display texts, e.g. "DeviceCleaningRequired" to "Device Cleaning
         * Required". Most values just insert spaces, but "AdvFile" becomes "adv_file" and
         * "BusDeviceReset" becomes "Bus/Device Reset", so each pair is listed by hand. get returns
         * null for tokens that are not listed.
         */
        public static final Map<String, String> notificationEventMapping = new HashMap<String, String>() {
          {
    
            put("Media","Media");
            put("Index", "Index");
            put("Server","Server");
            put("Registration","Registration");
            put("DeviceCleaned","Device Cleaned");
            put("DeviceCleaningRequired","Device Cleaning Required");
            put("CleaningCartridgeRequired","Cleaning Cartridge Required");
            put("CleaningCartridgeExpired","Cleaning Cartridge Expired");
            put("DeviceDisabled","Device Disabled");
            put("DeletedMedia","Deleted Media");
            put("WriteCompletion", "Write Completion");
            put("AdvFile","adv_file");
            put("DataDomain","Data Domain");
            put("StorageNode","Storage Node");
            put("MediaCapacity","Media Capacity");
            put("MediaRequest","Media Request");
            put("ResourceFile","Resource File");
            put("NetWorkerDaemons","NetWorker Daemons");
            put("LicenseExpiration","License Expiration");
            put("Client","Client");
            // "DeviceDisabled2" is a distinct key from "DeviceDisabled" and maps to "Device
            // Disabled 2".
            put("DeviceDisabled2","Device Disabled 2");
            put("BusDeviceReset","Bus/Device Reset");
            put("DeviceOrderingIssueDetect","Device Ordering Issue Detect");
            put("TaskManager","Task Manager");
            put("Hypervisor","Hypervisor");
            put("VolumeScanNeeded","Volume Scan Needed");
            put("Policy","Policy");
            put("Recover","Recover");
            put("RMAN","RMAN");
            put("DiskSpace","Disk Space");
            put("VMProxy","VM proxy");        
            
          }
        };
    
        
  /**
   * Holds the same texts as SESSION_STATE_SAVING and SESSION_STATE_RECOVERING. The three cloning
   * states are not in it, so contains on this list is false for them.
   */
  public static final List<String> SAVERECOVERSESSIONSTATES = Arrays.asList("Saving", "Recovering");
  /**
   * Four session property names in a fixed order. As a shared fixed-size list it allows set but
   * not add or remove.
   */
  public static final List<String> RUNNINGSESSIONPROPERTIES = Arrays.asList("saveSet", "id", "jobId", "mode");
  public static final String SESSION_STATE_SAVING = "Saving";
  public static final String SESSION_STATE_RECOVERING = "Recovering";
  /**
   * "Cloning" is contained in both "RecoverCloning" and "SaveCloning", so contains or endsWith
   * with SESSION_STATE_CLONING matches all three states. Only equals singles out each one.
   */
  public static final String SESSION_STATE_CLONING = "Cloning";
  public static final String SESSION_STATE_CLONING_RECOVER = "RecoverCloning";
  public static final String SESSION_STATE_CLONING_SAVE = "SaveCloning";
  /**
   * Lowercase "cloning session" text, distinct from the capitalized session states above.
   */
  public static final String CLONING_SESSION_SAVESET="cloning session";

  // Bit maps for resource attributes
  public static final int RESINFO_RO = 0x1;
  /**
   * Single-bit flags are tested with (flags & FLAG) != 0.
   */
  public static final int RESINFO_HIDDEN = 0x2;
  /**
   * Each single flag from RESINFO_RO to RESINFO_NODUPLICATES is a distinct power of two, bits 0
   * through 26, so no two overlap and every value stays positive in a 32-bit int. For example,
   * flags of 0x81 mean RESINFO_RO plus RESINFO_CRYPT.
   */
  public static final int RESINFO_DYNAMIC = 0x4;
  public static final int RESINFO_SINGLE = 0x8;
  public static final int RESINFO_NULLOK = 0x10;
  public static final int RESINFO_NOCREATE = 0x20;
  public static final int RESINFO_KEY = 0x40;
  public static final int RESINFO_CRYPT = 0x80;
  public static final int RESINFO_NOSTORE = 0x100;
  public static final int RESINFO_GUI_RO = 0x200;
  public static final int RESINFO_RADIO = 0x400;
  public static final int RESINFO_TEMPLATE = 0x800;
  /**
   * Combined mask RESINFO_DYNAMIC | RESINFO_NOSTORE = 0x4 | 0x100 = 0x104. (flags &
   * RESINFO_SERVER) != 0 is true if either bit is set, while comparing the masked value with ==
   * RESINFO_SERVER needs both.
   */
  public static final int RESINFO_SERVER = RESINFO_DYNAMIC | RESINFO_NOSTORE;
  /**
   * Combined mask 0x1 | 0x20 | 0x100 = 0x121. Flags of 0x21 give (flags & RESINFO_CONST) == 0x21,
   * not 0x121, so a test for all three bits fails while a test for any bit passes.
   */
  public static final int RESINFO_CONST = RESINFO_RO | RESINFO_NOCREATE | RESINFO_NOSTORE;
  /**
   * The single flags continue at 0x1000 and double up to 0x4000000. The two composite masks above
   * reuse existing bits, so a new single flag needs a bit that is not yet taken.
   */
  public static final int RESINFO_DATE = 0x1000;
  public static final int RESINFO_TRUNC = 0x2000;
  public static final int RESINFO_CLIENT = 0x4000;
  public static final int RESINFO_MODIFIED = 0x8000;
  public static final int RESINFO_ADMIN_INHERITED = 0x10000;
  public static final int RESINFO_FRESHCHOICE = 0x20000;
  public static final int RESINFO_FIXED = 0x40000;
  public static final int RESINFO_BOOL = 0x80000;
  public static final int RESINFO_ECHO_MBT = 0x100000;
  public static final int RESINFO_I18N_TEXT = 0x200000;
  public static final int RESINFO_RDZ_DEFAULT = 0x400000;
  public static final int RESINFO_GUI_NOSORT = 0x800000;
  public static final int RESINFO_SECURITY_AUDIT = 0x1000000;
  public static final int RESINFO_STRICT_UPDATE = 0x2000000;
  public static final int RESINFO_NODUPLICATES = 0x4000000;

  /**
   * Lowercase value-type names. equals is case-sensitive, so "String" does not match
   * RESINFO_STRING.
   */
  public static final String RESINFO_STRING = "string";
  public static final String RESINFO_TEXT = "text";
  public static final String RESINFO_MESSAGE = "message";
  public static final String RESINFO_NUMBER = "number";
  /**
   * These four value texts differ in case: "Enabled" and "Yes" are capitalized, while "true" and
   * "false" are lowercase. Boolean.parseBoolean returns false for "Yes" and "Enabled".
   */
  public static final String RESINFO_VAL_ENABLED = "Enabled";
  public static final String RESINFO_VAL_YES = "Yes";
  public static final String RESINFO_VAL_TRUE = "true";
  public static final String RESINFO_VAL_FALSE = "false";

  /**
   * "statistics" is also an attribute name in clientAllowedAttrs and deviceAllowedAttrs, so the
   * type name and that attribute name compare equal.
   */
  public static final String RESINFO_CHOICE = "choice";
  public static final String RESINFO_STATS = "statistics";
  public static final String RESINFO_BITMAP = "bitmap";
  
  // UI element types
  public static final String UI_TYPE_PAGE          = "PAGE";
  /**
   * UI type texts do not always echo their constant names: UI_TYPE_SECTION is "LOGICAL" and
   * UI_TYPE_COMBOBOX is "PULLDOWN". Comparisons therefore have to use the constants, not text
   * built from their names.
   */
  public static final String UI_TYPE_SECTION       = "LOGICAL";
  public static final String UI_TYPE_STRING        = "STRING";
  public static final String UI_TYPE_COMBOBOX      = "PULLDOWN";
  public static final String UI_TYPE_CHECKBOX      = "CHECKBOX";
  public static final String UI_TYPE_INTEGER       = "INTEGER";
  public static final String UI_TYPE_RADIO         = "RADIO";
  /**
   * Upper-case "PWD". The REST rename maps use lowercase "pwd", which is a different string.
   */
  public static final String UI_TYPE_PWD           = "PWD";
  public static final String UI_TYPE_TEXTAREA      = "TEXTAREA";
  public static final String UI_TYPE_TEXTAREABROWSE= "TEXTAREABROWSE"; 
  public static final String UI_TYPE_MULTISELECT   = "MULTISELECT";
  public static final String UI_TYPE_ADDREMOVETEXTBOX = "ADDREMOVETEXTBOX";
  /**
   * Ends with a colon, so a startsWith test with this text matches a save-set name that has more
   * text after "DISASTER_RECOVERY:".
   */
  public static final String CLIENT_SAVESET_DR_NAME= "DISASTER_RECOVERY:"; 
  public static final String CLIENT_SAVESET_MOUNTPOINT_TYPE = "mount point";
  
  // default value for client browse
  public static final long CLIENT_BROWSE_MAX_RECORDS = 5000; 
  
  // RDZ restricted user profile related constant  
  public static final String RDZ_PROFILE_OPERATION = "operation";
  /**
   * Lowercase operation values. equals is case-sensitive, so "Add" matches none of them.
   */
  public static final String RDZ_PROFILE_OPERATION_ADD = "add";
  public static final String RDZ_PROFILE_OPERATION_EDIT = "edit";
  public static final String RDZ_PROFILE_OPERATION_DELETE = "delete";  

  public  static final String RDZ_PROFILE_DISABLED = "disabled";
  public  static final String RDZ_PROFILE_OVERRIDE_DISABLED = "overrideDisable";
  
  /**
   * Four capitalized create states. RUNNING and FAILED have the same text as
   * MONITORING_STATUS_RUNNING and MONITORING_STATUS_FAILED.
   */
  public static final String DEVICE_CREATE_STATE_RUNNING = "Running";
  public static final String DEVICE_CREATE_STATE_FAILED = "Failed";
  public static final String DEVICE_CREATE_STATE_SUCCESSFUL = "Successful";
  public static final String DEVICE_CREATE_STATE_WARNING = "Warning";
  /**
   * "result", "errorCode" and "errorMsg" are camelCase keys, distinct from the capitalized state
   * values above.
   */
  public static final String DEVICE_CREATE_STATE_RESULT = "result";
  public static final String DEVICE_CREATE_STATE_ERRORCODE = "errorCode";
  public static final String DEVICE_CREATE_STATE_ERRORMSG = "errorMsg";
  /**
   * Task parameter names. DEVICE_CREATE_TASK_PARAM_SECRET holds "pwd", the same text the REST
   * rename maps use for passwords.
   */
  public static final String DEVICE_CREATE_TASK_PARAM_ORDER = "order";
  public static final String DEVICE_CREATE_TASK_PARAM_DDNAME = "ddName";
  public static final String DEVICE_CREATE_TASK_PARAM_DDSSNAME = "ddSsName";
  public static final String DEVICE_CREATE_TASK_PARAM_SUNAME = "suName";
  public static final String DEVICE_CREATE_TASK_PARAM_UNAME = "userName";
  public static final String DEVICE_CREATE_TASK_PARAM_SECRET = "pwd";
  public static final String DEVICE_CREATE_TASK_PARAM_COMMENT = "comment";
  public static final String DEVICE_CREATE_TASK_PARAM_FOLDER = "folderName";
  /**
   * "poolName" and DEVICE_CREATE_TASK_PARAM_POOLPROP ("pool") are different keys, so a value put
   * under one is not found under the other.
   */
  public static final String DEVICE_CREATE_TASK_PARAM_POOL = "poolName";
  public static final String DEVICE_CREATE_TASK_PARAM_MEDIATYPE = "mediaType";
  public static final String DEVICE_CREATE_TASK_PARAM_RL = "retentionLock";
  public static final String DEVICE_CREATE_TASK_PARAM_FCHOSTNAME = "fcHostname";
  public static final String DEVICE_CREATE_TASK_PARAM_LABELWITHOUTMOUNT = "labelWithoutMount";
  public static final String DEVICE_CREATE_TASK_PARAM_MANUALRECYCLE = "manualRecycleOnly";
  public static final String DEVICE_CREATE_TASK_PARAM_POOLPROP = "pool";
  public static final String DEVICE_CREATE_TASK_PARAM_VOLUMELABEL = "volumeLabel";
  public static final String DEVICE_CREATE_TASK_PARAM_STORAGENODENAME = "storageNodeName";
  public static final String DEVICE_CREATE_TASK_PARAM_FILESERVERNAME = "fileServerName";
  public static final String DEVICE_CREATE_TASK_PARAM_PATH = "path";
  /**
   * Only five of the thirteen task names have an entry in taskMapping: createStorageUnit,
   * createStorageUnitFolder, createDevice, updatePool and labelMount.
   */
  public static final String DEVICE_CREATE_TASK_NAME_CREATESU = "createStorageUnit";
  public static final String DEVICE_CREATE_TASK_NAME_DELETESU = "deleteStorageUnit";
  public static final String DEVICE_CREATE_TASK_NAME_CREATESUFOLDER = "createStorageUnitFolder";
  public static final String DEVICE_CREATE_TASK_NAME_DELETESUFOLDER = "deleteStorageUnitFolder";
  public static final String DEVICE_CREATE_TASK_NAME_LABELMOUNT = "labelMount";
  public static final String DEVICE_CREATE_TASK_NAME_UPDATEPOOL = "updatePool";
  public static final String DEVICE_CREATE_TASK_NAME_CREATEDEVICE = "createDevice";
  /**
   * Holds "createFolder", and DEVICE_CREATE_TASK_NAME_DELETEFOLDER holds "deleteFolder". Matching
   * uses these values, not the constant names.
   */
  public static final String DEVICE_CREATE_TASK_NAME_CREATEDEVICEFOLDER = "createFolder";
  public static final String DEVICE_CREATE_TASK_NAME_DELETEFOLDER = "deleteFolder";
  public static final String DEVICE_CREATE_TASK_NAME_CREATEDDDEVICE = "createDDDevice";
  public static final String DEVICE_CREATE_TASK_NAME_CREATEDDSSDEVICE = "createDDSSDevice";
  public static final String DDSMARTSCALE_MEDIA_TYPE = "Smart Scale";
  public static final String DEVICE_CREATE_TASK_NAME_CREATEDDCTDEVICE = "createDdctDevice";
  public static final String DEVICE_CREATE_TASK_NAME_CREATEAFTDDEVICE = "createAftdDevice";

  public static final String DIRECTORY_DEVICE_TYPE = "device";
  public static final String DIRECTORY_DEVICE_INUSE = "InUse";
  /**
   * "InUse" and "NotUsed" are camel-case tokens. DIRECTORY_DEVICE_NOTINUSE equals the token
   * deviceStatusMapping gives for "Not used".
   */
  public static final String DIRECTORY_DEVICE_NOTINUSE = "NotUsed";
  public static final String DIRECTORY_DEVICE_HASINFO = "hasInformation";

  /**
   * Returns a new map per call from five task names to the text getLocale gives for
   * business.device.create.task.name keys. The other eight task names, such as deleteStorageUnit
   * and createDDDevice, return null from get, so a caller that shows a label needs a fallback for
   * them.
   */
  public static Map<String, String> taskMapping(NwRestApiInfo connInfo) {
    return new HashMap<String, String>() {
      {
        // Keys are the task-name constants themselves, so changing a constant's value moves its
        // entry here with it.
        put(DEVICE_CREATE_TASK_NAME_CREATESU, LocaleTranslator.getLocale("business.device.create.task.name.createsu", null, connInfo));
        put(DEVICE_CREATE_TASK_NAME_CREATESUFOLDER, LocaleTranslator.getLocale("business.device.create.task.name.createsufolder", null, connInfo));
        put(DEVICE_CREATE_TASK_NAME_CREATEDEVICE, LocaleTranslator.getLocale("business.device.create.task.name.createdevice", null, connInfo));
        put(DEVICE_CREATE_TASK_NAME_UPDATEPOOL, LocaleTranslator.getLocale("business.device.create.task.name.updatepool", null, connInfo));
        put(DEVICE_CREATE_TASK_NAME_LABELMOUNT, LocaleTranslator.getLocale("business.device.create.task.name.labelmount", null, connInfo));
      }
    };
  }
  
  //string constants used for monitoring activity 
  public static final String MONITORING_ACTIVITY_DETAILS_NEXTRUN         = "nextRun";
  /**
   * Monitoring detail keys in camelCase. "enabled" and "type" here have the same text as keys in
   * other groups (the storage node "enabled" and FILTER_TYPE), so a map keyed by these strings
   * cannot tell the groups apart.
   */
  public static final String MONITORING_ACTIVITY_DETAILS_ENABLED         = "enabled"; 
  public static final String MONITORING_ACTIVITY_DETAILS_AUTOSTARTENABLED= "autostartEnabled";
  public static final String MONITORING_ACTIVITY_DETAILS_CONFIGUREDGROUP = "configuredGroup";
  public static final String MONITORING_ACTIVITY_DETAILS_CONFIGUREDGROUPTYPE = "configuredGroupType";
  public static final String MONITORING_ACTIVITY_DETAILS_CONFIGUREDGROUPSOURCE = "configuredGroupSource";
  public static final String MONITORING_ACTIVITY_DETAILS_CONFIGURED = "configured";
  public static final String MONITORING_ACTIVITY_DETAILS_TYPE       ="type";
  public static final String MONITORING_ACTIVITY_DETAILS_PARALLELISM="parallelism";
  public static final String MONITORING_ACTIVITY_DETAILS_RETRIES    ="retries";
  /**
   * The key name ends in "InSec" and is separate from the "retries" key above.
   */
  public static final String MONITORING_ACTIVITY_DETAILS_RETRYDELAY ="retryDelayInSec";
  /**
   * The absolute and relative start times use two separate keys, so a value stored under one is
   * not read through the other.
   */
  public static final String MONITORING_ACTIVITY_DETAILS_ABSSTARTTIME="actionAbsoluteStartTime";
  public static final String MONITORING_ACTIVITY_DETAILS_RELATIVESTARTTIME="actionRelativeStartTime";
  public static final String MONITORING_ACTIVITY_DETAILS_ACTIONTYPES="actionTypes";
  public static final String MONITORING_POLICY_DETAILS_DESC              ="description";
  public static final String MONITORING_POLICY_DETAILS_PROTECTION_ENABLE="policyProtectionEnable";
  public static final String MONITORING_POLICY_DETAILS_PROTECTION_PERIOD="policyProtectionPeriod";
  /**
   * "content" and "data" are generic keys. No other constant in this class has either text.
   */
  public static final String MONITORING_CONTENT                           ="content";
  public static final String MONITORING_DATA                              ="data";
  
  /**
   * camelCase volume operation names, matched exactly; "changeRecyclePolicy" is the only one of
   * the four made of three words.
   */
  public static final String VOLUME_OP_CHANGEMODE                         ="changeMode";
  public static final String VOLUME_OP_MARKSCAN                           ="markScan";
  public static final String VOLUME_OP_SETLOCATION                        ="setLocation";
  public static final String VOLUME_OP_RECYCLEPOLICY                      ="changeRecyclePolicy";  
  
  // monitoring status values
  public static final String MONITORING_STATUS_SUCCESS                    ="Success";
  /**
   * Capitalized status values. "Failed" and "Running" equal DEVICE_CREATE_STATE_FAILED and
   * DEVICE_CREATE_STATE_RUNNING, while "Success" differs from DEVICE_CREATE_STATE_SUCCESSFUL
   * ("Successful"), so equals between those two fails.
   */
  public static final String MONITORING_STATUS_FAILED                     ="Failed";
  public static final String MONITORING_STATUS_RUNNING                    ="Running";
  public static final String MONITORING_STATUS_PENDING                    ="Pending";

  /**
   * Save-set keys. clientHostname and level equal BACKUP_ATTRIBUTE_CLIENT_HOSTNAME and
   * BACKUP_ATTRIBUTE_LEVEL, and name and type match keys in several other groups.
   */
  public static final String MONITORING_SAVESET_CLIENTHOSTNAME="clientHostname";
  public static final String MONITORING_SAVESET_LEVEL="level";
  public static final String MONITORING_SAVESET_TYPE="type";
  public static final String MONITORING_SAVESET_NAME="name"; 
  /**
   * Lookups compare the value "disabledClients". The constant's own identifier plays no part at
   * run time.
   */
  public static final String MONITORING_DISBALED_CLIENTS="disabledClients"; 
}
