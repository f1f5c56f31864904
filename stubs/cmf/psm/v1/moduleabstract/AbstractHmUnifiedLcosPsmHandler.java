// Host module API stand-in.
package cmf.psm.v1.moduleabstract;

import cmf.client.IClientModuleContext;
import cmf.psm.v1.moduleif.ActionHandlerTrapDestBase;
import cmf.psm.v1.moduleif.AgentHandlerIf;
import cmf.psm.v1.moduleif.DeviceHandlerIf;
import cmf.psm.v1.moduleif.PsmHandlerIf;
import cmf.psm.v1.moduleif.dto.ActionParamsBase;
import cmf.psm.v1.moduleif.dto.ActionRetValsBase;
import cmf.psm.v1.moduleif.dto.ModelContainer;
import cmf.psm.v1.moduleif.dto.ModelContainerContents;
import cmf.psm.v1.moduleif.dto.Trap;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractHmUnifiedLcosPsmHandler<T extends BuildDeviceBaseData> implements PsmHandlerIf
{
	protected AgentHandlerIf agentHandler;
	protected DeviceHandlerIf deviceHandler;
	private List<ActionHandlerTrapDestBase> actionHandlers = new ArrayList<>();

	public AbstractHmUnifiedLcosPsmHandler(IClientModuleContext clientModuleContext)
	{
		agentHandler = clientModuleContext.getAgentHandler();
		deviceHandler = clientModuleContext.getDeviceHandler();
	}

	protected void addActionHandler(ActionHandlerTrapDestBase actionHandler)
	{
		actionHandlers.add(actionHandler);
	}

	protected abstract void initDeviceData(T deviceData);

	protected abstract void buildDevice(T deviceData);

	protected void initVendorName(T deviceData)
	{
		deviceData.vendorName = agentHandler.getSnmpVal(deviceData.agentId, "entPhysicalMfgName", "1").getValue();
	}

	@Override
	public ModelContainer createDevice(long agentId)
	{
		T deviceData = (T) new BuildDeviceBaseData();
		deviceData.agentId = agentId;
		deviceData.device = new ModelContainer();
		initDeviceData(deviceData);
		ModelContainer agent = deviceData.device.getProperty("Agent");
		agent.addPropertyWithValue("VendorName", deviceData.vendorName);
		agent.addPropertyWithValue("ProductName", deviceData.productName);
		agent.addPropertyWithValue("ChassisName", deviceData.chassisName);
		agent.addPropertyWithValue("MaxPortNumber", deviceData.maxPortNumber + "");
		agent.addPropertyWithValue("PortsPerModule", deviceData.portsPerModule + "");
		buildDevice(deviceData);
		return deviceData.device;
	}

	@Override
	public String getValue(long agentId, long modelContainerID, String propertyType, Trap trap, List<ModelContainerContents> addValueList)
	{
		return null;
	}

	@Override
	public Trap handleTrap(long agentId, long deviceId, long deviceModelContainerId, Trap trap)
	{
		return trap;
	}

	@Override
	public ActionRetValsBase performAction(long agentId, long deviceMcId, ActionParamsBase params)
	{
		for (ActionHandlerTrapDestBase actionHandler : actionHandlers)
		{
			ActionRetValsBase ret = actionHandler.performAction(agentId, deviceMcId, params);
			if (ret != null)
			{
				return ret;
			}
		}
		return null;
	}
}
