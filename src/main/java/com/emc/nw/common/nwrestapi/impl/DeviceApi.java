package com.emc.nw.common.nwrestapi.impl;

import org.springframework.stereotype.Component;

/**
 * The backup server's REST API for devices, storage nodes, pools and the other storage resources.
 */
@Component
public class DeviceApi extends BaseApi {
}
