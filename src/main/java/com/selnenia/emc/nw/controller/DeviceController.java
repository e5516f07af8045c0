package com.selnenia.emc.nw.controller;

import com.selnenia.emc.nw.business.NwDeviceBusiness;
import com.selnenia.emc.nw.model.RestException;
import com.selnenia.emc.nw.model.RestResponse;
import com.selnenia.emc.nw.services.RestService;
import com.emc.nw.model.DDDeviceReplication;
import com.emc.nw.model.DDSmartScaleAttributes;
import com.emc.nw.model.DDSmartScaleSystem;
import com.emc.nw.model.DDSmartScaleSystemMSU;
import com.emc.nw.model.DataDomainSystem;
import com.emc.nw.model.DataDomainSystemCertificateInfo;
import com.emc.nw.model.DataDomainSystemInfo;
import com.emc.nw.model.DdStorageUnitInfo;
import com.emc.nw.model.DdSuFolder;
import com.emc.nw.model.Device;
import com.emc.nw.model.DeviceMonitor;
import com.emc.nw.model.DeviceStatus;
import com.emc.nw.model.DrivesData;
import com.emc.nw.model.DynamicSchema;
import com.emc.nw.model.FlrContents;
import com.emc.nw.model.JukeBox;
import com.emc.nw.model.Label;
import com.emc.nw.model.LabelRequest;
import com.emc.nw.model.OperationRequest;
import com.emc.nw.model.Pool;
import com.emc.nw.model.Stage;
import com.emc.nw.model.StorageNode;
import com.emc.nw.model.StorageNodeBrowse;
import com.emc.nw.model.StorageNodeConfig;
import com.emc.nw.model.Volume;
import com.emc.nw.model.VolumeOpRequest;
import com.emc.nw.model.nwrestapi.Jukebox;
import com.emc.nw.model.nwrestapi.TapeOperationStatus;
import com.emc.nw.model.nwrestapi.UnconfiguredLibrary;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

/**
 * REST Controller for handling device related requests
 */
@RestController
public class DeviceController extends BaseController {
    /**
     * handling device related requests logger instance.
     */
	Logger logger = LoggerFactory.getLogger(getClass().getName());

	@Autowired
	RestTemplate restTemplate;

	/**
	 * Every endpoint derives its connection info from the incoming request through this service;
	 * no connection state is kept in the controller.
	 */
	@Autowired
	RestService restService;
	
	@Autowired
	@Qualifier("NwDeviceBusiness")
	private NwDeviceBusiness nwDeviceBusiness;
	
