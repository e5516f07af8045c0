package com.emc.nw.common.nwrestapi.impl;

import org.springframework.stereotype.Component;

/**
 * The backup server's REST API for clients and the resources that belong to them.
 */
@Component
public class ClientApi extends BaseApi {
}
