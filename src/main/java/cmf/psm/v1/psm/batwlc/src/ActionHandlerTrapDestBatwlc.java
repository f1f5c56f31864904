/*
 * Answers trap-destination actions for a device over SNMP. It can check whether an address is a
 * configured trap receiver and list all receivers, or add or remove a receiver. Each request reads
 * the device's trap table of IP and version columns and matches the requested address against the
 * IP column (value index 0). Set and remove then write back through the agent handler, and the
 * result reports success plus, for queries, the match flag and list.
 */
package cmf.psm.v1.psm.batwlc.src;

import cmf.psm.v1.moduleif.ActionHandlerTrapDestBase;
import cmf.psm.v1.moduleif.AgentHandlerIf;
import cmf.psm.v1.moduleif.DeviceHandlerIf;
import cmf.psm.v1.moduleif.dto.ActionParamsBase;
import cmf.psm.v1.moduleif.dto.ActionParamsTrapDest;
import cmf.psm.v1.moduleif.dto.ActionRetValsBase;
import cmf.psm.v1.moduleif.dto.ActionRetValsTrapDest;
import cmf.psm.v1.moduleif.dto.MibTable;
import cmf.psm.v1.moduleif.dto.MibVariableList;

public class ActionHandlerTrapDestBatwlc extends ActionHandlerTrapDestBase
{
	public ActionHandlerTrapDestBatwlc(AgentHandlerIf agentHandler, DeviceHandlerIf deviceHandler)
	{
		super(agentHandler, deviceHandler);
	}

	@Override
	public ActionRetValsBase performAction(long agentId, long deviceMcId, ActionParamsBase params)
	{
		// Parameters of any other type give null instead of a result object, so callers must
		// handle a null return.
		if (!(params instanceof ActionParamsTrapDest))
		{
			return null;
		}
		ActionParamsTrapDest p = (ActionParamsTrapDest) params;
		ActionRetValsTrapDest ret = new ActionRetValsTrapDest();
		// Starts as failure; a command that is neither query, set nor remove is returned
		// unchanged.
		ret.setSuccess(false);

		if (p.getCommand() == ActionParamsTrapDest.Command.IsTrapDest)
		{
			MibTable trapDestTable = agentHandler.getSnmpTable(agentId, new String[] { "hmSetupSnmpIpTrapsEntryTrapIp", "hmSetupSnmpIpTrapsEntryVersion" });
			// Receivers are reported only while trap sending is switched on (value 1); otherwise
			// the query still succeeds with no match and an empty list.
			int trapActive = agentHandler.getSnmpVal(agentId, "hmSetupSnmpSendTraps", "0").getIntValue();
			boolean validEntryFound = false;
			String trapDestList = "";
			if (trapActive == 1)
			{
				for (MibVariableList trapDestEntry : trapDestTable.getMibVarLists())
				{
					String destIpAddr = trapDestEntry.getValue(0);
					if (p.getIpAddress().equals(destIpAddr))
					{
						validEntryFound = true;
					}
					if (!trapDestList.isEmpty())
					{
						trapDestList += ",";
					}
					trapDestList += destIpAddr;
				}
			}
			ret.setSuccess(true);
			ret.setIsTrapDest(validEntryFound);
			ret.setTrapDestList(trapDestList);
		}
		else if (p.getCommand() == ActionParamsTrapDest.Command.SetTrapDest || p.getCommand() == ActionParamsTrapDest.Command.RemoveTrapDest)
		{
			boolean newSoftware = true;

			MibTable trapDestTable = agentHandler.getSnmpTable(agentId, new String[] { "hmSetupSnmpIpTrapsEntryTrapIp", "hmSetupSnmpIpTrapsEntryVersion" });
			boolean validEntryFound = false;
			for (MibVariableList trapDestEntry : trapDestTable.getMibVarLists())
			{
				String destIpAddr = trapDestEntry.getValue(0);
				if (p.getIpAddress().equals(destIpAddr))
				{
					validEntryFound = true;
					break;
				}
			}

			// An existing row means set is already satisfied and writes nothing, while remove
			// clears it by writing an empty string to the entry keyed by that address.
			if (validEntryFound)
			{
				if (p.getCommand() == ActionParamsTrapDest.Command.RemoveTrapDest)
				{
					agentHandler.setSnmpVal(agentId, "hmSetupSnmpIpTrapsEntryTrapIp", p.getIpAddress(), "");
				}
				ret.setSuccess(true);
				return ret;
			}
			// Snmp Send Traps hack !!
			if (p.getCommand() == ActionParamsTrapDest.Command.SetTrapDest)
			{
				// Adding a receiver first turns trap sending on, then creates the row keyed by the
				// address itself, then sets its version column.
				agentHandler.setSnmpVal(agentId, "hmSetupSnmpSendTraps", "0", "1");
				agentHandler.setSnmpVal(agentId, "hmSetupSnmpIpTrapsEntryTrapIp", p.getIpAddress(), p.getIpAddress());
				if (newSoftware)
				{
					agentHandler.setSnmpVal(agentId, "hmSetupSnmpIpTrapsEntryVersion", p.getIpAddress(), "1");
				}
			}
			// Reached only when no row matched: set has just written a new row, while remove finds
			// nothing to delete yet still reports success.
			ret.setSuccess(true);
			return ret;
		}
		return ret;
	}
}