	/**
	 * Api end point for fetching list of devices
	 * @param req
	 * @return
	 */
	@RequestMapping(value = "/api/devices", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getDevices(@Context HttpServletRequest req,
			@RequestParam(name = "type", required = false) final String type,
			@RequestParam(name = "storageNode", required = false) final String storageNode,
			@RequestParam(name = "ddName", required = false) final String ddName,
			@RequestParam(name = "library", required = false) final String library,
			@RequestParam(name = "ddssName", required = false) final String  ddssName) throws RestException {
		// @Context is a JAX-RS annotation and Spring MVC does not act on it. The
		// HttpServletRequest is resolved by its parameter type, here and in every other endpoint
		// of this class.
		logger.debug("GET /api/devices");
		// The business method takes ddssName before library, the reverse of the request parameter
		// order. Keep this argument order when editing; both are Strings, so a swap still
		// compiles. Every filter is optional and is null when absent.
		List<Device> devices = nwDeviceBusiness.getDevices(restService.getConnInfo(req), type ,storageNode, ddName, ddssName, library);

		return new RestResponse<>(devices);
	}
	
	/**
	 * Api end point for fetching list of device monitor entries
	 * @param req
	 * @return
	 */
	@RequestMapping(value = "/api/devicesmonitor", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getDevices(@Context HttpServletRequest req) throws RestException {
		// This is an overload of getDevices that differs only in its parameter list. It is mapped
		// to /api/devicesmonitor and returns DeviceMonitor entries, not Device objects.
		logger.debug("GET /api/devicesmonitor");
		List<DeviceMonitor> devices = nwDeviceBusiness.getDevicesMonitor(restService.getConnInfo(req));
		return new RestResponse<>(devices);
	}
	
	/**
	 * Api end point for fetching details of particular Devices
	 * @param req
	 * @return
	 */
	@RequestMapping(value = "/api/devices/{id}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getDevice(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestParam(name = "type", required = false) final String type) throws RestException {
		logger.debug("GET /api/devices/" + id);

		try {
			// Spring has already URL-decoded the path variable once, so this is a second decode. A
			// literal '+' in a device name becomes a space, and "%2520" ends up as " " rather than
			// "%20". A malformed escape such as a trailing "%" throws IllegalArgumentException,
			// which this catch does not handle. The Java platform always supports UTF-8, so the
			// catch body does not run in practice; if it did, id would keep the value Spring
			// bound.
			id = URLDecoder.decode(id, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// o lo ignoro, suponiendo que el id es el deviceName
		}
		Device device = nwDeviceBusiness.getDevice(restService.getConnInfo(req), id, type);
		return new RestResponse<>(device);
	}
	
	/**
	 * Apiend point for fetching device related details
	 * @param req
	 * @return
	 */
	@RequestMapping(value = "/api/devices/{id}/schema", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getDeviceSchema(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestParam(name = "diagnosticMode", required = false, defaultValue = "false") boolean diagnosticMode,
			@RequestParam(name = "editOperation", required = false, defaultValue = "false") boolean editOperation) throws RestException {
		logger.debug("GET /api/devices" + id + "/schema");
		try {
			// This is the same second decode as in getDevice: '+' becomes a space, and a malformed
			// '%' escape throws IllegalArgumentException, which is not caught here.
			id = URLDecoder.decode(id, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// o lo ignoro, suponiendo que el id es el deviceName
		}
		List<DynamicSchema> deviceSchema = nwDeviceBusiness.getDeviceSchema(restService.getConnInfo(req), id, diagnosticMode, editOperation);
		return new RestResponse<>(deviceSchema);
	}

	/**
	 * API to get storage node details.
	 * @param req
	 * @param id
	 * @param diagnosticMode
	 * @param editOperation
	 * @return
	 * @throws RestException 
	 */
	@RequestMapping(value = "/api/storagenodes/{id}/schema", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getStorageNodesSchema(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestParam(name = "diagnosticMode", required = false, defaultValue = "false") boolean diagnosticMode,
			@RequestParam(name = "editOperation", required = false, defaultValue = "false") boolean editOperation) throws RestException {
		logger.debug("GET /api/storagenodes" + id + "/schema");
		
		// Unlike the device endpoints, id is passed on exactly as Spring bound it, with no extra
		// URLDecoder pass.
		List<DynamicSchema> snSchema = nwDeviceBusiness.getStorageNodeSchema(restService.getConnInfo(req), id, diagnosticMode, editOperation);
		return new RestResponse<>(snSchema);
	}
	
	/**
	 * API to Browse for a storage node with all the savesets.
	 * @param req
	 * @param id
	 * @param browse
	 * @return
	 * @throws RestException 
	 */
	@RequestMapping(value = "/api/storagenodes/{id}/browse", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> browseStorageNode(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestBody StorageNodeBrowse browse) throws RestException {
		logger.debug("POST /api/storagenodes/" + id +"/browse");
		
		FlrContents saveSetList = nwDeviceBusiness.getFolderContents(restService.getConnInfo(req), id, browse);
		return new RestResponse<>(saveSetList);
	}
	
	/**
	 * API to create folder on storage node
	 * @param req
	 * @param id
	 * @param browse
	 * @throws RestException 
	 */
	@RequestMapping(value = "/api/storagenodes/{id}/createFolder", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	public void createFolderStorageNode(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestBody StorageNodeBrowse browse) throws RestException {
		logger.debug("POST /api/storagenodes/" + id +"/createFolder");
		nwDeviceBusiness.createFolderStorageNode(restService.getConnInfo(req), id, browse);
	}
	
	/**
	 * API to delete folder from storage node.
	 * @param req
	 * @param id
	 * @param browse
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/storagenodes/{id}/deleteFolder", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	public void deleteFolderStorageNode(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestBody StorageNodeBrowse browse) throws RestException {
		logger.debug("POST /api/storagenodes/" + id +"/deleteFolder");
		nwDeviceBusiness.deleteFolderStorageNode(restService.getConnInfo(req), id, browse);
	}

	/**
	 * Api end point for fetching list of pools
	 * @param req
	 * @return
	 */
	@RequestMapping(value = "/api/pools", method = RequestMethod.GET, produces = { MediaType.APPLICATION_JSON_VALUE })
	public RestResponse<?> getPoolDetails(@Context HttpServletRequest req,
			@RequestParam(value = "mediaType", required = false) String mediaType,
			@RequestParam(value = "poolType", required = false) String poolType,
			@RequestParam(value = "filterType", required = false) String filterType,
			@RequestParam(value = "fetchNextLabel", required = false) boolean fetchNextLabel) throws RestException {
		logger.debug("GET /api/pools");
		// fetchNextLabel is a primitive boolean with no default. When it is absent, Spring passes
		// false instead of failing. mediaType, poolType and filterType are null when absent.
		List<Pool> pools = nwDeviceBusiness.getPools(restService.getConnInfo(req), mediaType,poolType , filterType, fetchNextLabel);
		return new RestResponse<>(pools);
	}
	
	/**
	 * Api end point for fetching list of storage nodes
	 * @param req
	 * @return
	 */
	@RequestMapping(value = "/api/storagenodes", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getStorageNodes(@Context HttpServletRequest req,
			@RequestParam(value = "deviceName", required = false) String deviceName,
			@RequestParam(name = "isTapeDevice", required = false , defaultValue="false") boolean isTapeDevice) throws RestException {
		logger.debug("GET /api/storagenodes");
		List<StorageNode> storageNodes = nwDeviceBusiness.getStorageNodes(restService.getConnInfo(req), deviceName, isTapeDevice);
		return new RestResponse<>(storageNodes);
	}
	
	/**
	 * Api end point for deleting a particular Device
	 * @param req
	 */
	@RequestMapping(value = "/api/devices/{id}", method = RequestMethod.DELETE, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deleteDevice(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestParam(name = "erase", required = false) boolean erase,
			@RequestParam(name = "type", required = false) String type) throws RestException {

		logger.debug("DELETE /api/devices/" + id);
		try {
			// This decode works as in getDevice. If the catch ran, the device would be deleted
			// under the id as Spring bound it.
			id = URLDecoder.decode(id, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// o lo ignoro, suponiendo que el id es el deviceName
		}
		// erase is a primitive boolean with no default, so a missing parameter means false. type
		// may be null.
		nwDeviceBusiness.deleteDevice(restService.getConnInfo(req), id, erase, type);	}
	
	/**
	 * api  for deleting a particular storage node.
	 * @param req
	 * @param id
	 * @throws RestException 
	 */
	@RequestMapping(value = "/api/storagenodes/{id}", method = RequestMethod.DELETE, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deleteStoragenode(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("DELETE /api/storagenodes/" + id);
		// The storage node id is passed as bound, with no extra decode.
		nwDeviceBusiness.deleteStorageNode(restService.getConnInfo(req), id);
	}
	
	/**
	 * API to update the storage node
	 * @param req
	 * @param id
	 * @param snSchema
	 * @throws RestException 
	 */
	@RequestMapping(value = "/api/storagenodes/{id}", method = RequestMethod.PUT, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public void updateStorageNode(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id, @RequestBody List<DynamicSchema> snSchema)
			throws RestException {
		logger.debug("PUT /api/storagenodes/" + id);
		nwDeviceBusiness.updateStorageNode(restService.getConnInfo(req), id, snSchema);
	}
	
	/**
	 * API to create the storage node
	 * @param req
	 * @param storageNode
	 * @throws RestException 
	 */
	@RequestMapping(value = "/api/storagenodes", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.CREATED)
	public void createStorageNode(@Context HttpServletRequest req,
											@RequestBody StorageNode storageNode) throws RestException {

		logger.debug("POST /api/storagenodes/");
		nwDeviceBusiness.addStorageNode(restService.getConnInfo(req), storageNode);
	}
	
	/**
	 * Api end point for Updating of particular Devices
	 * @param req
	 */
	@RequestMapping(value = "/api/devices/{id}", method = RequestMethod.PUT, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public void updateDevice(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestBody List<DynamicSchema> deviceSchema) throws RestException {
		logger.debug("PUT /api/devices/" + id);
		try {
			// This is the same second decode as in getDevice, so the id given to updateDevice has
			// had '+' turned into a space.
			id = URLDecoder.decode(id, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// o lo ignoro, suponiendo que el id es el deviceName
		}
		nwDeviceBusiness.updateDevice(restService.getConnInfo(req), id, deviceSchema);
	}
	
	/**
	 * Api end point for Updating of particular NAS Devices for NDMP
	 * @param req
	 */
	@RequestMapping(value = "/api/nasdevices/{id}", method = RequestMethod.PUT, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public void updateNasDevice(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestBody Device device) throws RestException {
		logger.debug("PUT /api/nasdevices/" + id);
		try {
			// This decode works as in getDevice; a malformed escape escapes as
			// IllegalArgumentException.
			id = URLDecoder.decode(id, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// o lo ignoro, suponiendo que el id es el deviceName
		}
		nwDeviceBusiness.updateNasDevice(restService.getConnInfo(req), id, device);
	}
	
	/**
	 * Api end point for adding NAS Devices for NDMP
	 * @param req
	 */
	@RequestMapping(value = "/api/nasdevices", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.CREATED)
	public void createNasDevice(@Context HttpServletRequest req,@RequestBody Device device) throws RestException {
		logger.debug("POST /api/nasdevices/");
		nwDeviceBusiness.addNasDevice(restService.getConnInfo(req), device);	
	}
	
	/**
	 * Api end point for triggering a device label operation and returning the list of devices 
	 * after the label operation has been triggered
	 * @param req
	 * @param id
	 * @param labelInfo
	 * @param type
	 * @param storageNode
	 * @return
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/devices/{id}/label", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public RestResponse<?> labelDevice(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestBody Map<String, Object> labelInfo,
			@RequestParam(name = "type", required = false) final String type,
			@RequestParam(name = "storageNode", required = false) final String storageNode,
			@RequestParam(name = "ddName", required = false) final String ddName,
			@RequestParam(name = "library", required = false) final String library,
			@RequestParam(name = "ddssName", required = false) final String  ddssName) throws RestException {
		logger.debug("POST /api/devices/" + id + "/label");
		try {
			// This decode works as in getDevice. The decoded id is used only for the label call;
			// the refreshed list uses the request parameters as bound.
			id = URLDecoder.decode(id, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// o lo ignoro, suponiendo que el id es el deviceName
		}
		// The label call runs first, and the device list is fetched only after it returns, using
		// the same optional filters as GET /api/devices. Each getConnInfo(req) call is made
		// separately for the two business calls.
		nwDeviceBusiness.labelDevice(restService.getConnInfo(req), id, labelInfo, false);
		
		List<Device> devices = nwDeviceBusiness.getDevices(restService.getConnInfo(req), type ,storageNode, ddName, ddssName, library);
		return new RestResponse<>(devices);
	}

	/**
	 * Api end point for mounting device and returning the new list of devices
	 * 
	 * @param req
	 * @param id
	 * @param volumeName
	 * @param type
	 * @param storageNode
	 * @return
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/devices/{id}/mount", method = RequestMethod.POST, produces = { MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public RestResponse<?> mountDevice(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id, @RequestBody String volumeName,
			@RequestParam(name = "type", required = false) final String type, @RequestParam(name = "storageNode", required = false) final String storageNode,
			@RequestParam(name = "ddName", required = false) final String ddName, @RequestParam(name = "library", required = false) final String library,
			@RequestParam(name = "ddssName", required = false) final String ddssName) throws RestException {
		logger.debug("POST /api/devices/" + id + "/mount");
		try {
			// This decode works as in getDevice and applies only to the device id, not to
			// volumeName in the body.
			id = URLDecoder.decode(id, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// o lo ignoro, suponiendo que el id es el deviceName
		}
		// volumeName is the whole raw request body. Spring reads a String @RequestBody as plain
		// text, so a JSON-quoted value such as "\"VOL1\"" reaches the business layer with its
		// quotes still on.
		nwDeviceBusiness.mountDevice(restService.getConnInfo(req), id, volumeName);

		// The list is read only after mountDevice returns, so the response shows device state
		// after the mount request, filtered like GET /api/devices.
		List<Device> devices = nwDeviceBusiness.getDevices(restService.getConnInfo(req), type, storageNode, ddName, ddssName, library);
		return new RestResponse<>(devices);
	}

	/**
	 * Api end point for unmounting device and returning the new list of devices
	 * 
	 * @param req
	 * @param id
	 * @param type
	 * @param storageNode
	 * @return
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/devices/{id}/unmount", method = RequestMethod.POST, produces = { MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public RestResponse<?> unmountDevice(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id, @RequestParam(name = "type", required = false) final String type,
			@RequestParam(name = "storageNode", required = false) final String storageNode, @RequestParam(name = "ddName", required = false) final String ddName,
			@RequestParam(name = "library", required = false) final String library, @RequestParam(name = "ddssName", required = false) final String ddssName) throws RestException {
		logger.debug("POST /api/devices/" + id + "/unmount");
		try {
			// This decode works as in getDevice; a '+' in the device name reaches unmountDevice as
			// a space.
			id = URLDecoder.decode(id, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// o lo ignoro, suponiendo que el id es el deviceName
		}

		nwDeviceBusiness.unmountDevice(restService.getConnInfo(req), id);

		// The unmount is issued first. The list returned uses the same filters and argument order
		// as getDevices.
		List<Device> devices = nwDeviceBusiness.getDevices(restService.getConnInfo(req), type, storageNode, ddName, ddssName, library);

		return new RestResponse<>(devices);
	}
	
	/**
	 * Api end point for fetching Labels
	 * @param req
	 * @return
	 */
	@RequestMapping(value = "/api/labels", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getLabels(@Context HttpServletRequest req) throws RestException {
		logger.debug("GET /api/labels");
		List<Label> labels = nwDeviceBusiness.getLabels(restService.getConnInfo(req));
		return new RestResponse<>(labels);
	}
	
	/**
	 * Api end point for fetching particular Labels
	 * @param req
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/api/labels/{id}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getLabel(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("GET /api/labels/" + id);
		Label label = nwDeviceBusiness.getLabel(restService.getConnInfo(req), id);
		return new RestResponse<>(label);
	}
	
	/**
	 * Api end point for deleting a particular Label
	 * @param req
	 * @param id
	 */
	@RequestMapping(value = "/api/labels/{id}", method = RequestMethod.DELETE, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deleteLabel(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("DELETE /api/labels/" + id);
		nwDeviceBusiness.deleteLabel(restService.getConnInfo(req), id);
	}
	
	/**
	 * Api end point for updating a particular Label
	 * @param req
	 * @param id
	 * @param label
	 */
	@RequestMapping(value = "/api/labels/{id}", method = RequestMethod.PUT, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public void updateLabel(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestBody Label label) throws RestException {
		logger.debug("PUT /api/labels/" + id);
		nwDeviceBusiness.updateLabel(restService.getConnInfo(req), id, label);
	}
	
	/**
	 * Api end point for adding a device label
	 * @param req
	 * @param label
	 */
	@RequestMapping(value = "/api/labels", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.CREATED)
	public void createLabel(@Context HttpServletRequest req,
											@RequestBody Label label) throws RestException {

		logger.debug("POST /api/labels/");
		nwDeviceBusiness.addLabel(restService.getConnInfo(req), label);
	}
	
	/**
	 * Api end point for fetching all datadomain systems list
	 * @param req
	 * @return
	 */
	@RequestMapping(value = "/api/datadomains", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getDatadomains(@Context HttpServletRequest req) throws RestException {
		logger.debug("GET /api/datadomains");
		List<DataDomainSystem> ddSystems = nwDeviceBusiness.getDDSystems(restService.getConnInfo(req));
		return new RestResponse<>(ddSystems);
	}
	
	/**
	 * Api end point for fetching details of particular datadomain system
	 * @param req
	 * @param id - Datadomain system id
	 * @return
	 */
	@RequestMapping(value = "/api/datadomains/{id}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getDatadomain(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("GET /api/datadomains/" + id);
		DataDomainSystem ddSystem = nwDeviceBusiness.getDDSystem(restService.getConnInfo(req), id);
		return new RestResponse<>(ddSystem);
	}
	
	/**
	 * Api end point for fetching all DD smart scale systems
	 * @param req
	 * @return
	 */
	@RequestMapping(value = "/api/ddsmartscale", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getDDSmartScales(@Context HttpServletRequest req) throws RestException {
		logger.debug("GET /api/ddsmartscale");
		List<DDSmartScaleSystem> ddSystems = nwDeviceBusiness.getDDSmartScaleSystems(restService.getConnInfo(req));
		return new RestResponse<>(ddSystems);
	}
	
	/**
	 * Api end point for fetching all mobile backup users of particular ddss system
	 * @param req
	 * @param ddSsSystem
	 * @return
	 */
	@PostMapping(value = "/api/ddsmartscale/mobileusers", produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getDDSmartScaleUsers(@Context HttpServletRequest req,
			@RequestBody DDSmartScaleSystem ddSsSystem) throws RestException {
		logger.debug("POST /api/ddsmartscale/mobileusers");
		// This is mapped as a POST because the DDSmartScaleSystem is sent in the body.
		List<String> ddSystems = nwDeviceBusiness.getDDSmartScaleMBU(restService.getConnInfo(req), ddSsSystem);
		return new RestResponse<>(ddSystems);
	}
	
	/**
	 * Api end point for fetching certificates of a ddss system.
	 * @param req
	 * @param ddSsSystem
	 * @return
	 * @throws RestException
	 */
	@PostMapping(value = "/api/ddsmartscale/certificate", produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getDDSmartScaleCertificates(@Context HttpServletRequest req,
			@RequestBody DDSmartScaleSystem ddSsSystem) throws RestException {
		logger.debug("POST /api/ddsmartscale/certificate");
		// This is also a POST carrying the DDSmartScaleSystem in the body.
		List<DataDomainSystemCertificateInfo> ddSystems = nwDeviceBusiness.getDDSmartScaleCertificate(restService.getConnInfo(req), ddSsSystem);
		return new RestResponse<>(ddSystems);
	}
	
	/**
	 * Api end point for fetching list of all mobile storage unit folders of particular ddss system
	 * @param req
	 * @param id - ddss system id
	 * @param ddSsSystem - ddss system
	 * @return
	 */
	@RequestMapping(value = "/api/ddsmartscale/{id}/op/listfolders", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public RestResponse<?> getMobileStorageUnitFolders(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestBody DDSmartScaleSystem ddSsSystem) throws RestException {
		logger.debug("POST /api/ddsmartscale/" + id + "/op/folders");
		// The log text says "/op/folders" while the mapped path ends in "/op/listfolders".
		List<DdSuFolder> storageUnitFolders = nwDeviceBusiness.getMSUFolders(restService.getConnInfo(req), id, ddSsSystem);
		return new RestResponse<>(storageUnitFolders);
	}
	
	/**
	 * Api end point for fetching list of mobile storage units of systems
	 * @param req
	 * @param ddSsSystem
	 * @return
	 */
	@RequestMapping(value = "/api/ddsmartscale/msu", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getDDSmartScaleMsu(@Context HttpServletRequest req,
			@RequestBody DDSmartScaleSystem ddSsSystem) throws RestException {
		logger.debug("POST /api/ddsmartscale/msu");
		List<DDSmartScaleSystemMSU> ddSystems = nwDeviceBusiness.getDDSmartScaleMSU(restService.getConnInfo(req), ddSsSystem);
		return new RestResponse<>(ddSystems);
	}
	
	/**
	 * Api end point for fetching list of pools of ddss server
	 * @param req
	 * @return RestResponse obj
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/ddsmartscale/pools", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getDDSmartScalePools(@Context HttpServletRequest req,
			@RequestBody DDSmartScaleSystem ddSsSystem) throws RestException {
		logger.debug("POST /api/ddsmartscale/pools");
		// This is a POST with a DDSmartScaleSystem body.
		List<DDSmartScaleAttributes> pools = nwDeviceBusiness.getDDSmartScalePools(restService.getConnInfo(req), ddSsSystem);
		return new RestResponse<>(pools);
	}
	
	/**
	 * Api end point for fetching list of network groups of ddss server
	 * @param req
	 * @return RestResponse obj
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/ddsmartscale/groups", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getDDSmartScaleGroups(@Context HttpServletRequest req,
			@RequestBody DDSmartScaleSystem ddSsSystem) throws RestException {
		logger.debug("POST /api/ddsmartscale/groups");
		// This is a POST with a DDSmartScaleSystem body.
		List<DDSmartScaleAttributes> groups = nwDeviceBusiness.getDDSmartScaleNetworkGroups(restService.getConnInfo(req), ddSsSystem);
		return new RestResponse<>(groups);
	}
	
	/**
	 * Api end point for fetching list of access ip of ddss server
	 * @param req
	 * @return RestResponse obj
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/ddsmartscale/accessips", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getDDSmartScaleAccessIp(@Context HttpServletRequest req,
			@RequestBody DDSmartScaleSystem ddSsSystem) throws RestException {
		logger.debug("POST //api/ddsmartscale/accessips");
		// This is a POST with a DDSmartScaleSystem body.
		List<DDSmartScaleAttributes> ips = nwDeviceBusiness.getDDSmartScaleAccessIps(restService.getConnInfo(req), ddSsSystem);
		return new RestResponse<>(ips);
	}
	
	/**
	 * Api end point for fetching details of particular DD smart scale system
	 * @param req
	 * @param id - ddss system id
	 * @return
	 */
	@RequestMapping(value = "/api/ddsmartscale/{id}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getDDSmartScale(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("GET /api/ddsmartscale/" + id);
		DDSmartScaleSystem ddSystem = nwDeviceBusiness.getDDSmartScaleSystem(restService.getConnInfo(req), id);
		return new RestResponse<>(ddSystem);
	}
	
	/**
	 * Api end point for deleting of particular DD smart scale system
	 * @param req
	 * @param id - ddss system id
	 */
	@RequestMapping(value = "/api/ddsmartscale/{id}", method = RequestMethod.DELETE, produces = { MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deleteDDSmartScale(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id) throws RestException {

		logger.debug("DELETE /api/ddsmartscale/" + id);
		nwDeviceBusiness.deleteDDSmartScaleSystem(restService.getConnInfo(req), id);
	}
	
	/**
	 * Api end point for adding new DD smart scale system
	 * @param req
	 * @param ddSsSystem
	 */
	@RequestMapping(value = "/api/ddsmartscale", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.CREATED)
	public void createDDSmartScale(@Context HttpServletRequest req,
			@RequestBody DDSmartScaleSystem ddSsSystem) throws RestException {

		logger.debug("POST /api/ddsmartscale/");
		nwDeviceBusiness.addDDSmartScaleSystem(restService.getConnInfo(req), ddSsSystem);
	}
	
	/**
	 * Api end point for Updating of particular DD smart scale system
	 * @param req
	 */
	@RequestMapping(value = "/api/ddsmartscale/{id}", method = RequestMethod.PUT, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public void updateDDSmartScale(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestBody DDSmartScaleSystem ddSsSystem) throws RestException {
		logger.debug("PUT /api/ddsmartscale/" + id);
		nwDeviceBusiness.updateDDSmartScaleSystem(restService.getConnInfo(req), id, ddSsSystem);
	}
	
	/**
	 * Api end point for fetching details of particular mobile storage unit
	 * @param req
	 * @param id
	 * @return
	 */
	@PostMapping(value = "/api/mobilestorageunits/{id}/op/readunit", produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> readMobileStorageUnitInfo(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("POST /api/mobilestorageunits/" + id + "/op/readunit");
		// This is mapped as a POST although it only reads; the id is passed as bound, with no
		// decode.
		DdStorageUnitInfo mobileStorageUnitInfo = nwDeviceBusiness.readMobileStorageUnit(restService.getConnInfo(req), id);
		return new RestResponse<>(mobileStorageUnitInfo);
	}
	
	/**
	 * Api end point for fetching storage units of particular data domain instance
	 * @param req
	 * @param id - data domain instance id
	 * @param ddSuFolder
	 * @return
	 */
	@RequestMapping(value = "/api/datadomains/{id}/op/storageunits", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public RestResponse<?> getStorageUnits(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestBody DdSuFolder ddSuFolder) throws RestException {
		logger.debug("POST /api/datadomains/" + id + "/op/storageunits");
		List<String> storageUnits = nwDeviceBusiness.getDdStorageUnits(restService.getConnInfo(req), id, ddSuFolder);
		return new RestResponse<>(storageUnits);
	}
	
	/**
	 * Api end point for creating new storage unit of particular data domain instance
	 * @param req
	 * @param id - data domain instance id
	 * @param ddSuFolder
	 */
	@RequestMapping(value = "/api/datadomains/{id}/storageunits", method = RequestMethod.POST, produces = { MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.CREATED)
	public void createStorageUnit(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestBody DdSuFolder ddSuFolder) throws RestException {
		logger.debug("POST /api/datadomains/" + id + "/storageunits");
		nwDeviceBusiness.addDdStorageUnit(restService.getConnInfo(req), id, ddSuFolder);
	}
	
	/**
	 * Api end point for deleting a particular storage unit of particular data domain instance
	 * @param req
	 * @param id - data domain instance id
	 * @param storageUnitId
	 * @param ddSuFolder
	 */
	@RequestMapping(value = "/api/datadomains/{id}/storageunits/{storageUnitId}", method = RequestMethod.POST, produces = { MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public void deleteStorageUnit(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@PathVariable(name = "storageUnitId", required = true) String storageUnitId,
			@RequestBody DdSuFolder ddSuFolder) throws RestException {
		logger.debug("POST /api/datadomains/" + id + "/storageunits/" + storageUnitId);
		// Deleting a storage unit is mapped as a POST so that a DdSuFolder body can go with it. On
		// success the caller gets 200 with no body.
		nwDeviceBusiness.deleteDdStorageUnit(restService.getConnInfo(req), id, storageUnitId, ddSuFolder);
	}
	
	/**
	 * Api end point for fetching list of storage unit folders
	 * @param req
	 * @param id - data domain instance id
	 * @param storageUnitId - storage unit id
	 * @param ddSuFolder
	 * @return
	 */
	@RequestMapping(value = "/api/datadomains/{id}/storageunits/{storageUnitId}/op/listfolders", method = RequestMethod.POST, produces = { MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public RestResponse<?> getStorageUnitFolders(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@PathVariable(name = "storageUnitId", required = true) String storageUnitId,
			@RequestBody DdSuFolder ddSuFolder) throws RestException {
		logger.debug("POST /api/datadomains/" + id + "/storageunits" + storageUnitId + "/op/folders");
		// The body DdSuFolder is passed with both path ids. The log text reads "/op/folders" while
		// the mapped path ends in "/op/listfolders".
		List<DdSuFolder> storageUnitFolders = nwDeviceBusiness.getDdStorageUnitFolders(restService.getConnInfo(req), id, storageUnitId, ddSuFolder);
		return new RestResponse<>(storageUnitFolders);
	}
	
	/**
	 * Api end point for fetching of storage unit info 
	 * @param req
	 * @param id - data domain instance id
	 * @param storageUnitId - storage unit id
	 * @return 
	 */
	@RequestMapping(value = "/api/datadomains/{id}/storageunits/{storageUnitId}/op/readunit", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> readStorageUnitInfo(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@PathVariable(name = "storageUnitId", required = true) String storageUnitId) throws RestException {
		logger.debug("GET /api/datadomains/" + id + "/storageunits" + storageUnitId + "/op/readunit");
		// This is mapped as a GET with no body, unlike the sibling storage unit endpoints, which
		// take a DdSuFolder.
		DdStorageUnitInfo sunitInfo = nwDeviceBusiness.readStorageUnit(restService.getConnInfo(req), id, storageUnitId);
		return new RestResponse<>(sunitInfo);
	}
	
	/**
	 * Api end point for creating a particular folder
	 * @param req
	 * @param id - data domain instance id
	 * @param storageUnitId - storage unit id
	 * @param ddSuFolder
	 */
	@RequestMapping(value = "/api/datadomains/{id}/storageunits/{storageUnitId}/folders", method = RequestMethod.POST, produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseStatus(HttpStatus.CREATED)
	public void createStorageUnitFolder(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@PathVariable(name = "storageUnitId", required = true) String storageUnitId,
			@RequestBody DdSuFolder ddSuFolder) throws RestException {
		logger.debug("POST /api/datadomains/" + id + "/storageunits/" + storageUnitId + "/folders");
		nwDeviceBusiness.addDdStorageUnitFolder(restService.getConnInfo(req), id, storageUnitId, ddSuFolder);
	}
	
	/**
	 * Api end point for deleting a particular folder
	 * @param req
	 * @param id - datadomain instance id
	 * @param storageUnitId - storage unit id
	 * @param folderId - folder id
	 * @param ddSuFolder
	 */
	@RequestMapping(value = "/api/datadomains/{id}/storageunits/{storageUnitId}/folders/{folderId}/op/deletefolder", method = RequestMethod.POST, produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseStatus(HttpStatus.OK)
	public void deleteStorageUnitFolder(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@PathVariable(name = "storageUnitId", required = true) String storageUnitId,
			@PathVariable(name = "folderId", required = true) String folderId,
			@RequestBody DdSuFolder ddSuFolder) throws RestException {
		logger.debug("POST /api/datadomains/" + id + "/storageunits/" + storageUnitId + "/folders/" + folderId + "/op/deletefolder");
		// Deleting a folder is likewise a POST with a DdSuFolder body; the folder is named by the
		// folderId path segment.
		nwDeviceBusiness.deleteDdStorageUnitFolder(restService.getConnInfo(req), id, storageUnitId, folderId, ddSuFolder);
	}
	
	/**
	 * Api end point for deleting of particular datadomain system
	 * @param req
	 * @param id - Datadomain system id
	 */
	@RequestMapping(value = "/api/datadomains/{id}", method = RequestMethod.DELETE, produces = { MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deleteDatadomains(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id) throws RestException {

		logger.debug("DELETE /api/datadomains/" + id);
		nwDeviceBusiness.deleteDDSystem(restService.getConnInfo(req), id);
	}
	
	/**
	 * Api end point for adding new datadomain system
	 * @param req
	 * @param ddSystem
	 */
	@RequestMapping(value = "/api/datadomains", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.CREATED)
	public void createDatadomain(@Context HttpServletRequest req,
			@RequestBody DataDomainSystem ddSystem) throws RestException {

		logger.debug("POST /api/datadomains/");
		nwDeviceBusiness.addDDSystem(restService.getConnInfo(req), ddSystem);
	}
	
	/**
	 * Api end point for Updating of particular datadomain system
	 * @param req
	 */
	@RequestMapping(value = "/api/datadomains/{id}", method = RequestMethod.PUT, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public void updateDatadomain(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestBody DataDomainSystem ddSystem) throws RestException {
		logger.debug("PUT /api/datadomains/" + id);
		nwDeviceBusiness.updateDDSystem(restService.getConnInfo(req), id, ddSystem);
	}
	
	/**
	 * Api end point for inspecting data domain system
	 * @param req
	 * @param ddSystem
	 * @return the info of the data domain system
	 */
	@RequestMapping(value = "/api/datadomaininspect", method = RequestMethod.POST, produces = { MediaType.APPLICATION_JSON_VALUE })
	public RestResponse<?> inspectDatadomain(@Context HttpServletRequest req,
			@RequestBody DataDomainSystem ddSystem) throws RestException {
		logger.debug("POST /api/datadomaininspect/");
		// This is a POST because the system to inspect comes in the body; it returns
		// DataDomainSystemInfo, not the DataDomainSystem sent in.
		DataDomainSystemInfo ddSystemInfo = nwDeviceBusiness.inspectDdSystem(restService.getConnInfo(req), ddSystem);
		return new RestResponse<>(ddSystemInfo);
	}
	
	/**
	 * Api end point for fetching details of particular Pool
	 * @param req
	 * @param id Pool Id
	 * @return
	 */
	@RequestMapping(value = "/api/pools/{id}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getPool(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("GET /api/pools/" + id);
		Pool pool = nwDeviceBusiness.getPool(restService.getConnInfo(req), id, false);
		return new RestResponse<>(pool);
	}
	
	/**
	 * Api end point for deleting a particular pool
	 * @param req
	 * @param id
	 */
	@RequestMapping(value = "/api/pools/{id}", method = RequestMethod.DELETE, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deletePool(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("DELETE /api/pools/" + id);
		nwDeviceBusiness.deletePool(restService.getConnInfo(req), id);
	}
	
	/**
	 * Api end point for updating a particular pool
	 * @param req
	 * @param id
	 * @param pool
	 */
	@RequestMapping(value = "/api/pools/{id}", method = RequestMethod.PUT, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public void updatePool(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestBody Pool pool) throws RestException {
		logger.debug("PUT /api/pools/" + id);
		nwDeviceBusiness.updatePool(restService.getConnInfo(req), id, pool, false);
	}
	
	/**
	 * Api end point for creating a new pool
	 * @param req
	 * @param pool
	 */
	@RequestMapping(value = "/api/pools", method = RequestMethod.POST, produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseStatus(HttpStatus.CREATED)
	public void createPool(@Context HttpServletRequest req, @RequestBody Pool pool) throws RestException {
		logger.debug("POST /api/pools/");
		nwDeviceBusiness.addPool(restService.getConnInfo(req), pool);
	}
	
	/**
	 * Api end point for Fetching all volumes
	 * @param req
	 * @return
	 */
	@RequestMapping(value = "/api/volumes", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getVolumes(@Context HttpServletRequest req) throws RestException {
		logger.debug("GET /api/volumes");
		List<Volume> volumes = nwDeviceBusiness.getVolumes(restService.getConnInfo(req));
		return new RestResponse<>(volumes);
	}
	
	/**
	 * Api end point for Fetch particular volume
	 * @param req
	 * @param id - volume/barcode id
	 * @return
	 */
	@RequestMapping(value = "/api/volumes/{id}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getVolume(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("GET /api/volumes/" + id);
		Volume volume = nwDeviceBusiness.getVolume(restService.getConnInfo(req), id);
		return new RestResponse<>(volume);
	}
	
	/**
	 * Api end point for Performing different actions on volumes
	 * @param req
	 * @param id - volume/barcode
	 * @param request - volume operation request
	 * @return
	 */
	@RequestMapping(value = "/api/volumes/{id}/operation", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public RestResponse<?> doVolumeOperation(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestBody VolumeOpRequest request) throws RestException {
		logger.debug("POST /api/volumes/" + id + "/operation");
		nwDeviceBusiness.doVolumeOperation(restService.getConnInfo(req), id, request);
		// The response is the complete volume list, read after the operation, not just the volume
		// named by id.
		List<Volume> volumes = nwDeviceBusiness.getVolumes(restService.getConnInfo(req));
		return new RestResponse<>(volumes);
	}
	
	/**
	 * Api end point For Deleting a volume
	 * @param req
	 * @param id
	 */
	@RequestMapping(value = "/api/volumes/{id}", method = RequestMethod.DELETE, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deleteVolume(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("DELETE /api/volumes/" + id);
		nwDeviceBusiness.deleteVolume(restService.getConnInfo(req), id);
	}
	
	/**
	 * Api end point for Deleting/Purging file index entries
	 * @param req
	 * @param id - volume or barcode
	 */
	@RequestMapping(value = "/api/volumes/{id}/fileIndexPurge", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public void deleteFileIndexEntries(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("POST /api/volumes/" + id + "/fileIndexPurge");
		nwDeviceBusiness.deleteFileIndexEntries(restService.getConnInfo(req), id);
	}
	
	/**
	 * Api end point For Fetching Stages
	 * @param req
	 * @return
	 */
	@RequestMapping(value = "/api/stages", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getStages(@Context HttpServletRequest req) throws RestException {
		logger.debug("GET /api/stages");
		List<Stage> stages = nwDeviceBusiness.getStages(restService.getConnInfo(req));
		return new RestResponse<>(stages);
	}
	
	/**
	 * Api end point for Fetching a particular Stage
	 * @param req
	 * @param id - stage id
	 * @return
	 */
	@RequestMapping(value = "/api/stages/{id}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getStage(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("GET /api/stages/" + id);
		Stage stage = nwDeviceBusiness.getStage(restService.getConnInfo(req), id);
		return new RestResponse<>(stage);
	}
	
	/**
	 * Api end point For Deleting a stage
	 * @param req 
	 * @param id - stage id
	 */
	@RequestMapping(value = "/api/stages/{id}", method = RequestMethod.DELETE, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deleteStage(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("DELETE /api/stages/" + id);
		nwDeviceBusiness.deleteStage(restService.getConnInfo(req), id);
	}
	
	/**
	 * Api end point for Updating a particular Stage
	 * @param req
	 * @param id - stage id
	 * @param stage - stage object
	 */
	@RequestMapping(value = "/api/stages/{id}", method = RequestMethod.PUT, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.OK)
	public void updateStage(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id ,@RequestBody Stage stage) throws RestException {
		logger.debug("PUT /api/stages/" + id);
		nwDeviceBusiness.updateStage(restService.getConnInfo(req), id, stage);
	}
	
	/**
	 * Api end point For Creating a new stage
	 * @param req
	 * @param stage
	 */
	@RequestMapping(value = "/api/stages", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ResponseStatus(HttpStatus.CREATED)
	public void createStage(@Context HttpServletRequest req, @RequestBody Stage stage) throws RestException {
		logger.debug("POST /api/stages/");
		nwDeviceBusiness.addStage(restService.getConnInfo(req), stage);
	}
	

	/**
	 * API to get Library details.
	 * @param req
	 * @param id
	 * @param diagnosticMode
	 * @param editOperation
	 * @return
	 * @throws RestException 
	 */
	@RequestMapping(value = "/api/libraries/{id}/schema", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getLibrariesSchema(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestParam(name = "diagnosticMode", required = false, defaultValue = "false") boolean diagnosticMode,
			@RequestParam(name = "editOperation", required = false, defaultValue = "false") boolean editOperation) throws RestException {
		logger.debug("GET /api/libraries" + id + "/schema");
		
		// The library id is passed as bound, with no extra decode, unlike getLibrary and the
		// jukebox endpoints.
		List<DynamicSchema> libSchema = nwDeviceBusiness.getLibrarySchema(restService.getConnInfo(req), id, diagnosticMode, editOperation);
		return new RestResponse<>(libSchema);
	}
	
	/**
	 * API to get libraries details
	 * @param req
	 * @return
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/libraries", method = RequestMethod.GET, produces = { MediaType.APPLICATION_JSON_VALUE })
	public RestResponse<?> getLibraries(@Context HttpServletRequest req) throws RestException {
		logger.debug("GET /api/libraries");
		List<Jukebox> libraries = nwDeviceBusiness.getLibraries(restService.getConnInfo(req));
		return new RestResponse<>(libraries);
	}

	/**
	 * API to get particular library details
	 * @param req
	 * @param id library name
	 * @param type
	 * @return
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/library/{id}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
	public RestResponse<?> getLibrary(@Context HttpServletRequest req,
			@PathVariable(name = "id", required = true) String id,
			@RequestParam(name = "type", required = false) String type) throws RestException {
		logger.debug("GET /api/library/" + id);

		// decodedName starts as the bound id and is replaced only when the decode succeeds.
		String decodedName = id;
		try {
			// This is a second decode on top of Spring's path decoding, so '+' becomes a space. A
			// malformed escape throws IllegalArgumentException, which is not caught here.
			decodedName = URLDecoder.decode(id, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported by the platform, so this wrapping does not run in
			// practice.
			throw new RestException(e.getMessage());
		}
		JukeBox jukebox = nwDeviceBusiness.getLibrary(restService.getConnInfo(req), decodedName, type);
		return new RestResponse<>(jukebox);
	}

	/**
	 * API to delete library
	 * @param req
	 * @param id library id
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/libraries/{id}", method = RequestMethod.DELETE, produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deleteLibrary(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("DELETE /api/libraries/" + id);
		// The library id is passed as bound, with no extra decode, unlike deleteJukeBox.
		nwDeviceBusiness.deleteLibrary(restService.getConnInfo(req), id);
	}

	/**
	 * API to update a library
	 * @param req
	 * @param id
	 * @param libSchema
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/libraries/{id}", method = RequestMethod.PUT, produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseStatus(HttpStatus.OK)
	public void updateLibrary(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id, @RequestBody List<DynamicSchema> libSchema)
			throws RestException {
		logger.debug("PUT /api/libraries/" + id);
		nwDeviceBusiness.updateLibrary(restService.getConnInfo(req), id, libSchema);
	}

	/**
	 * API to get ScanLibraries details
	 * @param req
	 * @param id
	 * @return UnconfiguredLibrary  
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/storagenodes/{id}/op/scandevices", method = RequestMethod.GET, produces = { MediaType.APPLICATION_JSON_VALUE })
	public RestResponse<?> getScanLibraries(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id) throws RestException {

		// The business call runs before the log line, so a failure while scanning leaves no debug
		// entry for this request.
		List<UnconfiguredLibrary> unconfiguredLibraries = nwDeviceBusiness.getUnConfiguredLibraries(restService.getConnInfo(req), id);
		logger.debug("/api/storagenodes/id/op/scan devices" + id);
		return new RestResponse<>(unconfiguredLibraries);
	}
	
	/**
	 * API to get JukeBox Details
	 * @param req
	 * @param storageNodeConfig
	 * @param id
	 * @return status info of the response
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/storagenodes/{id}/op/configuredevices", method = RequestMethod.POST, produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseStatus(HttpStatus.CREATED)
	public String getJukeBoxDetailsPostStorageNodeConfig(@Context HttpServletRequest req, @RequestBody StorageNodeConfig storageNodeConfig,
			@PathVariable(name = "id", required = true) String id) throws RestException {
		String decodedName = id;
		try {
			// The log line sits inside the try block, so it records the decoded name and appears
			// only after a successful decode.
			decodedName = URLDecoder.decode(id, "UTF-8");
			logger.debug("POST /storagenodes/id/op/configuredevices" + decodedName);
		} catch (UnsupportedEncodingException e) {
			throw new RestException(e.getMessage());
		}
		Response response = nwDeviceBusiness.getJukeBoxPostStorageNodeConfig(restService.getConnInfo(req), decodedName, storageNodeConfig);

		// The caller always gets 201 from @ResponseStatus unless an exception is thrown. The
		// downstream status reaches the caller only as this text, never as the HTTP status of this
		// response.
		return String.valueOf(response.getStatusInfo());
	}

	/**
	 * API to jukeBox Post unConfiguredLibraryConfig based on Library Name 
	 * @param req
	 * @param drivesData
	 * @param id
	 * @return
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/unconfiguredlibraries/{id}/op/configuredevices", method = RequestMethod.POST, produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseStatus(HttpStatus.CREATED)
	public String jukeBoxPostUnconfiguredLibraryConfig(@Context HttpServletRequest req, @RequestBody DrivesData drivesData, @PathVariable(name = "id", required = true) String id)
			throws RestException{
		String decodedName = id;
		try {
			// The decode works as in getLibrary, and the debug line is written only once decoding
			// has succeeded.
			decodedName = URLDecoder.decode(id, "UTF-8");
			logger.debug("POST api/unconfiguredlibraries/id/op/configuredevices" + decodedName);
		} catch (UnsupportedEncodingException e) {
			throw new RestException(e.getMessage());
		}
		try (Response response = nwDeviceBusiness.jukeBoxPostUnconfiguredLibraryConfig(restService.getConnInfo(req), decodedName, drivesData)) {
			// The status text is read before try-with-resources closes the Response. The HTTP
			// status sent to the caller stays 201 whatever this text says.
			return String.valueOf(response.getStatusInfo());
		}
	}

	/**
	 * API to delete a Juke Box based on jukeboxName
	 * 
	 * @param req
	 * @param id
	 */
	@RequestMapping(value = "/api/jukeboxes/{id}", method = RequestMethod.DELETE, produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deleteJukeBox(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("DELETE /api/jukeboxes/" + id);
		String decodedName = id;
		try {
			// This decode works as in getLibrary; the log line above records the name before
			// decoding.
			decodedName = URLDecoder.decode(id, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RestException(e.getMessage());
		}
		nwDeviceBusiness.deleteJukeboxes(restService.getConnInfo(req), decodedName);
	}

	/**
	 * API to  DeleteUnconfiguredLibraryResource based on libName
	 * @param req
	 * @param id
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/unconfiguredlibraries/{id}", method = RequestMethod.DELETE, produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deleteUnconfiguredLibraryResource(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id)
			throws RestException {
		logger.debug("DELETE /api/unconfiguredlibraries/" + id);
		String decodedName = id;
		try {
			// This decode works as in getLibrary; '+' in a library name becomes a space before
			// deletion.
			decodedName = URLDecoder.decode(id, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RestException(e.getMessage());
		}
		nwDeviceBusiness.deleteUnconfiguredLibraryResource(restService.getConnInfo(req), decodedName);
	}

	/**
	 * This POST api is used for CREATING configuration for DDR(Replication) device
	 * 
	 * @param req
	 * @param ddDeviceReplication
	 */
	@PostMapping(value = "/api/dddevicereplication", produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseStatus(HttpStatus.CREATED)
	public void createDdDeviceReplication(@Context HttpServletRequest req, @RequestBody DDDeviceReplication ddDeviceReplication) throws RestException {
		logger.debug("POST /api/dddevicereplication");
		nwDeviceBusiness.addDdDeviceReplication(restService.getConnInfo(req), ddDeviceReplication);
	}

	/**
	 * This GET Api is used to FETCH all configured replication devices
	 * 
	 * @param req
	 * @return
	 */
	@GetMapping(value = "/api/dddevicereplication", produces = { MediaType.APPLICATION_JSON_VALUE })
	public ResponseEntity<List<DDDeviceReplication>> getDdDeviceReplication(@Context HttpServletRequest req) throws RestException {
		logger.debug("GET /api/dddevicereplication");
		// ResponseEntity.ok always gives 200. A null result from the business layer becomes a 200
		// with an empty body.
		return ResponseEntity.ok(nwDeviceBusiness.getDdDeviceReplication(restService.getConnInfo(req)));
	}

	/**
	 * This delete api is used to DELETE replication device with id
	 * 
	 * @param req
	 * @param ddDeviceReplicationId
	 */
	@DeleteMapping(value = "/api/dddevicereplication/{ddDeviceReplicationId}", produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deleteDdDeviceReplication(@Context HttpServletRequest req, @PathVariable String ddDeviceReplicationId) throws RestException {
		// The parameterized message is formatted only when debug logging is enabled; elsewhere in
		// this class the message string is always concatenated.
		logger.debug("DELETE /api/dddevicereplication/{}", ddDeviceReplicationId);
		nwDeviceBusiness.deleteDdDeviceReplication(restService.getConnInfo(req), ddDeviceReplicationId);
	}

	/**
	 * This GET Api is used to FETCH one replication devices with ID
	 * 
	 * @param req
	 * @param ddDeviceReplicationId
	 * @return
	 */
	@GetMapping(value = "/api/dddevicereplication/{ddDeviceReplicationId}", produces = { MediaType.APPLICATION_JSON_VALUE })
	public ResponseEntity<DDDeviceReplication> getDdDeviceReplication(@Context HttpServletRequest req, @PathVariable String ddDeviceReplicationId) throws RestException {
		logger.debug("GET /api/dddevicereplication/{}", ddDeviceReplicationId);
		// The status is always 200 when no exception is thrown; a null replication object gives an
		// empty body, not a 404.
		return ResponseEntity.ok(nwDeviceBusiness.getDdDeviceReplication(restService.getConnInfo(req), ddDeviceReplicationId));
	}

	/**
	 * API to  jukeBoxPostReconfiguredevices used for configure new Tape Drive with existing Library
	 * @param req
	 * @param drivesData
	 * @param jukeBoxName
	 * @return
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/jukeboxes/{id}/op/reconfiguredevices", method = RequestMethod.POST, produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseStatus(HttpStatus.CREATED)
	public String jukeBoxPostReconfiguredevices(@Context HttpServletRequest req, @RequestBody DrivesData drivesData, @PathVariable(name = "id", required = true) String jukeBoxName)
			throws RestException {
		String decodedName = jukeBoxName;
		try {
			// This decode works as in getLibrary; the path segment holds the jukebox name.
			decodedName = URLDecoder.decode(jukeBoxName, "UTF-8");
			logger.debug("POST /api/jukeboxes/{id}/op/reconfiguredevices" + decodedName);
		} catch (UnsupportedEncodingException e) {
			throw new RestException(e.getMessage());
		}
		try (Response response = nwDeviceBusiness.jukeBoxPostReconfiguredevices(restService.getConnInfo(req), decodedName, drivesData)) {
			// The status text is built inside the try block, before the Response is closed. The
			// caller still receives 201 on every non-exception path.
			return String.valueOf(response.getStatusInfo());
		}
	}

	/**
	 * API for  jukeBoxEnableDisableDevice based on device operation
	 * @param req
	 * @param status
	 * @param jukeBoxName
	 * @return
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/enableDisable/jukeboxes/{id}", method = RequestMethod.PUT, produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseStatus(HttpStatus.OK)
	public String jukeBoxEnableDisableDevice(@Context HttpServletRequest req, @RequestBody DeviceStatus status, @PathVariable(name = "id", required = true) String jukeBoxName)
			throws RestException {
		String decodedName = jukeBoxName;
		try {
			// This decode works as in getLibrary.
			decodedName = URLDecoder.decode(jukeBoxName, "UTF-8");
			logger.debug("PUT /api/enableDisable/jukeboxes/{id}" + decodedName);
		} catch (UnsupportedEncodingException e) {
			throw new RestException(e.getMessage());
		}
		try (Response response = nwDeviceBusiness.jukeBoxEnableDisableDevice(restService.getConnInfo(req), decodedName, status)) {
			// The downstream status is passed back only as text; the HTTP status of this endpoint
			// is fixed by @ResponseStatus.
			return String.valueOf(response.getStatusInfo());
		}
	}

	/**
	 * API for LabelOperation based on Library name
	 * @param req
	 * @param labelRequest
	 * @param jukeBoxName
	 * @return
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/jukeboxes/{id}/op/label", method = RequestMethod.POST, produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseStatus(HttpStatus.ACCEPTED)
	public String labelOperation(@Context HttpServletRequest req, @RequestBody LabelRequest labelRequest, @PathVariable(name = "id", required = true) String jukeBoxName)
			throws RestException {
		String decodedName = jukeBoxName;
		try {
			// This decode works as in getLibrary, for the jukebox name only.
			decodedName = URLDecoder.decode(jukeBoxName, "UTF-8");
			logger.debug("/api/jukeboxes/{id}/op/label" + decodedName);
		} catch (UnsupportedEncodingException e) {
			throw new RestException(e.getMessage());
		}
		try (Response response = nwDeviceBusiness.labelOperation(restService.getConnInfo(req), decodedName, labelRequest)) {
			// If the downstream response has no Location header, get("Location") returns null and
			// toString() throws NullPointerException. When the header is present its values come
			// back as a list, so the result is the status text followed immediately by the list in
			// square brackets, with no separator.
			return String.valueOf(response.getStatusInfo()) + response.getHeaders().get("Location").toString();
		}
	}

	
	/**
	 * API to fetch the status of a label operation on a library
	 * 
	 * @param req
	 * @param jukeBoxName
	 * @param count
	 * @return
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/jukeboxes/{id}/op/label/{count}", method = RequestMethod.GET, produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseStatus(HttpStatus.ACCEPTED)
	public TapeOperationStatus labelOperation(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String jukeBoxName, @PathVariable(name = "count", required = true) Integer count)
			throws RestException {
		String decodedName = jukeBoxName;
		try {
			// This decode works as in getLibrary; count is already an Integer and is not decoded.
			decodedName = URLDecoder.decode(jukeBoxName, "UTF-8");
			logger.debug("/api/jukeboxes/{id}/op/label" + decodedName);
		} catch (UnsupportedEncodingException e) {
			throw new RestException(e.getMessage());
		}

		// count is bound as an Integer. A non-numeric path segment fails conversion and gets a 400
		// before this method runs. The same path with POST is mapped to labelOperationPrompt.
		return nwDeviceBusiness.labelOperation(restService.getConnInfo(req), decodedName, count);
	}


	/**
	 * API to send an operation request for a label operation on a library
	 * 
	 * @param req
	 * @param operationRequest
	 * @param jukeBoxName
	 * @param count
	 * @return
	 * @throws RestException
	 */
	@RequestMapping(value = "/api/jukeboxes/{id}/op/label/{count}", method = RequestMethod.POST, produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseStatus(HttpStatus.ACCEPTED)
	public ResponseEntity<Void> labelOperationPrompt(@Context HttpServletRequest req, @RequestBody OperationRequest operationRequest, @PathVariable(name = "id", required = true) String jukeBoxName,
			@PathVariable(name = "count", required = true) Integer count) throws RestException {
		// count has the same Integer binding as in the GET variant, so a non-numeric segment is
		// rejected before the body is read.
		String decodedName = jukeBoxName;
		try {
			// This decode works as in getLibrary, for the jukebox name only.
			decodedName = URLDecoder.decode(jukeBoxName, "UTF-8");
			logger.debug("/api/jukeboxes/{id}/op/label" + decodedName);
		} catch (UnsupportedEncodingException e) {
			throw new RestException(e.getMessage());
		}
		try (Response response = nwDeviceBusiness.labelOperation(restService.getConnInfo(req), decodedName, operationRequest, count)) {
			return ResponseEntity.status(response.getStatus()).location(response.getLocation()).build();
		}
	}




}
