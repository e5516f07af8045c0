/*
 * Exposes a single GET endpoint that lists CloudBoost appliances by building connection info from
 * the request and handing it to NwCloudBoostBusiness. Errors from the business layer propagate as
 * RestException to the shared exception handler.
 */
package com.selnenia.emc.nw.controller;

import com.selnenia.emc.nw.business.NwCloudBoostBusiness;
import com.selnenia.emc.nw.model.RestException;
import com.selnenia.emc.nw.model.RestResponse;
import com.selnenia.emc.nw.services.RestService;
import com.emc.nw.model.CloudBoostApplianceResource;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.core.Context;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

/**
 * This class associated with the CloudBoost operation.
 */

@RestController
public class CloudBoostController extends BaseController {
    /**
     * Named after the runtime class and used only for debug tracing of incoming requests.
     */
    Logger logger = LoggerFactory.getLogger(this.getClass().getName());

    @Autowired
    RestTemplate restTemplate;

    /**
     * Supplies the connection parameters derived from each incoming request.
     */
    @Autowired
    RestService restService;

    /**
     * The qualifier must match the name the business bean is registered under, or injection fails
     * at startup.
     */
    @Autowired
    @Qualifier("NwCloudBoostBusiness")
    private NwCloudBoostBusiness nwCloudBoostBusiness;

    /**
     * Get the List of all Cloud Boost Appliances
     * 
     * @param req
     * @return list of Cloud Boost Appliances
     * @throws RestException
     */
    @RequestMapping(value = "/api/cloudboostappliances", method = RequestMethod.GET, produces = "application/json")
    public RestResponse<?> getCBAppliances(@Context final HttpServletRequest req) throws RestException {
        logger.debug("GET /api/cloudboostappliances/");
        // Appliances are fetched with the caller's connection info; nothing is cached between
        // requests.
        List<CloudBoostApplianceResource> cbAppliances = nwCloudBoostBusiness
                .getCloudBoostAppliances(restService.getConnInfo(req));
        // The list is returned inside a RestResponse, even when it is empty.
        return new RestResponse<>(cbAppliances);
    }

}
