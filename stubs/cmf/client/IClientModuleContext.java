// Host module API stand-in.
package cmf.client;

import cmf.psm.v1.moduleif.AgentHandlerIf;
import cmf.psm.v1.moduleif.DeviceHandlerIf;

public interface IClientModuleContext
{
	AgentHandlerIf getAgentHandler();

	DeviceHandlerIf getDeviceHandler();
}
