/*
 * Builds a lookup from protection group to workflow name. It reads every protection policy from
 * the backup server through GlobalApi, walks each policy's workflows, and records each workflow's
 * groups. Any McuiException from the adapter is rethrown as a RestException with the adapter's
 * message and code.
 */
package com.selnenia.emc.nw.business;

import com.selnenia.emc.nw.model.RestException;
import com.emc.nw.common.exception.McuiException;
import com.emc.nw.common.nwrestapi.impl.GlobalApi;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.ProtectionPolicy;
import com.emc.nw.model.nwrestapi.ProtectionPolicyList;
import com.emc.nw.model.nwrestapi.Workflow;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This is business service for protection policies
 */
@Service("NwPolicyBusiness")
public class NwPolicyBusiness {

	@Autowired
	private GlobalApi globalAdapter;

	/**
	 * Maps each protection group that a workflow of a protection policy runs to that workflow's name.
	 * @param connInfo
	 * @return
	 * @throws RestException
	 */
	public Map<String, String> getGroupsWokflowAssociation(NwRestApiInfo connInfo) throws RestException {
		Map<String, String> groupWorkflowMap = new HashMap<>();
		try {
			ProtectionPolicyList policies = globalAdapter.getProtectionPolicies(connInfo);
			if (policies != null && policies.getProtectionPolicies() != null) {
				for (ProtectionPolicy policy : policies.getProtectionPolicies()) {
					// A policy without workflows is skipped instead of failing. Null group lists
					// are skipped the same way one level down.
					if (policy.getWorkflows() == null)
						continue;
					for (Workflow workflow : policy.getWorkflows()) {
						if (workflow.getProtectionGroups() != null)
							workflow.getProtectionGroups().forEach(group -> groupWorkflowMap.put(group, workflow.getName()));
					}
				}
			}
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
		// When the server returns no policies, the result is an empty map rather than null.
		return groupWorkflowMap;
	}
}
