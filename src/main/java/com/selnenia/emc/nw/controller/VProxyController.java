package com.selnenia.emc.nw.controller;

import com.selnenia.emc.nw.business.NwVproxyBusiness;
import com.selnenia.emc.nw.model.RestException;
import com.selnenia.emc.nw.model.RestResponse;
import com.selnenia.emc.nw.services.RestService;
import com.selnenia.emc.nw.utils.LocaleTranslator;
import com.emc.nw.model.VProxy;
import com.emc.nw.model.VProxyRedeployment;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.core.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

/**
 * The REST API controller for vProxies.
 */
@RestController
public class VProxyController extends BaseController {
    Logger logger = LoggerFactory.getLogger(getClass().getName());
    @Autowired
    RestTemplate restTemplate;

    @Autowired
    RestService restService;

    @Autowired
    @Qualifier("NwVproxyBusiness")
    private NwVproxyBusiness nwVproxyBusiness;

    /**
     * Returns a list of vProxies.
     *
     * @param req the HTTP servlet request.
     * @param vcenterHostName optional vCenter host name filter.
     * @param esxHostname optional ESX host name filter.
     * @return a list of vProxies.
     * @throws RestException
     */
    @RequestMapping(value={ "/api/vproxies", "/api/vproxies/" }, method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public RestResponse<?> getVproxies(@Context HttpServletRequest req,
    		@RequestParam(name = "vcenterHostname", required = false) String vcenterHostName,
    		@RequestParam(name = "esxHostname", required = false) String esxHostname)
            throws RestException {
        logger.debug("GET /api/vproxies/");
        logger.info("GET /api/vproxies/");
        // Either filter may be absent, in which case null is passed through unchanged.
        List<VProxy> vproxies = nwVproxyBusiness.getVproxies(restService.getConnInfo(req), vcenterHostName, esxHostname);
        return new RestResponse<>(vproxies);
    }

    /**
     * Gets the vProxy with the specified identifier.
     *
     * @param req the HTTP servlet request.
     * @param id  The identifier of the vProxy.
     * @return The VProxy with the specified identifier.
     * @throws RestException
     */
    @RequestMapping(value = "/api/vproxies/{id}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public RestResponse<?> getVproxy(@Context HttpServletRequest req,
            @PathVariable(name = "id", required = true) String id) throws RestException {
        logger.debug("GET /api/vproxies/" + id);
        VProxy vProxy = nwVproxyBusiness.getVproxy(restService.getConnInfo(req), id);
        return new RestResponse<>(vProxy);
    }

    /**
     * Updates the info of a specific vProxy.
     *
     * @param req   the HTTP servlet request.
     * @param name   The name of the vProxy.
     * @param proxy VProxy instance.
     * @throws RestException
     */
    @RequestMapping(value = "/api/vproxies/{name}", method = RequestMethod.PUT, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseStatus(value = HttpStatus.OK)
    public void updateVproxy(@Context HttpServletRequest req,
            @PathVariable(name = "name", required = true) String name,
            @RequestBody VProxy proxy) throws RestException {
        logger.debug("PUT /api/vproxies/" + name);
        // The same path segment that GET and DELETE read as an id is read here as the vProxy name.
        nwVproxyBusiness.updateVproxy(restService.getConnInfo(req), name, proxy);
    }

    /**
     * Deletes a vProxy.
     *
     * @param req  the HTTP servlet request.
     * @param id The identifier of the vProxy.
     * @throws RestException
     */
    @RequestMapping(value = "/api/vproxies/{id}", method = RequestMethod.DELETE, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseStatus(value = HttpStatus.NO_CONTENT)
    public void deleteVproxy(@Context HttpServletRequest req,
            @PathVariable(name = "id", required = true) String id) throws RestException {
        logger.debug("DELETE /api/vproxies/" + id);
        nwVproxyBusiness.deleteVproxy(restService.getConnInfo(req), id);
    }

    /**
     * Adds new vProxies
     *
     * @param req the HTTP servlet request.
     * @param vproxies A list of vProxies
     * @return The job identifiers of the add vProxy requests.
     * @throws RestException
     */
    @RequestMapping(value = "/api/vproxies/addProxies", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public RestResponse<?> addVproxies(@Context HttpServletRequest req,
    		@RequestBody(required=true) List<VProxy> vproxies) throws RestException {
        logger.debug("POST /api/vproxies/addProxies");

        // Holds job ids only for entries that succeeded, in request order, so in a batch it can be
        // shorter than the input and positions need not match request entries. An empty input list
        // yields an empty list without any call to the business layer.
        List <String> jobIds = new ArrayList<String>();
        for (final VProxy vproxy : vproxies) {
        	try {
				// Connection info is rebuilt for every entry, so each one repeats the session
				// cookie and token lookup; a RestException from that lookup is handled like a
				// failed add.
				String jobId = nwVproxyBusiness.addVproxy(restService.getConnInfo(req), vproxy);
				jobIds.add(jobId);
        	} catch (RestException e) {
        		// A failure is reported only for a single request; in a batch the failed entry is skipped
        		if (vproxies.size() == 1) {
        			// Only reached for a one-entry request: the caught exception's message and
        			// status are replaced by a localized generic message with status 500.
        			Locale userLocale = (Locale) req.getAttribute("userLocale");
					String errorMessage = LocaleTranslator.getLocale("controller.vproxy.add.request.error", null,
							userLocale);
        			throw new RestException(errorMessage, 500);
        		}
        	}
        }
        // In a batch where every entry failed this still returns normally, with an empty list.
        return new RestResponse<>(jobIds);
    }

    /**
     * Redeploys vProxies
     *
     * @param req the HTTP servlet request.
     * @param vProxiesRedeployment A list of vProxy redeployments
     * @return The job identifiers of the redeploy requests.
     * @throws RestException
     */
    @RequestMapping(value = "/api/vproxies/redeployProxies", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public RestResponse<?> redeployVProxies(@Context HttpServletRequest req,
    		@RequestBody(required = true) List<VProxyRedeployment> vProxiesRedeployment) throws RestException {
        logger.debug("POST /api/vproxies/redeployProxies");

        List <String> jobIds = new ArrayList<String>();
        // Same rules as addVproxies: ids only for successful redeployments, in request order, and
        // failures in a batch of two or more are dropped without an error.
        for (final VProxyRedeployment vProxyRedeploy : vProxiesRedeployment) {
        	try {
				// Connection info is rebuilt per entry here too, so a failed lookup counts as a
				// failed redeployment.
				String jobId = nwVproxyBusiness.redeployVProxy(restService.getConnInfo(req), vProxyRedeploy);
				jobIds.add(jobId);
        	} catch (RestException e) {
        		// A failure is reported only for a single request; in a batch the failed entry is skipped
        		if (vProxiesRedeployment.size() == 1) {
        			// The caught exception is replaced by a localized redeploy error with status
        			// 500; this happens only when the request held exactly one entry.
        			Locale userLocale = (Locale) req.getAttribute("userLocale");
					String errorMessage = LocaleTranslator.getLocale("controller.vproxy.redeploy.request.error", null,
							userLocale);
        			throw new RestException(errorMessage, 500);
        		}
        	}
        }
        return new RestResponse<>(jobIds);
    }
}
