package com.selnenia.emc.nw.business;

import com.selnenia.emc.nw.model.RestException;
import com.selnenia.emc.nw.utils.LoggerUtils;
import com.emc.nw.common.exception.McuiException;
import com.emc.nw.common.nwrestapi.impl.VcenterApi;
import com.emc.nw.common.nwrestapi.impl.VproxyApi;
import com.emc.nw.model.VProxy;
import com.emc.nw.model.VProxyRedeployment;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.VProxyList;
import com.emc.nw.model.nwrestapi.VmwareVm;
import com.emc.nw.model.nwrestapi.VmwareVmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Business object that maps to the VproxyApis
 */
@Service("NwVproxyBusiness")
public class NwVproxyBusiness {
	private static final Log log = LogFactory.getLog(NwVproxyBusiness.class);

	private final VproxyApi vproxyAdapter;
	private final VcenterApi vcenterAdapter;

	/**
	 * The adapters are built here rather than injected, so Spring cannot swap them, and they last
	 * as long as this bean.
	 */
	public NwVproxyBusiness() {

		vproxyAdapter = new VproxyApi();
		vcenterAdapter = new VcenterApi();
	}

	/**
	 * Obtains all the vproxies, restricted to those of the given VCenter that
	 * run on the given ESX when both names are set
	 * 
	 * @param connInfo
	 *            NwRestApiInfo object that contains the connectivity
	 *            parameters to connect to the NW rest apis
	 * @param vcenterHostname
	 *            Name of VCenter
	 * 
	 * @param esxHostname
	 *            Name of ESX
	 * 
	 * @return List of all VProxies
	 * @throws RestException
	 */
	public List<VProxy> getVproxies(final NwRestApiInfo connInfo, final String vcenterHostname,
			final String esxHostname) throws RestException {
		// This stays empty, never null, when the API returns no list or a list with no proxies.
		List<VProxy> vProxies = new ArrayList<>();
		try {
			VProxyList proxies = vproxyAdapter.getVproxies(connInfo);
			if (null != proxies && null != proxies.getvProxies()) {
				for (com.emc.nw.model.nwrestapi.VProxy proxy : proxies.getvProxies()) {
					vProxies.add(this.generateVproxyObj(proxy));

				}

				// Filtering happens only when both names are given. If either one is missing, the
				// full, unfiltered list is returned.
				if (null != esxHostname && null != vcenterHostname) {

					Map<String, List<String>> filters = new HashMap<>();
					List<String> values = new ArrayList<>();
					// Sent as the "annotation" filter value, so the VM lookup is narrowed to VMs
					// whose annotation has this exact text.
					values.add("This is Backup and Recovery vProxy Appliance");
					filters.put("annotation", values);
					// The lookup uses only the ESX name. The VCenter name is used just in the
					// per-proxy comparison below.
					VmwareVmList vmProxyforEsxList = vcenterAdapter.getNwVmsForVCenter(connInfo, esxHostname, filters);

					// An explicit Iterator lets proxies be removed while walking the list without
					// a ConcurrentModificationException.
					for (Iterator<VProxy> itr = vProxies.iterator(); itr.hasNext();) {
						VProxy proxy = itr.next();
						boolean found = false;
						//One vProxy belongs to one VCenter. Check for the selected VCenter and 
						//see if the proxy exists for the selected ESX Node. 
						if (proxy.getVCenterHostname().equals(vcenterHostname)) {
							for (VmwareVm nwVm : vmProxyforEsxList.getVms()) {
								// A proxy hostname may hold a DNS name or an address. It is
								// compared, ignoring case, with the VM hostname and primary IP,
								// and matched exactly against the VM's full IP list.
								if (nwVm.getHostname().equalsIgnoreCase(proxy.getHostname())
										|| nwVm.getIpAddress().equalsIgnoreCase(proxy.getHostname())
										|| nwVm.getIpAddresses().contains(proxy.getHostname())) {
									found = true;
									break;
								}
							}
						}
						//If the vProxy does not belong to the esx, remove it from list. 
						if (!found) {
							itr.remove();
						}
					}

				}

			}
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} catch (Exception e) {
			LoggerUtils.logError("business.vproxies.get.error", e.getMessage(), log);
			throw new RestException("business.vproxies.get.error", connInfo);
		}
		return vProxies;
	}

