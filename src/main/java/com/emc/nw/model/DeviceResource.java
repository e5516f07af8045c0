package com.emc.nw.model;

/**
 * A device as the console shows it.
 */
public class DeviceResource {

}
