/*
 * Device-specific SNMP handler built on the unified base handler. At construction it registers the
 * trap-destination action handler. The base uses initDeviceData to fill fixed product data and a
 * chassis name from sysDescr, and buildDevice to add netmask, MAC address and firmware properties
 * to the device model. getValue adds a serial-number lookup and passes every other property to the
 * base, as handleTrap does for traps.
 */
package cmf.psm.v1.psm.batwlc.src;

import cmf.client.IClientModuleContext;
import cmf.psm.v1.moduleabstract.AbstractHmUnifiedLcosPsmHandler;
import cmf.psm.v1.moduleabstract.BuildDeviceBaseData;
import cmf.psm.v1.moduleif.dto.MibTable;
import cmf.psm.v1.moduleif.dto.MibVariable;
import cmf.psm.v1.moduleif.dto.MibVariableList;
import cmf.psm.v1.moduleif.dto.ModelContainer;
import cmf.psm.v1.moduleif.dto.ModelContainerContents;
import cmf.psm.v1.moduleif.dto.Trap;

import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

public class PsmHandler extends AbstractHmUnifiedLcosPsmHandler<BuildDeviceBaseData>
{
	private static final Logger LOGGER = Logger.getLogger(PsmHandler.class.getName());

	public PsmHandler(IClientModuleContext clientModuleContext)
	{
		super(clientModuleContext);
		// agentHandler and deviceHandler are inherited fields, so the registration follows the
		// super call.
		addActionHandler(new ActionHandlerTrapDestBatwlc(agentHandler, deviceHandler));
	}

	@Override
	protected void buildDevice(BuildDeviceBaseData deviceData)
	{
		String ipAddr = agentHandler.getIpAddr(deviceData.agentId);
		ModelContainer interfaceObj = deviceData.device.getProperty("Agent").getProperty("Interface");

		// The netmask row is indexed by the agent's own IP address, which is why the address is
		// fetched just above.
		interfaceObj.addPropertyWithValue("NetMask", agentHandler.getSnmpVal(deviceData.agentId, "ipAdEntNetMask", ipAddr).getValue());

		String macAddr = agentHandler.getSnmpVal(deviceData.agentId, "IF-MIB::ifPhysAddress", "1").getValue();
		// The MAC of interface index 1 is both stored on the agent handler and shown on the
		// interface.
		agentHandler.setMacAddr(deviceData.agentId, macAddr);
		interfaceObj.addPropertyWithValue("MacAddress", macAddr);

		String swInstance = "1";
		// Picks the firmware slot whose status is "1"; with several matches the last one wins, and
		// with none slot "1" is used.
		MibTable firmWareActiveTable = agentHandler.getSnmpTable(deviceData.agentId, "hmFirmwareTableFirmsafeEntryStatus");
		for (MibVariableList firmWareActiveEntry : firmWareActiveTable.getMibVarLists())
		{
			if (firmWareActiveEntry.getValue(0).equals("1"))
			{
				swInstance = firmWareActiveEntry.getInstance(0);
			}
		}
		String swVersion = agentHandler.getSnmpVal(deviceData.agentId, "hmFirmwareTableFirmsafeEntryVersion", swInstance).getValue();
		// Turns the version text into an integer: keep only the leading digits-and-dots part, and
		// if it has two dots drop the second so it parses as one float, scaling by 1000 instead of
		// 100. E.g. "9.12.5" becomes "9.125" and then 9125, while "9.5" gives 950.
		String fwVersion = MibVariable.getPatternMatch("\\d+\\.?\\d*\\.?\\d*", swVersion);
		int factor = 100;
		int pos = fwVersion.indexOf(".");
		if (pos != -1)
		{
			pos = fwVersion.indexOf(".", pos + 1);
			if (pos != -1)
			{
				fwVersion = fwVersion.substring(0, pos) + fwVersion.substring(pos + 1, fwVersion.length());
				factor = 1000;
			}
		}
		int swVersionInt = 0;
		try
		{
			swVersionInt = (int) (Float.parseFloat(fwVersion) * factor);
		}
		catch (Exception e)
		{
			// If the text does not parse as a float, the number falls back to 700.
			swVersionInt = 700;
		}

		ModelContainer mcAgent = deviceData.device.getProperty("Agent");
		mcAgent.addPropertyWithValue("FirmwareVersionNumber", swVersionInt + "");
		mcAgent.addPropertyWithValue("FirmwareVersion", swVersion);
	}

	@Override
	protected void initDeviceData(BuildDeviceBaseData deviceData)
	{
		initVendorName(deviceData);
		deviceData.maxPortNumber = 4;
		deviceData.portsPerModule = 0;
		// Fixed values for this device type; chassisName stays empty unless sysDescr has a token
		// starting with WLC.
		deviceData.productName = "BAT-Controller";
		deviceData.chassisName = "";
		String sysDescriptor = agentHandler.getSnmpVal(deviceData.agentId, "sysDescr", "0").getValue();
		StringTokenizer st = new StringTokenizer(sysDescriptor, " ");

		while (st.hasMoreTokens())
		{
			String token = st.nextToken();
			// Case-insensitive prefix match; only the first such token is kept, upper-cased, e.g.
			// "wlc-x" becomes "WLC-X".
			if (token.toUpperCase().startsWith("WLC"))
			{
				deviceData.chassisName = token.toUpperCase();
				break;
			}
		}
	}

	@Override
	public String getValue(long agentId, long modelContainerID, String propertyType, Trap trap, List<ModelContainerContents> addValueList)
	{
		// Only the chassis serial number is read here, from instance 0; every other property type
		// is resolved by the base class.
		if (propertyType.equals("ChassisSerialNumber"))
		{
			return agentHandler.getSnmpVal(agentId, "hmStatusHardwareInfoSerialNumber", "0").getValue();
		}
		return super.getValue(agentId, modelContainerID, propertyType, trap, addValueList);
	}

	@Override
	public Trap handleTrap(long agentId, long deviceId, long deviceModelContainerId, Trap trap)
	{
		// Adds no handling of its own; traps are processed entirely by the base.
		return super.handleTrap(agentId, deviceId, deviceModelContainerId, trap);
	}
}
