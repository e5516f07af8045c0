package com.emc.nw.common.nwrestapi.impl;

import com.emc.nw.common.exception.McuiException;
import com.emc.nw.model.nwrestapi.AzResourceInfoList;
import com.emc.nw.model.nwrestapi.AzSubscriptionEnvironment;
import com.emc.nw.model.nwrestapi.AzSubscriptionInfo;
import com.emc.nw.model.nwrestapi.AzSubscriptionList;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;

import jakarta.ws.rs.client.WebTarget;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * The backup server's REST API for Azure subscriptions: the subscriptions
 * (/global/azsubscriptions), their resources, the environment that holds a subscription's tree
 * (/global/azenvironments/{subscription}) and its refresh.
 */
@Component
public class AzSubscriptionApi extends BaseApi {

	/**
	 * Gets all Azure subscriptions.
	 * @return 		The subscriptions, or null when the server could not give them
	 */
	public AzSubscriptionList getAzSubscriptions(NwRestApiInfo connInfo) throws UnsupportedEncodingException {
		try {
			return get(subscriptions(connInfo), connInfo.getToken(), AzSubscriptionList.class);
		} catch (McuiException e) {
			return null;
		}
	}

	public AzSubscriptionInfo fetchAzureSubscriptionInfo(NwRestApiInfo connInfo, String subscriptionName)
			throws McuiException, UnsupportedEncodingException {
		return get(subscriptions(connInfo).path(subscriptionName), connInfo.getToken(), AzSubscriptionInfo.class);
	}

	public void createAzureSubscription(NwRestApiInfo connInfo, Map<String, Object> subscriptionInfo)
			throws McuiException, UnsupportedEncodingException {
		postForLocation(subscriptions(connInfo), connInfo.getToken(), subscriptionInfo);
	}

	/**
	 * Changes an Azure subscription.
	 * @param subscriptionInfo		The changed properties as JSON text
	 */
	public void editAzureSubscriptionInfo(NwRestApiInfo connInfo, String subscriptionName, String subscriptionInfo)
			throws McuiException, UnsupportedEncodingException {
		put(subscriptions(connInfo).path(subscriptionName), connInfo.getToken(), subscriptionInfo);
	}

	public void deleteAzureSubscription(NwRestApiInfo connInfo, String subscriptionName)
			throws McuiException, UnsupportedEncodingException {
		delete(subscriptions(connInfo).path(subscriptionName), connInfo.getToken());
	}

	/**
	 * Gets the environment of a subscription, whose "data" holds the subscription's tree as JSON text.
	 */
	public AzSubscriptionEnvironment getAzSubscriptionTree(NwRestApiInfo connInfo, String subscriptionName)
			throws McuiException {
		return get(global(connInfo).path("azenvironments").path(subscriptionName), connInfo.getToken(),
				AzSubscriptionEnvironment.class);
	}

	/**
	 * Has the backup server read the subscription from Azure again.
	 * @return 		The location of the refresh job
	 */
	public String refreshAzSubscriptionOnNetWorker(NwRestApiInfo connInfo, String subscriptionName) throws McuiException {
		return postForLocation(subscriptions(connInfo).path(subscriptionName).path("op").path("refresh"),
				connInfo.getToken(), Collections.emptyMap());
	}

	/**
	 * Lists the resources of a subscription at one level of its
	 * resourceGroups/{group}/{type}/{resource}/{subResourceType} path: without a resource group the
	 * resource groups, with a group and a type the resources of that type in the group, with a
	 * resource and a sub-resource type the sub-resources of that resource.
	 */
	public AzResourceInfoList getAzResources(NwRestApiInfo connInfo, String subscriptionName, String resourceGroupName,
			String resourceName, String resourceType, String subResourceType) throws McuiException {
		WebTarget target = subscriptions(connInfo).path(subscriptionName).path("resourceGroups");
		for (String segment : new String[] { resourceGroupName, resourceType, resourceName, subResourceType }) {
			if (segment != null) {
				target = target.path(segment);
			}
		}
		return get(target.path("azresources"), connInfo.getToken(), AzResourceInfoList.class);
	}

	/**
	 * Lists the blobs of a container of a storage account.
	 */
	public AzResourceInfoList getSAContainerBlobs(NwRestApiInfo connInfo, String subscriptionName,
			String resourceGroupName, String storageAccountName, String containerName) throws McuiException {
		return get(subscriptions(connInfo).path(subscriptionName).path("resourceGroups").path(resourceGroupName)
				.path("storageAccounts").path(storageAccountName).path("containers").path(containerName).path("blobs")
				.path("azresources"), connInfo.getToken(), AzResourceInfoList.class);
	}

	private WebTarget subscriptions(NwRestApiInfo connInfo) {
		return global(connInfo).path("azsubscriptions");
	}
}
