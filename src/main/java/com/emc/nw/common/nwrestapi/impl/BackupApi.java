package com.emc.nw.common.nwrestapi.impl;

import org.springframework.stereotype.Component;

/**
 * The backup server's REST API for backups and their instances.
 */
@Component
public class BackupApi extends BaseApi {
}