	/**
	 * Obtains the vproxy corresponding to the VProxy name as the input
	 * 
	 * @param connInfo
	 *            NwRestApiInfo object that contains the connectivity
	 *            parameters to connect to the NW rest apis
	 * @param proxyName
	 *            Name of the vproxy
	 * @return vProxy Object the specific vProxy Object
	 * @throws RestException
	 */
	public VProxy getVproxy(final NwRestApiInfo connInfo, final String proxyName) throws RestException {
		// Stays null when the API finds no proxy by that name.
		VProxy vProxy = null;
		try {
			com.emc.nw.model.nwrestapi.VProxy proxy = vproxyAdapter.getVproxy(connInfo, proxyName);
			if (null != proxy) {
				vProxy = this.generateVproxyObj(proxy);
			}
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} catch (Exception e) {
			String[] params = { proxyName };
			LoggerUtils.logError("business.vrpoxy.get.error", params, e.getMessage(), log);
			throw new RestException("business.vrpoxy.get.error", params, connInfo);
		}
		return vProxy;
	}

	/**
	 * Updates the VProxy with the specific properties defined in the VProxy
	 * object
	 * 
	 * @param connInfo
	 *            NwRestApiInfo object that contains the connectivity
	 *            parameters to connect to the NW rest apis
	 * @param proxyName
	 *            Name of the vproxy
	 * @param proxy
	 *            Object that contains the changes to be updated
	 * @throws RestException
	 */
	public void updateVproxy(final NwRestApiInfo connInfo, final String proxyName, final VProxy proxy)
			throws RestException {
		// Only McuiException is translated here and in delete, add and redeploy. Other runtime
		// failures pass through unchanged.
		try {
			com.emc.nw.model.nwrestapi.VProxy restProxyObj = this.generateVproxyRestObj(proxy);
			vproxyAdapter.updateVproxy(connInfo, proxyName, restProxyObj);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}

	/**
	 * Deletes the vproxy corresponding to the name given as the input
	 * 
	 * @param connInfo
	 *            NwRestApiInfo object that contains the connectivity
	 *            parameters to connect to the NW rest apis
	 * @param proxyName
	 *            Name of the vproxy
	 * @throws RestException
	 */
	public void deleteVproxy(final NwRestApiInfo connInfo, final String proxyName) throws RestException {
		try {
			vproxyAdapter.deleteVproxy(connInfo, proxyName);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}

	/**
	 * Adds a new vproxy
	 * 
	 * @param connInfo
	 *            NwRestApiInfo object that contains the connectivity
	 *            parameters to connect to the NW rest apis
	 * @param vproxy
	 *            Object that contains the vproxy parameters
	 * @return jobid
	 * @throws RestException
	 */

	public String addVproxy(final NwRestApiInfo connInfo, final VProxy vproxy) throws RestException {
		String jobId = null;
		try {
			com.emc.nw.model.nwrestapi.VProxy restProxyObj = this.generateVproxyRestObj(vproxy);
			jobId = vproxyAdapter.addVproxy(connInfo, restProxyObj);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
		return jobId;
	}
	
	/**
	 * redeploys a  vproxy
	 * 
	 * @param connInfo
	 *            NwRestApiInfo object that contains the connectivity
	 *            parameters to connect to the NW rest apis
	 * @param vproxyRedeploy
	 *            Object that contains the vproxy parameters
	 * @return jobid
	 * @throws RestException
	 */

	public String redeployVProxy(final NwRestApiInfo connInfo, final VProxyRedeployment vproxyRedeploy)
			throws RestException {
		String jobId = null;
		try {
			com.emc.nw.model.nwrestapi.VProxyRedeployment restProxyObj = this.generateRedeployVproxyRestObj(vproxyRedeploy);
			// The target proxy is addressed by the request's host name, which the mapped object
			// does not carry.
			jobId = vproxyAdapter.redeployVproxy(connInfo, vproxyRedeploy.getHostName(), restProxyObj);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
		return jobId;
	}

	/**
	 * Maps the Model VProxy object to the Controller VProxy object
	 * 
	 * @param proxy
	 *            Model VProxy Object
	 * 
	 * @return converted Controller Vproxy Object
	 */
	private VProxy generateVproxyObj(final com.emc.nw.model.nwrestapi.VProxy proxy) {
		VProxy vProxy = new VProxy();
		vProxy.setComment(proxy.getComment());
		vProxy.setEnabled(proxy.isEnabled());
		vProxy.setEncryptNbdSessions(proxy.isEncryptNbdSessions());
		vProxy.setHostname(proxy.getHostname());
		vProxy.setMaxHotaddSessions(proxy.getMaxHotaddSessions());
		vProxy.setMaxNbdSessions(proxy.getMaxNbdSessions());
		// Requires a resource id on the API object. A missing one throws, and in getVproxies that
		// becomes the generic get error.
		vProxy.setResourceId(proxy.getResourceId().getId());
		vProxy.setVCenterHostname(proxy.getVCenterHostname());
		vProxy.setVersion(proxy.getVersion());
		vProxy.setVproxyPort(proxy.getVProxyPort());

		// Joined with ", ", so ["ds1", "ds2"] becomes "ds1, ds2". generateVproxyRestObj splits on
		// the same separator, so the two must change together.
		StringBuilder datastores = new StringBuilder();
		if (proxy.getDatastores() != null && proxy.getDatastores().size() > 0) {
			for (int i = 0; i < proxy.getDatastores().size(); i++) {
				datastores.append(proxy.getDatastores().get(i));
				if (i != (proxy.getDatastores().size() - 1)) {
					datastores.append(", ");
				}
			}
		}
		vProxy.setDatastores(datastores.toString());
		vProxy.setUsername(proxy.getUsername());
		// A null password is shown as a fixed mask rather than null.
		if (proxy.getPassword() != null) {
			vProxy.setPassword(proxy.getPassword());
		} else {
			vProxy.setPassword("******");
		}

		vProxy.setFallbackToNbd(proxy.isFallbackToNBDForIDEDisk());
		vProxy.setDatastoreContainsWildcards(proxy.isDatastoreContainsWildcards());
		return vProxy;
	}

	/**
	 * Maps the Controller Vproxy Object to NW Model VProxy Object
	 * 
	 * @param proxy
	 *            Controller Vproxy Object
	 * @return converted Model Vproxy Object
	 */
	private com.emc.nw.model.nwrestapi.VProxy generateVproxyRestObj(final VProxy proxy) {
		// Unlike generateVproxyObj, this does not copy the resource id.
		com.emc.nw.model.nwrestapi.VProxy vProxy = new com.emc.nw.model.nwrestapi.VProxy();
		vProxy.setComment(proxy.getComment());
		vProxy.setEnabled(proxy.isEnabled());
		vProxy.setEncryptNbdSessions(proxy.isEncryptNbdSessions());
		vProxy.setHostname(proxy.getHostname());
		vProxy.setMaxHotaddSessions(proxy.getMaxHotaddSessions());
		vProxy.setMaxNbdSessions(proxy.getMaxNbdSessions());
		vProxy.setVCenterHostname(proxy.getVCenterHostname());
		vProxy.setVersion(proxy.getVersion());
		vProxy.setVProxyPort(proxy.getVproxyPort());

		String proxyDatastores = proxy.getDatastores();
		// A null or empty string leaves the datastore list unset. A name that itself contains ", "
		// comes back as two entries.
		if (proxyDatastores != null && !proxyDatastores.isEmpty()) {
			List<String> datastores = new ArrayList<>();

			final String[] ds = proxyDatastores.split(", ");
			for (int i = 0; i < ds.length; i++) {
				datastores.add(ds[i]);
			}
			vProxy.setDatastores(datastores);
		}

		vProxy.setUsername(proxy.getUsername());
		vProxy.setPassword(proxy.getPassword());
		vProxy.setFallbackToNBDForIDEDisk(proxy.isFallbackToNbd());
		vProxy.setDatastoreContainsWildcards(proxy.isDatastoreContainsWildcards());
		return vProxy;
	}
	
	
	/**
	 * Maps the Controller VProxyRedeployment Object to NW Model
	 * VProxyRedeployment Object
	 * 
	 * @param proxy
	 *            Controller VProxyRedeployment Object
	 * @return converted Model VProxyRedeployment Object
	 */
	private com.emc.nw.model.nwrestapi.VProxyRedeployment generateRedeployVproxyRestObj(final VProxyRedeployment proxy) {
		// The host name is not mapped because redeployVProxy passes it separately.
		com.emc.nw.model.nwrestapi.VProxyRedeployment vProxyRedeploy = new com.emc.nw.model.nwrestapi.VProxyRedeployment();
		
		vProxyRedeploy.setComments(proxy.getComments());
		vProxyRedeploy.setDebugLevel(proxy.getDebugLevel());
		vProxyRedeploy.setTimeoutInMins(proxy.getTimeoutInMins());
		vProxyRedeploy.setRootPassword(proxy.getRootPassword());
		vProxyRedeploy.setAdminPasswordAsRoot(proxy.isAdminPasswordAsRoot());		
		return vProxyRedeploy;
	}
	
	
}
