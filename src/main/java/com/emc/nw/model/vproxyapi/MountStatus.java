package com.emc.nw.model.vproxyapi;

/**
 * The status of a vProxy's file-level-recovery mount.
 */
public class MountStatus {
}
