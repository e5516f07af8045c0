package com.emc.nw.common.nwrestapi.impl;

import org.springframework.stereotype.Component;

/**
 * The backup server's REST API for the backup server's own resources: its configuration, volumes and server details.
 */
@Component
public class GlobalApi extends BaseApi {
}
