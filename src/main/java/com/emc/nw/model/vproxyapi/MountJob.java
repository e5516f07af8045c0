package com.emc.nw.model.vproxyapi;

/**
 * A vProxy's file-level-recovery mount of a backup, found by the id of the job that mounted it.
 */
public class MountJob {
}
