// Host and device stand-in; its main loads the module.
package cmf.client;

import cmf.psm.v1.moduleif.AgentHandlerIf;
import cmf.psm.v1.moduleif.DeviceHandlerIf;
import cmf.psm.v1.moduleif.dto.ActionParamsTrapDest;
import cmf.psm.v1.moduleif.dto.ActionRetValsTrapDest;
import cmf.psm.v1.moduleif.dto.MibTable;
import cmf.psm.v1.moduleif.dto.MibVariable;
import cmf.psm.v1.moduleif.dto.MibVariableList;
import cmf.psm.v1.moduleif.dto.Trap;
import cmf.psm.v1.psm.batwlc.src.ModuleActivator;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class ClientModuleContext implements IClientModuleContext, AgentHandlerIf, DeviceHandlerIf
{
	private Map<String, Map<String, String>> variables = new LinkedHashMap<>();
	private String ipAddr;

	public ClientModuleContext(String deviceFile, String ipAddr) throws Exception
	{
		this.ipAddr = ipAddr;
		for (String line : Files.readAllLines(Path.of(deviceFile)))
		{
			String[] parts = line.split(" ", 3);
			setSnmpVal(0, parts[0], parts[1], parts[2]);
		}
	}

	@Override
	public AgentHandlerIf getAgentHandler()
	{
		return this;
	}

	@Override
	public DeviceHandlerIf getDeviceHandler()
	{
		return this;
	}

	@Override
	public String getIpAddr(long agentId)
	{
		return ipAddr;
	}

	@Override
	public void setMacAddr(long agentId, String macAddr)
	{
		System.out.println("MAC address: " + macAddr);
	}

	@Override
	public MibVariable getSnmpVal(long agentId, String name, String instance)
	{
		return new MibVariable(instance, variables.getOrDefault(name, Map.of()).getOrDefault(instance, ""));
	}

	@Override
	public void setSnmpVal(long agentId, String name, String instance, String value)
	{
		variables.computeIfAbsent(name, k -> new LinkedHashMap<>()).put(instance, value);
		variables.get(name).values().remove("");
	}

	@Override
	public MibTable getSnmpTable(long agentId, String... names)
	{
		MibTable table = new MibTable();
		for (String instance : variables.getOrDefault(names[0], Map.of()).keySet())
		{
			MibVariableList row = new MibVariableList();
			for (String name : names)
			{
				row.add(getSnmpVal(agentId, name, instance));
			}
			table.getMibVarLists().add(row);
		}
		return table;
	}

	public static void main(String[] args) throws Exception
	{
		var handler = new ModuleActivator().activate(new ClientModuleContext(args[0], args[1]));
		System.out.print(handler.createDevice(1));
		System.out.println("ChassisSerialNumber: " + handler.getValue(1, 0, "ChassisSerialNumber", null, null));
		Trap trap = new Trap();
		System.out.println("Trap handed back: " + (handler.handleTrap(1, 0, 0, trap) == trap));
		for (int i = 2; i + 1 < args.length; i += 2)
		{
			ActionRetValsTrapDest ret = (ActionRetValsTrapDest) handler.performAction(1, 0, new ActionParamsTrapDest(ActionParamsTrapDest.Command.valueOf(args[i]), args[i + 1]));
			System.out.println(args[i] + " " + args[i + 1] + ": success " + ret.isSuccess() + ", IsTrapDest " + ret.getIsTrapDest() + ", " + ret.getTrapDestList());
		}
	}
}
