package com.emc.nw.model;

/**
 * A storage node as the console shows it.
 */
public class StorageNode {

}
